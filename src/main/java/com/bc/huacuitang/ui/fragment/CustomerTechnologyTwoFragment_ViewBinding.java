/*
 * Looks up the four review text views of CustomerTechnologyTwoFragment's layout and assigns them
 * to its fields. unbind clears them again and may run only once.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerTechnologyTwoFragment_ViewBinding implements Unbinder {
  private CustomerTechnologyTwoFragment target;

  @UiThread
  public CustomerTechnologyTwoFragment_ViewBinding(CustomerTechnologyTwoFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws IllegalStateException naming the
    // field in quotes.
    target.tv_shenhe = Utils.findRequiredViewAsType(source, R.id.customer_tt_shenhe, "field 'tv_shenhe'", TextView.class);
    target.tv_shenhe_tip = Utils.findRequiredViewAsType(source, R.id.customer_tt_shenhe_tip, "field 'tv_shenhe_tip'", TextView.class);
    target.tv_shenhe_bottom = Utils.findRequiredViewAsType(source, R.id.customer_tt_shenhe_bottom, "field 'tv_shenhe_bottom'", TextView.class);
    target.tv_shenhe_bottom_tip = Utils.findRequiredViewAsType(source, R.id.customer_tt_shenhe_bottom_tip, "field 'tv_shenhe_bottom_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTechnologyTwoFragment target = this.target;
    // target is set to null first, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shenhe = null;
    target.tv_shenhe_tip = null;
    target.tv_shenhe_bottom = null;
    target.tv_shenhe_bottom_tip = null;
  }
}
