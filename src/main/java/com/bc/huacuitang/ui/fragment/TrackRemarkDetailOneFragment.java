/*
 * Shows one track record passed in as a serialized TrackManage, lets the user edit it and submits
 * it to a web service. newInstance stores the record and a status string as arguments, and
 * onCreateView binds the views, reads both values back, wires listeners and the time picker, then
 * fills the views from the record. With status "1" the plan text is fetched from the server by
 * customer id; otherwise it comes from the record. Status "3" hides the submit button and locks
 * the selector. The secret-editing screens report back through result codes that switch the
 * filled-in labels, and onSubmit reads those label texts back as flags, so the labels are the
 * state shared between them.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.CustomerTagHistory;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.ui.activity.SecretActivity;
import com.bc.huacuitang.ui.activity.TextContentActivity;
import com.bc.huacuitang.ui.view.FlowLayout;
import com.bc.huacuitang.ui.view.MyEditText;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ToastUtil;
import com.bigkoo.pickerview.TimePickerView;
import com.squareup.okhttp.Request;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class TrackRemarkDetailOneFragment extends Fragment {

    /**
     * Record being edited; read from the arguments in onCreateView and used by every listener and
     * by both request builders for its ids.
     */
    private TrackManage bean;
    /**
     * Mode read from the arguments: "1" loads the plan text from the server, "3" makes the screen
     * read-only, and any other value uses the record's own plan text.
     */
    private String status;
    @BindView(R.id.track_rdo_check_layout)
    FrameLayout layout_check;
    @BindView(R.id.track_rdo_time)
    TextView tv_time;
    @BindView(R.id.track_rdo_edittext)
    EditText editText;
    @BindView(R.id.track_rdo_flowlayout_one)
    FlowLayout flowLayout_one;
    @BindView(R.id.track_rdo_secret_life)
    TextView tv_life;
    @BindView(R.id.track_rdo_secret_topic)
    TextView tv_topic;
    @BindView(R.id.track_rdo_btn)
    Button button;
    @BindView(R.id.track_rdo_fangan_edittext)
    MyEditText et_fangan;
    @BindView(R.id.business_memo1)
    EditText business_memo1;

    private TimePickerView pvTime;
    /**
     * Time chosen in the picker; while it is still empty, the record's original track_date is sent
     * instead.
     */
    private String selectTime;

    /**
     * Both values are read back in onCreateView, so a fragment created only through the empty
     * constructor has null arguments there.
     */
    public static TrackRemarkDetailOneFragment newInstance(TrackManage bean, String status) {
        TrackRemarkDetailOneFragment f = new TrackRemarkDetailOneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("status", status);
        f.setArguments(bundle);
        return f;
    }

    public TrackRemarkDetailOneFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_track_remark_detail_one, container, false);
        // Binding must come first, because initListener and initData dereference the annotated
        // view fields.
        ButterKnife.bind(this, contactsLayout);
        bean = (TrackManage) getArguments().getSerializable("bean");
        status = getArguments().getString("status");
        initListener();
        initTimePicker();
        initData();
        // With status "1" the plan field is filled later by the asynchronous onGetInfo callback;
        // otherwise it is set immediately from the record.
        if (status.equals("1")) {
            onGetInfo(bean.getC_id());
        } else {
            et_fangan.setText(bean.getD_program_detail());
        }
        return contactsLayout;
    }

    /**
     * Views whose record fields are null or empty keep their layout defaults. The life and topic
     * labels show red "not filled" text when the flag is null or equals ISWRITE_NO, and green
     * "filled" text for any other value.
     */
    private void initData() {
        if (bean != null) {
            tv_time.setText("服务时间:" + bean.getTrack_date());
            if (!StringUtil.isEmpty(bean.getDialectics_program())) {
                editText.setText(bean.getDialectics_program());
            }
            if (!StringUtil.isEmpty(bean.getBusiness_memo())) {
                business_memo1.setText(bean.getBusiness_memo());
            }
            flowLayout_one.setData(1);
            // The stored value maps to a zero-based option and the selector is set one higher; for
            // example, a stored "60" gives index 2 and setSelect(3).
            int index1 = getSelectIndex(bean.getCon_home_heal_value());
            if (index1 != -1) {
                flowLayout_one.setSelect(index1 + 1);
            }
            flowLayout_one.setClickable(true);
            if (bean.getShenghuo_write() != null) {
                if (bean.getShenghuo_write() == TrackManage.ISWRITE_NO) {
                    tv_life.setText("未填写");
                    tv_life.setTextColor(getResources().getColor(R.color.text_red));
                } else {
                    tv_life.setText("已填写");
                    tv_life.setTextColor(getResources().getColor(R.color.text_green));
                }
            } else {
                tv_life.setText("未填写");
                tv_life.setTextColor(getResources().getColor(R.color.text_red));
            }
            if (bean.getHuati_write() != null) {
                if (bean.getHuati_write() == TrackManage.ISWRITE_NO) {
                    tv_topic.setText("未填写");
                    tv_topic.setTextColor(getResources().getColor(R.color.text_red));
                } else {
                    tv_topic.setText("已填写");
                    tv_topic.setTextColor(getResources().getColor(R.color.text_green));
                }
            } else {
                tv_topic.setText("未填写");
                tv_topic.setTextColor(getResources().getColor(R.color.text_red));
            }
        }
        // This check runs even when the record is null, so status "3" always hides submit and
        // disables selector clicks.
        if ("3".equals(status)) {
            button.setVisibility(View.GONE);
            flowLayout_one.setClickable(false);
        }
    }

    /**
     * The picker offers years from fifty years back up to the current year and starts at the
     * current time. A selection updates selectTime and the time label, and getData and onSubmit
     * send that value as track_date.
     */
    private void initTimePicker() {
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 50, calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                selectTime = DatesUtil.getTimeByDate(date);
                tv_time.setText("服务时间:" + selectTime);
            }
        });
    }

    /**
     * Mapping: "-100" gives 0, "0" gives 1, "60" gives 2 and "100" gives 3. Any other value,
     * including null, gives -1, which leaves the selector unselected.
     */
    private int getSelectIndex(String value) {
        int index = -1;
        if ("-100".equals(value)) {
            index = 0;
        } else if ("0".equals(value)) {
            index = 1;
        } else if ("60".equals(value)) {
            index = 2;
        } else if ("100".equals(value)) {
            index = 3;
        }
        return index;
    }

    /**
     * The life and topic screens are opened with request codes 100 and 101, but onActivityResult
     * decides by the result codes 200 and 201 alone.
     */
    private void initListener() {
        layout_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TextContentActivity.class);
                intent.putExtra("title", "调理方案");
                intent.putExtra("id", "" + bean.getC_id());
                startActivity(intent);
            }
        });
        tv_life.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SecretActivity.class);
                intent.putExtra("id", "" + bean.getC_id());
                intent.putExtra("trackManageId", "" + bean.getId());
                intent.putExtra("type", String.valueOf(CustomerTagHistory.TYPE_SHENGHUO));
                intent.putExtra("flag", true);
                startActivityForResult(intent, 100);
            }
        });
        tv_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SecretActivity.class);
                intent.putExtra("id", "" + bean.getC_id());
                intent.putExtra("trackManageId", "" + bean.getId());
                intent.putExtra("type", String.valueOf(CustomerTagHistory.TYPE_HUATI));
                intent.putExtra("flag", true);
                startActivityForResult(intent, 101);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit request is sent only after the positive click of the confirmation
                // dialog.
                PromptUtils.showAlertDialog(TrackRemarkDetailOneFragment.this.getActivity(),
                        "确定提交吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onSubmit();
                            }
                        });

            }
        });
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pvTime != null) {
                    pvTime.show();
                }
            }
        });
    }

    /**
     * Checks the plan text, then the project text, then the selector, and stops with a toast at
     * the first empty one; returns true only when all three are filled.
     */
    public boolean validateParams() {
        boolean flag = false;
        if (StringUtil.isEmpty(et_fangan.getText().toString())) {
            ToastUtil.showCenterToast(getActivity(), "请输入调理方案");
        } else if (StringUtil.isEmpty(editText.getText().toString())) {
            ToastUtil.showCenterToast(getActivity(), "请填写项目");
        } else if (StringUtil.isEmpty(flowLayout_one.getSelectStr())) {
            ToastUtil.showCenterToast(getActivity(), "请选择到店理疗配合");
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            tv_life.setText("已填写");
            tv_life.setTextColor(getResources().getColor(R.color.text_green));
        } else if (resultCode == 201) {
            tv_topic.setText("已填写");
            tv_topic.setTextColor(getResources().getColor(R.color.text_green));
        }
    }

    /**
     * Builds the same field map as onSubmit without sending it. Here the write flags are the
     * literals "1" and "0" taken from the label texts, and an empty selector is sent as the
     * literal "不选".
     */
    public HashMap<String, String> getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("trackManageId", "" + bean.getId());
        map.put("c_id", "" + bean.getC_id());
        map.put("e_id", "" + bean.getE_id());
        map.put("s_id", "" + bean.getS_id());
        map.put("business_memo", "" + business_memo1.getText().toString());
        // A time picked in this session overrides the record's original date.
        if (StringUtil.isEmpty(selectTime)) {
            map.put("track_date", bean.getTrack_date());
        } else {
            map.put("track_date", selectTime);
        }
        map.put("dialectics_program", editText.getText().toString());
        if (StringUtil.isEmpty(flowLayout_one.getSelectStr())) {
            map.put("con_home_heal", "不选");
        } else {
            map.put("con_home_heal", flowLayout_one.getSelectStr());
        }
        if ("已填写".equals(tv_life.getText().toString())) {
            map.put("shenghuo_write", "1");
        } else {
            map.put("shenghuo_write", "0");
        }
        if ("已填写".equals(tv_topic.getText().toString())) {
            map.put("huati_write", "1");
        } else {
            map.put("huati_write", "0");
        }
        map.put("d_program_detail", et_fangan.getText().toString());
        return map;
    }

    /**
     * Builds the request from the record's ids and the current view contents, shows a progress
     * dialog and posts asynchronously; both callbacks close that dialog.
     */
    public void onSubmit() {
        String url = "http://203.0.113.10/App/webService/trackManage/submitTrackManageV2";
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("trackManageId", "" + bean.getId());
        map.put("c_id", "" + bean.getC_id());
        map.put("e_id", "" + bean.getE_id());
        map.put("s_id", "" + bean.getS_id());
        map.put("business_memo", "" + business_memo1.getText().toString());
        if (StringUtil.isEmpty(selectTime)) {
            map.put("track_date", bean.getTrack_date());
        } else {
            map.put("track_date", selectTime);
        }
        map.put("dialectics_program", editText.getText().toString());
        if (StringUtil.isEmpty(flowLayout_one.getSelectStr())) {
            map.put("con_home_heal", "不选");
        } else {
            map.put("con_home_heal", flowLayout_one.getSelectStr());
        }

        // The flags come from the label text, so they reflect updates made in onActivityResult as
        // well as the initial state of the record.
        map.put("shenghuo_write", String.valueOf("已填写".equals(tv_life.getText().toString()) ? TrackManage.ISWRITE_YES : TrackManage.ISWRITE_NO));
        map.put("huati_write", String.valueOf("已填写".equals(tv_topic.getText().toString()) ? TrackManage.ISWRITE_YES : TrackManage.ISWRITE_NO));
        map.put("d_program_detail", et_fangan.getText().toString());
        Log.i("TAG", JsonUtils.toJson(map));
        PromptUtils.showCenterProgressDialog(getActivity());
        // State 0 shows a success toast, sets activity result 201 and finishes the host activity.
        // State -1 shows the first field error, if there is one. Other states do nothing, and a
        // parse failure shows the generic server-error toast.
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error only closes the progress dialog; no message is shown.
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO responseBaseVO = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (responseBaseVO.getState() == 0) {
                        ToastUtil.showCenterToast(getActivity(), "提交成功");
                        getActivity().setResult(201);
                        getActivity().finish();
                    } else if (responseBaseVO.getState() == -1) {
                        if (responseBaseVO.getFieldErrors() != null && responseBaseVO.getFieldErrors().size() > 0) {
                            ToastUtil.showCenterToast(getActivity(), responseBaseVO.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                }
            }
        });
    }

    /**
     * Posts the customer id and writes the returned program detail into the plan field. Network
     * errors are ignored, state -1 shows the first field error, and a parse failure shows the
     * generic toast.
     */
    public void onGetInfo(int id) {
        String url = "http://203.0.113.10/App/webService/trackManage/getProgramDetailAndHomeHealth";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", "" + id);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                try {
                    ResponseBaseVO responseBaseVO = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (responseBaseVO.getState() == 0) {
                        // The data payload is parsed a second time into a TrackManage, of which
                        // only d_program_detail is used.
                        TrackManage trackManage = JsonUtils.fromJson(responseBaseVO.getData(), TrackManage.class);
                        et_fangan.setText(trackManage.getD_program_detail());
                    } else if (responseBaseVO.getState() == -1) {
                        if (responseBaseVO.getFieldErrors() != null && responseBaseVO.getFieldErrors().size() > 0) {
                            ToastUtil.showCenterToast(getActivity(), responseBaseVO.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                }
            }
        });
    }
}
