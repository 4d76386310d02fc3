/*
 * Binds the twelve TextView fields of CustomerHealthVisceraFragment to views in an inflated layout
 * and releases them again. The constructor looks up each id in source and casts the result to
 * TextView; findRequiredViewAsType fails at bind time if a view is absent. The string argument
 * names the field in that failure message. unbind nulls the stored fragment and then every bound
 * field.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerHealthVisceraFragment_ViewBinding implements Unbinder {
  private CustomerHealthVisceraFragment target;

  @UiThread
  public CustomerHealthVisceraFragment_ViewBinding(CustomerHealthVisceraFragment target,
      View source) {
    // The target is kept so that unbind can later reach the same fragment's fields.
    this.target = target;

    target.tv_demand = Utils.findRequiredViewAsType(source, R.id.customer_hv_demand, "field 'tv_demand'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.customer_hv_remark, "field 'tv_remark'", TextView.class);
    target.tv_fire = Utils.findRequiredViewAsType(source, R.id.customer_hv_fire, "field 'tv_fire'", TextView.class);
    target.tv_fire_other = Utils.findRequiredViewAsType(source, R.id.customer_hv_fire_other, "field 'tv_fire_other'", TextView.class);
    target.tv_wood = Utils.findRequiredViewAsType(source, R.id.customer_hv_wood, "field 'tv_wood'", TextView.class);
    target.tv_wood_other = Utils.findRequiredViewAsType(source, R.id.customer_hv_wood_other, "field 'tv_wood_other'", TextView.class);
    target.tv_soil = Utils.findRequiredViewAsType(source, R.id.customer_hv_soil, "field 'tv_soil'", TextView.class);
    target.tv_soil_other = Utils.findRequiredViewAsType(source, R.id.customer_hv_soil_other, "field 'tv_soil_other'", TextView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.customer_hv_gold, "field 'tv_gold'", TextView.class);
    target.tv_gold_other = Utils.findRequiredViewAsType(source, R.id.customer_hv_gold_other, "field 'tv_gold_other'", TextView.class);
    target.tv_water = Utils.findRequiredViewAsType(source, R.id.customer_hv_water, "field 'tv_water'", TextView.class);
    target.tv_water_other = Utils.findRequiredViewAsType(source, R.id.customer_hv_water_other, "field 'tv_water_other'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHealthVisceraFragment target = this.target;
    // Once unbind has run, target is null, so any later call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are nulled so the fragment holds no views after unbinding. If the
    // constructor gains a field, this list needs the same entry.
    target.tv_demand = null;
    target.tv_remark = null;
    target.tv_fire = null;
    target.tv_fire_other = null;
    target.tv_wood = null;
    target.tv_wood_other = null;
    target.tv_soil = null;
    target.tv_soil_other = null;
    target.tv_gold = null;
    target.tv_gold_other = null;
    target.tv_water = null;
    target.tv_water_other = null;
  }
}
