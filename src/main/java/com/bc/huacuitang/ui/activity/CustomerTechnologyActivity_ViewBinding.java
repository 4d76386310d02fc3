/*
 * Links CustomerTechnologyActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any given root. unbind nulls every field the constructor set and can
 * succeed only once.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerTechnologyActivity_ViewBinding implements Unbinder {
  private CustomerTechnologyActivity target;

  @UiThread
  public CustomerTechnologyActivity_ViewBinding(CustomerTechnologyActivity target) {
    // Searching the decor view means setContentView must already have run, as it does in onCreate
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerTechnologyActivity_ViewBinding(CustomerTechnologyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // is used in that error message.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.customer_technology_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_technology_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.customer_technology_next, "field 'tv_next'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.customer_technology_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.customer_technology_viewpager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_technology_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTechnologyActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;
  }
}
