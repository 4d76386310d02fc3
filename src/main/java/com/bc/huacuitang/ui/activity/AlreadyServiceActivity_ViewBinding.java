/*
 * Fills the list screen's four view fields from a source view by layout id, and clears them on
 * unbind.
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

public class AlreadyServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. It becomes null after unbind, and unbind then treats that as already
   * cleared.
   */
  private AlreadyServiceActivity target;

  @UiThread
  public AlreadyServiceActivity_ViewBinding(AlreadyServiceActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyServiceActivity_ViewBinding(AlreadyServiceActivity target, View source) {
    this.target = target;

    // Each view must exist with the stated type, and the quoted field name describes a failed
    // lookup.
    target.listView = Utils.findRequiredViewAsType(source, R.id.already_searvice_listview, "field 'listView'", ListView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.already_searvice_time, "field 'tv_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.already_searvice_num, "field 'tv_num'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.already_searvice_refreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyServiceActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv_time = null;
    target.tv_num = null;
    target.swipeRefreshLayout = null;
  }
}
