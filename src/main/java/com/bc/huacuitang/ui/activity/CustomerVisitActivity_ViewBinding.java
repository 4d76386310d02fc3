/*
 * Links CustomerVisitActivity's annotated view fields to the views in its layout, and clears them
 * again. The one-argument constructor searches the activity's window decor view; the two-argument
 * one searches any root passed in. The constructor looks up ten views by id, and unbind sets each
 * of those fields back to null.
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

public class CustomerVisitActivity_ViewBinding implements Unbinder {
  private CustomerVisitActivity target;

  @UiThread
  public CustomerVisitActivity_ViewBinding(CustomerVisitActivity target) {
    // The decor view contains the layout only after setContentView, which onCreate calls before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerVisitActivity_ViewBinding(CustomerVisitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the quoted field name is included in that error, so the binding fails at once instead
    // of leaving a field null.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.customer_visit_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_visit_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.customer_visit_next, "field 'tv_next'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.customer_visit_person, "field 'tv_person'", TextView.class);
    target.tv_backtime = Utils.findRequiredViewAsType(source, R.id.customer_visit_back_time, "field 'tv_backtime'", TextView.class);
    target.tv_cname = Utils.findRequiredViewAsType(source, R.id.customer_visit_cname, "field 'tv_cname'", TextView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.customer_visit_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.customer_visit_remark, "field 'tv_remark'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_visit_progressbar, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.customer_visit_scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerVisitActivity target = this.target;
    // Unbinding twice throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so any activity code that touches these views, such
    // as a late network callback, must not run once unbind has been called.
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.tv_person = null;
    target.tv_backtime = null;
    target.tv_cname = null;
    target.tv_feedback = null;
    target.tv_remark = null;
    target.progressBar = null;
    target.scrollView = null;
  }
}
