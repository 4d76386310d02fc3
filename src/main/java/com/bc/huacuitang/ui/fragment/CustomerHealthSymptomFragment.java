/*
 * Shows, read-only, the health symptom entries of one Airmedicalhealth record passed in the
 * fragment arguments. newInstance stores the record under key "bean". onCreateView inflates the
 * layout, binds the ten text views, reads the record back and hands it to setData, which copies
 * five value and other pairs into the matching views. With a null record the views keep whatever
 * text the layout gives them.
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

/**
 * 功能：客户详情的健康症状
 */

public class CustomerHealthSymptomFragment extends Fragment {
    /**
     * Null when newInstance received null; setData then leaves every view untouched.
     */
    private Airmedicalhealth bean;
    @BindView(R.id.customer_hs_spirit)
    TextView tv_spirit;
    @BindView(R.id.customer_hs_spirit_other)
    TextView tv_spirit_other;
    @BindView(R.id.customer_hs_face)
    TextView tv_face;
    @BindView(R.id.customer_hs_face_other)
    TextView tv_face_other;
    @BindView(R.id.customer_hs_somatic)
    TextView tv_somatic;
    @BindView(R.id.customer_hs_somatic_other)
    TextView tv_somatic_other;
    @BindView(R.id.customer_hs_gynecology)
    TextView tv_gynecology;
    @BindView(R.id.customer_hs_gynecology_other)
    TextView tv_gynecology_other;
    @BindView(R.id.customer_hs_kidney)
    TextView tv_kidney;
    @BindView(R.id.customer_hs_kidney_other)
    TextView tv_kidney_other;

    public static CustomerHealthSymptomFragment newInstance(Airmedicalhealth bean) {
        CustomerHealthSymptomFragment f = new CustomerHealthSymptomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        f.setArguments(bundle);
        return f;
    }

    public CustomerHealthSymptomFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_health_symptom, container, false);
        ButterKnife.bind(this, contactsLayout);
        // The record is read after binding so that setData can write straight into the bound
        // views.
        bean = (Airmedicalhealth) getArguments().getSerializable("bean");
        setData();
        return contactsLayout;
    }

    /**
     * Each symptom group has a values text and an others text, and the getters' strings are set
     * as-is with no formatting.
     */
    private void setData() {
        if (bean != null) {
            tv_spirit.setText(bean.getDic_mind_values());
            tv_spirit_other.setText(bean.getDic_mind_others());
            tv_face.setText(bean.getDic_cp_values());
            tv_face_other.setText(bean.getDic_cp_others());
            tv_somatic.setText(bean.getDic_ss_values());
            tv_somatic_other.setText(bean.getDic_ss_others());
            tv_gynecology.setText(bean.getDic_gnl_values());
            tv_gynecology_other.setText(bean.getDic_gnl_others());
            tv_kidney.setText(bean.getDic_kidneyQi_values());
            tv_kidney_other.setText(bean.getDic_kidneyQi_others());
        }
    }
}
