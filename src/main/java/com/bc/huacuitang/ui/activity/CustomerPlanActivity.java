/*
 * Shows a customer's monthly plan, one month at a time, as tabbed pages. onCreate reads the
 * customer id from the launching intent, sets the current month, wires the previous and next
 * buttons, and fires the first request. Each request posts the customer id and month. A successful
 * reply is parsed into an Mcsp, which drives a freshly built CustomerPlanAdapter behind the
 * ViewPager and TabLayout. The buttons move index by one and derive currentMonth from it before
 * each request, and the reply handlers decide whether the tabs and pages are visible.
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
import com.bc.huacuitang.adapter.CustomerPlanAdapter;
import com.bc.huacuitang.bean.Mcsp;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class CustomerPlanActivity extends BaseFragmentActivity {
    @BindView(R.id.customer_plan_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.customer_plan_prev)
    TextView tv_prev;
    @BindView(R.id.customer_plan_time)
    TextView tv_time;
    @BindView(R.id.customer_plan_next)
    TextView tv_next;
    @BindView(R.id.customer_plan_viewpager)
    ViewPager viewPager;
    @BindView(R.id.customer_plan_progressbar)
    ProgressBar progressBar;
    /**
     * Month offset from the month shown at start. It is 0 initially, -1 after one tap on previous,
     * and +1 after one tap on next. DatesUtil uses it to derive both the request value and the
     * label.
     */
    private int index = 0;
    private CustomerPlanAdapter pageAdapter;
    private String customerId;
    /**
     * Month value sent as dataTime. The label in tv_time is formatted separately, so both are
     * updated together on every step.
     */
    private String currentMonth;
    private Mcsp bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_plan);
        ButterKnife.bind(this);
        customerId = getIntent().getStringExtra("id");
        initTopBar("月度规划");
        initData();
        initListener();
        // The first load passes an empty type, which onGetInfo leaves out of the request.
        onGetInfo("");
    }

    private void initData() {
        currentMonth = DatesUtil.getCurrentMonthStr();
        tv_time.setText(DatesUtil.getCurrentMonth());
    }

    private void initListener() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                index--;
                currentMonth = DatesUtil.getMonthStr(index);
                tv_time.setText(DatesUtil.getMonth(index));
                // Previous sends type "1" and next sends type "0", each together with the newly
                // derived month.
                onGetInfo("1");
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                index++;
                currentMonth = DatesUtil.getMonthStr(index);
                tv_time.setText(DatesUtil.getMonth(index));
                onGetInfo("0");
            }
        });
    }

    private void init(Mcsp bean) {
        // A new adapter is built on every successful reply and replaces the one from the previous
        // month. setupWithViewPager then rebuilds the tabs from the adapter's page titles.
        pageAdapter= new CustomerPlanAdapter(getSupportFragmentManager(),bean);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 获取详情
     */
    public void onGetInfo(String type) {
        String url = "http://203.0.113.1/App/webService/employee/getMcspForCustomer";
        HashMap<String, String> map = new HashMap<>();
        map.put("c_id", customerId);
        map.put("dataTime", currentMonth);
        // Only a non-empty type is added, so the initial call posts just c_id and dataTime.
        if(!StringUtil.isEmpty(type)){
            map.put("type", type);
        }
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network failure the plan views and the progress bar are hidden, and no
                // message is shown.
                PromptUtils.closeCustomDialog();
                progressBar.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String str) {
                Log.i("TAG", "--" + str);
                progressBar.setVisibility(View.GONE);

                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(str, ResponseBaseVO.class);
                    // Only states 0 and -1 are handled. Any other state just hides the progress
                    // bar and leaves the tabs and pages as they were.
                    if (vo.getState() == 0) {
                        // 数据拿到了，存处理
                        bean=JsonUtils.fromJson(vo.getData(),Mcsp.class);
                        // A null parse result means the month has no plan, so the pages are hidden
                        // and a no-data toast is shown.
                        if(bean==null){
                            viewPager.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.GONE);
                            toast("无数据");
                        }else{
                            viewPager.setVisibility(View.VISIBLE);
                            tabLayout.setVisibility(View.VISIBLE);
                            init(bean);
                        }

                    } else if (vo.getState() == -1) {// 失败了
                        // Only the first field error is shown. When there are no field errors, the
                        // views are hidden without a message.
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                        viewPager.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                    viewPager.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
