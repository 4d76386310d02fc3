/*
 * Supplies a ViewPager with three detail pages for one tracking record, each a fragment built from
 * the same TrackManage bean and status string. The titles array fixes both the page count and the
 * tab labels, so getItem must have a case for every index that getCount allows.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.ui.fragment.TrackRemarkDetailOneFragment;
import com.bc.huacuitang.ui.fragment.TrackRemarkDetailThreeFragment;
import com.bc.huacuitang.ui.fragment.TrackRemarkDetailTwoFragment;

public class TrackRemarkDetailPageAdapter extends FragmentStatePagerAdapter {

    private String[] titles = new String[]{"调理备忘", "家居评价", "审核意见"};
    private TrackManage bean;
    private String status;
    private int flag;

    public TrackRemarkDetailPageAdapter(FragmentManager fm,TrackManage bean,String status,int flag) {
        super(fm);
        this.bean = bean;
        this.status = status;
        this.flag = flag;


    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = TrackRemarkDetailOneFragment.newInstance(bean,status);
                break;
            case 1:
                // Only the second and third pages also receive the flag; the first gets just the
                // bean and status.
                fragment = TrackRemarkDetailTwoFragment.newInstance(bean,status,flag);
                break;
            case 2:
                fragment = TrackRemarkDetailThreeFragment.newInstance(bean,status,flag);
                break;
            // Positions outside 0 to 2 return null; getCount keeps the pager from asking for them.
            default:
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
