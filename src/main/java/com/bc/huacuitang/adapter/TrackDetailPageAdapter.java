/*
 * Pager with two pages, the visit record and the opinion review, each built as a fresh fragment
 * from the same Telephonevisit, status and flag. The page count comes from the titles array, so
 * every title needs a matching case in getItem. A position with no case returns null from getItem.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.bean.Telephonevisit;
import com.bc.huacuitang.ui.fragment.TrackDetailOneFragment;
import com.bc.huacuitang.ui.fragment.TrackDetailTwoFragment;

public class TrackDetailPageAdapter extends FragmentStatePagerAdapter {
    /**
     * The order of the titles matches the getItem cases: index 0 is the record page and index 1
     * the review page.
     */
    private String[] titles = {"回访记录", "意见审核"};
    private Telephonevisit bean;
    private String status;
    private int flag;

    public TrackDetailPageAdapter(FragmentManager fm, Telephonevisit bean, String status, int flag) {
        super(fm);
        this.bean = bean;
        this.status = status;
        this.flag = flag;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are 0 or 1 while getCount returns the titles length of two; the switch has no
        // default.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = TrackDetailOneFragment.newInstance(bean, status, flag);
                break;
            case 1:
                fragment = TrackDetailTwoFragment.newInstance(bean, status, flag);
                break;
        }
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
