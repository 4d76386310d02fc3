/*
 * Lists each employee for the store manager with whether tomorrow's plan is done. Each EmpBean row
 * shows e_name, the fixed label "调理师" and a status: "已计划" in green when is_finished is 1,
 * otherwise "未计划" in red. Text and color are set in both branches, so a recycled row never keeps a
 * stale status. Views are reused through a ViewHolder tag.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.EmpBean;

import java.util.List;

/**
 * 店长看的明日计划：每个员工一行，是否已做计划
 */
public class TomorrowPlanDzAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<EmpBean> mData;

    public TomorrowPlanDzAdapter(Context context, List<EmpBean> data) {
        this.mData = data;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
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
        EmpBean bean = mData.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_today_sum_up, null);
            holder.name = (TextView) convertView.findViewById(R.id.item_suc_name);
            holder.actor = (TextView) convertView.findViewById(R.id.item_suc_actor);
            holder.status = (TextView) convertView.findViewById(R.id.item_suc_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(bean.getE_name());
        // Every row gets the same role label; the bean's r_id is not read here.
        holder.actor.setText("调理师");
        // Only exactly 1 counts as planned; 0, 2 or any other value shows "未计划".
        if (bean.getIs_finished() == 1) {
            holder.status.setText("已计划");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_green));
        } else {
            holder.status.setText("未计划");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_red));
        }
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        TextView actor;
        TextView status;
    }
}
