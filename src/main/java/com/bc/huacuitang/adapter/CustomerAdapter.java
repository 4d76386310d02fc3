/*
 * Feeds a list widget with customer rows. Each row shows a head image chosen by sex, the name, the
 * age with a "岁" suffix, the shop name and the ename, and shows "无" when the shop or ename is
 * empty. Rows are recycled through a ViewHolder kept in the view's tag, so child views are looked
 * up once per inflated row and every field is rebound on each call.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.CustomerBean;
import com.bc.huacuitang.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CustomerAdapter extends BaseAdapter {
    /**
     * Held as passed. A null list gives a count of zero, so the list widget never asks getView for
     * a position.
     */
    private List<CustomerBean> mData;
    private LayoutInflater layoutInflater;
    private Context context;

    public CustomerAdapter(Context context, List<CustomerBean> data) {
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
        CustomerBean bean = mData.get(position);
        // A null view means no row is available for reuse. A non-null one was inflated here
        // earlier and carries its ViewHolder in the tag, which the cast relies on.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_customer, null);
            viewHolder.img = (SimpleDraweeView) view.findViewById(R.id.item_customer_img);
            viewHolder.name = (TextView) view.findViewById(R.id.item_customer_name);
            viewHolder.sex = (TextView) view.findViewById(R.id.item_customer_sex);
            viewHolder.person = (TextView) view.findViewById(R.id.item_customer_person);
            viewHolder.store = (TextView) view.findViewById(R.id.item_customer_store);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.name.setText(bean.getName());
        // The view named sex receives the age text, so an age of 30 shows as "30岁".
        viewHolder.sex.setText(bean.getCustomerAge() + "岁");
        if (StringUtil.isEmpty(bean.getShopName())) {
            viewHolder.store.setText("无");
        } else {
            viewHolder.store.setText(bean.getShopName());
        }
        if (StringUtil.isEmpty(bean.getEname())) {
            viewHolder.person.setText("无");
        } else {
            viewHolder.person.setText(bean.getEname());
        }
        // Only the string "1" selects the girl image. Any other value, including null, gets the
        // boy image.
        if ("1".equals(bean.getSex())) {
            viewHolder.img.setImageResource(R.mipmap.ic_girl_head);
        } else {
            viewHolder.img.setImageResource(R.mipmap.ic_boy_head);
        }
        return view;
    }

    private class ViewHolder {
        SimpleDraweeView img;
        TextView name;
        TextView sex;
        TextView person;
        TextView store;
    }
}
