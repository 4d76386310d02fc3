/*
 * Loads one customer's constitution record from the server and fills text fields with it. The
 * customer id comes from the intent and is posted once from onCreate. The asynchronous response is
 * parsed into an Airmedicalhealth bean. setData then writes the texts and only at that point
 * enables the four expandable sections. Tapping one of those sections opens TextContentActivity
 * with the full text and a fixed title.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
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

/**
 * 客户身体质素
 * */
public class CustomerBodyActivity extends BaseTopBarActivity implements View.OnClickListener{

    @BindView(R.id.customer_body_base)
    TextView tv_base;
    @BindView(R.id.customer_body_xiangguang)
    TextView tv_xiangguang;
    @BindView(R.id.customer_body_suoshu)
    TextView tv_suoshu;
    @BindView(R.id.customer_body_other)
    TextView tv_other;
    @BindView(R.id.customer_body_zhufu_img)
    FrameLayout layout_zhufu;
    @BindView(R.id.customer_body_zhusu)
    TextView tv_zhufu;
    @BindView(R.id.customer_body_bianzheng_img)
    FrameLayout layout_bianzheng;
    @BindView(R.id.customer_body_bianzheng)
    TextView tv_bianzheng;
    @BindView(R.id.customer_body_fangan_img)
    FrameLayout layout_fangan;
    @BindView(R.id.customer_body_fangan)
    TextView tv_fangan;
    @BindView(R.id.customer_body_yaoqiu)
    TextView tv_yaoqiu;
    @BindView(R.id.customer_body_zhuangjia)
    TextView tv_zhuangjia;
    @BindView(R.id.customer_body_yaoqiu_img)
    FrameLayout layout_yaoqiu;
    @BindView(R.id.customer_body_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.customer_body_scrollView)
    ScrollView scrollView;

    /**
     * Null until a response with state 0 arrives; onClick reads it, which is why the click
     * listeners are attached only in setData.
     */
    private Airmedicalhealth bean;
    private String customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_body);
        // Read before binding; a missing extra leaves it null, and it is still posted as
        // customerId.
        customerId = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        initTopBar("体质辩证");
        // Called after bind because the response callback touches progressBar, scrollView and the
        // text views.
        onGetInfo();
    }

    private void setData(){
        tv_base.setText(bean.getDic_bp_values());
        tv_xiangguang.setText(bean.getDic_rs_values());
        tv_suoshu.setText(bean.getDic_organs_values());
        tv_other.setText(bean.getDic_organs_others());
        tv_zhufu.setText(bean.getCustomers_complained());
        tv_bianzheng.setText(bean.getConsulting_dialectical());
        tv_fangan.setText(bean.getConditioning_program());
        tv_yaoqiu.setText(bean.getHome_health_req());
        tv_zhuangjia.setText(bean.getExpert_name());

        // Attaching listeners only after bean is set means taps before the data loads do nothing.
        layout_zhufu.setOnClickListener(this);
        layout_bianzheng.setOnClickListener(this);
        layout_fangan.setOnClickListener(this);
        layout_yaoqiu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case passes both the full text from bean and a section title; an id not listed
        // falls to default and does nothing.
        switch (v.getId()){
            case R.id.customer_body_zhufu_img:
                intent = new Intent(this, TextContentActivity.class);
                intent.putExtra("content", bean.getCustomers_complained());
                intent.putExtra("title", "客户主诉");
                startActivity(intent);
                break;
            case R.id.customer_body_bianzheng_img:
                intent = new Intent(this, TextContentActivity.class);
                intent.putExtra("content", bean.getConsulting_dialectical());
                intent.putExtra("title", "咨询辩证");
                startActivity(intent);
                break;
            case R.id.customer_body_fangan_img:
                intent = new Intent(this, TextContentActivity.class);
                intent.putExtra("content", bean.getConditioning_program());
                intent.putExtra("title", "调理方案");
                startActivity(intent);
                break;
            case R.id.customer_body_yaoqiu_img:
                intent = new Intent(this, TextContentActivity.class);
                intent.putExtra("content", bean.getHome_health_req());
                intent.putExtra("title", "家居养身要求");
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    public void onGetInfo(){
        String url = "http://203.0.113.10/App/webService/customer/viewAirmedicalhealth3";
        HashMap<String,String> map = new HashMap<>();
        map.put("customerId", customerId);
        // The callbacks must run where views can be touched, because both branches change view
        // visibility directly.
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error only hides the spinner; the screen keeps its empty fields and
                // shows no message.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO baseVO = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 carries the record as a JSON string in data, which is parsed a
                    // second time into the bean.
                    if (baseVO.getState() == 0) {
                        bean = JsonUtils.fromJson(baseVO.getData(), Airmedicalhealth.class);
                        setData();
                    } else if (baseVO.getState() == -1) {
                        // Only the first field error is shown; with none, the content is hidden
                        // without a message.
                        if (baseVO.getFieldErrors() != null && baseVO.getFieldErrors().size() > 0) {
                            toast(baseVO.getFieldErrors().get(0).getMessage());
                        }
                        scrollView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }

}
