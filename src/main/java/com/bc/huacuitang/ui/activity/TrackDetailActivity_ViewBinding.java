/*
 * Connects TrackDetailActivity's @BindView fields to the views in its layout and clears them
 * again. The constructor looks up each id under the given root and assigns the matching field,
 * failing at once if a view is absent or of another type. unbind nulls the same fields and the
 * stored target, and may run only once per binding.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TrackDetailActivity_ViewBinding implements Unbinder {
  private TrackDetailActivity target;

  @UiThread
  public TrackDetailActivity_ViewBinding(TrackDetailActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackDetailActivity_ViewBinding(TrackDetailActivity target, View source) {
    this.target = target;

    // The quoted field name only feeds the error raised when the id is not found or the view's
    // class does not match the field type.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.track_detail_img, "field 'img_head'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.track_detail_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.track_detail_phone, "field 'tv_phone'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.track_detail_store, "field 'tv_store'", TextView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.track_detail_sex_img, "field 'img_sex'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.track_detail_age, "field 'tv_age'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.track_detail_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.track_detail_viewpager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.track_detail_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that the binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    target.img_head = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_store = null;
    target.img_sex = null;
    target.tv_age = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;
  }
}
