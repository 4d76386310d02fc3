/*
 * Lists daily work rows, one per DaliyWork, each showing the target customer, a task-type label
 * and the content text. Rows whose content contains 休息 hide the name and type, so only the content
 * shows.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.DaliyWork;
import com.bc.huacuitang.util.StringUtil;

import java.util.List;

/**
 * 缺人界面list
 */
public class LackEmployeeListAdapter extends BaseAdapter {
	private Context context;
	private List<DaliyWork> mData;
	private LayoutInflater layoutInflater;
	private String[] types = { "教育", "销售", "铺垫" };

	public LackEmployeeListAdapter(Context context, List<DaliyWork> data) {
		mData = data;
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
		return i;
	}

	private class ViewHolder {
		private TextView name;
		private TextView type;
		private TextView content;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		// getCount returns 0 for a null list, so getView is reached only when mData is set.
		DaliyWork bean = mData.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_today_lack_employee_list, null);
			holder.name = (TextView) convertView.findViewById(R.id.item_tlel_name);
			holder.type = (TextView) convertView.findViewById(R.id.item_tlel_type);
			holder.content = (TextView) convertView.findViewById(R.id.item_tlel_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(bean.getTarget_customer());
		// task_type 0 shows 教育 and 2 shows 铺垫. Any other value shows 销售.
		if (bean.getTask_type() == 0) {
			holder.type.setText("教育");
		} else if (bean.getTask_type() == 2) {
			holder.type.setText("铺垫");
		} else {
			holder.type.setText("销售");
		}
		// A recycled row may have had name and type hidden by an earlier 休息 row, so both are made
		// visible again before each bind.
		holder.name.setVisibility(View.VISIBLE);
		holder.type.setVisibility(View.VISIBLE);
		// Cleared first so that a recycled row does not keep the previous text when this bean's
		// content is empty.
		holder.content.setText("");
		if (!StringUtil.isEmpty(bean.getTarget_content())) {
			holder.content.setText(bean.getTarget_content());
			if (bean.getTarget_content().contains("休息")) {
				// INVISIBLE rather than GONE keeps the hidden views' space in the layout.
				holder.name.setVisibility(View.INVISIBLE);
				holder.type.setVisibility(View.INVISIBLE);
			}
		}

		return convertView;
	}
}
