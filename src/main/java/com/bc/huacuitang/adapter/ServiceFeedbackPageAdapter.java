/*
 * Serves three ServiceFeedbackFragment tabs, passing each one the status string "1", "2" or "3"
 * together with the id and flag given at construction. The first two tab titles carry the counts
 * passed for them.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.ui.fragment.ServiceFeedbackFragment;

public class ServiceFeedbackPageAdapter extends FragmentStatePagerAdapter {
	private String[] titles;
	private int id, flag;
	private AppContext mAppContext;
	public String weitian, hezhong;

	public ServiceFeedbackPageAdapter(FragmentManager fm, int id, int flag, String weitian, String hezhong) {
		super(fm);
		this.id = id;
		this.flag = flag;
		// A count of "0" becomes an empty suffix, so "0" gives the title 未填写 while "5" gives 未填写5;
		// the third title never carries a count.
		if ("0".equals(weitian)) {
			this.weitian = "";
		} else {
			this.weitian = weitian;
		}
		if ("0".equals(hezhong)) {
			this.hezhong = "";
		} else {
			this.hezhong = hezhong;
		}
		titles = new String[] { "未填写" + this.weitian, "审核中" + this.hezhong, "已审核" };

	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			return ServiceFeedbackFragment.newInstance("1", id, flag);
		case 1:
			return ServiceFeedbackFragment.newInstance("2", id, flag);
		case 2:
			return ServiceFeedbackFragment.newInstance("3", id, flag);
		}
		return null;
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
