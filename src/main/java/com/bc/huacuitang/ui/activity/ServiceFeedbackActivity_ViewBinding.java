/*
 * Assigns ServiceFeedbackActivity's seven bound views from a root view, and clears them on unbind:
 * tabs, pager, progress bar, name field, confirm button, drawer menu and drawer. The one-argument
 * constructor takes the activity's decor view as the root, so the content view must already be
 * set. Each lookup uses Utils.findRequiredViewAsType, which fails with the quoted field name when
 * an id is absent or of the wrong type.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class ServiceFeedbackActivity_ViewBinding implements Unbinder {
  private ServiceFeedbackActivity target;

  @UiThread
  public ServiceFeedbackActivity_ViewBinding(ServiceFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceFeedbackActivity_ViewBinding(ServiceFeedbackActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.customer_data_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.customer_data_viewpager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_data_progressbar, "field 'progressBar'", ProgressBar.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.menu_name_et, "field 'et_name'", EditText.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.menu_confirm, "field 'tv_confirm'", TextView.class);
    // leftMenu is the view the activity opens and closes with the DrawerLayout found on the next
    // line, so it has to be a drawer child of that layout.
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.customer_data_left_menu, "field 'leftMenu'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.customer_data_drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFeedbackActivity target = this.target;
    // The target is detached before the fields are nulled, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;
    target.et_name = null;
    target.tv_confirm = null;
    target.leftMenu = null;
    target.drawerLayout = null;
  }
}
