/*
 * Connects a CustomerTMTwoFragment to its inflated layout. The constructor looks up nineteen views
 * by id and assigns them straight into the fragment's package-private fields, and unbind nulls the
 * same fields. Each field-to-id pairing mirrors the @BindView annotations on the fragment,
 * including ids whose names differ from their fields, such as tm_two_six_num and
 * tm_two_sevent_flowlayout. Between construction and unbind the fragment may use these fields;
 * after unbind they are null.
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

public class CustomerTMTwoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null state is what marks the bindings
     * as cleared.
     */
    private CustomerTMTwoFragment target;

    @UiThread
    public CustomerTMTwoFragment_ViewBinding(CustomerTMTwoFragment target, View source) {
        // This is set before the lookups, so a lookup that throws leaves earlier fields assigned
        // and later ones untouched.
        this.target = target;

        // Each lookup throws, with the quoted field name in its message, when the id is missing
        // from source or the view is not of the given class, so a layout change surfaces here
        // rather than as a later null dereference.
        target.layout_check = Utils.findRequiredViewAsType(source, R.id.tm_two_fangan_check, "field 'layout_check'", FrameLayout.class);
        target.tv_average = Utils.findRequiredViewAsType(source, R.id.tm_two_average, "field 'tv_average'", TextView.class);
        target.tv_one_point = Utils.findRequiredViewAsType(source, R.id.tm_two_one_point, "field 'tv_one_point'", TextView.class);
        target.flow_one = Utils.findRequiredViewAsType(source, R.id.tm_two_one_flowlayout, "field 'flow_one'", FlowLayout.class);
        target.tv_two_point = Utils.findRequiredViewAsType(source, R.id.tm_two_two_point, "field 'tv_two_point'", TextView.class);
        target.flow_two = Utils.findRequiredViewAsType(source, R.id.tm_two_two_flowlayout, "field 'flow_two'", FlowLayout.class);
        target.tv_three_point = Utils.findRequiredViewAsType(source, R.id.tm_two_three_point, "field 'tv_three_point'", TextView.class);
        target.flow_three = Utils.findRequiredViewAsType(source, R.id.tm_two_three_flowlayout, "field 'flow_three'", FlowLayout.class);
        target.tv_four_point = Utils.findRequiredViewAsType(source, R.id.tm_two_four_point, "field 'tv_four_point'", TextView.class);
        target.flow_four = Utils.findRequiredViewAsType(source, R.id.tm_two_four_flowlayout, "field 'flow_four'", FlowLayout.class);
        target.tv_five_point = Utils.findRequiredViewAsType(source, R.id.tm_two_five_point, "field 'tv_five_point'", TextView.class);
        target.flow_five = Utils.findRequiredViewAsType(source, R.id.tm_two_five_flowlayout, "field 'flow_five'", FlowLayout.class);
        // tv_six_point is fed by the id ending in _num, not _point, matching the fragment's
        // annotation.
        target.tv_six_point = Utils.findRequiredViewAsType(source, R.id.tm_two_six_num, "field 'tv_six_point'", TextView.class);
        target.flow_six = Utils.findRequiredViewAsType(source, R.id.tm_two_six_flowlayout, "field 'flow_six'", FlowLayout.class);
        target.tv_seven_point = Utils.findRequiredViewAsType(source, R.id.tm_two_seven_point, "field 'tv_seven_point'", TextView.class);
        target.flow_seven = Utils.findRequiredViewAsType(source, R.id.tm_two_sevent_flowlayout, "field 'flow_seven'", FlowLayout.class);
        target.tv_eight_point = Utils.findRequiredViewAsType(source, R.id.tm_two_eight_point, "field 'tv_eight_point'", TextView.class);
        target.flow_eight = Utils.findRequiredViewAsType(source, R.id.tm_two_eight_flowlayout, "field 'flow_eight'", FlowLayout.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tm_two_comment, "field 'tv_comment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and clearing this.target first means a repeated unbind throws
        // IllegalStateException instead of repeating the nulling.
        CustomerTMTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment keeps no references
        // into the released view tree.
        target.layout_check = null;
        target.tv_average = null;
        target.tv_one_point = null;
        target.flow_one = null;
        target.tv_two_point = null;
        target.flow_two = null;
        target.tv_three_point = null;
        target.flow_three = null;
        target.tv_four_point = null;
        target.flow_four = null;
        target.tv_five_point = null;
        target.flow_five = null;
        target.tv_six_point = null;
        target.flow_six = null;
        target.tv_seven_point = null;
        target.flow_seven = null;
        target.tv_eight_point = null;
        target.flow_eight = null;
        target.tv_comment = null;
    }
}
