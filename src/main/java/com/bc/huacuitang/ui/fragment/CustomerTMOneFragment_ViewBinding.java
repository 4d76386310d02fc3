/*
 * Links CustomerTMOneFragment's six view fields (a FrameLayout, three TextViews and two
 * FlowLayouts) to their ids in the inflated layout, and clears them on unbind.
 * findRequiredViewAsType checks each view's class, so changing a view's type in the layout breaks
 * binding with an error naming the field.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.FlowLayout;

public class CustomerTMOneFragment_ViewBinding implements Unbinder {
  private CustomerTMOneFragment target;

  /**
   * Must be created on the main thread, during ButterKnife.bind in onCreateView, before initData
   * touches the views.
   */
  @UiThread
  public CustomerTMOneFragment_ViewBinding(CustomerTMOneFragment target, View source) {
    this.target = target;

    target.layout_check = Utils.findRequiredViewAsType(source, R.id.tm_one_fangan_check, "field 'layout_check'", FrameLayout.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tm_one_project, "field 'tv_project'", TextView.class);
    target.tv_project_tip = Utils.findRequiredViewAsType(source, R.id.tm_one_project_tip, "field 'tv_project_tip'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tm_one_num, "field 'tv_num'", TextView.class);
    target.flowLayout_peihe = Utils.findRequiredViewAsType(source, R.id.tm_one_peihe_flowlayout, "field 'flowLayout_peihe'", FlowLayout.class);
    target.flowLayout_fankui = Utils.findRequiredViewAsType(source, R.id.tm_one_fankui_flowlayout, "field 'flowLayout_fankui'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a repeated call, because target is cleared here before the six fields are nulled.
    CustomerTMOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_check = null;
    target.tv_project = null;
    target.tv_project_tip = null;
    target.tv_num = null;
    target.flowLayout_peihe = null;
    target.flowLayout_fankui = null;
  }
}
