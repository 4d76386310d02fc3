/*
 * Shows MessageSendHistory records as rows with a title, a time and the message content. The group
 * type decides both the title and how the stored timestamp is read. The system, research and
 * circular types get fixed titles and have their timestamp scaled from seconds to milliseconds.
 * Type 3 shows the sender's name and uses the stored value as it is. A null list is treated as
 * empty by getCount and getItem.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.MessageSendHistory;
import com.bc.huacuitang.util.DatesUtil;

import java.util.List;

public class SystemMessageAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<MessageSendHistory> mData;

    public SystemMessageAdapter(Context context, List<MessageSendHistory> data) {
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
        // Uses the position as the row id, since records carry no id used here.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Only called for positions below getCount, so mData is non-null here even though there is
        // no check.
        MessageSendHistory bean = mData.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_system_message, null);
            holder.title = (TextView) convertView.findViewById(R.id.item_sm_title);
            holder.time = (TextView) convertView.findViewById(R.id.item_sm_time);
            holder.content = (TextView) convertView.findViewById(R.id.item_sm_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // seconds for group types 0-2, converted locally so rebinding a row does not scale it again
        long time = bean.getCreatedTimestamp();
        if (bean.getGroupType() == MessageSendHistory.GROUP_TYPE_SYSTEM) {
            holder.title.setText("系统消息");
            time = time * 1000L;
        } else if (bean.getGroupType() == MessageSendHistory.GROUP_TYPE_RESEARCH) {
            holder.title.setText("满意度调查");
            time = time * 1000L;
        } else if (bean.getGroupType() == MessageSendHistory.GROUP_TYPE_CIRCULAR) {
            holder.title.setText("公司公告");
            time = time * 1000L;
        } else if (bean.getGroupType() == 3)
        {
            // Type 3 keeps the stored timestamp unscaled. A group type matching none of the four
            // branches leaves the title text that the recycled view already had.
            holder.title.setText(bean.getFromName());
        }
        holder.content.setText(bean.getMessageContent());
        // Every matched type reaches this line with milliseconds. For example, a system message
        // stored as 1500 is formatted from 1500000.
        holder.time.setText(DatesUtil.getTimeByMilles(time));
        return convertView;
    }

    private class ViewHolder {
        TextView title;
        TextView time;
        TextView content;
    }
}
