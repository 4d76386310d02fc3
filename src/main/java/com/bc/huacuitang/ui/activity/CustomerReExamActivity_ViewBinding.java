/*
 * Binds the eighteen views of the follow-up record screen into a CustomerReExamActivity. These are
 * the navigation buttons and date label, the store and customer names, the text of each section,
 * the four tappable FrameLayouts that open full section text, the progress bar and the scroll
 * view. Lookups start from either the window decor view or a given root view. Every lookup is
 * required, so a missing or wrongly typed view throws during binding. unbind clears the activity
 * reference and all eighteen fields, and it throws if called again.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerReExamActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. This is the marker that unbind checks.
   */
  private CustomerReExamActivity target;

  @UiThread
  public CustomerReExamActivity_ViewBinding(CustomerReExamActivity target) {
    // Using the decor view as the root requires setContentView to have run, and the activity does
    // that before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerReExamActivity_ViewBinding(CustomerReExamActivity target, View source) {
    this.target = target;

    // The quoted label names the field in ButterKnife's exception when the view is missing or of
    // another class.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.customer_re_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_re_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.customer_re_next, "field 'tv_next'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.customer_re_store, "field 'tv_store'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.customer_re_name, "field 'tv_name'", TextView.class);
    // The four FrameLayouts bound here later receive the activity's section click listener, so
    // binding must finish before that listener is registered.
    target.layout_zhufu = Utils.findRequiredViewAsType(source, R.id.customer_re_zhufu_img, "field 'layout_zhufu'", FrameLayout.class);
    // tv_zhufu is bound to the view whose id is customer_re_zhusu.
    target.tv_zhufu = Utils.findRequiredViewAsType(source, R.id.customer_re_zhusu, "field 'tv_zhufu'", TextView.class);
    target.layout_bianzheng = Utils.findRequiredViewAsType(source, R.id.customer_re_bianzheng_img, "field 'layout_bianzheng'", FrameLayout.class);
    target.tv_bianzheng = Utils.findRequiredViewAsType(source, R.id.customer_re_bianzheng, "field 'tv_bianzheng'", TextView.class);
    target.tv_fangan = Utils.findRequiredViewAsType(source, R.id.customer_re_fangan, "field 'tv_fangan'", TextView.class);
    target.layout_yaoqiu = Utils.findRequiredViewAsType(source, R.id.customer_re_yaoqiu_img, "field 'layout_yaoqiu'", FrameLayout.class);
    target.tv_yaoqiu = Utils.findRequiredViewAsType(source, R.id.customer_re_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.customer_re_shuoming, "field 'tv_shuoming'", TextView.class);
    target.tv_manyi = Utils.findRequiredViewAsType(source, R.id.customer_re_manyi, "field 'tv_manyi'", TextView.class);
    target.tv_zhiding = Utils.findRequiredViewAsType(source, R.id.customer_re_zhiding, "field 'tv_zhiding'", TextView.class);
    target.layout_fangan = Utils.findRequiredViewAsType(source, R.id.customer_re_fangan_img, "field 'layout_fangan'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_re_progressbar, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.customer_re_scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerReExamActivity target = this.target;
    // Checking before clearing makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views held by the activity once the binding is undone.
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.tv_store = null;
    target.tv_name = null;
    target.layout_zhufu = null;
    target.tv_zhufu = null;
    target.layout_bianzheng = null;
    target.tv_bianzheng = null;
    target.tv_fangan = null;
    target.layout_yaoqiu = null;
    target.tv_yaoqiu = null;
    target.tv_shuoming = null;
    target.tv_manyi = null;
    target.tv_zhiding = null;
    target.layout_fangan = null;
    target.progressBar = null;
    target.scrollView = null;
  }
}
