/*
 * Shows a grid of time-slot labels and colours each cell from two lists of 1-based slot numbers.
 * Blocked slots in areas are drawn red and win over the picked range in greens, which is drawn
 * green; all other cells are white. setRedArea replaces the blocked list and clears any pick,
 * while setGreen runs a tap-to-pick state machine held in startPosition and endPosition and
 * rebuilds greens from it. Each of these ends in notifyDataSetChanged, so getView repaints from
 * the lists.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间段的adapter 
 */
public class GridTimeAdapter extends BaseAdapter {

	private Context context;

	private List<String> mData;
	private LayoutInflater layoutInflater;
	/**
	 * Slot numbers that cannot be booked; they are compared with position + 1, so they are
	 * 1-based.
	 */
	private List<Integer> areas;
	private List<Integer> greens;// 选中的时间

	public GridTimeAdapter(Context context, List<String> data) {
		mData = data;
		layoutInflater = LayoutInflater.from(context);
		areas = new ArrayList<>();
		greens = new ArrayList<>();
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
		private TextView time;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		String time = mData.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_grid_time, null);
			holder.time = (TextView) convertView.findViewById(R.id.item_grid_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.time.setText(time);
		boolean bo = false;
		for (int i = 0; i < areas.size(); i++) {
			// Cell positions are 0-based and slot numbers 1-based, so cell 0 matches slot 1.
			if (position + 1 == areas.get(i)) {
				bo = true;
			}
		}
		if (bo) {
			convertView.setBackgroundColor(context.getResources().getColor(R.color.text_red));
			holder.time.setTextColor(context.getResources().getColor(R.color.white));
		} else {
			boolean bo2 = false;
			for (int i = 0; i < greens.size(); i++) {
				if (position + 1 == greens.get(i)) {
					bo2 = true;
				}
			}
			if (bo2) {
				convertView.setBackgroundColor(context.getResources().getColor(R.color.btn_green_noraml));
				holder.time.setTextColor(context.getResources().getColor(R.color.white));
			} else {
				convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
				holder.time.setTextColor(context.getResources().getColor(R.color.light_black));
			}
		}

		return convertView;
	}

	public void setRedArea(List<Integer> areas) {
		// The caller's list becomes the blocked set, and restoreGreens drops the current pick and
		// resets the tap state.
		this.areas = areas;
		restoreGreens();
		notifyDataSetChanged();
	}

	/**
	 * 0 means "not set", which is why slot numbers start at 1.
	 */
	private int startPosition = 0;
	private int endPosition = 0;

	/**
	 * Each tap moves the pick through three states. Example: tapping 3 gives [3], then tapping 7
	 * gives [3..7]. Had the second tap been 2, start and end swap and the range is [2..3]. A
	 * second tap on the start clears both. After a full range, a new tap starts over with one
	 * slot, or clears the pick if it hits the start.
	 */
	public void setGreen(int position) {
		Log.i("TAG", position + "----");
		List<Integer> list = new ArrayList<Integer>();
		if (startPosition == 0 && endPosition == 0) {// 第一次点击
			startPosition = position;
			list.add(startPosition);
		} else if (startPosition != 0 && endPosition == 0) {// 第二次点击
			if (startPosition > position) {
				endPosition = startPosition;
				startPosition = position;
			} else {
				endPosition = position;
			}
			if (startPosition == endPosition) {// 第二次点击和第一次是同一个，还原
				startPosition = 0;
				endPosition = 0;
			} else {
				for (int i = startPosition; i <=endPosition; i++) {
					list.add(i);
				}
			}
		} else if (startPosition != 0 && endPosition != 0) {// 第三次点击
			if (position == startPosition) {// 第三次和第一次是同一个，还原
				startPosition = 0;
			} else {
				startPosition = position;
				list.add(startPosition);
			}
			endPosition = 0;
		}
		// If any slot of the new pick is blocked, greens is not replaced; it is emptied only when
		// it held more than one slot, and start and end stay as set above.
		boolean bo = false;
		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < areas.size(); j++) {
				if (areas.get(j) == list.get(i)) {
					bo = true;
				}
			}
		}
		if (bo) {
			ToastUtil.showCenterToast(context, "您选择的时间区段存在不可预约的时间,请重新选择");
			if (greens != null && greens.size() > 1) {
				greens = new ArrayList<Integer>();
			}
		}else{
			greens=list;
		}
		notifyDataSetChanged();
	}

	public void restoreGreens(){
		greens=new ArrayList<Integer>();
		startPosition = 0;
		endPosition = 0;
		notifyDataSetChanged();
	}

	public List<Integer> getGreens() {
		return greens;
	}

}
