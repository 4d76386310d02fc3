/*
 * Serves four MessageFragment tabs with fixed titles; the first tab is created with an empty
 * argument and the others with their own numeric codes. The adapter keeps the first-tab fragment
 * it created most recently, so refresh can reload it.
 */
package com.bc.huacuitang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bc.huacuitang.ui.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;

public class SendMessagePageAdapter extends FragmentStatePagerAdapter {

	private String[] titles = new String[] { "我的模板", "提醒短信", "回访短信", "激活短信" };
	private MessageFragment messageFragment;// 为了保存 第一页的fragment
	private List<MessageFragment> list;

	public SendMessagePageAdapter(FragmentManager fm) {
		super(fm);
		list = new ArrayList<>();
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			// The field is overwritten each time the pager creates page 0, so refresh acts on the
			// newest instance.
			messageFragment = MessageFragment.newInstance("");
			return messageFragment;
		case 1:
			return MessageFragment.newInstance("566");
		case 2:
			return MessageFragment.newInstance("567");
		case 3:
			return MessageFragment.newInstance("568");
		}
		// Positions above 3 are not reached while getCount returns 4.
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
	/**
	 * 手动刷新的方法
	 */
	public void refresh(){
		if(messageFragment!=null&&messageFragment.isVisible()){
			messageFragment.initData();
		}
	}
}
