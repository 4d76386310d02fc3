/*
 * Shows or collects a customer's store data: shop, bound employee, a yes/no option, allergy and
 * past history, and three times. When a Customer argument is given, initData shows its values
 * read-only. With no customer it switches to entry mode: edit fields and an employee spinner
 * appear, the yes/no option comes from a bottom list dialog and the store-arrival date from a date
 * picker. onGetCustomers fills the spinner from a server request. validateParams and getParams
 * first call the CustomerBaseDataFragment at position 0 of the fragment manager, so that fragment
 * must be the first one listed. The listeners write selectEId, selectTech and selectTime, and
 * getParams reads them.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.Context;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.AddCustomerBean;
import com.bc.huacuitang.bean.Customer;
import com.bc.huacuitang.bean.CustomerBean;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.bean.PageDataBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.dialog.BottomListDialog;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ToastUtil;
import com.bigkoo.pickerview.TimePickerView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CustomerMainDataFragment extends Fragment {

    @BindView(R.id.customer_main_data_store)
    TextView tv_store;
    @BindView(R.id.customer_main_data_bind)
    TextView tv_bind;
    @BindView(R.id.customer_main_data_technology)
    TextView tv_technology;
    @BindView(R.id.customer_main_data_allergy)
    TextView tv_allergy;
    @BindView(R.id.customer_main_data_history)
    TextView tv_history;
    @BindView(R.id.customer_main_data_in_time)
    TextView tv_in_time;
    @BindView(R.id.customer_main_data_consume_time)
    TextView tv_consume_time;
    @BindView(R.id.customer_main_data_contact_time)
    TextView tv_contact_time;
    @BindView(R.id.customer_main_data_allergy_et)
    EditText et_allergy;
    @BindView(R.id.customer_main_data_history_et)
    EditText et_history;
    @BindView(R.id.customer_main_data_bind_spinner)
    Spinner spinner;

    /**
     * Logged-in employee from AppContext. It supplies the shop name in entry mode, the shop id in
     * getParams and the two ids in the spinner request.
     */
    private EmployeeBean employeeBean;

    private TimePickerView pvTime;

    /**
     * Stays empty until a spinner entry other than the placeholder is chosen. validateParams
     * rejects it while empty.
     */
    private String selectEId = "";
    /**
     * -1 means no choice was made from the dialog. Otherwise it is the picked index into techData,
     * 0 or 1.
     */
    private int selectTech = -1;
    /**
     * Formatted date from the picker callback. getParams sends it as the store-arrival time and
     * sends an empty string if nothing was picked.
     */
    private String selectTime = "";

    private Customer customer;

    /**
     * Index 0 holds the same label that initData shows for an istec of 0, so the dialog index and
     * the stored value line up.
     */
    private String[] techData = {"否", "是"};

    public static CustomerMainDataFragment newInstance(Customer customer) {
        CustomerMainDataFragment f = new CustomerMainDataFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", customer);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_main_data, container, false);
        ButterKnife.bind(this, contactsLayout);
        customer = (Customer) getArguments().getSerializable("bean");
        // getApplication is cast to AppContext, so the app must run with that application class.
        employeeBean = ((AppContext) getActivity().getApplication()).getEmployee();

        // initTimePicker runs before initData, so pvTime already exists when the arrival-time
        // click listener is registered.
        initTimePicker();
        // If initData throws, onGetCustomers is skipped; either way the exception is only printed
        // and the inflated view is still returned.
        try {
            initData();
            onGetCustomers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contactsLayout;
    }

    private void initData() {
        if (customer != null) {
            tv_store.setText(customer.getShopName());
            tv_bind.setText(customer.getEname());
            // A null istec shows the same label as 0; every other value shows the second label.
            if (customer.getIstec() != null) {
                if (customer.getIstec() == 0) {
                    tv_technology.setText("否");
                } else {
                    tv_technology.setText("是");
                }
            } else {
                tv_technology.setText("否");
            }
            tv_allergy.setText(customer.getAllergy_history());
            tv_history.setText(customer.getPast_history());
            tv_in_time.setText(customer.getInto_store_time());
            tv_consume_time.setText(customer.getLast_consume_time());
            tv_contact_time.setText(customer.getLast_contact_time());
        } else {
            // No customer means entry mode: the read-only text views are hidden and the edit
            // fields and spinner are shown. Only this branch makes the two time and option views
            // clickable.
            tv_store.setText(employeeBean.getShopName());
            tv_allergy.setVisibility(View.GONE);
            et_allergy.setVisibility(View.VISIBLE);
            tv_history.setVisibility(View.GONE);
            et_history.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.VISIBLE);
            tv_bind.setVisibility(View.GONE);

            tv_technology.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showListDialog(techData);
                }
            });

            tv_in_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pvTime != null)
                        pvTime.show();
                }
            });
        }
    }

    public boolean validateParams() {
        boolean isVa = true;
        // The base fragment is checked first, and only if it passes are the bound employee and the
        // arrival time checked. The first failing check shows its toast and makes the method
        // return false.
        isVa = ((CustomerBaseDataFragment) getFragmentManager().getFragments().get(0)).validateParams();
        if (isVa) {
            if (StringUtil.isEmpty(selectEId)) {
                isVa = false;
                ToastUtil.showCenterToast(getActivity(), "请选择绑定调理师");
            } else if (StringUtil.isEmpty(tv_in_time.getText().toString())) {
                isVa = false;
                ToastUtil.showCenterToast(getActivity(), "请选择到店时间");
            }
        }
        return isVa;
    }

    public AddCustomerBean getParams() {
        // Starts from the base fragment's bean and adds this fragment's store fields to it, so
        // that fragment must be able to build its params at this point.
        AddCustomerBean bean = ((CustomerBaseDataFragment) getFragmentManager().getFragments().get(0)).getParams();
        bean.setMendian(employeeBean.getS_id());
        bean.setEid(selectEId);
        if (selectTech != -1) {
            // Concatenating with "" turns 0 or 1 into "0" or "1". When selectTech is -1 the field
            // is left as the base fragment set it.
            bean.setIsgkj(selectTech + "");
        }
        bean.setGuomin(et_allergy.getText().toString());
        bean.setJiwang(et_history.getText().toString());
        bean.setIntostoreTime(selectTime);
        // These two times are read from the text views as displayed; entry mode offers no picker
        // for them.
        bean.setXiaofeiTime(tv_consume_time.getText().toString());
        bean.setLastIntoStoreTime(tv_contact_time.getText().toString());
        return bean;
    }

    private void initTimePicker() {
        //选择日期
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // The picker covers the current year and the 50 years before it: if the current year is Y,
        // years Y-50 through Y can be chosen, opening on today.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 50, calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The selected Date is formatted by DatesUtil, then stored for getParams and shown
                // in the arrival-time view.
                selectTime = DatesUtil.getTimeByDate(date);
                tv_in_time.setText(selectTime);
            }
        });
    }

    public void onGetCustomers() {
        String url = "http://203.0.113.10/App"
                + "/webService/employee/listEmployeesForCustomer";

        HashMap<String, String> map = new HashMap<>();
        // Asks for page 1 with a page size of 20, so at most the first 20 employees returned by
        // the server reach the spinner.
        map.put("s_id", "" + employeeBean.getS_id());
        map.put("r_id", "" + employeeBean.getR_id());
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        Log.i("TAG", JsonUtils.toJson(map));

        // The progress dialog is closed in both onError and onResponse, before anything else is
        // done with the result.
        PromptUtils.showCenterProgressDialog(getActivity());

        OkHttpClientManager.postAsyn(url, map,
                new OkHttpClientManager.ResultCallback<String>() {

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
                            ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                            // State 0 is success: the data is unwrapped twice, first as a
                            // PageDataBean and then its inner data as a list of CustomerBean.
                            if (vo.getState() == 0) {
                                PageDataBean pageDataBean = JsonUtils.fromJson(vo.getData(), PageDataBean.class);
                                final List<CustomerBean> list = JsonUtils.fromJsonList(pageDataBean.getData(), CustomerBean.class);
                                List<String> names = new ArrayList<String>();
                                // The placeholder takes spinner position 0, which shifts every
                                // employee up by one. The selection listener undoes the shift:
                                // position 3 maps to list.get(2).
                                names.add("请选择");
                                for (CustomerBean bean : list) {
                                    names.add(bean.getName());
                                }
                                String[] nameStrs = names.toArray(new String[names.size()]);
                                spinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, nameStrs));
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // position 0 is the "please select" placeholder
                                        if (i == 0) {
                                            selectEId = "";
                                        } else {
                                            selectEId = list.get(i - 1).getId();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            } else if (vo.getState() == -1) {
                                // State -1 shows only the first field error, if there is one. Any
                                // other state leaves the spinner unchanged without a message.
                                if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                                    ToastUtil.showCenterToast(getActivity(),
                                            vo.getFieldErrors().get(0).getMessage());
                                }
                            }

                        } catch (Exception e) {
                            // Any parse or cast failure while reading the response ends here with
                            // a generic toast, so the spinner keeps whatever adapter it had.
                            ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                        }

                    }
                });
    }

    /**
     * Opens a bottom-anchored list dialog. Picking a row closes it, stores the row index in
     * selectTech and shows the label at that index in techData, so the data passed in should line
     * up with techData.
     */
    public void showListDialog(final String[] data) {
        final BottomListDialog dialog = new BottomListDialog(getActivity(), R.style.BaseDialog, data);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        // Window layout and gravity are set before show so the dialog slides in from the bottom at
        // full width.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);

        dialog.setListener(new BottomListDialog.OnAddListener() {
            @Override
            public void onAdd(int position) {
                dialog.dismiss();
                selectTech = position;
                tv_technology.setText(techData[position]);
            }
        });
        dialog.show();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();// 为获取屏幕宽、高
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // After show, the width is set again to the display's pixel width, which gives the same
        // full-width result as MATCH_PARENT.
        lp.width = (display.getWidth());
        dialog.getWindow().setAttributes(lp);
    }

}
