/*
 * Connects SecretActivity's five @BindView fields to their views, and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument one looks up each
 * id in the given source view, and Utils.findRequiredViewAsType casts it to the field type. If the
 * view is missing or of another type, its error names the quoted field. unbind nulls the target
 * and then every field.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.SecretFlowLayout;

public class SecretActivity_ViewBinding implements Unbinder {
  private SecretActivity target;

  @UiThread
  public SecretActivity_ViewBinding(SecretActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretActivity_ViewBinding(SecretActivity target, View source) {
    this.target = target;

    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.secret_flowlayout, "field 'flowLayout'", SecretFlowLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.secret_edittext, "field 'editText'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.secret_button, "field 'button'", Button.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.secret_bottom_layout, "field 'layout_bottom'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.secret_ideal, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretActivity target = this.target;
    // Clearing target before the fields means a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.editText = null;
    target.button = null;
    target.layout_bottom = null;
    target.textView = null;
  }
}
