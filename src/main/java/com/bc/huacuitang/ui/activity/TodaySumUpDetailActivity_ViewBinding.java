/*
 * Binds TodaySumUpDetailActivity's view fields to the views in its layout by resource id, and
 * later clears them. The constructor looks up each id once, checks its type, and writes the result
 * straight into the activity's field. Those fields therefore cannot be private, and the layout
 * must contain every id listed. The first unbind() nulls the stored target and every bound field;
 * a second call throws. The ids for prev, time, next, store, button, progress bar and scroll view
 * are the same ones TodaySumUpDetailConfirmActivity binds, so both layouts must define them.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.ExpandableLayout;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the view references
 * through unbind().
 */
public class TodaySumUpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards is the marker that bindings were
   * already cleared.
   */
  private TodaySumUpDetailActivity target;

  /**
   * Convenience form that searches the whole window, starting from the decor view. setContentView
   * must already have run, or every required lookup below fails.
   */
  @UiThread
  public TodaySumUpDetailActivity_ViewBinding(TodaySumUpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup against source. Any view found there, including views outside the
   * activity's content view, can satisfy an id.
   */
  @UiThread
  public TodaySumUpDetailActivity_ViewBinding(TodaySumUpDetailActivity target, View source) {
    // Stored before any lookup, so the target is recorded even if a later lookup throws part way
    // through.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // a TextView. The quoted string names the field in that error message.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_next, "field 'tv_next'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_store, "field 'tv_store'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_name, "field 'tv_name'", TextView.class);
    target.tv_actor = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_actor, "field 'tv_actor'", TextView.class);
    // Each ExpandableLayout here has an ImageView bound from a related id: yeji at 40, finish at
    // 49, unfinish at 54 and zongjie at 62. The confirm screen rotates such an image to show the
    // expanded state.
    target.expand_yeji = Utils.findRequiredViewAsType(source, R.id.today_sum_up_yeji_expand, "field 'expand_yeji'", ExpandableLayout.class);
    target.img_yeji_expand = Utils.findRequiredViewAsType(source, R.id.today_sum_up_yeji_expandimg, "field 'img_yeji_expand'", ImageView.class);
    target.tv_service_snum = Utils.findRequiredViewAsType(source, R.id.today_sum_up_service_snum, "field 'tv_service_snum'", TextView.class);
    target.tv_service_enum = Utils.findRequiredViewAsType(source, R.id.today_sum_up_service_enum, "field 'tv_service_enum'", TextView.class);
    target.tv_recharge_snum = Utils.findRequiredViewAsType(source, R.id.today_sum_up_recharge_snum, "field 'tv_recharge_snum'", TextView.class);
    target.tv_recharge_enum = Utils.findRequiredViewAsType(source, R.id.today_sum_up_recharge_enum, "field 'tv_recharge_enum'", TextView.class);
    target.tv_pudian_snum = Utils.findRequiredViewAsType(source, R.id.today_sum_up_pudian_snum, "field 'tv_pudian_snum'", TextView.class);
    // The field is bound by the id as written (today_sum_up_putidna_enum), not by the field name.
    // A layout that renames this id must be matched here.
    target.tv_pudian_enum = Utils.findRequiredViewAsType(source, R.id.today_sum_up_putidna_enum, "field 'tv_pudian_enum'", TextView.class);
    target.tv_consume_snum = Utils.findRequiredViewAsType(source, R.id.today_sum_up_consume_snum, "field 'tv_consume_snum'", TextView.class);
    target.tv_consume_enum = Utils.findRequiredViewAsType(source, R.id.today_sum_up_consume_enum, "field 'tv_consume_enum'", TextView.class);
    // Also bound by its exact id spelling, today_sum_up_finish_expangimg.
    target.img_finish_expand = Utils.findRequiredViewAsType(source, R.id.today_sum_up_finish_expangimg, "field 'img_finish_expand'", ImageView.class);
    target.tv_remark_num = Utils.findRequiredViewAsType(source, R.id.today_sum_up_remark_num, "field 'tv_remark_num'", TextView.class);
    target.tv_feedback_num = Utils.findRequiredViewAsType(source, R.id.today_sum_up_feedback_num, "field 'tv_feedback_num'", TextView.class);
    target.tv_appoint_num = Utils.findRequiredViewAsType(source, R.id.today_sum_up_appoint_num, "field 'tv_appoint_num'", TextView.class);
    target.expand_finish = Utils.findRequiredViewAsType(source, R.id.today_sum_up_finish_expand, "field 'expand_finish'", ExpandableLayout.class);
    target.img_unfinish_expand = Utils.findRequiredViewAsType(source, R.id.today_sum_up_unfinish_expand_img, "field 'img_unfinish_expand'", ImageView.class);
    target.tv_uremark_num = Utils.findRequiredViewAsType(source, R.id.today_sum_up_uremark_num, "field 'tv_uremark_num'", TextView.class);
    target.tv_ufeedback_num = Utils.findRequiredViewAsType(source, R.id.today_sum_up_ufeedback_num, "field 'tv_ufeedback_num'", TextView.class);
    target.tv_uappoing_num = Utils.findRequiredViewAsType(source, R.id.today_sum_up_uappoint_num, "field 'tv_uappoing_num'", TextView.class);
    target.expand_unfinish = Utils.findRequiredViewAsType(source, R.id.today_sum_up_unfinish_expand, "field 'expand_unfinish'", ExpandableLayout.class);
    // The only text-input view on this screen.
    target.editText = Utils.findRequiredViewAsType(source, R.id.today_sum_up_zongjie_edittext, "field 'editText'", EditText.class);
    target.expand_zongjie = Utils.findRequiredViewAsType(source, R.id.today_sum_up_zongjie_expand, "field 'expand_zongjie'", ExpandableLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_button, "field 'button'", Button.class);
    target.img_zongjie_expand = Utils.findRequiredViewAsType(source, R.id.today_sum_up_zongjie_expand_img, "field 'img_zongjie_expand'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_progressbar, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_scrollView, "field 'scrollView'", ScrollView.class);
    // These five fields use the tv_ prefix but are cast to LinearLayout. The views with these ids
    // must be LinearLayouts or subclasses, or binding throws.
    target.tv_finishBeiwang = Utils.findRequiredViewAsType(source, R.id.today_sum_up_finish_beiwang, "field 'tv_finishBeiwang'", LinearLayout.class);
    target.tv_finishHuifang = Utils.findRequiredViewAsType(source, R.id.today_sum_up_finish_huifang, "field 'tv_finishHuifang'", LinearLayout.class);
    target.tv_unfinishHuifang = Utils.findRequiredViewAsType(source, R.id.today_sum_up_unfinish_huifang, "field 'tv_unfinishHuifang'", LinearLayout.class);
    target.tv_unfinishBeiwang = Utils.findRequiredViewAsType(source, R.id.today_sum_up_unfinish_beiwang, "field 'tv_unfinishBeiwang'", LinearLayout.class);
    target.tv_unfinishYuyue = Utils.findRequiredViewAsType(source, R.id.today_sum_up_unfinish_yuyue, "field 'tv_unfinishYuyue'", LinearLayout.class);
    // Four yeji labels (one to four), then three finish and three unfinish labels, each bound in
    // that order.
    target.tv_yeji_one = Utils.findRequiredViewAsType(source, R.id.today_sum_up_yeji_one, "field 'tv_yeji_one'", TextView.class);
    target.tv_yeji_two = Utils.findRequiredViewAsType(source, R.id.today_sum_up_yeji_two, "field 'tv_yeji_two'", TextView.class);
    target.tv_yeji_three = Utils.findRequiredViewAsType(source, R.id.today_sum_up_yeji_three, "field 'tv_yeji_three'", TextView.class);
    target.tv_yeji_four = Utils.findRequiredViewAsType(source, R.id.today_sum_up_yeji_four, "field 'tv_yeji_four'", TextView.class);
    target.tv_finish_one = Utils.findRequiredViewAsType(source, R.id.today_sum_up_finish_one, "field 'tv_finish_one'", TextView.class);
    target.tv_finish_two = Utils.findRequiredViewAsType(source, R.id.today_sum_up_finish_two, "field 'tv_finish_two'", TextView.class);
    target.tv_finish_three = Utils.findRequiredViewAsType(source, R.id.today_sum_up_finish_three, "field 'tv_finish_three'", TextView.class);
    target.tv_unfinish_one = Utils.findRequiredViewAsType(source, R.id.today_sum_up_unfinish_one, "field 'tv_unfinish_one'", TextView.class);
    target.tv_unfinish_two = Utils.findRequiredViewAsType(source, R.id.today_sum_up_unfinish_two, "field 'tv_unfinish_two'", TextView.class);
    target.tv_unfinish_three = Utils.findRequiredViewAsType(source, R.id.today_sum_up_unfinish_three, "field 'tv_unfinish_three'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so the target can be nulled before the per-field clearing
    // runs.
    TodaySumUpDetailActivity target = this.target;
    // Guards against double release: a second unbind() finds null here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the activity reachable.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order. A field added to
    // one list must be added to the other.
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.tv_store = null;
    target.tv_name = null;
    target.tv_actor = null;
    target.expand_yeji = null;
    target.img_yeji_expand = null;
    target.tv_service_snum = null;
    target.tv_service_enum = null;
    target.tv_recharge_snum = null;
    target.tv_recharge_enum = null;
    target.tv_pudian_snum = null;
    target.tv_pudian_enum = null;
    target.tv_consume_snum = null;
    target.tv_consume_enum = null;
    target.img_finish_expand = null;
    target.tv_remark_num = null;
    target.tv_feedback_num = null;
    target.tv_appoint_num = null;
    target.expand_finish = null;
    target.img_unfinish_expand = null;
    target.tv_uremark_num = null;
    target.tv_ufeedback_num = null;
    target.tv_uappoing_num = null;
    target.expand_unfinish = null;
    target.editText = null;
    target.expand_zongjie = null;
    target.button = null;
    target.img_zongjie_expand = null;
    target.progressBar = null;
    target.scrollView = null;
    target.tv_finishBeiwang = null;
    target.tv_finishHuifang = null;
    target.tv_unfinishHuifang = null;
    target.tv_unfinishBeiwang = null;
    target.tv_unfinishYuyue = null;
    // After the last assignment the activity holds none of the bound views. Reading any of these
    // fields then yields null.
    target.tv_yeji_one = null;
    target.tv_yeji_two = null;
    target.tv_yeji_three = null;
    target.tv_yeji_four = null;
    target.tv_finish_one = null;
    target.tv_finish_two = null;
    target.tv_finish_three = null;
    target.tv_unfinish_one = null;
    target.tv_unfinish_two = null;
    target.tv_unfinish_three = null;
  }
}
