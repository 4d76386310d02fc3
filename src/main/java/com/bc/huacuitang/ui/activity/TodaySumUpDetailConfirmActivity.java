/*
 * Shows, for one day at a time, a list of customer records (CustomerConfirmBean) fetched from a
 * web service for an employee. It lets the user step to earlier or later days. onCreate reads the
 * intent extras, binds views, sets up the adapter and date, wires listeners, and then loads the
 * current day. index (day offset from today) and currentDate are shared between the prev/next
 * handlers and onGetInfo. Each request fills mData, which the CustomerConfirmAdapter displays. The
 * bottom button opens TodaySumUpDetailActivity with the same extras plus the day offset, then
 * closes this screen.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.CustomerConfirmAdapter;
import com.bc.huacuitang.bean.CustomerConfirmBean;
import com.bc.huacuitang.bean.EmpBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.ResponseSumUpConfirmBean;
import com.bc.huacuitang.ui.view.ExpandableLayout;
import com.bc.huacuitang.ui.view.ScrollListView;
import com.bc.huacuitang.ui.view.TopBarLayout;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TodaySumUpDetailConfirmActivity extends BaseTopBarActivity {
    /**
     * ButterKnife fills these fields when bind(this) runs in onCreate. They must stay non-private
     * because the binding class assigns them directly.
     */
    @BindView(R.id.today_sum_up_d_prev)
    TextView tv_prev;
    @BindView(R.id.today_sum_up_d_time)
    TextView tv_time;
    @BindView(R.id.today_sum_up_d_next)
    TextView tv_next;
    @BindView(R.id.today_sum_up_d_store)
    TextView tv_store;
    @BindView(R.id.today_sum_up_d_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.today_sum_up_d_button)
    Button button;
    @BindView(R.id.today_sum_up_d_scrollView)
    ScrollView scrollView;

    /**
     * Day offset relative to today: 0 is today. Two taps on prev give -2, which is passed to
     * DatesUtil to derive both the request date and the label.
     */
    private int index = 0;
    /**
     * Date string sent as the "datetime" request parameter; it is set in initData before the first
     * fetch.
     */
    private String currentDate;
    @BindView(R.id.topbar)
    TopBarLayout topbar;
    @BindView(R.id.today_sum_up_yeji_expandimg)
    ImageView img_expand;
    @BindView(R.id.today_sum_up_yeji_expand)
    ExpandableLayout expandableLayout;
    @BindView(R.id.today_sum_up_d_listview)
    ScrollListView listView;
    private CustomerConfirmAdapter mAdapter;
    /**
     * The same list instance is given to the adapter, so it is always cleared and refilled in
     * place, never replaced.
     */
    private List<CustomerConfirmBean> mData;
    private String type;
    private EmpBean empBean;
    /**
     * Read from the "flag" extra, defaulting to 0; it is only forwarded to
     * TodaySumUpDetailActivity.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's views.
        setContentView(R.layout.activity_today_sumup_detail_confirm);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("type");
        empBean= (EmpBean) getIntent().getSerializableExtra("bean");
        flag=getIntent().getIntExtra("flag",0);
        initTopBar("销卡提成确认");
        // initData must run before onGetInfo: it sets currentDate and creates mData and mAdapter,
        // which the request callbacks use.
        initData();
        initListener();
        onGetInfo();
    }

    private void initData() {
        currentDate = DatesUtil.getCurrentDateStr();
        tv_time.setText(DatesUtil.getCurrentDate());
        mData = new ArrayList<>();
        mAdapter = new CustomerConfirmAdapter(TodaySumUpDetailConfirmActivity.this, mData);
        listView.setAdapter(mAdapter);
    }

    private void initListener() {
        // Both arrows show the progress bar, move index by one day, recompute currentDate and the
        // label from it, then refetch. The bar is hidden again in the request callbacks.
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                index--;
                currentDate = DatesUtil.getDayStr(index);
                tv_time.setText(DatesUtil.getDay(index));
                onGetInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                index++;
                currentDate = DatesUtil.getDayStr(index);
                tv_time.setText(DatesUtil.getDay(index));
                onGetInfo();
            }
        });
        /**
         * 业绩情况
         */
        expandableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read before toggling. If currently expanded, the arrow goes back to
                // 0° and the layout collapses; otherwise the arrow turns to 180° and the layout
                // expands.
                boolean result = expandableLayout.isExpanded();
                if (result) {
                    img_expand.setRotation(0);
                } else {
                    img_expand.setRotation(180);
                }
                expandableLayout.setExpanded(!result);
            }
        });
        //默认展开
        expandableLayout.setExpanded(true);
        img_expand.setRotation(180);
        tv_store.setText(employeeBean.getShopName());

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards type, the employee bean, flag and the current index, so the next screen
                // can open on the same day. finish() removes this screen from the back stack.
                Intent intent=new Intent(TodaySumUpDetailConfirmActivity.this,TodaySumUpDetailActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("bean",empBean);
                intent.putExtra("flag",flag);
                intent.putExtra("index",index);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Enables the button only when every item has getIssure() != 0. Items 1, 0, 1 disable it. An
     * empty list leaves state true, so the button is enabled.
     */
    public void refreshButtonState(){
        boolean state=true;
        for (CustomerConfirmBean bean:mData){
            if (bean.getIssure()==0){
                state=false;
            }
        }
        if (state){
            button.setBackgroundResource(R.drawable.btn_selector);
            button.setEnabled(true);
        }else{
            button.setBackgroundColor(getResources().getColor(R.color.gray));
            button.setEnabled(false);
        }
    }

    /**
     * Sends a POST for the employee and currentDate, then rebuilds the list from the "buy" entries
     * of the response.
     */
    private void onGetInfo() {
        String url = "http://203.0.113.10/App/webService/employee/listCustomerBuy";
        HashMap<String, String> map = new HashMap<>();
        // An e_id of 0 on the passed bean means none was supplied, so the id of employeeBean is
        // sent instead; otherwise the bean's numeric id is sent as text.
        if (empBean.getE_id()==0) {
            map.put("e_id", employeeBean.getId());
        }else{
            map.put("e_id",empBean.getE_id()+"");
        }
        map.put("datetime", currentDate);
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
                // On a network error the list is emptied, so rows from a previous day are not
                // shown under the new date.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                toast("网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 is success: the data payload is parsed a second time into
                    // ResponseSumUpConfirmBean.
                    if (vo.getState() == 0) {
                        ResponseSumUpConfirmBean confirmBean = JsonUtils.fromJson(vo.getData(), ResponseSumUpConfirmBean.class);
                        // A null or empty buy list hides the section and shows a toast. The list
                        // below is still cleared, so the view ends up empty rather than stale.
                        if (confirmBean.getBuy() == null || confirmBean.getBuy().size() == 0) {
                            expandableLayout.setVisibility(View.GONE);
                            toast("没有数据");
                        }else{
                            expandableLayout.setVisibility(View.VISIBLE);
                        }
                        mData.clear();
                        if (confirmBean.getBuy() != null) {
                            mData.addAll(confirmBean.getBuy());
                        }
                        mAdapter.notifyDataSetChanged();
                        // Returns to the top after each successful load, so a new day starts from
                        // its first row.
                        scrollView.scrollTo(0, 0);
                    } else {
                        // Only state -1 shows a message, and only the first field error. Any other
                        // non-zero state leaves the list as it was and shows nothing.
                        if (vo.getState() == -1) {
                            if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                                toast(vo.getFieldErrors().get(0).getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from the null checks above lands here; the
                    // progress bar is hidden again and a generic toast is shown.
                    progressBar.setVisibility(View.GONE);
                    toast("服务器未知异常");
                }
            }
        });

    }
}
