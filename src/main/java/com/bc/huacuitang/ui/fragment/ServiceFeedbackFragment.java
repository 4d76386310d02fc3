/*
 * Shows a paged list of Telephonevisit records with pull-to-refresh, building on
 * BasePageListFragment, which supplies pageIndex, pageSize, isBottom, footer and onGetDataTask.
 * Every load goes through onGetData(), which sends the status, employee, page and optional name
 * filter; results come back in onSuccess() or onFailed(). A reload is any path that sets pageIndex
 * to 1 before fetching: pull-to-refresh, a new name filter, or result code 200 from
 * TrackDetailActivity. Tapping a row opens that activity for the record.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.ServiceFeedbackAdapter;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.PageDataBean;
import com.bc.huacuitang.bean.Telephonevisit;
import com.bc.huacuitang.ui.activity.TrackDetailActivity;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceFeedbackFragment extends BasePageListFragment {
	@BindView(R.id.fragment_service_feedback_listview)
	ListView listView;
	@BindView(R.id.fragment_service_feedback_refreshlayout)
	SwipeRefreshLayout swipeRefreshLayout;
	private ServiceFeedbackAdapter mAdapter;
	private AppContext mAppContext;
	private List<Telephonevisit> mData;
	private String status;
	private int id;
	private String name;
	private int flag;

	/**
	 * flag selects which server list is queried (0 versus any other value) and is forwarded to the
	 * detail screen. An id of 0 stands for the logged-in employee.
	 */
	public static ServiceFeedbackFragment newInstance(String status, int id, int flag) {
		ServiceFeedbackFragment f = new ServiceFeedbackFragment();
		Bundle bundle = new Bundle();
		bundle.putString("status", status);
		bundle.putInt("id", id);
		bundle.putInt("flag", flag);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contactsLayout = inflater
				.inflate(R.layout.fragment_service_feedback, container, false);
		ButterKnife.bind(this, contactsLayout);
		mAppContext = (AppContext) getActivity().getApplication();
		status = getArguments().getString("status");
		id = getArguments().getInt("id");
		// If the bundle lacks flag, the default is the field's current value, which is still 0 at
		// this point.
		flag = getArguments().getInt("flag", flag);
		init();
		showRefresh();
		return contactsLayout;
	}

	/**
	 * Posting to the layout's message queue defers the spinner and the fetch until after the
	 * current call returns, so the first load starts only after onCreateView has returned the
	 * view.
	 */
	private void showRefresh() {
		swipeRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				swipeRefreshLayout.setRefreshing(true);
				onGetData();
			}
		});
	}

	/**
	 * Starts a new name-filtered search from page 1. An empty name drops the eName parameter from
	 * later requests.
	 */
	public void inflaterByName(String name) {
		pageIndex = 1;
		this.name = name;
		showRefresh();
	}

	private void init() {
		swipeRefreshLayout
				.setProgressBackgroundColorSchemeResource(R.color.top_bar_color);
		swipeRefreshLayout.setColorSchemeResources(R.color.white);
		mData = new ArrayList<Telephonevisit>();
		mAdapter = new ServiceFeedbackAdapter(getActivity(), mData, status);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), TrackDetailActivity.class);
				intent.putExtra("id", "" + mData.get(position).getId());
				intent.putExtra("status", status);
				intent.putExtra("flag", flag);
				// Request code 100 is sent, but onActivityResult below checks only the result
				// code.
				startActivityForResult(intent, 100);
			}
		});
		swipeRefreshLayout
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						pageIndex = 1;
						onGetData();
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 200) {
			pageIndex = 1;
			showRefresh();
		}
	}

	@Override
	public void onGetData() {
		String url;
		if (flag == 0) {
			url = "http://203.0.113.10/App/webService/telephonevisit/listTelephonevisitsV2";
		} else {
			url = "http://203.0.113.10/App/webService/telephonevisit/listTelephonevisitsDZV2";
		}
		HashMap<String, String> map = new HashMap<String, String>();
		// An id of 0 means no employee was passed in, so the logged-in employee from AppContext is
		// queried instead.
		if (id == 0) {
			map.put("employeeId", "" + mAppContext.getEmployee().getId());
		} else {
			map.put("employeeId", "" + id);
		}
		map.put("state", status);
		map.put("pageNo", "" + pageIndex);
		map.put("pageSize", "" + pageSize);
		if (!StringUtil.isEmpty(name)) {
			map.put("eName", name);
		}

		Log.i("TAG", JsonUtils.toJson(map));
		onGetDataTask(url, map);
	}

	@Override
	public void onSuccess(String data) {
		swipeRefreshLayout.setRefreshing(false);
		PageDataBean pageDataBean = JsonUtils.fromJson(data, PageDataBean.class);
		List<Telephonevisit> list = JsonUtils.fromJsonList(pageDataBean.getData(), Telephonevisit.class);
		// Page 1 replaces the list, and later pages append to it. The scroll listener is attached
		// on each page-1 success rather than in init().
		if (pageIndex == 1) {
			mData.clear();
			listView.setOnScrollListener(this);
		}
		// A page shorter than pageSize is taken as the last one. With pageSize 10, a page of 7
		// sets isBottom and removes the footer. A page of exactly 10 does not, so one more request
		// may return an empty page.
		if (list.size() < pageSize) {
			isBottom = true;
			listView.removeFooterView(footer);
		}
		mData.addAll(list);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onFailed() {
		// Only the spinner is stopped; pageIndex and the list stay as they were.
		swipeRefreshLayout.setRefreshing(false);
	}
}
