/*
 * Binds the fifteen view fields of CustomerBodyActivity by id and clears them on unbind.
 * ButterKnife.bind(this) in onCreate creates it after setContentView, so the layout ids are
 * present. The two-argument constructor does the lookups. unbind sets the same fields back to null
 * and can run once per binding. The field names here must match the activity's @BindView fields
 * exactly, since the assignments access them directly.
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

public class CustomerBodyActivity_ViewBinding implements Unbinder {
  private CustomerBodyActivity target;

  @UiThread
  public CustomerBodyActivity_ViewBinding(CustomerBodyActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content tree set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerBodyActivity_ViewBinding(CustomerBodyActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if an id is absent or the view is of another
    // type; the quoted field name appears in that error message.
    target.tv_base = Utils.findRequiredViewAsType(source, R.id.customer_body_base, "field 'tv_base'", TextView.class);
    target.tv_xiangguang = Utils.findRequiredViewAsType(source, R.id.customer_body_xiangguang, "field 'tv_xiangguang'", TextView.class);
    target.tv_suoshu = Utils.findRequiredViewAsType(source, R.id.customer_body_suoshu, "field 'tv_suoshu'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.customer_body_other, "field 'tv_other'", TextView.class);
    target.layout_zhufu = Utils.findRequiredViewAsType(source, R.id.customer_body_zhufu_img, "field 'layout_zhufu'", FrameLayout.class);
    target.tv_zhufu = Utils.findRequiredViewAsType(source, R.id.customer_body_zhusu, "field 'tv_zhufu'", TextView.class);
    target.layout_bianzheng = Utils.findRequiredViewAsType(source, R.id.customer_body_bianzheng_img, "field 'layout_bianzheng'", FrameLayout.class);
    target.tv_bianzheng = Utils.findRequiredViewAsType(source, R.id.customer_body_bianzheng, "field 'tv_bianzheng'", TextView.class);
    target.layout_fangan = Utils.findRequiredViewAsType(source, R.id.customer_body_fangan_img, "field 'layout_fangan'", FrameLayout.class);
    target.tv_fangan = Utils.findRequiredViewAsType(source, R.id.customer_body_fangan, "field 'tv_fangan'", TextView.class);
    target.tv_yaoqiu = Utils.findRequiredViewAsType(source, R.id.customer_body_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
    target.tv_zhuangjia = Utils.findRequiredViewAsType(source, R.id.customer_body_zhuangjia, "field 'tv_zhuangjia'", TextView.class);
    target.layout_yaoqiu = Utils.findRequiredViewAsType(source, R.id.customer_body_yaoqiu_img, "field 'layout_yaoqiu'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_body_progressbar, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.customer_body_scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerBodyActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any callback that still reaches the activity, such as a late network response,
    // would see null views.
    target.tv_base = null;
    target.tv_xiangguang = null;
    target.tv_suoshu = null;
    target.tv_other = null;
    target.layout_zhufu = null;
    target.tv_zhufu = null;
    target.layout_bianzheng = null;
    target.tv_bianzheng = null;
    target.layout_fangan = null;
    target.tv_fangan = null;
    target.tv_yaoqiu = null;
    target.tv_zhuangjia = null;
    target.layout_yaoqiu = null;
    target.progressBar = null;
    target.scrollView = null;
  }
}
