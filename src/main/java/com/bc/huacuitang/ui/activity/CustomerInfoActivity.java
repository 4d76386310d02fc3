/*
 * Shows one customer's summary and serves as a hub to that customer's detail screens. onCreate
 * takes the CustomerBean passed under "bean", fills the header from it in initData, wires the rows
 * and the top bar's right button in initListener, then calls onGetInfo, which fetches only the
 * store-visit count. Row clicks start a detail activity keyed by the customer id; the right button
 * opens a four-item popup to call, text, chat with or book the customer.
 */
package com.bc.huacuitang.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.CustomerBean;
import com.bc.huacuitang.bean.CustomerTagHistory;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.permission.PermissionActivity;
import com.bc.huacuitang.ui.view.HintPopupWindow;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMMessage;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomerInfoActivity extends PermissionActivity implements View.OnClickListener{

    /**
     * Each of the thirteen LinearLayout rows is routed by view id in onClick; a new row needs a
     * field, a listener in initListener and a case there.
     */
    @BindView(R.id.customer_info_account)
    LinearLayout layout_account;
    @BindView(R.id.customer_info_data)
    LinearLayout layout_data;
    @BindView(R.id.customer_info_live)
    LinearLayout layout_live;
    @BindView(R.id.customer_info_health)
    LinearLayout layout_health;
    @BindView(R.id.customer_info_body)
    LinearLayout layout_body;
    @BindView(R.id.customer_info_memo)
    LinearLayout layout_memo;
    @BindView(R.id.customer_info_re_exam)
    LinearLayout layout_re_exam;
    @BindView(R.id.customer_info_technology)
    LinearLayout layout_technology;
    @BindView(R.id.customer_info_plan)
    LinearLayout layout_plan;
    @BindView(R.id.customer_info_test)
    LinearLayout layout_test;
    @BindView(R.id.customer_info_secret_life)
    LinearLayout layout_secret_life;
    @BindView(R.id.customer_info_secret_topic)
    LinearLayout layout_secret_topic;
    @BindView(R.id.customer_info_visit)
    LinearLayout layout_visit;
    @BindView(R.id.customer_info_img)
    SimpleDraweeView img_head;
    @BindView(R.id.customer_info_name)
    TextView tv_name;
    @BindView(R.id.customer_info_age)
    TextView tv_age;
    @BindView(R.id.customer_info_phone)
    TextView tv_phone;
    @BindView(R.id.customer_info_person)
    TextView tv_person;
    @BindView(R.id.customer_info_store)
    TextView tv_store;
    @BindView(R.id.customer_info_num)
    TextView tv_num;
    @BindView(R.id.customer_info_time)
    TextView tv_time;

    /**
     * Rebuilt on every press of the right button and kept in a field so the shared item listener
     * can dismiss the window that is showing.
     */
    private HintPopupWindow hintPopupWindow;
    /**
     * Set once in onCreate and never replaced; onGetInfo parses the reply into a separate bean, so
     * this one keeps the values passed in.
     */
    private CustomerBean customerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_info);
        // Read before the other steps, which all dereference it; without a "bean" extra it stays
        // null and initData throws a NullPointerException.
        customerBean = (CustomerBean) getIntent().getSerializableExtra("bean");
        // Must follow setContentView, since the views are looked up in the window's decor view,
        // which is empty until the layout is set.
        ButterKnife.bind(this);
        initTopBar("顾客详情");
        // The right view is both the popup's trigger, wired in initListener, and its anchor.
        layout_topbar.getRightView().setVisibility(View.VISIBLE);
        initData();
        initListener();
        onGetInfo();
    }

    private void initData() {
        tv_name.setText(customerBean.getName());
        // Any sex value other than "0", null included, takes the female branch; with "0" and age
        // 30 the line reads "男30岁" and the boy drawable is shown.
        if ("0".equals(customerBean.getSex())){
            tv_age.setText("男"+customerBean.getCustomerAge()+"岁");
            img_head.setImageResource(R.mipmap.ic_boy_head);
        }else {
            tv_age.setText("女"+customerBean.getCustomerAge()+"岁");
            img_head.setImageResource(R.mipmap.ic_girl_head);
        }
        // Empty store or employee names show a placeholder; contact time and phone below get none,
        // and a null there leaves the view blank.
        if (StringUtil.isEmpty(customerBean.getShopName())) {
            tv_store.setText("无");
        }else {
            tv_store.setText(customerBean.getShopName());
        }
        if (StringUtil.isEmpty(customerBean.getEname())){
            tv_person.setText("无");
        }else {
            tv_person.setText(customerBean.getEname());
        }
        tv_time.setText(customerBean.getLast_contact_time());
        tv_phone.setText(customerBean.getMobile_phone());
    }

    /**
     * The activity is the listener for every row, so onClick is the single dispatch point; the
     * right button builds the popup from customerBean.
     */
    private void initListener() {
        layout_account.setOnClickListener(this);
        layout_data.setOnClickListener(this);
        layout_live.setOnClickListener(this);
        layout_health.setOnClickListener(this);
        layout_body.setOnClickListener(this);
        layout_memo.setOnClickListener(this);
        layout_re_exam.setOnClickListener(this);
        layout_technology.setOnClickListener(this);
        layout_plan.setOnClickListener(this);
        layout_test.setOnClickListener(this);
        layout_secret_life.setOnClickListener(this);
        layout_secret_topic.setOnClickListener(this);
        layout_visit.setOnClickListener(this);
        layout_topbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopupWindow(customerBean);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every case passes the customer id under "id"; an id with no case does nothing.
        switch (view.getId()){
            case R.id.customer_info_account:
                Intent intent1 = new Intent(CustomerInfoActivity.this,AccountActivity.class);
                intent1.putExtra("id",customerBean.getId());
                startActivity(intent1);
                break;
            case R.id.customer_info_data:
                Intent intent2 = new Intent(CustomerInfoActivity.this,CustomerDataActivity.class);
                intent2.putExtra("id",customerBean.getId());
                startActivity(intent2);
                break;
            case R.id.customer_info_live:
                Intent intent3 = new Intent(CustomerInfoActivity.this,CustomerLifeActivity.class);
                intent3.putExtra("id",customerBean.getId());
                startActivity(intent3);
                break;
            case R.id.customer_info_health:
                Intent intent4 = new Intent(CustomerInfoActivity.this,CustomerHealthActivity.class);
                intent4.putExtra("id",customerBean.getId());
                startActivity(intent4);
                break;
            case R.id.customer_info_body:
                Intent intent5  = new Intent(CustomerInfoActivity.this,CustomerBodyActivity.class);
                intent5.putExtra("id",customerBean.getId());
                startActivity(intent5);
                break;
            case R.id.customer_info_memo:
                Intent intent6 = new Intent(CustomerInfoActivity.this,CustomerTrackManagerActivity.class);
                intent6.putExtra("id",customerBean.getId());
                startActivity(intent6);
                break;
            case R.id.customer_info_re_exam:
                Intent intent7 = new Intent(CustomerInfoActivity.this,CustomerReExamActivity.class);
                intent7.putExtra("id",customerBean.getId());
                startActivity(intent7);
                break;
            case R.id.customer_info_technology:
                Intent intent8 = new Intent(CustomerInfoActivity.this,CustomerTechnologyActivity.class);
                intent8.putExtra("id",customerBean.getId());
                startActivity(intent8);
                break;
            case R.id.customer_info_plan:
                Intent intent9 = new Intent(CustomerInfoActivity.this,CustomerPlanActivity.class);
                intent9.putExtra("id",customerBean.getId());
                startActivity(intent9);
                break;
            case R.id.customer_info_test:
                Intent intent10 = new Intent(CustomerInfoActivity.this,CustomerBodyTestActivity.class);
                // Of the row screens, only the body test also gets the customer name under "name".
                intent10.putExtra("name",customerBean.getName());
                intent10.putExtra("id",customerBean.getId());
                startActivity(intent10);
                break;
            // Both secret rows open SecretActivity with flag false and differ only in "type", the
            // decimal string of a CustomerTagHistory constant.
            case R.id.customer_info_secret_life:
                Intent intent11 = new Intent(CustomerInfoActivity.this,SecretActivity.class);
                intent11.putExtra("id",customerBean.getId());
                intent11.putExtra("flag",false);
                intent11.putExtra("type",String.valueOf(CustomerTagHistory.TYPE_SHENGHUO));
                startActivity(intent11);
                break;
            case R.id.customer_info_secret_topic:
                Intent intent12 = new Intent(CustomerInfoActivity.this,SecretActivity.class);
                intent12.putExtra("id",customerBean.getId());
                intent12.putExtra("type",String.valueOf(CustomerTagHistory.TYPE_HUATI));
                intent12.putExtra("flag",false);
                startActivity(intent12);
                break;
            case R.id.customer_info_visit:
                Intent intent13 = new Intent(CustomerInfoActivity.this,CustomerVisitActivity.class);
                intent13.putExtra("id",customerBean.getId());
                startActivity(intent13);
                break;
        }
    }

    /**
     * Labels and listeners go in as parallel lists of four; all four listener slots hold one
     * object, which picks the action from the clicked item's text, not its position.
     */
    private void initPopupWindow(final CustomerBean customer){
        ArrayList<String> strList = new ArrayList<>();
        strList.add("打电话");
        strList.add("发短信");
        strList.add("在线沟通");
        strList.add("预约顾客");
        ArrayList<View.OnClickListener> clickList = new ArrayList<>();
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first so the popup is not left open behind the next screen.
                hintPopupWindow.gonePopupWindow();
                // The text comes from the item's tv_content child, so the comparisons must match
                // the strList labels exactly; a renamed label falls to the final else and opens
                // the appointment screen.
                TextView textView = (TextView) view.findViewById(R.id.tv_content);
                if ("打电话".equals(textView.getText().toString())){
                    callPhone(customer.getMobile_phone());
                }else if ("发短信".equals(textView.getText().toString())){
                    Intent intent = new Intent(CustomerInfoActivity.this,SendMessageActivity.class);
                    intent.putExtra("phone",customer.getMobile_phone());
                    startActivity(intent);
                }else if ("在线沟通".equals(textView.getText().toString())){
                    // Opens a one-to-one Chat with the customer's IM user name, titled with the
                    // customer name.
                    Intent chat = new Intent(CustomerInfoActivity.this, ChatActivity.class);
                    chat.putExtra("userId",customer.getImUserName());
                    chat.putExtra("chatType", EMMessage.ChatType.Chat);
                    chat.putExtra("title",customer.getName());
                    startActivity(chat);
                }else {
                    Intent intent = new Intent(CustomerInfoActivity.this,AppointScheduleActivity.class);
                    // "id" here is the signed-in employee's id from the inherited employeeBean,
                    // not the customer's; the customer is passed only by name.
                    intent.putExtra("id",employeeBean.getId());
                    intent.putExtra("name",customer.getName());
                    startActivity(intent);
                }
            }
        };
        clickList.add(clickListener);
        clickList.add(clickListener);
        clickList.add(clickListener);
        clickList.add(clickListener);
        // Each press replaces the field with a new window, shown against the same top bar view.
        hintPopupWindow = new HintPopupWindow(this,strList,clickList);
        hintPopupWindow.showPopupWindow(layout_topbar.getRightView());
    }

    /**
     * Posts the employee and customer ids as form fields; the reply is used only for the visit
     * count.
     */
    public void onGetInfo() {
        String url = "http://203.0.113.10/App/webService/customer/getCustomerV2";
        HashMap<String, String> map = new HashMap<>();
        map.put("employeeId", employeeBean.getId());
        map.put("customerId", customerBean.getId());
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // The custom dialog is closed on both outcomes.
                PromptUtils.closeCustomDialog();
                toast("网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    // state 0 means success with the customer in data; state -1 shows only the
                    // first field error; any other state changes nothing on screen.
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        CustomerBean bean = JsonUtils.fromJson(vo.getData(), CustomerBean.class);
                        // A count of 5 shows as "5次".
                        tv_num.setText(bean.getLast3_into_store_num() + "次");
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0){
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }

    /**
     * ACTION_CALL dials at once instead of opening the dialer, so it needs the CALL_PHONE
     * permission.
     */
    private void callPhone(final String phone){
        // From Android 6.0 CALL_PHONE is granted at run time, so the call is made in the callback
        // given to checkPermission with the ask_again string; earlier versions grant it at install
        // and dial directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(new CheckPermListener() {
                public void superPermission() {
                    Intent intent = new Intent(
                            Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }, R.string.ask_again, Manifest.permission.CALL_PHONE);
        }else {
            Intent intent = new Intent(
                    Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }
}
