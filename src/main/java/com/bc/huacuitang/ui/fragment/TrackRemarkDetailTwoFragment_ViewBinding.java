/*
 * Binds and releases the view fields of TrackRemarkDetailTwoFragment for ButterKnife. The
 * constructor looks up each annotated id in the inflated layout and assigns the view to the
 * matching field, and unbind clears those fields again. ButterKnife.bind in the fragment's
 * onCreateView creates this object.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.FlowLayout;
import com.bc.huacuitang.ui.view.MyEditText;

public class TrackRemarkDetailTwoFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; clearing it is how unbind detects a repeated call.
   */
  private TrackRemarkDetailTwoFragment target;

  @UiThread
  public TrackRemarkDetailTwoFragment_ViewBinding(TrackRemarkDetailTwoFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another class, so a layout that drops one of these ids fails at bind time instead
    // of leaving a null field for init to hit.
    target.layout_check = Utils.findRequiredViewAsType(source, R.id.track_rdw_check_layout, "field 'layout_check'", FrameLayout.class);
    target.tv_average = Utils.findRequiredViewAsType(source, R.id.track_rdw_total_average, "field 'tv_average'", TextView.class);
    target.tv_one_point = Utils.findRequiredViewAsType(source, R.id.track_rdw_one_point, "field 'tv_one_point'", TextView.class);
    target.flowLayout_one = Utils.findRequiredViewAsType(source, R.id.track_rdw_flowlayout_one, "field 'flowLayout_one'", FlowLayout.class);
    target.tv_two_point = Utils.findRequiredViewAsType(source, R.id.track_rdw_two_point, "field 'tv_two_point'", TextView.class);
    target.flowLayout_two = Utils.findRequiredViewAsType(source, R.id.track_rdw_flowlayout_two, "field 'flowLayout_two'", FlowLayout.class);
    target.flowLayout_three = Utils.findRequiredViewAsType(source, R.id.track_rdw_flowlayout_three, "field 'flowLayout_three'", FlowLayout.class);
    target.flowLayout_four = Utils.findRequiredViewAsType(source, R.id.track_rdw_flowlayout_four, "field 'flowLayout_four'", FlowLayout.class);
    target.flowLayout_five = Utils.findRequiredViewAsType(source, R.id.track_rdw_flowlayout_five, "field 'flowLayout_five'", FlowLayout.class);
    target.flowLayout_six = Utils.findRequiredViewAsType(source, R.id.track_rdw_flowlayout_six, "field 'flowLayout_six'", FlowLayout.class);
    target.flowLayout_seven = Utils.findRequiredViewAsType(source, R.id.track_rdw_flowlayout_seven, "field 'flowLayout_seven'", FlowLayout.class);
    target.flowLayout_eight = Utils.findRequiredViewAsType(source, R.id.track_rdw_flowlayout_eight, "field 'flowLayout_eight'", FlowLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.track_rdw_edittext, "field 'editText'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.track_rdo_btn, "field 'button'", Button.class);
    target.tv_three_point = Utils.findRequiredViewAsType(source, R.id.track_rdw_three_point, "field 'tv_three_point'", TextView.class);
    target.tv_four_point = Utils.findRequiredViewAsType(source, R.id.track_rdw_four_point, "field 'tv_four_point'", TextView.class);
    target.tv_five_point = Utils.findRequiredViewAsType(source, R.id.track_rdw_five_point, "field 'tv_five_point'", TextView.class);
    target.tv_six_point = Utils.findRequiredViewAsType(source, R.id.track_rdw_six_point, "field 'tv_six_point'", TextView.class);
    target.tv_seven_point = Utils.findRequiredViewAsType(source, R.id.track_rdw_seven_point, "field 'tv_seven_point'", TextView.class);
    target.tv_eight_point = Utils.findRequiredViewAsType(source, R.id.track_rdw_eight_point, "field 'tv_eight_point'", TextView.class);
    target.et_fangan = Utils.findRequiredViewAsType(source, R.id.track_rdw_fangan_edittext, "field 'et_fangan'", MyEditText.class);
    // All 22 fields are set before ButterKnife.bind returns, which is what lets onCreateView call
    // init right after binding.
    target.flowLayout_rdo = Utils.findRequiredViewAsType(source, R.id.track_rdo_flowlayout_two, "field 'flowLayout_rdo'", FlowLayout.class);
  }

@Override
    @CallSuper
  public void unbind() {
    TrackRemarkDetailTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_check = null;
    target.tv_average = null;
    target.tv_one_point = null;
    target.flowLayout_one = null;
    target.tv_two_point = null;
    target.flowLayout_two = null;
    target.flowLayout_three = null;
    target.flowLayout_four = null;
    target.flowLayout_five = null;
    target.flowLayout_six = null;
    target.flowLayout_seven = null;
    target.flowLayout_eight = null;
    target.editText = null;
    target.button = null;
    target.tv_three_point = null;
    target.tv_four_point = null;
    target.tv_five_point = null;
    target.tv_six_point = null;
    target.tv_seven_point = null;
    target.tv_eight_point = null;
    target.et_fangan = null;
    target.flowLayout_rdo = null;
  }
}
