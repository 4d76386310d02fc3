/*
 * Shows one track record's dean and expert reviews and lets a dean submit a review together with
 * the form of a sibling fragment. newInstance stores the record, a status string and a flag in the
 * arguments. onCreateView reads them back, then init sets the submit button's visibility,
 * initListener wires the button, and setData fills the views from the record. On a confirmed
 * submit, onSubmit takes the sibling fragment's field map, adds this fragment's review fields and
 * the record ids, and posts them asynchronously, closing the activity on success.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.ui.view.FlowLayout;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class TrackRemarkDetailThreeFragment extends Fragment
{
    @BindView(R.id.track_rdt_edittext_one)
    EditText editText_one;
    @BindView(R.id.track_rdt_tip_one)
    TextView tv_tip_one;
    @BindView(R.id.track_rdt_edittext_two)
    EditText editText_two;
    @BindView(R.id.track_rdt_tip_two)
    TextView tv_tip_two;
    @BindView(R.id.track_rdt_btn)
    Button button;
    @BindView(R.id.track_rdo_flowlayout_one)
    FlowLayout flowLayout_one;

    /**
     * Record being shown and submitted. setData skips all filling when it is null, but onSubmit
     * dereferences it without a check.
     */
    private TrackManage bean;
    private String status;
    /**
     * 1 makes the dean field editable and forces the button visible; 0 makes both text fields
     * read-only.
     */
    private int flag;

    /**
     * The values go into the arguments bundle rather than fields so they survive the system
     * recreating the fragment; onCreateView reads them back under the same keys.
     */
    public static TrackRemarkDetailThreeFragment newInstance(TrackManage bean,String status,int flag)
    {
        TrackRemarkDetailThreeFragment f = new TrackRemarkDetailThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("status", status);
        bundle.putInt("flag", flag);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View contactsLayout = inflater.inflate(R.layout.fragment_track_remark_detail_three,container,false);
        // Binding has to happen before init and setData, since both touch the bound views.
        ButterKnife.bind(this,contactsLayout);
        bean = (TrackManage) getArguments().getSerializable("bean");
        status = getArguments().getString("status");
        // A missing flag defaults to 0, the read-only mode.
        flag = getArguments().getInt("flag", 0);
        init();
        initListener();
        setData();
        return contactsLayout;
    }

    private void init()
    {
        // The flag check runs after the status check, so it wins: status "3" hides the button
        // unless flag is 1, e.g. status "3" with flag 1 ends with the button visible.
        if ("3".equals(status))
        {
            button.setVisibility(View.GONE);
        }

        if (flag == 1)
        {
            button.setVisibility(View.VISIBLE);
        }
    }

    private void initListener()
    {
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // the second fragment in the manager holds the form that is submitted together with this one
                TrackRemarkDetailTwoFragment fragment = (TrackRemarkDetailTwoFragment) (getFragmentManager().getFragments().get(1));
                // The cast relies on index 1 of the manager's fragment list being a
                // TrackRemarkDetailTwoFragment; any other order throws ClassCastException.
                // Validation runs before the dialog, so an invalid form never reaches the prompt,
                // and onSubmit runs only from the dialog's listener.
                if (fragment.validateParams())
                {
                    PromptUtils.showAlertDialog(getActivity(), "确定提交吗?", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            onSubmit();
                        }
                    });
                }
            }
        });
    }

    private void setData()
    {
        // Option 3 is preselected before the null check, so with no record the layout keeps option
        // 3 and every other view stays as inflated.
        flowLayout_one.setData(3);
        flowLayout_one.setSelect(3);
        flowLayout_one.setClickable(true);
        if (bean != null)
        {
            // An empty dean view shows only a hint when flag is 1, so the editable field starts
            // empty; otherwise placeholder text is filled in, and that text is what onSubmit would
            // send as the dean view.
            if (StringUtil.isEmpty(bean.getDean_check_view()))
            {
                if (flag == 1)
                {
                    editText_one.setHint("请输入审核意见");
                }
                else
                {
                    editText_one.setText("暂无");
                }
            }
            else
            {
                editText_one.setText(bean.getDean_check_view());
            }

            // Codes "0" to "2" select the matching option. "3", any other value, or an empty value
            // all fall back to option 3, mirroring the label-to-code mapping in onSubmit.
            if (!StringUtil.isEmpty(bean.getBusiness_reason()))
            {
                if ("0".equals(bean.getBusiness_reason()))
                {
                    flowLayout_one.setSelect(0);
                }
                else if ("1".equals(bean.getBusiness_reason()))
                {
                    flowLayout_one.setSelect(1);
                }
                else if ("2".equals(bean.getBusiness_reason()))
                {
                    flowLayout_one.setSelect(2);
                }
                else if ("3".equals(bean.getBusiness_reason()))
                {
                    flowLayout_one.setSelect(3);
                }
                else
                {
                    flowLayout_one.setSelect(3);
                }
            }
            else
            {
                flowLayout_one.setSelect(3);
            }

            if (StringUtil.isEmpty(bean.getDean_name()))
            {
                tv_tip_one.setText("审核人:无    审核时间:无");
            }
            else
            {
                tv_tip_one.setText("审核人:" + bean.getDean_name() + "    审核时间:" + bean.getDean_check_date());
            }

            if (StringUtil.isEmpty(bean.getExpert_check_view()))
            {
                editText_two.setText("暂无");
            }
            else
            {
                editText_two.setText(bean.getExpert_check_view());
            }

            if (StringUtil.isEmpty(bean.getExpert_name()))
            {
                tv_tip_two.setText("审核人:无    审核时间:无");
            }
            else
            {
                tv_tip_two.setText("审核人:" + bean.getExpert_name() + "    审核时间:" + bean.getExpert_check_date());
            }

            // The expert field is never editable here. Any flag other than 0, not only 1, enables
            // the dean field.
            if (flag == 0)
            {
                editText_one.setEnabled(false);
                editText_two.setEnabled(false);
            }
            else
            {
                editText_one.setEnabled(true);
                editText_two.setEnabled(false);
            }
        }
    }

    /**
     * The sibling fragment's map is the base, so any key put here overwrites a key of the same
     * name from that form. Needs a non-null bean and an attached activity.
     */
    public void onSubmit()
    {
        String url = "http://203.0.113.10/App/webService/trackManage/submitTrackManageDZV2";
        TrackRemarkDetailTwoFragment fragment = (TrackRemarkDetailTwoFragment) (getFragmentManager().getFragments().get(1));
        HashMap<String, String> map = fragment.getData();
        map.put("type", "1");
        map.put("trackManageId", "" + bean.getId());
        map.put("c_id", "" + bean.getC_id());
        map.put("e_id", "" + bean.getE_id());
        map.put("s_id", "" + bean.getS_id());
        map.put("dean_check_view", editText_one.getText().toString());
        // The dean id comes from the logged-in employee held by the application object, not from
        // the record.
        map.put("dean_id", "" + ((AppContext) getActivity().getApplication()).getEmployee().getId());
        // This is the reverse of setData: each selected label maps to code 0, 1 or 2. An empty
        // selection, the "none" label, or any unknown label all send "3".
        if (StringUtil.isEmpty(flowLayout_one.getSelectStr()))
        {
            map.put("business_reason", "3");
        }
        else if ("跟床".equals(flowLayout_one.getSelectStr()))
        {
            map.put("business_reason", "0");
        }
        else if ("陪诊".equals(flowLayout_one.getSelectStr()))
        {
            map.put("business_reason", "1");
        }
        else if ("大项目".equals(flowLayout_one.getSelectStr()))
        {
            map.put("business_reason", "2");
        }
        else if ("无".equals(flowLayout_one.getSelectStr()))
        {
            map.put("business_reason", "3");
        }
        else
        {
            map.put("business_reason", "3");
        }
        // Both callbacks close this dialog first, so it never stays open after the request ends.
        PromptUtils.showCenterProgressDialog(getActivity());
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>()
        {
            @Override
            public void onError(Request request, Exception e)
            {
                PromptUtils.closeCustomDialog();
                ToastUtil.showCenterToast(getActivity(), "网络异常");
            }

            @Override
            public void onResponse(String response)
            {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try
                {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 reports success and finishes the activity. State -1 with field
                    // errors shows only the first error's message. Any other state, or -1 without
                    // errors, shows nothing.
                    if (vo.getState() == 0)
                    {
                        ToastUtil.showCenterToast(getActivity(), "提交成功");
                        getActivity().finish();
                    }
                    else if (vo.getState() == -1 && (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0))
                    {
                        ToastUtil.showCenterToast(getActivity(), vo.getFieldErrors().get(0).getMessage());
                    }
                }
                catch (Exception e)
                {
                    // Any parse failure or exception in the handling above ends here with a
                    // generic server-error toast.
                    ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                }
            }
        });
    }
}
