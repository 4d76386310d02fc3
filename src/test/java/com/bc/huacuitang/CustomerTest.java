package com.bc.huacuitang;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.bc.huacuitang.bean.CustomerBean;
import com.bc.huacuitang.bean.VipCard;
import com.bc.huacuitang.ui.activity.*;
import com.bc.huacuitang.ui.view.FlowLayout;
import com.bc.huacuitang.util.JsonUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers: finding them, their file and records, adding one, and the file's menu. */
public class CustomerTest extends AppTest {

    /**
     * Reads the adapter as it is now, without waiting; loaded waits for the refresh first.
     */
    private static List<String> customers(Activity activity) {
        // Adapter items that are not CustomerBean are skipped, so only customer names are
        // returned.
        ListView list = activity.findViewById(R.id.home_customer_listview);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof CustomerBean) {
                names.add(((CustomerBean) item).getName());
            }
        }
        return names;
    }

    /** Chooses a row of the filter bar's popup. */
    private static void choose(Activity activity, int cell, int row) {
        // The filter cell opens a PopupWindow, and the newest one the application shows is taken
        // as that cell's popup.
        click(activity, cell);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.popup_listview);
        // Clicks by position only, with no row view, which is enough for the list's item-click
        // handling.
        list.performItemClick(null, row, row);
        idle();
    }

    private static void refreshDone(final Activity activity) {
        final android.support.v4.widget.SwipeRefreshLayout refresh = activity.findViewById(R.id.home_customer_refreshlayout);
        // Waits up to 10 seconds for the spinner to stop, which marks the end of a list request.
        waitFor("list loaded", () -> !refresh.isRefreshing());
    }

    private static List<String> loaded(Activity activity) {
        refreshDone(activity);
        return customers(activity);
    }

    private static CustomerBean bean(String id) {
        // A missing id makes find return null, so this fails with an exception.
        return JsonUtils.fromJson(StubServer.store().find("customers", "id", id).toString(), CustomerBean.class);
    }

    @Test
    public void customersAreFoundByScopeCategoryAndFilter() {
        signedIn("13800000001");
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_customer_layout);
        // The default scope shows this therapist's three customers in this order.
        assertEquals("[陈静, 刘洋, 黄丽]", loaded(home).toString());
        // Scope row 1 widens the list to five customers.
        choose(home, R.id.home_customer_customer, 1);
        assertEquals(5, loaded(home).size());
        choose(home, R.id.home_customer_type, 2);
        assertEquals("[刘洋, 郑伟]", loaded(home).toString());
        // Order row 1 must keep the same two customers for this type and filter.
        choose(home, R.id.home_customer_order, 1);
        assertEquals("[刘洋, 郑伟]", loaded(home).toString());

        type(home, R.id.menu_customer_name_et, "郑");
        click(home, R.id.menu_confirm);
        assertEquals("[郑伟]", loaded(home).toString());
        // A name that matches no one gives an empty list.
        type(home, R.id.menu_customer_name_et, "无此人");
        click(home, R.id.menu_confirm);
        assertEquals("[]", loaded(home).toString());

        // The name filter and type are cleared first so that only the keyword filter applies.
        type(home, R.id.menu_customer_name_et, "");
        choose(home, R.id.home_customer_type, 0);
        refreshDone(home);
        type(home, R.id.menu_name_et, "体质");
        click(home, R.id.menu_confirm);
        assertEquals("[吴敏]", loaded(home).toString());
        ((ListView) home.findViewById(R.id.home_customer_listview)).performItemClick(null, 0, 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("吴敏", ((CustomerBean) opened.getSerializableExtra("bean")).getName());
        // 22 copies of customer 1 make the list longer than the first page of 20, so scrolling to
        // the end loads more.
        for (int i = 0; i < 22; i++) {
            StubServer.store().insert("customers", StubServer.store().find("customers", "id", "1").deepCopy());
        }
        type(home, R.id.menu_name_et, "");
        click(home, R.id.menu_confirm);
        refreshDone(home);
        ListView list = home.findViewById(R.id.home_customer_listview);
        // The unreadable row makes the next page's request fail with HTTP 500.
        JsonObject unreadable = unreadableRow("customers");
        list.setSelection(list.getCount() - 1);
        waitForToast("网络异常");
        // After the failure the list keeps the 20 rows already loaded.
        assertEquals(20, customers(home).size());
        // With e_id and s_id set, the row no longer fails, and scrolling to the end retries the
        // same page; the list then reaches 27 rows.
        unreadable.addProperty("e_id", "0");
        unreadable.addProperty("s_id", "0");
        list.setSelection(list.getCount() - 1);
        waitFor("the page that failed, once more", () -> customers(home).size() == 27);
    }

    @Test
    public void customerFileShowsItsRecordsAndCards() {
        signedIn("13800000001");
        final CustomerInfoActivity info = open(CustomerInfoActivity.class, new Intent().putExtra("bean", bean("1")));
        // The visit count text ends with 次 once the file's data has loaded.
        waitFor("visits", () -> text(info, R.id.customer_info_num).endsWith("次"));
        assertEquals("陈静", text(info, R.id.customer_info_name));

        click(info, R.id.customer_info_account);
        // The Intent that the account button started is opened as the account screen, carrying
        // that screen's extras.
        AccountActivity account = open(AccountActivity.class, shadowOf(info).getNextStartedActivity());
        final ListView cards = account.findViewById(R.id.account_listview);
        // Waits for at least two cards, and the first one is opened.
        waitFor("cards", () -> cards.getAdapter() != null && cards.getAdapter().getCount() >= 2);
        cards.performItemClick(null, 0, 0);
        AccountDetailActivity card = open(AccountDetailActivity.class, shadowOf(account).getNextStartedActivity());
        assertEquals("VIP0001", text(card, R.id.account_detail_card));
        // The first seeded card has number VIP0001 and count 8.
        assertEquals("8", text(card, R.id.account_detail_num));

        // Each record button on the file starts its own screen, which is opened from the started
        // Intent and checked against one seeded value.
        click(info, R.id.customer_info_live);
        final CustomerLifeActivity life = open(CustomerLifeActivity.class, shadowOf(info).getNextStartedActivity());
        waitFor("life", () -> "规律".equals(text(life, R.id.customer_life_rest)));
        click(info, R.id.customer_info_body);
        final CustomerBodyActivity body = open(CustomerBodyActivity.class, shadowOf(info).getNextStartedActivity());
        waitFor("body", () -> "阳虚".equals(text(body, R.id.customer_body_base)));
        click(info, R.id.customer_info_health);
        CustomerHealthActivity health = open(CustomerHealthActivity.class, shadowOf(info).getNextStartedActivity());
        // Health and plan are paged screens, so the first page's view is awaited through the
        // fragment manager.
        final View symptoms = page(health, 0);
        waitFor("symptoms", () -> "平和".equals(((TextView) symptoms.findViewById(R.id.customer_hs_spirit)).getText().toString()));
        click(info, R.id.customer_info_plan);
        CustomerPlanActivity plan = open(CustomerPlanActivity.class, shadowOf(info).getNextStartedActivity());
        final View month = page(plan, 0);
        waitFor("plan", () -> "艾灸四次，经络疏通两次".equals(((TextView) month.findViewById(R.id.customer_po_plan)).getText().toString()));
        click(info, R.id.customer_info_visit);
        final CustomerVisitActivity visit = open(CustomerVisitActivity.class, shadowOf(info).getNextStartedActivity());
        waitFor("visit", () -> "调理后睡眠好转".equals(text(visit, R.id.customer_visit_feedback)));
        click(info, R.id.customer_info_secret_topic);
        final SecretActivity secret = open(SecretActivity.class, shadowOf(info).getNextStartedActivity());
        final ViewGroup tags = secret.findViewById(R.id.secret_flowlayout);
        // The seeded customer has one secret-topic tag.
        waitFor("tags", () -> tags.getChildCount() == 1);
        // For this employee the bottom editing area stays hidden and the button is not shown.
        assertEquals(View.GONE, secret.findViewById(R.id.secret_bottom_layout).getVisibility());
        assertFalse(secret.findViewById(R.id.secret_button).isShown());
    }

    @Test
    public void memoHistoryShowsTheLatestMemoAndItsFeedback() {
        // The memo is edited before the screen opens, so the screen loads the changed row.
        JsonObject memo = StubServer.store().find("track_manages", "id", "1");
        memo.addProperty("dialectics_program", "温阳散寒");
        memo.addProperty("con_eva", "3");
        signedIn("13800000001");
        CustomerTrackManagerActivity memos = open(CustomerTrackManagerActivity.class, new Intent().putExtra("id", "1"));
        final View one = page(memos, 0);
        waitFor("memo", () -> "温阳散寒".equals(((TextView) one.findViewById(R.id.tm_one_project)).getText().toString()));
        // con_eva 3 shows as the 较满意 option selected in the feedback flow layout.
        assertEquals("较满意", ((FlowLayout) one.findViewById(R.id.tm_one_fankui_flowlayout)).getSelectStr());
        View two = page(memos, 1);
        // The plan check on the second page must start a screen with the memo's id 1.
        two.findViewById(R.id.tm_two_fangan_check).performClick();
        assertEquals("1", shadowOf(memos).getNextStartedActivity().getStringExtra("id"));

        final CustomerTechnologyActivity tech = open(CustomerTechnologyActivity.class, new Intent().putExtra("id", "1"));
        final View techOne = page(tech, 0);
        waitFor("technique", () -> "天河店".equals(((TextView) techOne.findViewById(R.id.customer_to_store)).getText().toString()));
        final CustomerReExamActivity reExam = open(CustomerReExamActivity.class, new Intent().putExtra("id", "1"));
        waitFor("re-exam", () -> "腰酸背痛".equals(text(reExam, R.id.customer_re_zhusu)));
    }

    @Test
    public void bodyTestsStepThroughAndStopAtTheEnds() {
        signedIn("13800000001");
        final CustomerBodyTestActivity test = open(CustomerBodyTestActivity.class,
                new Intent().putExtra("id", "1").putExtra("name", "陈静"));
        // The screen opens on the latest body test.
        waitFor("latest", () -> "血压回落至正常范围".equals(text(test, R.id.customer_body_test_content)));
        // Next at the latest test leaves the content unchanged.
        step(test, R.id.customer_body_test_next);
        assertEquals("血压回落至正常范围", text(test, R.id.customer_body_test_content));
        step(test, R.id.customer_body_test_prev);
        assertEquals("血压偏高，其余正常", text(test, R.id.customer_body_test_content));
        // Previous at the oldest test also stays, so both ends stop.
        step(test, R.id.customer_body_test_prev);
        assertEquals("血压偏高，其余正常", text(test, R.id.customer_body_test_content));
    }

    /** Presses previous or next and waits for the answer. */
    private static void step(final Activity activity, int button) {
        click(activity, button);
        // The progress bar is gone once the answer to a step has been shown.
        waitFor("answer", () -> activity.findViewById(R.id.customer_body_test_progressbar).getVisibility() == View.GONE);
    }

    private static void pickOn(View page, int id, int row) {
        // The field opens a BottomListDialog, and pick selects the row in it.
        page.findViewById(id).performClick();
        idle();
        pick(row);
    }

    private static void pickToday(View page, int id) {
        page.findViewById(id).performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void customerIsAddedThroughTheThreeTabsAndFound() {
        signedIn("13800000001");
        CustomerDataActivity add = open(CustomerDataActivity.class, new Intent());
        add.findViewById(R.id.topbar_right_layout).performClick();
        // No popup appears for a customer not yet saved, and no other popup was shown earlier in
        // this test.
        assertNull("a customer not yet added has no menu", shadowOf(app()).getLatestPopupWindow());
        View base = page(add, 0), main = page(add, 1), target = page(add, 2);
        final Spinner therapists = main.findViewById(R.id.customer_main_data_bind_spinner);
        // Waits for more than one therapist; row 0 counts as no choice, as the toast at 731 shows.
        waitFor("therapists", () -> therapists.getAdapter() != null && therapists.getAdapter().getCount() > 1);

        // Submit is pressed after each field is filled, and each press must show the toast for the
        // next missing required field: name, mobile, therapist, arrival time, source note.
        target.findViewById(R.id.customer_target_data_btn).performClick();
        assertEquals("请输入姓名", latestToast());
        ((TextView) base.findViewById(R.id.customer_base_data_name_et)).setText("何琳");
        pickOn(base, R.id.customer_base_data_sex, 1);
        target.findViewById(R.id.customer_target_data_btn).performClick();
        assertEquals("请输入手机号码", latestToast());
        ((TextView) base.findViewById(R.id.customer_base_data_mobile_et)).setText("13900000099");
        ((TextView) base.findViewById(R.id.customer_base_data_traffic_et)).setText("公交");
        // Marriage and economic choices do not block submission; they are checked later as stored
        // and shown values.
        pickOn(base, R.id.customer_base_data_marriage, 2);
        pickOn(base, R.id.customer_base_data_economic, 1);
        target.findViewById(R.id.customer_target_data_btn).performClick();
        assertEquals("请选择绑定调理师", latestToast());
        therapists.setSelection(1);
        idle();
        target.findViewById(R.id.customer_target_data_btn).performClick();
        assertEquals("请选择到店时间", latestToast());
        pickToday(main, R.id.customer_main_data_in_time);
        pickOn(target, R.id.customer_target_data_type, 1);
        // State row 4 and source row 4 are chosen; with source row 4 a source note becomes
        // required.
        pickOn(target, R.id.customer_target_data_state, 4);
        pickOn(target, R.id.customer_target_data_from, 4);
        target.findViewById(R.id.customer_target_data_btn).performClick();
        assertEquals("请输入来源说明", latestToast());
        ((TextView) target.findViewById(R.id.customer_target_data_explain_et)).setText("门店活动");
        target.findViewById(R.id.customer_target_data_btn).performClick();
        // The final submit asks for confirmation before saving.
        confirm();
        waitFor("added", () -> StubServer.store().find("customers", "name", "何琳") != null);
        JsonObject added = StubServer.store().find("customers", "name", "何琳");
        assertEquals("13900000099", added.get("mobile_phone").getAsString());
        assertEquals("公交", added.get("traffic").getAsString());
        // Economic row 1 is stored as text in family_salary.
        assertEquals("较好", added.get("family_salary").getAsString());
        // Type, state and source are stored as dictionary ids.
        assertEquals("265", added.get("dic_libie_id").getAsString());
        assertEquals("469", added.get("dic_status_id").getAsString());
        assertEquals("289", added.get("dic_source_id").getAsString());

        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_customer_layout);
        refreshDone(home);
        type(home, R.id.menu_customer_name_et, "何琳");
        click(home, R.id.menu_confirm);
        assertEquals("[何琳]", loaded(home).toString());
        CustomerDataActivity view = open(CustomerDataActivity.class, new Intent().putExtra("id", added.get("id").getAsString()));
        final View viewBase = page(view, 0);
        waitFor("file", () -> "何琳".equals(((TextView) viewBase.findViewById(R.id.customer_base_data_name)).getText().toString()));
        assertEquals("较好", ((TextView) viewBase.findViewById(R.id.customer_base_data_economic)).getText().toString());
        // Marriage row 2 is shown as 离异.
        assertEquals("离异", ((TextView) viewBase.findViewById(R.id.customer_base_data_marriage)).getText().toString());
    }

    @Test
    public void fileMenuCallsTextsChatsAndBooks() {
        // The call permission is granted up front, so the call item starts a tel: intent at once.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        signedIn("13800000001");
        CustomerInfoActivity info = open(CustomerInfoActivity.class, new Intent().putExtra("bean", bean("1")));
        menu(info, "打电话");
        // The number comes from the customer's stored phone.
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals("tel:13900000011", call.getDataString());
        menu(info, "发短信");
        assertEquals("13900000011", shadowOf(info).getNextStartedActivity().getStringExtra("phone"));
        menu(info, "在线沟通");
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("陈静", chat.getStringExtra("title"));
        // Chat uses the customer's IM user id, and the title is the customer's name.
        assertEquals("hct_c1", chat.getStringExtra("userId"));
        menu(info, "预约顾客");
        Intent book = shadowOf(info).getNextStartedActivity();
        assertEquals(AppointScheduleActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("陈静", book.getStringExtra("name"));

        final CustomerDataActivity file = open(CustomerDataActivity.class, new Intent().putExtra("id", "1"));
        // The data screen's menu needs its data loaded, so the test waits for the progress bar to
        // go.
        waitFor("file", () -> file.findViewById(R.id.customer_data_progressbar).getVisibility() == View.GONE);
        menu(file, "在线沟通");
        assertEquals("hct_c1", shadowOf(file).getNextStartedActivity().getStringExtra("userId"));
    }
}
