/*
 * A form screen that either adds a new daily work plan or edits an existing one, then posts it to
 * the server. onCreate reads three intent extras: a DaliyWork "bean", whose presence switches to
 * edit mode; an employee "id"; and a day "index". In add mode the user picks half-hour slots in a
 * grid, while getTime asks the server for booked slots and marks them on the adapter. The submit
 * button validates name and price, asks for confirmation, and calls onAdd or onUpdate. A state of
 * 0 in the reply closes the screen. The bottom list dialog sets selectType and decides whether the
 * price field can be edited.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.GridTimeAdapter;
import com.bc.huacuitang.bean.DaliyWork;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.ScheduleBean;
import com.bc.huacuitang.ui.dialog.BottomListDialog;
import com.bc.huacuitang.ui.view.ScrollGridView;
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
 * 添加计划
 */
public class AddTomorrowPlanActivity extends BaseTopBarActivity{

    @BindView(R.id.add_tommorrow_plan_time)
    TextView tv_time;
    @BindView(R.id.add_tommorrow_plan_target) TextView tv_target;
    @BindView(R.id.add_tommorrow_plan_name) EditText et_name;
    @BindView(R.id.add_tommorrow_plan_price) EditText et_price;
    @BindView(R.id.add_tommorrow_plan_content) EditText et_content;

    @BindView(R.id.add_tommorrow_plan_button) Button button;
    @BindView(R.id.add_tommorrow_play_target_layout) LinearLayout layout_target;
    @BindView(R.id.add_tommorrow_plan_select_time) TextView tv_select_time;
    @BindView(R.id.add_tommorrow_plan_gridview) ScrollGridView gridView;

    /**
     * Position of the chosen entry in data, sent as the "type" parameter. It defaults to 0 and is
     * loaded from an existing plan only when its task type is below 3.
     */
    private int selectType = 0;
    /**
     * Plan being edited. Non-null means edit mode: the slot grid is hidden and submit calls
     * onUpdate instead of onAdd.
     */
    private DaliyWork bean;
    /**
     * Employee id from the intent. 0, the default when the extra is missing, makes onAdd fall back
     * to the logged-in employee's id.
     */
    private int id;
    /**
     * Day argument passed to DatesUtil for the shown date, the "datetime" parameter and the
     * schedule lookup. It defaults to 1.
     */
    private int index;
    /**
     * Labels shown in the bottom dialog. A position in this array becomes the type code, so index
     * 0 to 3 map to codes 0 to 3.
     */
    private String[] data = {"教育", "销售", "铺垫", "取消"};
    private List<String> gridData;
    private GridTimeAdapter gridTimeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tomorrow_plan);
        ButterKnife.bind(this);
        bean = (DaliyWork) getIntent().getSerializableExtra("bean");
        id = getIntent().getIntExtra("id", 0);
        index = getIntent().getIntExtra("index", 1);
        initTopBar("明日计划");
        init();
        initData();
        // Edit mode hides the slot picker because onUpdate sends no slot indices.
        if (bean != null){
            gridView.setVisibility(View.GONE);
            tv_select_time.setVisibility(View.GONE);
        }
        // Runs in both modes, so booked slots are fetched even when the grid is hidden.
        getTime();
    }

    private void init(){
        // Default date text. In edit mode it is replaced by the plan's own time text further down.
        tv_time.setText(DatesUtil.getDay(index));
        layout_target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog(data);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()){
                    if (bean!=null){
                        PromptUtils.showAlertDialog(AddTomorrowPlanActivity.this, "确定修改计划吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onUpdate();
                            }
                        });
                    }else {
                        // Add mode also needs at least one selected slot, which onAdd relies on
                        // when it reads the first and last entries.
                        List<Integer> list = gridTimeAdapter.getGreens();
                        if (list!=null&&list.size()!=0){
                            PromptUtils.showAlertDialog(AddTomorrowPlanActivity.this, "确定添加计划吗?", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onAdd();
                                }
                            });
                        }else {
                            toast("请选择时间");
                        }

                    }

                }
            }
        });
        if (bean!=null){
            tv_time.setText(bean.getTodayTimeStr());
            if (bean.getTask_type() == null){
                tv_target.setText("");
            }else if (bean.getTask_type() < 3){
                tv_target.setText(data[bean.getTask_type()]);
                selectType = bean.getTask_type();
            }

            et_content.setText(bean.getTarget_content());
            et_name.setText(bean.getTarget_customer());
            et_price.setText(""+bean.getTarget_money());
        }
    }

    private void initData(){
        // Twenty-five half-hour labels from 09:00 to 21:00. The adapter refers to them by 1-based
        // slot numbers.
        gridData = new ArrayList<>();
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

        gridTimeAdapter = new GridTimeAdapter(AddTomorrowPlanActivity.this, gridData);
        gridView.setAdapter(gridTimeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Cell positions are 0-based, while the adapter's slot numbers are 1-based, so
                // tapping the first cell passes 1.
                gridTimeAdapter.setGreen(position+1);
                List<Integer> list = gridTimeAdapter.getGreens();
                if (list!=null&&list.size()>0){
                    // Start is the label of the first selected slot. End is the label just after
                    // the last one, since a 1-based number used as a 0-based index points one cell
                    // further. Example: slots [3,4] give "10:00" to "11:00".
                    String startTime = gridData.get(list.get(0)-1);
                    String endTime = "";
                    // Slot 25 (21:00) has no following label, so the end is written out as 21:30.
                    if (list.get(list.size()-1)==gridData.size()){
                        endTime = "21:30";
                    }else {
                        endTime = gridData.get(list.get(list.size()-1));
                    }

                    if (startTime.equals(endTime)){
                        tv_select_time.setText("选择时间: "+ startTime);
                    }else {
                        tv_select_time.setText("选择时间: "+ startTime + " - "+ endTime);
                    }
                }else {
                    // An empty selection resets the label to its plain prompt.
                    tv_select_time.setText("选择时间");
                }
            }
        });
    }

    /**
     * Checks name, then price, and toasts only the first missing one. Content is optional. Returns
     * true only when both fields are non-empty.
     */
    private boolean validate(){
        boolean flag = false;
        if (StringUtil.isEmpty(et_name.getText().toString())){
            toast("请输入名字");
        }else if (StringUtil.isEmpty(et_price.getText().toString())){
            toast("请输入价格");
        }else {
            flag = true;
        }
        return flag;
    }

    /**
     * Builds the add request. startIndex and endIndex are the 1-based numbers of the first and
     * last selected slots, so slots [3,4] send "3" and "4". The submit handler checks that the
     * list is non-empty before this runs.
     */
    public void onAdd() {
        String url = "http://203.0.113.1/App/webService/employee/addDaliyWork";
        HashMap<String, String> map = new HashMap<>();
        if (id == 0){
            map.put("employeeId", employeeBean.getId());
        }else {
            map.put("employeeId", id+"");
        }
        map.put("datetime", DatesUtil.getDayStr(index));
        map.put("type", selectType+"");
        map.put("customer", et_name.getText().toString());
        // Content is sent only when typed. Name and money are always present because validate
        // passed.
        if (!StringUtil.isEmpty(et_content.getText().toString())){
            map.put("content", et_content.getText().toString());
        }
        map.put("money", et_price.getText().toString());
        List<Integer> list = gridTimeAdapter.getGreens();
        map.put("startIndex", list.get(0)+"");
        map.put("endIndex", String.valueOf(list.get(list.size()-1)));

        Log.i("TAG", JsonUtils.toJson(map));
        PromptUtils.showCenterProgressDialog(this);
        // Asynchronous POST. The progress dialog is closed in both callbacks. State 0 toasts and
        // finishes; state -1 with field errors toasts the first message; any other state closes
        // the dialog silently. A parse failure shows a generic error toast.
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>(){

            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState()==0){
                        toast("添加成功");
                        finish();
                    }else if (vo.getState()== -1&&(vo.getFieldErrors()!=null&&vo.getFieldErrors().size()>0)){
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                }catch (Exception e){
                    toast("服务器未知异常");
                }

            }});

    }

    /**
     * Edit request keyed by the plan's id. It sends no date or slot fields, and needs bean to be
     * non-null, which holds because only edit mode reaches it.
     */
    public void onUpdate() {
        String url = "http://203.0.113.1/App/webService/employee/modifyDaliyWork";
        HashMap<String, String> map = new HashMap<>();
        map.put("daliyWorkId", bean.getId()+"");
        map.put("type", selectType+"");
        map.put("customer", et_name.getText().toString());
        if (!StringUtil.isEmpty(et_content.getText().toString())){
            map.put("content", et_content.getText().toString());
        }
        map.put("money", et_price.getText().toString());

        Log.i("TAG", JsonUtils.toJson(map));
        PromptUtils.showCenterProgressDialog(this);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>(){

            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState()==0){
                        toast("修改成功");
                        finish();
                    }else if (vo.getState()== -1&&(vo.getFieldErrors()!=null&&vo.getFieldErrors().size()>0)){
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                }catch (Exception e){
                    toast("服务器未知异常");
                }

            }});
    }

    /**
     * Asks for the employee's booked slots on the chosen day. The time is sent in whole seconds,
     * made by dividing the millisecond value by 1000, so 86400000 becomes "86400".
     */
    public void getTime() {
        String url = "http://203.0.113.1/App/webService/healthBooking/getHealthBookingForEmployeeSchedule";
        HashMap<String, String> map = new HashMap<>();
        map.put("e_cd_id", employeeBean.getId()+"");
        map.put("time", DatesUtil.getDayStrLong(index)/1000+"");

        Log.i("TAG", JsonUtils.toJson(map) + url);
        PromptUtils.showCenterProgressDialog(this);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>(){

            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState()==0){
                        // The reply's data is parsed again as a ScheduleBean. Its remark is a
                        // comma-separated list of slot numbers: "3,4,7" marks slots 3, 4 and 7
                        // red. An empty remark clears the marks, and a non-numeric entry throws
                        // and ends in the error toast.
                        ScheduleBean scheduleBean = JsonUtils.fromJson(vo.getData(), ScheduleBean.class);
                        if (StringUtil.isEmpty(scheduleBean.getRemark())){
                            gridTimeAdapter.setRedArea(new ArrayList<Integer>());
                        }else {
                            String[] strs = scheduleBean.getRemark().split(",");
                            List<Integer> list = new ArrayList<Integer>();
                            for (int i = 0; i < strs.length;i++){
                                list.add(Integer.parseInt(strs[i]));
                            }
                            gridTimeAdapter.setRedArea(list);
                        }
                    }else if (vo.getState()== -1&&(vo.getFieldErrors()!=null&&vo.getFieldErrors().size()>0)){
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                }catch (Exception e){
                    toast("服务器未知异常");
                }

            }});
    }

    /**
     * Shows the type picker as a full-width dialog anchored to the bottom of the screen. Tapping
     * outside it dismisses it.
     */
    public void showListDialog(final String[] data){
        final BottomListDialog dialog = new BottomListDialog(AddTomorrowPlanActivity.this, R.style.BaseDialog, data);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();

        // 设置窗口宽度为充满全屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置窗口显示在底部
        window.setGravity(Gravity.BOTTOM);
        // 设置窗口动画弹入弹出
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.setListener(new BottomListDialog.OnAddListener() {

            @Override
            public void onAdd(int position) {
                dialog.dismiss();
                // The chosen position is stored even for the last entry, whose label text is not
                // copied into the target field.
                selectType = position;
                if (position!=(data.length-1)){
                    tv_target.setText(data[position]);
                }
                // Only position 1 leaves the price editable. Every other choice forces "0" and
                // disables the field, so validate's price check still passes.
                if (position == 1){
                    et_price.setEnabled(true);
                }else {
                    et_price.setText("0");
                    et_price.setEnabled(false);
                }
            }
        });
        // The width is applied again after show, taken from the default display's width.
        dialog.show();

        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // 获取屏幕宽、高用
        Display d = m.getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();

        // 宽度充满全屏
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }
}
