/*
 * Provides a two-page pager of a service log and review comments. Both fragments are built from
 * the one TrackManage given at construction. The titles array fixes the page count and the labels.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.ui.fragment.CustomerTechnologyOneFragment;
import com.bc.huacuitang.ui.fragment.CustomerTechnologyTwoFragment;

public class CustomerTechnologyAdapter extends FragmentStatePagerAdapter {
    /**
     * Its two entries set the page count and must stay in step with the cases in getItem.
     */
    private String[] titles = {"服务日志", "审核意见"};
    private TrackManage manage;
    public CustomerTechnologyAdapter(FragmentManager fm, TrackManage manage) {
        super(fm);
        this.manage = manage;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CustomerTechnologyOneFragment.newInstance(manage);
                break;
            case 1:
                fragment = CustomerTechnologyTwoFragment.newInstance(manage);
                break;
        }
        // Any position other than 0 or 1 returns null.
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
