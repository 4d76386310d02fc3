/*
 * Shows the tongue-examination details of one Airmedicalhealth record as read-only text.
 * newInstance puts the record into the argument bundle under "bean". onCreateView inflates the
 * layout, binds the four TextViews through ButterKnife, reads the record back and fills them
 * through setData. Binding has to come before setData, because setData writes into the bound
 * fields.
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

public class CustomerHealthTongueFragment extends Fragment {

    @BindView(R.id.customer_ht_tongue_nature)
    TextView tv_tognue_nature;
    @BindView(R.id.customer_ht_tongue_nature_other)
    TextView tv_ongue_nature_other;
    @BindView(R.id.customer_ht_tongue_coat)
    TextView tv_tongue_coat;
    @BindView(R.id.customer_ht_tongue_coat_other)
    TextView tv_tongue_coat_other;

    private Airmedicalhealth bean;

    /**
     * Passing the record through setArguments rather than a constructor lets the fragment read it
     * again from getArguments when the framework recreates it; Airmedicalhealth must be
     * Serializable for putSerializable.
     */
    public static CustomerHealthTongueFragment newInstance(Airmedicalhealth bean) {
        CustomerHealthTongueFragment f = new CustomerHealthTongueFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_health_tongue, container, false);
        ButterKnife.bind(this, contactsLayout);
        // The key "bean" must match the one newInstance writes, or the lookup returns null and the
        // views stay as inflated.
        bean = (Airmedicalhealth) getArguments().getSerializable("bean");
        setData();
        return contactsLayout;
    }

    private void setData() {
        // A null record leaves all four TextViews with their layout text instead of failing.
        if (bean != null) {
            tv_tognue_nature.setText(bean.getDic_tongueZ_values());
            tv_ongue_nature_other.setText(bean.getDic_tongueZ_others());
            tv_tongue_coat.setText(bean.getDic_tongueT_values());
            tv_tongue_coat_other.setText(bean.getDic_tongueT_others());
        }
    }
}
