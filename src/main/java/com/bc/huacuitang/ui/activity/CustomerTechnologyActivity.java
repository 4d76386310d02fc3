/*
 * Shows one tracking record for a customer and lets the user step to the previous or next record
 * with two arrow labels. onCreate binds the views, reads the customer id from the launching
 * intent, sets currentDate to today and wires the arrows, then fires the first request. Each
 * request sends the customer id, currentDate, the current type and, once a record has loaded, that
 * record's id. A successful reply replaces manage and rebuilds the tab pager through init, which
 * also moves currentDate to the record's date so the next step starts from it.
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
import com.bc.huacuitang.adapter.CustomerTechnologyAdapter;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class CustomerTechnologyActivity extends BaseFragmentActivity {
    @BindView(R.id.customer_technology_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.customer_technology_prev)
    TextView tv_prev;
    @BindView(R.id.customer_technology_time)
    TextView tv_time;
    @BindView(R.id.customer_technology_next)
    TextView tv_next;
    @BindView(R.id.customer_technology_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.customer_technology_viewpager)
    ViewPager viewPager;
    private CustomerTechnologyAdapter pageAdapter;
    private int index = 0;
    /**
     * Starts as "3" for the first load; the arrow listeners overwrite it with "1" or "2" and
     * nothing resets it, so each request carries the last direction chosen.
     */
    private String type = "3";
    /**
     * Last record returned by the server, null until the first successful load; a reply without
     * data leaves it unchanged, so its id is still sent on the next step.
     */
    private TrackManage manage;
    /**
     * Sent as dataTime; starts as today's date string and follows the loaded record's track date
     * whenever that date is non-empty.
     */
    private String currentDate;
    private String customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_technology);
        ButterKnife.bind(this);
        customerId = getIntent().getStringExtra("id");
        initTopBar("高科技跟踪");
        initData();
        initListener();
        onGetInfo();
    }

    private void initData() {
        currentDate = DatesUtil.getCurrentDateStr();
        tv_time.setText(DatesUtil.getCurrentDate());
    }

    /**
     * Runs only after a reply with a record, and builds a fresh adapter each time so the tabs show
     * the new record's pages.
     */
    private void init(TrackManage manage) {
        // With an empty track date the label and currentDate keep their old values, so the next
        // request still uses the previous date.
        if (!StringUtil.isEmpty(manage.getTrack_date())) {
            currentDate = manage.getTrack_date();
            tv_time.setText(DatesUtil.getTimeByStr(manage.getTrack_date()));
        }
        pageAdapter = new CustomerTechnologyAdapter(getSupportFragmentManager(), manage);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initListener() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown here and hidden in both callbacks of onGetInfo; the first request from
                // onCreate does not show it.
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
     * Posts asynchronously and returns at once; the outcome arrives in the callbacks below, which
     * update only this activity's fields and views.
     */
    public void onGetInfo() {
        String url = "http://203.0.113.1/App/webService/trackManage/getTrackManageForCustomerView";
        HashMap<String, String> map = new HashMap<>();
        map.put("c_id", customerId);
        map.put("dataTime", currentDate);
        map.put("type", type);
        map.put("trackType", "3");
        // The id is added only after a record has loaded, so the first request is keyed by
        // customer, date and type alone.
        if (manage != null)
            map.put("id", "" + manage.getId());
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
                    // State 0 carries a record in data; state -1 shows only the first field error
                    // message; any other state just hides the progress bar.
                    if (vo.getState() == 0) {
                        TrackManage tempManage = JsonUtils.fromJson(vo.getData(), TrackManage.class);
                        if (tempManage != null) {
                            manage = tempManage;
                            init(manage);
                        } else {
                            toast("无数据");
                        }
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing the reply or rebuilding the pages lands here and
                    // leaves the pages already on screen as they were.
                    toast("服务器未知异常");
                }
            }
        });
    }
}
