/*
 * Lists health bookings for one day in two modes chosen by the "flag" extra. With flag 1 it shows
 * the store's bookings by s_id, shows the view with id LinearLayout, and opens a booking's detail
 * on tap. Otherwise it shows the employee's bookings by employee id with that view hidden. The
 * index field is a day offset that the prev and next buttons change; each change recomputes
 * currentMonth, which onGetData sends as dateTime, and restarts at page 1. The swipe spinner is
 * turned on before each load and off in onSuccess or onFailed.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.CustomerDayWServiceAdapter;
import com.bc.huacuitang.bean.HealthBooking;
import com.bc.huacuitang.bean.PageDataBean;
import com.bc.huacuitang.util.DatesUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DayWServiceActivity extends BasePageListActivity {

	@BindView(R.id.already_searvice_listview)
	ListView listView;
	@BindView(R.id.customer_appoint_prev)
	TextView tv_prev;
	@BindView(R.id.customer_appoint_time)
	TextView tv_time;
	@BindView(R.id.customer_appoint_next)
	TextView tv_next;
	@BindView(R.id.already_searvice_refreshlayout)
	SwipeRefreshLayout swipeRefreshLayout;

	private CustomerDayWServiceAdapter mAdapter;
	private List<HealthBooking> mData;
	private String currentMonth;

	private String num;

	/**
	 * flag picks the mode (1 for the store view); index is the day offset from the start, 0 at
	 * first and moved by one for each prev or next tap.
	 */
	private int flag = 0, index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dzalready_service);
		ButterKnife.bind(this);
		num = getIntent().getStringExtra("num");
		flag = getIntent().getIntExtra("flag", 0);

		if (flag == 1) {
			initTopBar("今日服务");
			LinearLayout llayout = (LinearLayout) findViewById(R.id.LinearLayout);
			llayout.setVisibility(View.VISIBLE);
		} else {
			initTopBar("今明日待服务");
			LinearLayout llayout = (LinearLayout) findViewById(R.id.LinearLayout);
			llayout.setVisibility(View.GONE);
		}
		init();
		showRefresh();

	}

	private void showRefresh() {
		// Posting runs the first load on a later pass of the UI queue, after the layout is
		// attached, rather than inside onCreate.
		swipeRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				swipeRefreshLayout.setRefreshing(true);
				onGetData();
			}
		});
	}

	private void init() {
		swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.top_bar_color);
		swipeRefreshLayout.setColorSchemeResources(R.color.white);

		mData = new ArrayList<HealthBooking>();
		mAdapter = new CustomerDayWServiceAdapter(this, mData);
		listView.setAdapter(mAdapter);

		// index is 0 here, so the first request uses getDayStr(0) while the label shows
		// DatesUtil.getCurrentDate().
		currentMonth = DatesUtil.getDayStr(index);
		tv_time.setText(DatesUtil.getCurrentDate());

		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull restarts at page 1 so that onSuccess clears mData before it adds the
				// fresh rows.
				pageIndex = 1;
				onGetData();
			}
		});

		if (flag == 1) {
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					Intent intent = new Intent(DayWServiceActivity.this, AppointDetailActivity.class);
					// The position i indexes mData directly, which holds while the list has no
					// header views.
					intent.putExtra("id", mData.get(i).getId() + "");
					intent.putExtra("flag", flag);
					startActivityForResult(intent, 100);
				}
			});
		}

		tv_prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				swipeRefreshLayout.setRefreshing(true);
				// Two prev taps from the start give index -2, which is passed to both getDayStr
				// and getDay.
				index = index - 1;
				currentMonth = DatesUtil.getDayStr(index);
				tv_time.setText(DatesUtil.getDay(index));
				pageIndex = 1;
				onGetData();
			}
		});
		tv_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				swipeRefreshLayout.setRefreshing(true);
				index = index + 1;
				currentMonth = DatesUtil.getDayStr(index);
				tv_time.setText(DatesUtil.getDay(index));
				pageIndex = 1;
				onGetData();
			}
		});
	}

	@Override
	public void onGetData() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("pageNo", pageIndex + "");
		map.put("pageSize", pageSize + "");
		map.put("dateTime", currentMonth + "");

		String url;
		// flag 0 queries by employee id; any other value takes the store endpoint keyed by s_id.
		if (flag == 0) {
			url = "http://203.0.113.1/App/webService/healthBooking/listHealthBookingForTomorrow";
			map.put("employeeId", employeeBean.getId());
		} else {
			url = "http://203.0.113.1/App/webService/healthBooking/listHealthBookingForTodayDZ";
			map.put("sid", employeeBean.getS_id());
		}
		onGetDataTask(url, map);
	}

	@Override
	public void onSuccess(String data) {
		swipeRefreshLayout.setRefreshing(false);
		PageDataBean pageDataBean = JsonUtils.fromJson(data, PageDataBean.class);
		if (pageDataBean == null || StringUtil.isEmpty(pageDataBean.getData())) {
			// 服务器返回的信息为空
			if (pageIndex == 1) {
				mData.clear();
				mAdapter.notifyDataSetChanged();
			}
		} else {
			List<HealthBooking> list = JsonUtils.fromJsonList(pageDataBean.getData(), HealthBooking.class);
			if (pageIndex == 1) {
				mData.clear();
				listView.setOnScrollListener(this);
			}

			// A page shorter than pageSize marks the end and removes the footer.
			if (list.size() < pageSize) {
				isBottom = true;
				// 滚动到底部
				listView.removeFooterView(footer);
			}

			mData.addAll(list);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailed() {
		// A failure only stops the spinner; the rows, and an index already moved by a tap, stay as
		// they are.
		swipeRefreshLayout.setRefreshing(false);
	}
}
