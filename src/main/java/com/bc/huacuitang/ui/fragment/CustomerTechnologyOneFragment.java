/*
 * Displays one TrackManage record read-only: store, customer name, three text items and an
 * evaluation choice in a FlowLayout. onCreateView reads the record from the arguments, fills the
 * views in initData and then wires initListener. Tapping any of the three frames opens
 * TextContentActivity with a fixed title and the matching text from the record. The listeners read
 * from manage, so the record has to be non-null when they fire.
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

public class CustomerTechnologyOneFragment extends Fragment {

    @BindView(R.id.customer_to_store)
    TextView tv_store;
    @BindView(R.id.customer_to_name)
    TextView tv_name;
    @BindView(R.id.customer_to_fangan)
    TextView tv_fangan;
    @BindView(R.id.customer_to_fangan_img)
    FrameLayout layout_fangan;
    @BindView(R.id.customer_to_project)
    TextView tv_project;
    @BindView(R.id.customer_to_project_img)
    FrameLayout layout_project;
    @BindView(R.id.customer_to_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.customer_to_shuoming_img)
    FrameLayout layout_shuoming;

    @BindView(R.id.customer_to_flowlayout)
    FlowLayout flowLayout;

    private TrackManage manage;

    /**
     * Passes the record through the arguments Bundle under "bean" so it is still there when the
     * fragment is re-created.
     */
    public static CustomerTechnologyOneFragment newInstance(TrackManage manage) {
        CustomerTechnologyOneFragment f = new CustomerTechnologyOneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", manage);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_customer_technology_one, container, false);
        ButterKnife.bind(this, contactsLayout);
        manage = (TrackManage) getArguments().getSerializable("bean");
        initData();
        initListener();
        return contactsLayout;
    }

    private void initData() {
        // Any exception stops the filling where it happens; views already set keep their text and
        // the rest stay as inflated.
        try {
            if (manage != null) {
                flowLayout.setData(2);
                tv_store.setText(manage.getShopName());
                tv_name.setText(manage.getCustomerName());
                // The complaint text from customers_complained fills this label, while its frame
                // opens d_program_detail; the project label and its frame both use
                // dialectics_program.
                tv_fangan.setText(manage.getCustomers_complained());
                tv_project.setText(manage.getDialectics_program());
                tv_shuoming.setText(manage.getOther_description());
                // con_eva is read as a 1-based number, so subtracting one gives the FlowLayout
                // index, e.g. "3" selects index 2; a non-numeric value throws
                // NumberFormatException, the catch absorbs it, and nothing is selected.
                if (!StringUtil.isEmpty(manage.getCon_eva())) {
                    flowLayout.setSelect(Integer.parseInt(manage.getCon_eva()) - 1);
                }
            }
        } catch (Exception e) {

        }
    }

    private void initListener() {
        // Each tap builds a fresh intent with "content" and "title" extras for TextContentActivity
        // to show, reading manage at tap time rather than when the listener is set.
        layout_fangan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TextContentActivity.class);
                intent.putExtra("content", manage.getD_program_detail());
                intent.putExtra("title", "调理方案");
                startActivity(intent);
            }
        });
        layout_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TextContentActivity.class);
                intent.putExtra("content", manage.getDialectics_program());
                intent.putExtra("title", "调理项目");
                startActivity(intent);
            }
        });
        layout_shuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TextContentActivity.class);
                intent.putExtra("content", manage.getOther_description());
                intent.putExtra("title", "调理说明");
                startActivity(intent);
            }
        });
    }
}
