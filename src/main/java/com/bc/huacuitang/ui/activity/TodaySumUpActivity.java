/*
 * Shows a shop's work summary for the current date in two lists, one for finished entries and one
 * for unfinished ones, and opens a detail screen when an entry is tapped. The integer flag from
 * the launching intent picks the endpoint, the title format and which detail screen a tap opens.
 * Each onResume shows the spinner and posts the shop id and date. The response callback fills the
 * shared bean field and builds an adapter for each non-empty list. The click listeners read from
 * that same bean, so a tap indexes into whatever the latest successful response held.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.TodaySumUpAdapter;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.WorkSummaryToday;
import com.bc.huacuitang.ui.view.ScrollListView;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.squareup.okhttp.Request;

import java.io.Serializable;
import java.util.HashMap;

public class TodaySumUpActivity extends BaseActivity {
    @BindView(R.id.topbar_left_layout)
    RelativeLayout layout_left;
    @BindView(R.id.topbar_right_layout)
    RelativeLayout layout_right;
    @BindView(R.id.today_sum_up_title)
    TextView tv_title;
    @BindView(R.id.today_sum_up_one_num)
    TextView tv_one_num;
    @BindView(R.id.today_sum_up_one_layout)
    LinearLayout layout_one;
    @BindView(R.id.today_sum_up_one_listview)
    ScrollListView listview_one;
    @BindView(R.id.today_sum_up_two_num)
    TextView tv_two_num;
    @BindView(R.id.today_sum_up_two_listview)
    ScrollListView listview_two;
    @BindView(R.id.today_sum_up_two_layout)
    LinearLayout layout_two;
    @BindView(R.id.today_sum_up_progressbar)
    ProgressBar progressBar;
    /**
     * Last successfully parsed summary. It is set only in onResponse and read by both item click
     * listeners, so it stays null until the first load succeeds.
     */
    private WorkSummaryToday bean;
    /**
     * Is 0 when the intent has no "flag" extra. With 0, the first endpoint and the time-and-count
     * title are used, and taps on the user's own entries open the confirm screen. Any other value
     * uses the DZ endpoint and the shop-and-time title, and every tap opens the plain detail
     * screen.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_sum_up);
        ButterKnife.bind(this);
        // Read once here, so the data set chosen stays fixed for this activity instance.
        flag = getIntent().getIntExtra("flag", 0);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the lists each time the activity
        // returns to the foreground, such as after a detail screen closes.
        progressBar.setVisibility(View.VISIBLE);
        onGetInfo();
    }

    private void init() {
        layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TodaySumUpActivity.this, TodaySumUpDetailActivity.class);
                // This path sends flag as the string "1" and no bean or type extra, unlike the
                // item taps, which send the int field.
                intent.putExtra("flag", "1");
                startActivity(intent);
            }
        });
        layout_right.setVisibility(View.GONE);
        listview_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry's e_name is compared with the signed-in employee's name only when flag
                // is 0. A match opens the confirm screen, while any other name or flag opens the
                // plain detail screen. Every branch sends type "1", the tapped entry and flag.
                if (flag == 0) {
                    // The position maps straight into the finish list because this list view's
                    // adapter was built from that same list in onResponse.
                    if (bean.getFinishList().get(position).getE_name().equals(employeeBean.getName())) {
                        Intent intent = new Intent(TodaySumUpActivity.this, TodaySumUpDetailConfirmActivity.class);
                        // Type "1" marks an entry from the finished list; taps on the second list
                        // send "0".
                        intent.putExtra("type", "1");
                        intent.putExtra("bean", (Serializable) bean.getFinishList().get(position));
                        intent.putExtra("flag", flag);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(TodaySumUpActivity.this, TodaySumUpDetailActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("bean", (Serializable) bean.getFinishList().get(position));
                        intent.putExtra("flag", flag);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(TodaySumUpActivity.this, TodaySumUpDetailActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("bean", (Serializable) bean.getFinishList().get(position));
                    intent.putExtra("flag", flag);
                    startActivity(intent);
                }
            }
        });
        listview_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (flag == 0) {
                    // Same rule as the first list, applied to the unfinished list. The entry's
                    // e_name is the receiver of equals, so it must be set.
                    if (bean.getUnFinishList().get(position).getE_name().equals(employeeBean.getName())) {
                        Intent intent = new Intent(TodaySumUpActivity.this, TodaySumUpDetailConfirmActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("bean", (Serializable) bean.getUnFinishList().get(position));
                        intent.putExtra("flag", flag);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(TodaySumUpActivity.this, TodaySumUpDetailActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("bean", (Serializable) bean.getUnFinishList().get(position));
                        intent.putExtra("flag", flag);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(TodaySumUpActivity.this, TodaySumUpDetailActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("bean", (Serializable) bean.getUnFinishList().get(position));
                    intent.putExtra("flag", flag);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the request from the signed-in employee's shop id and today's date and posts it
     * asynchronously. The results arrive in the callback below, which updates the views directly.
     * The spinner is turned on by onResume before this call.
     */
    public void onGetInfo() {
        String url = null;
        // Flag 0 queries getWorkSummaryToday, and any other value queries getWorkSummaryTodayDZ on
        // the same host.
        if (flag == 0) {
            url = "http://203.0.113.1/App/webService/employee/getWorkSummaryToday";
        } else {
            url = "http://203.0.113.1/App/webService/employee/getWorkSummaryTodayDZ";
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", employeeBean.getS_id());
        params.put("datetime", DatesUtil.getCurrentDateStr());
        Log.i("TAG",JsonUtils.toJson(params));
        OkHttpClientManager.postAsyn(url, params, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, final Exception e) {
                // On failure the spinner is hidden and the failure is told; any lists already shown
                // stay as they were.
                progressBar.setVisibility(View.GONE);
                toast("网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                // The spinner is hidden before parsing, so it goes away on every outcome,
                // including a parse failure caught below.
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO responseBaseVO = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 carries the summary as a data string, which is parsed a second time
                    // into WorkSummaryToday.
                    if (responseBaseVO.getState() == 0) {
                        bean = JsonUtils.fromJson(responseBaseVO.getData(), WorkSummaryToday.class);
                        if (flag == 0) {
                            // The heading depends on flag: with 0 it shows the current-month text
                            // and finishSum, otherwise the shop name and the current-month text.
                            tv_title.setText("时间:" + DatesUtil.getCurrentMonth() + "      以服务人数:" + bean.getFinishSum() + "人");
                        } else {
                            tv_title.setText("门店:" + employeeBean.getShopName() + "      时间:" + DatesUtil.getCurrentMonth());
                        }
                        // A null or empty list hides its whole section. For example, an empty
                        // finish list with three unfinished entries leaves only the second section
                        // visible. A new adapter is built on each load, so rows from an earlier
                        // response are replaced.
                        if (bean.getFinishList() != null && bean.getFinishList().size() != 0) {
                            // The section is made visible explicitly because an earlier load may
                            // have hidden it.
                            layout_one.setVisibility(View.VISIBLE);
                            tv_one_num.setText(bean.getFinishSum() + "");
                            // The third argument, 1 here and 0 for the second list, matches the
                            // type extra each list's taps send.
                            TodaySumUpAdapter adapter = new TodaySumUpAdapter(TodaySumUpActivity.this, bean.getFinishList(), 1, employeeBean.getName(), flag);
                            listview_one.setAdapter(adapter);
                        } else {
                            layout_one.setVisibility(View.GONE);
                        }
                        if (bean.getUnFinishList() != null && bean.getUnFinishList().size() != 0) {
                            layout_two.setVisibility(View.VISIBLE);
                            // The count shown comes from unFinishSum in the response, not from the
                            // list's size.
                            tv_two_num.setText(bean.getUnFinishSum() + "");
                            TodaySumUpAdapter adapter = new TodaySumUpAdapter(TodaySumUpActivity.this, bean.getUnFinishList(), 0, employeeBean.getName(), flag);
                            listview_two.setAdapter(adapter);
                        } else {
                            layout_two.setVisibility(View.GONE);
                        }
                    } else if (responseBaseVO.getState() == -1) {
                        if (responseBaseVO.getFieldErrors() != null && responseBaseVO.getFieldErrors().size() > 0) {
                            toast(responseBaseVO.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }
}
