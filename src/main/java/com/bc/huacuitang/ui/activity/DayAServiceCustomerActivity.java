/*
 * Shows a paged list of health bookings for the employee's store, fetched from a month endpoint
 * keyed by the employee's s_id, with a count passed in by the caller shown above the list.
 * onCreate binds the views, reads the "num" extra, builds the adapter over mData and asks for the
 * first page. onGetData sends pageIndex and pageSize from the base class and opens a progress
 * dialog, which onSuccess and onFailed each close. Replies are appended to mData, the one list
 * that the adapter also reads.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.CustomerAppointAdapter;
import com.bc.huacuitang.bean.HealthBooking;
import com.bc.huacuitang.bean.PageDataBean;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DayAServiceCustomerActivity extends BasePageListActivity {

	@BindView(R.id.already_searvice_customer_listview)
	ListView listView;
	@BindView(R.id.already_searvice_customer_num)
	TextView tv_num;

	private CustomerAppointAdapter mAdapter;
	private List<HealthBooking> mData;
	private String num;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_already_service_customer);
		ButterKnife.bind(this);
		num = getIntent().getStringExtra("num");
		initTopBar("本月已服务顾客");
		init();
		onGetData();
	}

	private void init() {
		mData = new ArrayList<HealthBooking>();
		mAdapter = new CustomerAppointAdapter(this, mData);
		listView.setAdapter(mAdapter);
		// The concatenation turns a missing "num" extra into the text null rather than throwing.
		tv_num.setText(num + "");
	}

	@Override
	public void onGetData() {
		String url = "http://203.0.113.1/App/webService/healthBooking/listHealthBookingForMonthDZ";
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("pageNo", pageIndex + "");
		map.put("pageSize", pageSize + "");
		map.put("sid", employeeBean.getS_id());
		PromptUtils.showCenterProgressDialog(this);
		onGetDataTask(url, map);

	}

	@Override
	public void onSuccess(String data) {
		PromptUtils.closeCustomDialog();
		PageDataBean pageDataBean = JsonUtils.fromJson(data, PageDataBean.class);
		// An empty or unparsable reply leaves the rows and the paging state as they were.
		if (pageDataBean == null || StringUtil.isEmpty(pageDataBean.getData())) {
			// 数据为空
		} else {
			List<HealthBooking> list = JsonUtils.fromJsonList(pageDataBean.getData(), HealthBooking.class);
			// The first page replaces any old rows, and only then is the scroll listener attached,
			// so paging by scrolling starts once data has arrived.
			if (pageIndex == 1) {
				mData.clear();
				listView.setOnScrollListener(this);
			}

			// A short page ends paging: with pageSize 10 and 7 rows returned, isBottom is set and
			// the footer is removed.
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
		PromptUtils.closeCustomDialog();
	}
}
