/*
 * Shows one telephone visit record for a customer, with arrows that ask the server for the visit
 * before or after currentDate. onCreate reads the customer id, binds the views, sets up the date
 * label and the arrows in init, then sends the first request. Each request carries the customer
 * id, currentDate and a flag: "3" at first, "0" after the previous arrow and "1" after the next
 * arrow. A reply with a visit replaces bean; setData then fills the text fields and moves
 * currentDate to that visit's time. The scroll view is shown while a visit is displayed and hidden
 * on an error state.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.Telephonevisit;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class CustomerVisitActivity extends BaseTopBarActivity {
    @BindView(R.id.customer_visit_scrollView)
    ScrollView scrollView;
    @BindView(R.id.customer_visit_prev)
    TextView tv_prev;
    @BindView(R.id.customer_visit_time)
    TextView tv_time;
    @BindView(R.id.customer_visit_next)
    TextView tv_next;
    @BindView(R.id.customer_visit_person)
    TextView tv_person;
    @BindView(R.id.customer_visit_back_time)
    TextView tv_backtime;
    @BindView(R.id.customer_visit_cname)
    TextView tv_cname;
    @BindView(R.id.customer_visit_feedback)
    TextView tv_feedback;
    @BindView(R.id.customer_visit_remark)
    TextView tv_remark;
    @BindView(R.id.customer_visit_progressbar)
    ProgressBar progressBar;
    private String customerId;
    /**
     * Sent as flag; only the arrow listeners change it after the first load, and nothing sets it
     * back to "3".
     */
    private String type = "3";
    /**
     * Starts as today's date string; after a load it holds the visit's full time string, not just
     * its date.
     */
    private String currentDate;
    /**
     * Last visit received; a reply with empty data keeps it, so the same visit is shown again.
     */
    private Telephonevisit bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_visit);
        customerId = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        initTopBar("回访记录");
        init();
        onGetInfo();
    }

    /**
     * Must run before onGetInfo, because the first request reads currentDate, which is set here.
     */
    private void init() {
        tv_time.setText(DatesUtil.getCurrentDate());
        currentDate = DatesUtil.getCurrentDateStr();
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                type = "0";
                onGetInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                type = "1";
                onGetInfo();
            }
        });
    }

    /**
     * Does nothing while no visit has been loaded.
     */
    private void setData() {
        if (bean != null) {
            tv_person.setText(bean.getEmployeeName());
            tv_backtime.setText(bean.getVisit_time());
            tv_cname.setText(bean.getCustomerName());
            tv_feedback.setText(bean.getFeedback());
            tv_remark.setText(bean.getRemark());
            // The label shows only the text before the first space of the visit time, so for a
            // value shaped like "day time" only the "day" part is displayed.
            tv_time.setText(DatesUtil.getTimeByStr(bean.getVisit_time().split(" ")[0]));
            // The whole visit time is stored, so the next request is positioned relative to this
            // exact visit.
            currentDate = bean.getVisit_time();
        }
    }

    public void onGetInfo() {
        String url = "http://203.0.113.1/App/webService/telephonevisit/getTelephoneVisitLately";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("dateTime", currentDate);
        map.put("flag", type);
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure only hides the progress bar; no message appears and the visit
                // on screen stays.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        Telephonevisit telephonevisit = JsonUtils.fromJson(vo.getData(), Telephonevisit.class);
                        if (telephonevisit != null) {
                            bean = telephonevisit;
                        }
                        // The scroll view is hidden and the toast shown only when no visit has
                        // ever loaded; otherwise the last visit is displayed again.
                        if (bean != null) {
                            scrollView.setVisibility(View.VISIBLE);
                            setData();
                        } else {
                            scrollView.setVisibility(View.GONE);
                            toast("无数据");
                        }
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                        // State -1 hides the visit even if one is still held in bean.
                        scrollView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Parse failures change no visibility, so whatever was on screen stays.
                    toast("服务器未知异常");
                }
            }
        });
    }
}
