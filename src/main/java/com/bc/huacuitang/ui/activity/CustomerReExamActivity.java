/*
 * Shows one follow-up visit record for a customer and lets the user step to earlier or later
 * records. Each request posts the customer id, a date, a direction code and a fixed track type,
 * plus the record's id once a record is loaded. A successful reply is parsed into a TrackManage,
 * and setData copies it into the text views. The loaded record and currentDate are shared state:
 * setData moves currentDate to the record's track date, so the next step starts from the record on
 * screen. Tapping one of four sections opens TextContentActivity with that section's full text.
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
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class CustomerReExamActivity extends BaseTopBarActivity implements View.OnClickListener {
    @BindView(R.id.customer_re_prev)
    TextView tv_prev;
    @BindView(R.id.customer_re_time)
    TextView tv_time;
    @BindView(R.id.customer_re_next)
    TextView tv_next;
    @BindView(R.id.customer_re_store)
    TextView tv_store;
    @BindView(R.id.customer_re_name)
    TextView tv_name;

    @BindView(R.id.customer_re_zhufu_img)
    FrameLayout layout_zhufu;
    @BindView(R.id.customer_re_zhusu)
    TextView tv_zhufu;

    @BindView(R.id.customer_re_bianzheng_img)
    FrameLayout layout_bianzheng;
    @BindView(R.id.customer_re_bianzheng)
    TextView tv_bianzheng;

    @BindView(R.id.customer_re_fangan)
    TextView tv_fangan;

    @BindView(R.id.customer_re_yaoqiu_img)
    FrameLayout layout_yaoqiu;
    @BindView(R.id.customer_re_yaoqiu)
    TextView tv_yaoqiu;
    @BindView(R.id.customer_re_shuoming)
    TextView tv_shuoming;

    @BindView(R.id.customer_re_manyi)
    TextView tv_manyi;
    @BindView(R.id.customer_re_zhiding)
    TextView tv_zhiding;
    @BindView(R.id.customer_re_fangan_img)
    FrameLayout layout_fangan;

    @BindView(R.id.customer_re_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.customer_re_scrollView)
    ScrollView scrollView;


    /**
     * Date sent as dataTime. It starts as today and is replaced by each loaded record's track date
     * when that date is non-empty.
     */
    private String currentDate;
    private String customerId;
    private int index = 0;
    /**
     * Direction code for the request: "3" for the first load, "1" after previous, "2" after next.
     * It is never reset, so a later request keeps the last direction chosen.
     */
    private String type = "3";
    /**
     * Last record shown. It is kept when a step returns no record, so the screen still shows the
     * earlier one.
     */
    private TrackManage manage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_re_exam);
        customerId = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        initTopBar("复诊跟踪");
        initData();
        initListener();
        onGetInfo();
    }

    private void initData() {
        currentDate = DatesUtil.getCurrentDateStr();
        tv_time.setText(DatesUtil.getCurrentDate());
    }

    private void initListener() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                type="1";
                onGetInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                type="2";
                onGetInfo();
            }
        });
        layout_zhufu.setOnClickListener(this);
        layout_bianzheng.setOnClickListener(this);
        layout_fangan.setOnClickListener(this);
        layout_yaoqiu.setOnClickListener(this);
    }

    /**
     * Each section tap passes the matching text field of manage, the last record loaded, under the
     * title of that section.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.customer_re_zhufu_img:
                intent=new Intent(this,TextContentActivity.class);
                intent.putExtra("content",manage.getCustomers_complained());
                intent.putExtra("title","客户主诉");
                startActivity(intent);
                break;
            case R.id.customer_re_bianzheng_img:
                intent=new Intent(this,TextContentActivity.class);
                intent.putExtra("content",manage.getDialectics_program());
                intent.putExtra("title","咨询辩证");
                startActivity(intent);
                break;
            case R.id.customer_re_fangan_img:
                intent=new Intent(this,TextContentActivity.class);
                intent.putExtra("content",manage.getD_program_detail());
                intent.putExtra("title","调理方案");
                startActivity(intent);
                break;
            case R.id.customer_re_yaoqiu_img:
                intent=new Intent(this,TextContentActivity.class);
                intent.putExtra("content",manage.getHome_health_req());
                intent.putExtra("title","家居养身要求");
                startActivity(intent);
                break;
        }
    }
    /**
     * 获取详情
     */
    public void onGetInfo() {
        String url = "http://203.0.113.1/App/webService/trackManage/getTrackManageForCustomerView";
        HashMap<String, String> map = new HashMap<>();
        map.put("c_id", customerId);
        map.put("dataTime", currentDate);
        map.put("type", type);
        // trackType is always TRACKTYPE_MORE for this screen.
        map.put("trackType", String.valueOf(TrackManage.TRACKTYPE_MORE));
        // Once a record has been loaded, its id is sent along with the date and direction.
        if(manage!=null){
            map.put("id", manage.getId() + "");
        }
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
                toast("网络异常");
            }

            @Override
            public void onResponse(String str) {
                Log.i("TAG", "--" + str);
                progressBar.setVisibility(View.GONE);

                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(str, ResponseBaseVO.class);
                    // States other than 0 and -1 only hide the progress bar.
                    if (vo.getState() == 0) {
                        // 数据拿到了，存处理
                        scrollView.setVisibility(View.VISIBLE);
                        TrackManage tempManage=JsonUtils.fromJson(vo.getData(),TrackManage.class);
                        // A null parse result leaves manage unchanged. On the first load this
                        // leads to the no-data state; on a later step the earlier record stays
                        // visible.
                        if(tempManage!=null){
                            manage=tempManage;
                            setData();                        }
                        if(manage==null){
                            scrollView.setVisibility(View.GONE);
                            toast("无数据");
                        }
                    } else if (vo.getState() == -1) {// 失败了
                        // Only the first field error is shown, and the scroll view is hidden
                        // either way.
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                        scrollView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Parsing or handling errors only raise a toast and leave visibility as it
                    // was.
                    toast("服务器未知异常");
                }
            }
        });
    }

    /**
     * Copies every displayed field from manage. The null check lets it be called safely before any
     * record exists.
     */
    private void setData() {
        if(manage!=null){
            tv_store.setText(manage.getShopName());
            tv_name.setText(manage.getCustomerName());
            tv_zhufu.setText(manage.getCustomers_complained());
            tv_bianzheng.setText(manage.getDialectics_program());
            tv_fangan.setText(manage.getD_program_detail());
            tv_yaoqiu.setText(manage.getHome_health_req());
            tv_shuoming.setText(manage.getOther_description());
            tv_manyi.setText(manage.getExEva());
            tv_zhiding.setText(manage.getMakers());
            // An empty track date leaves currentDate and the label unchanged, so the next request
            // reuses the previous date.
            if(!StringUtil.isEmpty(manage.getTrack_date())){
                currentDate=manage.getTrack_date();
                tv_time.setText(DatesUtil.getTimeByStr(manage.getTrack_date()));
            }
        }

    }
}
