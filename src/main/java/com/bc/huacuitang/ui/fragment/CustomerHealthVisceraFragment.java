/*
 * Shows the concern, symptom remark and five organ sections of one Airmedicalhealth record as
 * read-only text. newInstance stores the record under "bean" in the argument bundle. onCreateView
 * inflates the layout, binds twelve TextViews with ButterKnife, reads the record back and lets
 * setData copy its values into them. Binding must run before setData, since setData writes to the
 * bound fields.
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
import com.bc.huacuitang.bean.Airmedicalhealth;

public class CustomerHealthVisceraFragment extends Fragment {

    @BindView(R.id.customer_hv_demand)
    TextView tv_demand;
    @BindView(R.id.customer_hv_remark)
    TextView tv_remark;
    @BindView(R.id.customer_hv_fire)
    TextView tv_fire;
    @BindView(R.id.customer_hv_fire_other)
    TextView tv_fire_other;
    @BindView(R.id.customer_hv_wood)
    TextView tv_wood;
    @BindView(R.id.customer_hv_wood_other)
    TextView tv_wood_other;
    @BindView(R.id.customer_hv_soil)
    TextView tv_soil;
    @BindView(R.id.customer_hv_soil_other)
    TextView tv_soil_other;
    @BindView(R.id.customer_hv_gold)
    TextView tv_gold;
    @BindView(R.id.customer_hv_gold_other)
    TextView tv_gold_other;
    @BindView(R.id.customer_hv_water)
    TextView tv_water;
    @BindView(R.id.customer_hv_water_other)
    TextView tv_water_other;

    private Airmedicalhealth bean;

    /**
     * The record travels in the fragment arguments, so it is available again through getArguments
     * when the framework recreates the fragment.
     */
    public static CustomerHealthVisceraFragment newInstance(Airmedicalhealth bean) {
        CustomerHealthVisceraFragment f = new CustomerHealthVisceraFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_health_viscera, container, false);
        ButterKnife.bind(this, contactsLayout);
        bean = (Airmedicalhealth) getArguments().getSerializable("bean");
        setData();
        return contactsLayout;
    }

    private void setData() {
        // With a null record every view keeps its layout text.
        if (bean != null) {
            tv_demand.setText(bean.getSolve_problem());
            tv_remark.setText(bean.getSymptom_remark());
            // The element-named views take organ getters: fire gets the heart values, wood the
            // liver, soil the spleen, gold the lung and water the kidney. Each pair shows the
            // chosen values and then the free-text "others" entry.
            tv_fire.setText(bean.getDic_heart_values());
            tv_fire_other.setText(bean.getDic_heart_others());
            tv_wood.setText(bean.getDic_liver_values());
            tv_wood_other.setText(bean.getDic_liver_others());
            tv_soil.setText(bean.getDic_spleen_values());
            tv_soil_other.setText(bean.getDic_spleen_others());
            tv_gold.setText(bean.getDic_lung_values());
            tv_gold_other.setText(bean.getDic_lung_others());
            tv_water.setText(bean.getDic_kidney_values());
            tv_water_other.setText(bean.getDic_kidney_others());
        }
    }
}
