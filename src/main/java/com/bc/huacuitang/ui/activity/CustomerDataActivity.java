/*
 * Shows a customer's profile in tabbed pages and offers call, text message and chat actions from
 * the top bar. With no customer id in the intent, the pages are built at once with a null
 * customer. Otherwise the customer is fetched by id and the pages are built from the reply. init
 * connects the pager adapter to the tab layout and installs the top bar's right-hand handler,
 * which opens the action popup only when a customer is known. Calling goes through a runtime
 * permission check on Android 6.0 and later.
 */
package com.bc.huacuitang.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.CustomerDataPageAdapter;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.Customer;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.permission.PermissionFragmentActivity;
import com.bc.huacuitang.ui.view.HintPopupWindow;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.StringUtil;
import com.hyphenate.chat.EMMessage;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 客户资料
 */

public class CustomerDataActivity extends PermissionFragmentActivity {

    @BindView(R.id.customer_data_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.customer_data_viewpager)
    ViewPager viewPager;
    @BindView(R.id.customer_data_progressbar)
    ProgressBar progressBar;

    private CustomerDataPageAdapter pageAdapter;

    private String customerId;
    private EmployeeBean employeeBean;
    /**
     * Kept in a field so the shared row listener can dismiss it. A new popup replaces it on every
     * top bar click.
     */
    private HintPopupWindow hintPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_data);
        ButterKnife.bind(this);
        employeeBean = ((AppContext) getApplication()).getEmployee();
        customerId = getIntent().getStringExtra("id");
        initTopBar("客户资料");

        layout_topbar.getRightView().setVisibility(View.VISIBLE);//初始化topbar

        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        // An empty id skips the request, so the spinner is hidden here because no callback will
        // hide it.
        if (StringUtil.isEmpty(customerId)) {
            progressBar.setVisibility(View.GONE);
            init(null);
        } else if (!StringUtil.isEmpty(customerId)) {
            onGetInfo();
        }
    }

    /**
     * 初始化控件的数据
     *
     * @param customer
     */
    private void init(final Customer customer) {
        // The adapter receives the customer, which is null when no id was given.
        pageAdapter = new CustomerDataPageAdapter(getSupportFragmentManager(), customer);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);

        layout_topbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every popup action reads from the customer, so a null customer makes the button
                // do nothing.
                if (customer == null) {
                    return;
                }
                initPopupWindow(customer);
            }
        });
    }

    /**
     * 初始化PopupWindow
     *
     * @param customer
     */
    private void initPopupWindow(final Customer customer) {

        ArrayList<String> strList = new ArrayList<>();
        strList.add("打电话");
        strList.add("发短信");
        strList.add("在线沟通");

        ArrayList<View.OnClickListener> clickList = new ArrayList<>();
        // One listener serves all three rows and tells them apart by the label text in the tapped
        // row's tv_content view. Renaming a label above therefore means changing the matching
        // comparison here too.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintPopupWindow.gonePopupWindow();//隐藏弹出窗

                TextView textView = (TextView) v.findViewById(R.id.tv_content);
                if ("打电话".equals(textView.getText().toString())) {//打电话
                    callPhone(customer.getMobile_phone());
                } else if ("发短信".equals(textView.getText().toString())) {
                    Intent intent = new Intent(CustomerDataActivity.this, SendMessageActivity.class);
                    intent.putExtra("phone", customer.getMobile_phone());
                    startActivity(intent);
                } else {
                    // Any row other than call or message opens a one-to-one chat with the
                    // customer's IM user name, titled with the customer's name.
                    Intent chat = new Intent(CustomerDataActivity.this, ChatActivity.class);
                    chat.putExtra("userId", customer.getImUserName());
                    chat.putExtra("chatType", EMMessage.ChatType.Chat);
                    chat.putExtra("title", customer.getName());
                    startActivity(chat);
                }

            }
        };
        clickList.add(clickListener);
        clickList.add(clickListener);
        clickList.add(clickListener);

        // A fresh popup is built on each click and anchored to the top bar's right view.
        hintPopupWindow = new HintPopupWindow(this, strList, clickList);

        hintPopupWindow.showPopupWindow(layout_topbar.getRightView());
    }

    /**
     * 根据customerId查询客户信息
     */
    public void onGetInfo() {
        String url = "http://203.0.113.1/App/webService/customer/viewCustomerInfo";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                // The spinner is hidden before parsing, so it disappears on every reply, as it
                // does on error.
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        Customer customer = JsonUtils.fromJson(vo.getData(), Customer.class);
                        // On state 0, init builds the pages and enables the actions. If the parsed
                        // customer is null, the action button stays inert.
                        init(customer);
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                        // On state -1 both the tabs and the pages are hidden.
                        tabLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }

    /**
     * 调用系统的打电话,但是若是6.0系统,则还要获取权限
     *
     * @param phone
     */
    private void callPhone(final String phone) {
        // From API 23, CALL_PHONE must be granted at run time. The call is placed in the callback
        // passed to checkPermissions, with R.string.ask_again as the prompt resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(new CheckPermListener() {
                @Override
                public void superPermission() {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);//打电话
                }
            }, R.string.ask_again, Manifest.permission.CALL_PHONE);
        } else {
            // Below API 23 the permission is granted at install, so the call starts directly.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);//打电话
        }
    }
}
