/*
 * Binds and unbinds the ten text views of CustomerHealthSymptomFragment. The constructor finds
 * each ID in source as a TextView and assigns it to the target's matching field, throwing if any
 * view is missing or of another type. unbind clears the same fields and the target, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerHealthSymptomFragment_ViewBinding implements Unbinder {
  private CustomerHealthSymptomFragment target;

  /**
   * Must run on the UI thread, with source holding every customer_hs ID below, since each lookup
   * is required.
   */
  @UiThread
  public CustomerHealthSymptomFragment_ViewBinding(
      CustomerHealthSymptomFragment target,
      View source) {
    this.target = target;

    target.tv_spirit = Utils.findRequiredViewAsType(source, R.id.customer_hs_spirit, "field 'tv_spirit'", TextView.class);
    target.tv_spirit_other = Utils.findRequiredViewAsType(source, R.id.customer_hs_spirit_other, "field 'tv_spirit_other'", TextView.class);
    target.tv_face = Utils.findRequiredViewAsType(source, R.id.customer_hs_face, "field 'tv_face'", TextView.class);
    target.tv_face_other = Utils.findRequiredViewAsType(source, R.id.customer_hs_face_other, "field 'tv_face_other'", TextView.class);
    target.tv_somatic = Utils.findRequiredViewAsType(source, R.id.customer_hs_somatic, "field 'tv_somatic'", TextView.class);
    target.tv_somatic_other = Utils.findRequiredViewAsType(source, R.id.customer_hs_somatic_other, "field 'tv_somatic_other'", TextView.class);
    target.tv_gynecology = Utils.findRequiredViewAsType(source, R.id.customer_hs_gynecology, "field 'tv_gynecology'", TextView.class);
    target.tv_gynecology_other = Utils.findRequiredViewAsType(source, R.id.customer_hs_gynecology_other, "field 'tv_gynecology_other'", TextView.class);
    target.tv_kidney = Utils.findRequiredViewAsType(source, R.id.customer_hs_kidney, "field 'tv_kidney'", TextView.class);
    target.tv_kidney_other = Utils.findRequiredViewAsType(source, R.id.customer_hs_kidney_other, "field 'tv_kidney_other'", TextView.class);
  }

  /**
   * Subclasses must call super. The local copy lets the target be nulled before the fields, so
   * only the first call clears anything.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerHealthSymptomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spirit = null;
    target.tv_spirit_other = null;
    target.tv_face = null;
    target.tv_face_other = null;
    target.tv_somatic = null;
    target.tv_somatic_other = null;
    target.tv_gynecology = null;
    target.tv_gynecology_other = null;
    target.tv_kidney = null;
    target.tv_kidney_other = null;
  }
}
