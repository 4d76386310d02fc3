/*
 * Shows a paged list of a customer's account cards and opens a detail screen for the tapped one.
 * The customer id comes from the "id" intent extra, and onGetData posts it with the inherited page
 * number and size through onGetDataTask, whose reply reaches onSuccess or onFailed. The first load
 * and every swipe reset to page 1, which clears the list before new rows are appended. A short
 * page marks the end of the list and removes the footer.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.AccountAdapter;
import com.bc.huacuitang.bean.VipCard;
import com.bc.huacuitang.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 账户信息
 */
public class AccountActivity extends BasePageListActivity {

    @BindView(R.id.account_refreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.account_listview)
    ListView listView;

    /**
     * Sent as customerId on every request; it is null if the launching intent carries no "id"
     * extra.
     */
    private String customerId; //客户ID

    private List<VipCard> mData;
    private AccountAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        initTopBar("账户信息");

        customerId = getIntent().getStringExtra("id");

        init();

        showRefresh();
    }

    private void init()
    {
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.top_bar_color);//设置背景颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.white);//设置进度颜色

        mData = new ArrayList<>();
        mAdapter = new AccountAdapter(this, mData);
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AccountActivity.this, AccountDetailActivity.class);
                // The whole VipCard travels as the "bean" extra, and AccountDetailActivity reads
                // it back with getSerializableExtra.
                intent.putExtra("bean", mData.get(position));
                startActivity(intent);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page, so onSuccess replaces the old rows
                // instead of appending to them.
                pageIndex = 1;
                onGetData();
            }
        });
    }

    private void showRefresh()
    {
        // Posting defers the spinner and the first fetch until the view's message queue runs, so
        // loading starts with the indicator shown and no swipe needed.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //显示刷新
                swipeRefreshLayout.setRefreshing(true);
                onGetData();
            }
        });
    }

    @Override
    public void onGetData() {

        String url = "http://203.0.113.10/App/webService/customer/viewCustomerAccountInfo";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("pageNo", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        Log.i("TAG", JsonUtils.toJson(map));
        onGetDataTask(url, map);
    }

    @Override
    public void onSuccess(String data) {

        // Stops the spinner whether the request came from a swipe or from the initial load.
        swipeRefreshLayout.setRefreshing(false);
        List<VipCard> list = JsonUtils.fromJsonList(data, VipCard.class);
        // A first-page reply drops the old rows and registers this activity as the list's scroll
        // listener.
        if (pageIndex == 1) {
            mData.clear();
            listView.setOnScrollListener(this);
        }
        // Fewer rows than pageSize means there is no further page. For example, if pageSize is 10
        // and 4 rows arrive, isBottom becomes true and the footer is removed. A full page of
        // exactly pageSize rows leaves paging open.
        if (list.size() < pageSize) {
            isBottom = true;
            listView.removeFooterView(footer);
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed() {
        // On failure only the spinner stops; the rows already shown and pageIndex stay as they
        // were.
        swipeRefreshLayout.setRefreshing(false);
    }
}
