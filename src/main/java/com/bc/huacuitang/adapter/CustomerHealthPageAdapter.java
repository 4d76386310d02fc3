/*
 * Supplies a three-page pager of symptom, viscera and tongue fragments. Each page is built fresh
 * from the same Airmedicalhealth record passed in at construction. The titles array sets both the
 * page count and the tab labels.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.bean.Airmedicalhealth;
import com.bc.huacuitang.ui.fragment.CustomerHealthSymptomFragment;
import com.bc.huacuitang.ui.fragment.CustomerHealthTongueFragment;
import com.bc.huacuitang.ui.fragment.CustomerHealthVisceraFragment;

public class CustomerHealthPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Its length sets the page count, and its order must match the switch in getItem, so adding a
     * tab needs a change in both places.
     */
    private String[] titles = {"症状", "脏腑", "舌象"};
    private Airmedicalhealth bean;
    public CustomerHealthPageAdapter(FragmentManager fm, Airmedicalhealth bean) {
        super(fm);
        this.bean = bean;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CustomerHealthSymptomFragment.newInstance(bean);
                break;
            case 1:
                fragment = CustomerHealthVisceraFragment.newInstance(bean);
                break;
            case 2:
                fragment = CustomerHealthTongueFragment.newInstance(bean);
                break;
        }
        // A position outside 0 to 2 falls through and returns null.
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
