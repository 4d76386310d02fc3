/*
 * Shows achievement pages as swipeable tabs. After its views are bound, it reads the employee
 * record held by the application object. It then connects an AchievementPageAdapter to the
 * ViewPager and ties the TabLayout to that pager.
 */
package com.bc.huacuitang.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.AchievementPageAdapter;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.EmployeeBean;

public class HomeAchievementFragment extends Fragment {

    private AppContext mAppContext;

    private EmployeeBean employeeBean;

    private AchievementPageAdapter pageAdapter;


    @BindView(R.id.home_achievement_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.home_achievement_viewpager)
    ViewPager viewPager;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_home_achievement, container, false);
        ButterKnife.bind(HomeAchievementFragment.this, contactsLayout);
        // Requires the host activity's Application to be an AppContext; any other class makes this
        // cast throw ClassCastException.
        mAppContext = (AppContext) getActivity().getApplication();
        employeeBean = mAppContext.getEmployee();

        // Pages are managed by this fragment's child manager.
        pageAdapter = new AchievementPageAdapter(
                getChildFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and stay in step
        // with swipes.
        tabLayout.setupWithViewPager(viewPager);



        ButterKnife.bind(HomeAchievementFragment.this, contactsLayout);
        return contactsLayout;
    }

}
