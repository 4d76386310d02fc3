/*
 * Connects a HomeRechargeFragment to the views of its inflated layout with ButterKnife. The
 * constructor finds each view by resource id in the source view and stores it in a matching field
 * of the fragment. unbind() later sets all those fields back to null. The binding holds on to the
 * fragment between the two calls, so unbind() can succeed only once per binding. The fragment can
 * rely on its bound fields only after construction and until unbind().
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.ExpandableLayout;

public class HomeRechargeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null after unbind(), which is how a repeated
   * unbind is detected.
   */
  private HomeRechargeFragment target;

  /**
   * Must run on the UI thread. Every lookup is required, so if an id is missing from source, or
   * names a view of another class, construction stops with an exception whose message carries the
   * quoted field description. Fields assigned before that point stay assigned.
   */
  @UiThread
  public HomeRechargeFragment_ViewBinding(HomeRechargeFragment target, View source) {
    this.target = target;

    // The first six lookups fill TextView fields from the today_sum_up_d_ ids. Each found view is
    // cast to TextView, so the fragment's field must be declared as TextView or a supertype.
    target.tv_prev = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_prev, "field 'tv_prev'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_time, "field 'tv_time'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_next, "field 'tv_next'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_store, "field 'tv_store'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_name, "field 'tv_name'", TextView.class);
    target.tv_actor = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_actor, "field 'tv_actor'", TextView.class);
    // The next eight lookups come in pairs: an ExpandableLayout and the ImageView from the
    // matching id ending in expandimg, for example today_zhgz_expand with today_zhgz_expandimg.
    // Both halves of each pair are required, so a layout that drops one section's image fails
    // here.
    target.expand_zhgz = Utils.findRequiredViewAsType(source, R.id.today_zhgz_expand, "field 'expand_zhgz'", ExpandableLayout.class);
    target.img_zhgz_expand = Utils.findRequiredViewAsType(source, R.id.today_zhgz_expandimg, "field 'img_zhgz_expand'", ImageView.class);
    target.expand_ywjj = Utils.findRequiredViewAsType(source, R.id.today_ywjj_expand, "field 'expand_ywjj'", ExpandableLayout.class);
    target.img_ywjj_expand = Utils.findRequiredViewAsType(source, R.id.today_ywjj_expandimg, "field 'img_ywjj_expand'", ImageView.class);
    target.expand_qtbt = Utils.findRequiredViewAsType(source, R.id.today_qtbt_expand, "field 'expand_qtbt'", ExpandableLayout.class);
    target.img_qtbt_expand = Utils.findRequiredViewAsType(source, R.id.today_qtbt_expandimg, "field 'img_qtbt_expand'", ImageView.class);
    target.expand_sjkc = Utils.findRequiredViewAsType(source, R.id.today_sjkc_expand, "field 'expand_sjkc'", ExpandableLayout.class);
    target.img_sjkc_expand = Utils.findRequiredViewAsType(source, R.id.today_sjkc_expandimg, "field 'img_sjkc_expand'", ImageView.class);
    // From here to today_sfgz_num, each TextView field has the same name as its resource id.
    // Renaming an id therefore means renaming the field, its lookup and its null-out line in
    // unbind() together.
    target.today_jbgz_num = Utils.findRequiredViewAsType(source, R.id.today_jbgz_num, "field 'today_jbgz_num'", TextView.class);
    target.today_bjgz_num = Utils.findRequiredViewAsType(source, R.id.today_bjgz_num, "field 'today_bjgz_num'", TextView.class);
    target.today_jabgz_num = Utils.findRequiredViewAsType(source, R.id.today_jabgz_num, "field 'today_jabgz_num'", TextView.class);
    target.today_cbjt_num = Utils.findRequiredViewAsType(source, R.id.today_cbjt_num, "field 'today_cbjt_num'", TextView.class);
    target.today_jbjt_num = Utils.findRequiredViewAsType(source, R.id.today_jbjt_num, "field 'today_jbjt_num'", TextView.class);
    target.today_ywjx_num = Utils.findRequiredViewAsType(source, R.id.today_ywjx_num, "field 'today_ywjx_num'", TextView.class);
    target.today_xkjx_num = Utils.findRequiredViewAsType(source, R.id.today_xkjx_num, "field 'today_xkjx_num'", TextView.class);
    target.today_mqjj_num = Utils.findRequiredViewAsType(source, R.id.today_mqjj_num, "field 'today_mqjj_num'", TextView.class);
    target.today_gljx1_num = Utils.findRequiredViewAsType(source, R.id.today_gljx1_num, "field 'today_gljx1_num'", TextView.class);
    target.today_gljx2_num = Utils.findRequiredViewAsType(source, R.id.today_gljx2_num, "field 'today_gljx2_num'", TextView.class);
    target.today_qtjx_num = Utils.findRequiredViewAsType(source, R.id.today_qtjx_num, "field 'today_qtjx_num'", TextView.class);
    target.today_yfgz_num = Utils.findRequiredViewAsType(source, R.id.today_yfgz_num, "field 'today_yfgz_num'", TextView.class);
    target.today_cktc_num = Utils.findRequiredViewAsType(source, R.id.today_cktc_num, "field 'today_cktc_num'", TextView.class);
    target.today_kktc_num = Utils.findRequiredViewAsType(source, R.id.today_kktc_num, "field 'today_kktc_num'", TextView.class);
    target.today_xktc_num = Utils.findRequiredViewAsType(source, R.id.today_xktc_num, "field 'today_xktc_num'", TextView.class);
    target.today_cptc_num = Utils.findRequiredViewAsType(source, R.id.today_cptc_num, "field 'today_cptc_num'", TextView.class);
    target.today_yfdk_num = Utils.findRequiredViewAsType(source, R.id.today_yfdk_num, "field 'today_yfdk_num'", TextView.class);
    target.today_ssgkf_num = Utils.findRequiredViewAsType(source, R.id.today_ssgkf_num, "field 'today_ssgkf_num'", TextView.class);
    target.today_sbdk_num = Utils.findRequiredViewAsType(source, R.id.today_sbdk_num, "field 'today_sbdk_num'", TextView.class);
    target.today_qkdk_num = Utils.findRequiredViewAsType(source, R.id.today_qkdk_num, "field 'today_qkdk_num'", TextView.class);
    target.today_qtdk_num = Utils.findRequiredViewAsType(source, R.id.today_qtdk_num, "field 'today_qtdk_num'", TextView.class);
    target.today_gjjdk_num = Utils.findRequiredViewAsType(source, R.id.today_gjjdk_num, "field 'today_gjjdk_num'", TextView.class);
    target.today_sfgz_num = Utils.findRequiredViewAsType(source, R.id.today_sfgz_num, "field 'today_sfgz_num'", TextView.class);
    // The scroll view and progress bar are found the same way. Their place in the order does not
    // matter, since each lookup is independent of the others.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.today_gz_scrollView, "field 'scrollView'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.today_sum_up_d_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRechargeFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the views, so the binding stops pointing at
    // the fragment while the local copy is used below.
    this.target = null;

    // Each field set in the constructor is nulled here in the same order. A field bound above but
    // left out here would keep its view reachable after unbind().
    target.tv_prev = null;
    target.tv_time = null;
    target.tv_next = null;
    target.tv_store = null;
    target.tv_name = null;
    target.tv_actor = null;
    target.expand_zhgz = null;
    target.img_zhgz_expand = null;
    target.expand_ywjj = null;
    target.img_ywjj_expand = null;
    target.expand_qtbt = null;
    target.img_qtbt_expand = null;
    target.expand_sjkc = null;
    target.img_sjkc_expand = null;
    target.today_jbgz_num = null;
    target.today_bjgz_num = null;
    target.today_jabgz_num = null;
    target.today_cbjt_num = null;
    target.today_jbjt_num = null;
    target.today_ywjx_num = null;
    target.today_xkjx_num = null;
    target.today_mqjj_num = null;
    target.today_gljx1_num = null;
    target.today_gljx2_num = null;
    target.today_qtjx_num = null;
    target.today_yfgz_num = null;
    target.today_cktc_num = null;
    target.today_kktc_num = null;
    target.today_xktc_num = null;
    target.today_cptc_num = null;
    target.today_yfdk_num = null;
    target.today_ssgkf_num = null;
    target.today_sbdk_num = null;
    target.today_qkdk_num = null;
    target.today_qtdk_num = null;
    target.today_gjjdk_num = null;
    target.today_sfgz_num = null;
    target.scrollView = null;
    target.progressBar = null;
  }
}
