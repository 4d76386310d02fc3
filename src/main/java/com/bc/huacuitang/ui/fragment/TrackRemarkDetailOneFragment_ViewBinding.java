/*
 * Connects the fragment's nine annotated view fields to views in its inflated layout and
 * disconnects them again. The constructor, reached through ButterKnife.bind in onCreateView, finds
 * each view by id and type and assigns it directly, which is why those fields cannot be private.
 * unbind clears the target reference and nulls every field.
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

public class TrackRemarkDetailOneFragment_ViewBinding implements Unbinder {
  private TrackRemarkDetailOneFragment target;

  @UiThread
  public TrackRemarkDetailOneFragment_ViewBinding(TrackRemarkDetailOneFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that exception message.
    target.layout_check = Utils.findRequiredViewAsType(source, R.id.track_rdo_check_layout, "field 'layout_check'", FrameLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.track_rdo_time, "field 'tv_time'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.track_rdo_edittext, "field 'editText'", EditText.class);
    target.flowLayout_one = Utils.findRequiredViewAsType(source, R.id.track_rdo_flowlayout_one, "field 'flowLayout_one'", FlowLayout.class);
    target.tv_life = Utils.findRequiredViewAsType(source, R.id.track_rdo_secret_life, "field 'tv_life'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.track_rdo_secret_topic, "field 'tv_topic'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.track_rdo_btn, "field 'button'", Button.class);
    target.et_fangan = Utils.findRequiredViewAsType(source, R.id.track_rdo_fangan_edittext, "field 'et_fangan'", MyEditText.class);
    target.business_memo1 = Utils.findRequiredViewAsType(source, R.id.business_memo1, "field 'business_memo1'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackRemarkDetailOneFragment target = this.target;
    // A second unbind call throws here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_check = null;
    target.tv_time = null;
    target.editText = null;
    target.flowLayout_one = null;
    target.tv_life = null;
    target.tv_topic = null;
    target.button = null;
    target.et_fangan = null;
    target.business_memo1 = null;
  }
}
