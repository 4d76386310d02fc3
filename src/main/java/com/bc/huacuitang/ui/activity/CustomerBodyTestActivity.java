/*
 * Shows one customer's medical reports and lets the user step to an earlier or later one. The
 * activity reads the customer id and name from its intent, binds its views, sets the shown date to
 * today, then posts a request with the customer id, a date and a direction code. A reply with
 * state 0 and a parsed report replaces the kept report, fills the text views and moves the date
 * cursor to that report's creation date. After that, the previous and next buttons page from the
 * last report shown, or from today if none has loaded yet.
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
import com.bc.huacuitang.bean.Medicalreport;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.squareup.okhttp.Request;

import java.util.HashMap;

/**
 * 客户体检报告
 */

public class CustomerBodyTestActivity extends BaseTopBarActivity {

    @BindView(R.id.customer_body_test_prev)
    TextView tv_prev;
    @BindView(R.id.customer_body_test_time)
    TextView tv_time;
    @BindView(R.id.customer_body_test_next)
    TextView tv_next;
    @BindView(R.id.customer_body_test_name)
    TextView tv_name;
    @BindView(R.id.customer_body_test_project)
    TextView tv_project;
    @BindView(R.id.customer_body_test_content)
    TextView tv_content;
    @BindView(R.id.customer_body_test_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.customer_body_test_scrollView)
    ScrollView scrollView;

    private String customerId;
    private String name;
    /**
     * Direction code sent with each request. It starts as "3" for the first load, and the previous
     * and next buttons set it to "1" or "0" before asking again. Once a button has set it, it is
     * not reset.
     */
    private String type = "3";
    /**
     * Date cursor sent as creatTime. init sets it to today's date string, and setData replaces it
     * with each loaded report's raw creation date.
     */
    private String currentDate;
    /**
     * Last report received. A later reply whose data does not parse leaves this report in place.
     */
    private Medicalreport bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_body_test);

        // The extras must be read before onGetInfo, which sends customerId. A missing extra leaves
        // the field null.
        customerId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        ButterKnife.bind(this);
        // init must run before onGetInfo so that currentDate is set when the first request is
        // built.
        init();
        initTopBar("体检报告");
        onGetInfo();
    }

    /**
     * 初始化日期和上一份/下一份的点击事件
     */
    private void init() {
        tv_time.setText(DatesUtil.getCurrentDate());
        currentDate = DatesUtil.getCurrentDateStr();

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
                type = "0";
                onGetInfo();
            }
        });
    }

    /**
     * 加载数据
     */
    private void setData() {
        tv_name.setText(name);

        tv_project.setText(bean.getItems());
        tv_content.setText(bean.getSituation());
        // The shown date is formatted from the raw creation date, while the raw value is kept for
        // the next request. For example, pressing previous after this sends this report's date
        // with type "1".
        tv_time.setText(DatesUtil.getTimeByStr(bean.getCreate_date()));
        currentDate = bean.getCreate_date();
    }

    /**
     * 请求数据
     */
    public void onGetInfo() {
        String url = "http://203.0.113.1/App/webService/customer/viewtijianReport";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("creatTime", currentDate);
        map.put("type", type);
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network error the report area is hidden along with the spinner.
                progressBar.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 carries a payload in data, and state -1 carries field errors. Any
                    // other state only hides the spinner.
                    if (vo.getState() == 0) {
                        Medicalreport bean = JsonUtils.fromJson(vo.getData(), Medicalreport.class);
                        // A null parse keeps the earlier report, so setData shows it again. "无数据"
                        // appears only when no report has ever loaded.
                        if (bean != null) {
                            CustomerBodyTestActivity.this.bean = bean;
                        }
                        if (CustomerBodyTestActivity.this.bean != null) {
                            setData();
                            scrollView.setVisibility(View.VISIBLE);
                        } else {
                            toast("无数据");
                            scrollView.setVisibility(View.GONE);
                        }
                    } else if (vo.getState() == -1) {
                        // Only the first field error is toasted.
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                        scrollView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any parse or view exception ends here, and the scroll view's visibility is
                    // left as it was.
                    toast("服务器未知异常");
                }
            }
        });
    }
}
