/*
 * Looks up the views of the home page fragment and its side drawer inside one view tree, and
 * stores each view in a field of the fragment. unbind() later clears those fields again. The
 * constructor does every lookup at once, each by resource id and expected class, so a missing or
 * mistyped view fails right away rather than surfacing later as a null field. unbind() undoes the
 * constructor field by field and can succeed only once per binding, because it drops its reference
 * to the fragment first.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can call unbind to release the
 * views written into the fragment.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written. It stays non-null from construction until unbind, which
   * sets it to null and treats that null as the already-unbound marker.
   */
  private HomePageFragment target;

  /**
   * Must run on the main thread because it reads the view hierarchy. Both the home page views and
   * the drawer views with left_info ids are searched under source, so source must contain all of
   * them for the constructor to finish.
   */
  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    // Stored before any lookup so that unbind can later reach the same fragment.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the view it finds. If
    // the id is absent, or the view is of another class, it throws IllegalStateException with the
    // quoted field description in its message, so that string must match the field for the error
    // to name the right one.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.home_page_img, "field 'img_head'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.home_page_name, "field 'tv_name'", TextView.class);
    target.tv_actor = Utils.findRequiredViewAsType(source, R.id.home_page_actor, "field 'tv_actor'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.home_page_store, "field 'tv_store'", TextView.class);
    target.tv_aservice_num = Utils.findRequiredViewAsType(source, R.id.home_page_aservice_num, "field 'tv_aservice_num'", TextView.class);
    target.tv_aservice_num_tip = Utils.findRequiredViewAsType(source, R.id.home_page_aservice_num_tip, "field 'tv_aservice_num_tip'", TextView.class);
    target.layout_aservice = Utils.findRequiredViewAsType(source, R.id.home_page_aservice_layout, "field 'layout_aservice'", LinearLayout.class);
    target.tv_wservice_num = Utils.findRequiredViewAsType(source, R.id.home_page_wservice_num, "field 'tv_wservice_num'", TextView.class);
    target.tv_wservice_num_tip = Utils.findRequiredViewAsType(source, R.id.home_page_wservice_num_tip, "field 'tv_wservice_num_tip'", TextView.class);
    target.layout_wservice = Utils.findRequiredViewAsType(source, R.id.home_page_wservice_layout, "field 'layout_wservice'", LinearLayout.class);
    target.tv_waservice_num = Utils.findRequiredViewAsType(source, R.id.home_page_waservice_num, "field 'tv_waservice_num'", TextView.class);
    target.tv_waservice_num_tip = Utils.findRequiredViewAsType(source, R.id.home_page_waservice_num_tip, "field 'tv_waservice_num_tip'", TextView.class);
    target.layout_waservice = Utils.findRequiredViewAsType(source, R.id.home_page_waservice_layout, "field 'layout_waservice'", LinearLayout.class);
    target.tv_recharge_num = Utils.findRequiredViewAsType(source, R.id.home_page_recharge_num, "field 'tv_recharge_num'", TextView.class);
    target.tv_recharge_num_tip = Utils.findRequiredViewAsType(source, R.id.home_page_recharge_num_tip, "field 'tv_recharge_num_tip'", TextView.class);
    target.layout_recharge = Utils.findRequiredViewAsType(source, R.id.home_page_recharge_layout, "field 'layout_recharge'", LinearLayout.class);
    target.tv_consume_num = Utils.findRequiredViewAsType(source, R.id.home_page_consume_num, "field 'tv_consume_num'", TextView.class);
    target.tv_consume_num_tip = Utils.findRequiredViewAsType(source, R.id.home_page_consume_num_tip, "field 'tv_consume_num_tip'", TextView.class);
    target.layout_consume = Utils.findRequiredViewAsType(source, R.id.home_page_consume_layout, "field 'layout_consume'", LinearLayout.class);
    target.tv_target_num = Utils.findRequiredViewAsType(source, R.id.home_page_target_num, "field 'tv_target_num'", TextView.class);
    target.tv_target_num_tip = Utils.findRequiredViewAsType(source, R.id.home_page_target_num_tip, "field 'tv_target_num_tip'", TextView.class);
    target.layout_target = Utils.findRequiredViewAsType(source, R.id.home_page_target_layout, "field 'layout_target'", LinearLayout.class);
    target.layout_appointment = Utils.findRequiredViewAsType(source, R.id.home_page_appointment_layout, "field 'layout_appointment'", LinearLayout.class);
    target.home_page_appointment_num = Utils.findRequiredViewAsType(source, R.id.home_page_appointment_num, "field 'home_page_appointment_num'", TextView.class);
    target.layout_remark = Utils.findRequiredViewAsType(source, R.id.home_page_remark_layout, "field 'layout_remark'", LinearLayout.class);
    target.layout_service = Utils.findRequiredViewAsType(source, R.id.home_page_service_layout, "field 'layout_service'", LinearLayout.class);
    target.layout_sum_up = Utils.findRequiredViewAsType(source, R.id.home_page_sum_up_layout, "field 'layout_sum_up'", LinearLayout.class);
    target.layout_plan = Utils.findRequiredViewAsType(source, R.id.home_page_plan_layout, "field 'layout_plan'", LinearLayout.class);
    // layout_setting here and layout_msg below are bound as FrameLayout, while the other layout_
    // fields are LinearLayout. Changing the container type in the layout without changing it here
    // makes the cast fail.
    target.layout_setting = Utils.findRequiredViewAsType(source, R.id.home_page_setting_layout, "field 'layout_setting'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_page_refreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The field layout_start is bound to an ImageView with id home_page_star_img. The id and the
    // field name differ, so renaming one does not rename the other.
    target.layout_start = Utils.findRequiredViewAsType(source, R.id.home_page_star_img, "field 'layout_start'", ImageView.class);
    target.layout_msg = Utils.findRequiredViewAsType(source, R.id.home_page_msg_layout, "field 'layout_msg'", FrameLayout.class);
    target.tv_remark_num = Utils.findRequiredViewAsType(source, R.id.home_page_remark_num, "field 'tv_remark_num'", TextView.class);
    target.tv_service_num = Utils.findRequiredViewAsType(source, R.id.home_page_service_num, "field 'tv_service_num'", TextView.class);
    // From here the lookups reach the left drawer's views, still searched within the same source
    // as the home page content.
    target.img_info_head = Utils.findRequiredViewAsType(source, R.id.left_info_head, "field 'img_info_head'", SimpleDraweeView.class);
    target.tv_info_name = Utils.findRequiredViewAsType(source, R.id.left_info_name, "field 'tv_info_name'", TextView.class);
    target.img_info_sex = Utils.findRequiredViewAsType(source, R.id.left_info_sex, "field 'img_info_sex'", ImageView.class);
    target.tv_info_telephone = Utils.findRequiredViewAsType(source, R.id.left_info_telephone, "field 'tv_info_telephone'", TextView.class);
    target.layout_info_head = Utils.findRequiredViewAsType(source, R.id.left_info_head_layout, "field 'layout_info_head'", LinearLayout.class);
    target.layout_info_safe = Utils.findRequiredViewAsType(source, R.id.left_info_safe_layout, "field 'layout_info_safe'", LinearLayout.class);
    target.layout_info_telephone = Utils.findRequiredViewAsType(source, R.id.left_info_telephone_layout, "field 'layout_info_telephone'", LinearLayout.class);
    target.layout_info_logout = Utils.findRequiredViewAsType(source, R.id.left_info_logout_layout, "field 'layout_info_logout'", LinearLayout.class);
    target.left_info = Utils.findRequiredViewAsType(source, R.id.home_left_info, "field 'left_info'", LinearLayout.class);
    // The order of lookups does not matter, because every call searches the whole of source on its
    // own. That is why the drawer itself can be bound after its children.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tv_store_telephone = Utils.findRequiredViewAsType(source, R.id.left_info_store_telephone, "field 'tv_store_telephone'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.home_page_msg_num, "field 'tv_num'", TextView.class);
    target.layout_calendar = Utils.findRequiredViewAsType(source, R.id.home_page_calendar_layout, "field 'layout_calendar'", LinearLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.left_info_version, "field 'tv_version'", TextView.class);
    // Last lookup. If any earlier call throws, the fields bound before it stay set on the fragment
    // and the constructor never returns a binding that could clear them.
    target.today_finish_sum = Utils.findRequiredViewAsType(source, R.id.today_finish_sum, "field 'today_finish_sum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled before the fragment's view fields are cleared
    // through the local.
    HomePageFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this binding no longer references the fragment even
    // though the clearing below has not run yet.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views can
    // be garbage collected even if the fragment object is kept. Any code that reads these fields
    // after unbind gets null.
    target.img_head = null;
    target.tv_name = null;
    target.tv_actor = null;
    target.tv_store = null;
    target.tv_aservice_num = null;
    target.tv_aservice_num_tip = null;
    target.layout_aservice = null;
    target.tv_wservice_num = null;
    target.tv_wservice_num_tip = null;
    target.layout_wservice = null;
    target.tv_waservice_num = null;
    target.tv_waservice_num_tip = null;
    target.layout_waservice = null;
    target.tv_recharge_num = null;
    target.tv_recharge_num_tip = null;
    target.layout_recharge = null;
    target.tv_consume_num = null;
    target.tv_consume_num_tip = null;
    target.layout_consume = null;
    target.tv_target_num = null;
    target.tv_target_num_tip = null;
    target.layout_target = null;
    target.layout_appointment = null;
    target.home_page_appointment_num = null;
    target.layout_remark = null;
    target.layout_service = null;
    target.layout_sum_up = null;
    target.layout_plan = null;
    target.layout_setting = null;
    target.swipeRefreshLayout = null;
    target.layout_start = null;
    target.layout_msg = null;
    target.tv_remark_num = null;
    target.tv_service_num = null;
    target.img_info_head = null;
    target.tv_info_name = null;
    target.img_info_sex = null;
    target.tv_info_telephone = null;
    target.layout_info_head = null;
    target.layout_info_safe = null;
    target.layout_info_telephone = null;
    target.layout_info_logout = null;
    target.left_info = null;
    target.drawerLayout = null;
    target.tv_store_telephone = null;
    target.tv_num = null;
    target.layout_calendar = null;
    target.tv_version = null;
    // Mirrors the last lookup in the constructor. A field added there needs a matching null here,
    // or it keeps holding its view after unbind.
    target.today_finish_sum = null;
  }
}
