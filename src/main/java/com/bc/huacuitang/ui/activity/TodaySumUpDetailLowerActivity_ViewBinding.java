/*
 * Connects each view field of TodaySumUpDetailLowerActivity to its view in the layout by id, and
 * clears them all on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup uses a "required" call, so a missing id or wrong view type fails at bind time and names
 * the field in its message.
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

public class TodaySumUpDetailLowerActivity_ViewBinding implements Unbinder {
  private TodaySumUpDetailLowerActivity target;

  @UiThread
  public TodaySumUpDetailLowerActivity_ViewBinding(TodaySumUpDetailLowerActivity target) {
    // Searches the whole window, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodaySumUpDetailLowerActivity_ViewBinding(TodaySumUpDetailLowerActivity target,
      View source) {
    this.target = target;

    // Fails if the id is absent or the view is not a TextView; the quoted field name is used only
    // in that error message.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_next, "field 'tv_next'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_store, "field 'tv_store'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_name, "field 'tv_name'", TextView.class);
    target.tv_actor = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_actor, "field 'tv_actor'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_progressbar, "field 'progressBar'", ProgressBar.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_listview, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodaySumUpDetailLowerActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.tv_store = null;
    target.tv_name = null;
    target.tv_actor = null;
    target.progressBar = null;
    target.expandableListView = null;
  }
}
