/*
 * Books a time slot for one customer using a horizontal strip of dates and a grid of 25 half-hour
 * slots from 09:00 to 21:00. onCreate reads the id and name extras, and initData fills both
 * adapters and points currentTime at the first date. onGetInfo then posts the id and currentTime,
 * and turns the reply's comma-separated remark into positions that the grid adapter marks red.
 * Picking another date updates currentTime and repeats onGetInfo. The confirm button opens a
 * dialog, reads the grid's green positions and hands them to onAdd, which posts the first and last
 * of them with the form fields and finishes on success.
 */
package com.bc.huacuitang.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.GalleryAdapter;
import com.bc.huacuitang.adapter.GridTimeAdapter;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.ScheduleBean;
import com.bc.huacuitang.ui.view.MyLayoutManager;
import com.bc.huacuitang.ui.view.MyRecyclerView;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预约日程安排
 */
public class AppointScheduleActivity extends BaseTopBarActivity {

    @BindView(R.id.appoint_s_gridview)
    GridView gridView;
    @BindView(R.id.appoint_s_customer_name)
    EditText et_name;
    @BindView(R.id.appoint_s_program)
    EditText et_program;
    @BindView(R.id.appoint_s_remark)
    EditText et_remark;
    /**
     * Fixed half-hour slot labels backing the grid, filled once in initData.
     */
    private List<String> gridData;
    private GridTimeAdapter gridTimeAdapter;

    /**
     * Raw date strings from DatesUtil.getFeatureList; an entry's index matches its strip position,
     * so a click at position p converts dates.get(p) into currentTime.
     */
    private List<String> dates;             //日期
    /**
     * Set through dateStrToLong, first for dates.get(0) and then on each strip click; both
     * onGetInfo and onAdd send it as a decimal string.
     */
    private long currentTime;               //当前选中日期的时间

    @BindView(R.id.appoint_s_recyclerview)
    MyRecyclerView recyclerView;
    /**
     * Day labels for the strip, parallel to dates: 今 for index 0, otherwise the third
     * dash-separated part of the date string.
     */
    private List<String> recyclerTimeData;
    /**
     * Week labels from DatesUtil.getWeek, one per entry of dates at the same index.
     */
    private List<String> recyclerDayDate;

    /**
     * Extra "id" from the launching intent, sent as e_cd_id when loading the schedule.
     */
    private String id;
    /**
     * Extra "name" from the launching intent; onAdd sends this field as guKename, not the text of
     * et_name.
     */
    private String name;

    @BindView(R.id.appoint_s_button)
    Button button;              //确认预约

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_schedule);
        ButterKnife.bind(this);
        initTopBar("日程");
        //获取传递过来的id
        id = getIntent().getStringExtra("id");
        //获取传递过来的客户姓名
        name = getIntent().getStringExtra("name");
        // The extras must be read before this call, because init copies name into et_name.
        init();
        // initData must run before onGetInfo, which reads currentTime and whose reply writes into
        // gridTimeAdapter.
        initData();

        onGetInfo();
    }

    /**
     * 初始化view
     */
    private void init() {
        //横向recyclerview
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        et_name.setText(name);
        // Disabled so the name taken from the intent can't be edited on screen.
        et_name.setEnabled(false);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        gridData = new ArrayList<>();
        recyclerTimeData = new ArrayList<>();
        recyclerDayDate = new ArrayList<>();

        gridData.add("09:00");
        gridData.add("09:30");
        gridData.add("10:00");
        gridData.add("10:30");
        gridData.add("11:00");
        gridData.add("11:30");
        gridData.add("12:00");
        gridData.add("12:30");
        gridData.add("13:00");
        gridData.add("13:30");
        gridData.add("14:00");
        gridData.add("14:30");
        gridData.add("15:00");
        gridData.add("15:30");
        gridData.add("16:00");
        gridData.add("16:30");
        gridData.add("17:00");
        gridData.add("17:30");
        gridData.add("18:00");
        gridData.add("18:30");
        gridData.add("19:00");
        gridData.add("19:30");
        gridData.add("20:00");
        gridData.add("20:30");
        gridData.add("21:00");

        gridTimeAdapter = new GridTimeAdapter(this, gridData);
        gridView.setAdapter(gridTimeAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The adapter receives position plus one, so tapping the first cell, 09:00, passes
                // 1.
                gridTimeAdapter.setGreen(position + 1);
            }
        });

        // Each date string is split on "-" and index 2 is read, so every entry except the first
        // needs at least three dash parts or ArrayIndexOutOfBoundsException is thrown.
        dates = DatesUtil.getFeatureList(8);
        for (int i = 0; i < dates.size(); i++) {
            recyclerDayDate.add(DatesUtil.getWeek(dates.get(i)));
            if (i == 0) {
                recyclerTimeData.add("今");
            } else {
                // For a string whose third dash part is 15, the strip label becomes "15".
                String[] strs = dates.get(i).split("-");
                recyclerTimeData.add(strs[2]);
            }
        }

        final GalleryAdapter adapter = new GalleryAdapter(this, recyclerTimeData, recyclerDayDate);
        adapter.setOnItemClickListener(new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Setting the selection and then notifying redraws the strip so the highlight
                // moves to the tapped day.
                adapter.setSelect(position);
                adapter.notifyDataSetChanged();
                //设置时间
                currentTime = DatesUtil.dateStrToLong(dates.get(position));
                //获取该时间里的红色数据
                onGetInfo();
            }
        });
        recyclerView.setAdapter(adapter);

        //默认当天
        currentTime = DatesUtil.dateStrToLong(dates.get(0));

        //确定预约
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The green positions are read inside the dialog's positive callback, at the
                // moment the user accepts.
                PromptUtils.showAlertDialog(AppointScheduleActivity.this, "确定提交吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<Integer> list = gridTimeAdapter.getGreens();
                        // onAdd reads the first and last element, so a null or empty list must
                        // stop here.
                        if (list == null || list.isEmpty()) {
                            toast("请选择时间");
                            return;
                        }
                        onAdd(list);
                    }
                });
            }
        });
    }

    /**
     * 获取预约时间信息
     */
    public void onGetInfo() {
        // The progress dialog opened here is closed in both callbacks before any parsing, so a
        // later parse failure still leaves it closed.
        PromptUtils.showCenterProgressDialog(this);
        String url = "http://203.0.113.1/App/webService/healthBooking/getHealthBookingForEmployeeSchedule";
        HashMap<String, String> map = new HashMap<>();
        map.put("e_cd_id", id);
        map.put("time", currentTime + "");
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error only closes the dialog; the grid keeps whatever red area it
                // already had.
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();

                try {
                    ResponseBaseVO baseVO = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 carries the schedule in data, state -1 shows the first field error,
                    // and any other state changes nothing.
                    if (baseVO.getState() == 0) {
                        ScheduleBean bean = JsonUtils.fromJson(baseVO.getData(), ScheduleBean.class);
                        // An empty remark passes an empty list, clearing the red marks left from
                        // the previously selected day.
                        if (StringUtil.isEmpty(bean.getRemark())) {
                            gridTimeAdapter.setRedArea(new ArrayList<Integer>());
                        } else {
                            // The remark is a comma-separated list of positions, so "3,4,5"
                            // becomes [3, 4, 5]; a non-numeric part throws NumberFormatException,
                            // which the catch below turns into a toast.
                            String[] strs = bean.getRemark().split(",");
                            List<Integer> list = new ArrayList<>();
                            for (int i = 0; i < strs.length; i++) {
                                int position = Integer.parseInt(strs[i]);
                                list.add(position);
                            }
                            gridTimeAdapter.setRedArea(list);
                        }
                    } else if (baseVO.getState() == -1) {
                        if (baseVO.getFieldErrors() != null && baseVO.getFieldErrors().size() > 0) {
                            toast(baseVO.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any failure while parsing the reply ends here, including a null data object
                    // that makes getRemark throw.
                    toast("服务器未知异常");
                }

            }
        });
    }

    /**
     * 预约
     */
    public void onAdd(List<Integer> list) {
        String url = "http://203.0.113.1/App/webService/healthBooking/addHealthBookingForEmployee";
        HashMap<String, String> map = new HashMap<>();
        map.put("guKename", name);
        map.put("dateTime", currentTime + "");
        // Only the ends of the green list are sent as a range, so a selection of [2, 3, 4] yields
        // startIndex 2 and endIndex 4.
        map.put("startIndex", String.valueOf(list.get(0)));
        map.put("endIndex", String.valueOf(list.get(list.size() - 1)));
        // employeeBean comes from the application in BaseActivity.onCreate.
        map.put("e_id", employeeBean.getId());
        // Program and remark are added only when non-empty, so blank fields are left out of the
        // request.
        if (!StringUtil.isEmpty(et_program.getText().toString())) {
            map.put("program", et_program.getText().toString());
        }
        if (!StringUtil.isEmpty(et_remark.getText().toString())) {
            map.put("remark", et_remark.getText().toString());
        }
        Log.i("TAG", JsonUtils.toJson(map));
        // Unlike onGetInfo, the dialog opens only after the map is built, and a network error here
        // also shows a toast.
        PromptUtils.showCenterProgressDialog(this);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
                toast("网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();

                try {
                    ResponseBaseVO baseVO = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (baseVO.getState() == 0) {
                        toast("添加成功");
                        // On success the activity closes and returns to the screen that launched
                        // it.
                        finish();
                    } else if (baseVO.getState() == -1) {
                        if (baseVO.getFieldErrors() != null && baseVO.getFieldErrors().size() > 0) {
                            toast(baseVO.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }

}
