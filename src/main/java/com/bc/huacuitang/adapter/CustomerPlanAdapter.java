/*
 * Provides a three-page pager for a monthly customer plan: the opening plan, its review and the
 * month-end summary. Every page fragment is created from the same Mcsp passed to the constructor.
 * The page count comes from the titles array.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.bean.Mcsp;
import com.bc.huacuitang.ui.fragment.CustomerPlanOneFragment;
import com.bc.huacuitang.ui.fragment.CustomerPlanThreeFragment;
import com.bc.huacuitang.ui.fragment.CustomerPlanTwoFragment;

public class CustomerPlanAdapter extends FragmentStatePagerAdapter {
    /**
     * The order here must match the switch in getItem, and the array length sets how many pages
     * exist.
     */
    private String[] titles = {"月初规划", "规划审核", "月底总结"};
    private Mcsp bean;
    public CustomerPlanAdapter(FragmentManager fm, Mcsp bean) {
        super(fm);
        this.bean = bean;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CustomerPlanOneFragment.newInstance(bean);
                break;
            case 1:
                fragment = CustomerPlanTwoFragment.newInstance(bean);
                break;
            case 2:
                fragment = CustomerPlanThreeFragment.newInstance(bean);
                break;
        }
        // Positions other than 0, 1 and 2 return null.
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
