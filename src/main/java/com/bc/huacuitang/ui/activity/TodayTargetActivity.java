/*
 * Shows the day's targets, split into three optional sections, each with a count and a list, and
 * lets the user step backward and forward by day. The "flag" extra picks one of two modes at
 * creation. Flag 0 wires the day buttons to onGetInfo, which queries by employee id. Any other
 * value wires them to onGetDZInfo, which queries by the employee's sid. Both requests post
 * currentDate, parse the reply into bean and fill the title, the date label and the three sections
 * in the same way. The shared index field holds the day offset that both modes use to rebuild
 * currentDate.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.TomorrowPlanAdapter;
import com.bc.huacuitang.bean.DaliyWork;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.view.ScrollListView;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.squareup.okhttp.Request;

import java.util.HashMap;

/**
 * 今日目标
 */
public class TodayTargetActivity extends BaseTopBarActivity {

    @BindView(R.id.today_target_title)
    TextView tv_title;
    @BindView(R.id.today_target_one_num)
    TextView tv_one_num;
    @BindView(R.id.today_target_one_layout)
    LinearLayout layout_one;
    @BindView(R.id.today_target_one_listview)
    ScrollListView listview_one;

    @BindView(R.id.today_target_two_num)
    TextView tv_two_num;
    @BindView(R.id.today_target_two_listview)
    ScrollListView listview_two;
    @BindView(R.id.today_target_two_layout)
    LinearLayout layout_two;

    @BindView(R.id.today_target_three_num)
    TextView tv_three_num;
    @BindView(R.id.today_target_three_listview)
    ScrollListView listview_three;
    @BindView(R.id.today_target_three_layout)
    LinearLayout layout_three;

    @BindView(R.id.today_target_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.customer_appoint_prev)
    TextView tv_prev;
    @BindView(R.id.customer_appoint_time)
    TextView tv_time;
    @BindView(R.id.customer_appoint_next)
    TextView tv_next;
    /**
     * Date string posted as "dateTime". It is recomputed from index before each request, but it
     * reaches the title and date label only when a successful reply arrives.
     */
    private String currentDate; // 当前起始日期
    /**
     * Holds the most recently parsed reply and is replaced by every successful response.
     */
    private DaliyWork bean;
    /**
     * Read from the intent with a default of 0. 0 selects the employee-id requests and any other
     * value selects the sid requests.
     */
    private int flag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_target);
        ButterKnife.bind(this);
        flag=getIntent().getIntExtra("flag",0);
        initTopBar("今日目标");
        // Listener setup and the first request must come from the same mode, because each click
        // handler calls only its own request method.
        if (flag==0) {
            init();
            onGetInfo();
        } else {
            initdz();
            onGetDZInfo();
        }

    }

    /**
     * Sets today as the start date and makes both day buttons refetch through onGetInfo.
     */
    private void init() {
        currentDate = DatesUtil.getCurrentDateStr();
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the offset shared by both modes; the next request uses the new date even
                // if an earlier request is still pending.
                index--;
                currentDate = DatesUtil.getDayStr(index);
                onGetInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index++;
                currentDate = DatesUtil.getDayStr(index);
                onGetInfo();
            }
        });
    }

    /**
     * Same as init, except the day buttons refetch through onGetDZInfo.
     */
    private void initdz() {
        currentDate = DatesUtil.getCurrentDateStr();
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index--;
                currentDate = DatesUtil.getDayStr(index);
                onGetDZInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index++;
                currentDate = DatesUtil.getDayStr(index);
                onGetDZInfo();
            }
        });
    }

    /**
     * Day offset given to DatesUtil.getDayStr. It starts at 0 and each click moves it by one.
     */
    private int index = 0;

    /**
     * Posts the employee id and date. On state 0 it rebuilds the screen from the parsed DaliyWork;
     * on a network error it only hides the spinner and leaves earlier content in place.
     */
    public void onGetInfo() {
        String url = "http://203.0.113.10/App/webService/employee/getDaliyWorkOfToday";
        HashMap<String, String> map = new HashMap<>();
        map.put("employeeId", employeeBean.getId());
        map.put("dateTime", currentDate);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG","--"+response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        bean = JsonUtils.fromJson(vo.getData(), DaliyWork.class);
                        // The title shows the date together with the target total from the reply.
                        tv_title.setText("时间:" + currentDate + "      计划人数:" + bean.getTarget_sum() + "人");
                        tv_time.setText(currentDate);
                        // A null list hides the whole section, but an empty list keeps it visible
                        // with its count. Each section gets a new adapter on every reply.
                        if (bean.getBeddingList() != null) {
                            layout_one.setVisibility(View.VISIBLE);
                            tv_one_num.setText(bean.getBedding_sum() + "");
                            listview_one.setAdapter(new TomorrowPlanAdapter(TodayTargetActivity.this, bean.getBeddingList()));
                        } else {
                            layout_one.setVisibility(View.GONE);
                        }
                        if (bean.getSalesList() != null) {
                            layout_two.setVisibility(View.VISIBLE);
                            tv_two_num.setText(bean.getSales_sum() + "");
                            listview_two.setAdapter(new TomorrowPlanAdapter(TodayTargetActivity.this, bean.getSalesList()));
                        } else {
                            layout_two.setVisibility(View.GONE);
                        }
                        if (bean.getServiceList() != null) {
                            layout_three.setVisibility(View.VISIBLE);
                            tv_three_num.setText(bean.getService_sum() + "");
                            listview_three.setAdapter(new TomorrowPlanAdapter(TodayTargetActivity.this, bean.getServiceList()));
                        } else {
                            layout_three.setVisibility(View.GONE);
                        }

                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });

    }

    /**
     * Works like onGetInfo but posts the employee's sid instead of the employee id to the DZ
     * endpoint. The reply handling matches onGetInfo line for line, so a change to one should be
     * made in both.
     */
    public void onGetDZInfo() {
        String url = "http://203.0.113.10/App/webService/employee/getDaliyWorkOfTodayDZ";
        HashMap<String, String> map = new HashMap<>();
        // The sid value comes from the logged-in employee held by the base activity.
        map.put("sid", employeeBean.getS_id());
        map.put("dateTime", currentDate);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG","--"+response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        bean = JsonUtils.fromJson(vo.getData(), DaliyWork.class);
                        tv_title.setText("时间:" + currentDate + "      计划人数:" + bean.getTarget_sum() + "人");
                        tv_time.setText(currentDate);
                        if (bean.getBeddingList() != null) {
                            layout_one.setVisibility(View.VISIBLE);
                            tv_one_num.setText(bean.getBedding_sum() + "");
                            listview_one.setAdapter(new TomorrowPlanAdapter(TodayTargetActivity.this, bean.getBeddingList()));
                        } else {
                            layout_one.setVisibility(View.GONE);
                        }
                        if (bean.getSalesList() != null) {
                            layout_two.setVisibility(View.VISIBLE);
                            tv_two_num.setText(bean.getSales_sum() + "");
                            listview_two.setAdapter(new TomorrowPlanAdapter(TodayTargetActivity.this, bean.getSalesList()));
                        } else {
                            layout_two.setVisibility(View.GONE);
                        }
                        if (bean.getServiceList() != null) {
                            layout_three.setVisibility(View.VISIBLE);
                            tv_three_num.setText(bean.getService_sum() + "");
                            listview_three.setAdapter(new TomorrowPlanAdapter(TodayTargetActivity.this, bean.getServiceList()));
                        } else {
                            layout_three.setVisibility(View.GONE);
                        }

                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }
}
