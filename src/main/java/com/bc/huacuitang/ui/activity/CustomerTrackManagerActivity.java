/*
 * Shows one tracking record for a customer and lets the user step to the previous or next record
 * with two arrow labels. onCreate binds the views, reads the customer id from the intent, sets
 * currentDate to today, wires the arrows and sends the first request. Each request carries the
 * customer id, currentDate, the current type, the track type constant from TrackManage and, once a
 * record has loaded, its id. A successful reply stores the record in bean and rebuilds the tab
 * pager through init. An error state or a failure while parsing the reply hides the tabs and the
 * pager.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.CustomerTrackManagerAdapter;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class CustomerTrackManagerActivity extends BaseFragmentActivity {
    @BindView(R.id.customer_tm_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.customer_tm_prev)
    TextView tv_prev;
    @BindView(R.id.customer_tm_time)
    TextView tv_time;
    @BindView(R.id.customer_tm_next)
    TextView tv_next;
    @BindView(R.id.customer_tm_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.customer_tm_viewpager)
    ViewPager viewPager;
    private CustomerTrackManagerAdapter pageAdapter;
    private int index = 0;
    /**
     * "3" is used only for the first load; the arrows set it to "1" or "2" and it is never reset.
     */
    private String type = "3";
    /**
     * Last record received; a reply with empty data keeps it, so it is shown again and its id goes
     * with the next request.
     */
    private TrackManage bean;
    /**
     * Sent as dataTime; follows the loaded record's track date when that date is non-empty.
     */
    private String currentDate;
    private String customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_track_manager);
        ButterKnife.bind(this);
        customerId = getIntent().getStringExtra("id");
        initTopBar("调理备忘");
        initData();
        initListener();
        onGetInfo();
    }

    private void initData() {
        currentDate = DatesUtil.getCurrentDateStr();
        tv_time.setText(DatesUtil.getCurrentDate());
    }

    /**
     * Builds a new adapter on every call, so the pages always reflect the record passed in, even
     * when that is the same record as before.
     */
    private void init(TrackManage manager) {
        if (!StringUtil.isEmpty(manager.getTrack_date())) {
            tv_time.setText(DatesUtil.getTimeByStr(manager.getTrack_date()));
            currentDate = manager.getTrack_date();
        }
        pageAdapter = new CustomerTrackManagerAdapter(getSupportFragmentManager(), manager);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initListener() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                type = "1";
                onGetInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                type = "2";
                onGetInfo();
            }
        });
    }

    /**
     * Posts asynchronously; the callbacks below update bean, the date label and the visibility of
     * the tabs and pager.
     */
    public void onGetInfo() {
        String url = "http://203.0.113.1/App/webService/trackManage/getTrackManageForCustomerView";
        HashMap<String, String> map = new HashMap<>();
        // The id goes in only once a record has loaded; because this is a HashMap, the order of
        // the puts does not matter.
        if (bean != null)
            map.put("id", "" + bean.getId());
        map.put("c_id", customerId);
        map.put("dataTime", currentDate);
        map.put("type", type);
        map.put("trackType", String.valueOf(TrackManage.TRACKTYPE_Track));
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
                toast("网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        // The tabs and pager are shown again on any success, undoing a hide left
                        // by an earlier failed reply.
                        tabLayout.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.VISIBLE);
                        TrackManage tempManage = JsonUtils.fromJson(vo.getData(), TrackManage.class);
                        // With no new record, bean keeps the previous one and init redraws it; if
                        // nothing has ever loaded, init is skipped and the pager keeps no adapter.
                        if (tempManage != null) {
                            bean = tempManage;
                        } else {
                            toast("没有更多数据了");
                        }
                        if (bean != null)
                            init(bean);
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                        // On state -1 the pages are hidden, even if a record is still held in
                        // bean.
                        tabLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                    // Any exception, including one thrown inside init, hides the pages just as an
                    // error state does.
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }
            }
        });
    }
}
