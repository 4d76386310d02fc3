/*
 * Supplies one ListView row per VipCard. Each row inflates a shared layout and shows a title made
 * of the card number and goods name, with balance and count as two value columns. The constructor
 * keeps the list reference it was given, so later changes to that list appear after
 * notifyDataSetChanged. Recycled rows reuse their views through a ViewHolder kept as the view's
 * tag.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.VipCard;

import java.util.List;

/**
 * Binds VipCard rows to a title (card number and goods) and two value columns (balance, count).
 */
public class AccountAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<VipCard> mData;

    /**
     * data may be null; the list then has no rows.
     */
    public AccountAdapter(Context context, List<VipCard> data) {
        this.mData = data;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView never asks getView for one.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData == null ? null : mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids change whenever rows shift.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // This reads mData without a null check and relies on getCount returning 0 for a null
        // list, so this line is not reached in that case.
        VipCard bean = mData.get(position);
        // Views are looked up once and cached in the holder tag for recycled rows.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_today_sumup_detail_content_list, null);
            holder.title = (TextView) convertView.findViewById(R.id.item_tsdc_title);
            holder.jinri = (TextView) convertView.findViewById(R.id.item_tsdc_jinri);
            holder.jiezhi = (TextView) convertView.findViewById(R.id.item_tsdc_jiezhi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Two spaces separate the parts, e.g. card "A01" with goods "Massage" shows as "A01
        // Massage".
        holder.title.setText(bean.getCard_number() + "  " + bean.getGoods_name());
        // balance is a double, so a balance of 120 prints as "余额: 120.0" by Java string
        // conversion.
        holder.jinri.setText("余额: " + bean.getBalance());
        holder.jiezhi.setText("次数: " + bean.getGoods_num());
        return convertView;
    }

    /**
     * Holds the three TextViews found once per inflated row: title, then jinri and jiezhi for the
     * two value columns.
     */
    private class ViewHolder {
        TextView title;
        TextView jinri;
        TextView jiezhi;
    }
}
