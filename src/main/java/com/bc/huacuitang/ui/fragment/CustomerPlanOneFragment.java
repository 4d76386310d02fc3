/*
 * Shows one read-only page of a customer plan. A Mcsp object travels in the fragment's arguments,
 * and its values are copied into eleven text views once the layout is inflated. newInstance stores
 * the object under the key "bean". onCreateView inflates the layout, lets ButterKnife fill the
 * annotated view fields, reads the object back and only then calls initData, because initData
 * writes to those views.
 */
package com.bc.huacuitang.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.Mcsp;

public class CustomerPlanOneFragment extends Fragment {
    @BindView(R.id.customer_po_name)
    TextView tv_name;
    @BindView(R.id.customer_po_type)
    TextView tv_type;
    @BindView(R.id.customer_po_status)
    TextView tv_status;
    @BindView(R.id.customer_po_plan)
    TextView tv_plan;
    @BindView(R.id.customer_po_binzheng)
    TextView tv_binzheng;
    @BindView(R.id.customer_po_yangshen)
    TextView tv_yangshen;
    @BindView(R.id.customer_po_yangshen_price)
    TextView tv_yangshen_price;
    @BindView(R.id.customer_po_keji)
    TextView tv_keji;
    @BindView(R.id.customer_po_keji_price)
    TextView tv_keji_price;
    @BindView(R.id.customer_po_product)
    TextView tv_product;
    @BindView(R.id.customer_po_product_price)
    TextView tv_product_price;

    private Mcsp bean;

    /**
     * Always create the fragment through this factory. onCreateView calls getArguments() with no
     * null check, and a fragment built with the bare constructor has no arguments. Keeping the
     * object in the arguments also lets the system recreate the fragment with the same data.
     */
    public static CustomerPlanOneFragment newInstance(Mcsp bean) {
        CustomerPlanOneFragment f = new CustomerPlanOneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_plan_one, container, false);
        ButterKnife.bind(this, contactsLayout);
        bean = (Mcsp) getArguments().getSerializable("bean");
        initData();
        return contactsLayout;
    }

    /**
     * Does nothing when the arguments held no object. The two lines that prefix an empty string
     * turn their values into text, so setText gets a CharSequence even when the getter returns
     * something else.
     */
    private void initData() {
        if (bean != null) {
            tv_name.setText(bean.getCustomerName());
            tv_type.setText("" + bean.getCustomer_dic_libie_name());
            tv_status.setText("" + bean.getCustomer_dic_status_name());
            tv_plan.setText(bean.getBgmplan());
            tv_binzheng.setText(bean.getNmss());
            tv_yangshen.setText(bean.getZynmpp());
            tv_yangshen_price.setText(bean.getZynmpm());
            tv_keji.setText(bean.getGkjnmpp());
            tv_keji_price.setText(bean.getGkjnmpm());
            tv_product.setText(bean.getCpnmpp());
            tv_product_price.setText(bean.getCpnmpm());
        }
    }
}
