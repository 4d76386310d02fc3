/*
 * Binds the three view fields of TrackDetailTwoFragment to its layout and clears them on unbind.
 * Each id is looked up through ButterKnife's required-view lookup and typed to its field. The
 * stored target lets unbind null those same fields, and a second unbind throws
 * IllegalStateException.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class TrackDetailTwoFragment_ViewBinding implements Unbinder {
  private TrackDetailTwoFragment target;

  @UiThread
  public TrackDetailTwoFragment_ViewBinding(TrackDetailTwoFragment target, View source) {
    this.target = target;

    target.et_yuanzhang = Utils.findRequiredViewAsType(source, R.id.track_detail_two_yuanzhang, "field 'et_yuanzhang'", EditText.class);
    target.et_zhuanjia = Utils.findRequiredViewAsType(source, R.id.track_detail_two_zhuanjia, "field 'et_zhuanjia'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.track_detail_two_button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackDetailTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call fails the null check above.
    this.target = null;

    target.et_yuanzhang = null;
    target.et_zhuanjia = null;
    target.button = null;
  }
}
