/*
 * Shows a customer's lifestyle record, read-only. onCreate binds the views, takes the customer id
 * from the "id" extra and calls onGetInfo, which posts that id, parses the reply's data into an
 * Airmedicalhealth and hands it to setData to fill thirteen text views. The progress bar hides
 * whatever the outcome; the scroll view is hidden on a failed state or a parse error, but not on a
 * network error.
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
import com.bc.huacuitang.bean.Airmedicalhealth;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class CustomerLifeActivity extends BaseFragmentActivity {

    @BindView(R.id.customer_life_rest)
    TextView tv_rest;
    @BindView(R.id.customer_life_job)
    TextView tv_job;
    @BindView(R.id.customer_life_pressure)
    TextView tv_pressure;
    @BindView(R.id.customer_life_diet)
    TextView tv_diet;
    @BindView(R.id.customer_life_breakfast)
    TextView tv_breakfast;
    @BindView(R.id.customer_life_preference)
    TextView tv_preference;
    @BindView(R.id.customer_life_paresthesia)
    TextView tv_paresthesia;
    @BindView(R.id.customer_life_water)
    TextView tv_water;
    @BindView(R.id.customer_life_water_measure)
    TextView tv_water_measure;
    @BindView(R.id.customer_life_pee)
    TextView tv_pee;
    @BindView(R.id.customer_life_pee_measure)
    TextView tv_pee_measure;
    @BindView(R.id.customer_life_shit)
    TextView tv_shit;
    @BindView(R.id.customer_life_shit_measure)
    TextView tv_shit_measure;
    @BindView(R.id.customer_life_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.customer_life_scrollView)
    ScrollView scrollView;

    /**
     * Read from the "id" extra, where CustomerInfoActivity stores the customer id as a String.
     */
    private String customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_life);
        ButterKnife.bind(this);
        customerId = getIntent().getStringExtra("id");
        initTopBar("生活起居");
        onGetInfo();
    }

    /**
     * Copies one getter per view with no null checks; it runs inside onResponse's try, so a null
     * bean ends in the catch, which toasts and hides the scroll view.
     */
    private void setData(Airmedicalhealth bean){
        tv_rest.setText(bean.getDic_ls_values());
        tv_job.setText(bean.getDic_work_values());
        tv_pressure.setText(bean.getDic_es_values());
        tv_diet.setText(bean.getDic_fs_values());
        tv_breakfast.setText(bean.getDic_bf_values());
        tv_preference.setText(bean.getDic_flavor_values());
        tv_paresthesia.setText(bean.getDic_texture_values());
        tv_water.setText(bean.getDic_ws_values());
        tv_water_measure.setText(bean.getDic_ws_amount_values());
        tv_pee.setText(bean.getDic_piss_values());
        tv_pee_measure.setText(bean.getDic_piss_amount_values());
        tv_shit.setText(bean.getDic_faeces_values());
        tv_shit_measure.setText(bean.getDic_faeces_interval());
    }
    public void onGetInfo() {
        String url = "http://203.0.113.10/App/webService/customer/viewAirmedicalhealth";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure only hides the progress bar; the scroll view stays visible
                // with the layout's own text.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                // Hidden before parsing, so it disappears on every reply.
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // state 0 fills the views; state -1 shows the first field error, if any, and
                    // hides the content; any other state leaves the empty content shown.
                    if (vo.getState() == 0) {
                        Airmedicalhealth bean = JsonUtils.fromJson(vo.getData(), Airmedicalhealth.class);
                        setData(bean);
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0){
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                        scrollView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                    scrollView.setVisibility(View.GONE);
                }
            }
        });
    }
}
