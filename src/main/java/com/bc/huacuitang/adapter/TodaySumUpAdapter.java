/*
 * Lists employees, each row showing a name, a role label and a completion status. Every row gets
 * the same status, chosen by the type fixed at construction: 0 shows the unfinished text in red,
 * and any other value shows the finished text in green. The role label defaults to the fixed
 * therapist label. It switches to the store-manager label only when flag is 1 and the row's name
 * equals the name given to the constructor. A null list is shown as empty.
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

public class TodaySumUpAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<EmpBean> mData;
    /**
     * Applies to the whole list, not per row; any value other than 0 is treated as finished.
     */
    private int type = 0;// 0 未完成   1已完成
    private String name;
    /**
     * Only the value 1 enables the manager-label check; other values leave every row with the
     * default label.
     */
    private int flag;//  0不是店长   1店长

    public TodaySumUpAdapter(Context context, List<EmpBean> data, int type, String name, int flag) {
        this.mData = data;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.name = name;
        this.flag = flag;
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
        ViewHolder holder = null;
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

        // The default label is written first on every bind, so a recycled row that earlier showed
        // the manager label is reset.
        holder.actor.setText("调理师");
        if (flag == 1) {
            // Calls equals on the row's name, so when flag is 1 each EmpBean must have a non-null
            // name. A null name field on the adapter simply never matches.
            if (bean.getE_name().equals(name)) {
                holder.actor.setText("店长");
            }
        }

        // The status color is set in both branches, so a recycled row never keeps the other color.
        if (type == 0) {
            holder.status.setText("未完成");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_red));
        } else {
            holder.status.setText("已完成");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_green));
        }
        holder.name.setText(bean.getE_name());
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        TextView actor;
        TextView status;
    }
}
