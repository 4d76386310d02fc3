/*
 * Connects TodaySumUpActivity's ten view fields to the widgets with matching ids in its layout and
 * later releases them. Binding must happen after setContentView, because the lookup starts from
 * the decor view. unbind nulls every one of those fields and throws if it is called a second time.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.ScrollListView;

public class TodaySumUpActivity_ViewBinding implements Unbinder {
  private TodaySumUpActivity target;

  @UiThread
  public TodaySumUpActivity_ViewBinding(TodaySumUpActivity target) {
    // Searches from the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodaySumUpActivity_ViewBinding(TodaySumUpActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the requested class, and names
    // the field in the message. The two list fields must be ScrollListView instances.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.today_sum_up_title, "field 'tv_title'", TextView.class);
    target.tv_one_num = Utils.findRequiredViewAsType(source, R.id.today_sum_up_one_num, "field 'tv_one_num'", TextView.class);
    target.layout_one = Utils.findRequiredViewAsType(source, R.id.today_sum_up_one_layout, "field 'layout_one'", LinearLayout.class);
    target.listview_one = Utils.findRequiredViewAsType(source, R.id.today_sum_up_one_listview, "field 'listview_one'", ScrollListView.class);
    target.tv_two_num = Utils.findRequiredViewAsType(source, R.id.today_sum_up_two_num, "field 'tv_two_num'", TextView.class);
    target.listview_two = Utils.findRequiredViewAsType(source, R.id.today_sum_up_two_listview, "field 'listview_two'", ScrollListView.class);
    target.layout_two = Utils.findRequiredViewAsType(source, R.id.today_sum_up_two_layout, "field 'layout_two'", LinearLayout.class);
    target.layout_left = Utils.findRequiredViewAsType(source, R.id.topbar_left_layout, "field 'layout_left'", RelativeLayout.class);
    target.layout_right = Utils.findRequiredViewAsType(source, R.id.topbar_right_layout, "field 'layout_right'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.today_sum_up_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodaySumUpActivity target = this.target;
    // A repeated unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding cannot be reused.
    this.target = null;

    // Once these are cleared the activity's fields hold no views, so code that runs afterwards
    // must not touch them.
    target.tv_title = null;
    target.tv_one_num = null;
    target.layout_one = null;
    target.listview_one = null;
    target.tv_two_num = null;
    target.listview_two = null;
    target.layout_two = null;
    target.layout_left = null;
    target.layout_right = null;
    target.progressBar = null;
  }
}
