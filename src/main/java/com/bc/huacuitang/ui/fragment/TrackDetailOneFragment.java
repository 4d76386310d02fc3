/*
 * Shows one telephone visit record for editing and posts it back to the server. newInstance packs
 * the record, a status string and a flag into the arguments. onCreateView binds the views, reads
 * those arguments back, builds the time picker, wires the two picker rows and fills the form from
 * the record. The submit button runs validateParams, asks for confirmation and then calls
 * onSubmit, which sends the map built by createParams. validateParams and createParams are public
 * so TrackDetailTwoFragment can reuse the same form values for its own request.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.Telephonevisit;
import com.bc.huacuitang.ui.activity.TextContentActivity;
import com.bc.huacuitang.ui.dialog.BottomListDialog;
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

public class TrackDetailOneFragment extends Fragment {

    /**
     * Built once in initTimePicker; the click handler checks it for null, so a tap on the time row
     * before it exists does nothing.
     */
    private TimePickerView pvTime;
    /**
     * selectTime holds the visit time that will be sent: it starts as the record's time and is
     * replaced whenever the picker confirms a date. status comes from the caller and decides
     * whether the submit button shows.
     */
    private String selectTime, status;
    @BindView(R.id.track_detail_one_tiaoli)
    FrameLayout layout_tiaoli;
    @BindView(R.id.track_detail_one_yangshen)
    FrameLayout layout_yangshen;
    @BindView(R.id.track_detail_one_time)
    TextView tv_time;
    @BindView(R.id.track_detail_one_status)
    TextView tv_status;
    @BindView(R.id.track_detail_one_feedback)
    EditText et_feedback;
    @BindView(R.id.track_detail_one_remark)
    EditText et_remark;
    @BindView(R.id.track_detail_one_button)
    Button button;
    @BindView(R.id.track_detail_one_time_layout)
    LinearLayout layout_time;
    @BindView(R.id.track_detail_one_time_status)
    LinearLayout layout_status;
    private Telephonevisit bean;
    /**
     * selectType stores the last position picked in the status dialog; flag comes from the
     * arguments, and a value of 1 hides this page's submit button.
     */
    private int selectType = 0, flag;
    /**
     * Status labels in list order. createParams maps these exact strings back to the codes 1, 2
     * and 3, so renaming or reordering them here changes what is submitted unless createParams
     * changes too.
     */
    private String[] data = {"正常", "有问题", "无反馈"};

    /**
     * Arguments travel in a Bundle so they come back when the fragment is recreated; the record
     * goes in through putSerializable.
     */
    public static TrackDetailOneFragment newInstance(Telephonevisit bean, String status, int flag) {
        TrackDetailOneFragment fragment = new TrackDetailOneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("status", status);
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_track_detail_one, container, false);
        ButterKnife.bind(this, contactsLayout);
        // These are read after binding and before initData, which depends on all three;
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        bean = (Telephonevisit) getArguments().getSerializable("bean");
        status = getArguments().getString("status");
        flag = getArguments().getInt("flag", 0);
        // The picker is created first so the time row has something to open once initListener
        // wires it.
        initTimePicker();
        initListener();
        initData();
        return contactsLayout;
    }

    private void initListener() {
        layout_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pvTime != null) {
                    pvTime.show();
                }
            }
        });
        layout_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog(data);
            }
        });
    }

    private void initData() {
        if (bean != null) {
            // Codes 0 and 1 both show the first label, 2 shows the second and 3 the third; any
            // other code leaves the layout's text. Because createParams sends the first label as
            // "1", a record with code 0 is resubmitted as 1.
            if (bean.getStatus() == 1 || bean.getStatus() == 0) {
                tv_status.setText("正常");
            } else if (bean.getStatus() == 2) {
                tv_status.setText("有问题");
            } else if (bean.getStatus() == 3) {
                tv_status.setText("无反馈");
            }
            tv_time.setText(bean.getVisit_time());
            // Seeding selectTime from the record lets validateParams pass without the picker being
            // touched, as long as the record already has a time.
            selectTime = bean.getVisit_time();
            if (!StringUtil.isEmpty(bean.getFeedback())) {
                et_feedback.setText(bean.getFeedback());
            }
            if (!StringUtil.isEmpty(bean.getRemark())) {
                et_remark.setText(bean.getRemark());
            }
            // These three listeners are set only when a record exists, so with no record the two
            // rows and the button do nothing on tap.
            layout_tiaoli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), TextContentActivity.class);
                    intent.putExtra("title", "调理方案");
                    // The getC_id value is turned into a string by joining it to "", so 42 becomes
                    // "42".
                    intent.putExtra("id", "" + bean.getC_id());
                    startActivity(intent);
                }
            });
            layout_yangshen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), TextContentActivity.class);
                    intent.putExtra("title", "家居养身方案");
                    intent.putExtra("id", "" + bean.getC_id());
                    startActivity(intent);
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validateParams()) {
                        PromptUtils.showAlertDialog(getActivity(), "确定提交吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onSubmit();
                            }
                        });
                    }
                }
            });

        }
        // Visibility is decided in two steps: status "3" hides the button, then flag 1 hides it
        // whatever the status, so flag 1 always wins.
        if ("3".equals(status)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
        if (flag == 1) {
            button.setVisibility(View.GONE);
        }
    }

    private void initTimePicker() {
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.ALL);

        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Years run from fifty before the current one up to the current one; in year Y the range
        // is Y-50 through Y. The picker opens at the present moment.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 50, calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The confirmed date is formatted by DatesUtil and becomes both the text shown and
                // the value that validateParams checks.
                selectTime = DatesUtil.getTimeByDate(date);
                tv_time.setText(selectTime);
            }
        });
    }

    /**
     * Posts the createParams map asynchronously while a progress dialog is shown; both callbacks
     * close that dialog first.
     */
    public void onSubmit() {
        PromptUtils.showCenterProgressDialog(getActivity());
        String url = "http://203.0.113.1/App/webService/telephonevisit/addTelephonevisit";
        HashMap<String, String> map = createParams();
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
                ToastUtil.showCenterToast(getActivity(), "网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO value = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 means success: result code 200 goes back to the calling activity and
                    // the activity finishes. State -1 shows only the first field error. Any other
                    // state, or -1 without field errors, ends with no message.
                    if (value.getState() == 0) {
                        getActivity().setResult(200);
                        getActivity().finish();
                        ToastUtil.showCenterToast(getActivity(), "提交成功");
                    } else if (value.getState() == -1) {
                        if (value.getFieldErrors() != null && value.getFieldErrors().size() > 0) {
                            ToastUtil.showCenterToast(getActivity(), value.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Reached when the reply cannot be parsed into ResponseBaseVO or when anything
                    // in the branches above throws.
                    ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                }
            }
        });
    }

    //选择回访状态
    public void showListDialog(final String[] data) {
        // Opens the given labels as a bottom list that can be dismissed by touching outside it;
        // picking a row closes the list, stores the position in selectType and shows that label.
        final BottomListDialog dialog = new BottomListDialog(getActivity(), R.style.BaseDialog, data);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.setListener(new BottomListDialog.OnAddListener() {
            @Override
            public void onAdd(int position) {
                dialog.dismiss();
                selectType = position;
                // A position equal to data.length has no label, so tv_status keeps its text while
                // selectType still takes the value.
                if (position != data.length) {
                    tv_status.setText(data[position]);
                }
            }
        });
        // The width is set again after show() to the display's full width in pixels.
        dialog.show();
        WindowManager windowManager = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Only the visit time is required; an empty time shows a toast and returns false. The local
     * flag hides the field of the same name.
     */
    public boolean validateParams() {
        boolean flag = true;
        if (StringUtil.isEmpty(selectTime)) {
            ToastUtil.showCenterToast(getActivity(), "请输入回访时间");
            flag = false;
        }
        return flag;
    }

    /**
     * Builds the request body from the record's ids plus the current form state. It reads bean
     * without a null check, so it needs a record.
     */
    public HashMap<String, String> createParams() {
        HashMap<String, String> map = new HashMap<>();
        String status = tv_status.getText().toString();
        map.put("id", "" + bean.getId());
        map.put("c_id", "" + bean.getC_id());
        map.put("e_id", "" + bean.getE_id());
        map.put("s_id", "" + bean.getS_id());

        // Turns the shown label back into a status code; unrecognised text, such as the layout's
        // own text when the record's code was outside 0 to 3, is sent as "1".
        if (status.equals("正常")) {
            map.put("status", "1");
        } else if ("有问题".equals(status)) {
            map.put("status", "2");
        } else if ("无反馈".equals(status)) {
            map.put("status", "3");
        } else {
            map.put("status", "1");
        }
        // Uses the record's visit time when nothing has been selected.
        if (StringUtil.isEmpty(selectTime)) {
            map.put("visit_time", bean.getVisit_time());
        } else {
            map.put("visit_time", selectTime);
        }
        // Feedback, remark and uuid are left out of the map when empty rather than sent as empty
        // strings.
        if (!StringUtil.isEmpty(et_feedback.getText().toString())) {
            map.put("feedback", et_feedback.getText().toString());
        }
        if (!StringUtil.isEmpty(et_remark.getText().toString())) {
            map.put("remark", et_remark.getText().toString());
        }
        if (!StringUtil.isEmpty(bean.getUuid())) {
            map.put("uuid", bean.getUuid());
        }
        return map;
    }

}
