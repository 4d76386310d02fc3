/*
 * Connects CustomerPlanOneFragment's eleven TextView fields to views in an inflated layout, and
 * later releases them. The constructor runs inside ButterKnife.bind and looks up each id in the
 * given root view. unbind clears the link and all eleven fields, so the fragment stops referring
 * to views of a destroyed layout. An instance can be unbound only once.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerPlanOneFragment_ViewBinding implements Unbinder {
  private CustomerPlanOneFragment target;

  /**
   * Must run on the main thread. findRequiredViewAsType throws an IllegalStateException naming the
   * field if an id is missing from the layout or is not a TextView, so a layout change fails here
   * at bind time rather than later as a null field.
   */
  @UiThread
  public CustomerPlanOneFragment_ViewBinding(CustomerPlanOneFragment target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.customer_po_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.customer_po_type, "field 'tv_type'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.customer_po_status, "field 'tv_status'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.customer_po_plan, "field 'tv_plan'", TextView.class);
    target.tv_binzheng = Utils.findRequiredViewAsType(source, R.id.customer_po_binzheng, "field 'tv_binzheng'", TextView.class);
    target.tv_yangshen = Utils.findRequiredViewAsType(source, R.id.customer_po_yangshen, "field 'tv_yangshen'", TextView.class);
    target.tv_yangshen_price = Utils.findRequiredViewAsType(source, R.id.customer_po_yangshen_price, "field 'tv_yangshen_price'", TextView.class);
    target.tv_keji = Utils.findRequiredViewAsType(source, R.id.customer_po_keji, "field 'tv_keji'", TextView.class);
    target.tv_keji_price = Utils.findRequiredViewAsType(source, R.id.customer_po_keji_price, "field 'tv_keji_price'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.customer_po_product, "field 'tv_product'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.customer_po_product_price, "field 'tv_product_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPlanOneFragment target = this.target;
    // Clearing target before the fields makes a second call throw this exception instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
    target.tv_status = null;
    target.tv_plan = null;
    target.tv_binzheng = null;
    target.tv_yangshen = null;
    target.tv_yangshen_price = null;
    target.tv_keji = null;
    target.tv_keji_price = null;
    target.tv_product = null;
    target.tv_product_price = null;
  }
}
