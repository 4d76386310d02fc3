/*
 * Holds a CustomerTMThreeFragment and fills its four TextView fields from a view tree on
 * construction, then clears them again in unbind, so the fragment's fields are only usable between
 * those two calls.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class CustomerTMThreeFragment_ViewBinding implements Unbinder {
    private CustomerTMThreeFragment target;

    @UiThread
    public CustomerTMThreeFragment_ViewBinding(CustomerTMThreeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view found is not a TextView.
        target.tv_shenhe = Utils.findRequiredViewAsType(source, R.id.tm_three_shenhe, "field 'tv_shenhe'", TextView.class);
        target.tv_shenhe_tip = Utils.findRequiredViewAsType(source, R.id.tm_three_shenhe_tip, "field 'tv_shenhe_tip'", TextView.class);
        target.tv_shenhe_bottom = Utils.findRequiredViewAsType(source, R.id.tm_three_shenhe_bottom, "field 'tv_shenhe_bottom'", TextView.class);
        target.tv_shenhe_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tm_three_shenhe_bottom_tip, "field 'tv_shenhe_bottom_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first makes a second unbind fail with
        // IllegalStateException instead of silently nulling the fields again.
        CustomerTMThreeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_shenhe = null;
        target.tv_shenhe_tip = null;
        target.tv_shenhe_bottom = null;
        target.tv_shenhe_bottom_tip = null;
    }
}
