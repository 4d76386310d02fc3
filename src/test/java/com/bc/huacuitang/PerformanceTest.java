/*
 * Checks RechargeActivity's monthly recharge (type 1) and consumption (type 2) figures for the
 * therapist, and its per-employee list for the manager with flag 1. It also checks the salary slip
 * on HomeActivity's achievement tab. The prev and next buttons move one month and start a new
 * load. A month with no records, or a failed request, must clear the list and set the total to 0
 * rather than keep the previous month's figures.
 */
package com.bc.huacuitang;

import android.content.Intent;
import android.widget.ListView;

import com.bc.huacuitang.bean.RechargeBean;
import com.bc.huacuitang.ui.activity.HomeActivity;
import com.bc.huacuitang.ui.activity.RechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Recharge and consumption performance by month, and the salary slip of tab 1. */
public class PerformanceTest extends AppTest {

    /**
     * Copies the extras onto an explicit RechargeActivity intent, sets the activity up and idles
     * so the first month's load has been started.
     */
    private static RechargeActivity recharge(Intent extras) {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(app(), RechargeActivity.class).putExtras(extras)).setup().get();
        idle();
        return activity;
    }

    private static List<String> rows(RechargeActivity activity) {
        ListView list = activity.findViewById(R.id.recharge_listview);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            RechargeBean bean = (RechargeBean) list.getAdapter().getItem(i);
            // Rows with a name are goods rows, read as name:sum. Rows without one are employee
            // rows, read as employee_name:money_in_sum, as the manager list shows them.
            rows.add(bean.getName() == null ? bean.getEmployee_name() + ":" + bean.getMoney_in_sum() : bean.getName() + ":" + bean.getSum());
        }
        return rows;
    }

    @Test
    public void therapistSeesPerformanceByGoodsPerMonth() {
        signedIn("13800000001");
        final RechargeActivity activity = recharge(new Intent().putExtra("type", 1));
        waitFor("this month", () -> "8600.0".equals(text(activity, R.id.recharge_total)));
        assertEquals("[高科技办卡:3000, 基础项目办卡:2000, 现金卡充值:1600, 服务:2000]", rows(activity).toString());
        click(activity, R.id.recharge_prev);
        waitFor("last month", () -> "12000.0".equals(text(activity, R.id.recharge_total)));
        // A second activity for consumption. The first stays on last month, and the later clicks
        // move on from there.
        final RechargeActivity consumption = recharge(new Intent().putExtra("type", 2));
        waitFor("this month's consumption", () -> "4300.0".equals(text(consumption, R.id.recharge_total)));
        click(consumption, R.id.recharge_prev);
        waitFor("last month's consumption, the sum of its rows", () -> "6000.0".equals(text(consumption, R.id.recharge_total)));
        // The first activity now goes two months back, where there are no records.
        click(activity, R.id.recharge_prev);
        waitForToast("没有相关记录");
        assertEquals("a month without figures shows none of the last one's", "[]", rows(activity).toString());
        assertEquals("0", text(activity, R.id.recharge_total));
        click(activity, R.id.recharge_next);
        waitFor("last month again", () -> "12000.0".equals(text(activity, R.id.recharge_total)));
        // After unreadableField is applied to performance's e_id, the next load ends in the
        // network-error toast. The list and total must still be cleared.
        unreadableField("performance", "e_id");
        click(activity, R.id.recharge_next);
        waitForToast("网络异常");
        assertEquals("a month that failed shows none of the last one's", "[]", rows(activity).toString());
        assertEquals("0", text(activity, R.id.recharge_total));
    }

    @Test
    public void managerSeesEachEmployeeAndTheStoreTotal() {
        signedIn("13800000002");
        final RechargeActivity activity = recharge(new Intent().putExtra("type", 1).putExtra("flag", 1));
        // The store total has two decimals, unlike the therapist's one-decimal total, and equals
        // the employee rows: 8600 + 5200 = 13800.
        waitFor("store total", () -> "13800.00".equals(text(activity, R.id.recharge_total)));
        assertEquals("[王芳:8600.0, 赵敏:5200.0]", rows(activity).toString());
    }

    @Test
    public void salarySlipPerMonth() {
        signedIn("13800000001");
        final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The achievement tab loads this month's slip, and each prev click loads the month before.
        click(activity, R.id.home_achievement_layout);
        waitFor("this month's slip", () -> "4780.00".equals(text(activity, R.id.today_sfgz_num)));
        assertEquals("3000.00", text(activity, R.id.today_jbgz_num));
        click(activity, R.id.today_sum_up_d_prev);
        waitFor("last month's slip", () -> "4980.00".equals(text(activity, R.id.today_sfgz_num)));
        // Two months back has no slip, so both figures must reset to "0" after the empty-data
        // toast.
        click(activity, R.id.today_sum_up_d_prev);
        waitForToast("数据为空");
        assertEquals("0", text(activity, R.id.today_sfgz_num));
        assertEquals("0", text(activity, R.id.today_jbgz_num));
    }
}
