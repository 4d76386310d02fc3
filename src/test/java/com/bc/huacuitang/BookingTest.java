package com.bc.huacuitang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import com.bc.huacuitang.bean.DaliyWork;
import com.bc.huacuitang.bean.HealthBooking;
import com.bc.huacuitang.ui.activity.*;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bookings: the lists, a booking's detail, booking a slot, today's targets and short-staffed employees. */
public class BookingTest extends AppTest {

    /** The customer names in a booking list once it has loaded. */
    private static List<String> names(final Activity activity, int listId) {
        // Takes any AdapterView, so it serves ListView and GridView ids alike.
        final AdapterView<?> list = activity.findViewById(listId);
        // Waits until row 0 holds a HealthBooking, so a list that stays empty fails with a timeout
        // after 10 seconds instead of returning an empty list.
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && list.getAdapter().getItem(0) instanceof HealthBooking);
        // Items of other types in the adapter are skipped, so only booking rows give names.
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof HealthBooking) {
                names.add(((HealthBooking) item).getName());
            }
        }
        return names;
    }

    /**
     * Returns null once the row is gone; cancelledBookingLeavesTheLists waits for exactly that.
     */
    private static JsonObject booking(String id) {
        return StubServer.store().find("bookings", "id", id);
    }

    @Test
    public void eachListShowsItsBookings() {
        signedIn("13800000001");
        // State 0 in the extras selects the pending list.
        List<String> pending = names(open(AlreadyServiceActivity.class, new Intent().putExtra("state", 0)), R.id.already_searvice_listview);
        assertTrue(pending.contains("黄丽") && pending.contains("刘洋"));
        // Wu Min's booking belongs to another employee's list, which shows up once the second
        // phone signs in.
        assertFalse(pending.contains("吴敏"));
        // Booking 7 (Liu Yang, as the cancel test shows) moved to state 1 drops out of the list
        // checked at 313.
        booking("7").addProperty("state", 1);
        // Booking 3 (Huang Li) loses book_type and state, yet it must still be listed and render
        // as no expert visit.
        booking("3").remove("book_type");
        booking("3").remove("state");
        DayWServiceActivity coming = open(DayWServiceActivity.class, null);
        // Without the flag extra the previous-day arrow is hidden; with flag 1 it is shown, as
        // checked at 318.
        assertFalse(coming.findViewById(R.id.customer_appoint_prev).isShown());
        assertEquals("[黄丽, 陈静]", names(coming, R.id.already_searvice_listview).toString());
        assertEquals("a booking without type or state is no expert visit", "专家看诊: 否", text(coming, R.id.item_ca_clinic));

        // Signing in as the second phone replaces the employee kept by the app, so the later
        // screens load that employee's bookings.
        signedIn("13800000002");
        DayWServiceActivity today = open(DayWServiceActivity.class, new Intent().putExtra("flag", 1));
        assertTrue(today.findViewById(R.id.customer_appoint_prev).isShown());
        List<String> shopToday = names(today, R.id.already_searvice_listview);
        assertTrue(shopToday.contains("吴敏") && shopToday.contains("黄丽"));
        assertTrue(names(open(DayAServiceCustomerActivity.class, null), R.id.already_searvice_customer_listview).contains("吴敏"));

        // Any request that reads bookings now gets HTTP 500.
        unreadableRow("bookings");
        final SwipeRefreshLayout refresh = today.findViewById(R.id.already_searvice_refreshlayout);
        // The spinner is turned on first so the assertion proves that the failure path turns it
        // off and does not merely leave it off.
        refresh.setRefreshing(true);
        // onGetData is called directly to reload the list, since no pull gesture is simulated.
        today.onGetData();
        waitForToast("网络异常");
        assertFalse("a failed page stops the spinner", refresh.isRefreshing());
    }

    @Test
    public void therapistMarksABookingDone() {
        signedIn("13800000001");
        final AppointDetailActivity detail = open(AppointDetailActivity.class, new Intent().putExtra("id", "3"));
        waitFor("detail", () -> "黄丽".equals(text(detail, R.id.a_detail_name)));
        assertEquals("待服务", text(detail, R.id.a_detail_status));
        assertEquals("缓解疲劳", text(detail, R.id.a_detail_target));
        // The service fee and program are typed before submitting; they come back as service_fee
        // and book_program at 343–344.
        type(detail, R.id.a_shougong_price, "50");
        type(detail, R.id.a_detail_project_et, "经络疏通");
        click(detail, R.id.a_detail_button);
        confirm();
        waitFor("done", () -> "1".equals(booking("3").get("state").getAsString()));
        assertEquals("50", booking("3").get("service_fee").getAsString());
        assertEquals("经络疏通", booking("3").get("book_program").getAsString());
        // Marking a booking done also sets state 1 on its memo row in track_manages and adds a
        // telephone_visits row with uuid visit-booking-3.
        JsonObject memo = StubServer.store().find("track_manages", "health_booking_id", "3");
        assertEquals("1", memo.get("state").getAsString());
        assertNotNull(StubServer.store().find("telephone_visits", "uuid", "visit-booking-3"));
        // State 1 selects the done list, where the booking now appears.
        assertTrue(names(open(AlreadyServiceActivity.class, new Intent().putExtra("state", 1)), R.id.already_searvice_listview).contains("黄丽"));
    }

    @Test
    public void cancelledBookingLeavesTheLists() {
        signedIn("13800000001");
        final AppointDetailActivity detail = open(AppointDetailActivity.class, new Intent().putExtra("id", "7"));
        waitFor("detail", () -> "刘洋".equals(text(detail, R.id.a_detail_name)));
        click(detail, R.id.a_cancel_button);
        confirm();
        // The cancel deletes the row outright instead of changing its state.
        waitFor("cancelled", () -> booking("7") == null);
        AppointDetailActivity gone = open(AppointDetailActivity.class, new Intent().putExtra("id", "7"));
        // Reopening the deleted id shows the not-found toast, and the screen stays open without
        // data.
        waitForToast("预约不存在");
        // Both the message row and the main button are pressed on the empty screen; the assertion
        // at 364 requires that neither starts another activity.
        click(gone, R.id.a_detail_message_layout);
        click(gone, R.id.a_detail_button);
        confirm();
        assertEquals("a booking that did not load opens nothing", null, shadowOf(gone).getNextStartedActivity());
        assertFalse(names(open(CustomerAppointActivity.class, null), R.id.customer_appoint_listview).contains("刘洋"));
    }

    @Test
    public void managerReviewStoresTheRemark() {
        signedIn("13800000002");
        // With flag 1 the same detail screen acts as the manager's review, so its button reads
        // submit-for-review.
        final AppointDetailActivity detail = open(AppointDetailActivity.class, new Intent().putExtra("id", "4").putExtra("flag", 1));
        waitFor("detail", () -> "吴敏".equals(text(detail, R.id.a_detail_name)));
        assertEquals("提交审核", text(detail, R.id.a_detail_button));
        type(detail, R.id.a_detail_remark_et, "服务到位");
        click(detail, R.id.a_detail_button);
        confirm();
        waitFor("remark", () -> "服务到位".equals(booking("4").get("remark").getAsString()));
    }

    /**
     * Opens the booking grid for customer id 1 as the first phone, and returns only once the taken
     * slots are painted.
     */
    private static AppointScheduleActivity schedule(String customer) {
        signedIn("13800000001");
        final AppointScheduleActivity activity = open(AppointScheduleActivity.class,
                new Intent().putExtra("id", "1").putExtra("name", customer));
        final GridView grid = activity.findViewById(R.id.appoint_s_gridview);
        final int red = app().getResources().getColor(R.color.text_red);
        // The third cell (position 2) must be painted text_red, so the seed has to hold a booking
        // over it; the tests below rely on that cell being taken.
        waitFor("taken slots", () -> grid.getChildAt(2) != null && grid.getChildAt(2).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) grid.getChildAt(2).getBackground()).getColor() == red);
        return activity;
    }

    /**
     * The index is 1-based: slot(activity, 3) clicks position 2, the red cell that schedule waits
     * on.
     */
    private static void slot(Activity activity, int index) {
        GridView grid = activity.findViewById(R.id.appoint_s_gridview);
        // A null view is passed because the grid's click handling is exercised only through
        // position and id.
        grid.performItemClick(null, index - 1, index - 1);
        idle();
    }

    @Test
    public void slotIsBookedOnThePickedDayAndShownThatDay() {
        AppointScheduleActivity activity = schedule("黄丽");
        RecyclerView days = activity.findViewById(R.id.appoint_s_recyclerview);
        slot(activity, 3);
        // The second day in the day strip is picked after cell 3, and 412 shows that the stored
        // booking uses only the cells picked on that day.
        days.getChildAt(1).performClick();
        idle();
        slot(activity, 5);
        slot(activity, 6);
        type(activity, R.id.appoint_s_program, "艾灸");
        click(activity, R.id.appoint_s_button);
        confirm();
        waitFor("booked", () -> StubServer.store().find("bookings", "book_program", "艾灸") != null);
        JsonObject booked = StubServer.store().find("bookings", "book_program", "艾灸");
        assertEquals("3", booked.get("c_id").getAsString());
        // The first 11 characters of seeded booking 5's start are its date and the following
        // space; appending 11:00 gives the expected start for cells 5 and 6, which end at 12:00.
        assertEquals(booking("5").get("book_start_time").getAsString().substring(0, 11) + "11:00", booked.get("book_start_time").getAsString());
        assertTrue(booked.get("book_end_time").getAsString().endsWith("12:00"));

        final CustomerAppointActivity appointments = open(CustomerAppointActivity.class, null);
        // Chen Jing's seeded booking is on the next day, so today's list must not show it until
        // the next arrow is pressed.
        assertFalse(names(appointments, R.id.customer_appoint_listview).contains("陈静"));
        click(appointments, R.id.customer_appoint_next);
        // The new booking for Huang Li on the second day also shows on the second day's list.
        waitFor("tomorrow's list", () -> names(appointments, R.id.customer_appoint_listview).contains("陈静"));
        assertTrue(names(appointments, R.id.customer_appoint_listview).contains("黄丽"));
    }

    @Test
    public void takenSlotsAndNoSlotAreRefused() {
        AppointScheduleActivity activity = schedule("陈静");
        int before = StubServer.store().rows("bookings").size();
        // Submitting with no cell picked is refused with the choose-a-time toast.
        click(activity, R.id.appoint_s_button);
        confirm();
        assertEquals("请选择时间", latestToast());
        slot(activity, 1);
        // Picking cell 1 and then cell 4 spans the red cell 3, so the range is refused.
        slot(activity, 4);
        assertEquals("您选择的时间区段存在不可预约的时间,请重新选择", latestToast());
        // Neither refusal may add a row.
        assertEquals(before, StubServer.store().rows("bookings").size());
    }

    @Test
    public void todaysTargetsForTherapistAndShop() {
        signedIn("13800000001");
        final TodayTargetActivity mine = open(TodayTargetActivity.class, null);
        // The title includes the therapist's planned head count, 3 in the seed.
        waitFor("targets", () -> text(mine, R.id.today_target_title).contains("计划人数:3"));
        assertEquals("1", text(mine, R.id.today_target_one_num));
        ListView sales = mine.findViewById(R.id.today_target_two_listview);
        assertEquals("陈静", ((DaliyWork) sales.getAdapter().getItem(0)).getTarget_customer());

        // Adds a task_type 1 plan for employee 3 on the same date as daily work 1, so the shop
        // view below has one more planned row.
        JsonObject plan = new JsonObject();
        plan.addProperty("e_id", 3);
        plan.addProperty("datetime", StubServer.store().find("daily_works", "id", "1").get("datetime").getAsString());
        plan.addProperty("task_type", 1);
        plan.addProperty("target_customer", "郑伟");
        plan.addProperty("kind", "plan");
        StubServer.store().insert("daily_works", plan);
        signedIn("13800000002");
        final TodayTargetActivity shop = open(TodayTargetActivity.class, new Intent().putExtra("flag", 1));
        // The shop view (flag 1 as the second phone) counts the added row: the plan total goes
        // from 3 to 4 and the second count shows 2.
        waitFor("shop targets", () -> text(shop, R.id.today_target_title).contains("计划人数:4"));
        assertEquals("2", text(shop, R.id.today_target_two_num));
    }

    @Test
    public void shortStaffedEmployeesAreGroupedPerEmployee() {
        signedIn("13800000002");
        // Liu Yang's task becomes a rest day, and Huang Li's loses its content; the checks below
        // read how both are drawn.
        StubServer.store().find("daily_works", "target_customer", "刘洋").addProperty("target_content", "休息");
        StubServer.store().find("daily_works", "target_customer", "黄丽").remove("target_content");
        final TodayLackEmployeeActivity activity = open(TodayLackEmployeeActivity.class, null);
        final ExpandableListView list = activity.findViewById(R.id.today_le_listview);
        // The seed gives three employee groups.
        waitFor("groups", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 3);
        List<String> rows = new ArrayList<String>();
        for (int g = 0; g < 3; g++) {
            DaliyWork first = (DaliyWork) list.getExpandableListAdapter().getChild(g, 0);
            // The inner loop runs only for the group whose first child is named Wang Fang, so rows
            // collects that group's children in order as name:type.
            for (int c = 0; "王芳".equals(first.getName()) && c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                View row = list.getExpandableListAdapter().getChildView(g, c, false, null, list);
                rows.add(((TextView) row.findViewById(R.id.item_tlel_name)).getText() + ":"
                        + ((TextView) row.findViewById(R.id.item_tlel_type)).getText());
            }
        }
        assertEquals("[陈静:销售, 黄丽:铺垫, 刘洋:教育]", rows.toString());
        for (int g = 0; g < 3; g++) {
            if ("王芳".equals(((DaliyWork) list.getExpandableListAdapter().getChild(g, 0)).getName())) {
                // Child 2 is Liu Yang's rest row, whose name is hidden with INVISIBLE.
                View rest = list.getExpandableListAdapter().getChildView(g, 2, false, null, list);
                assertEquals(View.INVISIBLE, rest.findViewById(R.id.item_tlel_name).getVisibility());
                // Passing the rest row's view back as convertView checks that the adapter makes
                // the name visible again when it draws child 1.
                View reused = list.getExpandableListAdapter().getChildView(g, 1, false, rest, list);
                assertEquals("a rest row's view shows the next row whole", View.VISIBLE, reused.findViewById(R.id.item_tlel_name).getVisibility());
                // Child 1 is Huang Li's row, whose target_content was removed, so its content text
                // is empty.
                assertEquals("", ((TextView) reused.findViewById(R.id.item_tlel_content)).getText().toString());
            }
        }
        for (int g = 0; g < 3; g++) {
            DaliyWork first = (DaliyWork) list.getExpandableListAdapter().getChild(g, 0);
            // A group whose first child has id 0 must report no children, and any other group at
            // least one.
            assertEquals(first.getId() == 0 ? 0 : 1, Math.min(1, list.getExpandableListAdapter().getChildrenCount(g)));
        }
        // The header ends with the day's booking count of 3.
        assertTrue(text(activity, R.id.customer_appoint_time).endsWith("预约3人"));
    }
}
