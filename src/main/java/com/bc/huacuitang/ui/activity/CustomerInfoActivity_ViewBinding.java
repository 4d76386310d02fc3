/*
 * Connects CustomerInfoActivity's annotated view fields to the views in its layout and releases
 * them again. The constructor looks up each of the twenty-one views by id under a root view and
 * assigns it to the matching field; unbind nulls the same fields and the stored target. Binding
 * must happen after the activity's layout is set, and unbind may run only once per binding.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CustomerInfoActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind clears the same activity; null after unbind, which marks the binding as used.
     */
    private CustomerInfoActivity target;

    @UiThread
    public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
        // Searches the activity's decor view, so it finds nothing until setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class; the
        // quoted field name goes into the exception raised when the id is absent or the view has
        // another type.
        target.layout_account = Utils.findRequiredViewAsType(source, R.id.customer_info_account, "field 'layout_account'", LinearLayout.class);
        target.layout_data = Utils.findRequiredViewAsType(source, R.id.customer_info_data, "field 'layout_data'", LinearLayout.class);
        target.layout_live = Utils.findRequiredViewAsType(source, R.id.customer_info_live, "field 'layout_live'", LinearLayout.class);
        target.layout_health = Utils.findRequiredViewAsType(source, R.id.customer_info_health, "field 'layout_health'", LinearLayout.class);
        target.layout_body = Utils.findRequiredViewAsType(source, R.id.customer_info_body, "field 'layout_body'", LinearLayout.class);
        target.layout_memo = Utils.findRequiredViewAsType(source, R.id.customer_info_memo, "field 'layout_memo'", LinearLayout.class);
        target.layout_re_exam = Utils.findRequiredViewAsType(source, R.id.customer_info_re_exam, "field 'layout_re_exam'", LinearLayout.class);
        target.layout_technology = Utils.findRequiredViewAsType(source, R.id.customer_info_technology, "field 'layout_technology'", LinearLayout.class);
        target.layout_plan = Utils.findRequiredViewAsType(source, R.id.customer_info_plan, "field 'layout_plan'", LinearLayout.class);
        target.layout_test = Utils.findRequiredViewAsType(source, R.id.customer_info_test, "field 'layout_test'", LinearLayout.class);
        target.layout_secret_life = Utils.findRequiredViewAsType(source, R.id.customer_info_secret_life, "field 'layout_secret_life'", LinearLayout.class);
        target.layout_secret_topic = Utils.findRequiredViewAsType(source, R.id.customer_info_secret_topic, "field 'layout_secret_topic'", LinearLayout.class);
        target.layout_visit = Utils.findRequiredViewAsType(source, R.id.customer_info_visit, "field 'layout_visit'", LinearLayout.class);
        // The only field bound as a SimpleDraweeView; the rest are LinearLayout rows and
        // TextViews.
        target.img_head = Utils.findRequiredViewAsType(source, R.id.customer_info_img, "field 'img_head'", SimpleDraweeView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.customer_info_name, "field 'tv_name'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.customer_info_age, "field 'tv_age'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.customer_info_phone, "field 'tv_phone'", TextView.class);
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.customer_info_person, "field 'tv_person'", TextView.class);
        target.tv_store = Utils.findRequiredViewAsType(source, R.id.customer_info_store, "field 'tv_store'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.customer_info_num, "field 'tv_num'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_info_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerInfoActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, the same set assigned in the constructor, so the activity no
        // longer refers to its views.
        target.layout_account = null;
        target.layout_data = null;
        target.layout_live = null;
        target.layout_health = null;
        target.layout_body = null;
        target.layout_memo = null;
        target.layout_re_exam = null;
        target.layout_technology = null;
        target.layout_plan = null;
        target.layout_test = null;
        target.layout_secret_life = null;
        target.layout_secret_topic = null;
        target.layout_visit = null;
        target.img_head = null;
        target.tv_name = null;
        target.tv_age = null;
        target.tv_phone = null;
        target.tv_person = null;
        target.tv_store = null;
        target.tv_num = null;
        target.tv_time = null;
    }
}
