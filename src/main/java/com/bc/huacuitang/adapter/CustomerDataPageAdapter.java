/*
 * Supplies three ViewPager pages of customer data, each a fragment built from the same Customer.
 * The titles array sets both the tab labels and the page count. getItem returns null for any
 * position past 2, so titles and the switch cases must stay the same length.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.bean.Customer;
import com.bc.huacuitang.ui.fragment.CustomerBaseDataFragment;
import com.bc.huacuitang.ui.fragment.CustomerMainDataFragment;
import com.bc.huacuitang.ui.fragment.CustomerTargetDataFragment;

/**
 * 客户资料的三页：基本资料、主要资料、目标资料；customer为null时是新增
 */
public class CustomerDataPageAdapter extends FragmentStatePagerAdapter {
    private String[] titles = {"基本资料", "主要资料", "目标资料"};
    /**
     * All three pages share this reference, and nothing here replaces it, so every fragment gets
     * the customer held since construction.
     */
    private Customer customer;

    public CustomerDataPageAdapter(FragmentManager fm, Customer customer) {
        super(fm);
        this.customer = customer;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CustomerBaseDataFragment.newInstance(customer);
                break;
            case 1:
                fragment = CustomerMainDataFragment.newInstance(customer);
                break;
            case 2:
                fragment = CustomerTargetDataFragment.newInstance(customer);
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
