/*
 * Fetches a customer's health record by the id in the intent and shows it in tabbed pages. It
 * reuses the customer-profile layout, so its tab layout, pager and spinner have the same view ids.
 * The request starts in onCreate. On state 0 the record goes to the page adapter and the tabs are
 * tied to the pager. On state -1 both are hidden after the first field error, if any, is toasted.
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
import com.bc.huacuitang.adapter.CustomerHealthPageAdapter;
import com.bc.huacuitang.bean.Airmedicalhealth;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.squareup.okhttp.Request;

import java.util.HashMap;

/**
 * 显示客户气医亚健康
 */

public class CustomerHealthActivity extends BaseFragmentActivity {
    @BindView(R.id.customer_data_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.customer_data_viewpager)
    ViewPager viewPager;
    @BindView(R.id.customer_data_progressbar)
    ProgressBar progressBar;

    private CustomerHealthPageAdapter pageAdapter;

    /**
     * Read from the "id" extra and sent unchanged, even when null.
     */
    private String customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the profile screen, which is why the bound ids carry the customer_data
        // prefix.
        setContentView(R.layout.activity_customer_data);
        ButterKnife.bind(this);

        initTopBar("气医亚健康");

        customerId = getIntent().getStringExtra("id");

        onGetInfo();
    }

    /**
     * 加载数据
     */
    private void init(Airmedicalhealth bean) {
        // The adapter is built only after a state 0 reply, so the tabs stay empty until one
        // arrives.
        pageAdapter = new CustomerHealthPageAdapter(getSupportFragmentManager(), bean);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * 根据customerId查询气医亚健康信息
     */
    public void onGetInfo() {
        String url = "http://203.0.113.1/App/webService/customer/viewAirmedicalhealth2";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network error only the spinner is hidden, and the empty tabs and pager stay
                // visible.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        Airmedicalhealth bean = JsonUtils.fromJson(vo.getData(), Airmedicalhealth.class);
                        init(bean);
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                        viewPager.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A parse failure or any other exception inside the handler shows a generic
                    // server-error toast.
                    toast("服务器未知异常");
                }
            }
        });
    }

}
