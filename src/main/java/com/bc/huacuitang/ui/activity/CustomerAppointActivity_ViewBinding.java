/*
 * Binds the seven view fields of CustomerAppointActivity by id and clears them again on unbind.
 * The activity creates it through ButterKnife.bind(this), so the fields are set before the
 * activity's listener setup touches them.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerAppointActivity_ViewBinding implements Unbinder {
  private CustomerAppointActivity target;

  @UiThread
  public CustomerAppointActivity_ViewBinding(CustomerAppointActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerAppointActivity_ViewBinding(CustomerAppointActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if an id is missing or the view has another
    // type, so a layout mismatch fails at bind time instead of as a later null.
    target.layout_left = Utils.findRequiredViewAsType(source, R.id.topbar_left_layout, "field 'layout_left'", RelativeLayout.class);
    target.layout_right = Utils.findRequiredViewAsType(source, R.id.topbar_right_layout, "field 'layout_right'", RelativeLayout.class);
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.customer_appoint_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_appoint_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.customer_appoint_next, "field 'tv_next'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.customer_appoint_listview, "field 'listView'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customer_appoint_refreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAppointActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_left = null;
    target.layout_right = null;
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.listView = null;
    target.swipeRefreshLayout = null;
  }
}
