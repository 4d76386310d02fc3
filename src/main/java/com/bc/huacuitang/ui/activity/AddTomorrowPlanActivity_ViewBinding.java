/*
 * Fills the activity's view fields from a source view by layout id, and clears them again on
 * unbind.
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
import com.bc.huacuitang.ui.view.ScrollGridView;

public class AddTomorrowPlanActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set back to null on unbind, and that null marks the
   * bindings as released.
   */
  private AddTomorrowPlanActivity target;

  @UiThread
  public AddTomorrowPlanActivity_ViewBinding(AddTomorrowPlanActivity target) {
    // Uses the activity window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTomorrowPlanActivity_ViewBinding(AddTomorrowPlanActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and have the given type. The quoted field name is used
    // to describe the failure.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.add_tommorrow_plan_time, "field 'tv_time'", TextView.class);
    target.tv_target = Utils.findRequiredViewAsType(source, R.id.add_tommorrow_plan_target, "field 'tv_target'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.add_tommorrow_plan_name, "field 'et_name'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.add_tommorrow_plan_price, "field 'et_price'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.add_tommorrow_plan_content, "field 'et_content'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.add_tommorrow_plan_button, "field 'button'", Button.class);
    target.layout_target = Utils.findRequiredViewAsType(source, R.id.add_tommorrow_play_target_layout, "field 'layout_target'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.add_tommorrow_plan_gridview, "field 'gridView'", ScrollGridView.class);
    target.tv_select_time = Utils.findRequiredViewAsType(source, R.id.add_tommorrow_plan_select_time, "field 'tv_select_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTomorrowPlanActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_time = null;
    target.tv_target = null;
    target.et_name = null;
    target.et_price = null;
    target.et_content = null;
    target.button = null;
    target.layout_target = null;
    target.gridView = null;
    target.tv_select_time = null;
  }
}
