/*
 * Runs LoginActivity, ForgetPasswordActivity and UpdatePasswordActivity against StubServer's
 * store. Results are checked on screen and in the employees, devices and auth_codes rows. signIn()
 * types into a fresh LoginActivity and clicks once, and waitForHome() looks for a started
 * HomeActivity without consuming it. password() reads an employee's stored password by phone, so a
 * change is checked where it lands.
 */
package com.bc.huacuitang;

import android.content.Intent;
import android.widget.Button;

import com.bc.huacuitang.ui.activity.ForgetPasswordActivity;
import com.bc.huacuitang.ui.activity.HomeActivity;
import com.bc.huacuitang.ui.activity.LoginActivity;
import com.bc.huacuitang.ui.activity.UpdatePasswordActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in, forgotten password and change password, through the screens and the back-end stand-in. */
public class SignInTest extends AppTest {

    private LoginActivity signIn(String phone, String password) {
        LoginActivity activity = launch(LoginActivity.class);
        type(activity, R.id.login_name, phone);
        type(activity, R.id.login_password, password);
        click(activity, R.id.login_button);
        return activity;
    }

    /**
     * Peeks rather than pops, leaving the start queued for later checks. Only HomeActivity,
     * matched by full class name, satisfies the condition.
     */
    private static void waitForHome(final LoginActivity activity) {
        waitFor("HomeActivity", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    private static String password(String phone) {
        return StubServer.store().find("employees", "telephone", phone).get("password").getAsString();
    }

    @Test
    public void signInReachesHomeAndIsRemembered() {
        LoginActivity activity = signIn("13800000001", "123456");
        waitForHome(activity);
        // A successful sign-in finishes LoginActivity and stores the login flag and the employee.
        // It also signs in to EMClient with the employee's IM name and records a device row for
        // receiver 1.
        assertTrue(activity.isFinishing());
        assertTrue(app().getLoginState());
        assertEquals("王芳", app().getEmployee().getName());
        assertEquals("hct_emp1", EMClient.getInstance().getCurrentUser());
        JsonObject device = StubServer.store().find("devices", "receiverId", "1");
        assertEquals("1111111111111111111", device.get("deviceId").getAsString());

        // started again while signed in: straight to the dashboard
        LoginActivity again = launch(LoginActivity.class);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusedSignInsShowWhy() {
        // Three refused accounts, each answered with its own toast. The last one confirms that
        // nothing set the flag or started a screen.
        signIn("13800000001", "654321");
        waitForToast("用户名或密码错误");
        signIn("13800000004", "123456");
        waitForToast("该账号没有权限登录该系统!");
        LoginActivity activity = signIn("13800000005", "123456");
        waitForToast("该账号不能登陆，请更换其他账号!");
        assertFalse(app().getLoginState());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsReset() {
        ForgetPasswordActivity activity = launch(ForgetPasswordActivity.class);
        type(activity, R.id.forget_password_phone, "13800000003");
        click(activity, R.id.forget_password_send);
        final Button send = activity.findViewById(R.id.forget_password_send);
        waitFor("code sent", () -> "重新发送".equals(send.getText().toString()));
        // Reads back the code that the send stored for this phone.
        String code = StubServer.store().find("auth_codes", "phone", "13800000003").get("code").getAsString();

        Button next = activity.findViewById(R.id.forget_password_next);
        // Types a code sure to differ from the real one: 111111 if the stored code is 000000, else
        // 000000. Next must stay unclickable until the real code is typed.
        type(activity, R.id.forget_password_code, code.equals("000000") ? "111111" : "000000");
        assertFalse(next.isClickable());
        type(activity, R.id.forget_password_code, code);
        assertTrue(next.isClickable());
        next.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Next hands UpdatePasswordActivity flag 1, and in that mode only the two new-password
        // fields are filled.
        assertEquals(1, intent.getIntExtra("flag", 0));

        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
        type(update, R.id.update_password_new, "abc999");
        type(update, R.id.update_password_new_confirm, "abc999");
        click(update, R.id.update_password_btn);
        waitForToast("修改成功");
        assertEquals("abc999", password("13800000003"));

        // The old password is now refused, and the new one reaches home.
        signIn("13800000003", "123456");
        waitForToast("用户名或密码错误");
        waitForHome(signIn("13800000003", "abc999"));
    }

    @Test
    public void passwordIsChanged() {
        signedIn("13800000001");
        // With flag 0 and the phone, the screen starts with the current password 123456 already in
        // the old-password field.
        Intent intent = new Intent(app(), UpdatePasswordActivity.class).putExtra("flag", 0).putExtra("phone", "13800000001");
        UpdatePasswordActivity activity = Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
        assertEquals("123456", text(activity, R.id.update_password_old));

        type(activity, R.id.update_password_new, "new111");
        type(activity, R.id.update_password_new_confirm, "new222");
        // A mismatch between the two new entries is reported at once, before any request.
        click(activity, R.id.update_password_btn);
        assertEquals("请确保两次输入的密码一致!", latestToast());

        // A wrong old password is reported through waitForToast, unlike the local mismatch. The
        // new entries now match.
        type(activity, R.id.update_password_old, "wrong1");
        type(activity, R.id.update_password_new_confirm, "new111");
        click(activity, R.id.update_password_btn);
        waitForToast("原密码错误");

        type(activity, R.id.update_password_old, "123456");
        click(activity, R.id.update_password_btn);
        waitForToast("修改成功");
        assertEquals("new111", password("13800000001"));
    }
}
