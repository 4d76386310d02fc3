/*
 * Binds the eleven view fields of CustomerMainDataFragment to an inflated layout and releases them
 * again. The constructor resolves each id in source and casts it to TextView, EditText or Spinner.
 * findRequiredViewAsType fails at bind time if a view is missing or is the wrong type, and the
 * field name in the string appears in that message. unbind clears the stored fragment first and
 * then nulls every field it set. Views that the fragment's initData hides still have to be in the
 * layout, because every lookup is required.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerMainDataFragment_ViewBinding implements Unbinder {
  private CustomerMainDataFragment target;

  @UiThread
  public CustomerMainDataFragment_ViewBinding(CustomerMainDataFragment target, View source) {
    // Keeping the target lets unbind reach the same fragment's fields later, and shows whether
    // unbinding has already happened.
    this.target = target;

    target.tv_store = Utils.findRequiredViewAsType(source, R.id.customer_main_data_store, "field 'tv_store'", TextView.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.customer_main_data_bind, "field 'tv_bind'", TextView.class);
    target.tv_technology = Utils.findRequiredViewAsType(source, R.id.customer_main_data_technology, "field 'tv_technology'", TextView.class);
    target.tv_allergy = Utils.findRequiredViewAsType(source, R.id.customer_main_data_allergy, "field 'tv_allergy'", TextView.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.customer_main_data_history, "field 'tv_history'", TextView.class);
    target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.customer_main_data_in_time, "field 'tv_in_time'", TextView.class);
    target.tv_consume_time = Utils.findRequiredViewAsType(source, R.id.customer_main_data_consume_time, "field 'tv_consume_time'", TextView.class);
    target.tv_contact_time = Utils.findRequiredViewAsType(source, R.id.customer_main_data_contact_time, "field 'tv_contact_time'", TextView.class);
    target.et_allergy = Utils.findRequiredViewAsType(source, R.id.customer_main_data_allergy_et, "field 'et_allergy'", EditText.class);
    target.et_history = Utils.findRequiredViewAsType(source, R.id.customer_main_data_history_et, "field 'et_history'", EditText.class);
    // The spinner is bound even when the fragment shows an existing customer, because
    // onGetCustomers fills it in both modes.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.customer_main_data_bind_spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerMainDataFragment target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A view added to the constructor needs a
    // matching line here, or the fragment keeps holding it after teardown.
    target.tv_store = null;
    target.tv_bind = null;
    target.tv_technology = null;
    target.tv_allergy = null;
    target.tv_history = null;
    target.tv_in_time = null;
    target.tv_consume_time = null;
    target.tv_contact_time = null;
    target.et_allergy = null;
    target.et_history = null;
    target.spinner = null;
  }
}
