/*
 * Provides a three-page pager of a service log, home wellness care and review comments. Every page
 * is a new fragment created from the TrackManage handed to the constructor. The page count and the
 * tab labels both come from the titles array.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.ui.fragment.CustomerTMOneFragment;
import com.bc.huacuitang.ui.fragment.CustomerTMThreeFragment;
import com.bc.huacuitang.ui.fragment.CustomerTMTwoFragment;

public class CustomerTrackManagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Its length sets the page count, and its order must line up with the switch in getItem, so a
     * new tab needs both an entry and a case.
     */
    private String[] titles = {"服务日志", "家居养生", "审核意见"};
    private TrackManage manage;
    public CustomerTrackManagerAdapter(FragmentManager fm, TrackManage manage) {
        super(fm);
        this.manage = manage;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CustomerTMOneFragment.newInstance(manage);
                break;
            case 1:
                fragment = CustomerTMTwoFragment.newInstance(manage);
                break;
            case 2:
                fragment = CustomerTMThreeFragment.newInstance(manage);
                break;
        }
        // A position outside 0 to 2 matches no case and returns null.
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
