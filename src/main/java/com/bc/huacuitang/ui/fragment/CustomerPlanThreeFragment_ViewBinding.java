/*
 * Links CustomerPlanThreeFragment's five TextView fields to views found by id in the inflated
 * layout, and clears them again on unbind. Binding fails at once, with a message naming the field,
 * if any id is absent or is not a TextView.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerPlanThreeFragment_ViewBinding implements Unbinder {
  private CustomerPlanThreeFragment target;

  @UiThread
  public CustomerPlanThreeFragment_ViewBinding(CustomerPlanThreeFragment target, View source) {
    this.target = target;

    target.tv_project = Utils.findRequiredViewAsType(source, R.id.customer_pt_project, "field 'tv_project'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.customer_pt_sal_price, "field 'tv_sale_price'", TextView.class);
    target.tv_consume_price = Utils.findRequiredViewAsType(source, R.id.customer_pt_consume_price, "field 'tv_consume_price'", TextView.class);
    target.tv_yunying = Utils.findRequiredViewAsType(source, R.id.customer_pt_yunying, "field 'tv_yunying'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.customer_pt_result, "field 'tv_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPlanThreeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once. The fields are nulled only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_project = null;
    target.tv_sale_price = null;
    target.tv_consume_price = null;
    target.tv_yunying = null;
    target.tv_result = null;
  }
}
