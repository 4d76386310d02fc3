/*
 * Lists an array of strings for a popup and marks one row, fixed at construction, as selected with
 * a visible icon and light-blue text. All other rows hide the icon and use light-black text. A
 * null array yields zero rows.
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

/**
 * popuwindow的适配器
 */
public class PopupAdapter extends BaseAdapter {

	private Context context;

	private String[] mData;
	private LayoutInflater layoutInflater;
	/**
	 * selectPosition is the index of the marked row; a value outside 0 to length - 1 marks no row.
	 */
	private int selectPosition, index;

	public PopupAdapter(Context context, String[] data, int position, int index) {
		mData = data;
		selectPosition = position;
		this.index = index;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return mData == null ? 0 : mData.length;
	}

	@Override
	public Object getItem(int i) {
		return mData == null ? null : mData[i];
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	private class ViewHolder {
		private TextView name;
		private ImageView img;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		String name = mData[position];
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_popup, null);
			holder.name = (TextView) convertView.findViewById(R.id.item_popup_name);
			holder.img = (ImageView) convertView.findViewById(R.id.item_popup_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(name);

		// Both branches set the visibility and the colour, because a recycled row may carry the
		// other state.
		if (selectPosition == position) {
			holder.img.setVisibility(View.VISIBLE);
			holder.name.setTextColor(context.getResources().getColor(R.color.light_blue));
		} else {
			holder.img.setVisibility(View.GONE);
			holder.name.setTextColor(context.getResources().getColor(R.color.light_black));
		}

		return convertView;
	}
}
