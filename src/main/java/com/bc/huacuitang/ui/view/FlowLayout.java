/*
 * Horizontal row of equally weighted option cells, each inflated from a unit layout, used to pick
 * one rating from one of three fixed label sets. init builds the sets, and setData(flag) picks one
 * and adds a cell per label. setSelect recolours the cells to mark the chosen index and records it
 * in selectIndex and selectStr. getPoint turns that index into a score string, which the click
 * handler forwards to the OnChangeListener, and setSelectByPoint maps a score back to a cell. The
 * selection methods assume the first data.size() children are the cells added by setData.
 */
package com.bc.huacuitang.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends LinearLayout {

    private List<String> data;
    private List<String> data1;
    private List<String> data2;
    private List<String> data3;

    /**
     * -1 means nothing is selected; getPoint then returns an empty string.
     */
    private int selectIndex = -1;
    /**
     * Off by default, so taps change the selection only after setClickable(true).
     */
    private boolean clickable = false;
    private Context context;
    private OnChangeListener listener;
    private String selectStr;
    private TextView textView;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor keeps the context and builds the label sets; setData and setSelect
        // rely on both, so the view must be created through it, as XML inflation does.
        this.context = context;
        init();
    }

    public FlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Unlike the base method, this only records the flag for the cell click handler and does
        // not change the view's own clickable state.
        this.clickable = clickable;
    }

    private void init() {

        // The first set has five labels and the other two have four each; getPoint tells them
        // apart by size alone.
        data1 = new ArrayList<>();
        data1.add("不选");
        data1.add("差");
        data1.add("一般");
        data1.add("较好");
        data1.add("好");

        data2 = new ArrayList<>();
        data2.add("不太满意");
        data2.add("一般");
        data2.add("较满意");
        data2.add("很满意");

        data3 = new ArrayList<>();
        data3.add("跟床");
        data3.add("陪诊");
        data3.add("大项目");
        data3.add("无");
    }

    public void setData(int flag) {
        // Any flag other than 1 to 3 keeps the previous data, which is null if none was set.
        if (flag == 1) {
            data = data1;
        } else if (flag == 2) {
            data = data2;
        } else if (flag == 3) {
            data = data3;
        }
        for (int i = 0; i < data.size(); i++) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_unit, null);
            TextView textView = (TextView) layout.getChildAt(0);
            textView.setText(data.get(i));
            // Zero width with weight 1 gives every cell the same share of the row, with 5dp
            // margins on each side.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.leftMargin = DisplayUtil.dip2px(context, 5);
            layoutParams.rightMargin = DisplayUtil.dip2px(context, 5);
            layout.setLayoutParams(layoutParams);
            // Copied into a final local so each listener keeps its own cell index.
            final int index = i;
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        setSelect(index);
                    }

                    // The listener fires on every tap, even when selection is disabled, and
                    // reports the current score; the five-label set's first-cell sentinel is
                    // reported as "0".
                    if (listener != null) {
                        if("无效".equals(getPoint())){
                            listener.onChange("0");
                        }else {
                            listener.onChange(getPoint());
                        }
                    }
                }
            });
            addView(layout);
        }
    }

    public String getSelectStr() {
        return selectStr;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Inverse of getPoint for the five-label set: "60" selects cell 3, and any unrecognised score
     * selects cell 0. A null point throws.
     */
    public void setSelectByPoint(String point) {
        if (point.equals("-100")) {
            setSelect(1);
        } else if (point.equals("0")) {
            setSelect(2);
        } else if (point.equals("60")) {
            setSelect(3);
        } else if (point.equals("100")) {
            setSelect(4);
        } else {
            setSelect(0);
        }
    }

    public void setSelect(String str) {
        // If several labels match, the last one wins; if none matches, the selection is unchanged.
        for (int i = 0; i < data.size(); i++) {
            if (str.equals(data.get(i))) {
                selectIndex = i;
                setSelect(selectIndex);
            }
        }
    }

    public String getPoint() {
        // For example, with the five-label set and cell 3 chosen this returns "60", while in a
        // four-label set cell 3 gives "100". Indexes outside the mapping, including -1, fall
        // through to an empty string.
        if (data.size() == 5) {
            if (selectIndex == 0) {
                return "无效";
            } else if (selectIndex == 1) {
                return "-100";
            } else if (selectIndex == 2) {
                return "0";
            } else if (selectIndex == 3) {
                return "60";
            } else if (selectIndex == 4) {
                return "100";
            }
        } else if (data.size() == 4) {
            if (selectIndex == 0) {
                return "-100";
            } else if (selectIndex == 1) {
                return "0";
            } else if (selectIndex == 2) {
                return "60";
            } else if (selectIndex == 3) {
                return "100";
            }
        }
        return "";
    }

    public void setSelect(int index) {
        // An index outside data throws here, before any cell is recoloured.
        selectStr = data.get(index);
        selectIndex = index;
        // Resets every cell to the unselected look first, so that only the chosen cell ends up
        // highlighted.
        for (int i = 0; i < data.size(); i++) {
            getChildAt(i).setBackgroundResource(R.drawable.layout_light_blue_shape_nor);
            TextView textView = (TextView) ((LinearLayout) getChildAt(i)).getChildAt(0);
            textView.setTextColor(context.getResources().getColor(R.color.gray));
        }
        getChildAt(index).setBackgroundResource(R.drawable.layout_light_blue_shape);
        TextView textView = (TextView) ((LinearLayout) getChildAt(index)).getChildAt(0);
        textView.setTextColor(context.getResources().getColor(R.color.light_blue));
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }


    public interface OnChangeListener {
        public void onChange(String str);
    }

}
