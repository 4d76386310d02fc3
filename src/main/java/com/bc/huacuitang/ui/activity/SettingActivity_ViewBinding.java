/*
 * Assigns SettingActivity's eleven annotated view fields from views found by id under a root view,
 * and sets them back to null on unbind. ButterKnife.bind(activity) creates this class, and each
 * lookup fails fast if a view is missing or has the wrong type.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binding from the activity alone uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.setting_img, "field 'img_head'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'tv_name'", TextView.class);
    target.layout_name = Utils.findRequiredViewAsType(source, R.id.setting_name_layout, "field 'layout_name'", LinearLayout.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.setting_sign, "field 'tv_sign'", TextView.class);
    target.layout_sign = Utils.findRequiredViewAsType(source, R.id.setting_sign_layout, "field 'layout_sign'", LinearLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.setting_sex, "field 'tv_sex'", TextView.class);
    target.layout_sex = Utils.findRequiredViewAsType(source, R.id.setting_sex_layout, "field 'layout_sex'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.setting_phone, "field 'tv_phone'", TextView.class);
    target.layout_phone = Utils.findRequiredViewAsType(source, R.id.setting_phone_layout, "field 'layout_phone'", LinearLayout.class);
    target.layout_img = Utils.findRequiredViewAsType(source, R.id.setting_img_layout, "field 'layout_img'", LinearLayout.class);
    target.img_head_copy = Utils.findRequiredViewAsType(source, R.id.setting_img_copy, "field 'img_head_copy'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail the check above.
    this.target = null;

    target.img_head = null;
    target.tv_name = null;
    target.layout_name = null;
    target.tv_sign = null;
    target.layout_sign = null;
    target.tv_sex = null;
    target.layout_sex = null;
    target.tv_phone = null;
    target.layout_phone = null;
    target.layout_img = null;
    target.img_head_copy = null;
  }
}
