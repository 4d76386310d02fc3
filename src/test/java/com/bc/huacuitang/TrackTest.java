/*
 * Drives the conditioning-memo and follow-up-call screens with Robolectric against the StubServer
 * store. Each test signs in as a therapist or a manager, opens an activity, fills its tab pages
 * through the choose, type and press helpers, confirms, and then waits for the stored row to
 * change. In these checks a record's state field goes from "1" (to fill in) to "2" (under review)
 * to "3" (reviewed). Robolectric does not start the activity an intent names, so openRow and the
 * menu taps return the started intent and the test opens it itself. Waits on a row fetched before
 * a submit rely on the store's find returning the stored object, which the server's later writes
 * change.
 */
package com.bc.huacuitang;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bc.huacuitang.bean.Telephonevisit;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.ui.activity.*;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Conditioning memos and follow-up calls: fill in, submit, review. */
public class TrackTest extends AppTest {

    /**
     * Clicks the option-th child of a flow layout, counted from 0, so 3 is the fourth tag; unlike
     * press it does not call idle().
     */
    private static void choose(View page, int flowLayoutId, int option) {
        ((ViewGroup) page.findViewById(flowLayoutId)).getChildAt(option).performClick();
    }

    /**
     * idle() after the click lets the work the click posts, such as a confirmation dialog or a
     * started activity, run before the next step looks for it.
     */
    private static void press(View page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly without key events; an empty string clears a pre-filled field, which
     * the validation test relies on.
     */
    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /** The IM account of the row's customer, whom the detail's chat opens with. */
    private static String imUserName(JsonObject row) {
        // Follows the row's c_id to its customers row; if that customer is absent, find gives null
        // and this throws.
        return StubServer.store().find("customers", "id", row.get("c_id").getAsString()).get("imUserName").getAsString();
    }

    private static JsonObject row(String table, String id) {
        return StubServer.store().find(table, "id", id);
    }

    /** Opens the first row of the list of records in that state, as a tap would. */
    /** The memo's first tab, once the plan that the memo brings is filled in. */
    private static View firstTab(TrackRemarkDetailActivity detail) {
        final View one = page(detail, 0);
        // The plan field is filled from the loaded memo, so a non-empty value shows the load has
        // finished before any field is typed into.
        waitFor("plan pre-filled", () -> ((TextView) one.findViewById(R.id.track_rdo_fangan_edittext)).getText().length() > 0);
        return one;
    }

    private static Intent openRow(final FragmentActivity activity, String state) {
        final ListView list = page(activity, "status", state).findViewById(R.id.fragment_service_feedback_listview);
        // getItem(0) is checked as well as the count, since these lists can hold null items, as
        // the search test below also allows for.
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) != null);
        // A null view at position 0 taps the first row; the result is the intent that tap started,
        // carrying its id and status extras.
        list.performItemClick(null, 0, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void therapistFillsInAMemoAndItGoesToReview() {
        signedIn("13800000001");
        TrackRemarkActivity memos = open(TrackRemarkActivity.class, new Intent());
        Intent intent = openRow(memos, "1");
        assertEquals("1", intent.getStringExtra("id"));

        TrackRemarkDetailActivity detail = open(TrackRemarkDetailActivity.class, intent);
        final View one = firstTab(detail);
        menu(detail, "在线沟通");
        // The chat menu item starts an activity whose userId extra is the IM account of the memo's
        // customer.
        assertEquals(imUserName(row("track_manages", "1")), shadowOf(detail).getNextStartedActivity().getStringExtra("userId"));
        type(one, R.id.track_rdo_edittext, "温阳散寒");
        choose(one, R.id.track_rdo_flowlayout_one, 3);

        press(one, R.id.track_rdo_secret_topic);
        // SecretActivity is opened from the intent the topic button started, so its save is tied
        // to this memo.
        SecretActivity secret = open(SecretActivity.class, shadowOf(detail).getNextStartedActivity());
        type(secret, R.id.secret_edittext, "喜欢爬山");
        click(secret, R.id.secret_button);
        waitFor("topic stored", () -> StubServer.store().find("tag_history", "tagName", "喜欢爬山") != null);
        // Saving a topic both records the tag in tag_history and sets the memo's huati_write flag
        // to "1".
        assertEquals("1", row("track_manages", "1").get("huati_write").getAsString());

        View two = page(detail, 1);
        // Each of the three rating layouts on the second tab gets its fifth option.
        for (int item : new int[]{R.id.track_rdw_flowlayout_one, R.id.track_rdw_flowlayout_two, R.id.track_rdw_flowlayout_three}) {
            choose(two, item, 4);
        }
        type(two, R.id.track_rdw_edittext, "居家配合良好");
        choose(two, R.id.track_rdo_flowlayout_two, 3);
        press(two, R.id.track_rdo_btn);
        confirm();
        JsonObject memo = row("track_manages", "1");
        // State "2" means the memo went to review; the assertions after it read the fields that
        // same submit wrote.
        waitFor("under review", () -> "2".equals(memo.get("state").getAsString()));
        assertEquals("温阳散寒", memo.get("dialectics_program").getAsString());
        assertEquals("60", memo.get("con_home_heal_value").getAsString());
        assertEquals("4", memo.get("con_eva").getAsString());
        // The expected string keeps its trailing comma, so it must match the stored value exactly:
        // eight entries, each ending in a comma.
        assertEquals("100,100,100,无效,无效,无效,无效,无效,", memo.get("total_string").getAsString());
        assertEquals("居家配合良好", memo.get("home_health_req").getAsString());
    }

    /**
     * Checks that a result of 201 from an opened memo makes the state-"1" list reload from its
     * first page instead of keeping the pages already appended.
     */
    @Test
    public void memoListIsReadAgainFromItsFirstPageAfterASubmittedMemo() {
        signedIn("13800000001");
        for (int i = 0; i < 22; i++) {
            // deepCopy gives each insert its own object, so 22 extra memos like memo 1 push the
            // employee's state-"1" list past one page.
            StubServer.store().insert("track_manages", row("track_manages", "1").deepCopy());
        }
        int all = 0;
        for (JsonObject memo : StubServer.store().where("track_manages", "e_id", "1")) {
            // Counted after the inserts, so the expected total includes the 22 copies plus every
            // other state-"1" memo of employee 1.
            all += "1".equals(memo.get("state").getAsString()) ? 1 : 0;
        }
        TrackRemarkActivity memos = open(TrackRemarkActivity.class, new Intent());
        Intent opened = openRow(memos, "1");
        View page = page(memos, "status", "1");
        final ListView list = page.findViewById(R.id.fragment_service_feedback_listview);
        final SwipeRefreshLayout refresh = page.findViewById(R.id.fragment_service_feedback_refreshlayout);
        // Selecting the last row scrolls to the end of the list, which makes it ask for the next
        // page.
        list.setSelection(list.getCount() - 1);
        final int expected = all;
        // Reaching the expected count means every state-"1" memo is listed, so a second page was
        // appended before the refresh is tested.
        waitFor("second page", () -> list.getAdapter().getCount() >= expected);
        // receiveResult hands the list activity result code 201 with no data, as after a submitted
        // memo.
        shadowOf(memos).receiveResult(opened, 201, null);
        waitFor("refreshed", () -> !refresh.isRefreshing());
        // 20 is one page: after the reload, fewer rows than the expected count remain.
        assertEquals("the first page alone, as at the start", 20, list.getAdapter().getCount());
    }

    /**
     * Submits straight from the first tab and checks that only the plan and the project were
     * written, then checks that a memo id the server lacks gives a toast and opens no menu.
     */
    @Test
    public void firstTabSubmitsThePlanWithTheProject() {
        signedIn("13800000001");
        TrackRemarkDetailActivity detail = open(TrackRemarkDetailActivity.class,
                new Intent().putExtra("id", "1").putExtra("status", "1"));
        final View one = firstTab(detail);
        type(one, R.id.track_rdo_fangan_edittext, "艾灸三次");
        type(one, R.id.track_rdo_edittext, "温阳");
        press(one, R.id.track_rdo_btn);
        confirm();
        waitFor("submitted", () -> detail.isFinishing());
        assertEquals("艾灸三次", row("track_manages", "1").get("d_program_detail").getAsString());
        assertEquals("温阳", row("track_manages", "1").get("dialectics_program").getAsString());
        // Joining the two flags checks both in one assertion: "0" and "0" give "00".
        assertEquals("life and topic not filled in", "00",
                row("track_manages", "1").get("shenghuo_write").getAsString() + row("track_manages", "1").get("huati_write").getAsString());

        // Id 99 has no memo row, and no status extra is passed.
        TrackRemarkDetailActivity gone = open(TrackRemarkDetailActivity.class, new Intent().putExtra("id", "99"));
        waitForToast("备忘不存在");
        gone.findViewById(R.id.topbar_right_layout).performClick();
        assertNull("a memo that did not load has no menu", shadowOf(app()).getLatestPopupWindow());
    }

    /**
     * Each press fixes the field the previous toast named, so the toasts show the check order:
     * plan, project, in-store therapy cooperation, overall evaluation, customer feedback.
     */
    @Test
    public void memoChecksEachFieldBeforeSubmitting() {
        signedIn("13800000001");
        TrackRemarkDetailActivity detail = open(TrackRemarkDetailActivity.class,
                new Intent().putExtra("id", "1").putExtra("status", "1"));
        final View one = firstTab(detail);
        View two = page(detail, 1);
        // Clears the pre-filled plan so the first check fails.
        type(one, R.id.track_rdo_fangan_edittext, "");
        // The second tab's button also checks the fields on the first tab.
        press(two, R.id.track_rdo_btn);
        assertEquals("请输入调理方案", latestToast());
        type(one, R.id.track_rdo_fangan_edittext, "艾灸");
        press(two, R.id.track_rdo_btn);
        assertEquals("请填写项目", latestToast());
        type(one, R.id.track_rdo_edittext, "温阳");
        press(two, R.id.track_rdo_btn);
        assertEquals("请选择到店理疗配合", latestToast());
        choose(one, R.id.track_rdo_flowlayout_one, 2);
        press(two, R.id.track_rdo_btn);
        assertEquals("请输入总体评价", latestToast());
        type(two, R.id.track_rdw_edittext, "好");
        press(two, R.id.track_rdo_btn);
        assertEquals("请选择客户综合反馈", latestToast());
        // State stays "1", so no refused submit reached the server.
        assertEquals("1", row("track_manages", "1").get("state").getAsString());
    }

    @Test
    public void reviewedMemoCannotBeSubmittedAgain() {
        signedIn("13800000001");
        TrackRemarkDetailActivity detail = open(TrackRemarkDetailActivity.class,
                new Intent().putExtra("id", "3").putExtra("status", "3"));
        assertEquals(View.GONE, page(detail, 0).findViewById(R.id.track_rdo_btn).getVisibility());
        assertEquals(View.GONE, page(detail, 1).findViewById(R.id.track_rdo_btn).getVisibility());
    }

    /**
     * Signed in as the manager with flag 1; the wait on the first tab's title lasts until the
     * counts have loaded into it.
     */
    @Test
    public void managerReviewsAMemo() {
        signedIn("13800000002");
        TrackRemarkActivity memos = open(TrackRemarkActivity.class, new Intent().putExtra("flag", 1));
        final TabLayout tabs = memos.findViewById(R.id.customer_data_tablayout);
        waitFor("counts", () -> tabs.getTabAt(0) != null && String.valueOf(tabs.getTabAt(0).getText()).contains("2"));
        Intent intent = openRow(memos, "2");
        assertEquals("2", intent.getStringExtra("status"));

        TrackRemarkDetailActivity detail = open(TrackRemarkDetailActivity.class, intent);
        // Page index 2 is the third tab, where the review is written.
        View three = page(detail, 2);
        type(three, R.id.track_rdt_edittext_one, "方案合理");
        choose(three, R.id.track_rdo_flowlayout_one, 1);
        press(three, R.id.track_rdt_btn);
        confirm();
        JsonObject memo = row("track_manages", intent.getStringExtra("id"));
        waitFor("reviewed", () -> "3".equals(memo.get("state").getAsString()));
        assertEquals("方案合理", memo.get("dean_check_view").getAsString());
        assertEquals("1", memo.get("business_reason").getAsString());
        // The reviewer's name is stored with the review, though no name was typed on the screen.
        assertEquals("李强", memo.get("dean_name").getAsString());
    }

    /** Picks today's date and a time in the date and time pickers the screen opens. */
    private static void pickDateAndTime() {
        // The screen opens a date picker and then a time picker; both extend AlertDialog, so the
        // cast works for each, and idle() lets the second dialog open before the next pass reads
        // the latest one.
        for (int i = 0; i < 2; i++) {
            Dialog picker = ShadowDialog.getLatestDialog();
            ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    /**
     * Records a call as the therapist, reviews it as the manager, then checks the count in the
     * manager's list.
     */
    @Test
    public void followUpCallIsRecordedThenReviewed() {
        signedIn("13800000001");
        ServiceFeedbackActivity visits = open(ServiceFeedbackActivity.class, new Intent());
        Intent intent = openRow(visits, "1");
        TrackDetailActivity detail = open(TrackDetailActivity.class, intent);
        View one = page(detail, 0);
        menu(detail, "在线沟通");
        assertEquals(imUserName(row("telephone_visits", "1")), shadowOf(detail).getNextStartedActivity().getStringExtra("userId"));
        press(one, R.id.track_detail_one_button);
        // Without a visit time, the submit is refused first.
        assertEquals("请输入回访时间", latestToast());

        press(one, R.id.track_detail_one_time_layout);
        pickDateAndTime();
        press(one, R.id.track_detail_one_time_status);
        pick(1);
        type(one, R.id.track_detail_one_feedback, "腰酸减轻");
        press(one, R.id.track_detail_one_button);
        confirm();
        JsonObject visit = row("telephone_visits", intent.getStringExtra("id"));
        waitFor("recorded", () -> "2".equals(visit.get("state").getAsString()));
        assertEquals("2", visit.get("status").getAsString());
        assertEquals("腰酸减轻", visit.get("feedback").getAsString());
        // The pattern fixes the seconds at 00, since the pickers set only a date, an hour and a
        // minute.
        assertTrue(visit.get("visit_time").getAsString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:00"));

        signedIn("13800000002");
        // The manager opens the same visit with status "2" and flag 1, and the review is written
        // on its second tab.
        TrackDetailActivity review = open(TrackDetailActivity.class,
                new Intent().putExtra("id", intent.getStringExtra("id")).putExtra("status", "2").putExtra("flag", 1));
        View two = page(review, 1);
        type(two, R.id.track_detail_two_yuanzhang, "回访及时");
        press(two, R.id.track_detail_two_button);
        confirm();
        waitFor("reviewed", () -> "3".equals(visit.get("state").getAsString()));
        assertEquals("回访及时", visit.get("dz_check_view").getAsString());

        ServiceFeedbackActivity shop = open(ServiceFeedbackActivity.class, new Intent().putExtra("flag", 1));
        final TabLayout tabs = shop.findViewById(R.id.customer_data_tablayout);
        // The tab title is the label followed by its count, so one unfilled visit reads "未填写1".
        waitFor("counts", () -> tabs.getTabAt(0) != null && "未填写1".equals(String.valueOf(tabs.getTabAt(0).getText())));
    }

    @Test
    public void followUpsAreSearchedByName() {
        // A state-2 visit for customer 5 gives the status-2 tab a row that is not 刘洋's, so the
        // name filter has something to drop.
        JsonObject other = new JsonObject();
        other.addProperty("c_id", 5);
        other.addProperty("e_id", 3);
        other.addProperty("s_id", 1);
        other.addProperty("state", 2);
        other.addProperty("status", 1);
        other.addProperty("isExpert", 0);
        other.addProperty("visit_time", "2026-01-05 10:00:00");
        StubServer.store().insert("telephone_visits", other);
        signedIn("13800000002");
        ServiceFeedbackActivity visits = open(ServiceFeedbackActivity.class, new Intent().putExtra("flag", 1));
        page(visits, "status", "2");
        click(visits, R.id.menu_confirm);
        // Confirming with an empty name gives a toast instead of a search.
        assertEquals("请输入人名", latestToast());
        type(visits, R.id.menu_name_et, "刘洋");
        click(visits, R.id.menu_confirm);
        final AdapterView<?> list = page(visits, "status", "2").findViewById(R.id.fragment_service_feedback_listview);
        waitFor("only 刘洋's follow-ups", () -> {
            int shown = 0;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Telephonevisit item = (Telephonevisit) list.getAdapter().getItem(i);
                // Null items are passed over rather than failing the check, and they do not count
                // as shown.
                if (item != null && !"刘洋".equals(item.getCustomerName())) {
                    return false;
                }
                shown += item == null ? 0 : 1;
            }
            // At least one of 刘洋's rows must be shown, so an empty list does not pass.
            return shown > 0;
        });
    }

    @Test
    public void planTextsAreRead() {
        signedIn("13800000001");
        // The title extra picks which text of memo 1 is shown: the same id yields the plan here
        // and the home-care text below.
        final TextContentActivity plan = open(TextContentActivity.class, new Intent().putExtra("title", "调理方案").putExtra("id", "1"));
        waitFor("plan", () -> "艾灸关元、气海，每周两次".equals(text(plan, R.id.text_content_tv)));
        final TextContentActivity home = open(TextContentActivity.class, new Intent().putExtra("title", "家居养身方案").putExtra("id", "1"));
        waitFor("home care", () -> "早睡早起，少食生冷".equals(text(home, R.id.text_content_tv)));
    }
}
