/*
 * Finds the chart and the progress bar in the inflated view and assigns them to the fragment's
 * fields when the binding is constructed. unbind clears both fields and may run only once.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class AchievementOneFragment_ViewBinding implements Unbinder {
  private AchievementOneFragment target;

  @UiThread
  public AchievementOneFragment_ViewBinding(AchievementOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.spread_pie_chart, "field 'mChart'", HorizontalBarChart.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spread_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementOneFragment target = this.target;
    // Because target is set to null below, a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.progressBar = null;
  }
}
