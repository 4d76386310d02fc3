/*
 * Binds CustomerPlanTwoFragment's four TextView fields to their ids in the inflated layout, and
 * nulls them on unbind, which may be called only once.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerPlanTwoFragment_ViewBinding implements Unbinder {
  private CustomerPlanTwoFragment target;

  /**
   * Runs on the main thread. Each lookup throws, with the field name in the message, if its id is
   * missing or is not a TextView.
   */
  @UiThread
  public CustomerPlanTwoFragment_ViewBinding(CustomerPlanTwoFragment target, View source) {
    this.target = target;

    target.tv_yewu = Utils.findRequiredViewAsType(source, R.id.customer_pt_yewu, "field 'tv_yewu'", TextView.class);
    target.tv_yewu_tip = Utils.findRequiredViewAsType(source, R.id.customer_pt_yewu_tip, "field 'tv_yewu_tip'", TextView.class);
    target.tv_yunying = Utils.findRequiredViewAsType(source, R.id.customer_pt_yunying, "field 'tv_yunying'", TextView.class);
    target.tv_yunying_tip = Utils.findRequiredViewAsType(source, R.id.customer_pt_yunying_tip, "field 'tv_yunying_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the member first means a repeated unbind throws, while
    // this call still clears the fields.
    CustomerPlanTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yewu = null;
    target.tv_yewu_tip = null;
    target.tv_yunying = null;
    target.tv_yunying_tip = null;
  }
}
