/*
 * Shows, for the employee's shop, a day's staff entries grouped by person, with previous and next
 * buttons to move between days. index holds the day offset and currentDate the matching date
 * string. Each tap or first load calls onGetInfo, which posts the shop id and date, groups the
 * returned DaliyWork items by name, rebuilds the expandable list adapter and shows a header with
 * the day and an appointment count.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.LackEmployeeAdapter;
import com.bc.huacuitang.bean.DaliyWork;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 当日缺员
 */
public class TodayLackEmployeeActivity extends BaseTopBarActivity {

    @BindView(R.id.today_le_name)
    TextView tv_name;
    @BindView(R.id.today_le_actor)
    TextView tv_actor;
    @BindView(R.id.today_le_store)
    TextView tv_store;
    @BindView(R.id.customer_appoint_time)
    TextView tv_time;
    @BindView(R.id.customer_appoint_prev)
    TextView tv_prev;
    @BindView(R.id.customer_appoint_next)
    TextView tv_next;

    @BindView(R.id.today_le_listview)
    ExpandableListView listView;
    @BindView(R.id.today_le_progressbar)
    ProgressBar progressBar;

    private List<DaliyWork> mList;
    private String currentDate;
    private HashMap<String,List<DaliyWork>> groupMap ;
    private List<List<DaliyWork>> mData;
    private LackEmployeeAdapter mAdapter;
    /**
     * Day offset, changed by one per tap and passed to DatesUtil.getDayStr and DatesUtil.getDay;
     * it starts at 0 while currentDate starts from getCurrentDateStr.
     */
    private int index=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_lack_employee);
        ButterKnife.bind(this);
        initTopBar(employeeBean.getShopName());

        initData();
        initListener();
        onGetInfo();
    }

    private void initData() {
        currentDate = DatesUtil.getCurrentDateStr();
        tv_store.setText(employeeBean.getShopName());
        tv_name.setText(employeeBean.getName());

        // Only R_id values "279" and "281" set a role label; any other value leaves tv_actor
        // blank.
        if("279".equals(employeeBean.getR_id())){
            tv_actor.setText("调理师");
        }else if("281".equals(employeeBean.getR_id())){
            tv_actor.setText("店长");
        }

        // A null indicator removes the default expand arrow from group rows.
        listView.setGroupIndicator(null);
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index--;
                currentDate = DatesUtil.getDayStr(index);
                onGetInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index++;
                currentDate = DatesUtil.getDayStr(index);
                onGetInfo();
            }
        });
    }

    private void initListener() {

    }

    private  void onGetInfo(){
        String url = "http://203.0.113.10/App/webService/employee/getLackEmployee";
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sid", employeeBean.getS_id());
        param.put("datetime", currentDate);

        Log.i("TAG", JsonUtils.toJson(param));
        OkHttpClientManager.postAsyn(url, param, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(final String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if(vo.getState() == 0){
                        // A new map and list on each success replace the previous day's data
                        // instead of adding to it.
                        groupMap = new HashMap<String, List<DaliyWork>>();
                        mData = new ArrayList<List<DaliyWork>>();
                        mList = JsonUtils.fromJsonList(vo.getData(), DaliyWork.class);
                        if(mList != null){
                            for (DaliyWork bean : mList){
                                // Items are grouped by getName, so two people with the same name
                                // share a group. Group order follows HashMap iteration, not the
                                // response order.
                                List<DaliyWork> list = groupMap.get(bean.getName());
                                if (list == null) {
                                    list = new ArrayList<DaliyWork>();
                                }
                                list.add(bean);
                                groupMap.put(bean.getName(),list);
                            }
                        }
                        int num=0;
                        for (List<DaliyWork> items : groupMap.values()){
                            mData.add(items);
                            // Only a group's first item is checked: if its id is non-zero and its
                            // target is not the rest marker, the whole group size is added.
                            // Example: a group of 3 whose first item has id 5 adds 3, while a
                            // group whose first item has id 0 adds nothing.
                            if(items.get(0).getId() != 0 &&  !"休息".equals(items.get(0).getTarget_customer())){
                                num+=items.size();
                            }
                        }

                        mAdapter = new LackEmployeeAdapter(TodayLackEmployeeActivity.this, mData);
                        listView.setAdapter(mAdapter);
                        // The header shows the day from getDay(index), followed by the count
                        // computed above.
                        tv_time.setText(DatesUtil.getDay(index)+"  预约"+num+"人");
                    }else if(vo.getState() == -1 && (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0)){
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    toast("服务器未知异常");
                }
            }
        });
    }
}
