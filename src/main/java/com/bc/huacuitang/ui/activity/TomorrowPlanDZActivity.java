/*
 * Shows one day's plan totals for the logged-in employee, lets the user type and submit that day's
 * plan content, and lists the employees counted in the totals. onGetInfo posts the employee id and
 * date string, then fills the counters, the edit box and the employee list from a TotalPlanDZBean.
 * onSubmit posts the edited text for the day derived from index. Prev and next move index by one
 * and reload, and onResume reloads on every return. Tapping an employee opens TomorrowPlanActivity
 * with that employee's e_id, the current date string and index, so the detail screen starts on the
 * same day.
 */
package com.bc.huacuitang.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.TomorrowPlanDzAdapter;
import com.bc.huacuitang.bean.EmpBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.TotalPlanDZBean;
import com.bc.huacuitang.ui.view.ScrollListView;
import com.bc.huacuitang.ui.view.TopBarLayout;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TomorrowPlanDZActivity extends BaseTopBarActivity {
    @BindView(R.id.tomorrow_plan_prev)
    TextView tv_prev;
    @BindView(R.id.tomorrow_plan_title)
    TextView tv_title;
    @BindView(R.id.tomorrow_plan_next)
    TextView tv_next;

    @BindView(R.id.tomorrow_plan_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.topbar)
    TopBarLayout topbar;
    @BindView(R.id.item_tpdz_jiaoyu_num)
    TextView tv_jiaoyuNum;
    @BindView(R.id.item_tpdz_pudian_num)
    TextView tv_pudianNum;
    @BindView(R.id.item_tpdz_sale_num)
    TextView tv_saleNum;
    @BindView(R.id.item_tpdz_edittext)
    EditText editText;
    @BindView(R.id.item_tpdz_planemployee_num)
    TextView tv_planemployeeNum;

    @BindView(R.id.item_tpdz_listview)
    ScrollListView listview;

    @BindView(R.id.item_tpdz_btn)
    Button button;

    @BindView(R.id.item_tpdz_huizong_num)
    TextView tv_huizong_num;

    /**
     * Date string sent as datetime. It starts at DatesUtil.getDayStr(1), matching the default
     * index of 1, and is rebuilt from index on every page change.
     */
    private String currentMonth;
    private TomorrowPlanDzAdapter mAdapter;
    /**
     * Finished employees followed by unfinished ones. The list is shared with mAdapter and updated
     * in place.
     */
    private List<EmpBean> mData;
    /**
     * Day value used for the title, the date string and the datetime sent on submit.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tomorrow_plan_dz);
        ButterKnife.bind(this);
        initTopBar("明日计划");
        // The top bar's right button opens TodaySumUpDetailLowerActivity with an empty type extra.
        layout_topbar.getRightView().setVisibility(View.VISIBLE);
        layout_topbar.setRight();
        layout_topbar.setRightText("查看下级");
        layout_topbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TomorrowPlanDZActivity.this, TodaySumUpDetailLowerActivity.class);
                intent.putExtra("type", "");
                startActivity(intent);
            }
        });
        initListener();
        initData();
        // init creates mData and mAdapter before onResume triggers the first onGetInfo, whose
        // callback needs both.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onGetInfo();
    }

    private void initData() {
        // There is no time extra on this screen, so the date always starts from getDayStr(1).
        currentMonth = DatesUtil.getDayStr(1);
        tv_title.setText(DatesUtil.getDay(index));
    }

    private void init() {
        mData = new ArrayList<>();
        mAdapter = new TomorrowPlanDzAdapter(this, mData);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(TomorrowPlanDZActivity.this, TomorrowPlanActivity.class);
                // A nonzero e_id makes TomorrowPlanActivity query that employee. An e_id of 0
                // would make it fall back to the logged-in one.
                intent.putExtra("id", mData.get(position).getE_id());
                intent.putExtra("time", currentMonth);
                intent.putExtra("index", index);
                startActivity(intent);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty edit box is refused with a toast. Otherwise a confirm dialog must be
                // accepted before onSubmit runs.
                if (StringUtil.isEmpty(editText.getText().toString())) {
                    toast("请输入计划内容");
                    return;
                }
                PromptUtils.showAlertDialog(TomorrowPlanDZActivity.this, "确定提交计划吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onSubmit();
                    }
                });
            }
        });
    }

    private void initListener() {
        tv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the spinner, moves one day back, rebuilds the date string and title, and
                // clears the rows before reloading. The counters and edit box keep the old day's
                // values until the reply arrives.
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
    }

    public void onGetInfo() {
        String url = "http://203.0.113.10/App/webService/employee/getTotalDaliyWorkByTimeDZ";
        HashMap<String, String> map = new HashMap<>();
        // Always the logged-in employee, since this screen takes no id extra.
        map.put("employeeId", employeeBean.getId());
        map.put("datetime", currentMonth);
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed request only hides the spinner. The counters, edit box and list keep
                // their current contents.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        TotalPlanDZBean bean = JsonUtils.fromJson(vo.getData(), TotalPlanDZBean.class);
                        // The summary line shows the server's finish value as is, while the
                        // employee count below is computed on this side.
                        tv_huizong_num.setText("已计划汇总" + "    " + bean.getFinish());
                        // Counts employees whose is_finished is 1 across both lists. For example,
                        // flags 1,1,0 in the finished list and 0,1 in the unfinished list give 3.
                        int num = 0;
                        for (EmpBean b : bean.getFinishEmployees()) {
                            if (b.getIs_finished() == 1) {
                                num++;
                            }
                        }
                        for (EmpBean b : bean.getUnFinishEmployees()) {
                            if (b.getIs_finished() == 1) {
                                num++;
                            }
                        }
                        tv_planemployeeNum.setText("已计划员工" + "    " + num);
                        // The numbers are prefixed with an empty string so setText receives text
                        // rather than an int, which it would treat as a resource id.
                        tv_jiaoyuNum.setText("" + bean.getDaliyWork().getService_sum());
                        tv_pudianNum.setText("" + bean.getDaliyWork().getTarget_sum());
                        tv_saleNum.setText("" + bean.getDaliyWork().getSales_sum());
                        // Each load overwrites the edit box with the server's content, so text
                        // typed before leaving and returning to the screen is replaced.
                        editText.setText(bean.getDaliyWork().getTarget_content());
                        // Finished employees come first, then unfinished ones. The positions used
                        // by the item click handler follow this order.
                        List<EmpBean> temp = new ArrayList<EmpBean>();
                        temp.addAll(bean.getFinishEmployees());
                        temp.addAll(bean.getUnFinishEmployees());
                        mData.clear();
                        mData.addAll(temp);
                        mAdapter.notifyDataSetChanged();
                    } else if (vo.getState() == -1) {
                        // Only the first field error is shown, and a missing or empty error list
                        // shows nothing.
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            toast(vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or applying the reply ends in a generic toast.
                    // Views set before the failure keep their new values.
                    toast("服务器未知异常");
                }
            }
        });
    }

    public void onSubmit() {
        // The progress dialog is closed on both the error and the response paths.
        PromptUtils.showCenterProgressDialog(this);
        String url = "http://203.0.113.10/App/webService/employee/addDaliyWorkDZ";
        HashMap<String, String> map = new HashMap<>();
        map.put("employeeId", employeeBean.getId());
        // The day is rebuilt from index, which matches currentMonth after any page change.
        map.put("datetime", DatesUtil.getDayStr(index));
        map.put("content", editText.getText().toString());
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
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
                    if (vo.getState() == 0) {
                        toast("计划提交成功");
                        // Success closes the screen. On any other state it stays open with the
                        // text intact.
                        finish();
                    } else if (vo.getState() == -1) {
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

}
