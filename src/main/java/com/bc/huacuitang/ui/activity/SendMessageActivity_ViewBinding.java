/*
 * Assigns SendMessageActivity's five bound fields from a root view, and clears them on unbind. The
 * one-argument constructor uses the activity's decor view as the root. Each lookup goes through
 * Utils.findRequiredViewAsType, which checks that the view exists with the expected type and names
 * the field in its error otherwise.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class SendMessageActivity_ViewBinding implements Unbinder {
  private SendMessageActivity target;

  @UiThread
  public SendMessageActivity_ViewBinding(SendMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMessageActivity_ViewBinding(SendMessageActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.send_message_edit, "field 'editText'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.send_message_save, "field 'tv_save'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.send_message_send, "field 'tv_send'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.send_message_tablayou, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.send_message_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMessageActivity target = this.target;
    // target is released before the fields are cleared, so a second unbind throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.editText = null;
    target.tv_save = null;
    target.tv_send = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
