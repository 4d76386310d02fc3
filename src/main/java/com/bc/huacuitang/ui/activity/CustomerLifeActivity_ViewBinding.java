/*
 * Binds the fifteen views of the customer lifestyle screen into the matching fields of a
 * CustomerLifeActivity and later releases them. One constructor searches the activity's window
 * decor view and the other searches any given root view. Both fill every field through
 * ButterKnife's required-view lookup, so a missing or wrongly typed view fails at bind time rather
 * than later. unbind clears the held activity reference and sets each bound field to null, and it
 * can succeed only once per binding.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerLifeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and that is how a repeated
   * unbind is detected.
   */
  private CustomerLifeActivity target;

  @UiThread
  public CustomerLifeActivity_ViewBinding(CustomerLifeActivity target) {
    // Uses the whole window's decor view as the search root, so the activity must have set its
    // content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerLifeActivity_ViewBinding(CustomerLifeActivity target, View source) {
    this.target = target;

    // Each quoted label names the field in the exception ButterKnife throws when the id is absent
    // under source or the view is not of the requested class.
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.customer_life_rest, "field 'tv_rest'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.customer_life_job, "field 'tv_job'", TextView.class);
    target.tv_pressure = Utils.findRequiredViewAsType(source, R.id.customer_life_pressure, "field 'tv_pressure'", TextView.class);
    target.tv_diet = Utils.findRequiredViewAsType(source, R.id.customer_life_diet, "field 'tv_diet'", TextView.class);
    target.tv_breakfast = Utils.findRequiredViewAsType(source, R.id.customer_life_breakfast, "field 'tv_breakfast'", TextView.class);
    target.tv_preference = Utils.findRequiredViewAsType(source, R.id.customer_life_preference, "field 'tv_preference'", TextView.class);
    target.tv_paresthesia = Utils.findRequiredViewAsType(source, R.id.customer_life_paresthesia, "field 'tv_paresthesia'", TextView.class);
    target.tv_water = Utils.findRequiredViewAsType(source, R.id.customer_life_water, "field 'tv_water'", TextView.class);
    target.tv_water_measure = Utils.findRequiredViewAsType(source, R.id.customer_life_water_measure, "field 'tv_water_measure'", TextView.class);
    target.tv_pee = Utils.findRequiredViewAsType(source, R.id.customer_life_pee, "field 'tv_pee'", TextView.class);
    target.tv_pee_measure = Utils.findRequiredViewAsType(source, R.id.customer_life_pee_measure, "field 'tv_pee_measure'", TextView.class);
    target.tv_shit = Utils.findRequiredViewAsType(source, R.id.customer_life_shit, "field 'tv_shit'", TextView.class);
    target.tv_shit_measure = Utils.findRequiredViewAsType(source, R.id.customer_life_shit_measure, "field 'tv_shit_measure'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_life_progressbar, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.customer_life_scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerLifeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy, so stale fields
    // cannot reach the views after unbinding.
    target.tv_rest = null;
    target.tv_job = null;
    target.tv_pressure = null;
    target.tv_diet = null;
    target.tv_breakfast = null;
    target.tv_preference = null;
    target.tv_paresthesia = null;
    target.tv_water = null;
    target.tv_water_measure = null;
    target.tv_pee = null;
    target.tv_pee_measure = null;
    target.tv_shit = null;
    target.tv_shit_measure = null;
    target.progressBar = null;
    target.scrollView = null;
  }
}
