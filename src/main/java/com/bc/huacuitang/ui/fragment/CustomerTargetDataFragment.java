/*
 * Shows a customer's type, problem flag, state, activity, satisfaction, source and remark as
 * read-only text when a Customer arrives in the arguments, or turns the same layout into an entry
 * form when none does. In form mode, tapping the type, state or source label opens a bottom list
 * dialog, and the choice is stored as a numeric id in a selection field. The submit button runs
 * validateParams, asks for confirmation, then builds an AddCustomerBean with getParams and posts
 * it through onSubmit. Both validateParams and getParams first call the fragment at index 1 of the
 * fragment manager, cast to CustomerMainDataFragment, so that fragment must sit at that index
 * before submitting.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.AddCustomerBean;
import com.bc.huacuitang.bean.Customer;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.dialog.BottomListDialog;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class CustomerTargetDataFragment extends Fragment {

    @BindView(R.id.customer_target_data_type)
    TextView tv_type;
    @BindView(R.id.customer_target_data_problem)
    TextView tv_problem;
    @BindView(R.id.customer_target_data_state)
    TextView tv_state;
    @BindView(R.id.customer_target_data_active)
    TextView tv_active;
    @BindView(R.id.customer_target_data_satisfy)
    TextView tv_satisfy;
    @BindView(R.id.customer_target_data_from)
    TextView tv_from;
    @BindView(R.id.customer_target_data_explain)
    TextView tv_explain;
    @BindView(R.id.customer_target_data_remark)
    TextView tv_remark;

    @BindView(R.id.customer_target_data_problem_et)
    EditText et_problem;
    @BindView(R.id.customer_target_managerdata_state)
    TextView tv_manager_state;
    @BindView(R.id.customer_target_data_explain_et)
    EditText et_explain;
    @BindView(R.id.customer_target_data_remark_et)
    EditText et_remark;

    @BindView(R.id.customer_target_data_btn)
    Button button;

    @BindView(R.id.customer_target_managerdata_state_layout)
    LinearLayout layout_manage_state;

    private Customer customer;
    /**
     * Labels for the type picker; the chosen index plus Customer.DIC_LIBIE_A becomes selectType,
     * so the order here must match the ids counted from that constant.
     */
    private String[] typeData = {"A", "B", "C"};
    /**
     * Labels for the state picker; the chosen index plus Customer.DIC_STATUS_ID_MISS becomes
     * selectStatus, so the order must match the ids counted from that constant.
     */
    private String[] statusData = {"流失客户", "休眠客户", "潜在客户", "不稳客户", "稳定客户", "忠诚客户"};
    private String[] statusManageData = {"疗效顾客","潜在顾客", "激活顾客", "保全顾客", "正常顾客"};
    /**
     * Labels for the source picker; the chosen index plus 285 becomes selectFrom, e.g. the fourth
     * entry (index 3) stores 288.
     */
    private String[] fromData = {"网络团购", "媒体广告", "会员转介绍", "直接进店", "推广进店", "社区活动", "其他进店"};
    /**
     * -1 means nothing picked yet; only showListDialog changes these, and validateParams refuses
     * to submit while any of the three is still -1.
     */
    private int selectType = -1;
    private int selectStatus = -1;
    private int selectFrom = -1;

    /**
     * Passes the customer through the arguments Bundle under "bean" so it is still there when the
     * fragment is re-created; passing null gives the entry form in initData.
     */
    public static CustomerTargetDataFragment newInstance(Customer customer) {
        CustomerTargetDataFragment f = new CustomerTargetDataFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", customer);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_target_data, container, false);
        // Binding has to come before initData, which reads and changes the bound views.
        ButterKnife.bind(this, contactsLayout);
        // A null "bean" leaves customer null, which selects form mode in initData.
        customer = (Customer) getArguments().getSerializable("bean");
        initData();
        return contactsLayout;
    }

    private void initData() {
        if (customer != null) {
            tv_type.setText(customer.getDic_libie_name());
            // A null has_problem is shown the same as 0, as "不是"; any other value shows "是".
            if (customer.getHas_problem() != null) {
                if (customer.getHas_problem() == 0) {
                    tv_problem.setText("不是");
                } else {
                    tv_problem.setText("是");
                }
            } else {
                tv_problem.setText("不是");
            }
            tv_state.setText(customer.getDic_status_name());
            // Activity and rating are appended to "" to show numbers as text; null shows "无"
            // instead.
            if (customer.getActivityStatus() == null) {
                tv_active.setText("无");
            } else {
                tv_active.setText(customer.getActivityStatus() + "");
            }
            if (customer.getCustomer_rating() == null) {
                tv_satisfy.setText("无");
            } else {
                tv_satisfy.setText(customer.getCustomer_rating() + "");
            }
            tv_from.setText(customer.getDic_source_name());
            tv_explain.setText(customer.getDic_source());
            tv_remark.setText(customer.getRemark());
        } else {
            // Form mode: the problem, explanation and remark labels give way to their EditTexts,
            // the manager state row is hidden and the submit button appears; type, state and
            // source stay as TextViews that act as pickers.
            tv_problem.setVisibility(View.GONE);
            et_problem.setVisibility(View.VISIBLE);
            tv_explain.setVisibility(View.GONE);
            et_explain.setVisibility(View.VISIBLE);
            tv_remark.setVisibility(View.GONE);
            et_remark.setVisibility(View.VISIBLE);
            layout_manage_state.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirmation is asked only after every check passes, and onSubmit runs only
                    // from the dialog's callback, so nothing is posted if the user does not
                    // confirm.
                    if (validateParams()) {
                        PromptUtils.showAlertDialog(getActivity(), "确定提交吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onSubmit(getParams());
                            }
                        });
                    }
                }
            });

            tv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second argument tells showListDialog which selection to write: 1 for
                    // type, 2 for state, 3 for source.
                    showListDialog(typeData, 1);
                }
            });

            tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showListDialog(statusData, 2);
                }
            });

            tv_from.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showListDialog(fromData, 3);
                }
            });
        }
    }

    /**
     * 校验参数
     */
    public boolean validateParams() {
        // 基本资料
        boolean isOk = ((CustomerMainDataFragment)getFragmentManager().getFragments().get(1)).validateParams();
        // The checks here run only after the basic-data fragment passes; they stop at the first
        // gap, so the user sees one toast at a time in the order type, state, source, then source
        // explanation.
        if (isOk) {
            if (selectType == -1) {
                ToastUtil.showCenterToast(getActivity(), "请选择客户类别");
                return false;
            }
            if (selectStatus == -1) {
                ToastUtil.showCenterToast(getActivity(), "请选择顾客状态");
                return false;
            }
            if (selectFrom == -1) {
                ToastUtil.showCenterToast(getActivity(), "请选择客户来源");
                return false;
            }
            // Only the source explanation text is required; the problem and remark fields may be
            // left empty.
            if (StringUtil.isEmpty(et_explain.getText().toString())) {
                ToastUtil.showCenterToast(getActivity(), "请输入来源说明");
                return false;
            }
        }
        return isOk;
    }

    /**
     * 获取参数
     */
    public AddCustomerBean getParams() {
        // Starts from the bean filled by the basic-data fragment and adds this page's values, so
        // one request carries both pages.
        AddCustomerBean bean = ((CustomerMainDataFragment)getFragmentManager().getFragments().get(1)).getParams();
        // Selections are sent as decimal strings of their ids; validateParams keeps the unpicked
        // value "-1" from reaching here through the submit button.
        bean.setGukeStyle(selectType+"");
        bean.setWenti(et_problem.getText().toString());
        bean.setGukeStatus(selectStatus+"");
        // Activity and satisfaction are taken from the labels' displayed text, as no picker sets
        // them.
        bean.setHuoyuedu(tv_active.getText().toString());
        bean.setManyidu(tv_satisfy.getText().toString());
        bean.setLaiyuan(selectFrom+"");
        bean.setLaiyuanDesc(et_explain.getText().toString());
        bean.setRemark(et_remark.getText().toString());
        return bean;
    }

    /**
     * 请求
     */
    public void onSubmit(AddCustomerBean bean) {
        String url = "http://203.0.113.10/App/webService/customer/insertCustomerInfo";
        // Optional fields are added only when not empty, so the server receives them as absent
        // rather than blank; sexFlag and nameStr are put every time, sexFlag as its string form.
        HashMap<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(bean.getBirthdayTime())) {
            map.put("birthdayTime", bean.getBirthdayTime());
        }
        map.put("sexFlag",bean.getSexFlag()+"");
        map.put("nameStr",bean.getNameStr());
        if (!StringUtil.isEmpty(bean.getTelStr())) {
            map.put("telStr", bean.getTelStr());
        }
        if (!StringUtil.isEmpty(bean.getTelephoneStr())) {
            map.put("telephoneStr", bean.getTelephoneStr());
        }
        if (!StringUtil.isEmpty(bean.getQQStr())) {
            map.put("QQStr", bean.getQQStr());
        }
        if (!StringUtil.isEmpty(bean.getAddressStr())) {
            map.put("addressStr", bean.getAddressStr());
        }
        if (!StringUtil.isEmpty(bean.getZongjiao())) {
            map.put("zongjiao", bean.getZongjiao());
        }
        if (!StringUtil.isEmpty(bean.getHunyin())) {
            map.put("hunyin", bean.getHunyin());
        }
        if (!StringUtil.isEmpty(bean.getShengyu())) {
            map.put("shengyu", bean.getShengyu());
        }
        if (!StringUtil.isEmpty(bean.getJiating())) {
            map.put("jiating", bean.getJiating());
        }
        if (!StringUtil.isEmpty(bean.getJiaotong())) {
            map.put("jiaotong", bean.getJiaotong());
        }
        if (!StringUtil.isEmpty(bean.getJingji())) {
            map.put("jingji", bean.getJingji());
        }
        if (!StringUtil.isEmpty(bean.getZhiye())) {
            map.put("zhiye", bean.getZhiye());
        }
        if (!StringUtil.isEmpty(bean.getDanwei())) {
            map.put("danwei", bean.getDanwei());
        }
        if (!StringUtil.isEmpty(bean.getXiguan())) {
            map.put("xiguan", bean.getXiguan());
        }
        if (!StringUtil.isEmpty(bean.getMendian())) {
            map.put("mendian", bean.getMendian());
        }
        if (!StringUtil.isEmpty(bean.getEid())) {
            map.put("eid", bean.getEid());
        }
        if (!StringUtil.isEmpty(bean.getIsgkj())) {
            map.put("isgkj", bean.getIsgkj());
        }
        if (!StringUtil.isEmpty(bean.getGuomin())) {
            map.put("guomin", bean.getGuomin());
        }
        if (!StringUtil.isEmpty(bean.getJiwang())) {
            map.put("jiwang", bean.getJiwang());
        }
        if (!StringUtil.isEmpty(bean.getIntostoreTime())) {
            map.put("intostoreTime", bean.getIntostoreTime());
        }
        if (!StringUtil.isEmpty(bean.getXiaofeiTime())) {
            map.put("xiaofeiTime", bean.getXiaofeiTime());
        }
        if (!StringUtil.isEmpty(bean.getLastIntoStoreTime())) {
            map.put("lastIntoStoreTime", bean.getLastIntoStoreTime());
        }
        if (!StringUtil.isEmpty(bean.getGukeStyle())) {
            map.put("gukeStyle", bean.getGukeStyle());
        }
        if (!StringUtil.isEmpty(bean.getWenti())) {
            map.put("wenti", bean.getWenti());
        }
        if (!StringUtil.isEmpty(bean.getGukeStatus())) {
            map.put("gukeStatus", bean.getGukeStatus());
        }
        if (!StringUtil.isEmpty(bean.getHuoyuedu())) {
            map.put("huoyuedu", bean.getHuoyuedu());
        }
        if (!StringUtil.isEmpty(bean.getManyidu())) {
            map.put("manyidu", bean.getManyidu());
        }
        if (!StringUtil.isEmpty(bean.getLaiyuan())) {
            map.put("laiyuan", bean.getLaiyuan());
        }
        if (!StringUtil.isEmpty(bean.getLaiyuanDesc())) {
            map.put("laiyuanDesc", bean.getLaiyuanDesc());
        }
        if (!StringUtil.isEmpty(bean.getRemark())) {
            map.put("remark", bean.getRemark());
        }
        // The progress dialog opened here is closed first in both callbacks, whichever way the
        // request ends.
        PromptUtils.showCenterProgressDialog(getActivity());
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
                ToastUtil.showCenterToast(getActivity(), "网络异常");
            }

            @Override
            public void onResponse(String response) {
                PromptUtils.closeCustomDialog();
                try {
                    // A body that cannot be parsed, or any other exception in this block, ends in
                    // the catch with the generic server-error toast.
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 shows a success toast and finishes the host activity; state -1 shows
                    // only the first field error's message; any other state, or -1 without field
                    // errors, gives no feedback.
                    if (vo.getState() == 0) {
                        ToastUtil.showCenterToast(getActivity(), "添加成功");
                        getActivity().finish();
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            ToastUtil.showCenterToast(getActivity(), vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                }
            }
        });
    }

    /**
     * Shows a full-width list anchored to the bottom of the screen; type picks which selection
     * field and label the tapped position updates.
     */
    public void showListDialog(String[] data, final int type) {
        final BottomListDialog dialog = new BottomListDialog(getActivity(), R.style.BaseDialog, data);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // MATCH_PARENT by WRAP_CONTENT with bottom gravity makes the list span the screen width
        // and rise from the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.setListener(new BottomListDialog.OnAddListener() {

            @Override
            public void onAdd(int position) {
                // The dialog is dismissed before the selection is stored, so each pick closes it.
                dialog.dismiss();
                if (type == 1) {
                    // A position becomes an id by adding a base, e.g. the second source (position
                    // 1) stores 285 + 1 = 286.
                    selectType = position + Customer.DIC_LIBIE_A;
                    tv_type.setText(typeData[position]);
                } else if (type == 2) {
                    selectStatus = position + Customer.DIC_STATUS_ID_MISS;
                    tv_state.setText(statusData[position]);
                } else if (type == 3) {
                    selectFrom = position + 285;
                    tv_from.setText(fromData[position]);
                }
            }
        });
        dialog.show();
        // After show(), the window width is set again to the default display's width in pixels, on
        // top of the MATCH_PARENT layout set before showing.
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }
}
