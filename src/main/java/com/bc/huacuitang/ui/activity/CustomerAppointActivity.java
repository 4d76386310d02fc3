/*
 * Shows a paged list of health bookings for the logged-in employee, for a date offset the user
 * steps with prev/next. Every load runs through onGetData, which posts employeeId, bookTime,
 * pageNo and pageSize to one of two endpoints. The inherited request task then calls onSuccess or
 * onFailed. Those two methods stop the spinner and update mData, the list that the adapter shares.
 * The fields index, currentMonth and the inherited pageIndex form the query state. Any path that
 * changes the offset or asks for a refresh resets pageIndex to 1 before calling onGetData.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.CustomerAppointAdapter;
import com.bc.huacuitang.bean.HealthBooking;
import com.bc.huacuitang.bean.PageDataBean;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerAppointActivity extends BasePageListActivity {
    @BindView(R.id.topbar_left_layout)
    RelativeLayout layout_left;
    @BindView(R.id.topbar_right_layout)
    RelativeLayout layout_right;
    @BindView(R.id.customer_appoint_prev)
    TextView tv_prev;
    @BindView(R.id.customer_appoint_time)
    TextView tv_time;
    @BindView(R.id.customer_appoint_next)
    TextView tv_next;
    @BindView(R.id.customer_appoint_listview)
    ListView listView;
    @BindView(R.id.customer_appoint_refreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Offset handed to DatesUtil for both the query value and the header text; prev subtracts one
     * and next adds one, so starting from 0, two next taps give 2 and one prev tap then gives 1.
     */
    private int index = 0;
    /**
     * Value sent as bookTime; set first in initData and recomputed on each prev/next tap, so it
     * always matches the current index.
     */
    private String currentMonth;
    private List<HealthBooking> mData;
    private CustomerAppointAdapter mAdapter;
    /**
     * Read from the launching intent with a default of 0; 0 selects the listHealthBookingsV2
     * endpoint and any other value the DZV2 one, and it is forwarded unchanged to the detail
     * screen.
     */
    private int flag = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_appoint);
        // Views must be bound before initListener and init run, because both attach listeners to
        // them.
        ButterKnife.bind(this);
        flag = getIntent().getIntExtra("flag", 0);
        initListener();
        init();
        // initData fills currentMonth here, before onResume's first request reads it.
        initData();
    }

    /**
     * Posting to the view queues the work on the UI thread until after current work such as
     * layout, so the spinner can show; the reload then restarts from page 1.
     */
    private void showRefresh(){
        swipeRefreshLayout.post(new Runnable() {
            @Override public void run() {
                swipeRefreshLayout.setRefreshing(true);
                pageIndex = 1;
                onGetData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning from any screen refetches page 1.
        showRefresh();
    }

    private void init(){
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeRefreshLayout.setRefreshing(true);
                index--;
                currentMonth = DatesUtil.getDayStr(index);
                tv_time.setText(DatesUtil.getDay(index));
                // A new offset resets to page 1, so onSuccess clears rows from the old offset
                // instead of appending to them.
                pageIndex = 1;
                onGetData();

            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeRefreshLayout.setRefreshing(true);
                index++;
                currentMonth = DatesUtil.getDayStr(index);
                tv_time.setText(DatesUtil.getDay(index));
                pageIndex = 1;
                onGetData();
            }
        });

        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.top_bar_color);
        swipeRefreshLayout.setColorSchemeResources(R.color.white);

        mData = new ArrayList<>();
        mAdapter = new CustomerAppointAdapter(this, mData);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CustomerAppointActivity.this, AppointDetailActivity.class);
                // The booking id travels as a String; onActivityResult checks only the result
                // code, not request code 100.
                intent.putExtra("id", "" + mData.get(position).getId());
                intent.putExtra("flag", flag);
                startActivityForResult(intent, 100);
            }
        });

    }

    private void initListener(){
        layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                pageIndex = 1;
                onGetData();
            }
        });
    }

    private void initData(){
        currentMonth = DatesUtil.getDayStr(index);
        tv_time.setText(DatesUtil.getCurrentDate());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 201 from the detail screen triggers a full reload from page 1.
        if(resultCode == 201){
            showRefresh();
        }
    }

    @Override
    public void onGetData() {
        HashMap<String,String> map = new HashMap<>();
        String url = "";
        if(flag == 0){
            url = "http://203.0.113.10/App/webService/healthBooking/listHealthBookingsV2";
        }else{
            url = "http://203.0.113.10/App/webService/healthBooking/listHealthBookingsDZV2";
        }
        map.put("employeeId", employeeBean.getId());
        map.put("bookTime", currentMonth);
        map.put("pageNo", "" + pageIndex);
        map.put("pageSize", "100");
        Log.i("TAG", JsonUtils.toJson(map));
        onGetDataTask(url, map);
    }

    @Override
    public void onSuccess(String data) {
        swipeRefreshLayout.setRefreshing(false);
        PageDataBean dataBean = JsonUtils.fromJson(data, PageDataBean.class);
        // A null bean or empty data leaves the current rows untouched, even on page 1.
        if (dataBean != null && !StringUtil.isEmpty(dataBean.getData())) {
            List<HealthBooking> list = JsonUtils.fromJsonList(dataBean.getData(), HealthBooking.class);
            // Page 1 replaces the rows and reattaches this activity as scroll listener; later
            // pages append.
            if (pageIndex == 1) {
                mData.clear();
                listView.setOnScrollListener(this);
            }
            // A page shorter than the inherited pageSize is treated as the last one: isBottom is
            // set and the footer is removed.
            if (list.size() < pageSize) {
                isBottom = true;
                listView.removeFooterView(footer);
            }
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed() {
        swipeRefreshLayout.setRefreshing(false);
        // Only a failed first page empties the list; a failed later page keeps the rows already
        // loaded.
        if(pageIndex == 1){
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
    }
}
