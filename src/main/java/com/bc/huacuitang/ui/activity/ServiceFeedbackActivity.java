/*
 * Hosts the service follow-up screen: a tabbed pager of feedback fragments plus a side drawer for
 * filtering by a person's name. onCreate starts initDate, which fetches visit counts for the
 * logged-in employee and only then builds the pager adapter. The progress bar stays visible until
 * a response is handled. init makes the top bar toggle the drawer, and the drawer's confirm button
 * passes the typed name to the visible fragments.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.ServiceFeedbackPageAdapter;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.CountDz;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.fragment.ServiceFeedbackFragment;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;

public class ServiceFeedbackActivity extends BaseFragmentActivity{
    @BindView(R.id.customer_data_tablayout)
    TabLayout tabLayout;//tablayout
    @BindView(R.id.customer_data_viewpager)
    ViewPager viewPager;//viewPager
    @BindView(R.id.customer_data_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.menu_name_et)
    EditText et_name;
    @BindView(R.id.menu_confirm)
    TextView tv_confirm;
    @BindView(R.id.customer_data_left_menu)
    LinearLayout leftMenu;
    @BindView(R.id.customer_data_drawerlayout)
    DrawerLayout drawerLayout;
    private ServiceFeedbackPageAdapter pageAdapter;
    /**
     * From the "id" extra, defaulting to 0, and passed through to the page adapter.
     */
    private int id;
    /**
     * Also passed to the adapter; a value of 1 opens the second page once it is loaded.
     */
    private int flag;
    CountDz countDz;
    protected AppContext mAppContext;
    /**
     * True while the count request is running, and set back to false in both callbacks.
     */
    protected boolean isLoading = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_data);
        ButterKnife.bind(this);
        initTopBar("服务回访");
        mAppContext = (AppContext) getApplication();
        layout_topbar.setRight();
        initDate();
        id = getIntent().getIntExtra("id",0);
        flag = getIntent().getIntExtra("flag",0);
        init();
    }

    /**
     * Posts the employee id from AppContext. On a response, the data is parsed as CountDz and the
     * progress bar hidden. Employees whose r_id equals "281" get the weitian and hezhong counts
     * passed to the adapter as strings; everyone else gets "0" and "0". Any exception while
     * parsing or building shows a generic server-error toast.
     */
    public void initDate()
    {
        String url = "http://203.0.113.1/App/webService/telephonevisit/getTelephoneCountDz";
        HashMap<String, String> map = new HashMap<>();
        map.put("employeeId",""+mAppContext.getEmployee().getId());
        isLoading = true;
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network error the adapter is never created, so the pager stays empty.
                isLoading = false;
                toast("网络异常");
                PromptUtils.closeCustomDialog();
            }
            @Override
            public void onResponse(String response) {
                Log.i("TAG",response);
                PromptUtils.closeCustomDialog();
                try{
                    ResponseBaseVO vo = JsonUtils.fromJson(response,ResponseBaseVO.class);
                    CountDz countDz =  JsonUtils.fromJson(vo.getData(),CountDz.class);
                    progressBar.setVisibility(View.GONE);
                    if("281".equals(mAppContext.getEmployee().getR_id())){
                        pageAdapter = new ServiceFeedbackPageAdapter(getSupportFragmentManager(),id,flag,String.valueOf(countDz.getWeitian()),String.valueOf(countDz.getHezhong()));
                    }
                    else{
                        pageAdapter = new ServiceFeedbackPageAdapter(getSupportFragmentManager(),id,flag,"0","0");
                    }
                    // The tabs are attached after the adapter is set so they match its pages.
                    viewPager.setAdapter(pageAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    // Selecting the second page happens only after a successful load, since the
                    // adapter exists only then.
                    if (flag==1)
                    {
                        viewPager.setCurrentItem(1);
                    }
                }catch (Exception e)
                {
                    toast("服务器未知异常");
                }
                isLoading = false;
            }
        });
    }

    private void init()
    {
        layout_topbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(leftMenu)) {
                    drawerLayout.closeDrawer(leftMenu);
                } else {
                    drawerLayout.openDrawer(leftMenu);
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer closes on every confirm, even when the name is empty.
                drawerLayout.closeDrawer(leftMenu);
                if(StringUtil.isEmpty(et_name.getText().toString())){
                    toast("请输入人名");
                }else{
                    // Only fragments that are currently visible receive the name through
                    // inflaterByName; pages that are not shown keep their content.
                    List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                    for (Fragment fragment:fragmentList)
                    {
                        if (fragment.isVisible())
                        {
                            ((ServiceFeedbackFragment)fragment).inflaterByName(et_name.getText().toString());
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
