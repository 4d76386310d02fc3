/*
 * Connects TomorrowPlanDZActivity's annotated fields to the views in its layout by id, and
 * releases them on unbind. The two-argument constructor does all the lookups, and the one-argument
 * form passes the activity's decor view as the root. unbind may run only once.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.ScrollListView;
import com.bc.huacuitang.ui.view.TopBarLayout;

public class TomorrowPlanDZActivity_ViewBinding implements Unbinder {
    private TomorrowPlanDZActivity target;

    /**
     * Uses the window's decor view as the search root, which holds the content set by
     * setContentView, so binding must come after that call.
     */
    @UiThread
    public TomorrowPlanDZActivity_ViewBinding(TomorrowPlanDZActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TomorrowPlanDZActivity_ViewBinding(TomorrowPlanDZActivity target, View source) {
        this.target = target;

        // Every lookup is required. A missing id, or a view of another class, throws with the
        // quoted field name in the message. Renaming a view id or changing its type in the layout
        // must be matched here and in the activity's field declaration.
        target.tv_prev = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_prev, "field 'tv_prev'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_title, "field 'tv_title'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_next, "field 'tv_next'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_progressbar, "field 'progressBar'", ProgressBar.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarLayout.class);
        target.tv_jiaoyuNum = Utils.findRequiredViewAsType(source, R.id.item_tpdz_jiaoyu_num, "field 'tv_jiaoyuNum'", TextView.class);
        target.tv_pudianNum = Utils.findRequiredViewAsType(source, R.id.item_tpdz_pudian_num, "field 'tv_pudianNum'", TextView.class);
        target.tv_saleNum = Utils.findRequiredViewAsType(source, R.id.item_tpdz_sale_num, "field 'tv_saleNum'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.item_tpdz_edittext, "field 'editText'", EditText.class);
        target.tv_planemployeeNum = Utils.findRequiredViewAsType(source, R.id.item_tpdz_planemployee_num, "field 'tv_planemployeeNum'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.item_tpdz_listview, "field 'listview'", ScrollListView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.item_tpdz_btn, "field 'button'", Button.class);
        target.tv_huizong_num = Utils.findRequiredViewAsType(source, R.id.item_tpdz_huizong_num, "field 'tv_huizong_num'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared before the fields, so a second call throws IllegalStateException
        // rather than nulling the fields twice.
        TomorrowPlanDZActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once this runs, every bound field on the activity is null. Code that runs later, such as
        // a late network reply touching these views, would find them null.
        target.tv_prev = null;
        target.tv_title = null;
        target.tv_next = null;
        target.progressBar = null;
        target.topbar = null;
        target.tv_jiaoyuNum = null;
        target.tv_pudianNum = null;
        target.tv_saleNum = null;
        target.editText = null;
        target.tv_planemployeeNum = null;
        target.listview = null;
        target.button = null;
        target.tv_huizong_num = null;
    }
}
