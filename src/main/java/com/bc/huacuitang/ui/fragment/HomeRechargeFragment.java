/*
 * Shows one employee's pay breakdown for a chosen month and lets the user step back and forward
 * through months. onCreateView binds the views, reads the signed-in employee from the application
 * object, sets up the month label and the four sections, then calls onGetData for the current
 * month. onGetData posts the employee id and the month string, parses the reply into an
 * ErpSalaryNew and writes each amount into its own text view, or zeroes them all on any failure.
 * The prev and next handlers change the shared month offset, rebuild currentDate from it and call
 * onGetData again.
 */
package com.bc.huacuitang.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.bean.ErpSalaryNew;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.view.ExpandableLayout;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * A page-list fragment whose content is one monthly pay record rather than a list; everything it
 * shows comes from the employee stored in AppContext and the single request in onGetData.
 */
public class HomeRechargeFragment extends BasePageListFragment implements
        View.OnClickListener {
    /**
     * Header views: the month label is rewritten on every month change, while name, store and role
     * are set once in initData.
     */
    @BindView(R.id.today_sum_up_d_time)
    TextView tv_time;
    @BindView(R.id.today_sum_up_d_name)
    TextView tv_name;
    @BindView(R.id.today_sum_up_d_store)
    TextView tv_store;
    @BindView(R.id.today_sum_up_d_actor)
    TextView tv_actor;
    @BindView(R.id.today_sum_up_d_prev)
    TextView tv_prev;
    @BindView(R.id.today_sum_up_d_next)
    TextView tv_next;

    /**
     * Four collapsible sections, each paired with an arrow image below; the arrow is rotated 180
     * degrees whenever its section is expanded and 0 when it is collapsed.
     */
    @BindView(R.id.today_zhgz_expand)
    ExpandableLayout expand_zhgz;
    @BindView(R.id.today_ywjj_expand)
    ExpandableLayout expand_ywjj;
    @BindView(R.id.today_qtbt_expand)
    ExpandableLayout expand_qtbt;
    @BindView(R.id.today_sjkc_expand)
    ExpandableLayout expand_sjkc;

    @BindView(R.id.today_zhgz_expandimg)
    ImageView img_zhgz_expand;
    @BindView(R.id.today_ywjj_expandimg)
    ImageView img_ywjj_expand;
    @BindView(R.id.today_qtbt_expandimg)
    ImageView img_qtbt_expand;
    @BindView(R.id.today_sjkc_expandimg)
    ImageView img_sjkc_expand;

    @BindView(R.id.today_gz_scrollView)
    ScrollView scrollView;
    /**
     * Made visible before each month change and hidden at the start of both callbacks in
     * onGetData.
     */
    @BindView(R.id.today_sum_up_d_progressbar)
    ProgressBar progressBar;

    /**
     * One view per amount; each is filled from one ErpSalaryNew field in onResponse and set to "0"
     * by clearSalary, so adding an amount means touching both places.
     */
    @BindView(R.id.today_jbgz_num)
    TextView today_jbgz_num;
    @BindView(R.id.today_bjgz_num)
    TextView today_bjgz_num;
    @BindView(R.id.today_jabgz_num)
    TextView today_jabgz_num;
    @BindView(R.id.today_cbjt_num)
    TextView today_cbjt_num;
    @BindView(R.id.today_jbjt_num)
    TextView today_jbjt_num;
    @BindView(R.id.today_ywjx_num)
    TextView today_ywjx_num;
    @BindView(R.id.today_xkjx_num)
    TextView today_xkjx_num;
    @BindView(R.id.today_mqjj_num)
    TextView today_mqjj_num;
    @BindView(R.id.today_gljx1_num)
    TextView today_gljx1_num;
    @BindView(R.id.today_gljx2_num)
    TextView today_gljx2_num;
    @BindView(R.id.today_qtjx_num)
    TextView today_qtjx_num;
    @BindView(R.id.today_yfgz_num)
    TextView today_yfgz_num;
    @BindView(R.id.today_cktc_num)
    TextView today_cktc_num;
    @BindView(R.id.today_kktc_num)
    TextView today_kktc_num;
    @BindView(R.id.today_xktc_num)
    TextView today_xktc_num;
    @BindView(R.id.today_cptc_num)
    TextView today_cptc_num;
    @BindView(R.id.today_yfdk_num)
    TextView today_yfdk_num;
    @BindView(R.id.today_gjjdk_num)
    TextView today_gjjdk_num;
    @BindView(R.id.today_sbdk_num)
    TextView today_sbdk_num;
    @BindView(R.id.today_ssgkf_num)
    TextView today_ssgkf_num;
    @BindView(R.id.today_qkdk_num)
    TextView today_qkdk_num;
    @BindView(R.id.today_qtdk_num)
    TextView today_qtdk_num;
    @BindView(R.id.today_sfgz_num)
    TextView today_sfgz_num;

    /**
     * Taken from the activity's Application in onCreateView, so this fragment needs an activity
     * whose Application is an AppContext.
     */
    private AppContext mAppContext;
    /**
     * Its id is sent with every request and its name and shop name fill the header; it is read
     * once and must be non-null before initData and onGetData run.
     */
    private EmployeeBean employeeBean;
    //当前查询日期
    private String currentDate;
    //相对本月的月份偏移
    private int index = 0;
    /**
     * The last record parsed from a successful reply; each state-0 response replaces it, including
     * with null when the data parses to nothing.
     */
    private ErpSalaryNew bean;

    /**
     * Order matters: binding must come before initData, which writes into the bound views, and
     * initData must run before onGetData because it sets currentDate, which the request sends.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View contactsLayout = inflater.inflate(R.layout.fragment_recharge_employee, container, false);
        ButterKnife.bind(this, contactsLayout);
        mAppContext = (AppContext) getActivity().getApplication();
        employeeBean = mAppContext.getEmployee();
        initData();
        initListener();
        onGetData();
        return contactsLayout;
    }

    @Override
    public void onGetData() {
        // The request body holds only the employee id and the month string built by DatesUtil from
        // the current offset.
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("e_id", employeeBean.getId());
        map.put("datetime", currentDate);
        String postUrl = "http://203.0.113.10/App/webService/employee/listErpEmployeeRechargeAll";
        Log.i("TAG",
                JsonUtils.toJson(map));
        // The request is asynchronous, so this method returns at once and the views change only
        // when one of the two callbacks runs.
        OkHttpClientManager.postAsyn(postUrl, map,
                new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure zeroes every amount so the previous month's figures
                        // are not left on screen under the new month label.
                        progressBar.setVisibility(View.GONE);
                        clearSalary();
                        ToastUtil.showCenterToast(getActivity(), "接口调用异常");

                    }

                    @Override
                    public void onResponse(String response) {
                        progressBar.setVisibility(View.GONE);
                        Log.i("TAG", "--" + response);
                        try {
                            // The reply is parsed in two steps: first the envelope with its state
                            // and field errors, then its data part into ErpSalaryNew; a state of 0
                            // means success.
                            ResponseBaseVO responseBaseVO = JsonUtils.fromJson(response, ResponseBaseVO.class);
                            if (responseBaseVO.getState() == 0) {
                                bean = JsonUtils.fromJson(responseBaseVO.getData(), ErpSalaryNew.class);
                                if (bean != null) {
                                    if (bean.getBasewage() != null) {
                                        // Every amount is rounded to two decimals, half up, before
                                        // display; for example 1234.565 shows as 1234.57 and 100
                                        // as 100.00, while a missing value shows as a plain "0"
                                        // without decimals.
                                        today_jbgz_num.setText(bean.getBasewage().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_jbgz_num.setText("0");
                                    }
                                    if (bean.getSickwage() != null) {
                                        today_bjgz_num.setText(bean.getSickwage().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_bjgz_num.setText("0");
                                    }
                                    if (bean.getOver_timewage() != null) {
                                        today_jabgz_num.setText(bean.getOver_timewage().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_jabgz_num.setText("0");
                                    }
                                    if (bean.getFood_subsidy() != null) {
                                        today_cbjt_num.setText(bean.getFood_subsidy().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_cbjt_num.setText("0");
                                    }
                                    if (bean.getTraffic_subsidy() != null) {
                                        today_jbjt_num.setText(bean.getTraffic_subsidy().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_jbjt_num.setText("0");
                                    }
                                    if (bean.getBusines_ssubsidy() != null) {
                                        today_ywjx_num.setText(bean.getBusines_ssubsidy().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_ywjx_num.setText("0");
                                    }
                                    if (bean.getUsecard_performance() != null) {
                                        today_xkjx_num.setText(bean.getUsecard_performance().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_xkjx_num.setText("0");
                                    }
                                    if (bean.getFulltime_bonus() != null) {
                                        today_mqjj_num.setText(bean.getFulltime_bonus().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_mqjj_num.setText("0");
                                    }
                                    if (bean.getManage1_performance() != null) {
                                        today_gljx1_num.setText(bean.getManage1_performance().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_gljx1_num.setText("0");
                                    }
                                    if (bean.getManage2_performance() != null) {
                                        today_gljx2_num.setText(bean.getManage2_performance().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_gljx2_num.setText("0");
                                    }
                                    if (bean.getOther_performance() != null) {
                                        today_qtjx_num.setText(bean.getOther_performance().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_qtjx_num.setText("0");
                                    }
                                    if (bean.getCal_salary() != null) {
                                        today_yfgz_num.setText(bean.getCal_salary().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_yfgz_num.setText("0");
                                    }
                                    if (bean.getRecharge1() != null) {
                                        today_cktc_num.setText(bean.getRecharge1().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_cktc_num.setText("0");
                                    }
                                    if (bean.getRecharge2() != null) {
                                        today_kktc_num.setText(bean.getRecharge2().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_kktc_num.setText("0");
                                    }
                                    if (bean.getRecharge3() != null) {
                                        today_xktc_num.setText(bean.getRecharge3().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_xktc_num.setText("0");
                                    }
                                    if (bean.getRecharge4() != null) {
                                        today_cptc_num.setText(bean.getRecharge4().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_cptc_num.setText("0");
                                    }
                                    if (bean.getPrimary_deduct() != null) {
                                        today_yfdk_num.setText(bean.getPrimary_deduct().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_yfdk_num.setText("0");
                                    }
                                    if (bean.getAccumulation_deduct() != null) {
                                        today_gjjdk_num.setText(bean.getAccumulation_deduct().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_gjjdk_num.setText("0");
                                    }
                                    if (bean.getSecurity_deduct() != null) {
                                        today_sbdk_num.setText(bean.getSecurity_deduct().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_sbdk_num.setText("0");
                                    }
                                    if (bean.getDormitory_fee() != null) {
                                        today_ssgkf_num.setText(bean.getDormitory_fee().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_ssgkf_num.setText("0");
                                    }
                                    if (bean.getDebt_deduct() != null) {
                                        today_qkdk_num.setText(bean.getDebt_deduct().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_qkdk_num.setText("0");
                                    }
                                    if (bean.getOther_deduct() != null) {
                                        today_qtdk_num.setText(bean.getOther_deduct().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_qtdk_num.setText("0");
                                    }
                                    if (bean.getTrue_salary() != null) {
                                        today_sfgz_num.setText(bean.getTrue_salary().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                                    } else {
                                        today_sfgz_num.setText("0");
                                    }
                                    progressBar.setVisibility(View.GONE);
                                } else {
                                    // State 0 with no record is treated as a month without pay:
                                    // amounts are zeroed and a toast is shown.
                                    clearSalary();
                                    ToastUtil.showCenterToast(getActivity(),
                                            "数据为空");
                                }

                            } else if (responseBaseVO.getState() == -1 && (responseBaseVO.getFieldErrors() != null && responseBaseVO.getFieldErrors().size() > 0) ) {
                                clearSalary();

                                ToastUtil.showCenterToast(getActivity(), responseBaseVO.getFieldErrors().get(0).getMessage());

                            }
                        } catch (Exception e) {
                            // Any exception thrown while parsing or filling the views ends up
                            // here, and the screen is reset to zeros with a toast.
                            progressBar.setVisibility(View.GONE);
                            clearSalary();
                            ToastUtil.showCenterToast(getActivity(),
                                    "数据为空");
                        }
                    }

                });

    }


    /**
     * Wires the month arrows and the four section toggles; called once from onCreateView after
     * initData.
     */
    private void initListener() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取上个月的日期
                progressBar.setVisibility(View.VISIBLE);
                // Each tap moves the offset by one month with no bound, so repeated taps can reach
                // any past or future month; two taps on prev from the start give -2 and request
                // the month two before the current one.
                index--;
                // currentDate must be updated before onGetData, since the request reads the field
                // rather than taking the month as a parameter.
                currentDate = DatesUtil.getMonthStr(index);
                tv_time.setText(DatesUtil.getMonth(index));
                onGetData();
            }

        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取下个月的日期
                progressBar.setVisibility(View.VISIBLE);
                index++;
                currentDate = DatesUtil.getMonthStr(index);
                tv_time.setText(DatesUtil.getMonth(index));
                onGetData();

            }
        });

        expand_zhgz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The state is read before it is flipped, so the arrow is set to match the new
                // state: expanded now means it collapses and the arrow goes back to 0.
                boolean result = expand_zhgz.isExpanded();
                if (result) {
                    img_zhgz_expand.setRotation(0f);
                } else {
                    img_zhgz_expand.setRotation(180f);
                }
                expand_zhgz.setExpanded(!result);

            }
        });
        // Same toggle as the first section, keeping this arrow's rotation in step with its
        // section.
        expand_ywjj.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean result = expand_ywjj.isExpanded();
                if (result) {
                    img_ywjj_expand.setRotation(0f);
                } else {
                    img_ywjj_expand.setRotation(180f);
                }
                expand_ywjj.setExpanded(!result);
            }
        });
        expand_qtbt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean result = expand_qtbt.isExpanded();
                if (result) {
                    img_qtbt_expand.setRotation(0f);
                } else {
                    img_qtbt_expand.setRotation(180f);
                }
                expand_qtbt.setExpanded(!result);
            }
        });
        expand_sjkc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean result = expand_sjkc.isExpanded();
                if (result) {
                    img_sjkc_expand.setRotation(0f);
                } else {
                    img_sjkc_expand.setRotation(180f);
                }
                expand_sjkc.setExpanded(!result);
            }
        });
    }

    /**
     * Puts the screen in its starting state: offset 0 gives the current month's string and label,
     * and every section starts expanded with its arrow at 180 degrees, matching the rule the
     * toggles keep.
     */
    private void initData() {
        currentDate = DatesUtil.getMonthStr(index);
        tv_time.setText(DatesUtil.getMonth(index));
        tv_name.setText(employeeBean.getName());
        tv_store.setText(employeeBean.getShopName());
        // The role label is a fixed text, not read from the employee record.
        tv_actor.setText("调理师");
        expand_zhgz.setExpanded(true);
        img_zhgz_expand.setRotation(180f);
        expand_qtbt.setExpanded(true);
        img_qtbt_expand.setRotation(180f);
        expand_ywjj.setExpanded(true);
        img_ywjj_expand.setRotation(180f);
        expand_sjkc.setExpanded(true);
        img_sjkc_expand.setRotation(180f);
    }

    /** 该月没有工资时，不再显示上一个月的数额 */
    private void clearSalary() {
        // Covers the same 23 views that onResponse fills, writing the same "0" used for a missing
        // amount.
        for (TextView num : new TextView[]{today_jbgz_num, today_bjgz_num, today_jabgz_num, today_cbjt_num,
                today_jbjt_num, today_ywjx_num, today_xkjx_num, today_mqjj_num, today_gljx1_num, today_gljx2_num,
                today_qtjx_num, today_yfgz_num, today_cktc_num, today_kktc_num, today_xktc_num, today_cptc_num,
                today_yfdk_num, today_gjjdk_num, today_sbdk_num, today_ssgkf_num, today_qkdk_num, today_qtdk_num,
                today_sfgz_num}) {
            num.setText("0");
        }
    }

    /**
     * No body; the month arrows and section toggles use their own listeners set in initListener.
     */
    @Override
    public void onClick(View v) {

    }


    /**
     * No body; loading goes through the callback passed in onGetData instead.
     */
    @Override
    public void onSuccess(String url) {

    }

    @Override
    public void onFailed() {

    }
}
