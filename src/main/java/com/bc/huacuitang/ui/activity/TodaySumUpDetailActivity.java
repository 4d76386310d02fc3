/*
 * Shows one employee's work summary for a single day, with its counters, and lets the user edit
 * and submit the written summary text. onCreate reads the intent extras, sets the title, and then
 * calls initData, initListener and onGetInfo in that order. initData and the day-navigation taps
 * turn the day offset in index into currentDate. initListener also fixes type and the submit
 * button state. onGetInfo then posts those values and either fills the views and bean or clears
 * them through showNoSummary. The submit button checks the text and bean, asks for confirmation,
 * and calls onSubmit, which posts the text back with bean's id and flag.
 */
package com.bc.huacuitang.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.EmpBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.WorkSummary;
import com.bc.huacuitang.ui.view.ExpandableLayout;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class TodaySumUpDetailActivity extends BaseTopBarActivity {

    /**
     * Counter views. In onGetInfo each *_snum view receives a plain WorkSummary sum and its *_enum
     * partner receives the matching *_end value. The remark, feedback and appoint views pair a sum
     * with its *_unfinish value. showNoSummary resets all fourteen to "0".
     */
    @BindView(R.id.today_sum_up_service_snum)
    TextView tv_service_snum;
    @BindView(R.id.today_sum_up_service_enum)
    TextView tv_service_enum;
    @BindView(R.id.today_sum_up_recharge_enum)
    TextView tv_recharge_enum;
    @BindView(R.id.today_sum_up_recharge_snum)
    TextView tv_recharge_snum;
    @BindView(R.id.today_sum_up_pudian_snum)
    TextView tv_pudian_snum;
    @BindView(R.id.today_sum_up_putidna_enum)
    TextView tv_pudian_enum;
    @BindView(R.id.today_sum_up_consume_snum)
    TextView tv_consume_snum;
    @BindView(R.id.today_sum_up_consume_enum)
    TextView tv_consume_enum;
    @BindView(R.id.today_sum_up_remark_num)
    TextView tv_remark_num;
    @BindView(R.id.today_sum_up_uremark_num)
    TextView tv_uremark_num;
    @BindView(R.id.today_sum_up_feedback_num)
    TextView tv_feedback_num;
    @BindView(R.id.today_sum_up_ufeedback_num)
    TextView tv_ufeedback_num;
    @BindView(R.id.today_sum_up_appoint_num)
    TextView tv_appoint_num;
    @BindView(R.id.today_sum_up_uappoint_num)
    TextView tv_uappoing_num;
    @BindView(R.id.today_sum_up_zongjie_edittext)
    EditText editText;
    @BindView(R.id.today_sum_up_d_prev)
    TextView tv_prev;
    @BindView(R.id.today_sum_up_d_next)
    TextView tv_next;
    @BindView(R.id.today_sum_up_d_time)
    TextView tv_time;
    @BindView(R.id.today_sum_up_d_name)
    TextView tv_name;
    @BindView(R.id.today_sum_up_d_store)
    TextView tv_store;
    @BindView(R.id.today_sum_up_d_actor)
    TextView tv_actor;
    @BindView(R.id.today_sum_up_d_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.today_sum_up_d_scrollView)
    ScrollView scrollView;
    @BindView(R.id.today_sum_up_d_button)
    Button button;
    /**
     * Collapsible sections, each toggled by its own click listener in initListener. The arrow
     * image beside each is set to 180 degrees while expanded and 0 while collapsed.
     */
    @BindView(R.id.today_sum_up_yeji_expand)
    ExpandableLayout expand_yeji;
    @BindView(R.id.today_sum_up_finish_expand)
    ExpandableLayout expand_finish;
    @BindView(R.id.today_sum_up_unfinish_expand)
    ExpandableLayout expand_unfinish;
    @BindView(R.id.today_sum_up_zongjie_expand)
    ExpandableLayout expand_zongjie;
    @BindView(R.id.today_sum_up_finish_expangimg)
    ImageView img_finish_expand;
    @BindView(R.id.today_sum_up_yeji_expandimg)
    ImageView img_yeji_expand;
    @BindView(R.id.today_sum_up_unfinish_expand_img)
    ImageView img_unfinish_expand;
    @BindView(R.id.today_sum_up_zongjie_expand_img)
    ImageView img_zongjie_expand;
    @BindView(R.id.today_sum_up_finish_three)
    TextView tv_finish_three;
    @BindView(R.id.today_sum_up_finish_two)
    TextView tv_finish_two;
    @BindView(R.id.today_sum_up_finish_one)
    TextView tv_finish_one;
    @BindView(R.id.today_sum_up_unfinish_one)
    TextView tv_unfinish_one;
    @BindView(R.id.today_sum_up_unfinish_two)
    TextView tv_unfinish_two;
    @BindView(R.id.today_sum_up_unfinish_three)
    TextView tv_unfinish_three;
    @BindView(R.id.today_sum_up_yeji_one)
    TextView tv_yeji_one;
    @BindView(R.id.today_sum_up_yeji_two)
    TextView tv_yeji_two;
    @BindView(R.id.today_sum_up_yeji_three)
    TextView tv_yeji_three;
    @BindView(R.id.today_sum_up_yeji_four)
    TextView tv_yeji_four;
    /**
     * These rows are clickable LinearLayouts despite the tv_ prefix. Each opens a list activity
     * and passes empBean's e_id as "id".
     */
    @BindView(R.id.today_sum_up_unfinish_beiwang)
    LinearLayout tv_unfinishBeiwang;
    @BindView(R.id.today_sum_up_unfinish_huifang)
    LinearLayout tv_unfinishHuifang;
    @BindView(R.id.today_sum_up_unfinish_yuyue)
    LinearLayout tv_unfinishYuyue;
    @BindView(R.id.today_sum_up_finish_beiwang)
    LinearLayout tv_finishBeiwang;
    @BindView(R.id.today_sum_up_finish_huifang)
    LinearLayout tv_finishHuifang;
    /**
     * Sent as the "type" parameter in onGetInfo and forwarded to TodaySumUpDetailLowerActivity.
     * When flag is 0, initListener overwrites the extra with "1" for the user's own summary or "0"
     * for someone else's.
     */
    private String type;
    /**
     * Day offset handed to DatesUtil. The prev and next taps change it by one, so starting from 0,
     * two prev taps give -2.
     */
    private int index = 0;
    /**
     * Date string for index. It is sent as "datetime" both when fetching and when submitting.
     */
    private String currentDate;
    /**
     * A value of 0, the default, selects getSomeOneWorkSummary. Any other value selects
     * getSomeOneWorkSummaryDZ and adds roleId. Only a value of exactly 1 gets the two-way title
     * choice in onCreate.
     */
    private int flag;
    /**
     * The employee whose summary is shown, taken from the "bean" extra. An e_id of 0 makes
     * onGetInfo fall back to employeeBean's id.
     */
    private EmpBean empBean;
    /**
     * The summary returned by the last successful fetch, or null when there is none. The submit
     * handler refuses to continue while it is null, and onSubmit reads its id and flag.
     */
    private WorkSummary bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_sumup_detail);
        ButterKnife.bind(this);
        // index defaults to 0 when the extra is absent, so the screen opens on the day that
        // DatesUtil maps to offset 0.
        type = getIntent().getStringExtra("type");
        empBean = (EmpBean) getIntent().getSerializableExtra("bean");
        flag = getIntent().getIntExtra("flag", 0);
        index = getIntent().getIntExtra("index",0);
        // The title depends on flag and on whether empBean's name equals employeeBean's name. Only
        // flag 1 combined with a matching name adds the right-hand button that opens the
        // subordinate list.
        if(flag == 1) {
            if(employeeBean.getName().equals(empBean.getE_name())) {
                initTopBar("店长总结");
                layout_topbar.getRightView().setVisibility(View.VISIBLE);
                layout_topbar.setRight();
                layout_topbar.setRightText("查看下级");
                layout_topbar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only type is forwarded here; the date and the employee are not passed
                        // on.
                        Intent intent = new Intent(TodaySumUpDetailActivity.this, TodaySumUpDetailLowerActivity.class);
                        intent.putExtra("type",type);
                        startActivity(intent);
                    }
                });
            }else {
                initTopBar("调理师总结");
            }
        }else {
            initTopBar("今日总结");
        }
        // The call order matters. initData sets currentDate, and initListener sets type when flag
        // is 0 and disables the button for other employees. onGetInfo reads both values, so it
        // must run last.
        initData();
        initListener();
        onGetInfo();
    }

    private void initData() {
        // currentDate and the visible date label are both derived from the same index, so they
        // stay in step.
        currentDate = DatesUtil.getDayStr(index);
        tv_time.setText(DatesUtil.getDay(index));
        // Relabels several rows only when a flag 1 screen shows the user's own summary. All other
        // cases keep the layout's labels.
        if(flag == 1) {
            if(empBean.getE_name().equals(employeeBean.getName())) {
                tv_yeji_one.setText("服务人次");
                tv_finish_one.setText("调理审核");
                tv_finish_two.setText("回访审核");
                tv_finish_three.setText("预约备注");
                tv_unfinish_one.setText("调理审核");
                tv_unfinish_two.setText("回访审核");
                tv_unfinish_three.setText("预约审核");
            }
        }
    }

    private void initListener() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the spinner, shifts the day, recomputes the date and refetches. bean and
                // the views keep the old day's values until the response replaces or clears them.
                progressBar.setVisibility(View.VISIBLE);
                index--;
                currentDate = DatesUtil.getDayStr(index);
                tv_time.setText(DatesUtil.getDay(index));
                onGetInfo();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                index++;
                currentDate = DatesUtil.getDayStr(index);
                tv_time.setText(DatesUtil.getDay(index));
                onGetInfo();
            }
        });

        // isExpanded is read before the state changes, so the arrow matches the new state. An
        // expanded section collapses and its arrow returns to 0 degrees.
        expand_yeji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean result = expand_yeji.isExpanded();
                if (result) {
                    img_yeji_expand.setRotation(0);
                } else {
                    img_yeji_expand.setRotation(180);
                }
                expand_yeji.setExpanded(!result);
            }
        });
        expand_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean result = expand_finish.isExpanded();
                if (result) {
                    img_finish_expand.setRotation(0);
                } else {
                    img_finish_expand.setRotation(180);
                }
                expand_finish.setExpanded(!result);
            }
        });
        expand_unfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean result = expand_unfinish.isExpanded();
                if (result) {
                    img_unfinish_expand.setRotation(0);
                } else {
                    img_unfinish_expand.setRotation(180);
                }
                expand_unfinish.setExpanded(!result);
            }
        });
        expand_zongjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean result = expand_zongjie.isExpanded();
                if (result) {
                    img_zongjie_expand.setRotation(0);
                } else {
                    img_zongjie_expand.setRotation(180);
                }
                expand_zongjie.setExpanded(!result);
            }
        });
        // The finished and unfinished remark rows both open TrackRemarkActivity. The two visit
        // rows open ServiceFeedbackActivity. The unfinished booking row opens
        // CustomerAppointActivity.
        tv_finishBeiwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TodaySumUpDetailActivity.this, TrackRemarkActivity.class);
                intent.putExtra("id",empBean.getE_id());
                startActivity(intent);
            }
        });
        tv_finishHuifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TodaySumUpDetailActivity.this, ServiceFeedbackActivity.class);
                intent.putExtra("id",empBean.getE_id());
                startActivity(intent);
            }
        });
        tv_unfinishBeiwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TodaySumUpDetailActivity.this, TrackRemarkActivity.class);
                intent.putExtra("id",empBean.getE_id());
                startActivity(intent);
            }
        });
        tv_unfinishHuifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TodaySumUpDetailActivity.this, ServiceFeedbackActivity.class);
                intent.putExtra("id",empBean.getE_id());
                startActivity(intent);
            }
        });
        tv_unfinishYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TodaySumUpDetailActivity.this, CustomerAppointActivity.class);
                intent.putExtra("id",empBean.getE_id());
                startActivity(intent);
            }
        });

        // All four sections start expanded with their arrows at 180 degrees, which keeps the
        // toggle handlers' state-to-rotation rule consistent from the first tap.
        expand_yeji.setExpanded(true);
        expand_finish.setExpanded(true);
        expand_unfinish.setExpanded(true);
        expand_zongjie.setExpanded(true);
        img_yeji_expand.setRotation(180);
        img_finish_expand.setRotation(180);
        img_unfinish_expand.setRotation(180);
        img_zongjie_expand.setRotation(180);
        // When flag is 0, viewing oneself sets type "1" and leaves the button as the layout
        // defines it. Viewing someone else sets type "0" and greys out and disables the button.
        // For other flags type keeps its extra value, and only the role label and the button state
        // vary.
        if(flag == 0) {
            if(employeeBean.getName().equals(empBean.getE_name())){
                tv_name.setText(employeeBean.getName());
                tv_store.setText(employeeBean.getShopName());
                type = "1";
                tv_actor.setText("调理师");
            }else {
                tv_name.setText(empBean.getE_name());
                tv_store.setText(employeeBean.getShopName());
                tv_actor.setText("调理师");
                type = "0";
                button.setBackgroundColor(getResources().getColor(R.color.gray));
                button.setEnabled(false);
            }
        }else {
            tv_name.setText(empBean.getE_name());
            tv_store.setText(employeeBean.getShopName());
            if(empBean.getE_name().equals(employeeBean.getName())){
                tv_actor.setText("店长");
            }else {
                tv_actor.setText("调理师");
                button.setBackgroundColor(getResources().getColor(R.color.gray));
                button.setEnabled(false);
            }
        }
        // Checks run in this order: non-empty text first, then a loaded bean, then a confirmation
        // dialog, and only after that onSubmit.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validate()) {
                    if(bean != null) {
                        PromptUtils.showAlertDialog(TodaySumUpDetailActivity.this, "确定提交总结吗?",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onSubmit();
                                    }
                                });
                    }else {
                        toast("当前没有总结，不能提交");
                    }

                }

            }
        });
    }

    /**
     * Returns false and shows a toast when the summary text is empty according to
     * StringUtil.isEmpty. Otherwise it returns true.
     */
    private boolean validate() {
       if(StringUtil.isEmpty(editText.getText().toString())) {
           toast("请输入总结内容");
           return false;
       }
        return true;
    }

    private void onGetInfo() {
        //employeeId,datetime,type,roleId
        HashMap<String, String> map = new HashMap<String, String>();
        // employeeBean.getId() is put in directly as a String, while e_id is turned into a string
        // by concatenation. For example, an e_id of 57 is sent as "57".
        if(empBean.getE_id() == 0) {
            map.put("employeeId", employeeBean.getId());
        }else {
            map.put("employeeId",  "" + empBean.getE_id());
        }
        map.put("datetime",currentDate);
        map.put("type",type);
        String url;
        // The DZ endpoint additionally needs roleId, which is taken from empBean's r_id.
        if(flag == 0)
            url = "http://203.0.113.1/App/webService/employee/getSomeOneWorkSummary";
        else {
            url = "http://203.0.113.1/App/webService/employee/getSomeOneWorkSummaryDZ";
            map.put("roleId", "" + empBean.getR_id());
        }
        Log.i("TAG", JsonUtils.toJson(map));
        // The error path hides the spinner and clears the screen through showNoSummary, so stale
        // counters from another day are not left showing.
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
                toast("网络异常");
                showNoSummary();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response,
                            ResponseBaseVO.class);
                    // State 0 is success. Data is parsed into WorkSummary, and a null result
                    // clears the screen. State -1 toasts the first field error and disables the
                    // button, but keeps the current counters and bean. Any other state changes
                    // nothing except hiding the spinner.
                    if (vo.getState() == 0) {
                        bean = JsonUtils.fromJson(vo.getData(),
                                WorkSummary.class);
                        if(bean != null) {
                            // Numbers are turned into text with "" + value. The money fields,
                            // recharge and consume, also go through StringUtil.save2Point.
                            tv_service_snum.setText("" + bean.getService_sum());
                            tv_service_enum.setText("" + bean.getService_sum_end());
                            tv_recharge_snum.setText(StringUtil.save2Point("" + bean.getMoney_in_sum()));
                            tv_recharge_enum.setText(StringUtil.save2Point("" + bean.getMoney_in_sum_end()));
                            tv_pudian_snum.setText("" + bean.getBasetarget_sum());
                            tv_pudian_enum.setText("" + bean.getBasetarget_sum_end());
                            tv_consume_snum.setText(StringUtil.save2Point("" + bean.getMoney_out_sum()));
                            tv_consume_enum.setText(StringUtil.save2Point("" + bean.getMoney_out_sum_end()));
                            tv_remark_num.setText("" + bean.getTrack_sum());
                            tv_uremark_num.setText("" + bean.getTrack_sum_unfinish());
                            tv_feedback_num.setText("" + bean.getVisit_sum());
                            tv_ufeedback_num.setText("" + bean.getVisit_sum_unfinish());
                            tv_appoint_num.setText("" + bean.getBooking_sum());
                            tv_uappoing_num.setText("" + bean.getBooking_sum_unfinish());
                            progressBar.setVisibility(View.GONE);
                            // Re-enables submission only for the user's own summary. This undoes a
                            // disabled state left by showNoSummary or a state -1 reply for an
                            // earlier day. Other employees' screens stay disabled from
                            // initListener.
                            if(employeeBean.getName().equals(empBean.getE_name())){
                                button.setBackgroundResource(R.drawable.btn_selector);
                                button.setEnabled(true);
                            }
                            // Replaces whatever the user had typed with the server's content for
                            // this day.
                            editText.setText(bean.getContent());
                        }else {
                            showNoSummary();
                            progressBar.setVisibility(View.GONE);
                        }
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null
                                && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                        button.setBackgroundColor(getResources().getColor(R.color.gray));
                        button.setEnabled(false);
                    }
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    toast("服务器未知异常");
                }
            }
        });
    }

    /** 当天没有总结（或没有取到）：各项为0，内容为空，不能提交 */
    private void showNoSummary() {
        // Clearing bean makes the submit handler stop with its no-summary toast even if the button
        // were enabled again.
        bean = null;
        for (TextView num : new TextView[]{tv_service_snum, tv_service_enum, tv_recharge_snum, tv_recharge_enum,
                tv_pudian_snum, tv_pudian_enum, tv_consume_snum, tv_consume_enum, tv_remark_num, tv_uremark_num,
                tv_feedback_num, tv_ufeedback_num, tv_appoint_num, tv_uappoing_num}) {
            num.setText("0");
        }
        editText.setText("");
        button.setBackgroundColor(getResources().getColor(R.color.gray));
        button.setEnabled(false);
    }

    private void onSubmit() {
        // The centre progress dialog is closed in both callbacks before anything else runs.
        PromptUtils.showCenterProgressDialog(this);
        String url = "http://203.0.113.1/App/webService/employee/addWorkSummary";
        HashMap<String, String> map = new HashMap<String, String>();
        // employeeId is always employeeBean's id, never empBean's. bean is non-null here because
        // the submit handler checks it before the confirmation dialog appears.
        map.put("employeeId", employeeBean.getId());
        map.put("datetime", currentDate);
        map.put("content",editText.getText().toString());
        map.put("flag",bean.getFlag() + "");
        map.put("workSummaryId",bean.getId()+"");
        Log.i("TAG", JsonUtils.toJson(map));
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
                    ResponseBaseVO vo = JsonUtils.fromJson(response,
                            ResponseBaseVO.class);
                    // State 0 closes the screen. State -1 shows the first field error and keeps
                    // the screen open for another try. A parse failure shows a generic toast.
                    if (vo.getState() == 0) {
                        finish();
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null
                                && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }
}
