/*
 * Binds the tab layout, pager and progress bar fields of the customer-profile activity by resource
 * id, and clears them again in unbind. The one-argument constructor searches the activity window's
 * decor view. unbind drops its target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerDataActivity_ViewBinding implements Unbinder {
    private CustomerDataActivity target;

    @UiThread
    public CustomerDataActivity_ViewBinding(CustomerDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerDataActivity_ViewBinding(CustomerDataActivity target, View source) {
        this.target = target;

        // Each view must exist in the layout with the given type, or binding fails with the quoted
        // field name.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.customer_data_tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.customer_data_viewpager, "field 'viewPager'", ViewPager.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_data_progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        // After this, the activity's view fields are null, so any later use of them must happen
        // before unbind.
        target.progressBar = null;
    }
}
