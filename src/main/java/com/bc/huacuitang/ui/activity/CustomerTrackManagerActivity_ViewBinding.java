/*
 * Links CustomerTrackManagerActivity's annotated view fields to the views in its layout, and
 * clears them again. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches a given root. unbind nulls each field that was set and works only
 * once.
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

public class CustomerTrackManagerActivity_ViewBinding implements Unbinder {
  private CustomerTrackManagerActivity target;

  @UiThread
  public CustomerTrackManagerActivity_ViewBinding(CustomerTrackManagerActivity target) {
    // The decor view holds the content only after setContentView, so binding has to come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerTrackManagerActivity_ViewBinding(CustomerTrackManagerActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name appears in that error.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.customer_tm_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_tm_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.customer_tm_next, "field 'tv_next'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.customer_tm_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.customer_tm_viewpager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_tm_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTrackManagerActivity target = this.target;
    // A repeated unbind fails here because target was cleared on the first call.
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
