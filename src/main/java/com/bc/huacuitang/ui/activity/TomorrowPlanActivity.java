/*
 * Shows the daily work entries of one employee for one day, and lets the user page between days,
 * open an entry or add a new one. The id, time and index extras pick the employee, the date string
 * and the day value. When id is 0, the logged-in employee from employeeBean is queried instead.
 * Each load posts the employee id and the date string, replaces mData with the parsed DaliyWork
 * list and refreshes the adapter. Loads run from onResume and from the prev and next buttons, so
 * the list is also reloaded when the user comes back from AddTomorrowPlanActivity.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.TomorrowPlanAdapter;
import com.bc.huacuitang.bean.DaliyWork;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.view.ScrollListView;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TomorrowPlanActivity extends BaseTopBarActivity {
    @BindView(R.id.tomorrow_plan_prev)
    TextView tv_prev;
    @BindView(R.id.tomorrow_plan_title)
    TextView tv_title;
    @BindView(R.id.tomorrow_plan_next)
    TextView tv_next;
    @BindView(R.id.tomorrow_plan_listview)
    ScrollListView listView;
    @BindView(R.id.tomorrow_plan_add)
    ImageView img_add;
    @BindView(R.id.tomorrow_plan_tip_layout)
    LinearLayout layout_tip;
    @BindView(R.id.tomorrow_plan_progressbar)
    ProgressBar progressBar;
    /**
     * Date string sent as datetime. It is taken from the time extra or DatesUtil.getDayStr(1), and
     * is rebuilt from index whenever prev or next is pressed.
     */
    private String currentMonth;
    /**
     * Employee whose entries are listed. A value of 0, the default when no extra is given, makes
     * onGetInfo use employeeBean's id instead.
     */
    private int id;
    /**
     * Day value handed to DatesUtil for both the title and the date string. Prev subtracts 1 and
     * next adds 1, with no bound in either direction.
     */
    private int index = 1;
    private TomorrowPlanAdapter mAdapter;
    /**
     * Backing list shared with mAdapter, so it is changed in place and never reassigned after
     * init.
     */
    private List<DaliyWork> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tomorrow_plan);
        ButterKnife.bind(this);
        // The extras are read before initData, which falls back to a default only when the time
        // extra is missing.
        id = getIntent().getIntExtra("id", 0);
        currentMonth = getIntent().getStringExtra("time");
        index = getIntent().getIntExtra("index", 1);
        initTopBar("明日计划");
        initListener();
        // init must run before the first onGetInfo, because that callback fills mData and
        // refreshes mAdapter. onResume follows onCreate, so both exist by then.
        initData();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on first show and again after every return to this screen, such as from
        // AddTomorrowPlanActivity.
        onGetInfo();
    }

    private void initData() {
        // Without a time extra the date defaults to DatesUtil.getDayStr(1), while the title still
        // uses index, which defaults to 1.
        if (StringUtil.isEmpty(currentMonth)) {
            currentMonth = DatesUtil.getDayStr(1);
        }
        tv_title.setText(DatesUtil.getDay(index));
    }

    private void init() {
        mData = new ArrayList<>();
        mAdapter = new TomorrowPlanAdapter(this, mData);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(TomorrowPlanActivity.this, AddTomorrowPlanActivity.class);
                // The clicked DaliyWork goes to the edit screen as a Serializable extra, so
                // DaliyWork must implement Serializable for this cast. id and index go with it, so
                // that screen works on the same employee and day.
                intent.putExtra("bean", (Serializable) mData.get(position));
                intent.putExtra("id", id);
                intent.putExtra("index", index);
                startActivity(intent);
            }
        });
    }

    private void initListener() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the spinner, moves index back by one and rebuilds the date string and
                // title from it. The old rows are cleared first so they never appear under the new
                // day, and they stay cleared if the request fails.
                progressBar.setVisibility(View.VISIBLE);
                index--;
                currentMonth = DatesUtil.getDayStr(index);
                tv_title.setText(DatesUtil.getDay(index));
                mData.clear();
                mAdapter.notifyDataSetChanged();
                onGetInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as prev, one day forward.
                progressBar.setVisibility(View.VISIBLE);
                index++;
                currentMonth = DatesUtil.getDayStr(index);
                tv_title.setText(DatesUtil.getDay(index));
                mData.clear();
                mAdapter.notifyDataSetChanged();
                onGetInfo();
            }
        });
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TomorrowPlanActivity.this, AddTomorrowPlanActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("index", index);
                // New entries get only id and index. The list here is refreshed through onResume
                // when this screen returns.
                startActivityForResult(intent, 100);
            }
        });
    }

    public void onGetInfo() {
        String url = "http://203.0.113.10/App/webService/employee/listDaliyWorkByTime";
        HashMap<String, String> map = new HashMap<>();
        // With no id extra, the logged-in employee's own entries are listed.
        if (id == 0) {
            map.put("employeeId", employeeBean.getId());
        } else {
            map.put("employeeId", id + "");
        }
        map.put("datetime", currentMonth);
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed request only hides the spinner, and the list keeps whatever it held.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 is success and -1 carries field errors. Any other state changes
                    // nothing but the spinner.
                    if (vo.getState() == 0) {
                        List<DaliyWork> list = JsonUtils.fromJsonList(vo.getData(), DaliyWork.class);
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // The tip stays visible with up to two entries and hides from three on: 2
                        // entries show it, 3 hide it.
                        if (list.size() > 2) {
                            layout_tip.setVisibility(View.GONE);
                        } else {
                            layout_tip.setVisibility(View.VISIBLE);
                        }
                    } else if (vo.getState() == -1) {
                        // Only the first field error is shown, and a missing or empty error list
                        // shows nothing.
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or applying the reply ends in a generic toast.
                    toast("服务器未知异常");
                }
            }
        });
    }
}
