/*
 * Binds RechargeBean rows in one of two modes chosen at construction. With flag 0, each row shows
 * a category name, its sum and an icon picked from the name. Otherwise the icon is hidden and each
 * row shows an employee name with either total performance or consumption, according to type.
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
import com.bc.huacuitang.bean.RechargeBean;
import com.bc.huacuitang.util.StringUtil;

import java.util.List;

/**
 * 充值tab页面的adapter
 */
public class RechargeAdapter extends BaseAdapter {
	private Context context;
	private List<RechargeBean> mData;
	private LayoutInflater layoutInflater;
	/**
	 * 0 selects category rows; any other value selects employee rows.
	 */
	private int flag;
	private int type;// 类型，1--总业绩，其他--消耗

	public RechargeAdapter(Context context, List<RechargeBean> data, int flag, int type) {
		mData = data;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.flag = flag;
		this.type = type;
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

	private class ViewHolder {
		private TextView name;// 条目名称
		private TextView type;// 总业绩or消耗
		private ImageView img;// 图标
		private TextView price;// 金额
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		RechargeBean bean = mData.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_recharge, null);
			holder.name = (TextView) convertView.findViewById(R.id.item_recharge_name);
			holder.img = (ImageView) convertView.findViewById(R.id.item_recharge_img);
			holder.type = (TextView) convertView.findViewById(R.id.item_recharge_type);
			holder.price = (TextView) convertView.findViewById(R.id.item_recharge_price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// flag is fixed for the adapter, so every row in a list takes the same branch.
		if (flag == 0) {// 充值的条目
			holder.name.setText(bean.getName());
			holder.price.setText(bean.getSum());
			// Names are matched exactly; 其他 and any unlisted name both get the 其他 icon.
			if ("灸".equals(bean.getName())) {
				holder.img.setImageResource(R.mipmap.ic_recharge_jiu);
			} else if ("经络".equals(bean.getName())) {
				holder.img.setImageResource(R.mipmap.ic_recharge_jinluo);
			} else if ("体质".equals(bean.getName())) {
				holder.img.setImageResource(R.mipmap.ic_recharge_tizhi);
			} else if ("服务".equals(bean.getName())) {
				holder.img.setImageResource(R.mipmap.ic_recharge_fuwu);
			} else if ("其他".equals(bean.getName())) {
				holder.img.setImageResource(R.mipmap.ic_recharge_other);
			} else {
				holder.img.setImageResource(R.mipmap.ic_recharge_other);
			}
		} else {// 其他条目
			// GONE frees the icon's space, and the type label, made visible here, carries the name
			// of the figure.
			holder.img.setVisibility(View.GONE);
			holder.type.setVisibility(View.VISIBLE);
			holder.name.setText(bean.getEmployee_name());
			// type 1 shows money_in_sum under 总业绩; any other value shows money_out_sum under 消耗.
			if (type == 1) {
				holder.type.setText("总业绩");
				// The number becomes a string by concatenation with an empty string and is passed
				// to save2Point for display.
				holder.price.setText(StringUtil.save2Point(bean.getMoney_in_sum()+""));
			} else {
				holder.type.setText("消耗");
				holder.price.setText(StringUtil.save2Point(bean.getMoney_out_sum()+""));
			}
		}

		return convertView;
	}
}
