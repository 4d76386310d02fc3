/*
 * Connects CustomerBaseDataFragment's annotated fields to the views of its inflated layout and
 * later releases them. The constructor looks up each ID in source, checks its type and stores the
 * view straight into the target's package-visible fields, so those fields must keep that
 * visibility. unbind nulls every one of them and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class CustomerBaseDataFragment_ViewBinding implements Unbinder {
  private CustomerBaseDataFragment target;

  /**
   * Must run on the UI thread, and source must contain all twenty-six IDs below.
   */
  @UiThread
  public CustomerBaseDataFragment_ViewBinding(CustomerBaseDataFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not a TextView, naming the field in
    // the message, so the fragment's layout must keep all these IDs.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.customer_base_data_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.customer_base_data_sex, "field 'tv_sex'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.customer_base_data_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.customer_base_data_phone, "field 'tv_phone'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.customer_base_data_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.customer_base_data_qq, "field 'tv_qq'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.customer_base_data_address, "field 'tv_address'", TextView.class);
    target.tv_religion = Utils.findRequiredViewAsType(source, R.id.customer_base_data_religion, "field 'tv_religion'", TextView.class);
    target.tv_marriage = Utils.findRequiredViewAsType(source, R.id.customer_base_data_marriage, "field 'tv_marriage'", TextView.class);
    target.tv_bear = Utils.findRequiredViewAsType(source, R.id.customer_base_data_bear, "field 'tv_bear'", TextView.class);
    target.tv_union = Utils.findRequiredViewAsType(source, R.id.customer_base_data_union, "field 'tv_union'", TextView.class);
    target.tv_traffic = Utils.findRequiredViewAsType(source, R.id.customer_base_data_traffic, "field 'tv_traffic'", TextView.class);
    target.tv_economic = Utils.findRequiredViewAsType(source, R.id.customer_base_data_economic, "field 'tv_economic'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.customer_base_data_job, "field 'tv_job'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.customer_base_data_company, "field 'tv_company'", TextView.class);
    target.tv_consume = Utils.findRequiredViewAsType(source, R.id.customer_base_data_consume, "field 'tv_consume'", TextView.class);
    // The edit boxes are looked up even when the fragment only displays a customer, so the layout
    // must contain them in both modes.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.customer_base_data_name_et, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.customer_base_data_phone_et, "field 'et_phone'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.customer_base_data_mobile_et, "field 'et_mobile'", EditText.class);
    target.et_qq = Utils.findRequiredViewAsType(source, R.id.customer_base_data_qq_et, "field 'et_qq'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.customer_base_data_address_et, "field 'et_address'", EditText.class);
    target.et_union = Utils.findRequiredViewAsType(source, R.id.customer_base_data_union_et, "field 'et_union'", EditText.class);
    target.et_traffic = Utils.findRequiredViewAsType(source, R.id.customer_base_data_traffic_et, "field 'et_traffic'", EditText.class);
    target.et_job = Utils.findRequiredViewAsType(source, R.id.customer_base_data_job_et, "field 'et_job'", EditText.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.customer_base_data_company_et, "field 'et_company'", EditText.class);
    target.et_consume = Utils.findRequiredViewAsType(source, R.id.customer_base_data_consume_et, "field 'et_consume'", EditText.class);
  }

  /**
   * Overrides must call super. Reading target into a local and nulling the field first makes a
   * repeated call fail at once instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerBaseDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its methods that read them, such as
    // validateParams and getParams, need a bound view.
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.tv_phone = null;
    target.tv_mobile = null;
    target.tv_qq = null;
    target.tv_address = null;
    target.tv_religion = null;
    target.tv_marriage = null;
    target.tv_bear = null;
    target.tv_union = null;
    target.tv_traffic = null;
    target.tv_economic = null;
    target.tv_job = null;
    target.tv_company = null;
    target.tv_consume = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_mobile = null;
    target.et_qq = null;
    target.et_address = null;
    target.et_union = null;
    target.et_traffic = null;
    target.et_job = null;
    target.et_company = null;
    target.et_consume = null;
  }
}
