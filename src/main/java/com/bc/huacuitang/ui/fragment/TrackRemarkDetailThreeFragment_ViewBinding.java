/*
 * Connects TrackRemarkDetailThreeFragment's view fields to the views of its inflated layout, then
 * releases them. The constructor looks up each required id in the source view and assigns it, cast
 * to the field's type, to the target. unbind nulls those same fields so the fragment keeps no
 * stale views, and it refuses to run a second time.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.FlowLayout;

public class TrackRemarkDetailThreeFragment_ViewBinding implements Unbinder {
  private TrackRemarkDetailThreeFragment target;

  @UiThread
  public TrackRemarkDetailThreeFragment_ViewBinding(TrackRemarkDetailThreeFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has a
    // different type.
    target.editText_one = Utils.findRequiredViewAsType(source, R.id.track_rdt_edittext_one, "field 'editText_one'", EditText.class);
    target.tv_tip_one = Utils.findRequiredViewAsType(source, R.id.track_rdt_tip_one, "field 'tv_tip_one'", TextView.class);
    target.editText_two = Utils.findRequiredViewAsType(source, R.id.track_rdt_edittext_two, "field 'editText_two'", EditText.class);
    target.tv_tip_two = Utils.findRequiredViewAsType(source, R.id.track_rdt_tip_two, "field 'tv_tip_two'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.track_rdt_btn, "field 'button'", Button.class);
    target.flowLayout_one = Utils.findRequiredViewAsType(source, R.id.track_rdo_flowlayout_one, "field 'flowLayout_one'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackRemarkDetailThreeFragment target = this.target;
    // Clearing target here makes any repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_one = null;
    target.tv_tip_one = null;
    target.editText_two = null;
    target.tv_tip_two = null;
    target.button = null;
    target.flowLayout_one = null;
  }
}
