/*
 * Shows a tabbed pager whose adapter depends on a count request. onCreate stores the application
 * context, reads flag and calls initDate, which posts the current employee's id. On reply it
 * parses a CountDz and builds the adapter with the activity's id and flag; the pager and tab
 * layout are wired only then, and flag 1 moves to the second tab. isLoading is true while that
 * request is in flight.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.TrackRemarkPageAdapter;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.CountDz;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class TrackRemarkActivity extends BaseFragmentActivity {


    @BindView(R.id.customer_data_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.customer_data_viewpager)
    ViewPager viewPager;
    @BindView(R.id.customer_data_progressbar)
    ProgressBar progressBar;

    private TrackRemarkPageAdapter pageAdapter;
    CountDz countDz;
    private int flag;
    private int id;

    /**
     * Must be set before initDate runs, because initDate reads the logged-in employee from it.
     */
    protected AppContext mAppContext;
    /**
     * True from the moment the count request is sent until either callback has finished.
     */
    protected boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_data);
        ButterKnife.bind(this);
        initTopBar("调理备忘");
        mAppContext = (AppContext) getApplication();
        // The default passed is the field's own value, which is still 0 at this point.
        flag = getIntent().getIntExtra("flag",flag);
        initDate();
        id = getIntent().getIntExtra("id",0);
        // The spinner is hidden as soon as the request is sent, not when it returns.
        progressBar.setVisibility(View.GONE);

    }

    public void initDate(){
        final String url = "http://203.0.113.10/App/webService/trackManage/getTrackmanageCountDz";
        HashMap<String,String>map = new HashMap<String, String>();
        map.put("employeeId",""+mAppContext.getEmployee().getId());
        isLoading = true;
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                isLoading = false;
                toast("网络异常");
                // Both callbacks close the PromptUtils dialog, whether or not one was opened by
                // this screen.
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG",response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response,ResponseBaseVO.class);
                    CountDz countDz = JsonUtils.fromJson(vo.getData(),CountDz.class);
                    progressBar.setVisibility(View.GONE);
                    // Only when the employee's r_id is exactly "281" are the weitian and hezhong
                    // counts passed on as strings; every other role gets "0" for both.
                    if("281".equals(mAppContext.getEmployee().getR_id())){
                        pageAdapter = new TrackRemarkPageAdapter(getSupportFragmentManager(),id,flag, String.valueOf(countDz.getWeitian()),String.valueOf(countDz.getHezhong()));
                    }else {
                        pageAdapter = new TrackRemarkPageAdapter(getSupportFragmentManager(),id,flag,"0","0");
                    }
                    viewPager.setAdapter(pageAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    // Index 1 is the second tab; any other flag leaves the pager on its first
                    // page.
                    if(flag == 1){
                        viewPager.setCurrentItem(1);
                    }

                }catch (Exception ex){
                    // An exception before setAdapter, such as a parse failure, shows a generic
                    // toast and leaves the pager without an adapter.
                    toast("服务器未知异常");
                }
                // Reset after the try block, so it clears even when parsing fails.
                isLoading = false ;
            }
        });
    }

}
