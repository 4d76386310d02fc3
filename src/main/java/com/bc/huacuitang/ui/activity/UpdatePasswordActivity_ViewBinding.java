/*
 * Binds the old, new and confirm-new password fields and the submit button into
 * UpdatePasswordActivity, and nulls them on unbind.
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

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // It delegates with the decor view as the root, which holds the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view has another type, so a layout change that
    // drops a field fails at binding.
    target.et_old = Utils.findRequiredViewAsType(source, R.id.update_password_old, "field 'et_old'", EditText.class);
    target.et_new = Utils.findRequiredViewAsType(source, R.id.update_password_new, "field 'et_new'", EditText.class);
    target.et_new_confirm = Utils.findRequiredViewAsType(source, R.id.update_password_new_confirm, "field 'et_new_confirm'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.update_password_btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A null target means unbind has already run, so an exception reports it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_old = null;
    target.et_new = null;
    target.et_new_confirm = null;
    target.btn = null;
  }
}
