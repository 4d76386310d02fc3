/*
 * Connects the four TextView fields of CustomerHealthTongueFragment to views in an inflated
 * layout, and clears them again. The constructor looks up each id in the source view and casts the
 * result to TextView; findRequiredViewAsType fails at bind time if a view is missing. unbind hands
 * the fragment reference back and nulls every field, so the fragment keeps no views after
 * teardown.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerHealthTongueFragment_ViewBinding implements Unbinder {
  private CustomerHealthTongueFragment target;

  @UiThread
  public CustomerHealthTongueFragment_ViewBinding(CustomerHealthTongueFragment target, View source) {
    this.target = target;

    target.tv_tognue_nature = Utils.findRequiredViewAsType(source, R.id.customer_ht_tongue_nature, "field 'tv_tognue_nature'", TextView.class);
    target.tv_ongue_nature_other = Utils.findRequiredViewAsType(source, R.id.customer_ht_tongue_nature_other, "field 'tv_ongue_nature_other'", TextView.class);
    target.tv_tongue_coat = Utils.findRequiredViewAsType(source, R.id.customer_ht_tongue_coat, "field 'tv_tongue_coat'", TextView.class);
    target.tv_tongue_coat_other = Utils.findRequiredViewAsType(source, R.id.customer_ht_tongue_coat_other, "field 'tv_tongue_coat_other'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHealthTongueFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // counts as done.
    this.target = null;

    target.tv_tognue_nature = null;
    target.tv_ongue_nature_other = null;
    target.tv_tongue_coat = null;
    target.tv_tongue_coat_other = null;
  }
}
