/*
 * Finds RechargeActivity's seven annotated view fields by resource id and clears them again on
 * unbind; ButterKnife.bind(this) in RechargeActivity creates it. Utils.findRequiredViewAsType
 * throws if a view is missing or has the wrong type, so a layout without one of these ids fails as
 * soon as it is bound. The binding object keeps its target only until unbind, and a second unbind
 * call throws.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With no root view given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // The strings only name the field in the error raised when a lookup fails.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.recharge_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.recharge_next, "field 'tv_next'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.recharge_total, "field 'tv_total'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.recharge_listview, "field 'listView'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.recharge_title, "field 'tv_title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.recharge_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Nulling target first means a repeated unbind reaches this check and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.tv_total = null;
    target.listView = null;
    target.tv_title = null;
    target.progressBar = null;
  }
}
