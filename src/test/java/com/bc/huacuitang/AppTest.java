package com.bc.huacuitang;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.util.JsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Base of the tests: the back-end stand-in runs (once per JVM, on a free port, as the JVM's HTTP
 * proxy) and is back at its seed before each test; the app is the real one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    @Before
    public void startBackEnd() throws Exception {
        int port = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        StubServer.reset();
    }

    /** Puts a row the stand-in can't read into a table: requests that read it get HTTP 500, as from a failing server. */
    protected static JsonObject unreadableRow(String table) {
        return StubServer.store().insert(table, new JsonObject());
    }

    /** As {@link #unreadableRow}, with a field the stand-in can't read: every request that looks the table up by it gets HTTP 500. */
    protected static JsonObject unreadableField(String table, String field) {
        JsonObject row = unreadableRow(table);
        row.add(field, new JsonPrimitive(new Number() {
            @Override public int intValue() { return 0; }
            @Override public long longValue() { return 0; }
            @Override public float floatValue() { return 0; }
            @Override public double doubleValue() { return 0; }
            @Override public String toString() { throw new IllegalStateException("unreadable"); }
        }));
        return row;
    }

    protected static AppContext app() {
        return (AppContext) RuntimeEnvironment.getApplication();
    }

    /** Signs in as the seeded employee with that phone, the way a finished sign-in leaves the app. */
    protected static EmployeeBean signedIn(String phone) {
        EmployeeBean employee = JsonUtils.fromJson(StubServer.employee(phone).toString(), EmployeeBean.class);
        app().setEmployee(employee);
        app().setLoginState(true);
        EMClient.getInstance().login(employee.getImUserName(), employee.getImPasswd(), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                fail(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        return employee;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        idle();
        return controller.get();
    }

    /** Starts a screen with the intent's extras, as the app would. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, (intent == null ? new Intent() : intent).setClass(app(), type)).setup().get();
        idle();
        return activity;
    }

    /** The view of the pager's page i once the screen has made it. */
    protected static View page(final FragmentActivity activity, final int i) {
        waitFor("page " + i, () -> activity.getSupportFragmentManager().getFragments().size() > i
                && activity.getSupportFragmentManager().getFragments().get(i).getView() != null);
        return activity.getSupportFragmentManager().getFragments().get(i).getView();
    }

    /** The view of the pager's page whose arguments hold that value under that key. */
    protected static View page(final FragmentActivity activity, final String key, final String value) {
        final View[] found = new View[1];
        waitFor("page " + key + "=" + value, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (value.equals(f.getArguments().getString(key)) && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the app's OkHttp answers come back. */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < deadline) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until a toast with exactly this text has been shown. */
    protected static void waitForToast(final String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    /** Picks a row of the BottomListDialog on screen. */
    protected static void pick(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottom_listview);
        shadowOf(list).performItemClick(position);
        idle();
    }

    /** Presses the positive button of the alert dialog on screen. */
    protected static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks a row of the topbar's popup menu by its title. */
    protected static void menu(Activity activity, String title) {
        activity.findViewById(R.id.topbar_right_layout).performClick();
        ViewGroup rows = (ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_content)).getText().toString())) {
                row.performClick();
            }
        }
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
