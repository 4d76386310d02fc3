/*
 * Lists TrackManage records in the item_customer_appoint row layout. Each row shows the customer
 * name, track date, shop, whether an expert consults, the phone number and a status line. The
 * status comes from the string given at construction and is the same for every row: "1" shows not
 * filled in, "2" under review in red, and any other value reviewed in green. Each bind hides the
 * row's two image views and shows the status text, so this adapter never displays the layout's
 * icons. A null list counts as empty.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.TrackManage;

import java.util.List;

public class TrackRemarkAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<TrackManage> mData;
    /**
     * Must not be null, because getView calls status.equals on it for every row.
     */
    private String status;

    public TrackRemarkAdapter(Context context, List<TrackManage> data, String status) {
        this.mData = data;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.status = status;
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
        TrackManage bean = mData.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_customer_appoint, null);
            holder.name = (TextView) convertView.findViewById(R.id.item_ca_name);
            holder.time = (TextView) convertView.findViewById(R.id.item_ca_time);
            holder.person = (TextView) convertView.findViewById(R.id.item_ca_person);
            holder.clinic = (TextView) convertView.findViewById(R.id.item_ca_clinic);
            holder.number = (TextView) convertView.findViewById(R.id.item_ca_order_number);
            holder.status = (TextView) convertView.findViewById(R.id.item_ca_status);
            holder.img_status = (ImageView) convertView.findViewById(R.id.item_ca_status_img);
            holder.img_title = (ImageView) convertView.findViewById(R.id.item_ca_title_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These visibilities are set on every bind, so recycled rows keep the same fixed look
        // whatever they showed before.
        holder.img_status.setVisibility(View.GONE);
        holder.status.setVisibility(View.VISIBLE);
        holder.img_title.setVisibility(View.GONE);

        holder.name.setText(bean.getCustomerName());
        holder.time.setText("预约时间: " + bean.getTrack_date());
        holder.person.setText("预约门店: " + bean.getShopName());
        // Only ISEXPERT_NO shows "no"; any other value of getIsExpert shows "yes".
        if (bean.getIsExpert() == TrackManage.ISEXPERT_NO) {
            holder.clinic.setText("专家看诊: 否");
        } else {
            holder.clinic.setText("专家看诊: 是");
        }
        holder.number.setText("手机号: " + bean.getCustomerMobilePhone());
        // The "1" branch sets only the text. Its color stays whatever the layout or a recycled row
        // left, while the other two branches set red or green explicitly.
        if (status.equals("1")) {
            holder.status.setText("状态: 未填写");
        } else if (status.equals("2")) {
            holder.status.setText("状态: 审核中");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_red));
        } else {
            holder.status.setText("状态: 已审核");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_green));
        }
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        TextView time;
        TextView person;
        TextView clinic;
        TextView number;
        TextView status;
        ImageView img_status;
        ImageView img_title;
    }
}
