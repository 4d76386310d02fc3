/*
 * Connects the fragment's nine view fields to the views in its inflated layout and releases them
 * again. The constructor looks each id up in the source view through ButterKnife's required-view
 * lookup, typed to the field's class. It keeps the fragment so unbind can clear the same fields,
 * and unbind may run only once.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class TrackDetailOneFragment_ViewBinding implements Unbinder {
  private TrackDetailOneFragment target;

  @UiThread
  public TrackDetailOneFragment_ViewBinding(TrackDetailOneFragment target, View source) {
    // The target is kept only so unbind can reach it; setting it to null in unbind marks the
    // binding as cleared.
    this.target = target;

    target.layout_tiaoli = Utils.findRequiredViewAsType(source, R.id.track_detail_one_tiaoli, "field 'layout_tiaoli'", FrameLayout.class);
    target.layout_yangshen = Utils.findRequiredViewAsType(source, R.id.track_detail_one_yangshen, "field 'layout_yangshen'", FrameLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.track_detail_one_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.track_detail_one_status, "field 'tv_status'", TextView.class);
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.track_detail_one_feedback, "field 'et_feedback'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.track_detail_one_remark, "field 'et_remark'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.track_detail_one_button, "field 'button'", Button.class);
    target.layout_time = Utils.findRequiredViewAsType(source, R.id.track_detail_one_time_layout, "field 'layout_time'", LinearLayout.class);
    // layout_status is bound to the id track_detail_one_time_status, so the status row in the
    // layout must carry that id.
    target.layout_status = Utils.findRequiredViewAsType(source, R.id.track_detail_one_time_status, "field 'layout_status'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackDetailOneFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tiaoli = null;
    target.layout_yangshen = null;
    target.tv_time = null;
    target.tv_status = null;
    target.et_feedback = null;
    target.et_remark = null;
    target.button = null;
    target.layout_time = null;
    target.layout_status = null;
  }
}
