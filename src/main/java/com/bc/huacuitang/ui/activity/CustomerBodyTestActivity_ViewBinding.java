/*
 * Binds and clears the view fields of the medical-report activity for ButterKnife. The
 * one-argument constructor searches the activity window's decor view. The two-argument one sets
 * each field from the view with the matching resource id, which must exist and have the stated
 * type. unbind clears the stored target first and then nulls every field it set.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerBodyTestActivity_ViewBinding implements Unbinder {
    private CustomerBodyTestActivity target;

    @UiThread
    public CustomerBodyTestActivity_ViewBinding(CustomerBodyTestActivity target) {
        // Delegates to the two-argument constructor with the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerBodyTestActivity_ViewBinding(CustomerBodyTestActivity target, View source) {
        this.target = target;

        // The quoted text names the field, so a lookup failure can say which binding is missing or
        // has the wrong type.
        target.tv_prev = Utils.findRequiredViewAsType(source, R.id.customer_body_test_prev, "field 'tv_prev'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.customer_body_test_time, "field 'tv_time'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.customer_body_test_next, "field 'tv_next'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.customer_body_test_name, "field 'tv_name'", TextView.class);
        target.tv_project = Utils.findRequiredViewAsType(source, R.id.customer_body_test_project, "field 'tv_project'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.customer_body_test_content, "field 'tv_content'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_body_test_progressbar, "field 'progressBar'", ProgressBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.customer_body_test_scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerBodyTestActivity target = this.target;
        // Because the target is cleared below, a second unbind throws here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_prev = null;
        target.tv_time = null;
        target.tv_next = null;
        target.tv_name = null;
        target.tv_project = null;
        target.tv_content = null;
        target.progressBar = null;
        target.scrollView = null;
    }
}
