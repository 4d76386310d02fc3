/*
 * Shows a paged, pull-to-refresh list of track records for one employee, filtered by a state
 * string, and opens a detail screen when a row is tapped. newInstance stores status, id and flag
 * in the arguments, and onCreateView reads them back. It then wires the list and refresh callbacks
 * in init and starts the first load through showRefresh. onGetData builds the request parameters
 * and endpoint from those fields plus the inherited pageIndex and pageSize. onSuccess merges each
 * returned page into mData, the list the adapter shares, and a result code of 201 from the detail
 * screen reloads from page 1.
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
import com.bc.huacuitang.adapter.TrackRemarkAdapter;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.PageDataBean;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.ui.activity.TrackRemarkDetailActivity;
import com.bc.huacuitang.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackRemarkFragment extends BasePageListFragment {

    @BindView(R.id.fragment_service_feedback_listview)
    ListView listView;
    @BindView(R.id.fragment_service_feedback_refreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AppContext mAppContext;
    private String status;
    private int id, flag;
    private List<TrackManage> mData;
    private TrackRemarkAdapter mAdapter;

    /**
     * Arguments are the only way these three values reach the fragment, so create it through this
     * factory; onCreateView calls getArguments() and would throw if none were set.
     */
    public static TrackRemarkFragment newInstance(String status, int id, int flag) {
        TrackRemarkFragment f = new TrackRemarkFragment();
        Bundle b = new Bundle();
        b.putString("status", status);
        b.putInt("id", id);
        b.putInt("flag", flag);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_service_feedback, container, false);
        ButterKnife.bind(this, contactsLayout);
        mAppContext = (AppContext) getActivity().getApplication();
        status = getArguments().getString("status");
        // id 0, which is also the default when the key is absent, makes onGetData send the
        // logged-in employee's id; flag 0 selects the first endpoint.
        id = getArguments().getInt("id", 0);
        flag = getArguments().getInt("flag", 0);
        // init must run after bind, because it uses listView and swipeRefreshLayout, which bind
        // assigns.
        init();
        showRefresh();
        return contactsLayout;
    }

    private void showRefresh() {
        // Posting defers the spinner and the first load until the view has been laid out; setting
        // the refreshing state on a view that is not laid out yet may not show the spinner.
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

        mData = new ArrayList<>();
        // mData is handed to the adapter by reference, so onSuccess changes this same list and
        // then notifies the adapter instead of replacing it.
        mAdapter = new TrackRemarkAdapter(getActivity(), mData, status);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), TrackRemarkDetailActivity.class);
                intent.putExtra("id", "" + mData.get(position).getId());
                // The cast requires TrackManage to implement Serializable; otherwise a
                // ClassCastException is thrown when a row is tapped.
                intent.putExtra("bean", (Serializable) mData.get(position));
                intent.putExtra("flag", flag);
                intent.putExtra("status", status);
                startActivityForResult(intent, 100);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onSuccess clear the old rows before adding the fresh
                // ones.
                pageIndex = 1;
                onGetData();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not request code 100, so any child result of 201
        // reloads the list from the first page.
        if (resultCode == 201) {
            pageIndex = 1;
            showRefresh();
        }
    }

    @Override
    public void onGetData() {

        HashMap<String, String> map = new HashMap<String, String>();
        // For example, id 0 sends the current employee's id as e_id, while id 42 sends "42".
        if (id == 0) {
            map.put("e_id", "" + mAppContext.getEmployee().getId());
        } else {
            map.put("e_id", "" + id);
        }
        map.put("state", status);
        map.put("pageNo", "" + pageIndex);
        map.put("pageSize", "" + pageSize);

        String url = null;
        if (flag == 0) {
            url = "http://203.0.113.1/App/webService/trackManage/listTrackManageOfForgetForEmployee";
        } else {
            url = "http://203.0.113.1/App/webService/trackManage/listTrackManageOfForgetForEmployeeDZ";
        }

        Log.i("TAG", JsonUtils.toJson(map));
        onGetDataTask(url, map);
    }

    @Override
    public void onFailed() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(String data) {
        swipeRefreshLayout.setRefreshing(false);
        // The response's data field is parsed a second time as a list of TrackManage.
        PageDataBean pageDataBean = JsonUtils.fromJson(data, PageDataBean.class);
        List<TrackManage> list = JsonUtils.fromJsonList(pageDataBean.getData(), TrackManage.class);

        if (pageIndex == 1) {
            mData.clear();
            // The scroll listener is attached only when a first page arrives, so paging by scroll
            // starts after the initial data is shown.
            listView.setOnScrollListener(this);
        }

        // A short page marks the end: with pageSize 10 and 7 rows returned, isBottom is set and
        // the loading footer is removed.
        if (list.size() < pageSize) {
            isBottom = true;
            listView.removeFooterView(footer);
        }

        mData.addAll(list);

        mAdapter.notifyDataSetChanged();

    }
}
