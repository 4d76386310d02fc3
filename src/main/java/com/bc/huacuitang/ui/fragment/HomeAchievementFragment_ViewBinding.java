/*
 * Finds the TabLayout and ViewPager in HomeAchievementFragment's layout and stores them in its
 * fields. unbind clears both fields and the link to the fragment.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class HomeAchievementFragment_ViewBinding implements Unbinder {
  private HomeAchievementFragment target;

  @UiThread
  public HomeAchievementFragment_ViewBinding(HomeAchievementFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if either id is missing or holds a view of
    // another class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_achievement_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_achievement_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAchievementFragment target = this.target;
    // Fails on a second call because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
