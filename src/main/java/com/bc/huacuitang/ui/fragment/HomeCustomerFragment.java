/*
 * Shows a paged, filterable list of customers for the signed-in employee. Three header drop-downs
 * pick the customer scope, category and sort order, and a side drawer holds a level choice, a
 * spend range and two name fields. Every filter change goes through showRefresh, which resets to
 * page 1 and calls onGetData. onGetData turns the selection indexes and drawer widgets into
 * request parameters, and onSuccess or onFailed then update the mData list behind the adapter.
 * onCreateView must bind the views and read the employee before the first request, because
 * onGetData reads both.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.CustomerAdapter;
import com.bc.huacuitang.adapter.PopupAdapter;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.Customer;
import com.bc.huacuitang.bean.CustomerBean;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.bean.PageDataBean;
import com.bc.huacuitang.ui.activity.CustomerDataActivity;
import com.bc.huacuitang.ui.activity.CustomerInfoActivity;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p> 首页客户fragment </p>
 */
public class HomeCustomerFragment extends BasePageListFragment implements View.OnClickListener{
    @BindView(R.id.home_customer_filter)
    LinearLayout layout_filter;
    @BindView(R.id.home_customer_listview)
    ListView listView;
    @BindView(R.id.home_customer_customer)
    LinearLayout layout_customer;
    @BindView(R.id.home_customer_type)
    LinearLayout layout_type;
    @BindView(R.id.home_customer_order)
    LinearLayout layout_order;
    @BindView(R.id.home_customer_top_layout)
    LinearLayout layout_top;
    @BindView(R.id.home_drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_one_rb)
    RadioButton rb_one;
    @BindView(R.id.menu_one_layout)
    LinearLayout layout_one;
    @BindView(R.id.menu_two_rb)
    RadioButton rb_two;
    @BindView(R.id.menu_two_layout)
    LinearLayout layout_two;
    @BindView(R.id.menu_three_rb)
    RadioButton rb_three;
    @BindView(R.id.menu_three_layout)
    LinearLayout layout_three;
    @BindView(R.id.menu_four_rb)
    RadioButton rb_four;
    @BindView(R.id.menu_four_layout)
    LinearLayout layout_four;
    @BindView(R.id.menu_start_et)
    EditText et_start;
    @BindView(R.id.menu_end_et)
    EditText et_end;
    @BindView(R.id.menu_name_et)
    EditText et_name;
    @BindView(R.id.home_left_menu)
    LinearLayout leftMenu;
    @BindView(R.id.home_customer_refreshlayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.home_customer_tv)
    TextView tv_customer;
    @BindView(R.id.home_type_tv)
    TextView tv_type;
    @BindView(R.id.home_order_tv)
    TextView tv_order;
    @BindView(R.id.menu_cancel)
    TextView tv_cancel;
    @BindView(R.id.menu_confirm)
    TextView tv_confirm;
    @BindView(R.id.menu_customer_name_et)
    EditText et_customer_name;
    @BindView(R.id.home_customer_add)
    FrameLayout layout_add;

    /**
     * Backing list shared with mAdapter. onSuccess clears it on page 1 and appends later pages,
     * and item clicks index into it directly by position.
     */
    private List<CustomerBean> mData;
    private CustomerAdapter mAdapter;
    /**
     * Read from the application context in onCreateView. onGetData uses its id and store id as
     * scope parameters, so it must be set before the first request.
     */
    private EmployeeBean employeeBean;
    private AppContext mAppContext;

    /**
     * Labels for the three popups. The selected array index is both what refreshFilter displays
     * and the value onGetData maps to request parameters, so reordering an array changes the query
     * sent.
     */
    private String[] customerType = {"所有顾客", "本店顾客", "我的顾客",  "我服务过的顾客"};
    private String[] types = {"所有类别", "A类", "B类", "C类"};
    private String[] orders = {"默认排序", "最后一次到店时间", "最后一次消费时间", "最后一次回访时间"};
    /**
     * Indexes into the arrays above. selectCustomerType starts at 2, so the first load is scoped
     * by employeeId. A value of 0 in the other two means no category and no orderBy parameter is
     * sent.
     */
    private int selectCustomerType = 2;
    private int selectType = 0;
    private int selectOrder = 0;

    /**
     * One popup window is reused by all three drop-downs; setPopupData swaps its adapter and click
     * handler before each showing.
     */
    private PopupWindow popupWindow;
    private ListView popupListView;
    private PopupAdapter popupAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters here: views are bound before listeners and adapters are attached, and the
        // employee is read before showRefresh queues the first onGetData.
        View contactsLayout = inflater.inflate(R.layout.fragment_home_customer, container, false);
        ButterKnife.bind(this, contactsLayout);
        mAppContext = (AppContext) getActivity().getApplication();
        employeeBean = mAppContext.getEmployee();
        initListener();
        initData();
        initPopupMenu();
        showRefresh();
        refreshFilter();
        return contactsLayout;
    }

    /**
     * Mirrors the three selection indexes on the header labels. Category and sort are highlighted
     * only when their index is not 0: selectOrder 2 shows orders[2] in light blue, while 0 shows a
     * gray placeholder.
     */
    private void refreshFilter(){
        tv_customer.setText(customerType[selectCustomerType]);
        if(selectType != 0){
            tv_type.setText(types[selectType]);
            tv_type.setTextColor(getResources().getColor(R.color.light_blue));
        }else{
            tv_type.setText("所有类别");
            tv_type.setTextColor(getResources().getColor(R.color.gray));
        }
        if(selectOrder != 0){
            tv_order.setText(orders[selectOrder]);
            tv_order.setTextColor(getResources().getColor(R.color.light_blue));
        }else{
            tv_order.setText("排  序");
            tv_order.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    private void showRefresh() {
        // Posting to the refresh layout runs the body once the view is attached, so the spinner
        // also appears on the very first load. The body always restarts at page 1.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                refreshLayout.setRefreshing(true);
                onGetData();
            }
        });
    }

    private void initData() {
        refreshLayout.setProgressBackgroundColorSchemeResource(R.color.top_bar_color);
        refreshLayout.setColorSchemeResources(R.color.white);
        mData = new ArrayList<>();
        mAdapter = new CustomerAdapter(getActivity(), mData);
        listView.setAdapter(mAdapter);

        // Opens the detail screen with the tapped customer, passing the bean from mData at the
        // clicked position as the "bean" extra.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CustomerInfoActivity.class);
                intent.putExtra("bean", (Serializable)mData.get(position));
                startActivity(intent);
            }
        });
    }

    private void initListener(){
        layout_customer.setOnClickListener(this);
        layout_type.setOnClickListener(this);
        layout_order.setOnClickListener(this);
        layout_filter.setOnClickListener(this);
        layout_add.setOnClickListener(this);
        // Pull-to-refresh already shows its own spinner, so this only resets the page and reloads.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                onGetData();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(leftMenu);
            }
        });
        // The drawer's fields are read only when onGetData runs, so edits in the drawer take
        // effect only on this reload.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(leftMenu);
                pageIndex = 1;
                showRefresh();
            }
        });

        // Each row clears the other three buttons and then toggles its own. At most one level is
        // ever checked, and tapping a checked row unchecks it, leaving no level filter.
        layout_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreRadioGroup(1);
                rb_one.setChecked(!rb_one.isChecked());
            }
        });

        layout_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreRadioGroup(2);
                rb_two.setChecked(!rb_two.isChecked());
            }
        });

        layout_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreRadioGroup(3);
                rb_three.setChecked(!rb_three.isChecked());
            }
        });

        layout_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreRadioGroup(4);
                rb_four.setChecked(!rb_four.isChecked());
            }
        });
    }

    /**
     * Unchecks every button except the one at index (1 to 4); any other index leaves all four
     * unchanged.
     */
    private void restoreRadioGroup(int index){
        if(index == 1){
            rb_two.setChecked(false);
            rb_three.setChecked(false);
            rb_four.setChecked(false);
        }else if(index == 2){
            rb_one.setChecked(false);
            rb_three.setChecked(false);
            rb_four.setChecked(false);
        }else if(index == 3){
            rb_one.setChecked(false);
            rb_two.setChecked(false);
            rb_four.setChecked(false);
        }else if(index == 4){
            rb_one.setChecked(false);
            rb_two.setChecked(false);
            rb_three.setChecked(false);
        }
    }

    @Override
    public void onClick(View view) {
        // The three header rows share one popup anchored under layout_top. The third argument to
        // setPopupData tells the item handler which selection index to write.
        switch (view.getId()){
            case R.id.home_customer_add:
                Intent intent = new Intent(getActivity(), CustomerDataActivity.class);
                startActivity(intent);
                break;
            case R.id.home_customer_customer:
                setPopupData(customerType, selectCustomerType, 1);
                popupWindow.showAsDropDown(layout_top);
                break;
            case R.id.home_customer_type:
                setPopupData(types, selectType, 2);
                popupWindow.showAsDropDown(layout_top);
                break;
            case R.id.home_customer_order:
                setPopupData(orders, selectOrder, 3);
                popupWindow.showAsDropDown(layout_top);
                break;
            case R.id.home_customer_filter:
                if(drawerLayout.isDrawerOpen(leftMenu))
                    drawerLayout.closeDrawer(leftMenu);
                else
                    drawerLayout.openDrawer(leftMenu);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetData() {
        // Builds the request from current state. Each filter is added only when it is set, so a
        // choice of "all" sends no key at all.
        String url = "http://203.0.113.10/App/webService/customer/listCustomersV2";
        Log.i("TAG", url);
        HashMap<String, String> map = new HashMap<>();
        // selectCustomerType 0 adds no scope key. 1 scopes by the employee's store id; 2 and 3
        // both send the employee id, but under different keys.
        if(selectCustomerType == 1){            //本店顾客
            map.put("storeId", employeeBean.getS_id()+"");
        }else if(selectCustomerType == 2){              //我的顾客
            map.put("employeeId", employeeBean.getId());
        }else if(selectCustomerType == 3){              //我服务过的顾客
            map.put("employeeIds", employeeBean.getId());
        }

        // Category indexes 1 to 3 map to the Customer constants; index 0 sends nothing.
        if(selectType == 1){                            //A类
            map.put("customerCategory", String.valueOf(Customer.DIC_LIBIE_A));
        }else if(selectType == 2){                      //B类
            map.put("customerCategory", String.valueOf(Customer.DIC_LIBIE_B));
        }else if(selectType == 3){                      //C类
            map.put("customerCategory", String.valueOf(Customer.DIC_LIBIE_C));
        }

        // The sort index itself is sent as the value, so selectOrder 3 gives orderBy=3.
        if(selectOrder != 0){                           //排序
            map.put("orderBy", selectOrder+"");
        }

        // Sends a fixed code for the checked level. restoreRadioGroup keeps at most one button
        // checked, and if none is checked no level key is added.
        if(rb_one.isChecked()){                         //等级
            map.put("level", "541");
        }else if(rb_two.isChecked()){
            map.put("level", "542");
        }else if(rb_three.isChecked()){
            map.put("level", "543");
        }else if(rb_four.isChecked()){
            map.put("level", "544");
        }
        // Drawer text is sent exactly as typed, with no parsing. Fields that StringUtil.isEmpty
        // reports as empty are omitted.
        if(!StringUtil.isEmpty(et_start.getText().toString())){
            map.put("xiaofeiMin", et_start.getText().toString());
        }
        if(!StringUtil.isEmpty(et_end.getText().toString())){
            map.put("xiaofeiMax", et_end.getText().toString());
        }
        if(!StringUtil.isEmpty(et_name.getText().toString())){  //商品名称
            map.put("goodName", et_name.getText().toString());
        }
        if(!StringUtil.isEmpty(et_customer_name.getText().toString())){
            map.put("customerNameLike", et_customer_name.getText().toString());
        }
        // pageIndex and pageSize are inherited from BasePageListFragment. Every filter change
        // resets pageIndex to 1.
        map.put("pageNo", pageIndex+"");
        map.put("pageSize", pageSize+"");

        Log.i("TAG", JsonUtils.toJson(map));
        onGetDataTask(url, map);
    }

    @Override
    public void onSuccess(String data) {
        // Page 1 replaces the list and reattaches the scroll listener. A reply shorter than
        // pageSize marks the end and removes the footer: if pageSize were 10, a reply of 7 items
        // would set isBottom.
        refreshLayout.setRefreshing(false);
        PageDataBean pageDataBean = JsonUtils.fromJson(data, PageDataBean.class);
        List<CustomerBean> list = JsonUtils.fromJsonList(pageDataBean.getData(), CustomerBean.class);
        if(pageIndex == 1){
            mData.clear();
            listView.setOnScrollListener(this);
        }
        if(list.size() < pageSize){
            isBottom = true;
            listView.removeFooterView(footer);
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed() {
        refreshLayout.setRefreshing(false);
        // Only a failed first page clears the list; a failed later page keeps the rows already
        // loaded.
        if(pageIndex == 1){
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The popup is full-size. The background drawable, outside-touchable and focusable settings
     * let a tap outside it or the back key dismiss it.
     */
    private void initPopupMenu(){
        View contentView = View.inflate(getActivity(), R.layout.layout_popup, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popupListView = (ListView) contentView.findViewById(R.id.popup_listview);
        // This view fills the popup below its list, so a tap there closes the popup without
        // changing any selection.
        View bottom  = contentView.findViewById(R.id.popup_bottom_view);
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Rebuilds the adapter with the current index so the popup can mark the current choice. In the
     * item handler, index 1 writes the customer scope, 2 the category, and any other value the
     * sort order. A pick then updates the labels, closes the popup and reloads from page 1.
     */
    private void setPopupData(String[] data, int position, final int index){
        popupAdapter = new PopupAdapter(getActivity(), data, position, index);
        popupListView.setAdapter(popupAdapter);
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(index == 1){
                    selectCustomerType = position;
                }else if(index == 2){
                    selectType = position;
                }else {
                    selectOrder = position;
                }
                refreshFilter();
                popupWindow.dismiss();
                showRefresh();
            }
        });
    }
}
