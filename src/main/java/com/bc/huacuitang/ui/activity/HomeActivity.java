/*
 * Hosts a four-tab home screen. A bottom bar of four clickable layouts switches which fragment is
 * visible inside the home_content frame, and on creation the activity asks the server whether a
 * newer app version exists. Each fragment is created the first time its tab is selected; after
 * that it is only hidden and shown, so it keeps its state while another tab is in front.
 * setTabSelection drives every switch. It resets all tab icons and colours, hides every existing
 * fragment, then highlights and shows the chosen one in a single transaction. The overridden
 * getResources resets the configuration on every call, and every colour lookup here goes through
 * it.
 */
package com.bc.huacuitang.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.ResponseCheckBean;
import com.bc.huacuitang.ui.fragment.HomeAchievementFragment;
import com.bc.huacuitang.ui.fragment.HomeCustomerFragment;
import com.bc.huacuitang.ui.fragment.HomeMineFragment;
import com.bc.huacuitang.ui.fragment.HomePageFragment;
import com.bc.huacuitang.ui.fragment.HomeRechargeFragment;
import com.bc.huacuitang.util.ApkUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class HomeActivity extends FragmentActivity implements View.OnClickListener {
    @BindView(R.id.home_content)
    FrameLayout layout_home;
    @BindView(R.id.home_page)
    ImageView img_page;
    @BindView(R.id.home_page_layout)
    LinearLayout layout_page;
    @BindView(R.id.home_achievement)
    ImageView img_achievement;
    @BindView(R.id.home_achievement_layout)
    LinearLayout layout_achievement;
    @BindView(R.id.home_customer)
    ImageView img_customer;
    @BindView(R.id.home_customer_layout)
    LinearLayout layout_customer;
    @BindView(R.id.home_mine)
    ImageView img_mine;
    @BindView(R.id.home_page_tv)
    TextView tv_page;
    @BindView(R.id.home_achievement_tv)
    TextView tv_achievement;
    @BindView(R.id.home_customer_tv)
    TextView tv_customer;
    @BindView(R.id.home_mine_tv)
    TextView tv_mine;
    @BindView(R.id.home_mine_layout)
    LinearLayout layout_mine;

    /**
     * Obtained once in onCreate; every tab switch opens a new transaction on it.
     */
    private FragmentManager mFragmentManager;
    /**
     * Fragment fields stay null until their tab is first selected; hideFragments and onResume skip
     * the null ones.
     */
    private HomePageFragment homePageFragment;
    private HomeRechargeFragment homeRechargeFragment;
    private HomeCustomerFragment homeCustomerFragment;
    private HomeAchievementFragment homeAchievementFragment;
    private HomeMineFragment homeMineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不恢复旧的Fragment，下面按选中的tab重新添加
        super.onCreate(null);
        // Must run before setContentView, because Android requires window features to be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_home);
        // Fills the @BindView fields; initListener and setTabSelection dereference them, so
        // binding has to come first.
        ButterKnife.bind(this);
        mFragmentManager = getSupportFragmentManager();
        initListener();
        // Every creation starts on tab 0, which adds a new HomePageFragment because all fragment
        // fields start out null.
        setTabSelection(0);

        // 检查应用更新
        onCheckVersion();
    }

    private void initListener() {
        layout_page.setOnClickListener(this);
        layout_achievement.setOnClickListener(this);
        layout_customer.setOnClickListener(this);
        layout_mine.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Maps each of the four registered layouts to the index setTabSelection expects; any other
        // view id is ignored.
        switch (view.getId()) {
            case R.id.home_page_layout:
                setTabSelection(0);
                break;
            case R.id.home_achievement_layout:
                setTabSelection(1);
                break;
            case R.id.home_customer_layout:
                setTabSelection(2);
                break;
            case R.id.home_mine_layout:
                setTabSelection(3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page fragment exists only after tab 0 has been shown. Each return to the foreground
        // asks it to refresh its unread count, whether or not its tab is visible.
        if (homePageFragment != null) {
            homePageFragment.refreshUnReadNum();
        }
    }

    /**
     * Index 0 to 3 picks home page, recharge, customer or mine. An index outside that range clears
     * all highlights, hides all fragments and commits an otherwise empty transaction. Example:
     * setTabSelection(2) resets all four tabs to the nor icons and light_black text and hides
     * whichever fragments exist. It then sets ic_customer_press with light_blue text, and adds
     * HomeCustomerFragment on the first tap or shows the existing one on later taps.
     */
    private void setTabSelection(int index) {
        // 每次选中之前清除掉上次的选中状态
        clearSelection();
        // 开启一个Fragment事务
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        switch (index) {
            case 0:
                // 当点击了首页tab时，改变控件的图片和文字颜色
                img_page.setImageResource(R.mipmap.ic_home_press);
                tv_page.setTextColor(getResources().getColor(R.color.light_blue));
                if (homePageFragment == null) {
                    // 如果HomeFragment为空，则创建一个并添加到界面上
                    homePageFragment = new HomePageFragment();
                    transaction.add(R.id.home_content, homePageFragment);
                } else {
                    // 如果HomeFragment不为空，则直接将它显示出来
                    transaction.show(homePageFragment);
                }
                break;
            case 1:
                img_achievement.setImageResource(R.mipmap.ic_yeji_press);
                tv_achievement.setTextColor(getResources().getColor(R.color.light_blue));
                // Tab 1 uses the achievement icon and text but shows HomeRechargeFragment.
                if (homeRechargeFragment == null) {
                    homeRechargeFragment = new HomeRechargeFragment();
                    transaction.add(R.id.home_content, homeRechargeFragment);
                } else {
                    transaction.show(homeRechargeFragment);
                }
                break;
            case 2:
                img_customer.setImageResource(R.mipmap.ic_customer_press);
                tv_customer.setTextColor(getResources().getColor(R.color.light_blue));
                if (homeCustomerFragment == null) {
                    homeCustomerFragment = new HomeCustomerFragment();
                    transaction.add(R.id.home_content, homeCustomerFragment);
                } else {
                    transaction.show(homeCustomerFragment);
                }
                break;
            case 3:
                img_mine.setImageResource(R.mipmap.ic_mine_press);
                tv_mine.setTextColor(getResources().getColor(R.color.light_blue));
                if (homeMineFragment == null) {
                    homeMineFragment = new HomeMineFragment();
                    transaction.add(R.id.home_content, homeMineFragment);
                } else {
                    transaction.show(homeMineFragment);
                }
                break;
            default:
                break;
        }
        // commit schedules the transaction rather than applying it at once. The fragment field is
        // already assigned, so a quick second tap shows that fragment instead of adding another.
        transaction.commit();
    }

    /**
     * Restores the unselected icon and light_black colour on all four tabs, so only the tab
     * highlighted afterwards stands out.
     */
    private void clearSelection() {
        img_page.setImageResource(R.mipmap.ic_home_nor);
        tv_page.setTextColor(getResources().getColor(R.color.light_black));
        img_achievement.setImageResource(R.mipmap.ic_yeji_nor);
        tv_achievement.setTextColor(getResources().getColor(R.color.light_black));
        img_customer.setImageResource(R.mipmap.ic_customer_nor);
        tv_customer.setTextColor(getResources().getColor(R.color.light_black));
        img_mine.setImageResource(R.mipmap.ic_mine_nor);
        tv_mine.setTextColor(getResources().getColor(R.color.light_black));
    }

    /**
     * Hides every fragment created so far, whichever tab is active; uncreated ones are null and
     * skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (homeAchievementFragment != null) {
            transaction.hide(homeAchievementFragment);
        }
        if (homeRechargeFragment != null) {
            transaction.hide(homeRechargeFragment);
        }
        if (homeCustomerFragment != null) {
            transaction.hide(homeCustomerFragment);
        }
        if (homeMineFragment != null) {
            transaction.hide(homeMineFragment);
        }
    }

    /**
     * 去掉application里面的字体大小和字体样式
     */
    @Override
    public Resources getResources() {
        // Each call applies a fresh default Configuration to the shared Resources, so a font scale
        // from system settings does not affect values read afterwards. Every getColor lookup in
        // this class passes through here and repeats the update.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Posts the app type and the whole-number part of the installed version to the upgrade
     * endpoint; the reply arrives later through the callback.
     */
    public void onCheckVersion() {
        String url = "http://203.0.113.10/App/webService/employee/isPpgrade";

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", "581");
        // The version string is parsed as a float and truncated: "2.7" gives 2 and "3" gives 3. A
        // string with two dots such as "1.2.3" makes parseFloat throw before any request is sent.
        map.put("ver", "" + (int) Float.parseFloat(ApkUtil.getAppVersion(this)));
        Log.i("TAG", JsonUtils.toJson(map));
        Log.i("TAG", url);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            // Network failures are ignored; no prompt is shown.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 means success, with the version check in data; state -1 carries
                    // field errors; any other state is dropped without a message.
                    if (vo.getState() == 0) {
                        // Declared final so the dialog listener below can read the download URL.
                        final ResponseCheckBean checkBean = JsonUtils.fromJson(vo.getData(), ResponseCheckBean.class);
                        // A flag greater than zero means a newer version is offered; zero or a
                        // negative value shows nothing.
                        if (checkBean.getFlag() > 0) {
                            PromptUtils.showVersionDialog(HomeActivity.this, "发现新版本，确定更新吗？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming the dialog hands the download URL to whatever app
                                    // handles ACTION_VIEW for it.
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(checkBean.getDownloadUrl());
                                    intent.setData(content_url);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else if (vo.getState() == -1) {
                        // With no field errors the reply is ignored; otherwise only the first
                        // error message is shown.
                        if (vo.getFieldErrors() == null || vo.getFieldErrors().size() <= 0) {
                            return;
                        }
                        ToastUtil.showCenterToast(HomeActivity.this, vo.getFieldErrors().get(0).getMessage());
                    }

                } catch (Exception e) {
                    // Any exception raised while parsing or reading the reply ends here and shows
                    // a generic server error toast.
                    ToastUtil.showCenterToast(HomeActivity.this, "服务器未知异常");
                }
            }
        });
    }
}
