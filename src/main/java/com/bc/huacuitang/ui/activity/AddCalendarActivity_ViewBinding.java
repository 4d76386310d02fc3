/*
 * Wires the twelve view fields of AddCalendarActivity to layout views by id and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root view, and both are marked for the UI thread. unbind
 * works only once: it drops the target first, so a second call throws.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class AddCalendarActivity_ViewBinding implements Unbinder {
  private AddCalendarActivity target;

  @UiThread
  public AddCalendarActivity_ViewBinding(AddCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCalendarActivity_ViewBinding(AddCalendarActivity target, View source) {
    // The target is kept so that unbind can find the fields to clear.
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, with the field
    // named in the message. The layout must therefore contain all twelve ids with matching widget
    // types.
    target.editText = Utils.findRequiredViewAsType(source, R.id.add_calendar_et, "field 'editText'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.add_calendar_time, "field 'tv_time'", TextView.class);
    target.layout_time = Utils.findRequiredViewAsType(source, R.id.add_calendar_time_layout, "field 'layout_time'", LinearLayout.class);
    target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.add_calendar_fenlei, "field 'tv_fenlei'", TextView.class);
    target.layout_fenlei = Utils.findRequiredViewAsType(source, R.id.add_calendar_fenlei_layout, "field 'layout_fenlei'", LinearLayout.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.add_calendar_switch, "field 'aSwitch'", Switch.class);
    target.tv_repeat = Utils.findRequiredViewAsType(source, R.id.add_calendar_repeat, "field 'tv_repeat'", TextView.class);
    target.layout_repeat = Utils.findRequiredViewAsType(source, R.id.add_calendar_repeat_layout, "field 'layout_repeat'", LinearLayout.class);
    target.tv_notify = Utils.findRequiredViewAsType(source, R.id.add_calendar_notify, "field 'tv_notify'", TextView.class);
    target.layout_nofity = Utils.findRequiredViewAsType(source, R.id.add_calendar_notify_layout, "field 'layout_nofity'", LinearLayout.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.add_calendar_save_button, "field 'btn_save'", Button.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.add_calendar_delete_button, "field 'btn_delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCalendarActivity target = this.target;
    // The check fails on a repeated call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity no longer holds references
    // into the layout after unbinding.
    target.editText = null;
    target.tv_time = null;
    target.layout_time = null;
    target.tv_fenlei = null;
    target.layout_fenlei = null;
    target.aSwitch = null;
    target.tv_repeat = null;
    target.layout_repeat = null;
    target.tv_notify = null;
    target.layout_nofity = null;
    target.btn_save = null;
    target.btn_delete = null;
  }
}
