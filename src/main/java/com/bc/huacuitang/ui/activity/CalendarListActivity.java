/*
 * Lists the logged-in employee's calendar reminders. onGetList posts the employee id and shows the
 * returned work list. The top bar's add button and a tap on a row both open AddCalendarActivity
 * with request code 100, and the row tap also passes the tapped bean as extra "bean". When that
 * screen returns result code 200, the list is fetched again.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.CalendarAdapter;
import com.bc.huacuitang.bean.CalendarBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.ResponseCalendarBean;
import com.bc.huacuitang.ui.view.ScrollListView;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.squareup.okhttp.Request;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 提醒列表
 */
public class CalendarListActivity extends BaseTopBarActivity {

    @BindView(R.id.calendar_name)
    TextView tv_name;
    @BindView(R.id.calendar_day)
    TextView tv_day;
    @BindView(R.id.calendar_listview)
    ScrollListView listView;

    private CalendarAdapter mAdapter;
    /**
     * Holds the same list given to the adapter, so a row position indexes the bean that was
     * tapped.
     */
    private List<CalendarBean> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_list);
        ButterKnife.bind(this);
        initTopBar("日历提醒");

        // initTopBar must run first, because init attaches the add listener to layout_topbar.
        init();

        layout_topbar.setRightImg(R.mipmap.ic_action_add);

        onGetList();
    }

    private void init() {
        //添加
        layout_topbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CalendarListActivity.this, AddCalendarActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CalendarListActivity.this, AddCalendarActivity.class);
                // The cast requires CalendarBean to be Serializable; the extra lets
                // AddCalendarActivity edit this reminder instead of creating a new one.
                intent.putExtra("bean", (Serializable) mData.get(position));
                startActivityForResult(intent, 100);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request that returns 200 triggers a reload; requestCode is not checked.
        if (resultCode == 200) {
            onGetList();
        }
    }

    /**
     * 获取日历提醒列表
     */
    public void onGetList() {
        String url = "http://203.0.113.1/App/webService/employee/listTcalendarDZ";
        HashMap<String, String> map = new HashMap<>();
        // The id is appended to an empty string so the map receives a String whatever type getId
        // returns.
        map.put("e_id", employeeBean.getId() + "");
        Log.i("TAG", JsonUtils.toJson(map));
        PromptUtils.showCenterProgressDialog(this);

        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error only closes the dialog and leaves the current list in place.
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();

                try {
                    ResponseBaseVO baseVO = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (baseVO.getState() == 0) {

                        ResponseCalendarBean bean = JsonUtils.fromJson(baseVO.getData(), ResponseCalendarBean.class);
                        //设置数据
                        mData = bean.getWork();
                        // An empty or missing list clears the view with a null adapter, so rows
                        // from an earlier load don't remain.
                        if (mData == null || mData.size() == 0) {
                            toast("数据为空");
                            listView.setAdapter(null);
                        } else {
                            listView.setAdapter(new CalendarAdapter(CalendarListActivity.this, bean.getWork()));
                        }
                    } else if (baseVO.getState() == -1) {
                        if (baseVO.getFieldErrors() != null && baseVO.getFieldErrors().size() > 0) {
                            toast(baseVO.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure ends here, including a null data object in a state-0
                    // reply.
                    toast("服务器未知异常");
                }
            }
        });
    }


}
