/*
 * Shows the home screen for the logged-in employee held in AppContext, with one of two dashboards
 * picked by role id: "281" gets the 店长 layout and "279" or any other id gets the 调理师 layout. On
 * creation it checks the cached EmployeeBean, wires click listeners, fills the header and drawer
 * from the cache, and posts a refresh. The refresh POSTs the employee id to an endpoint chosen by
 * role and writes the returned figures into the six value tiles and the badges. The cached bean
 * and AppContext are shared state: onResume re-reads them, and the fetch callbacks write a new
 * portrait back into AppContext. Clicks are routed first by role and then by view id, either to
 * activities with role-specific extras or to the drawer actions: profile, password, calling the
 * shop, and logout through the chat SDK.
 */
package com.bc.huacuitang.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.DzHomePageInof;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.bean.EmployeeHomeBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.permission.PermissionFragment;
import com.bc.huacuitang.ui.activity.AlreadyServiceActivity;
import com.bc.huacuitang.ui.activity.CalendarListActivity;
import com.bc.huacuitang.ui.activity.CustomerAppointActivity;
import com.bc.huacuitang.ui.activity.DayAServiceCustomerActivity;
import com.bc.huacuitang.ui.activity.DayWServiceActivity;
import com.bc.huacuitang.ui.activity.LoginActivity;
import com.bc.huacuitang.ui.activity.MessageActivity;
import com.bc.huacuitang.ui.activity.RechargeActivity;
import com.bc.huacuitang.ui.activity.ServiceFeedbackActivity;
import com.bc.huacuitang.ui.activity.SettingActivity;
import com.bc.huacuitang.ui.activity.TodayLackEmployeeActivity;
import com.bc.huacuitang.ui.activity.TodaySumUpActivity;
import com.bc.huacuitang.ui.activity.TodayTargetActivity;
import com.bc.huacuitang.ui.activity.TomorrowPlanActivity;
import com.bc.huacuitang.ui.activity.TomorrowPlanDZActivity;
import com.bc.huacuitang.ui.activity.TrackRemarkActivity;
import com.bc.huacuitang.ui.activity.UpdatePasswordActivity;
import com.bc.huacuitang.util.ApkUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.squareup.okhttp.Request;

import java.util.HashMap;

/**
 * 首页fragment，不同的用户显示不同的界面
 */
public class HomePageFragment extends PermissionFragment implements View.OnClickListener {

    /**
     * Side drawer that hosts left_info; the settings button toggles it, and each drawer item
     * closes it as part of its own action.
     */
    @BindView(R.id.home_drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.home_page_msg_layout)
    FrameLayout layout_msg;
    @BindView(R.id.home_page_setting_layout)
    FrameLayout layout_setting;
    @BindView(R.id.home_page_remark_layout)
    LinearLayout layout_remark;
    @BindView(R.id.home_page_service_layout)
    LinearLayout layout_service;
    @BindView(R.id.home_page_sum_up_layout)
    LinearLayout layout_sum_up;
    @BindView(R.id.home_page_plan_layout)
    LinearLayout layout_plan;
    @BindView(R.id.home_page_aservice_layout)
    LinearLayout layout_aservice;
    @BindView(R.id.home_page_wservice_layout)
    LinearLayout layout_wservice;
    @BindView(R.id.home_page_waservice_layout)
    LinearLayout layout_waservice;
    @BindView(R.id.home_page_recharge_layout)
    LinearLayout layout_recharge;
    @BindView(R.id.home_page_consume_layout)
    LinearLayout layout_consume;
    @BindView(R.id.home_page_target_layout)
    LinearLayout layout_target;
    /**
     * img_head and img_info_head are always set together: a default head chosen by sex when the
     * cached portrait is empty, or the server portrait URL after a successful fetch.
     */
    @BindView(R.id.home_page_img)
    SimpleDraweeView img_head;
    /**
     * Hidden only by initStoreManagerData; the 调理师 path never touches it, so there it keeps its
     * XML visibility.
     */
    @BindView(R.id.home_page_star_img)
    ImageView layout_start;
    @BindView(R.id.home_page_appointment_layout)
    LinearLayout layout_appointment;
    /**
     * Unread-message badge; refreshUnReadNum hides it at zero and otherwise shows the raw count.
     */
    @BindView(R.id.home_page_msg_num)
    TextView tv_num;
    @BindView(R.id.home_page_name)
    TextView tv_name;
    @BindView(R.id.home_page_store)
    TextView tv_store;
    @BindView(R.id.home_page_actor)
    TextView tv_actor;
    /**
     * Badges for unfilled records; both fetch callbacks hide them when the server count is "0" or
     * null, and otherwise show text such as "3个没有填写".
     */
    @BindView(R.id.home_page_remark_num)
    TextView tv_remark_num;
    @BindView(R.id.home_page_service_num)
    TextView tv_service_num;
    /**
     * Only the 281 fetch callback writes these two badges, so in the 调理师 layout they keep whatever
     * state the XML gives them.
     */
    @BindView(R.id.home_page_appointment_num)
    TextView home_page_appointment_num;
    @BindView(R.id.today_finish_sum)
    TextView today_finish_sum;

    /**
     * The six value tiles are shared by both roles, and which figure each one shows depends on
     * which fetch ran; several click cases forward a tile's current text as the "num" extra, so
     * before the first response arrives they pass whatever text the tile already holds.
     */
    @BindView(R.id.home_page_aservice_num)
    TextView tv_aservice_num;
    @BindView(R.id.home_page_waservice_num)
    TextView tv_waservice_num;
    @BindView(R.id.home_page_wservice_num)
    TextView tv_wservice_num;
    @BindView(R.id.home_page_recharge_num)
    TextView tv_recharge_num;
    @BindView(R.id.home_page_consume_num)
    TextView tv_consume_num;
    @BindView(R.id.home_page_target_num)
    TextView tv_target_num;

    /**
     * Captions under the six tiles; initEmployeeData and initStoreManagerData each overwrite all
     * six, so the same views label different figures per role.
     */
    @BindView(R.id.home_page_aservice_num_tip)
    TextView tv_aservice_num_tip;
    @BindView(R.id.home_page_wservice_num_tip)
    TextView tv_wservice_num_tip;
    @BindView(R.id.home_page_waservice_num_tip)
    TextView tv_waservice_num_tip;
    @BindView(R.id.home_page_recharge_num_tip)
    TextView tv_recharge_num_tip;
    @BindView(R.id.home_page_consume_num_tip)
    TextView tv_consume_num_tip;
    @BindView(R.id.home_page_target_num_tip)
    TextView tv_target_num_tip;
    //左侧抽屉
    @BindView(R.id.home_left_info)
    LinearLayout left_info;
    /**
     * The four drawer items get listeners in init, and both role branches of onClick handle them
     * with identical code.
     */
    @BindView(R.id.left_info_head_layout)
    LinearLayout layout_info_head;
    @BindView(R.id.left_info_safe_layout)
    LinearLayout layout_info_safe;
    @BindView(R.id.left_info_telephone_layout)
    LinearLayout layout_info_telephone;
    @BindView(R.id.left_info_logout_layout)
    LinearLayout layout_info_logout;
    @BindView(R.id.left_info_head)
    SimpleDraweeView img_info_head;
    @BindView(R.id.left_info_sex)
    ImageView img_info_sex;
    @BindView(R.id.left_info_name)
    TextView tv_info_name;
    @BindView(R.id.left_info_telephone)
    TextView tv_info_telephone;
    @BindView(R.id.left_info_store_telephone)
    TextView tv_store_telephone;
    @BindView(R.id.left_info_version)
    TextView tv_version;

    //日程安排
    @BindView(R.id.home_page_calendar_layout)
    LinearLayout layout_calendar;


    /**
     * Its spinner is turned on by showRefresh or by the user's swipe, and turned off only by the
     * fetch callbacks.
     */
    @BindView(R.id.home_page_refreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;//刷新页面
    /**
     * Application object that holds the logged-in employee and the login flag; read on create and
     * resume, written when a portrait arrives and on logout.
     */
    private AppContext mAppContext;
    /**
     * Cached logged-in employee; null means no login, and every method other than
     * validateLoginState dereferences it without a check, so they may run only after it is set.
     */
    private EmployeeBean employeeBean;

    /**
     * Inflates and binds the layout, then checks login; without an employee it returns the bare
     * layout with no listeners or data, because validateLoginState has already started
     * LoginActivity and is finishing the host.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View contactsLayout = inflater.inflate(
                R.layout.fragment_home_page, container, false);
        // Must run before any @BindView field is touched; until then those fields are null.
        ButterKnife.bind(this, contactsLayout);
        // The cast requires the application class to be AppContext, otherwise it throws
        // ClassCastException.
        mAppContext = (AppContext) getActivity().getApplication();
        validateLoginState();
        // Skips all setup when there is no login, since init, initUserData and showRefresh all
        // dereference employeeBean.
        if (employeeBean == null) {
            return contactsLayout;
        }
        // Listeners come first so that taps during the later steps are handled.
        init();
        // Cached values show at once; the posted refresh later overwrites the tiles and header
        // with server values.
        initUserData();
        // Only posts the work, so the network request starts after onCreateView has returned.
        showRefresh();
        // Called once here; the badge does not update by itself when new messages arrive.
        refreshUnReadNum();
        return contactsLayout;
    }

    /**
     * Turns on the spinner and fetches; used on creation and when a result with code 202 comes
     * back, while the swipe gesture calls onGetInfo directly because the layout already shows its
     * own spinner.
     */
    private void showRefresh() {
        // Posting defers both calls to the view's message queue, so they run after onCreateView
        // returns and the view is in place.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                onGetInfo();
            }
        });
    }

    /**
     * 未读消息数
     */
    public void refreshUnReadNum() {
        // Read fresh from the chat SDK each time; nothing here caches it.
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        // For example, a count of 0 hides the badge and a count of 3 shows "3".
        if (count == 0) {
            tv_num.setVisibility(View.GONE);
        } else {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(count + "");
        }
    }

    /**
     * When AppContext has no employee, opens LoginActivity, clears the login flag and finishes the
     * host, leaving employeeBean null so that onCreateView stops early.
     */
    private void validateLoginState() {
        employeeBean = mAppContext.getEmployee();
        if (employeeBean == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            mAppContext.setLoginState(false);//设置为未登录状态
            getActivity().finish();
        }
    }

    /**
     * Re-reads the employee from AppContext so that changes stored since the last call, such as a
     * portrait written by a fetch callback, are picked up; it runs from both onCreateView and
     * onResume, so on first display it runs twice.
     */
    private void initUserData() {
        employeeBean = mAppContext.getEmployee();

        // "281" selects the 店长 layout and "279" or any other id the 调理师 layout; onGetInfo repeats
        // the same split, but onClick has no branch for other ids.
        if ("279".equals(employeeBean.getR_id())) {//普通员工角色id
            initEmployeeData();
        } else if ("281".equals(employeeBean.getR_id())) {//店长角色id
            initStoreManagerData();
        } else {//默认普通员工角色
            initEmployeeData();
        }
        // For example, if getAppVersion returns "12", then 12 / 10 gives 1.2 and the label reads
        // "当前版本号: 1.2"; a non-numeric string makes parseFloat throw NumberFormatException, which
        // is not caught here.
        float f = Float.parseFloat(ApkUtil.getAppVersion(getActivity())) / 10;
        tv_version.setText("当前版本号: " + f);
    }

    /**
     * Fills the header and drawer from the cached bean, sets the 店长 captions, hides the star and
     * shows the calendar tile.
     */
    private void initStoreManagerData() {
        tv_name.setText(employeeBean.getName());
        tv_store.setText("门店: " + employeeBean.getShopName());
        tv_actor.setText("店长");
        // Star icon hidden only for this role.
        layout_start.setVisibility(View.GONE);

        tv_info_name.setText(employeeBean.getName());
        tv_info_telephone.setText(employeeBean.getTelephone());
        tv_store_telephone.setText(employeeBean.getShopTel());

        // Sex "0" gives boy icons and any other non-empty value gives girl icons; an empty sex
        // leaves the sex icon and both heads unchanged.
        if (!StringUtil.isEmpty(employeeBean.getSex())) {
            if ("0".equals(employeeBean.getSex())) {
                img_info_sex.setImageResource(R.mipmap.ic_boy);
                // The default head is applied only when no portrait is cached; a cached portrait
                // is not loaded here, so in that case the heads stay as they are until a fetch
                // response sets the URL.
                if (StringUtil.isEmpty(employeeBean.getPortrait())) {
                    img_head.setImageResource(R.mipmap.ic_boy_head);
                    img_info_head.setImageResource(R.mipmap.ic_boy_head);
                }
            } else {
                img_info_sex.setImageResource(R.mipmap.ic_gril);
                if (StringUtil.isEmpty(employeeBean.getPortrait())) {
                    img_head.setImageResource(R.mipmap.ic_girl_head);
                    img_info_head.setImageResource(R.mipmap.ic_girl_head);
                }
            }
        }
        // These captions match the manager fetch: employee ratio, money goal, customer ratio,
        // monthly in and out money, and served-customer count.
        tv_aservice_num_tip.setText("今日少单员工");
        tv_wservice_num_tip.setText("今日目标");
        tv_waservice_num_tip.setText("今日已服务");
        tv_recharge_num_tip.setText("本月完成业绩");
        tv_consume_num_tip.setText("本月消耗业绩");
        tv_target_num_tip.setText("本月已服务");
        // The calendar tile is shown only in this layout, and only the 281 branch of onClick
        // handles its id.
        layout_calendar.setVisibility(View.VISIBLE);
    }

    /**
     * Same header, drawer and default-head logic as initStoreManagerData, but with 调理师 captions
     * and the calendar tile hidden; layout_start is left as it is.
     */
    private void initEmployeeData() {
        tv_name.setText(employeeBean.getName());
        tv_store.setText("门店: " + employeeBean.getShopName());
        tv_actor.setText("调理师");

        tv_info_name.setText(employeeBean.getName());
        tv_info_telephone.setText(employeeBean.getTelephone());
        tv_store_telephone.setText(employeeBean.getShopTel());

        if (!StringUtil.isEmpty(employeeBean.getSex())) {
            if ("0".equals(employeeBean.getSex())) {
                img_info_sex.setImageResource(R.mipmap.ic_boy);
                if (StringUtil.isEmpty(employeeBean.getPortrait())) {
                    img_head.setImageResource(R.mipmap.ic_boy_head);
                    img_info_head.setImageResource(R.mipmap.ic_boy_head);
                }
            } else {
                img_info_sex.setImageResource(R.mipmap.ic_gril);
                if (StringUtil.isEmpty(employeeBean.getPortrait())) {
                    img_head.setImageResource(R.mipmap.ic_girl_head);
                    img_info_head.setImageResource(R.mipmap.ic_girl_head);
                }
            }
        }
        // These captions match the fields written by onGetCustomerInfo, in the same tile order.
        tv_aservice_num_tip.setText("本月已服务");
        tv_wservice_num_tip.setText("本月待服务");
        tv_waservice_num_tip.setText("今明日待服务");
        tv_recharge_num_tip.setText("本月充值业绩");
        tv_consume_num_tip.setText("本月消费业绩");
        tv_target_num_tip.setText("今日目标");
        layout_calendar.setVisibility(View.GONE);
    }

    /**
     * Registers this fragment for every tile and drawer item, so onClick must cover each id per
     * role, then styles the refresh spinner and attaches the swipe listener.
     */
    private void init() {
        layout_aservice.setOnClickListener(this);
        layout_wservice.setOnClickListener(this);
        layout_waservice.setOnClickListener(this);
        layout_recharge.setOnClickListener(this);
        layout_consume.setOnClickListener(this);
        layout_target.setOnClickListener(this);
        layout_appointment.setOnClickListener(this);
        layout_remark.setOnClickListener(this);
        layout_service.setOnClickListener(this);
        layout_sum_up.setOnClickListener(this);
        layout_plan.setOnClickListener(this);
        layout_setting.setOnClickListener(this);
        layout_msg.setOnClickListener(this);
        layout_calendar.setOnClickListener(this);

        layout_info_head.setOnClickListener(this);
        layout_info_safe.setOnClickListener(this);
        layout_info_telephone.setOnClickListener(this);
        layout_info_logout.setOnClickListener(this);

        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.top_bar_color);
        swipeRefreshLayout.setColorSchemeResources(R.color.white);
        // A swipe sets the spinner itself, so the listener only needs to fetch.
        swipeRefreshLayout
                .setOnRefreshListener(new OnRefreshLayoutListener());
    }

    /**
     * Splits first on role and then on view id, so one tile can open different screens per role;
     * for example the wservice tile opens AlreadyServiceActivity with state 0 for 279 but
     * TodayTargetActivity with flag 1 for 281. Ids a branch doesn't list, and any role other than
     * 279 or 281, do nothing.
     */
    @Override
    public void onClick(View v) {
        if ("279".equals(employeeBean.getR_id())) {//普通员工
            switch (v.getId()) {
                case R.id.home_page_setting_layout://展示抽屉
                    if (drawerLayout.isDrawerOpen(left_info)) {
                        drawerLayout.closeDrawer(left_info);
                    } else {
                        drawerLayout.openDrawer(left_info);
                    }
                    break;
                case R.id.home_page_msg_layout://聊天
                    // Logs the current chat user as JSON before opening the message screen.
                    Log.i("TAG", JsonUtils.toJson(EMClient.getInstance().getCurrentUser()));
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                    break;
                case R.id.home_page_aservice_layout://已服务
                    // The same activity serves both service tiles, told apart by state 1 here and
                    // 0 below; "num" carries the tile text as currently displayed.
                    Intent intentA = new Intent(getActivity(), AlreadyServiceActivity.class);
                    intentA.putExtra("state", 1);
                    intentA.putExtra("num", tv_aservice_num.getText().toString());
                    startActivity(intentA);
                    break;
                case R.id.home_page_wservice_layout://待服务
                    Intent intentW = new Intent(getActivity(), AlreadyServiceActivity.class);
                    intentW.putExtra("state", 0);
                    intentW.putExtra("num", tv_wservice_num.getText().toString());
                    startActivity(intentW);
                    break;
                case R.id.home_page_waservice_layout://今明日待服务
                    // Forwards the text of the today-and-tomorrow pending tile as "num".
                    Intent intentIn = new Intent(getActivity(), DayWServiceActivity.class);
                    intentIn.putExtra("num", tv_waservice_num.getText().toString());
                    startActivity(intentIn);
                    break;
                case R.id.home_page_recharge_layout://充值记录
                    // One activity for both money tiles: type 1 for the recharge tile and type 2
                    // for the consume tile.
                    Intent intentR = new Intent(getActivity(), RechargeActivity.class);
                    intentR.putExtra("type", 1);
                    startActivity(intentR);
                    break;
                case R.id.home_page_consume_layout://消费记录
                    Intent intentC = new Intent(getActivity(), RechargeActivity.class);
                    intentC.putExtra("type", 2);
                    startActivity(intentC);
                    break;
                case R.id.home_page_target_layout://今日目标
                    startActivity(new Intent(getActivity(), TodayTargetActivity.class));
                    break;
                case R.id.home_page_appointment_layout://客户服务约定
                    startActivity(new Intent(getActivity(), CustomerAppointActivity.class));
                    break;
                case R.id.home_page_remark_layout://客户跟踪备注
                    startActivity(new Intent(getActivity(), TrackRemarkActivity.class));
                    break;
                case R.id.home_page_service_layout://服务反馈
                    startActivity(new Intent(getActivity(), ServiceFeedbackActivity.class));
                    break;
                case R.id.home_page_sum_up_layout://今日总结
                    startActivity(new Intent(getActivity(), TodaySumUpActivity.class));
                    break;
                case R.id.home_page_plan_layout://明日计划
                    startActivity(new Intent(getActivity(), TomorrowPlanActivity.class));
                    break;
                case R.id.left_info_head_layout://个人信息
                    // Started for a result with request code 100; onActivityResult refreshes on
                    // resultCode 202 whatever the request code, so a 202 from SettingActivity
                    // triggers a reload.
                    startActivityForResult(new Intent(getActivity(), SettingActivity.class), 100);
                    drawerLayout.closeDrawer(left_info);
                    break;
                case R.id.left_info_safe_layout://账号安全
                    // The drawer is closed first so it is not left open when the user returns.
                    drawerLayout.closeDrawer(left_info);
                    Intent intentS = new Intent(getActivity(), UpdatePasswordActivity.class);
                    intentS.putExtra("phone", employeeBean.getTelephone());
                    startActivity(intentS);
                    break;
                case R.id.left_info_telephone_layout://联系电话
                    drawerLayout.closeDrawer(left_info);
                    // With no shop phone no dialog appears, and the tap only closes the drawer.
                    if (!StringUtil.isEmpty(employeeBean.getShopTel())) {
                        PromptUtils.showAlertDialog(getActivity(), "确定拨打店面电话吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Reads shopTel again when the dialog is confirmed, not when it
                                // was opened.
                                callPhone(employeeBean.getShopTel());
                            }
                        });
                    }
                    break;
                case R.id.left_info_logout_layout://退出登录
                    drawerLayout.closeDrawer(left_info);
                    PromptUtils.showAlertDialog(getActivity(), "确定退出登录吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A progress dialog covers the screen while logout runs; both signOut
                            // callbacks close it through closeCustomDialog.
                            PromptUtils.showCenterProgressDialog(getActivity());
                            signOut();
                        }
                    });
                    break;
            }
        } else if ("281".equals(employeeBean.getR_id())) {//店长
            switch (v.getId()) {
                case R.id.home_page_setting_layout://展示抽屉
                    if (drawerLayout.isDrawerOpen(left_info)) {
                        drawerLayout.closeDrawer(left_info);
                    } else {
                        drawerLayout.openDrawer(left_info);
                    }
                    break;
                case R.id.home_page_msg_layout://聊天
                    Log.i("TAG", JsonUtils.toJson(EMClient.getInstance().getCurrentUser()));
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                    break;
                case R.id.home_page_aservice_layout://少单员工
                    // Opened with no extras.
                    Intent intentA = new Intent(getActivity(), TodayLackEmployeeActivity.class);
                    startActivity(intentA);
                    break;
                case R.id.home_page_wservice_layout://今日目标
                    // Here the wservice tile shows the money goal, so it opens
                    // TodayTargetActivity, which the 279 branch reaches from the target tile
                    // instead.
                    Intent intentW = new Intent(getActivity(), TodayTargetActivity.class);
                    intentW.putExtra("flag", 1);
                    startActivity(intentW);
                    break;
                case R.id.home_page_waservice_layout://今日已服务
                    // Same activity as in the 279 branch, but "num" here is a "finished/all" ratio
                    // and flag 1 is added.
                    Intent intentIn = new Intent(getActivity(), DayWServiceActivity.class);
                    intentIn.putExtra("num", tv_waservice_num.getText().toString());
                    intentIn.putExtra("flag", 1);
                    startActivity(intentIn);
                    break;
                case R.id.home_page_recharge_layout://完成业绩
                    Intent intentR = new Intent(getActivity(), RechargeActivity.class);
                    intentR.putExtra("type", 1);
                    intentR.putExtra("flag", 1);
                    startActivity(intentR);
                    break;
                case R.id.home_page_consume_layout://消耗业绩
                    Intent intentC = new Intent(getActivity(), RechargeActivity.class);
                    intentC.putExtra("type", 2);
                    intentC.putExtra("flag", 1);
                    startActivity(intentC);
                    break;
                case R.id.home_page_target_layout://本月已服务
                    // In this role tv_target_num holds the served-customer count, so that count is
                    // what gets forwarded.
                    Intent intentT = new Intent(getActivity(), DayAServiceCustomerActivity.class);
                    intentT.putExtra("num", tv_target_num.getText().toString());
                    startActivity(intentT);
                    break;
                case R.id.home_page_appointment_layout://客户服务约定
                    Intent intent1 = new Intent(getActivity(), CustomerAppointActivity.class);
                    intent1.putExtra("flag", 1);
                    startActivity(intent1);
                    break;
                case R.id.home_page_remark_layout://客户跟踪备注
                    Intent intent2 = new Intent(getActivity(), TrackRemarkActivity.class);
                    intent2.putExtra("flag", 1);
                    startActivity(intent2);
                    break;
                case R.id.home_page_service_layout://服务反馈
                    Intent intent3 = new Intent(getActivity(), ServiceFeedbackActivity.class);
                    intent3.putExtra("flag", 1);
                    startActivity(intent3);
                    break;
                case R.id.home_page_sum_up_layout://今日总结
                    Intent intent4 = new Intent(getActivity(), TodaySumUpActivity.class);
                    intent4.putExtra("flag", 1);
                    startActivity(intent4);
                    break;
                case R.id.home_page_plan_layout://明日计划
                    // Uses TomorrowPlanDZActivity instead of the activity the 279 branch opens.
                    startActivity(new Intent(getActivity(), TomorrowPlanDZActivity.class));
                    break;
                case R.id.home_page_calendar_layout://日程安排
                    startActivity(new Intent(getActivity(), CalendarListActivity.class));
                    break;
                case R.id.left_info_head_layout://个人信息
                    startActivityForResult(new Intent(getActivity(), SettingActivity.class), 100);
                    drawerLayout.closeDrawer(left_info);
                    break;
                case R.id.left_info_safe_layout://账号安全
                    drawerLayout.closeDrawer(left_info);
                    Intent intentS = new Intent(getActivity(), UpdatePasswordActivity.class);
                    intentS.putExtra("phone", employeeBean.getTelephone());
                    startActivity(intentS);
                    break;
                case R.id.left_info_telephone_layout://联系电话
                    drawerLayout.closeDrawer(left_info);
                    if (!StringUtil.isEmpty(employeeBean.getShopTel())) {
                        PromptUtils.showAlertDialog(getActivity(), "确定拨打店面电话吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callPhone(employeeBean.getShopTel());
                            }
                        });
                    }
                    break;
                case R.id.left_info_logout_layout://退出登录
                    drawerLayout.closeDrawer(left_info);
                    PromptUtils.showAlertDialog(getActivity(), "确定退出登录吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PromptUtils.showCenterProgressDialog(getActivity());
                            signOut();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * ACTION_CALL dials without further user action and needs CALL_PHONE; on API 23 and up,
     * runtime permission applies, so the dial goes inside the superPermission callback given to
     * PermissionFragment.checkPermission, while older versions dial directly.
     */
    private void callPhone(final String phone) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(new CheckPermListener() {//权限申请
                @Override
                public void superPermission() {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                            + phone));
                    startActivity(intent);
                }
            }, R.string.ask_again, Manifest.permission.CALL_PHONE);

        } else {
            // Below API 23 the permission is granted at install time, so no check is made here.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                    + phone));
            startActivity(intent);
        }
    }



    /**
     * Uses the same role split as initUserData to choose an endpoint; called from showRefresh and
     * from the swipe listener.
     */
    private void onGetInfo() {
        if ("279".equals(employeeBean.getR_id())) {//普通员工
            onGetCustomerInfo();
        } else if ("281".equals(employeeBean.getR_id())) {//店长
            onGetManagerInfo();
        } else {//默认普通员工
            onGetCustomerInfo();
        }
    }

    //调理师获取数据
    public void onGetCustomerInfo() {
        // A form POST that carries only employeeId.
        String url = "http://203.0.113.10/App/webService/employee/getEmployeeHomePageInof";
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("employeeId", employeeBean.getId());

        // Returns at once; the spinner stays on until one of the callbacks clears it.
        OkHttpClientManager.postAsyn(url, mapData,
                new OkHttpClientManager.ResultCallback<String>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // On network failure only the spinner is cleared; the tiles keep their
                        // previous values and no message is shown.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("TAG", "--" + response);
                        // The spinner is cleared before parsing, so a parse failure still stops
                        // it.
                        swipeRefreshLayout.setRefreshing(false);
                        // Any exception while parsing or filling views, for example from a null
                        // bean, falls into the catch and shows one generic toast.
                        try {
                            ResponseBaseVO base = JsonUtils.fromJson(response,
                                    ResponseBaseVO.class);
                            // State 0 fills the views, state -1 shows the first field error, and
                            // any other state is ignored.
                            if (base.getState() == 0) {//数据有效
                                EmployeeHomeBean mBean = JsonUtils
                                        .fromJson(base.getData(),
                                                EmployeeHomeBean.class);

                                // Each figure goes through StringUtil.save1Point before display,
                                // in the order of the 调理师 captions.
                                tv_aservice_num.setText(StringUtil.save1Point(mBean.getService_finished_sum()));
                                tv_waservice_num.setText(StringUtil.save1Point(mBean.getService_twoDay_wait_sum()));
                                tv_wservice_num.setText(StringUtil.save1Point(mBean.getService_wait_sum()));
                                tv_recharge_num.setText(StringUtil.save1Point(mBean.getMoney_in_sum()));
                                tv_consume_num.setText(StringUtil.save1Point(mBean.getMoney_out_sum()));
                                tv_target_num.setText(StringUtil.save1Point(mBean.getGoal_sum()));

                                // The header is rewritten from server values, but only the
                                // portrait is copied back into the cached employee.
                                tv_name.setText(mBean.getEmployee_name());
                                tv_store.setText("门店: "
                                        + mBean.getShopName());
                                tv_actor.setText("调理师");
                                // The image URL is a fixed prefix plus the portrait path; an empty
                                // portrait leaves the images and the cache untouched.
                                if (!StringUtil.isEmpty(mBean.getPortrait())) {
                                    img_head.setImageURI(Uri
                                            .parse("http://pic.example/file_img"
                                                    + mBean.getPortrait()));
                                    img_info_head.setImageURI(Uri
                                            .parse("http://pic.example/file_img"
                                                    + mBean.getPortrait()));
                                    // Storing the portrait back into AppContext makes later
                                    // initUserData calls, such as the one in onResume, see a
                                    // non-empty portrait and skip the default head.
                                    employeeBean.setPortrait(mBean.getPortrait());

                                    mAppContext.setEmployee(employeeBean);
                                }
                                // Null or "0" hides the badge; for example "3" shows "3个没有填写".
                                if ("0".equals(mBean.getTl_sum()) || mBean.getTl_sum() == null) {
                                    tv_remark_num.setVisibility(View.GONE);
                                } else {
                                    tv_remark_num.setText(mBean.getTl_sum() + "个没有填写");
                                    tv_remark_num.setVisibility(View.VISIBLE);
                                }
                                if ("0".equals(mBean.getFw_sum()) || mBean.getFw_sum() == null) {
                                    tv_service_num.setVisibility(View.GONE);
                                } else {
                                    tv_service_num.setText(mBean.getFw_sum() + "个没有填写");
                                    tv_service_num.setVisibility(View.VISIBLE);
                                }

                            } else if (base.getState() == -1) {
                                // Only the first error's message is shown; a null or empty list
                                // shows nothing.
                                if (base.getFieldErrors() != null
                                        && base.getFieldErrors().size() > 0) {
                                    ToastUtil.showCenterToast(getActivity(),
                                            base.getFieldErrors().get(0)
                                                    .getMessage());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtil.showCenterToast(getActivity(),
                                    "服务器未知异常");
                        }
                    }
                });
    }

    //店长获取数据接口
    public void onGetManagerInfo() {
        // The manager endpoint also receives the employee's s_id, under the key "sid".
        String url = "http://203.0.113.10/App/webService/employee/getDzHomePageInof";
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("employeeId", employeeBean.getId());
        mapData.put("sid", employeeBean.getS_id());

        OkHttpClientManager.postAsyn(url, mapData,
                new OkHttpClientManager.ResultCallback<String>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("TAG", "++" + response);
                        swipeRefreshLayout.setRefreshing(false);
                        try {
                            ResponseBaseVO base = JsonUtils.fromJson(response,
                                    ResponseBaseVO.class);
                            if (base.getState() == 0) {//数据有效
                                DzHomePageInof mBean = JsonUtils
                                        .fromJson(base.getData(),
                                                DzHomePageInof.class);

                                // Two counts are joined as a ratio; for example 2 and 10 display
                                // "2/10".
                                tv_aservice_num.setText(mBean.getLack_employee_sum() + "/" + mBean.getAll_employee_sum());
                                // The goal is turned into a string, passed through save1Point, and
                                // the result passed through save2Point.
                                tv_wservice_num.setText(StringUtil.save2Point(StringUtil.save1Point(mBean.getMoney_goal_sum() + "")));
                                tv_waservice_num.setText(mBean.getService_finished_customer_sum() + "/" + mBean.getService_all_customer_sum());
                                tv_recharge_num.setText(StringUtil.save1Point(mBean.getMoney_in_sum() + ""));
                                tv_consume_num.setText(StringUtil.save1Point(mBean.getMoney_out_sum() + ""));
                                // The count is shown as is, turned into a string with + "".
                                tv_target_num.setText(mBean.getService_finished_allcustomer_sum() + "");

                                tv_name.setText(mBean.getEmployee_name());
                                tv_store.setText("门店: "
                                        + mBean.getShopName());
                                tv_actor.setText("店长");
                                if (!StringUtil.isEmpty(mBean.getPortrait())) {
                                    img_head.setImageURI(Uri
                                            .parse("http://pic.example/file_img"
                                                    + mBean.getPortrait()));
                                    img_info_head.setImageURI(Uri
                                            .parse("http://pic.example/file_img"
                                                    + mBean.getPortrait()));
                                    employeeBean.setPortrait(mBean.getPortrait());

                                    mAppContext.setEmployee(employeeBean);
                                }
                                // The count is turned into a string before the comparison, so a
                                // non-String zero still hides the badge.
                                if ("0".equals(mBean.getTl_sum() + "") || mBean.getTl_sum() == null) {
                                    tv_remark_num.setVisibility(View.GONE);
                                } else {
                                    tv_remark_num.setText(mBean.getTl_sum() + "个没有填写");
                                    tv_remark_num.setVisibility(View.VISIBLE);
                                }
                                if ("0".equals(mBean.getFw_sum() + "") || mBean.getFw_sum() == null) {
                                    tv_service_num.setVisibility(View.GONE);
                                } else {
                                    tv_service_num.setText(mBean.getFw_sum() + "个没有填写");
                                    tv_service_num.setVisibility(View.VISIBLE);
                                }
                                // These two badges are written only in this callback, and their
                                // values are compared with "0" directly.
                                if ("0".equals(mBean.getUnfinish_healthbook_sum()) || mBean.getUnfinish_healthbook_sum() == null) {
                                    home_page_appointment_num.setVisibility(View.GONE);
                                } else {
                                    home_page_appointment_num.setText(mBean.getUnfinish_healthbook_sum() + "个没有填写");
                                    home_page_appointment_num.setVisibility(View.VISIBLE);
                                }
                                if ("0".equals(mBean.getToday_finish_sum()) || mBean.getToday_finish_sum() == null) {
                                    today_finish_sum.setVisibility(View.GONE);
                                } else {
                                    today_finish_sum.setText(mBean.getToday_finish_sum() + "个没有填写");
                                    today_finish_sum.setVisibility(View.VISIBLE);
                                }
                            } else if (base.getState() == -1) {
                                if (base.getFieldErrors() != null
                                        && base.getFieldErrors().size() > 0) {
                                    ToastUtil.showCenterToast(getActivity(),
                                            base.getFieldErrors().get(0)
                                                    .getMessage());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtil.showCenterToast(getActivity(),
                                    "服务器未知异常");
                        }
                    }
                });
    }

    /**
     * A requestCode of 201 finishes the host activity, and independently a resultCode of 202
     * re-runs showRefresh; both can fire for the same result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201) {
            getActivity().finish();
        }
        if (resultCode == 202) {
            showRefresh();
        }
    }

    /**
     * Returns early when no employee is stored, which covers the path where validateLoginState
     * redirected; otherwise it re-applies cached data and captions without fetching from the
     * network.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAppContext.getEmployee() == null) {
            return;
        }
        initUserData();
    }

    /**
     * 退出登录
     */
    private void signOut() {
        // Logs out of the chat SDK; the local login flag is cleared and LoginActivity opened only
        // on success.
        EMClient.getInstance().logout(false, new EMCallBack() {

            @Override
            public void onSuccess() {
                // Closes the progress dialog opened before signOut was called.
                PromptUtils.closeCustomDialog();
                mAppContext.setLoginState(false);//设置为未登录状态
                startActivity(new Intent(getActivity(),
                        LoginActivity.class));
                getActivity().finish();
            }

            @Override
            public void onError(int i, String s) {
                // On failure the user stays logged in locally and remains on this screen, and only
                // a toast is shown.
                Log.i("HomePage", "logout error " + i + " - " + s);
                PromptUtils.closeCustomDialog();
                ToastUtil.showCenterToast(getActivity(), "退出失败");
            }

            // Progress reports are ignored.
            @Override
            public void onProgress(int i, String s) {
            }

        });
    }

    /**
     * Inner class so it can call onGetInfo; the spinner that the swipe starts is stopped by the
     * fetch callbacks.
     */
    class OnRefreshLayoutListener implements
            SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            onGetInfo();
        }
    }
}
