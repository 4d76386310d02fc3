/*
 * Builds three tabs, each a TrackRemarkFragment that differs only in its status code, with the
 * same id and flag passed to all three. The first two tab titles carry count text supplied by the
 * caller.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.ui.fragment.TrackRemarkFragment;

public class TrackRemarkPageAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private int id;
    private int flag;
    private AppContext mAppContext;
    public String weitian,hezhong;

    public TrackRemarkPageAdapter(FragmentManager fm, int id,int flag,String weitian,String hezhong) {
        super(fm);
        this.id = id;
        this.flag = flag;

        // A count of "0" becomes an empty string so the title shows no number; a null count stays
        // null and is appended as the text "null".
        if ("0".equals(weitian)){
            this.weitian = "";
        }else {
            this.weitian = weitian;
        }
        if ("0".equals(hezhong)){
            this.hezhong = "";
        }else {
            this.hezhong = hezhong;
        }
        // For example weitian "5" and hezhong "0" give the titles "未填写5", "审核中" and "已审核".
        titles = new String[]{"未填写"+this.weitian, "审核中"+this.hezhong, "已审核"};

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The status code is position + 1: tab 0 loads "1", tab 1 loads "2", tab 2 loads
                // "3".
                fragment = TrackRemarkFragment.newInstance("1",id,flag);
                break;
            case 1:
                fragment = TrackRemarkFragment.newInstance("2",id,flag);
                break;
            case 2:
                fragment = TrackRemarkFragment.newInstance("3",id,flag);
                break;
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
