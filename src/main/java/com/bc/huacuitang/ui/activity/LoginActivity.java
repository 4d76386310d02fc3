/*
 * Logs an employee in through a chain of asynchronous steps. The form is validated, the
 * credentials are posted to the server, and the returned employee's role and company are checked.
 * The device is then registered for messages, and the Hyphenate chat client logs in with the IM
 * credentials from the employee record. Each step starts the next only from its success branch.
 * The login state is set only after the chat login succeeds, at which point HomeActivity opens and
 * this screen finishes.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.bean.MessageSendHistory;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ValidateUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.squareup.okhttp.Request;

import java.util.HashMap;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_name)
    EditText et_name;
    @BindView(R.id.login_password)
    EditText et_password;
    @BindView(R.id.login_button)
    Button button;
    @BindView(R.id.login_forget)
    TextView tv_forget;

    /**
     * Filled by validate and read by onLogin, so validate must run first on each attempt.
     */
    private String str_name;
    private String str_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // 判断当前是否已经处于登录状态
        if (mAppContext.getLoginState()) {
            // The flag checked here is the one signIn sets after a successful chat login; when it
            // is set, the form is skipped.
            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            startActivity(intent);
            LoginActivity.this.finish();
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onLogin runs only when validate passes; validate shows its own toast on failure.
                if (validate()) {
                    onLogin();
                }
            }
        });

        tv_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }
        });
    }

    /**
     * 校验
     */
    private boolean validate() {
        // Checks run in order and stop at the first failure, showing one toast: empty phone, phone
        // rejected by ValidateUtil, then empty password. Example: a valid phone with a blank
        // password shows "请输入密码" and returns false.
        boolean valid = false;
        str_name = et_name.getText().toString();
        str_password = et_password.getText().toString();
        if (StringUtil.isEmpty(str_name)) {
            toast("请输入手机号码");
        } else if (!ValidateUtil.validatePhone(str_name)) {
            toast("请输入有效的手机号码");
        } else if (StringUtil.isEmpty(str_password)) {
            toast("请输入密码");
        } else {
            valid = true;
        }
        return valid;
    }

    public void onLogin() {
        // The progress dialog opened here is closed first thing in both callbacks.
        PromptUtils.showCenterProgressDialog(LoginActivity.this);
        String url = "http://203.0.113.10/App/webService/employee/login";

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("loginName", str_name);
        map.put("password", str_password);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error only closes the dialog; no message is shown.
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response,
                            ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        EmployeeBean employeeBean = JsonUtils.fromJson(vo.getData(),
                                EmployeeBean.class);
                        // The employee is stored before the role and company checks, so it stays
                        // in mAppContext even when the account is refused.
                        mAppContext.setEmployee(employeeBean);
                        // Only the two listed role ids pass, and then only with one of the two
                        // listed company UUIDs. Any other combination ends with a toast and no
                        // further request.
                        if ("279".equals(employeeBean.getR_id()) || "281".equals(employeeBean.getR_id())) {
                            if ("b45f3f1e-27c7-4134-ab01-1e7eb7015349".equals(employeeBean.getCompany_Uuid()) ||
                                    "663bbb0e-e292-4dbc-9652-728b0b9aa870".equals(employeeBean.getCompany_Uuid())) {
                                // onSetInfo reads the employee id from mAppContext, so the
                                // employee must be stored before it runs.
                                mAppContext.setEmployee(employeeBean);
                                onSetInfo();
                            } else {
                                toast("该账号不能登陆，请更换其他账号!");
                            }
                        } else {
                            toast("该账号没有权限登录该系统!");

                        }
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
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
     * Registers this device as a message receiver for the stored employee and, on success, starts
     * the chat login.
     */
    public void onSetInfo() {
        PromptUtils.showCenterProgressDialog(LoginActivity.this);
        String url = "http://203.0.113.10/App/webService/message/setMessageDeviceInfo";

        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("receiverId", mAppContext.getEmployee().getId() + "");
        map.put("deviceType", String.valueOf(MessageSendHistory.DEVICETYPE_ANDROID));
        map.put("deviceId", "1111111111111111111");
        map.put("receiverType", String.valueOf(MessageSendHistory.RECEIVERTYPE_EMPLOYEE));
        Log.i("TAG", JsonUtils.toJson(map));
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
                    ResponseBaseVO vo = JsonUtils.fromJson(response,
                            ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        // The dialog was closed just above, so it is reopened here for the chat
                        // login; signIn closes it in both outcomes.
                        PromptUtils.showCenterProgressDialog(LoginActivity.this);
                        // The IM user name and password come from the employee record stored in
                        // onLogin.
                        signIn(mAppContext.getEmployee().getImUserName(),
                                mAppContext.getEmployee().getImPasswd());
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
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
     * 登录
     */
    private void signIn(String username, String password) {
        // EMClient reports through EMCallBack. runOnUiThread makes the dialog, toast and
        // navigation run on the main thread, whichever thread delivers the callback.
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PromptUtils.closeCustomDialog();
                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        startActivity(intent);
                        // Set only here, after the chat login succeeds; a failure at any earlier
                        // step leaves it unset.
                        mAppContext.setLoginState(true);
                        LoginActivity.this.finish();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PromptUtils.closeCustomDialog();
                        // A chat login failure shows only a generic message; the error code and
                        // text are not used.
                        toast("登录失败");
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}
