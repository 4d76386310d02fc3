/*
 * Fills the profile views from the employee stored in the application object. It re-reads that
 * employee whenever the fragment resumes or is shown again, so changes made elsewhere appear on
 * return. Taps on the three rows all go through onClick by view id. Logout asks for confirmation,
 * then signs out of the chat client, and only once that succeeds does it clear the login flag and
 * swap the host activity for the login screen.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.ui.activity.LoginActivity;
import com.bc.huacuitang.ui.activity.SettingActivity;
import com.bc.huacuitang.ui.activity.UpdatePasswordActivity;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 我的：当前员工的信息，个人信息、修改密码、退出登录
 */
public class HomeMineFragment extends Fragment implements View.OnClickListener {

    private AppContext mAppContext;
    private SimpleDraweeView img_head;
    private TextView tv_name, tv_actor, tv_store, tv_phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_mine, container, false);
        // The application class must be AppContext, or this cast throws.
        mAppContext = (AppContext) getActivity().getApplication();
        img_head = (SimpleDraweeView) view.findViewById(R.id.mine_head);
        tv_name = (TextView) view.findViewById(R.id.mine_name);
        tv_actor = (TextView) view.findViewById(R.id.mine_actor);
        tv_store = (TextView) view.findViewById(R.id.mine_store);
        tv_phone = (TextView) view.findViewById(R.id.mine_phone);
        view.findViewById(R.id.mine_info_layout).setOnClickListener(this);
        view.findViewById(R.id.mine_password_layout).setOnClickListener(this);
        view.findViewById(R.id.mine_logout_layout).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is re-read on every resume, so edits made in other screens show when the user
        // comes back.
        initUserData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching fragments by hide and show does not call onResume, so the data is also
        // refreshed when the fragment becomes visible.
        if (!hidden) {
            initUserData();
        }
    }

    private void initUserData() {
        EmployeeBean employeeBean = mAppContext.getEmployee();
        // With no stored employee, the views keep whatever they showed before.
        if (employeeBean == null) {
            return;
        }
        tv_name.setText(employeeBean.getName());
        // Only an r_id equal to the string "281" gets the first label; any other value, null
        // included, gets the second.
        tv_actor.setText("281".equals(employeeBean.getR_id()) ? "店长" : "调理师");
        tv_store.setText(employeeBean.getShopName());
        tv_phone.setText(employeeBean.getTelephone());
        // A non-empty portrait path is appended to a fixed image base and loaded. Otherwise a
        // default head is picked by sex: "0" chooses the boy image and anything else the girl one.
        if (!StringUtil.isEmpty(employeeBean.getPortrait())) {
            img_head.setImageURI(Uri.parse("http://pic.example/file_img" + employeeBean.getPortrait()));
        } else if ("0".equals(employeeBean.getSex())) {
            img_head.setImageResource(R.mipmap.ic_boy_head);
        } else {
            img_head.setImageResource(R.mipmap.ic_girl_head);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_info_layout://个人信息
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.mine_password_layout://修改密码
                Intent intent = new Intent(getActivity(), UpdatePasswordActivity.class);
                // The phone number reaches the next screen under the "phone" extra.
                intent.putExtra("phone", mAppContext.getEmployee().getTelephone());
                startActivity(intent);
                break;
            case R.id.mine_logout_layout://退出登录
                PromptUtils.showAlertDialog(getActivity(), "确定退出登录吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EMClient.getInstance().logout(false, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                mAppContext.setLoginState(false);
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                // Finishing the host keeps back navigation from returning to the
                                // logged-in screen.
                                getActivity().finish();
                            }

                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onProgress(int i, String s) {
                            }
                        });
                    }
                });
                break;
        }
    }
}
