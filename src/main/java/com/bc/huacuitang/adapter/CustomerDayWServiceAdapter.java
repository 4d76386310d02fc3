/*
 * Binds health bookings into rows of the same item layout used for appointments. Each row shows
 * the name, the booking time span, the store, the expert flag, the phone number, a service-state
 * icon and a reminder icon. Child views are looked up once per inflated row and kept in a
 * ViewHolder in the tag. Tapping the reminder icon while the booking is not yet reminded starts
 * SendMessageActivity carrying the booking's phone number.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.HealthBooking;
import com.bc.huacuitang.ui.activity.SendMessageActivity;
import com.bc.huacuitang.util.StringUtil;

import java.util.List;

public class CustomerDayWServiceAdapter extends BaseAdapter {
    /**
     * Held as passed. A null list gives a count of zero and a null item.
     */
    private List<HealthBooking> mData;
    private LayoutInflater layoutInflater;
    private Context context;

    public CustomerDayWServiceAdapter(Context context, List<HealthBooking> data) {
        this.mData = data;
        this.layoutInflater = LayoutInflater.from(context);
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        final HealthBooking bean = mData.get(position);
        // Reuse relies on every recycled view having come from this adapter with a ViewHolder in
        // its tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_customer_appoint, null);
            viewHolder.name = (TextView) view.findViewById(R.id.item_ca_name);
            viewHolder.time = (TextView) view.findViewById(R.id.item_ca_time);
            viewHolder.person = (TextView) view.findViewById(R.id.item_ca_person);
            viewHolder.clinic = (TextView) view.findViewById(R.id.item_ca_clinic);
            viewHolder.number = (TextView) view.findViewById(R.id.item_ca_order_number);
            viewHolder.status = (ImageView) view.findViewById(R.id.item_ca_status_img);
            viewHolder.img_title = (ImageView) view.findViewById(R.id.item_ca_title_img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.name.setText(bean.getName());
        // Only the start time is checked, and both values are shown whole. Start "S" and end "E"
        // give "预约时间: S - E", and a null end appears as "null".
        if (!StringUtil.isEmpty(bean.getBook_start_time())) {
            viewHolder.time.setText("预约时间: " + bean.getBook_start_time() + " - " + bean.getBook_end_time());
        }
        viewHolder.person.setText("预约门店: " + bean.getS_name());
        // Book type 1 marks an expert visit. Every other value, or none, shows "否".
        if (bean.getBook_type() != null && bean.getBook_type() == HealthBooking.BOOKTYPE_EXPERT) {
            viewHolder.clinic.setText("专家看诊: 是");
        } else {
            viewHolder.clinic.setText("专家看诊: 否");
        }
        viewHolder.number.setText("手机号: " + bean.getMobile_phone());
        // State 0, or none, shows the awaiting-service icon. Every other state shows the served icon.
        if (bean.getState() == null || bean.getState() == HealthBooking.STATE_UNFINISH) {
            viewHolder.img_title.setImageResource(R.mipmap.icon_daifuwu);
        } else {
            viewHolder.img_title.setImageResource(R.mipmap.ic_already_service);
        }
        // 1 标识已经提醒了
        if (bean.getIsRemind()==0) {
            viewHolder.status.setImageResource(R.mipmap.ic_daodiantixing);
        } else {
            viewHolder.status.setImageResource(R.mipmap.ic_yijingtixing);
        }

        // Set on every bind, so a recycled row never keeps the listener of its previous booking.
        // The flag is checked again when the icon is tapped.
        viewHolder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getIsRemind()==0) {
                    // 未发短信, 状态为到店提醒
                    Intent intent = new Intent(context, SendMessageActivity.class);
                    intent.putExtra("phone", bean.getMobile_phone());
                    context.startActivity(intent);
                }
            }
        });

        return view;
    }

    private class ViewHolder {
        TextView name;   // 姓名
        TextView time;   // 预约时间
        TextView person; // 预约门店
        TextView clinic; // 专家看诊
        TextView number; // 手机号
        ImageView status, img_title;// 状态
    }
}
