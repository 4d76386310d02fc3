/*
 * Renders CalendarBean reminders as list rows showing the event text, its date_time string and a
 * category label. A top flag of 1 prefixes the event with "[置顶] ", and the numeric type picks the
 * label from types. Recycled rows keep their views in a ViewHolder tag.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.CalendarBean;

import java.util.List;

/**
 * 日历提醒列表：事件、日期、分类，置顶的标出来
 */
public class CalendarAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<CalendarBean> mData;
    /**
     * Labels are indexed by CalendarBean.getType(): 0, 1 and 2 map to these three in order.
     */
    private String[] types = {"生活", "工作", "纪念日"};

    public CalendarAdapter(Context context, List<CalendarBean> data) {
        this.mData = data;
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
        // There is no null check here; getCount returns 0 for a null list, so this line is not
        // reached in that case.
        CalendarBean bean = mData.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_calendar, null);
            holder.event = (TextView) convertView.findViewById(R.id.item_calendar_event);
            holder.time = (TextView) convertView.findViewById(R.id.item_calendar_time);
            holder.type = (TextView) convertView.findViewById(R.id.item_calendar_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only top == 1 gets the pinned prefix; any other value shows the bare event text.
        holder.event.setText(bean.getTop() == 1 ? "[置顶] " + bean.getEvent() : bean.getEvent());
        holder.time.setText(bean.getDate_time());
        // A type outside 0..2, such as -1 or 3, shows an empty label instead of throwing
        // ArrayIndexOutOfBoundsException.
        holder.type.setText(bean.getType() >= 0 && bean.getType() < types.length ? types[bean.getType()] : "");
        return convertView;
    }

    private class ViewHolder {
        TextView event;
        TextView time;
        TextView type;
    }
}
