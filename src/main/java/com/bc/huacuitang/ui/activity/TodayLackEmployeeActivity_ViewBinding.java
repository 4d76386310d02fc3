/*
 * Binds the views of TodayLackEmployeeActivity's layout to its fields and releases them again. The
 * constructor looks up eight ids under one root view and casts each view to its field's widget
 * type. unbind nulls those same eight fields and works only once per binding.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class TodayLackEmployeeActivity_ViewBinding implements Unbinder {
  private TodayLackEmployeeActivity target;

  @UiThread
  public TodayLackEmployeeActivity_ViewBinding(TodayLackEmployeeActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayLackEmployeeActivity_ViewBinding(TodayLackEmployeeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.today_le_store, "field 'tv_store'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.today_le_name, "field 'tv_name'", TextView.class);
    target.tv_actor = Utils.findRequiredViewAsType(source, R.id.today_le_actor, "field 'tv_actor'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.today_le_progressbar, "field 'progressBar'", ProgressBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.today_le_listview, "field 'listView'", ExpandableListView.class);
    // The last three fields use ids with a customer_appoint prefix, so those views must also be in
    // this activity's layout.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.customer_appoint_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_appoint_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.customer_appoint_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayLackEmployeeActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding counts as spent from
    // this point.
    this.target = null;

    target.tv_store = null;
    target.tv_name = null;
    target.tv_actor = null;
    target.progressBar = null;
    target.listView = null;
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
  }
}
