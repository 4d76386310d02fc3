/*
 * Binds Telephonevisit records to rows showing the customer name, visit time, store, whether an
 * expert consult applies, the phone number and a status line. The status label and colour come
 * from one status string passed at construction, so all rows in a list share them.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.Telephonevisit;
import com.bc.huacuitang.util.StringUtil;

import java.util.List;

public class ServiceFeedbackAdapter extends BaseAdapter {

	private Context context;

	private List<Telephonevisit> mData;
	private LayoutInflater layoutInflater;
	/**
	 * "1" shows 未填写 in gray, "2" shows 审核中 in red and "3" shows 已审核 in green; any other value
	 * leaves the status view's text and colour unchanged.
	 */
	private String status;

	public ServiceFeedbackAdapter(Context context, List<Telephonevisit> data, String status) {
		mData = data;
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

	private class ViewHolder {
		private TextView name;// 客户名
		private TextView time;// 回访时间
		private TextView store;// 门店
		private TextView clinic;// 专家看诊
		private TextView order_number;// 手机号
		private TextView status;// 状态

	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		// getCount gives 0 for a null list, so getView is reached only when mData is set.
		Telephonevisit bean = mData.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_service_back, null);
			holder.name = (TextView) convertView.findViewById(R.id.item_sb_name);
			holder.time = (TextView) convertView.findViewById(R.id.item_sb_time);
			holder.store = (TextView) convertView.findViewById(R.id.item_sb_store);
			holder.clinic = (TextView) convertView.findViewById(R.id.item_sb_clinic);
			holder.order_number = (TextView) convertView.findViewById(R.id.item_sb_order_number);
			holder.status = (TextView) convertView.findViewById(R.id.item_sb_status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(bean.getCustomerName());
		// An empty visit time is shown as 无 so the label is never left bare.
		if (StringUtil.isEmpty(bean.getVisit_time())) {
			holder.time.setText("回访时间: " + "无");
		} else {
			holder.time.setText("回访时间: " + bean.getVisit_time());
		}
		holder.store.setText("预约门店: " + bean.getS_name());
		// Only 0 means no expert; every other value, including negatives, shows 是.
		if (bean.getIsExpert() == 0) {
			holder.clinic.setText("专家看诊: " + "否");
		} else {
			holder.clinic.setText("专家看诊: " + "是");
		}
		holder.order_number.setText("手机号: " + bean.getCustomerTel());
		// With a status outside "1" to "3" nothing is set here, so the row keeps whatever text the
		// inflated layout or an earlier bind left.
		if ("1".equals(status)) {
			holder.status.setText("状态: " + "未填写");
			holder.status.setTextColor(context.getResources().getColor(R.color.text_gray));
		} else if ("2".equals(status)) {
			holder.status.setText("状态: " + "审核中");
			holder.status.setTextColor(context.getResources().getColor(R.color.text_red));
		} else if ("3".equals(status)) {
			holder.status.setText("状态: " + "已审核");
			holder.status.setTextColor(context.getResources().getColor(R.color.text_green));
		}

		return convertView;
	}

}
