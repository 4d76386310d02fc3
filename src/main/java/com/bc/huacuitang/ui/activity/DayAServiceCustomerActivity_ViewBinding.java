/*
 * Binds the two views that DayAServiceCustomerActivity marks with @BindView, looking them up by id
 * under a root view, and clears them again on unbind.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class DayAServiceCustomerActivity_ViewBinding implements Unbinder {
  private DayAServiceCustomerActivity target;

  @UiThread
  public DayAServiceCustomerActivity_ViewBinding(DayAServiceCustomerActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayAServiceCustomerActivity_ViewBinding(DayAServiceCustomerActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or has another view type, naming the field in the message.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.already_searvice_customer_num, "field 'tv_num'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.already_searvice_customer_listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayAServiceCustomerActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.listView = null;
  }
}
