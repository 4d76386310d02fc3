/*
 * Binds the edit box and the top bar's title and its left and right containers into
 * UpdateInfoActivity, then clears them on unbind.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
  private UpdateInfoActivity target;

  @UiThread
  public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target) {
    // It searches the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.update_info_edittext, "field 'editText'", EditText.class);
    // These three use top bar ids, so the activity's layout must include that bar or binding
    // throws.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'tv_title'", TextView.class);
    target.layout_left = Utils.findRequiredViewAsType(source, R.id.topbar_left_layout, "field 'layout_left'", RelativeLayout.class);
    target.layout_right = Utils.findRequiredViewAsType(source, R.id.topbar_right_layout, "field 'layout_right'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateInfoActivity target = this.target;
    // The target reference acts as the guard: once it is cleared, repeated unbind calls throw and
    // leave the fields alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tv_title = null;
    target.layout_left = null;
    target.layout_right = null;
  }
}
