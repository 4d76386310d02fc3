/*
 * Base activity for the app's screens. It caches the application as AppContext and the current
 * employee from it, which subclasses read when building requests. It also offers helpers to start
 * an activity by class and to show a centered toast.
 */
package com.bc.huacuitang.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.util.ToastUtil;

public class BaseActivity extends Activity {

    protected AppContext mAppContext;
    protected EmployeeBean employeeBean;    //当前用户信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the manifest's application class to be AppContext; otherwise
        // ClassCastException is thrown here.
        mAppContext = (AppContext) getApplication();
        // Read once at creation, so subclasses must call super.onCreate before using employeeBean.
        employeeBean = mAppContext.getEmployee();
    }

    /**
     * 根据类名跳转 Activity
     *
     * @param _class 类名
     */
    protected void forwardActivity(Class<? extends Activity> _class) {
        Intent intent = new Intent(this, _class);
        startActivity(intent);
    }

    /**
     * 用于显示Toast的快捷方法
     *
     * @param str 要显示的字符串
     */
    protected void toast(String str) {
        ToastUtil.showCenterToast(this, str);
    }
}
