/*
 * Binds the four forgot-password views into the activity's fields by id and clears them again on
 * unbind.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // This searches the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // If the id is missing from the layout or the view has another class, this throws at bind
    // time, and the message names the quoted field.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.forget_password_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.forget_password_code, "field 'et_code'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.forget_password_send, "field 'btn_send'", Button.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.forget_password_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above and
    // does not pass silently.
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.btn_send = null;
    target.btn_next = null;
  }
}
