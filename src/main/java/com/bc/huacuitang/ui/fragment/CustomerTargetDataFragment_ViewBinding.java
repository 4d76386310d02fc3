/*
 * Connects CustomerTargetDataFragment's view fields to its inflated layout and releases them
 * again. The constructor looks up each required view by id in source, checks its class and assigns
 * it to the matching field of target. unbind nulls all fourteen fields and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerTargetDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills; it becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private CustomerTargetDataFragment target;

  @UiThread
  public CustomerTargetDataFragment_ViewBinding(CustomerTargetDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // class; the quoted field name goes into that failure message.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.customer_target_data_type, "field 'tv_type'", TextView.class);
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.customer_target_data_problem, "field 'tv_problem'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.customer_target_data_state, "field 'tv_state'", TextView.class);
    target.tv_active = Utils.findRequiredViewAsType(source, R.id.customer_target_data_active, "field 'tv_active'", TextView.class);
    target.tv_satisfy = Utils.findRequiredViewAsType(source, R.id.customer_target_data_satisfy, "field 'tv_satisfy'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.customer_target_data_from, "field 'tv_from'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.customer_target_data_explain, "field 'tv_explain'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.customer_target_data_remark, "field 'tv_remark'", TextView.class);
    target.et_problem = Utils.findRequiredViewAsType(source, R.id.customer_target_data_problem_et, "field 'et_problem'", EditText.class);
    target.tv_manager_state = Utils.findRequiredViewAsType(source, R.id.customer_target_managerdata_state, "field 'tv_manager_state'", TextView.class);
    target.et_explain = Utils.findRequiredViewAsType(source, R.id.customer_target_data_explain_et, "field 'et_explain'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.customer_target_data_remark_et, "field 'et_remark'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.customer_target_data_btn, "field 'button'", Button.class);
    target.layout_manage_state = Utils.findRequiredViewAsType(source, R.id.customer_target_managerdata_state_layout, "field 'layout_manage_state'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTargetDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Nulling the view references lets the views be garbage collected even while the fragment
    // object itself stays alive.
    target.tv_type = null;
    target.tv_problem = null;
    target.tv_state = null;
    target.tv_active = null;
    target.tv_satisfy = null;
    target.tv_from = null;
    target.tv_explain = null;
    target.tv_remark = null;
    target.et_problem = null;
    target.tv_manager_state = null;
    target.et_explain = null;
    target.et_remark = null;
    target.button = null;
    target.layout_manage_state = null;
  }
}
