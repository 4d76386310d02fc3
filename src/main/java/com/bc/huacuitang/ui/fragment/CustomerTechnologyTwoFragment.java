/*
 * Shows the two review results stored in a TrackManage. The upper pair of text views carries the
 * first reviewer's opinion and a name-and-time line, and the lower pair carries the second
 * reviewer's. newInstance puts the record into the argument bundle, onCreateView reads it back
 * after binding the views, and initData fills the four views from it.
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

public class CustomerTechnologyTwoFragment extends Fragment {

    private TrackManage manage;

    @BindView(R.id.customer_tt_shenhe)
    TextView tv_shenhe;
    @BindView(R.id.customer_tt_shenhe_tip)
    TextView tv_shenhe_tip;

    @BindView(R.id.customer_tt_shenhe_bottom)
    TextView tv_shenhe_bottom;
    @BindView(R.id.customer_tt_shenhe_bottom_tip)
    TextView tv_shenhe_bottom_tip;


    /**
     * The record travels as a Serializable under the key "bean", which onCreateView reads back.
     * Creating the fragment any other way leaves getArguments null.
     */
    public static CustomerTechnologyTwoFragment newInstance(TrackManage manage) {
        CustomerTechnologyTwoFragment f = new CustomerTechnologyTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",manage);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_technology_two, container, false);
        // Binding must come before initData, which writes to the bound views.
        ButterKnife.bind(this, contactsLayout);
        manage = (TrackManage) getArguments().getSerializable("bean");
        initData();
        return contactsLayout;
    }

    private void initData(){
        try {
            // With no record, all four views keep the text set in the layout.
            if(manage!=null){

                // An empty opinion is replaced by a fixed placeholder instead of leaving the view
                // blank.
                if(StringUtil.isEmpty(manage.getDean_check_view())){
                    tv_shenhe.setText("暂无");
                }else{
                    tv_shenhe.setText(manage.getDean_check_view());
                }
                // The tip line depends only on the name. An empty name shows no reviewer and no
                // time even when a date is set. A non-empty name prints whatever the date getter
                // returns, separated from the name by four spaces.
                if(StringUtil.isEmpty(manage.getDean_name())){
                    tv_shenhe_tip.setText("审核人:无" + "    " + "审核时间:无");
                }else{
                    tv_shenhe_tip.setText("审核人:" + manage.getDean_name() + "    " + "审核时间:" + manage.getDean_check_date());
                }
                if(StringUtil.isEmpty(manage.getExpert_check_view())){
                    tv_shenhe_bottom.setText("暂无");
                }else{
                    tv_shenhe_bottom.setText(manage.getExpert_check_view());
                }
                if(StringUtil.isEmpty(manage.getExpert_name())){
                    tv_shenhe_bottom_tip.setText("审核人:无" + "    " + "审核时间:无");
                }else{
                    tv_shenhe_bottom_tip.setText("审核人:" + manage.getExpert_name() + "    " + "审核时间:" + manage.getExpert_check_date());
                }
            }
        } catch (Exception e) {
        }
    }
}
