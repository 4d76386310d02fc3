/*
 * Shows two review sections of a customer plan, taken from a Mcsp object in the fragment
 * arguments. Each section has an opinion text and a tip line built from a name and a date.
 * onCreateView binds the views with ButterKnife, reads the object under "bean" and fills the four
 * text views through initData.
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
import com.bc.huacuitang.util.StringUtil;

import java.util.List;

public class CustomerPlanTwoFragment extends Fragment {
    @BindView(R.id.customer_pt_yewu)
    TextView tv_yewu;
    @BindView(R.id.customer_pt_yewu_tip)
    TextView tv_yewu_tip;
    @BindView(R.id.customer_pt_yunying)
    TextView tv_yunying;
    @BindView(R.id.customer_pt_yunying_tip)
    TextView tv_yunying_tip;

    private Mcsp bean;
    private List<String> data;

    /**
     * onCreateView reads these arguments with no null check, so the fragment must be built here.
     */
    public static CustomerPlanTwoFragment newInstance(Mcsp bean) {
        CustomerPlanTwoFragment f = new CustomerPlanTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_plan_two, container, false);
        ButterKnife.bind(this, contactsLayout);
        bean = (Mcsp) getArguments().getSerializable("bean");
        initData();
        return contactsLayout;
    }

    private void initData() {
        if (bean != null) {
            // Each opinion falls back to a fixed placeholder when StringUtil.isEmpty reports it
            // empty.
            if (StringUtil.isEmpty(bean.getService_manage_view())) {
                tv_yewu.setText("暂无");
            } else tv_yewu.setText(bean.getService_manage_view());
            // The date is appended in both branches; only the name part switches to a placeholder.
            // CustomerTMThreeFragment differs here: there an empty name also replaces the date.
            if (StringUtil.isEmpty(bean.getService_manageName())) {
                tv_yewu_tip.setText("审核人:无    审核时间:" + bean.getService_manage_date());
            } else
                tv_yewu_tip.setText("审核人:" + bean.getService_manageName() + "    审核时间:" + bean.getService_manage_date());
            if (StringUtil.isEmpty(bean.getAdministrative_view())) {
                tv_yunying.setText("暂无");
            } else tv_yunying.setText(bean.getAdministrative_view());
            // Same pattern for the second section, using the administrative name and date.
            if (StringUtil.isEmpty(bean.getAdministrativeName())) {
                tv_yunying_tip.setText("审核人:无    审核时间:" + bean.getAdministrative_date());
            } else
                tv_yunying_tip.setText("审核人:" + bean.getAdministrativeName() + "    审核时间:" + bean.getAdministrative_date());

        }
    }
}
