/*
 * Shows the first page of a tracking record from a TrackManage object passed in the fragment
 * arguments. The page holds a program text, its check tip, two FlowLayout choice rows, and a
 * tappable frame that opens the full program text in TextContentActivity. onCreateView binds the
 * views with ButterKnife, reads the object under "bean" and calls initData, where every step runs
 * inside one try block.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.ui.activity.TextContentActivity;
import com.bc.huacuitang.ui.view.FlowLayout;
import com.bc.huacuitang.util.StringUtil;

public class CustomerTMOneFragment extends Fragment {
    @BindView(R.id.tm_one_project)
    TextView tv_project;
    @BindView(R.id.tm_one_project_tip)
    TextView tv_project_tip;
    @BindView(R.id.tm_one_num)
    TextView tv_num;
    @BindView(R.id.tm_one_peihe_flowlayout)
    FlowLayout flowLayout_peihe;
    @BindView(R.id.tm_one_fankui_flowlayout)
    FlowLayout flowLayout_fankui;
    @BindView(R.id.tm_one_fangan_check)
    FrameLayout layout_check;

    private TrackManage manage;

    public static CustomerTMOneFragment newInstance(TrackManage manage) {
        CustomerTMOneFragment f = new CustomerTMOneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", manage);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_tm_one, container, false);
        ButterKnife.bind(this, contactsLayout);
        manage = (TrackManage) getArguments().getSerializable("bean");
        initData();
        return contactsLayout;
    }

    /**
     * Any exception, such as a NumberFormatException from parsing con_eva, stops the remaining
     * steps and is dropped. Views set before it keep their values.
     */
    private void initData() {
        try {
            if (manage != null) {
                flowLayout_peihe.setData(1);
                flowLayout_fankui.setData(2);
                tv_project.setText(manage.getDialectics_program());
                // Only a null dean name selects the placeholder line. An empty name takes the
                // second branch and shows an empty name with the check date.
                if (manage.getDean_name() == null)
                    tv_project_tip.setText("审核人:无      审核时间:无");
                else
                    tv_project_tip.setText("审核人:" + manage.getDean_name() + "      审核时间:" + manage.getDean_check_date());
                tv_num.setText("");
                // The listener reads manage when tapped and sends its detail at that moment. The
                // content and the title go as Intent extras under the keys "content" and "title".
                layout_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), TextContentActivity.class);
                        intent.putExtra("content", "" + manage.getD_program_detail());
                        intent.putExtra("title", "调理方案");
                        startActivity(intent);
                    }
                });
                if (!StringUtil.isEmpty(manage.getCon_home_heal())) {
                    flowLayout_peihe.setSelect(manage.getCon_home_heal());
                }
                // The stored value is parsed and reduced by one before setSelect, so "3" becomes
                // 2. The peihe row above is given the raw string instead.
                if (!StringUtil.isEmpty(manage.getCon_eva())) {
                    flowLayout_fankui.setSelect(Integer.parseInt(manage.getCon_eva()) - 1);
                }
            }
        } catch (Exception e) {

        }
    }
}
