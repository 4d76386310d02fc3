/*
 * Connects HomeActivity's annotated view fields to the views in its layout and later releases
 * them. ButterKnife.bind(activity) constructs this binding. The one-argument constructor searches
 * the window's decor view, and each lookup requires its id to exist with the named type. unbind
 * nulls every field once and refuses a second call.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type. A layout change that drops any of these ids therefore breaks
    // HomeActivity at startup.
    target.layout_home = Utils.findRequiredViewAsType(source, R.id.home_content, "field 'layout_home'", FrameLayout.class);
    target.img_page = Utils.findRequiredViewAsType(source, R.id.home_page, "field 'img_page'", ImageView.class);
    target.layout_page = Utils.findRequiredViewAsType(source, R.id.home_page_layout, "field 'layout_page'", LinearLayout.class);
    target.img_achievement = Utils.findRequiredViewAsType(source, R.id.home_achievement, "field 'img_achievement'", ImageView.class);
    target.layout_achievement = Utils.findRequiredViewAsType(source, R.id.home_achievement_layout, "field 'layout_achievement'", LinearLayout.class);
    target.img_customer = Utils.findRequiredViewAsType(source, R.id.home_customer, "field 'img_customer'", ImageView.class);
    target.layout_customer = Utils.findRequiredViewAsType(source, R.id.home_customer_layout, "field 'layout_customer'", LinearLayout.class);
    target.img_mine = Utils.findRequiredViewAsType(source, R.id.home_mine, "field 'img_mine'", ImageView.class);
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.home_page_tv, "field 'tv_page'", TextView.class);
    target.tv_achievement = Utils.findRequiredViewAsType(source, R.id.home_achievement_tv, "field 'tv_achievement'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.home_customer_tv, "field 'tv_customer'", TextView.class);
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.home_mine_tv, "field 'tv_mine'", TextView.class);
    target.layout_mine = Utils.findRequiredViewAsType(source, R.id.home_mine_layout, "field 'layout_mine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound view fields are cleared; the fragment fields and click listeners set
    // elsewhere are untouched.
    target.layout_home = null;
    target.img_page = null;
    target.layout_page = null;
    target.img_achievement = null;
    target.layout_achievement = null;
    target.img_customer = null;
    target.layout_customer = null;
    target.img_mine = null;
    target.tv_page = null;
    target.tv_achievement = null;
    target.tv_customer = null;
    target.tv_mine = null;
    target.layout_mine = null;
  }
}
