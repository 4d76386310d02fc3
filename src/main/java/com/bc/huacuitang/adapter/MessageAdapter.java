/*
 * Lists SMS templates, one row per MessageBean, showing the message text and a checkbox set from
 * the bean's checked flag. The checkbox only displays state: getView copies the flag into it and
 * nothing here writes back to the bean. A change in selection therefore has to be made on the
 * beans and followed by a refresh. Rows reuse their views through a ViewHolder tag.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.MessageBean;

import java.util.List;

/**
 * 短信模板列表，选中的模板打勾
 */
public class MessageAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<MessageBean> mData;

    public MessageAdapter(Context context, List<MessageBean> data) {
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
        MessageBean bean = mData.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_message, null);
            holder.msg = (TextView) convertView.findViewById(R.id.item_message_msg);
            holder.check = (CheckBox) convertView.findViewById(R.id.item_message_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.msg.setText(bean.getMsg());
        // The check state is set on every bind because a recycled row would otherwise keep the
        // previous template's check mark.
        holder.check.setChecked(bean.isChecked());
        return convertView;
    }

    private class ViewHolder {
        TextView msg;
        CheckBox check;
    }
}
