/*
 * Binds the five views that DayWServiceActivity marks with @BindView and sets them back to null on
 * unbind, after which the activity must not use them.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class DayWServiceActivity_ViewBinding implements Unbinder {
  private DayWServiceActivity target;

  @UiThread
  public DayWServiceActivity_ViewBinding(DayWServiceActivity target) {
    // Searches under the window's decor view, so the activity must have set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayWServiceActivity_ViewBinding(DayWServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, so a layout that drops one of
    // these ids fails at bind time rather than at first use.
    target.listView = Utils.findRequiredViewAsType(source, R.id.already_searvice_listview, "field 'listView'", ListView.class);
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.customer_appoint_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_appoint_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.customer_appoint_next, "field 'tv_next'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.already_searvice_refreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayWServiceActivity target = this.target;
    // Calling unbind twice throws; target is cleared first so the binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.swipeRefreshLayout = null;
  }
}
