/*
 * Checks LoginActivity's local validation; each toast is read at once with latestToast, because
 * the checks run before any request.
 */
package com.bc.huacuitang;

import com.bc.huacuitang.ui.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Sign-in's own checks, made before anything is sent. */
public class LoginActivityTest extends AppTest {

    /**
     * A fresh LoginActivity per attempt keeps one try's typed values out of the next.
     */
    private void signIn(String phone, String password) {
        LoginActivity activity = launch(LoginActivity.class);
        type(activity, R.id.login_name, phone);
        type(activity, R.id.login_password, password);
        click(activity, R.id.login_button);
    }

    @Test
    public void phoneAndPasswordAreChecked() {
        signIn("", "123456");
        assertEquals("请输入手机号码", latestToast());
        // A number starting with 2 and a 10-digit number both fail the format check.
        signIn("23800000001", "123456");
        assertEquals("请输入有效的手机号码", latestToast());
        signIn("1380000000", "123456");
        assertEquals("请输入有效的手机号码", latestToast());
        signIn("13800000001", "");
        assertEquals("请输入密码", latestToast());
    }
}
