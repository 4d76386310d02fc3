/*
 * Drives HomeActivity and its related screens against StubServer's store for two accounts:
 * 13800000001 on the therapist dashboard and 13800000002 on the manager one. Most tests go through
 * home(), which signs in, launches the dashboard and waits for a loaded figure before asserting
 * anything. Tile tests click each tile and read what it opened through nextStarted. Several tests
 * change store rows before or between launches, so what a screen shows depends on the store when
 * it loads. Sign-out paths are checked through the login state on app(), the EMClient user and the
 * LoginActivity that gets started.
 */
package com.bc.huacuitang;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bc.huacuitang.ui.activity.*;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import backend.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard of both roles, the update check, own profile, the shop call, log out and the Mine tab. */
public class DashboardTest extends AppTest {

    /**
     * Signs in, launches HomeActivity, then treats a non-empty recharge number as the sign that
     * the dashboard data has arrived, so callers can assert on any dashboard figure right after.
     */
    private HomeActivity home(String phone) {
        signedIn(phone);
        final HomeActivity activity = launch(HomeActivity.class);
        waitFor("dashboard numbers", () -> text(activity, R.id.home_page_recharge_num).length() > 0);
        return activity;
    }

    /**
     * Takes the next activity this one started, as Robolectric's shadow records it, and strips the
     * package part from its short class name, so ".ui.activity.RechargeActivity" becomes
     * "RechargeActivity". Each call consumes one recorded start, and it returns null when nothing
     * was started.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replace(".ui.activity.", "");
    }

    @Test
    public void therapistDashboardShowsTheStoreNumbersAndOpensEachTile() {
        HomeActivity activity = home("13800000001");
        assertEquals("今明日待服务", text(activity, R.id.home_page_waservice_num_tip));
        assertEquals("3.0", text(activity, R.id.home_page_waservice_num));
        assertEquals("8600.0", text(activity, R.id.home_page_recharge_num));
        assertEquals("3.0", text(activity, R.id.home_page_target_num));
        assertEquals("1个没有填写", text(activity, R.id.home_page_remark_num));
        // The calendar tile is hidden on the therapist dashboard, while the manager test below
        // clicks it.
        assertEquals(View.GONE, activity.findViewById(R.id.home_page_calendar_layout).getVisibility());

        // Tiles and screens are parallel arrays: click i is expected to start screens[i]. Both
        // service tiles open AlreadyServiceActivity, and both recharge and consume open
        // RechargeActivity.
        int[] tiles = {R.id.home_page_aservice_layout, R.id.home_page_wservice_layout, R.id.home_page_waservice_layout,
                R.id.home_page_recharge_layout, R.id.home_page_consume_layout, R.id.home_page_target_layout,
                R.id.home_page_appointment_layout, R.id.home_page_remark_layout, R.id.home_page_service_layout,
                R.id.home_page_sum_up_layout, R.id.home_page_plan_layout, R.id.home_page_msg_layout};
        String[] screens = {"AlreadyServiceActivity", "AlreadyServiceActivity", "DayWServiceActivity", "RechargeActivity",
                "RechargeActivity", "TodayTargetActivity", "CustomerAppointActivity", "TrackRemarkActivity",
                "ServiceFeedbackActivity", "TodaySumUpActivity", "TomorrowPlanActivity", "MessageActivity"};
        // Every opened screen is collected first and compared once, so a failure shows the whole
        // list side by side, not only the first mismatch.
        String[] opened = new String[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            click(activity, tiles[i]);
            // Because nextStarted consumes the start, each slot holds only what that click opened,
            // and holds null if the click started nothing.
            opened[i] = nextStarted(activity);
        }
        assertArrayEquals(screens, opened);
    }

    @Test
    public void managerDashboardCountsTheShopAndOpensEachTile() {
        HomeActivity activity = home("13800000002");
        assertEquals("今日少单员工", text(activity, R.id.home_page_aservice_num_tip));
        assertEquals("2/3", text(activity, R.id.home_page_aservice_num));
        assertEquals("3000.00", text(activity, R.id.home_page_wservice_num));
        assertEquals("1/3", text(activity, R.id.home_page_waservice_num));
        assertEquals("13800.0", text(activity, R.id.home_page_recharge_num));
        assertEquals("2个没有填写", text(activity, R.id.home_page_remark_num));
        assertEquals("3个没有填写", text(activity, R.id.today_finish_sum));

        // The manager mapping differs from the therapist's: the wservice tile opens
        // TodayTargetActivity, the target tile opens DayAServiceCustomerActivity, and the calendar
        // tile is present.
        int[] tiles = {R.id.home_page_aservice_layout, R.id.home_page_wservice_layout, R.id.home_page_waservice_layout,
                R.id.home_page_recharge_layout, R.id.home_page_target_layout, R.id.home_page_appointment_layout,
                R.id.home_page_plan_layout, R.id.home_page_calendar_layout};
        String[] screens = {"TodayLackEmployeeActivity", "TodayTargetActivity", "DayWServiceActivity", "RechargeActivity",
                "DayAServiceCustomerActivity", "CustomerAppointActivity", "TomorrowPlanDZActivity", "CalendarListActivity"};
        String[] opened = new String[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            click(activity, tiles[i]);
            opened[i] = nextStarted(activity);
        }
        assertArrayEquals(screens, opened);
    }

    @Test
    public void noBadgeWhenNothingIsLeftToFillIn() {
        // Sets state 3 on every track_manages row before the dashboard loads, so no remark is left
        // unfilled. The remark badge must then be gone while the service badge stays visible.
        for (JsonObject row : StubServer.store().rows("track_manages")) {
            row.addProperty("state", 3);
        }
        HomeActivity activity = home("13800000002");
        assertEquals(View.GONE, activity.findViewById(R.id.home_page_remark_num).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_page_service_num).getVisibility());
    }

    @Test
    public void pullToRefreshReloads() {
        final HomeActivity activity = home("13800000001");
        // Changes visit 2 after the first load, so the new count can only show if the refresh
        // makes a fresh request.
        JsonObject visit = StubServer.store().find("telephone_visits", "id", "2");
        visit.addProperty("state", 1);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.home_page_refreshlayout);
        // Calls the SwipeRefreshLayout's private mListener through reflection, which runs the
        // listener a pull gesture would trigger without simulating the touches.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitFor("new count", () -> "2个没有填写".equals(text(activity, R.id.home_page_service_num)));
    }

    @Test
    public void updateDialogOnlyForANewerVersion() {
        // The first launch, with the stored version unchanged, must show no dialog.
        home("13800000001");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Raises ver on the app_versions row of type 581 to 11, then signs in and launches again
        // so the check runs anew. The dialog appears only after this raise.
        StubServer.store().find("app_versions", "type", "581").addProperty("ver", 11);
        signedIn("13800000001");
        launch(HomeActivity.class);
        waitFor("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本，确定更新吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void nobodyStoredIsSentToSignIn() {
        // Sets the login flag without calling signedIn. HomeActivity is then only created and
        // started, and it must clear the flag and start LoginActivity.
        app().setLoginState(true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).create().start().get();
        assertEquals("LoginActivity", nextStarted(activity));
        assertFalse(app().getLoginState());
    }

    @Test
    public void profileChangesAreStoredAndShown() {
        home("13800000001");
        // With flag 2 and the current name as content, UpdateInfoActivity edits the name. The
        // empty entry is refused with an immediate toast, and the accepted one is checked on
        // employee 1's row.
        Intent intent = new Intent(app(), UpdateInfoActivity.class).putExtra("content", "王芳").putExtra("flag", 2);
        UpdateInfoActivity update = Robolectric.buildActivity(UpdateInfoActivity.class, intent).setup().get();
        type(update, R.id.update_info_edittext, "");
        click(update, R.id.topbar_right_layout);
        assertEquals("请输入名字", latestToast());
        type(update, R.id.update_info_edittext, "王芳芳");
        click(update, R.id.topbar_right_layout);
        waitForToast("修改成功");
        assertEquals("王芳芳", StubServer.store().find("employees", "id", "1").get("name").getAsString());

        // SettingActivity must read the new name, and picking the first sex option must store sex
        // 0 on the same row.
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals("王芳芳", text(setting, R.id.setting_name));
        click(setting, R.id.setting_sex_layout);
        pick(0);
        // The lambda rereads sex from this row on every check, since the saved change lands on the
        // row that find returned.
        final JsonObject me = StubServer.store().find("employees", "id", "1");
        waitFor("sex stored", () -> "0".equals(me.get("sex").getAsString()));

        // A fresh dashboard must show the new name both in the header and in the side panel.
        final HomeActivity activity = launch(HomeActivity.class);
        waitFor("new name", () -> "王芳芳".equals(text(activity, R.id.home_page_name)));
        assertEquals("王芳芳", text(activity, R.id.left_info_name));
    }

    @Test
    public void avatarIsUploadedAndServedBack() throws Exception {
        signedIn("13800000001");
        SettingActivity setting = launch(SettingActivity.class);
        // The photo layout asks the camera for a result, and the test answers that request with a
        // captured bitmap.
        click(setting, R.id.setting_img_layout);
        Intent camera = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A plain 40 by 30 bitmap is returned in the "data" extra, which is where an
        // ACTION_IMAGE_CAPTURE result without an output URI carries its thumbnail.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        shadowOf(setting).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        final JsonObject me = StubServer.store().find("employees", "id", "1");
        // The upload counts as stored once the employee's portrait path starts with
        // /portrait/Head.
        waitFor("portrait stored", () -> me.get("portrait").getAsString().startsWith("/portrait/Head"));

        // Fetches the stored path under the picture host's file_img prefix and checks the first
        // two bytes of what is served.
        InputStream in = new URL("http://pic.example/file_img" + me.get("portrait").getAsString()).openStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Reads one byte at a time until read() returns -1 at end of stream.
        for (int b; (b = in.read()) >= 0; ) {
            bytes.write(b);
        }
        assertEquals((byte) 0xff, bytes.toByteArray()[0]);
        assertEquals((byte) 0xd8, bytes.toByteArray()[1]);

        // The portrait path reaches the Mine tab through the dashboard response, so the test waits
        // for that response before switching tabs.
        HomeActivity home = launch(HomeActivity.class);
        waitFor("dashboard, which brings the portrait", () -> text(home, R.id.home_page_recharge_num).length() > 0);
        click(home, R.id.home_mine_layout);
        SimpleDraweeView mine = home.findViewById(R.id.mine_head);
        // Fresco's controller string names its image URI, which must be the full picture URL built
        // from the stored path.
        assertTrue(String.valueOf(mine.getController()).contains("uri=http://pic.example/file_img" + me.get("portrait").getAsString()));
    }

    @Test
    public void homeWithoutEmployeeReturnsToSignInAndARecreatedHomeShowsOnePage() {
        // With nobody signed in, launching home must start LoginActivity and finish itself.
        HomeActivity alone = launch(HomeActivity.class);
        assertEquals("LoginActivity", nextStarted(alone));
        assertTrue(alone.isFinishing());

        signedIn("13800000001");
        // After sign-in, the activity is set up, left idle, recreated and left idle again. The
        // support fragment manager must then hold exactly one fragment, so recreating adds no
        // second page.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        controller.recreate();
        idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void shopIsCalledAndLogOutReturnsToSignIn() {
        // CALL_PHONE is granted up front so the confirmed call can be started as ACTION_CALL with
        // the shop's number.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity activity = home("13800000001");
        click(activity, R.id.left_info_telephone_layout);
        confirm();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02088886666", call.getDataString());

        // Logging out from the side panel must clear the login flag and the EMClient user, start
        // LoginActivity and finish the dashboard.
        click(activity, R.id.left_info_logout_layout);
        confirm();
        assertEquals("LoginActivity", nextStarted(activity));
        assertFalse(app().getLoginState());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mineTabShowsTheEmployeeAndItsAccountScreens() {
        HomeActivity activity = home("13800000002");
        // The Mine tab shows the manager's name and role, and each of its layouts opens an account
        // screen. Its logout behaves like the side panel's.
        click(activity, R.id.home_mine_layout);
        assertEquals("李强", text(activity, R.id.mine_name));
        assertEquals("店长", text(activity, R.id.mine_actor));
        click(activity, R.id.mine_info_layout);
        assertEquals("SettingActivity", nextStarted(activity));
        click(activity, R.id.mine_password_layout);
        assertEquals("UpdatePasswordActivity", nextStarted(activity));
        click(activity, R.id.mine_logout_layout);
        confirm();
        assertEquals("LoginActivity", nextStarted(activity));
        assertFalse(app().getLoginState());
    }
}
