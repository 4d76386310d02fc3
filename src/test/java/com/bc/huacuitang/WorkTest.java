/*
 * Drives the daily summary, tomorrow's plan, the manager's store plan and calendar reminders with
 * Robolectric against the StubServer store, signed in as a therapist or a manager. The items,
 * names and tapRow helpers read a list's adapter once its first row arrives and tap rows by
 * employee name, returning the started intent for the test to open. Several tests make a day
 * switch fail with unreadableField, check that the screen then shows nothing from the last day,
 * and remove e_id from the returned object before switching back. Results are checked in the
 * store, where rows fetched earlier show later writes.
 */
package com.bc.huacuitang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.bc.huacuitang.bean.CalendarBean;
import com.bc.huacuitang.bean.DaliyWork;
import com.bc.huacuitang.bean.EmpBean;
import com.bc.huacuitang.bean.WorkSummary;
import com.bc.huacuitang.ui.activity.*;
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

/** The daily summary, tomorrow's plan and the manager's calendar reminders. */
public class WorkTest extends AppTest {

    /**
     * Waits until the adapter has a non-null first item, then copies every item in order, keeping
     * any later nulls.
     */
    private static List<Object> items(final Activity activity, int listId) {
        final AdapterView<?> list = activity.findViewById(listId);
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) != null);
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    private static List<String> names(Activity activity, int listId) {
        List<String> names = new ArrayList<String>();
        for (Object item : items(activity, listId)) {
            // Every item must be an EmpBean, so this serves only employee lists; any other item
            // type throws ClassCastException.
            names.add(((EmpBean) item).getE_name());
        }
        return names;
    }

    private static String today() {
        // The datetime of daily_works row 1 is the day the store-plan test expects once it has
        // stepped back a day.
        return StubServer.store().find("daily_works", "id", "1").get("datetime").getAsString();
    }

    /** Taps the day switcher and lays the list out anew at once, before the new day's answer comes. */
    private static void switchDayAndLayOut(Activity activity, int switcher, int listId) {
        View list = activity.findViewById(listId);
        // Measuring and laying out at 360 by 600 gives the list a size before the click, as if it
        // were on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 600);
        activity.findViewById(switcher).performClick();
        // The height of 590 differs from 600, so the bounds change and the list lays its children
        // out again right after the click, while the new day's rows are still on their way.
        list.layout(0, 0, 360, 590);
    }

    private static Intent tapRow(Activity activity, int listId, String name) {
        // indexOf gives -1 for an absent name and the click then goes to position -1, so callers
        // pass a name that is listed.
        List<String> names = names(activity, listId);
        ((ListView) activity.findViewById(listId)).performItemClick(null, names.indexOf(name), 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void therapistChecksCommissionsThenSubmitsTheSummary() {
        signedIn("13800000001");
        TodaySumUpActivity day = open(TodaySumUpActivity.class, new Intent());
        assertTrue(names(day, R.id.today_sum_up_one_listview).contains("赵敏"));
        // Before her summary, 王芳 is in the second list; after the submit she is in the first.
        Intent confirm = tapRow(day, R.id.today_sum_up_two_listview, "王芳");
        assertEquals(TodaySumUpDetailConfirmActivity.class.getName(), confirm.getComponent().getClassName());

        TodaySumUpDetailConfirmActivity buys = open(TodaySumUpDetailConfirmActivity.class, confirm);
        assertEquals(2, items(buys, R.id.today_sum_up_d_listview).size());
        // The unreadable e_id on customer_buys makes the previous-day request fail with a 网络异常
        // toast.
        JsonObject unreadable = unreadableField("customer_buys", "e_id");
        click(buys, R.id.today_sum_up_d_prev);
        waitForToast("网络异常");
        assertEquals("a day that failed shows none of the last day's buys", 0, ((ListView) buys.findViewById(R.id.today_sum_up_d_listview)).getAdapter().getCount());
        // Removing the field restores the table, so stepping forward loads today's two buys again.
        unreadable.remove("e_id");
        click(buys, R.id.today_sum_up_d_next);
        assertEquals(2, items(buys, R.id.today_sum_up_d_listview).size());
        click(buys, R.id.today_sum_up_d_button);
        TodaySumUpDetailActivity detail = open(TodaySumUpDetailActivity.class, shadowOf(buys).getNextStartedActivity());
        waitFor("counts", () -> "1".equals(text(detail, R.id.today_sum_up_uremark_num)));
        assertEquals("1", text(detail, R.id.today_sum_up_pudian_snum));
        assertEquals("0", text(detail, R.id.today_sum_up_putidna_enum));
        // Money figures carry two decimals: 3000 recharged shows as "3000.00", and none shows as
        // "0.00".
        assertEquals("3000.00", text(detail, R.id.today_sum_up_recharge_snum));
        assertEquals("0.00", text(detail, R.id.today_sum_up_recharge_enum));
        assertEquals("466.00", text(detail, R.id.today_sum_up_consume_enum));
        unreadable = unreadableField("work_summaries", "e_id");
        click(detail, R.id.today_sum_up_d_prev);
        // No toast is waited for here; the progress bar going out of view marks the failed load as
        // done.
        waitFor("the failed day", () -> !detail.findViewById(R.id.today_sum_up_d_progressbar).isShown());
        assertEquals("a day that failed shows none of the last day's figures", "0", text(detail, R.id.today_sum_up_uremark_num));
        assertEquals("0", text(detail, R.id.today_sum_up_recharge_snum));
        unreadable.remove("e_id");
        click(detail, R.id.today_sum_up_d_next);
        waitFor("today again", () -> "1".equals(text(detail, R.id.today_sum_up_uremark_num)));
        click(detail, R.id.today_sum_up_d_button);
        // An empty summary is refused with a toast before any confirmation.
        assertEquals("请输入总结内容", latestToast());
        type(detail, R.id.today_sum_up_zongjie_edittext, "今天服务两位顾客");
        click(detail, R.id.today_sum_up_d_button);
        confirm();
        waitFor("submitted", () -> detail.isFinishing());
        // The summary is stored under employee 1, the signed-in therapist.
        JsonObject summary = StubServer.store().find("work_summaries", "e_id", "1");
        assertEquals("今天服务两位顾客", summary.get("content").getAsString());
        assertTrue(names(open(TodaySumUpActivity.class, new Intent()), R.id.today_sum_up_one_listview).contains("王芳"));
    }

    @Test
    public void anotherPersonsSummaryCannotBeSubmitted() {
        signedIn("13800000001");
        // Gson reads this lenient form with unquoted names and single quotes; e_id 3 is an
        // employee other than the signed-in one.
        EmpBean other = new com.google.gson.Gson().fromJson("{e_id:3,e_name:'赵敏',r_id:279}", EmpBean.class);
        final TodaySumUpDetailActivity detail = open(TodaySumUpDetailActivity.class,
                new Intent().putExtra("type", "1").putExtra("bean", other));
        waitFor("summary", () -> text(detail, R.id.today_sum_up_zongjie_edittext).startsWith("今日完成"));
        assertFalse(detail.findViewById(R.id.today_sum_up_d_button).isEnabled());
    }

    @Test
    public void noSummaryLoadedCannotBeSubmitted() {
        signedIn("13800000001");
        JsonObject me = StubServer.store().find("employees", "id", "1");
        // Renumbering the signed-in employee's row to 1001 leaves no employee 1, so the load fails
        // with 员工不存在 and no summary is held.
        me.addProperty("id", 1001);
        EmpBean self = new com.google.gson.Gson().fromJson("{e_id:1,e_name:'王芳',r_id:279}", EmpBean.class);
        TodaySumUpDetailActivity detail = open(TodaySumUpDetailActivity.class, new Intent().putExtra("type", "0").putExtra("bean", self));
        waitForToast("员工不存在");
        type(detail, R.id.today_sum_up_zongjie_edittext, "总结");
        click(detail, R.id.today_sum_up_d_button);
        // Typed text alone is not enough; the submit also needs a loaded summary.
        assertEquals("当前没有总结，不能提交", latestToast());
    }

    @Test
    public void managerReadsSummariesAndWritesHisOwn() {
        signedIn("13800000002");
        // flag 1 opens the summary lists in the manager's view.
        TodaySumUpActivity day = open(TodaySumUpActivity.class, new Intent().putExtra("flag", 1));
        Intent hers = tapRow(day, R.id.today_sum_up_one_listview, "赵敏");
        final TodaySumUpDetailActivity detail = open(TodaySumUpDetailActivity.class, hers);
        waitFor("her summary", () -> text(detail, R.id.today_sum_up_zongjie_edittext).startsWith("今日完成"));

        // Reviewing booking 4 adds the booking review that the manager's own summary then counts.
        final AppointDetailActivity review = open(AppointDetailActivity.class, new Intent().putExtra("id", "4").putExtra("flag", 1));
        waitFor("booking", () -> "吴敏".equals(text(review, R.id.a_detail_name)));
        type(review, R.id.a_detail_remark_et, "服务到位");
        click(review, R.id.a_detail_button);
        confirm();
        waitFor("reviewed", () -> review.isFinishing());

        // tapRow reuses the list activity opened at the start, where 李强, the signed-in manager, is
        // in the second list.
        final TodaySumUpDetailActivity own = open(TodaySumUpDetailActivity.class, tapRow(day, R.id.today_sum_up_two_listview, "李强"));
        waitFor("his booking reviews", () -> "1".equals(text(own, R.id.today_sum_up_appoint_num)));
        // With a booking review, the third finish line reads 预约备注.
        assertEquals("预约备注", text(own, R.id.today_sum_up_finish_three));
        own.findViewById(R.id.topbar_right_layout).performClick();
        // The top-bar button on the manager's own summary starts the screen of his subordinates'
        // summaries.
        TodaySumUpDetailLowerActivity lower = open(TodaySumUpDetailLowerActivity.class, shadowOf(own).getNextStartedActivity());
        final ExpandableListView groups = lower.findViewById(R.id.today_sum_up_d_listview);
        // Three groups are expected, with 赵敏 second, at index 1.
        waitFor("subordinates", () -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals("赵敏", ((WorkSummary) groups.getExpandableListAdapter().getGroup(1)).geteName());
        JsonObject unreadable = unreadableField("work_summaries", "e_id");
        click(lower, R.id.today_sum_up_d_prev);
        waitForToast("网络异常");
        // After the failed day, the expandable list has no groups left from the last day.
        assertEquals("a day that failed shows none of the last day's summaries", 0, groups.getExpandableListAdapter().getGroupCount());
        unreadable.remove("e_id");

        // Waiting for the button to be enabled lets the own summary's load finish before anything
        // is typed.
        waitFor("own summary", () -> own.findViewById(R.id.today_sum_up_d_button).isEnabled());
        type(own, R.id.today_sum_up_zongjie_edittext, "门店运转正常");
        click(own, R.id.today_sum_up_d_button);
        confirm();
        // The manager's summary is stored under employee 2.
        waitFor("stored", () -> StubServer.store().find("work_summaries", "e_id", "2") != null);
    }

    private static void slot(Activity activity, int index) {
        GridView grid = activity.findViewById(R.id.add_tommorrow_plan_gridview);
        // index is 1-based and the grid position 0-based, so slot 13 taps position 12; the same
        // value is passed as the row id.
        grid.performItemClick(null, index - 1, index - 1);
        idle();
    }

    @Test
    public void therapistPlansTomorrowAndEditsAnItem() {
        signedIn("13800000001");
        final AddTomorrowPlanActivity add = open(AddTomorrowPlanActivity.class, new Intent());
        waitFor("schedule", () -> ((GridView) add.findViewById(R.id.add_tommorrow_plan_gridview)).getChildCount() > 0);
        // Checks run in order: name, then price, then time; each toast below names the first field
        // still empty.
        click(add, R.id.add_tommorrow_plan_button);
        assertEquals("请输入名字", latestToast());
        type(add, R.id.add_tommorrow_plan_name, "黄丽");
        // Clearing the price makes its check fail even if the field held a value.
        type(add, R.id.add_tommorrow_plan_price, "");
        click(add, R.id.add_tommorrow_plan_button);
        assertEquals("请输入价格", latestToast());
        click(add, R.id.add_tommorrow_play_target_layout);
        // pick(1) chooses the target type that is stored as task_type 1 and shown as 销售 below.
        pick(1);
        type(add, R.id.add_tommorrow_plan_price, "800");
        type(add, R.id.add_tommorrow_plan_content, "推荐疗程");
        click(add, R.id.add_tommorrow_plan_button);
        assertEquals("请选择时间", latestToast());
        slot(add, 13);
        slot(add, 15);
        // Slots 13 and 15 mark a span the screen refuses because it holds a time that cannot be
        // booked; 16 and 17 are then accepted.
        assertEquals("您选择的时间区段存在不可预约的时间,请重新选择", latestToast());
        slot(add, 16);
        slot(add, 17);
        click(add, R.id.add_tommorrow_plan_button);
        confirm();
        waitFor("added", () -> StubServer.store().find("daily_works", "target_content", "推荐疗程") != null);

        TomorrowPlanActivity plans = open(TomorrowPlanActivity.class, new Intent());
        List<Object> rows = items(plans, R.id.tomorrow_plan_listview);
        // The plan list holds the existing plan and the new one, which comes second.
        assertEquals(2, rows.size());
        DaliyWork sale = (DaliyWork) rows.get(1);
        assertEquals("黄丽", sale.getTarget_customer());
        assertEquals(Short.valueOf((short) 1), sale.getTask_type());
        // This step passes as long as nothing is raised while the list is laid out during the
        // switch to the next day.
        switchDayAndLayOut(plans, R.id.tomorrow_plan_next, R.id.tomorrow_plan_listview);

        // Passing the DaliyWork as the bean extra opens the add screen on that plan, and its saves
        // edit the same row.
        AddTomorrowPlanActivity edit = open(AddTomorrowPlanActivity.class, new Intent().putExtra("bean", sale));
        assertEquals("销售", text(edit, R.id.add_tommorrow_plan_target));
        type(edit, R.id.add_tommorrow_plan_name, "黄丽华");
        type(edit, R.id.add_tommorrow_plan_content, "推荐年卡");
        click(edit, R.id.add_tommorrow_plan_button);
        confirm();
        JsonObject stored = StubServer.store().find("daily_works", "id", sale.getId());
        waitFor("edited", () -> "推荐年卡".equals(stored.get("target_content").getAsString()));
        assertEquals("1", stored.get("task_type").getAsString());
        assertEquals("黄丽华", stored.get("target_customer").getAsString());
        // target_money may come back as "800.0"; dropping ".0" lets both "800" and "800.0" match.
        assertEquals("800", stored.get("target_money").getAsString().replace(".0", ""));
    }

    @Test
    public void managerSeesWhoPlannedAndSavesTheStorePlan() {
        // Fetched before anything changes, so its datetime is the plan day that the new store plan
        // must carry.
        JsonObject plan = StubServer.store().find("daily_works", "id", "4");
        signedIn("13800000002");
        final TomorrowPlanDZActivity activity = open(TomorrowPlanDZActivity.class, new Intent());
        // The total ends in 1/3 once the staff list has loaded, which the next checks depend on.
        waitFor("totals", () -> text(activity, R.id.item_tpdz_huizong_num).endsWith("1/3"));
        assertEquals("1", text(activity, R.id.item_tpdz_sale_num));
        List<Object> staff = items(activity, R.id.item_tpdz_listview);
        assertEquals(1, ((EmpBean) staff.get(0)).getIs_finished());
        ((ListView) activity.findViewById(R.id.item_tpdz_listview)).performItemClick(null, 0, 0);
        Intent hers = shadowOf(activity).getNextStartedActivity();
        // The row tap passes the employee id as an int extra, read here with a default of 0.
        assertEquals(1, hers.getIntExtra("id", 0));
        TomorrowPlanActivity theirs = open(TomorrowPlanActivity.class, hers);
        assertEquals("吴敏", ((DaliyWork) items(theirs, R.id.tomorrow_plan_listview).get(0)).getTarget_customer());
        click(theirs, R.id.tomorrow_plan_add);
        // The add button on another employee's plan list passes that employee's id on.
        assertEquals(1, shadowOf(theirs).getNextStartedActivity().getIntExtra("id", 0));

        type(activity, R.id.item_tpdz_edittext, "明日主推艾灸");
        click(activity, R.id.item_tpdz_btn);
        confirm();
        waitFor("store plan", () -> StubServer.store().find("daily_works", "target_content", "明日主推艾灸") != null);
        // The store plan is saved with the day shown, here the plan day of row 4.
        assertEquals(plan.get("datetime").getAsString(),
                StubServer.store().find("daily_works", "target_content", "明日主推艾灸").get("datetime").getAsString());

        // Steps back one day; the wait on the progress bar below lets that day's plans load before
        // typing.
        switchDayAndLayOut(activity, R.id.tomorrow_plan_prev, R.id.item_tpdz_listview);
        waitFor("today's plans", () -> activity.findViewById(R.id.tomorrow_plan_progressbar).getVisibility() == View.GONE);
        type(activity, R.id.item_tpdz_edittext, "今日主推拔罐");
        click(activity, R.id.item_tpdz_btn);
        confirm();
        waitFor("today's store plan", () -> StubServer.store().find("daily_works", "target_content", "今日主推拔罐") != null);
        assertEquals("the plan of the day shown", today(),
                StubServer.store().find("daily_works", "target_content", "今日主推拔罐").get("datetime").getAsString());
    }

    @Test
    public void managerAddsAReminderForThePickedDateAndDeletesIt() {
        signedIn("13800000002");
        AddCalendarActivity add = open(AddCalendarActivity.class, new Intent());
        type(add, R.id.add_calendar_et, "盘点库存");
        click(add, R.id.add_calendar_time_layout);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so day 29 of a 31-day month plus 5 gives
        // day 3 of the next month.
        day.add(java.util.Calendar.DAY_OF_MONTH, 5);
        // Calendar.MONTH and the date picker both count months from 0, so the month passes through
        // unchanged.
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(add, R.id.add_calendar_fenlei_layout);
        pick(1);
        click(add, R.id.add_calendar_repeat_layout);
        pick(4);
        // pick(4) sets a repeat shown as 4年 and stored as repeate "4".
        assertEquals("4年", text(add, R.id.add_calendar_repeat));
        click(add, R.id.add_calendar_save_button);
        confirm();
        waitFor("saved", () -> StubServer.store().find("calendars", "event", "盘点库存") != null);
        JsonObject saved = StubServer.store().find("calendars", "event", "盘点库存");
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), saved.get("date_time").getAsString());
        assertEquals("4", saved.get("repeate").getAsString());

        // Moving reminder 1 to employee 99 keeps it off this manager's list, so the new reminder
        // is the first row.
        StubServer.store().find("calendars", "id", "1").addProperty("e_id", 99);
        CalendarListActivity list = open(CalendarListActivity.class, new Intent());
        assertEquals("盘点库存", ((CalendarBean) items(list, R.id.calendar_listview).get(0)).getEvent());
        ((ListView) list.findViewById(R.id.calendar_listview)).performItemClick(null, 0, 0);
        // The row opens the reminder for a result, so the result below comes back to this list.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;

        AddCalendarActivity edit = open(AddCalendarActivity.class, opened);
        click(edit, R.id.add_calendar_delete_button);
        confirm();
        waitFor("deleted", () -> StubServer.store().find("calendars", "event", "盘点库存") == null);
        // A result of 200 makes the list reload; with the deleted reminder gone, it is empty,
        // shows 数据为空 and has no adapter.
        shadowOf(list).receiveResult(opened, 200, new Intent());
        waitForToast("数据为空");
        assertNull(((ListView) list.findViewById(R.id.calendar_listview)).getAdapter());
    }
}
