/*
 * Connects the views of CustomerTechnologyOneFragment's layout to that fragment's fields, and
 * later clears them. The constructor looks up each id in the given root view and assigns the typed
 * result to the matching field. unbind drops those references so the fragment no longer holds its
 * views. The two calls must run in that order, and unbind may run only once per instance.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.FlowLayout;

public class CustomerTechnologyOneFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment. It is set to null once unbind has run, which is how a
   * second call is detected.
   */
  private CustomerTechnologyOneFragment target;

  @UiThread
  public CustomerTechnologyOneFragment_ViewBinding(CustomerTechnologyOneFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another class. A layout missing any of these nine views therefore fails here rather
    // than later.
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.customer_to_store, "field 'tv_store'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.customer_to_name, "field 'tv_name'", TextView.class);
    target.layout_fangan = Utils.findRequiredViewAsType(source, R.id.customer_to_fangan_img, "field 'layout_fangan'", FrameLayout.class);
    target.tv_fangan = Utils.findRequiredViewAsType(source, R.id.customer_to_fangan, "field 'tv_fangan'", TextView.class);
    target.layout_project = Utils.findRequiredViewAsType(source, R.id.customer_to_project_img, "field 'layout_project'", FrameLayout.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.customer_to_project, "field 'tv_project'", TextView.class);
    target.layout_shuoming = Utils.findRequiredViewAsType(source, R.id.customer_to_shuoming_img, "field 'layout_shuoming'", FrameLayout.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.customer_to_shuoming, "field 'tv_shuoming'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.customer_to_flowlayout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTechnologyOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store = null;
    target.tv_name = null;
    target.layout_fangan = null;
    target.tv_fangan = null;
    target.layout_project = null;
    target.tv_project = null;
    target.layout_shuoming = null;
    target.tv_shuoming = null;
    target.flowLayout = null;
  }
}
