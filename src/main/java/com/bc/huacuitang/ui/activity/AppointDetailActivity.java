/*
 * Shows one health booking loaded from the server by id and lets staff act on it. onCreate reads
 * the booking id and a mode flag from the intent, wires the click listeners, sets view visibility
 * for the mode, then requests the booking. The reply is parsed into bean and copied into the
 * views. The submit, cancel, call and message actions all check bean first, so they do nothing
 * until a load has succeeded. A successful submit or cancel sets result 201 and closes the screen.
 */
package com.bc.huacuitang.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.HealthBooking;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.permission.PermissionActivity;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;

import java.util.HashMap;

/**
 * 预约详情
 */

public class AppointDetailActivity extends PermissionActivity {

    @BindView(R.id.topbar_left_layout) RelativeLayout layout_left;
    @BindView(R.id.topbar_right_layout) RelativeLayout layout_right;
    @BindView(R.id.a_detail_img) SimpleDraweeView img_head;
    @BindView(R.id.a_detail_name) TextView tv_name;
    @BindView(R.id.a_detail_phone) TextView tv_phone;
    @BindView(R.id.a_detail_city_store) TextView tv_city_store;
    @BindView(R.id.a_detail_sex_img) ImageView img_sex;
    @BindView(R.id.a_detail_age) TextView tv_age;
    @BindView(R.id.a_detail_store) TextView tv_store;
    @BindView(R.id.a_detail_person) TextView tv_person;
    @BindView(R.id.a_detail_clinic) TextView tv_clinic;
    @BindView(R.id.a_detail_time) TextView tv_time;
    @BindView(R.id.a_detail_target) TextView tv_target;
    @BindView(R.id.a_detail_status) TextView tv_status;
    @BindView(R.id.a_detail_remark) TextView tv_remark;
    @BindView(R.id.a_detail_button) Button button;
    @BindView(R.id.a_cancel_button) Button button1;
    @BindView(R.id.a_detail_phone_layout) LinearLayout layout_phone;
    @BindView(R.id.a_detail_message_layout) LinearLayout layout_message;
    @BindView(R.id.a_detail_chat_layout) LinearLayout layout_chat;
    @BindView(R.id.a_detail_progressbar) ProgressBar progressBar;
    @BindView(R.id.a_detail_bottom_layout) LinearLayout layout_bottom;
    @BindView(R.id.a_detail_remark_et) EditText et_remark;
    @BindView(R.id.topbar_title) TextView tv_title;
    @BindView(R.id.a_shougong_price) EditText et_shougong_price;
    @BindView(R.id.a_shougong_explain) EditText et_shougong_explain;
    @BindView(R.id.a_shougong_price_tv) TextView tv_price;
    @BindView(R.id.a_shougong_explain_tv) TextView tv_explain;
    @BindView(R.id.a_shougong_explain_layout) LinearLayout layout_explain;
    @BindView(R.id.a_detail_project_et) EditText et_project;
    @BindView(R.id.a_detail_project_tv) TextView tv_project;

    /**
     * Booking id taken from the intent extra "id"; sent as healthbookingId when loading the
     * details.
     */
    private String id;
    /**
     * Booking parsed from the load reply. It stays null until a reply with state 0 arrives, and
     * onSubmit, cancelSubmit, callPhone and the message handler return early while it is null.
     */
    private HealthBooking bean;
    /**
     * Screen mode from the intent extra "flag", 0 when the extra is absent. onCreate and init test
     * for 1 (record/review mode), while the main button handler and onSubmit test for 0
     * (mark-finished mode).
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_detail);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        flag = getIntent().getIntExtra("flag",0);

        // In review mode the top bar title becomes "appointment record"; otherwise the layout's
        // own title stays.
        if(flag == 1){
            tv_title.setText("预约记录");
        }

        // Listeners are attached before the data arrives; handlers that need bean return early
        // until onGetInfo has filled it.
        initListener();

        // The mode layout is applied before the request starts, so the correct fields are already
        // showing when the reply fills them.
        init();

        onGetInfo();
    }

    /**
     * In mode 1 this hides the bottom bar and the cancel button, relabels the main button "submit
     * for review", and makes the remark editable. It also replaces the fee and program edit fields
     * with read-only text. In any other mode it only hides the explain row, leaving the fee and
     * program edit fields for marking a booking finished.
     */
    private void init(){
        if(flag == 1){
            layout_bottom.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            button.setText("提交审核");
            tv_remark.setVisibility(View.GONE);
            et_remark.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
            tv_explain.setVisibility(View.VISIBLE);
            et_shougong_price.setVisibility(View.GONE);
            et_shougong_explain.setVisibility(View.GONE);
            tv_project.setVisibility(View.VISIBLE);
            et_project.setVisibility(View.GONE);
        }else {
            layout_explain.setVisibility(View.GONE);
        }
    }

    private void initListener(){
        layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The confirmation text depends on the mode, but both confirmations call onSubmit, which
        // chooses the endpoint by the same flag.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(flag==0){
                    // Asks whether to mark the booking complete and reminds the user to fill in
                    // the care memo before midnight.
                    PromptUtils.showAlertDialog(AppointDetailActivity.this, "确定标记完成吗? 标记预约完成后,请在24点前，填写调理备忘", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onSubmit();
                        }
                    });
                }else {
                    PromptUtils.showAlertDialog(AppointDetailActivity.this, "确定提交审核吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onSubmit();
                        }
                    });
                }
            }
        });

        // Cancelling the booking also needs a confirmation; cancelSubmit runs only if the positive
        // button is chosen.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptUtils.showAlertDialog(AppointDetailActivity.this, "确定取消预约吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelSubmit();
                    }
                });
            }
        });

        layout_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptUtils.showAlertDialog(AppointDetailActivity.this, "确定拨打电话吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callPhone();
                    }
                });
            }
        });

        // Opens the SMS screen with the booking's mobile number; a tap before the booking has
        // loaded does nothing.
        layout_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(AppointDetailActivity.this,SendMessageActivity.class);
                intent.putExtra("phone",bean.getMobile_phone());
                startActivity(intent);
            }
        });

    }

    /**
     * Places a direct call to the booking's mobile number. On API 23 and above, the call intent is
     * built inside the callback passed to the base class's checkPermission, along with CALL_PHONE
     * and the re-ask prompt string. Below API 23 the call starts immediately, because the
     * permission is granted at install time.
     */
    private void callPhone() {
        if (bean == null) {
            return;
        }
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){  //6.0之后权限可以动态获取
            checkPermission(new CheckPermListener() {
                @Override
                public void superPermission() {
                    Intent intent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + bean.getMobile_phone()));
                    startActivity(intent);
                }
            }, R.string.ask_again, Manifest.permission.CALL_PHONE);
        }else {
            Intent intent = new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + bean.getMobile_phone()));
            startActivity(intent);
        }
    }

    /**
     * Posts the booking id to the details endpoint. On state 0 it parses data into bean and fills
     * every view. On state -1 it toasts the first field error, if there is one. Any other state
     * leaves the views unchanged. The progress bar is hidden on both the error path and the reply
     * path.
     */
    public void onGetInfo(){
        String url = "http://203.0.113.10/App/webService/healthBooking/getHealthBookingV2";

        HashMap<String,String> map = new HashMap<>();
        map.put("healthbookingId",id);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
                toast("网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                try {
                    progressBar.setVisibility(View.GONE);
                    // Any exception from parsing or from filling the views lands in the catch
                    // below, and views after the failing step stay unfilled.
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        bean = JsonUtils.fromJson(vo.getData(), HealthBooking.class);
                        tv_name.setText(bean.getName());
                        tv_phone.setText(bean.getMobile_phone());
                        tv_city_store.setText(bean.getS_name());
                        // Age is computed from the birthday by DatesUtil, and the "years" suffix
                        // is appended.
                        tv_age.setText(DatesUtil.getAgeByDate(bean.getBirthday())+"岁");
                        tv_store.setText(bean.getS_name());
                        tv_person.setText(bean.getEmployeeName());

                        // A null book type shows "no", just as a non-expert type does, so only
                        // BOOKTYPE_EXPERT shows "yes".
                        if(bean.getBook_type()!=null){
                            if(bean.getBook_type()==HealthBooking.BOOKTYPE_EXPERT){
                                tv_clinic.setText("是");
                            }else {
                                tv_clinic.setText("否");
                            }
                        }else {
                            tv_clinic.setText("否");
                        }

                        // Keeps only the text after the first space in each timestamp. For
                        // example, start "<day> 09:00" and end "<day> 10:30" display as "09:00 -
                        // 10:30". A value with no space makes index 1 throw, which ends in the
                        // generic error toast.
                        tv_time.setText(bean.getBook_start_time().split(" ")[1]
                                +" - "+bean.getBook_end_time().split(" ")[1]);

                        // An empty program shows "none" in the read-only text and leaves the edit
                        // field blank. A non-empty program is copied into the read-only text, the
                        // edit field and the explain text.
                        if(StringUtil.isEmpty(bean.getBook_program())){
                            tv_project.setText("无");
                        }else {
                            tv_project.setText(bean.getBook_program());
                            et_project.setText(bean.getBook_program());
                            tv_explain.setText(bean.getBook_program());
                        }


                        if(StringUtil.isEmpty(bean.getAims())){
                            tv_target.setText("无");
                        }else {
                            tv_target.setText(bean.getAims());
                        }

                        // Sex 0 selects the boy icon and boy avatar; any other value selects the
                        // girl ones.
                        if(bean.getSex()==0){
                            img_sex.setImageResource(R.mipmap.ic_boy);
                            img_head.setImageResource(R.mipmap.ic_boy_head);
                        }else {
                            img_sex.setImageResource(R.mipmap.ic_gril);
                            img_head.setImageResource(R.mipmap.ic_girl_head);
                        }

                        // Only STATE_UNFINISH shows "awaiting service"; any other non-null state
                        // shows "served", and null shows "none".
                        if(bean.getState()!=null){
                            if(bean.getState()==HealthBooking.STATE_UNFINISH){
                                tv_status.setText("待服务");
                            }else {
                                tv_status.setText("已服务");
                            }
                        }else{
                            tv_status.setText("无");
                        }

                        tv_remark.setText(bean.getRemark());
                        et_remark.setText(bean.getRemark());

                        // The fee fields are set only when the service fee is non-empty, so an
                        // empty fee keeps the layout's default text.
                        if(!StringUtil.isEmpty(bean.getService_fee())){
                            et_shougong_price.setText(bean.getService_fee());
                            tv_price.setText(bean.getService_fee());
                        }

                    } else if (vo.getState() == -1) {
                        // A -1 reply without field errors returns silently, with no toast.
                        if (vo.getFieldErrors() == null || vo.getFieldErrors().size() <= 0) {
                            return;
                        }
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    // Generic "unknown server error" toast for any failure while handling the
                    // reply.
                    toast("服务器未知异常");
                }
            }
        });
    }

    /**
     * In mode 0 it posts to the finish endpoint with healthBookingId. In any other mode it posts
     * the edited remark to the review endpoint with healthbookingId, which uses a lower-case b,
     * unlike the finish and cancel calls.
     */
    public void onSubmit(){
        if (bean == null) {
            return;
        }
        String url ;
        HashMap<String,String> map = new HashMap<>();
        if(flag ==0){
            url = "http://203.0.113.10/App/webService/healthBooking/bookingToFinish";
            map.put("healthBookingId",bean.getId()+"");
        }else {
            url = "http://203.0.113.10/App/webService/healthBooking/saveHealthBookingByDZ";
            map.put("remark",et_remark.getText().toString());
            map.put("healthbookingId",bean.getId()+"");
        }
        // Fee and program are added only in mode 0, and only when their edit fields are non-empty,
        // so blank fields are omitted from the request rather than sent as empty strings.
        if(flag ==0){
          if(!StringUtil.isEmpty(et_shougong_price.getText().toString())){
              map.put("service_fee",et_shougong_price.getText().toString());
          }
            if(!StringUtil.isEmpty(et_project.getText().toString())){
                map.put("book_program",et_project.getText().toString());
            }
        }

        Log.i("TAG",JsonUtils.toJson(map));
        // The blocking progress dialog is closed in both callbacks; onError only closes it and
        // shows no message.
        PromptUtils.showCenterProgressDialog(this);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        if(flag==0){
                            toast("标记成功");
                        }else {
                            toast("提交成功");
                        }
                        // Result code 201 is set before finish, so the launching screen receives
                        // it in onActivityResult and can react to the change.
                        setResult(201);
                        finish();
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() == null || vo.getFieldErrors().size() <= 0) {
                            return;
                        }
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }

    /**
     * Deletes the booking by id after confirmation. It follows the same flow as onSubmit: progress
     * dialog, then on state 0 a success toast, result 201 and finish, or on state -1 the first
     * field error.
     */
    public void cancelSubmit(){
        if (bean == null) {
            return;
        }
        String url = "http://203.0.113.10/App/webService/healthBooking/delHealthBooking";
        HashMap<String,String> map = new HashMap<>();
        map.put("healthBookingId",bean.getId()+"");

        // The dialog is closed first in both callbacks, so it never stays open after the request
        // ends.
        PromptUtils.showCenterProgressDialog(this);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        toast("取消成功");
                        setResult(201);
                        finish();
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() == null || vo.getFieldErrors().size() <= 0) {
                            return;
                        }
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }
}
