/*
 * Assigns TextContentActivity's single TextView from the view with id text_content_tv, and nulls
 * it on unbind; a second unbind throws.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class TextContentActivity_ViewBinding implements Unbinder {
  private TextContentActivity target;

  @UiThread
  public TextContentActivity_ViewBinding(TextContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextContentActivity_ViewBinding(TextContentActivity target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_content_tv, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
