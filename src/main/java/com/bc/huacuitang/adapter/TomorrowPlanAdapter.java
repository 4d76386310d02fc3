/*
 * Shows DaliyWork plan entries, each row with a task-type label, the target customer, the target
 * money and the target content. The task type is a nullable number: null gives an empty title, and
 * 0, 1 and 2 map to the education, sales and groundwork labels. Null target money shows a fixed
 * "none" text instead of a number. Views are reused through a ViewHolder kept in each row's tag,
 * and a null list counts as empty.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.DaliyWork;

import java.util.List;

public class TomorrowPlanAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<DaliyWork> mData;

    public TomorrowPlanAdapter(Context context, List<DaliyWork> data) {
        this.mData = data;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData == null ? null : mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Only called for positions below getCount, so mData is non-null here.
        DaliyWork bean = mData.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_tomorrow_plan, null);
            holder.title = (TextView) convertView.findViewById(R.id.item_tp_title);
            holder.name = (TextView) convertView.findViewById(R.id.item_tp_name);
            holder.price = (TextView) convertView.findViewById(R.id.item_tp_price);
            holder.project = (TextView) convertView.findViewById(R.id.item_tp_project);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Checked against null before the numeric comparisons, because comparing a null boxed
        // value with 0 would unbox it and throw NullPointerException.
        if (bean.getTask_type() == null) {
            holder.title.setText("");
        } else {
            // A task type other than null, 0, 1 or 2 writes no title, so the row keeps the text of
            // the view it was recycled from.
            if (bean.getTask_type() == 0) {
                holder.title.setText("教育");
            } else if (bean.getTask_type() == 1) {
                holder.title.setText("销售");
            } else if (bean.getTask_type() == 2) {
                holder.title.setText("铺垫");
            }
        }
        holder.name.setText(bean.getTarget_customer());
        // A non-null amount is printed by string concatenation, with no rounding or currency
        // formatting. For example, 200 shows as "200".
        if (bean.getTarget_money() == null) {
            holder.price.setText("无");
        } else {
            holder.price.setText(bean.getTarget_money() + "");
        }
        holder.project.setText(bean.getTarget_content());
        return convertView;
    }

    private class ViewHolder {
        TextView title;
        TextView name;
        TextView price;
        TextView project;
    }
}
