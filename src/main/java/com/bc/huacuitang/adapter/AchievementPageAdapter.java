/*
 * Feeds a two-page ViewPager whose tab labels come from titles. Position 0 builds
 * AchievementOneFragment and every other position builds AchievementTwoFragment. The page count is
 * the length of titles, so a third title with no matching case would show the second fragment
 * again.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.ui.fragment.AchievementOneFragment;
import com.bc.huacuitang.ui.fragment.AchievementTwoFragment;

/**
 * 业绩的两页：业绩目标、业绩分类
 */
public class AchievementPageAdapter extends FragmentStatePagerAdapter {
    private String[] titles = {"业绩目标", "业绩分类"};

    public AchievementPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? AchievementOneFragment.newInstance() : AchievementTwoFragment.newInstance();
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
