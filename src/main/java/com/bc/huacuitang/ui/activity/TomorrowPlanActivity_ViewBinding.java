/*
 * Wires TomorrowPlanActivity's annotated view fields to the views in its layout, and clears them
 * again on unbind.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.ScrollListView;

public class TomorrowPlanActivity_ViewBinding implements Unbinder {
    private TomorrowPlanActivity target;

    /**
     * Searches the activity's decor view, so binding must happen after setContentView.
     */
    @UiThread
    public TomorrowPlanActivity_ViewBinding(TomorrowPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TomorrowPlanActivity_ViewBinding(TomorrowPlanActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another class, so layout ids and field types must stay in step.
        target.tv_prev = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_prev, "field 'tv_prev'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_title, "field 'tv_title'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_next, "field 'tv_next'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_listview, "field 'listView'", ScrollListView.class);
        target.img_add = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_add, "field 'img_add'", ImageView.class);
        target.layout_tip = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_tip_layout, "field 'layout_tip'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.tomorrow_plan_progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is dropped before the fields are nulled, so a second unbind throws instead of
        // running twice. After this, the activity's view fields are null.
        TomorrowPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_prev = null;
        target.tv_title = null;
        target.tv_next = null;
        target.listView = null;
        target.img_add = null;
        target.layout_tip = null;
        target.progressBar = null;
    }
}
