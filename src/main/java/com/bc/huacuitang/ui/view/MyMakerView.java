/*
 * Chart marker that shows three text fields from the given layout (name, target and finish),
 * filled by the caller rather than from the highlighted entry.
 */
package com.bc.huacuitang.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MyMakerView extends MarkerView {

    private TextView tv_name;
    private TextView tv_target;
    private TextView tv_finish;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public MyMakerView(Context context, int layoutResource) {
        // The layout must contain views with the three marker ids; otherwise these fields stay
        // null and setText throws.
        super(context, layoutResource);
        tv_name = (TextView)findViewById(R.id.marker_name);
        tv_target = (TextView) findViewById(R.id.marker_target);
        tv_finish = (TextView) findViewById(R.id.marker_finish);
    }

    /**
     * Content is set only here, since refreshContent ignores the entry, so callers must call this
     * before the marker is shown.
     */
    public void setText(String name,String target,String finish){
        tv_name.setText(name);
        tv_target.setText(target);
        tv_finish.setText(finish);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

    }

    /**
     * Zero offsets draw the marker at the highlighted position with no shift.
     */
    @Override
    public int getXOffset(float xpos) {
        return 0;
    }

    @Override
    public int getYOffset(float ypos) {
        return 0;
    }
}
