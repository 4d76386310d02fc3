/*
 * Shows one track-management record with the same flow as the visit-detail screen, but keeps the
 * loaded TrackManage bean in a field. onCreate reads id, status and flag, attaches the top-bar
 * listener at once and calls onGetInfo. onGetInfo posts id as trackManageId and, on success,
 * stores the parsed bean and calls init to fill the header and build the tab pager. Because the
 * listener reads that field, it returns early until a load succeeds. The contact menu, SMS screen
 * and chat screen all draw on the same field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.TrackRemarkDetailPageAdapter;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.permission.PermissionFragmentActivity;
import com.bc.huacuitang.ui.view.HintPopupWindow;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMMessage;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends PermissionFragmentActivity for the checkPermissions helper used by callPhone.
 */
public class TrackRemarkDetailActivity extends PermissionFragmentActivity {
    @BindView(R.id.track_detail_img)
    SimpleDraweeView img_head;
    @BindView(R.id.track_detail_name)
    TextView tv_name;
    @BindView(R.id.track_detail_phone)
    TextView tv_phone;
    @BindView(R.id.track_detail_store)
    TextView tv_store;
    @BindView(R.id.track_detail_sex_img)
    ImageView img_sex;
    @BindView(R.id.track_detail_age)
    TextView tv_age;
    @BindView(R.id.track_detail_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.track_detail_viewpager)
    ViewPager viewPager;
    @BindView(R.id.track_detail_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.track_detail_head_layout)
    LinearLayout layout_head;
    /**
     * Intent extras: id goes into the request unchanged, while status and flag only reach the page
     * adapter.
     */
    private String id, status;
    private int flag;

    /**
     * Null until onGetInfo receives a state-0 reply; init, the popup and the right-button listener
     * all read this field.
     */
    private TrackManage bean;
    private TrackRemarkDetailPageAdapter pageAdapter;

    private HintPopupWindow hintPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_detail);
        ButterKnife.bind(this);
        initTopBar("调理详情");
        layout_topbar.getRightView().setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        flag = getIntent().getIntExtra("flag",0);
        // Registered before loading starts, so the null check stops taps made during the request
        // from opening a menu.
        layout_topbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                initPopupWindow();
            }
        });
        onGetInfo();
    }

    private void init() {
        // Keeps up to three pages on each side of the current one alive, so their fragments are
        // not destroyed when the user swipes between tabs.
        viewPager.setOffscreenPageLimit(3);
        pageAdapter = new TrackRemarkDetailPageAdapter(getSupportFragmentManager(),bean,status,flag);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);

        progressBar.setVisibility(View.GONE);
        tv_name.setText(bean.getCustomerName());
        tv_phone.setText(bean.getCustomerMobilePhone());
        tv_store.setText(bean.getShopName());
        // 0 shows ic_boy; every other value shows ic_gril.
        if(bean.getSex() == 0) {
            img_sex.setImageResource(R.mipmap.ic_boy);
        }else {
            img_sex.setImageResource(R.mipmap.ic_gril);
        }
        // Appends the years suffix to the age that DatesUtil computes from the birthday.
        tv_age.setText(DatesUtil.getAgeByDate(bean.getBirthday()) +"岁");

    }

    private void initPopupWindow() {
        ArrayList<String> strList = new ArrayList<String>();
        strList.add("打电话");
        strList.add("发短信");
        strList.add("在线沟通");

        ArrayList<View.OnClickListener> clickList = new ArrayList<View.OnClickListener>();
        // One listener serves all three rows and dispatches on the tapped row's tv_content text,
        // so the strings compared here must equal the labels above; anything else opens chat.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintPopupWindow.gonePopupWindow();
                TextView textView = (TextView) view.findViewById(R.id.tv_content);
                if ("打电话".equals(textView.getText().toString())) {
                    // Calling and SMS both use the mobile-phone field here, whereas the
                    // visit-detail screen uses getCustomerTel.
                    callPhone(bean.getCustomerMobilePhone());

                } else if ("发短信".equals(textView.getText().toString())) {
                    Intent intent = new Intent(TrackRemarkDetailActivity.this, SendMessageActivity.class);
                    intent.putExtra("phone", bean.getCustomerMobilePhone());
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(TrackRemarkDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId", bean.getC_imUserName());
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);
                    intent.putExtra("title", bean.getCustomerName());
                    startActivity(intent);
                }
            }
        };
        // Added three times so that clickList lines up index by index with the three labels.
        clickList.add(clickListener);
        clickList.add(clickListener);
        clickList.add(clickListener);

        hintPopupWindow = new HintPopupWindow(this, strList, clickList);
        hintPopupWindow.showPopupWindow(layout_topbar.getRightView());
    }

    public void onGetInfo(){
        String url = "http://203.0.113.10/App/webService/trackManage/getTrackManageV2";
        HashMap<String,String> map = new HashMap<String, String>();
        map.put("trackManageId",id);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure only hides the spinner; bean stays null, so the menu button
                // keeps doing nothing.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG","--"+response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response,ResponseBaseVO.class);
                    if(vo.getState() == 0){
                        // Assigned before init because init and later menu taps read the field
                        // rather than a parameter.
                        bean = JsonUtils.fromJson(vo.getData(),TrackManage.class);
                        init();
                    }else{
                        if(vo.getState() == -1 && (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0)){
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                }catch (Exception ex){
                    // Covers exceptions from parsing and from init alike; if parsing succeeded
                    // before init failed, bean is already set and the menu will open.
                    toast("服务器未知异常");
                }
            }
        });
    }

    /**
     * 拨打电话，6.0 以上先申请拨号权限
     */
    private void callPhone(final String phone) {
        // Runtime permissions exist only from API 23 (M). Newer devices start the call from the
        // superPermission callback given to checkPermissions, while older ones dial directly.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            checkPermissions(new CheckPermListener() {
                @Override
                public void superPermission() {
                    Intent intent = new Intent(
                            Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }, R.string.ask_again,Manifest.permission.CALL_PHONE);
        }else {
            Intent intent = new Intent(
                    Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }

    }

}
