/*
 * Shows the third page of a customer plan from a Mcsp object passed in the fragment arguments
 * under the key "bean". Five text views are filled once in onCreateView, after ButterKnife has
 * bound them.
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

import java.util.List;

public class CustomerPlanThreeFragment extends Fragment {
    @BindView(R.id.customer_pt_project)
    TextView tv_project;
    @BindView(R.id.customer_pt_sal_price)
    TextView tv_sale_price;
    @BindView(R.id.customer_pt_consume_price)
    TextView tv_consume_price;
    @BindView(R.id.customer_pt_yunying)
    TextView tv_yunying;
    @BindView(R.id.customer_pt_result)
    TextView tv_result;

    private Mcsp bean;
    private List<String> data;

    /**
     * onCreateView reads back the arguments set here. Creating the fragment any other way leaves
     * getArguments() null there.
     */
    public static CustomerPlanThreeFragment newInstance(Mcsp bean) {
        CustomerPlanThreeFragment f = new CustomerPlanThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_plan_three, container, false);
        ButterKnife.bind(this, contactsLayout);
        bean = (Mcsp) getArguments().getSerializable("bean");
        initData();
        return contactsLayout;
    }

    private void initData() {
        if (bean != null) {
            tv_project.setText(bean.getCmpp());
            tv_sale_price.setText(bean.getCmpm());
            // The empty-string prefix converts the value to text. If the value were an int,
            // setText(int) would instead treat it as a string resource id.
            tv_consume_price.setText("" + bean.getXhcmpm());
            tv_yunying.setText(bean.getRemark());
            // Only a result of exactly 1 picks the first label; any other value, such as 0 or 2,
            // shows the second.
            if (bean.getResult() == 1) tv_result.setText("未总结");
            else tv_result.setText("已总结");
        }
    }
}
