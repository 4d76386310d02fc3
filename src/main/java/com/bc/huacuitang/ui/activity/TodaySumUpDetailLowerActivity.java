/*
 * Shows one employee's work summaries for a chosen day in an expandable list, loaded from a web
 * service. onCreate binds the views, reads the optional "type" extra, builds the adapter over a
 * list the activity owns, wires the previous/next day buttons and then makes the first request.
 * Each request posts the employee id and the current date string. The endpoint depends on whether
 * type is empty. A successful reply replaces the list contents in place and refreshes the adapter.
 * The index field counts day steps from the start date, and every step recomputes currentDate and
 * the shown date from it.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.SumUpDetailLowerAdapter;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.WorkSummary;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 调理师总结
 */
public class TodaySumUpDetailLowerActivity extends BaseTopBarActivity {

    @BindView(R.id.today_sum_up_d_prev)
    TextView tv_prev;
    @BindView(R.id.today_sum_up_d_time)
    TextView tv_time;
    @BindView(R.id.today_sum_up_d_next)
    TextView tv_next;
    @BindView(R.id.today_sum_up_d_store)
    TextView tv_store;
    @BindView(R.id.today_sum_up_d_name)
    TextView tv_name;
    @BindView(R.id.today_sum_up_d_actor)
    TextView tv_actor;
    @BindView(R.id.today_sum_up_d_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.today_sum_up_d_listview)
    ExpandableListView expandableListView;
    /**
     * Date string posted as "datetime"; it starts as today's date and is rebuilt from index on
     * each day step.
     */
    private String currentDate;
    /**
     * The adapter holds this same instance, so responses must clear and refill it rather than
     * assign a new list, or the view would keep showing the old rows.
     */
    private List<WorkSummary> list;
    /**
     * Day offset passed to DatesUtil. Previous subtracts one and next adds one, so two clicks on
     * previous give -2.
     */
    private int index = 0;
    private SumUpDetailLowerAdapter mAdapter;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_sumup_lower_detail);
        ButterKnife.bind(this);
        initTopBar("调理师总结");
        // May be null. An empty or null value selects the first endpoint in onGetInfo and leaves
        // the "type" parameter out of the request; the value is also handed to the adapter.
        type = getIntent().getStringExtra("type");
        // initData must run before onGetInfo, because the response callbacks use list and
        // mAdapter, which it creates.
        initData();
        initListener();
        onGetInfo();
    }

    private void initData() {
        currentDate = DatesUtil.getCurrentDateStr();
        tv_time.setText(DatesUtil.getCurrentDate());
        list = new ArrayList<>();
        mAdapter = new SumUpDetailLowerAdapter(TodaySumUpDetailLowerActivity.this, list, type);
        expandableListView.setAdapter(mAdapter);
        // Passing null removes the default expand/collapse arrow drawn beside each group.
        expandableListView.setGroupIndicator(null);
    }

    private void initListener() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner stays visible until one of the request callbacks hides it.
                progressBar.setVisibility(View.VISIBLE);
                index--;
                // currentDate and the label are both derived from the same index, so they stay in
                // step even after many clicks.
                currentDate = DatesUtil.getDayStr(index);
                tv_time.setText(DatesUtil.getDay(index));
                onGetInfo();
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                index++;
                currentDate = DatesUtil.getDayStr(index);
                tv_time.setText(DatesUtil.getDay(index));
                onGetInfo();
            }
        });
        // employeeBean is inherited from the base activity and must already be set. The role label
        // is fixed text and is not read from it.
        tv_name.setText(employeeBean.getName());
        tv_store.setText(employeeBean.getShopName());
        tv_actor.setText("店长");
    }

    private void onGetInfo() {
        String url = null;
        HashMap<String, String> map;
        map = new HashMap<>();
        // Appending "" turns whatever getId returns into a String for the form map.
        map.put("employeeId", employeeBean.getId() + "");
        map.put("datetime", currentDate);
        // An empty type asks for the list by time; otherwise a second endpoint is used and type is
        // sent as an extra field.
        if (StringUtil.isEmpty(type)) {
            url = "http://203.0.113.10/App/webService/employee/listDaliyWorkByTimeDZ";
        } else {
            url = "http://203.0.113.10/App/webService/employee/getSomeOneNextWorkSummaryDZ";
            map.put("type", type);
        }
        Log.i("TAG",JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
                // Clearing on failure stops the previous day's rows from showing under the new
                // date label.
                list.clear();
                mAdapter.notifyDataSetChanged();
                toast("网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG","--"+response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 means success with a JSON list in data. State -1 shows only the
                    // first field error. Any other state leaves the list and the view unchanged.
                    if (vo.getState() == 0) {
                        List<WorkSummary> temp = JsonUtils.fromJsonList(vo.getData(), WorkSummary.class);
                        list.clear();
                        list.addAll(temp);
                        mAdapter.notifyDataSetChanged();
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Reached when the reply or its data cannot be parsed; the list keeps its
                    // earlier contents.
                    progressBar.setVisibility(View.GONE);
                    toast("服务器未知异常");
                }
            }
        });
    }

}
