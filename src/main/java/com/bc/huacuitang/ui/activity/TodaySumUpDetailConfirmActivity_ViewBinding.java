/*
 * Binds the eleven view fields of TodaySumUpDetailConfirmActivity by resource id and clears them
 * on unbind. Each lookup checks the view's type and writes it directly into the activity's field.
 * unbind() works only once: it nulls the target and then every field. Most ids here also appear in
 * TodaySumUpDetailActivity_ViewBinding, so both screens' layouts use the same names.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.ExpandableLayout;
import com.bc.huacuitang.ui.view.ScrollListView;
import com.bc.huacuitang.ui.view.TopBarLayout;

/**
 * Implements ButterKnife's Unbinder; ButterKnife.bind(this) in the activity's onCreate yields an
 * instance of this class.
 */
public class TodaySumUpDetailConfirmActivity_ViewBinding implements Unbinder {
  private TodaySumUpDetailConfirmActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public TodaySumUpDetailConfirmActivity_ViewBinding(TodaySumUpDetailConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodaySumUpDetailConfirmActivity_ViewBinding(TodaySumUpDetailConfirmActivity target,
      View source) {
    // Each lookup below throws IllegalStateException if its id is missing or the view has another
    // type.
    this.target = target;

    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_next, "field 'tv_next'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_store, "field 'tv_store'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_progressbar, "field 'progressBar'", ProgressBar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_button, "field 'button'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_scrollView, "field 'scrollView'", ScrollView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarLayout.class);
    target.img_expand = Utils.findRequiredViewAsType(source, R.id.today_sum_up_yeji_expandimg, "field 'img_expand'", ImageView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.today_sum_up_yeji_expand, "field 'expandableLayout'", ExpandableLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_listview, "field 'listView'", ScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields, so a repeated call hits the check and throws.
    TodaySumUpDetailConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor; both lists must change together.
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.tv_store = null;
    target.progressBar = null;
    target.button = null;
    target.scrollView = null;
    target.topbar = null;
    target.img_expand = null;
    target.expandableLayout = null;
    target.listView = null;
  }
}
