/*
 * Creates a calendar reminder for the signed-in employee, or shows an existing one so it can be
 * deleted. With no "bean" extra the form is empty and Save posts a new entry. With a CalendarBean
 * the form is filled from it, Save is hidden, and only Delete is offered. The date comes from a
 * bottom time picker that rejects past times. Category, repeat and notify each come from a bottom
 * list dialog that stores the tapped index. On success either request sets result 200 and closes
 * the screen.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.GridTimeAdapter;
import com.bc.huacuitang.bean.CalendarBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.dialog.BottomListDialog;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bigkoo.pickerview.TimePickerView;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 添加 日历提醒
 */
public class AddCalendarActivity extends BaseTopBarActivity {

    @BindView(R.id.add_calendar_et)
    EditText editText;
    @BindView(R.id.add_calendar_time)
    TextView tv_time;
    @BindView(R.id.add_calendar_time_layout)
    LinearLayout layout_time;
    @BindView(R.id.add_calendar_fenlei)
    TextView tv_fenlei;
    @BindView(R.id.add_calendar_fenlei_layout)
    LinearLayout layout_fenlei;
    @BindView(R.id.add_calendar_switch)
    Switch aSwitch;
    @BindView(R.id.add_calendar_repeat)
    TextView tv_repeat;
    @BindView(R.id.add_calendar_repeat_layout)
    LinearLayout layout_repeat;
    @BindView(R.id.add_calendar_notify)
    TextView tv_notify;
    @BindView(R.id.add_calendar_notify_layout)
    LinearLayout layout_nofity;
    @BindView(R.id.add_calendar_save_button)
    Button btn_save;
    @BindView(R.id.add_calendar_delete_button)
    Button btn_delete;

    /**
     * This is non-null only when an existing reminder is shown, and its id is what onDelete sends.
     */
    private CalendarBean mBean;

    private TimePickerView pvTime;
    /**
     * Holds the full string from DatesUtil.getTimeByDate for an accepted pick. It stays null until
     * a time is picked, and validate reports that case.
     */
    private String selectTime;

    private GridTimeAdapter gridTimeAdapter;
    private List<String> gridData;

    /**
     * Positions in these arrays are the numeric codes exchanged with the server. Requests send the
     * chosen position, and initData reads bean values back as positions.
     */
    private String[] typeData = {"生活", "工作", "纪念日"};
    private String[] repeatData = {"不重复", "1周", "2月", "3年", "4年"};
    private String[] notifyData = {"不提醒", "每日", "每周", "每月"};

    /**
     * A value of -1 means no category has been chosen and blocks saving. Repeat and notify default
     * to 0, so their first entries are sent if left untouched.
     */
    private int selectType = -1;
    private int selectRepeat = 0;
    private int selectNotify = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_calendar);
        ButterKnife.bind(this);
        initTopBar("添加提醒");

        initTimePicker();

        mBean = (CalendarBean) getIntent().getSerializableExtra("bean");

        init();
        initData();
    }

    private void init()
    {
        layout_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != pvTime) {
                    pvTime.show();
                }
            }
        });

        layout_fenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog(typeData, 1);
            }
        });

        layout_repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog(repeatData, 2);
            }
        });

        layout_nofity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog(notifyData, 3);
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validate())
                {
                    onAdd();
                }
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion proceeds only after the user confirms in the alert dialog.
                PromptUtils.showAlertDialog(AddCalendarActivity.this, "确定删除改提醒吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDelete();
                    }
                });
            }
        });
    }

    private void initData()
    {
        if(mBean != null)
        {
            editText.setText(mBean.getEvent());
            tv_time.setText(mBean.getDate_time());
            // Bean values are used directly as array indexes, so a type, repeate or remind value
            // outside the array bounds throws here.
            tv_fenlei.setText(typeData[mBean.getType()]);
            tv_repeat.setText(repeatData[mBean.getRepeate()]);
            tv_notify.setText(notifyData[mBean.getRemind()]);
            // Only a top value of 1 turns the switch on; any other value leaves it off.
            if(mBean.getTop() == 1)
            {
                aSwitch.setChecked(true);
            }else {
                aSwitch.setChecked(false);
            }

            btn_delete.setVisibility(View.VISIBLE);
            // With Save hidden, an existing reminder can only be viewed or deleted.
            btn_save.setVisibility(View.GONE);
        }else {
            btn_delete.setVisibility(View.GONE);
        }
    }

    private boolean validate()
    {
        // The checks run in order, and only the first failing one is reported: empty event name,
        // then missing time, then missing category.
        boolean result = false;

        if(StringUtil.isEmpty(editText.getText().toString()))
        {
            toast("事件名称不能为空");
        }else if(StringUtil.isEmpty(selectTime))
        {
            toast("请选择时间");
        }else if(selectType == -1)
        {
            toast("请选择分类");
        }else {
            result = true;
        }

        return result;
    }

    /**
     * 添加
     */
    public void onAdd() {

        String url = "http://203.0.113.10/App/webService/employee/addTcalendarDZ";
        HashMap<String, String> map = new HashMap<>();
        map.put("event", editText.getText().toString());//事件
        map.put("e_id", employeeBean.getId());//员工ID
        // Only the text before the first space is sent, so a "date time" string from the picker
        // sends just the date part.
        map.put("datetime", selectTime.split(" ")[0]);//时间
        map.put("type", selectType + "");//事件分类
        map.put("remind", selectNotify + "");//提醒
        if(aSwitch.isChecked())
        {
            map.put("top", "1");//是否置顶
        }else {
            map.put("top", "0");
        }

        map.put("repeat", selectRepeat + "");//重复
        Log.i("TAG", JsonUtils.toJson(map));

        // Both onError and onResponse close this progress dialog.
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
                    // Any exception while parsing or reading the reply, including a null vo, falls
                    // into the catch and shows the generic server-error toast.
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        toast("添加成功");
                        //刷新
                       setResult(200);
                        finish();
                    } else if (vo.getState() == -1) {
                        //无效值
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }

    /**
     * 删除
     */
    public void onDelete() {

        String url = "http://203.0.113.10/App/webService/employee/delTcalendarDZ";
        HashMap<String, String> map = new HashMap<>();
        // mBean is set here, because the Delete button that leads to onDelete is visible only for
        // an existing bean.
        map.put("id", mBean.getId() + "");//ID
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
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        toast("删除成功");
                        //刷新
                        setResult(200);
                        finish();
                    } else if (vo.getState() == -1) {
                        //无效值
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出

        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);

        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Selectable years run from the current year through five years later.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 5);
        pvTime.setTime(new Date());
        // Without cycling, the wheels stop at their ends instead of wrapping around.
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);

        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                //保存已选的日期
                String timestr = DatesUtil.getTimeByDate(date);
                // A pick earlier than now is rejected with a toast and leaves selectTime and the
                // label unchanged.
                if(compareTime(timestr))
                {
                    selectTime = timestr;
                    tv_time.setText(selectTime.split(" ")[0]);
                }else {
                    toast("您选择的时间不能早于当前的时间，请重新选择");
                }
            }
        });
    }

    public void showListDialog(String[] data, int type) {
        final BottomListDialog dialog = new BottomListDialog(this, R.style.BaseDialog, data);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Size, gravity and animation are set on the window before show, so the list opens at the
        // bottom of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);

        dialog.setListener(new BottomListDialog.OnAddListener() {
            @Override
            public void onAdd(int position) {
                // 选中列表项
                dialog.dismiss();
                // A type of 1 selects a category and 2 a repeat option; any other value selects a
                // notify option. The position indexes the same array that was passed in as data.
                if (type == 1) {
                    selectType = position;
                    tv_fenlei.setText(typeData[position]);
                }else if(type == 2){
                    selectRepeat = position;
                    tv_repeat.setText(repeatData[position]);
                }else {
                    selectNotify = position;
                    tv_notify.setText(notifyData[position]);
                }
            }
        });

        dialog.show();

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // After show, the width is overwritten with the display's width as taken from the window
        // manager.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * 比较时间
     */
    private boolean compareTime(String time)
    {
        boolean result = false;
        try {
            // The input must match this pattern. A parse failure is swallowed and leaves the
            // result false, so the pick is rejected.
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );
            Date date = sdf.parse(time);

            // A time equal to or later than the current instant is valid; for example, a time one
            // second in the past returns false.
            if(System.currentTimeMillis() <= date.getTime())
            {
                result = true;
            }
        }catch (Exception e)
        {

        }

        return result;
    }
}
