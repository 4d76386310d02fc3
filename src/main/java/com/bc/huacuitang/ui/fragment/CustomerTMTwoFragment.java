/*
 * Shows one TrackManage record in a fragment. newInstance stores the record as a Serializable
 * argument under "bean". onCreateView inflates the layout, binds the annotated views through
 * ButterKnife, reads the record back and calls initData. initData primes the eight FlowLayouts,
 * then fills in the average, the per-row selections, the comment text and a click handler that
 * opens TextContentActivity for the record.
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

import java.util.List;

public class CustomerTMTwoFragment extends Fragment {
    @BindView(R.id.tm_two_fangan_check)
    FrameLayout layout_check;
    @BindView(R.id.tm_two_average)
    TextView tv_average;
    @BindView(R.id.tm_two_one_point)
    TextView tv_one_point;
    @BindView(R.id.tm_two_two_point)
    TextView tv_two_point;
    @BindView(R.id.tm_two_three_point)
    TextView tv_three_point;
    @BindView(R.id.tm_two_four_point)
    TextView tv_four_point;
    @BindView(R.id.tm_two_five_point)
    TextView tv_five_point;
    @BindView(R.id.tm_two_six_num)
    TextView tv_six_point;
    @BindView(R.id.tm_two_seven_point)
    TextView tv_seven_point;
    @BindView(R.id.tm_two_eight_point)
    TextView tv_eight_point;
    @BindView(R.id.tm_two_comment)
    TextView tv_comment;
    @BindView(R.id.tm_two_one_flowlayout)
    FlowLayout flow_one;
    @BindView(R.id.tm_two_two_flowlayout)
    FlowLayout flow_two;
    @BindView(R.id.tm_two_three_flowlayout)
    FlowLayout flow_three;
    @BindView(R.id.tm_two_four_flowlayout)
    FlowLayout flow_four;
    @BindView(R.id.tm_two_five_flowlayout)
    FlowLayout flow_five;
    @BindView(R.id.tm_two_six_flowlayout)
    FlowLayout flow_six;
    @BindView(R.id.tm_two_sevent_flowlayout)
    FlowLayout flow_seven;
    @BindView(R.id.tm_two_eight_flowlayout)
    FlowLayout flow_eight;
    private List<String> data1;
    private List<String> data2;
    private TrackManage manage;

    /**
     * Create instances here, because onCreateView reads the "bean" argument and getArguments()
     * returns null for an instance built with the bare constructor.
     */
    public static CustomerTMTwoFragment newInstance(TrackManage manage) {
        CustomerTMTwoFragment f = new CustomerTMTwoFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", manage);
        f.setArguments(bundle);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_tm_two, container, false);
        // Binding has to come before initData, which dereferences the bound views.
        ButterKnife.bind(this, contactsLayout);
        // A null record is allowed; initData then leaves the texts as inflated and attaches no
        // click handler.
        manage = (TrackManage) getArguments().getSerializable("bean");
        initData();
        return contactsLayout;
    }

    private void initData() {
        // All eight rows get setData(1) before any of the setSelectByPoint calls below run.
        flow_one.setData(1);
        flow_two.setData(1);
        flow_three.setData(1);
        flow_four.setData(1);
        flow_five.setData(1);
        flow_six.setData(1);
        flow_seven.setData(1);
        flow_eight.setData(1);


        if (manage != null) {
            tv_average.setText(manage.getCon_home_heal_value_total());
            if (!StringUtil.isEmpty(manage.getTotal_string())) {
                // The string needs at least six comma-separated entries, and split drops trailing
                // empty strings, so "3,2,4,,," yields only three parts and str[3] throws; for
                // "3,2,4,1,5,2", flow_one gets "3" and flow_six gets "2".
                String[] str = manage.getTotal_string().split(",");
                flow_one.setSelectByPoint(str[0]);
                flow_two.setSelectByPoint(str[1]);
                flow_three.setSelectByPoint(str[2]);
                flow_four.setSelectByPoint(str[3]);
                flow_five.setSelectByPoint(str[4]);
                flow_six.setSelectByPoint(str[5]);
                // Rows seven and eight ignore the string and always get the same fixed label.
                flow_seven.setSelectByPoint("无效");
                flow_eight.setSelectByPoint("无效");
            }

            layout_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), TextContentActivity.class);
                    // The listener reads the manage field at click time, and concatenating with ""
                    // turns the id into a String extra.
                    intent.putExtra("id", "" + manage.getC_id());
                    intent.putExtra("title", "家居养身方案");
                    startActivity(intent);
                }
            });
            tv_comment.setText(manage.getHome_health_req());
        }
    }
}
