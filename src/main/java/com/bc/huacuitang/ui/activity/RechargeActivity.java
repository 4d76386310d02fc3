/*
 * Shows one month of performance figures with a total and a per-item list, and lets the user step
 * back and forth between months. Two intent extras set the mode: "type" picks the recharge figures
 * (1) or the consumption figures (0), and "flag" picks the endpoint and id that are sent. initData
 * and the prev/next buttons turn a month offset into currentMonth, and onGetInfo sends the year
 * and month taken from it. With flag 0 the server returns one EmployeePerformance object, which
 * getData splits into labelled rows. With flag 1 it returns a list of RechargeBean, whose sums are
 * added up into the total. The adapter receives flag and type when it is built, so both must be
 * read before init runs.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.RechargeAdapter;
import com.bc.huacuitang.bean.EmployeePerformance;
import com.bc.huacuitang.bean.RechargeBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeActivity extends BaseTopBarActivity {

    @BindView(R.id.recharge_prev)
    TextView tv_prev;
    @BindView(R.id.recharge_time)
    TextView tv_time;
    @BindView(R.id.recharge_next)
    TextView tv_next;
    @BindView(R.id.recharge_total)
    TextView tv_total;
    @BindView(R.id.recharge_listview)
    ListView listView;
    @BindView(R.id.recharge_title)
    TextView tv_title;
    @BindView(R.id.recharge_progressbar)
    ProgressBar progressBar;
    /**
     * Month offset from the current month: 0 is this month, prev subtracts one and next adds one,
     * with no limit in either direction.
     */
    private int index = 0;
    private List<RechargeBean> mData;
    private RechargeAdapter mAdapter;
    private String currentMonth;
    /**
     * Replaced in onCreate by the "type" extra; if the extra is missing the value becomes 0, not
     * 1.
     */
    private int type = 1;//0消耗业绩 1充值业绩
    /**
     * Replaced in onCreate by the "flag" extra, which also defaults to 0; it selects the endpoint,
     * the id parameter and how the reply is parsed.
     */
    private int flag = 0;//0是自己的 1是打造后的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Both extras are read before init, because the adapter built there and the title branches
        // below depend on them.
        type = getIntent().getIntExtra("type", 0);
        flag = getIntent().getIntExtra("flag", 0);
        ButterKnife.bind(this);
        // The four flag/type combinations set the top bar text; the total label depends only on
        // type.
        if (flag == 0) {
            if (type == 1) {
                initTopBar("本月充值业绩");
                tv_title.setText("本月总充值");
            } else {
                initTopBar("本月消费业绩");
                tv_title.setText("本月总消费");
            }

        } else {
            if (type == 1) {
                initTopBar("本月完成业绩");
                tv_title.setText("本月总充值");
            } else {
                initTopBar("本月消耗业绩");
                tv_title.setText("本月总消费");
            }

        }

        // The order matters: init creates mData and the adapter, initData sets currentMonth, and
        // onGetInfo uses both.
        init();
        initData();
        onGetInfo();
    }

    private void initData() {
        // Offset 0 gives the current month string that onGetInfo splits; the label uses
        // getCurrentMonth here, while the buttons use getMonth(index).
        currentMonth = DatesUtil.getMonthStr(index);
        tv_time.setText(DatesUtil.getCurrentMonth());
    }

    private void init() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the progress bar, moves one month back, updates both the request month and
                // the label, then reloads; the callback hides the bar again.
                progressBar.setVisibility(View.VISIBLE);
                index--;
                currentMonth = DatesUtil.getMonthStr(index);
                tv_time.setText(DatesUtil.getMonth(index));
                onGetInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors prev but moves one month forward.
                progressBar.setVisibility(View.VISIBLE);
                index++;
                currentMonth = DatesUtil.getMonthStr(index);
                tv_time.setText(DatesUtil.getMonth(index));
                onGetInfo();
            }
        });

        mData = new ArrayList<>();
        mAdapter = new RechargeAdapter(this, mData, flag, type);
        listView.setAdapter(mAdapter);


    }

    /**
     * Sends a request for the month in currentMonth; every reply path hides the progress bar, and
     * a success replaces mData and tv_total.
     */
    public void onGetInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("modelType", "" + type);
        if (!StringUtil.isEmpty(currentMonth)) {
            // Splits currentMonth on "-" with the year first and the month second; a string with
            // fewer than two parts would throw here, while an empty string skips both parameters.
            String[] strs = currentMonth.split("-");
            map.put("perf_year", strs[0]);
            map.put("perf_month", strs[1]);
        }
        String url ;
        // Flag 0 sends the employee id to the plain endpoint, and flag 1 sends the s_id to the DZ
        // endpoint; employeeBean comes from the base activity.
        if (flag == 0) {
            url = "http://203.0.113.1/App/webService/employee/getEmployeePerformance";
            map.put("employeeId", employeeBean.getId());
        } else {
            url = "http://203.0.113.1/App/webService/employee/getEmployeePerformanceDZ";
            map.put("sid", employeeBean.getS_id());
        }

        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
                // On failure the list and the total are reset, so figures from the previous month
                // do not stay on screen.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                tv_total.setText("0");
                toast("网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        if (flag == 0) {
                            // An empty data field means no record for that month, so the screen is
                            // reset to an empty list and a total of 0.
                            if (!StringUtil.isEmpty(vo.getData())) {
                                EmployeePerformance bean = JsonUtils.fromJson(vo.getData(), EmployeePerformance.class);
                                if (type == 1) {
                                    tv_total.setText("" + bean.getMoney_in_sum());
                                } else {
                                    tv_total.setText("" + bean.getMoney_out_sum());
                                }
                                // Each mode sets the total from the matching aggregate field, and
                                // the rows come from splitting the same object in getData.
                                List<RechargeBean> list = RechargeActivity.this.getData(bean);
                                mData.clear();
                                mData.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mData.clear();
                                mAdapter.notifyDataSetChanged();
                                tv_total.setText("0");
                                toast("没有相关记录");
                            }
                        } else {
                            // In flag 1 the reply is a list, so the total is the sum of each row's
                            // in or out amount; for example, rows of 100.5 and 20 give 120.5,
                            // which is then formatted by StringUtil.save2Point.
                            List<RechargeBean> list = JsonUtils.fromJsonList(vo.getData(), RechargeBean.class);
                            mData.clear();
                            // If the reply has no list, addAll throws and the catch below shows
                            // the unknown-error toast.
                            mData.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            float num = 0;
                            for (RechargeBean bean : list) {
                                if (type == 1) {
                                    num += bean.getMoney_in_sum();
                                } else {
                                    num += bean.getMoney_out_sum();
                                }
                            }
                            tv_total.setText(StringUtil.save2Point("" + num));
                        }

                    } else if (vo.getState() == -1) {
                        // Only the first field error is shown.
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0)
                            toast(vo.getFieldErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    // Catches parse failures and runtime errors in every branch; the progress bar
                    // has already been hidden above.
                    toast("服务器未知异常");
                }
            }
        });
    }

    /**
     * Turns the eight goods sums for the current type into labelled rows in order 0 to 7, skipping
     * any sum that is zero; for example, if only goods1 and goods7 are non-zero, two rows are
     * produced. The same index has a different label in the in and out branches.
     */
    private List<RechargeBean> getData(EmployeePerformance bean) {
        List<RechargeBean> list = new ArrayList<>();
        if (type == 1) {
            if (bean.getGoods0_in_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("高科技办卡");
                rechargeBean.setSum("" + bean.getGoods0_in_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods1_in_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("基础项目办卡");
                rechargeBean.setSum("" + bean.getGoods1_in_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods2_in_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("现金卡充值");
                rechargeBean.setSum("" + bean.getGoods2_in_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods3_in_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("体质");
                rechargeBean.setSum("" + bean.getGoods3_in_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods4_in_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("服务");
                rechargeBean.setSum("" + bean.getGoods4_in_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods5_in_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("养身");
                rechargeBean.setSum("" + bean.getGoods5_in_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods6_in_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("高科技");
                rechargeBean.setSum("" + bean.getGoods6_in_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods7_in_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("产品");
                rechargeBean.setSum("" + bean.getGoods7_in_sum());
                list.add(rechargeBean);
            }
        } else {
            // The consumption branch reads the out sums; index 3 and index 7 keep the same labels
            // as in the recharge branch.
            if (bean.getGoods0_out_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("养发");
                rechargeBean.setSum("" + bean.getGoods0_out_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods1_out_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("艾灸");
                rechargeBean.setSum("" + bean.getGoods1_out_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods2_out_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("经络");
                rechargeBean.setSum("" + bean.getGoods2_out_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods3_out_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("体质");
                rechargeBean.setSum("" + bean.getGoods3_out_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods4_out_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("胸部");
                rechargeBean.setSum("" + bean.getGoods4_out_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods5_out_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("养肤");
                rechargeBean.setSum("" + bean.getGoods5_out_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods6_out_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("抗衰");
                rechargeBean.setSum("" + bean.getGoods6_out_sum());
                list.add(rechargeBean);
            }
            if (bean.getGoods7_out_sum() != 0) {
                RechargeBean rechargeBean = new RechargeBean();
                rechargeBean.setName("产品");
                rechargeBean.setSum("" + bean.getGoods7_out_sum());
                list.add(rechargeBean);
            }
        }

        return list;
    }
}
