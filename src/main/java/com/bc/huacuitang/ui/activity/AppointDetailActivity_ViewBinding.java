/*
 * Fills AppointDetailActivity's @BindView fields from its layout and clears them again. Each
 * constructor finds every id under a root view, checks that the view has the expected class, and
 * assigns it to the matching activity field. unbind nulls the stored target and every view field,
 * so a second call throws.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AppointDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this object fills. It is set by the constructor and cleared at the
   * start of unbind, which is how unbind detects that it has already run.
   */
  private AppointDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the views must already exist; onCreate
   * calls ButterKnife.bind only after setContentView for this reason.
   */
  @UiThread
  public AppointDetailActivity_ViewBinding(AppointDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointDetailActivity_ViewBinding(AppointDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class. The quoted field name identifies the failing field in that error.
    target.layout_left = Utils.findRequiredViewAsType(source, R.id.topbar_left_layout, "field 'layout_left'", RelativeLayout.class);
    target.layout_right = Utils.findRequiredViewAsType(source, R.id.topbar_right_layout, "field 'layout_right'", RelativeLayout.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.a_detail_img, "field 'img_head'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.a_detail_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.a_detail_phone, "field 'tv_phone'", TextView.class);
    target.tv_city_store = Utils.findRequiredViewAsType(source, R.id.a_detail_city_store, "field 'tv_city_store'", TextView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.a_detail_sex_img, "field 'img_sex'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.a_detail_age, "field 'tv_age'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.a_detail_store, "field 'tv_store'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.a_detail_person, "field 'tv_person'", TextView.class);
    target.tv_clinic = Utils.findRequiredViewAsType(source, R.id.a_detail_clinic, "field 'tv_clinic'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.a_detail_time, "field 'tv_time'", TextView.class);
    target.tv_target = Utils.findRequiredViewAsType(source, R.id.a_detail_target, "field 'tv_target'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.a_detail_status, "field 'tv_status'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.a_detail_remark, "field 'tv_remark'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.a_detail_button, "field 'button'", Button.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.a_cancel_button, "field 'button1'", Button.class);
    target.layout_phone = Utils.findRequiredViewAsType(source, R.id.a_detail_phone_layout, "field 'layout_phone'", LinearLayout.class);
    target.layout_message = Utils.findRequiredViewAsType(source, R.id.a_detail_message_layout, "field 'layout_message'", LinearLayout.class);
    target.layout_chat = Utils.findRequiredViewAsType(source, R.id.a_detail_chat_layout, "field 'layout_chat'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.a_detail_progressbar, "field 'progressBar'", ProgressBar.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.a_detail_bottom_layout, "field 'layout_bottom'", LinearLayout.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.a_detail_remark_et, "field 'et_remark'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'tv_title'", TextView.class);
    target.et_shougong_price = Utils.findRequiredViewAsType(source, R.id.a_shougong_price, "field 'et_shougong_price'", EditText.class);
    target.et_shougong_explain = Utils.findRequiredViewAsType(source, R.id.a_shougong_explain, "field 'et_shougong_explain'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.a_shougong_price_tv, "field 'tv_price'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.a_shougong_explain_tv, "field 'tv_explain'", TextView.class);
    target.layout_explain = Utils.findRequiredViewAsType(source, R.id.a_shougong_explain_layout, "field 'layout_explain'", LinearLayout.class);
    target.et_project = Utils.findRequiredViewAsType(source, R.id.a_detail_project_et, "field 'et_project'", EditText.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.a_detail_project_tv, "field 'tv_project'", TextView.class);
  }

  /**
   * Releases the view references so that the views can be collected while the activity object may
   * still live on. Afterwards every bound field on the activity reads null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppointDetailActivity target = this.target;
    // Refuses a second unbind, because target has already been nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields, in the same order, as the constructor assigned them; a field added
    // there needs a matching null here.
    target.layout_left = null;
    target.layout_right = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_city_store = null;
    target.img_sex = null;
    target.tv_age = null;
    target.tv_store = null;
    target.tv_person = null;
    target.tv_clinic = null;
    target.tv_time = null;
    target.tv_target = null;
    target.tv_status = null;
    target.tv_remark = null;
    target.button = null;
    target.button1 = null;
    target.layout_phone = null;
    target.layout_message = null;
    target.layout_chat = null;
    target.progressBar = null;
    target.layout_bottom = null;
    target.et_remark = null;
    target.tv_title = null;
    target.et_shougong_price = null;
    target.et_shougong_explain = null;
    target.tv_price = null;
    target.tv_explain = null;
    target.layout_explain = null;
    target.et_project = null;
    target.tv_project = null;
  }
}
