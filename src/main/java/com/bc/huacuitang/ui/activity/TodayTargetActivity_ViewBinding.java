/*
 * Connects each view field of TodayTargetActivity to its view in the layout by id, and clears them
 * all on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must be set before binding. Each lookup uses a "required" call, so a missing id or wrong
 * view type fails at bind time and names the field in its message. The three sections each bind a
 * count TextView, a LinearLayout container and a ScrollListView.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.ScrollListView;

public class TodayTargetActivity_ViewBinding implements Unbinder {
  private TodayTargetActivity target;

  @UiThread
  public TodayTargetActivity_ViewBinding(TodayTargetActivity target) {
    // Delegates to the two-argument constructor with the window's root view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayTargetActivity_ViewBinding(TodayTargetActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view is of the stated class. The
    // quoted field name appears only in the failure message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.today_target_title, "field 'tv_title'", TextView.class);
    target.tv_one_num = Utils.findRequiredViewAsType(source, R.id.today_target_one_num, "field 'tv_one_num'", TextView.class);
    target.layout_one = Utils.findRequiredViewAsType(source, R.id.today_target_one_layout, "field 'layout_one'", LinearLayout.class);
    // The list fields are bound as the app's ScrollListView, so the layout must declare that class
    // at these ids.
    target.listview_one = Utils.findRequiredViewAsType(source, R.id.today_target_one_listview, "field 'listview_one'", ScrollListView.class);
    target.tv_two_num = Utils.findRequiredViewAsType(source, R.id.today_target_two_num, "field 'tv_two_num'", TextView.class);
    target.listview_two = Utils.findRequiredViewAsType(source, R.id.today_target_two_listview, "field 'listview_two'", ScrollListView.class);
    target.layout_two = Utils.findRequiredViewAsType(source, R.id.today_target_two_layout, "field 'layout_two'", LinearLayout.class);
    target.tv_three_num = Utils.findRequiredViewAsType(source, R.id.today_target_three_num, "field 'tv_three_num'", TextView.class);
    target.listview_three = Utils.findRequiredViewAsType(source, R.id.today_target_three_listview, "field 'listview_three'", ScrollListView.class);
    target.layout_three = Utils.findRequiredViewAsType(source, R.id.today_target_three_layout, "field 'layout_three'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.today_target_progressbar, "field 'progressBar'", ProgressBar.class);
    // The day buttons and the date label use ids with a different prefix from the rest, and the
    // layout must still contain them for binding to succeed.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.customer_appoint_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_appoint_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.customer_appoint_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayTargetActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call on this binder is rejected.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the bindings are
    // cleared.
    target.tv_title = null;
    target.tv_one_num = null;
    target.layout_one = null;
    target.listview_one = null;
    target.tv_two_num = null;
    target.listview_two = null;
    target.layout_two = null;
    target.tv_three_num = null;
    target.listview_three = null;
    target.layout_three = null;
    target.progressBar = null;
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
  }
}
