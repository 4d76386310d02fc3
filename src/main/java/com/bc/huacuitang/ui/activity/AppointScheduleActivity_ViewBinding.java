/*
 * Butter Knife binding for AppointScheduleActivity. The constructor looks up each required view by
 * id in a source view and assigns it to the activity's fields. unbind clears those fields, and a
 * second unbind throws.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.MyRecyclerView;

public class AppointScheduleActivity_ViewBinding implements Unbinder {
  private AppointScheduleActivity target;

  @UiThread
  public AppointScheduleActivity_ViewBinding(AppointScheduleActivity target) {
    // The one-argument form searches the window's decor view, so it only works after
    // setContentView, as the activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointScheduleActivity_ViewBinding(AppointScheduleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field description goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appoint_s_recyclerview, "field 'recyclerView'", MyRecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.appoint_s_gridview, "field 'gridView'", GridView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.appoint_s_button, "field 'button'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.appoint_s_customer_name, "field 'et_name'", EditText.class);
    target.et_program = Utils.findRequiredViewAsType(source, R.id.appoint_s_program, "field 'et_program'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.appoint_s_remark, "field 'et_remark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointScheduleActivity target = this.target;
    // Nulling target here lets a repeated unbind be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.gridView = null;
    target.button = null;
    target.et_name = null;
    target.et_program = null;
    target.et_remark = null;
  }
}
