/*
 * Binds the login screen's name field, password field, button and forgot-password text into
 * LoginActivity's fields, and nulls them on unbind.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // It uses the window's decor view as the search root, which holds these views only once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, so a layout edit that drops a field
    // fails early.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'et_name'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'et_password'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'button'", Button.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.login_forget, "field 'tv_forget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind hits the null check and throws.
    this.target = null;

    target.et_name = null;
    target.et_password = null;
    target.button = null;
    target.tv_forget = null;
  }
}
