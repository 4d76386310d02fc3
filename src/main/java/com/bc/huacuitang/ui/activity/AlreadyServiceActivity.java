/*
 * A pull-to-refresh, paged list of this month's health bookings for the logged-in employee,
 * filtered by a state taken from the intent. onGetData builds the request parameters and passes
 * them to onGetDataTask. The paging base class keeps pageIndex, pageSize, isBottom and footer, and
 * its results come back through onSuccess or onFailed. The first load starts from a posted
 * runnable, so the refresh spinner shows while it runs.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.widget.ListView;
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

/**
 * 已服务列表
 */
public class AlreadyServiceActivity extends BasePageListActivity{

    @BindView(R.id.already_searvice_refreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.already_searvice_listview) ListView listView;
    @BindView(R.id.already_searvice_time) TextView tv_time;
    @BindView(R.id.already_searvice_num) TextView tv_num;

    /**
     * State from the intent. 0 picks the pending title and any other value the served title, and
     * it is sent as the "state" parameter.
     */
    private int state = 0;
    /**
     * Shown exactly as passed. A missing extra makes the text end in "null".
     */
    private String num;

    private CustomerAppointAdapter mAdapter;
    private List<HealthBooking> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_service);
        ButterKnife.bind(this);
        state = getIntent().getIntExtra("state", 0);
        num = getIntent().getStringExtra("num");
        if (state == 0){
            initTopBar("本月待服务");
        }else {
            initTopBar("本月已服务");
        }

        init();
        showRefresh();
    }

    private void showRefresh(){
        // Posting defers the work until the layout is attached, so setRefreshing can show the
        // spinner before the first request.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                onGetData();
            }
        });
    }

    private void init(){
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.top_bar_color);// 设置背景
        swipeRefreshLayout.setColorSchemeResources(R.color.white);    // 设置SwipeRefreshLayout旋转色

        mData = new ArrayList<>();
        mAdapter = new CustomerAppointAdapter(AlreadyServiceActivity.this, mData);
        listView.setAdapter(mAdapter);

        tv_time.setText("时间:"+DatesUtil.getCurrentDate());
        tv_num.setText("已服务人数:"+num);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from page 1, which makes onSuccess replace the list
                // instead of appending to it.
                pageIndex = 1;
                onGetData();
            }
        });
    }


    @Override
    public void onGetData() {
        String url = "http://203.0.113.1/App/webService/healthBooking/listHealthBookingForMonth";
        HashMap<String, String> map = new HashMap<>();
        map.put("e_cd_id", employeeBean.getId());
        map.put("state", state+"");
        map.put("pageNo", pageIndex+"");
        map.put("pageSize", pageSize+"");

        Log.i("TAG", JsonUtils.toJson(map));
        onGetDataTask(url, map);
    }

    @Override
    public void onSuccess(String data) {
        swipeRefreshLayout.setRefreshing(false);
        PageDataBean pageDataBean = JsonUtils.fromJson(data, PageDataBean.class);
        if (pageDataBean != null && !StringUtil.isEmpty(pageDataBean.getData())){
            List<HealthBooking> list = JsonUtils.fromJsonList(pageDataBean.getData(), HealthBooking.class);
            // Page 1 clears old rows and registers the activity as the scroll listener, which lets
            // later pages load as the list scrolls.
            if (pageIndex == 1){
                mData.clear();
                listView.setOnScrollListener(this);
            }
            // A short page marks the end: with pageSize 10, a page of 7 rows sets isBottom and
            // removes the loading footer.
            if (list.size()<pageSize){
                isBottom = true;
                listView.removeFooterView(footer);
            }
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else if (pageIndex == 1) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed() {
        // Failure only stops the spinner. The rows already shown and pageIndex are left unchanged.
        swipeRefreshLayout.setRefreshing(false);
    }
}
