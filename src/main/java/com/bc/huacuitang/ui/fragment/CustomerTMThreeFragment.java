/*
 * Shows the two check sections of a tracking record from a TrackManage object passed under "bean"
 * in the fragment arguments. For the dean and for the expert, it shows a check opinion and a tip
 * line with name and check date. ButterKnife binds the views in onCreateView before initData fills
 * them.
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
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.util.StringUtil;

public class CustomerTMThreeFragment extends Fragment {
    @BindView(R.id.tm_three_shenhe)
    TextView tv_shenhe;
    @BindView(R.id.tm_three_shenhe_tip)
    TextView tv_shenhe_tip;
    @BindView(R.id.tm_three_shenhe_bottom)
    TextView tv_shenhe_bottom;
    @BindView(R.id.tm_three_shenhe_bottom_tip)
    TextView tv_shenhe_bottom_tip;

    private TrackManage manage;

    /**
     * onCreateView relies on these arguments. A fragment made with the plain constructor has none,
     * and getArguments() then returns null.
     */
    public static CustomerTMThreeFragment newInstance(TrackManage manage) {
        CustomerTMThreeFragment f = new CustomerTMThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", manage);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_tm_three, container, false);
        ButterKnife.bind(this, contactsLayout);
        manage = (TrackManage) getArguments().getSerializable("bean");
        initData();
        return contactsLayout;
    }

    private void initData() {
        if (manage != null) {

            // An opinion that StringUtil.isEmpty reports empty shows a fixed placeholder instead.
            if (StringUtil.isEmpty(manage.getDean_check_view())) tv_shenhe.setText("暂无");
            else tv_shenhe.setText(manage.getDean_check_view());
            // When the name is empty the whole tip becomes a placeholder, date included, so a
            // check date without a name is not shown.
            if (StringUtil.isEmpty(manage.getDean_name()))
                tv_shenhe_tip.setText("审核人:无          审核时间:无");
            else
                tv_shenhe_tip.setText("审核人:" + manage.getDean_name() + "          审核时间:" + manage.getDean_check_date());
            if (StringUtil.isEmpty(manage.getExpert_check_view())) tv_shenhe_bottom.setText("暂无");
            else tv_shenhe_bottom.setText(manage.getExpert_check_view());
            // Same rule for the expert section, with its own name, opinion and date getters.
            if (StringUtil.isEmpty(manage.getExpert_name()))
                tv_shenhe_bottom_tip.setText("审核人:无           审核时间:无");
            else
                tv_shenhe_bottom_tip.setText("审核人:" + manage.getExpert_name() + "           审核时间:" + manage.getExpert_check_date());
        }
    }
}
