/*
 * Butter Knife binding that assigns CalendarListActivity's name and day text views and its list
 * view, then clears them again on unbind.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.ScrollListView;

public class CalendarListActivity_ViewBinding implements Unbinder {
  private CalendarListActivity target;

  @UiThread
  public CalendarListActivity_ViewBinding(CalendarListActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarListActivity_ViewBinding(CalendarListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field from the quoted description.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.calendar_name, "field 'tv_name'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.calendar_day, "field 'tv_day'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.calendar_listview, "field 'listView'", ScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_day = null;
    target.listView = null;
  }
}
