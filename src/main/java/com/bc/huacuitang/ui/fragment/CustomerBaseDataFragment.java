/*
 * Shows a customer's basic profile, or collects one for a new customer, depending on whether a
 * Customer arrived in the fragment arguments. onCreateView binds the views, reads the argument and
 * builds the birthday picker. It then either fills the read-only text views, or swaps in edit
 * boxes and hooks the choice fields up to bottom list dialogs and the date picker. Choices picked
 * there are kept in the select fields and selectTime. validateParams checks the required entries,
 * and getParams packs the boxes and choices into an AddCustomerBean; both read views bound in
 * onCreateView.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.AddCustomerBean;
import com.bc.huacuitang.bean.Customer;
import com.bc.huacuitang.ui.dialog.BottomListDialog;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ToastUtil;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 功能：客户详情的基础资料
 */

public class CustomerBaseDataFragment extends Fragment {
    /**
     * Null means add mode; it is read from the arguments in onCreateView.
     */
    private Customer customer;
    @BindView(R.id.customer_base_data_name)
    TextView tv_name;
    @BindView(R.id.customer_base_data_sex)
    TextView tv_sex;
    @BindView(R.id.customer_base_data_birthday)
    TextView tv_birthday;
    @BindView(R.id.customer_base_data_phone)
    TextView tv_phone;
    @BindView(R.id.customer_base_data_mobile)
    TextView tv_mobile;
    @BindView(R.id.customer_base_data_qq)
    TextView tv_qq;
    @BindView(R.id.customer_base_data_address)
    TextView tv_address;
    @BindView(R.id.customer_base_data_religion)
    TextView tv_religion;
    @BindView(R.id.customer_base_data_marriage)
    TextView tv_marriage;
    @BindView(R.id.customer_base_data_bear)
    TextView tv_bear;
    @BindView(R.id.customer_base_data_union)
    TextView tv_union;
    @BindView(R.id.customer_base_data_traffic)
    TextView tv_traffic;
    @BindView(R.id.customer_base_data_economic)
    TextView tv_economic;
    @BindView(R.id.customer_base_data_job)
    TextView tv_job;
    @BindView(R.id.customer_base_data_company)
    TextView tv_company;
    @BindView(R.id.customer_base_data_consume)
    TextView tv_consume;

    /**
     * Edit boxes are shown in place of the matching text views only in add mode.
     */
    @BindView(R.id.customer_base_data_name_et)
    EditText et_name;
    @BindView(R.id.customer_base_data_phone_et)
    EditText et_phone;
    @BindView(R.id.customer_base_data_mobile_et)
    EditText et_mobile;
    @BindView(R.id.customer_base_data_qq_et)
    EditText et_qq;
    @BindView(R.id.customer_base_data_address_et)
    EditText et_address;
    @BindView(R.id.customer_base_data_union_et)
    EditText et_union;
    @BindView(R.id.customer_base_data_traffic_et)
    EditText et_traffic;
    @BindView(R.id.customer_base_data_job_et)
    EditText et_job;
    @BindView(R.id.customer_base_data_company_et)
    EditText et_company;
    @BindView(R.id.customer_base_data_consume_et)
    EditText et_consume;


    /**
     * Option lists for the bottom dialogs. A list position is what gets stored, and initData
     * indexes religionData and bearData with stored codes, so reordering these arrays changes how
     * saved values read back.
     */
    private String[] sexData = {"男", "女", "其他"};
    private String[] religionData = {"佛教", "伊斯兰教", "基督教", "其他"};
    private String[] marriageData = {"未婚", "已婚", "离异"};
    private String[] bearData = {"1个", "2个", "3个及3个以上"};
    private String[] economicData = {"很好", "较好", "一般", "不好"};

    /**
     * -1 means nothing has been picked yet. validateParams rejects -1 for sex and marriage, and
     * getParams leaves the matching bean field unset for any -1.
     */
    private int selectSex = -1;
    private int selectReligion = -1;
    private int selectMarriage = -1;
    private int selectBear = -1;
    private int selectEconomic = -1;
    /**
     * Holds the birthday text formatted by the picker, which getParams sends as-is; it keeps its
     * initial value if no date is picked.
     */
    private String selectTime = "";
    //时间选择器
    private TimePickerView pvTime;

    /**
     * Puts the customer under key "bean", which onCreateView reads back; passing null makes the
     * fragment open in add mode.
     */
    public static CustomerBaseDataFragment newInstance(Customer bean) {
        CustomerBaseDataFragment f = new CustomerBaseDataFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        f.setArguments(bundle);
        return f;
    }

    public CustomerBaseDataFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_base_data, container, false);
        ButterKnife.bind(this, contactsLayout);
        customer = (Customer) getArguments().getSerializable("bean");
        // The picker is built before initData, so pvTime already exists when the birthday click
        // listener is attached.
        initTimePicker();
        // Any exception while filling the views is printed and swallowed, so the view is still
        // returned with whatever fields were set before the failure.
        try {
            initData();
        } catch (Exception e){
            e.printStackTrace();
        }
        return contactsLayout;
    }

    private void initData() {
        if (customer != null) {
            tv_name.setText(customer.getName());
            // Any value other than Customer.SEX_FEMALE shows 男, so the third sex option never
            // appears here.
            if (customer.getSex() == Customer.SEX_FEMALE) {
                tv_sex.setText("女");
            } else {
                tv_sex.setText("男");
            }
            tv_birthday.setText(customer.getBirthday());
            tv_phone.setText(customer.getTelephone());
            tv_mobile.setText(customer.getMobile_phone());
            tv_qq.setText(customer.getQQ());
            tv_address.setText(customer.getAddress());
            // Codes 0 to 3 index religionData directly, the same positions showListDialog stores;
            // for example, 2 shows 基督教. A -1, a null or a code above 3 shows 无.
            if (customer.getReligion() != null) {
                if (customer.getReligion() == -1) {
                    tv_religion.setText("无");
                } else if (customer.getReligion() <= 3) {
                    tv_religion.setText(religionData[customer.getReligion()]);
                } else {
                    tv_religion.setText("无");
                }
            } else {
                tv_religion.setText("无");
            }

            if (customer.getMarriage() != null) {
                // Codes as in marriageData: 0 未婚, 2 离异, any other shows "已婚"; null shows "未婚".
                if (customer.getMarriage() == 0) {
                    tv_marriage.setText("未婚");
                } else if (customer.getMarriage() == 2) {
                    tv_marriage.setText("离异");
                } else {
                    tv_marriage.setText("已婚");
                }
            } else {
                tv_marriage.setText("未婚");
            }

            // Child counts are 1-based against bearData: 1 shows 1个 and 3 shows 3个及3个以上, matching
            // the position + 1 stored by showListDialog. Null, zero or below, and anything above 3
            // show 未育.
            if (customer.getChild() != null) {
                if (customer.getChild() <= 0) {
                    tv_bear.setText("未育");
                } else if (customer.getChild() <= 3) {
                    tv_bear.setText(bearData[customer.getChild() - 1]);
                } else {
                    tv_bear.setText("未育");
                }
            } else {
                tv_bear.setText("未育");
            }
            tv_union.setText(customer.getFamily_associate());
            tv_traffic.setText(customer.getTraffic());
            // Family_salary is shown as text, which fits getParams sending the economicData label
            // rather than its index.
            tv_economic.setText(customer.getFamily_salary());
            tv_job.setText(customer.getProfession());
            tv_company.setText(customer.getWork_unit());
            tv_consume.setText(customer.getMr_consume_habits());
        } else {//添加客户
            // In add mode the free-text fields switch to edit boxes, while sex, religion,
            // marriage, children, economy and birthday stay text views that open a picker on tap.
            et_name.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.GONE);
            et_phone.setVisibility(View.VISIBLE);
            tv_phone.setVisibility(View.GONE);
            et_mobile.setVisibility(View.VISIBLE);
            tv_mobile.setVisibility(View.GONE);
            et_qq.setVisibility(View.VISIBLE);
            tv_qq.setVisibility(View.GONE);
            et_address.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.GONE);
            et_union.setVisibility(View.VISIBLE);
            tv_union.setVisibility(View.GONE);
            et_traffic.setVisibility(View.VISIBLE);
            tv_traffic.setVisibility(View.GONE);
            et_job.setVisibility(View.VISIBLE);
            tv_job.setVisibility(View.GONE);
            et_company.setVisibility(View.VISIBLE);
            tv_company.setVisibility(View.GONE);
            et_consume.setVisibility(View.VISIBLE);
            tv_consume.setVisibility(View.GONE);

            tv_sex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The second argument tells showListDialog which field and array the picked
                    // position belongs to.
                    showListDialog(sexData, 1);
                }
            });
            tv_religion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showListDialog(religionData, 2);
                }
            });
            tv_marriage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showListDialog(marriageData, 3);
                }
            });
            tv_bear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showListDialog(bearData, 4);
                }
            });
            tv_economic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showListDialog(economicData, 5);
                }
            });
            tv_birthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pvTime != null) {
                        pvTime.show();
                    }
                }
            });
        }
    }

    /**
     * Builds the date-only birthday picker. If the current year is Y, years run from Y-50 through
     * Y, the picker starts on today, and the wheels stop at their ends instead of wrapping.
     */
    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 50, calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picked date is kept in selectTime so that getParams sends the same string
                // that is shown.
                selectTime = DatesUtil.getTimeByDate(date);
                tv_birthday.setText(selectTime);
            }
        });
    }

    /**
     * Checks name, sex, mobile and marriage in that order and toasts only the first missing one;
     * religion, children, economy, birthday and the other boxes are optional. For example, a name
     * with no sex picked shows 请选择性别 and returns false even if the mobile is also empty.
     */
    public boolean validateParams() {
        boolean flag = false;
        if (StringUtil.isEmpty(et_name.getText().toString())) {
            ToastUtil.showCenterToast(getActivity(), "请输入姓名");
        } else if (selectSex == -1) {
            ToastUtil.showCenterToast(getActivity(), "请选择性别");
        } else if (StringUtil.isEmpty(et_mobile.getText().toString())) {
            ToastUtil.showCenterToast(getActivity(), "请输入手机号码");
        } else if (selectMarriage == -1) {
            ToastUtil.showCenterToast(getActivity(), "请选择婚姻");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Copies the edit boxes' text and the picked choices into a new bean without checking
     * anything; validation is left to validateParams.
     */
    public AddCustomerBean getParams() {
        AddCustomerBean bean = new AddCustomerBean();
        bean.setNameStr(et_name.getText().toString());
        bean.setBirthdayTime(selectTime);
        bean.setTelStr(et_phone.getText().toString());
        bean.setTelephoneStr(et_mobile.getText().toString());
        bean.setQQStr(et_qq.getText().toString());
        bean.setAddressStr(et_address.getText().toString());
        if (selectSex != -1) {
            bean.setSexFlag(selectSex);
        }
        if (selectReligion != -1) {
            // Religion, marriage and children travel as the decimal text of the stored code; for
            // example, picking the second religion sends "1", and children are already 1-based.
            bean.setZongjiao(selectReligion + "");
        }
        if (selectMarriage != -1) {
            bean.setHunyin(selectMarriage + "");
        }
        if (selectBear != -1) {
            bean.setShengyu(selectBear + "");
        }
        bean.setJiating(et_union.getText().toString());
        bean.setJiaotong(et_traffic.getText().toString());
        if (selectEconomic != -1) {
            // Economy alone is sent as the option's label rather than its index; for example,
            // position 1 sends 较好.
            bean.setJingji(economicData[selectEconomic]);
        }
        bean.setZhiye(et_job.getText().toString());
        bean.setDanwei(et_company.getText().toString());
        bean.setXiguan(et_consume.getText().toString());
        return bean;
    }

    /**
     * Opens a list dialog anchored to the bottom of the screen over data. The type says which
     * select field and array receive the tapped position: 1 sex, 2 religion, 3 marriage, 4
     * children, 5 economy. Any other type just dismisses the dialog on tap.
     */
    public void showListDialog(String[] data, final int type) {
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
                if (type == 1) {
                    selectSex = position;
                    tv_sex.setText(sexData[position]);
                } else if (type == 2) {
                    selectReligion = position;
                    tv_religion.setText(religionData[position]);
                } else if (type == 3) {
                    selectMarriage = position;
                    tv_marriage.setText(marriageData[position]);
                } else if (type == 4) {
                    // Children are stored 1-based: tapping 2个 at position 1 stores 2, which
                    // initData would show back as bearData[1].
                    selectBear = position + 1;
                    tv_bear.setText(bearData[position]);
                } else if (type == 5) {
                    selectEconomic = position;
                    tv_economic.setText(economicData[position]);
                }
            }
        });
        dialog.show();
        // After show, the width is set again to the display width in pixels, on top of the
        // MATCH_PARENT layout set earlier.
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

}
