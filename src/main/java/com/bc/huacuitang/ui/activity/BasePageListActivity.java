/*
 * Abstract base for paged lists. onScroll asks for the next page once the end of the list comes
 * near. Subclasses build the request in onGetData and pass it to onGetDataTask. That method posts
 * the request, routes the parsed reply to onSuccess or onFailed, and keeps isLoading and pageIndex
 * consistent so a page is neither requested twice at once nor skipped after a network error.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public abstract class BasePageListActivity extends BaseTopBarActivity implements AbsListView.OnScrollListener {

    protected View footer;
    /**
     * One-based page number; 1 means a fresh first load.
     */
    protected int pageIndex = 1;
    protected int pageSize = 20;
    /**
     * Only reset here; once it is true, scrolling requests no further pages.
     */
    protected boolean isBottom = false;             //是否已加载完数据
    protected boolean isLoading = false;            //是否正在加载数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent so subclasses can attach it as a list footer themselves.
        footer = LayoutInflater.from(this).inflate(R.layout.layout_footer, null);
    }

    /**
     * 网络请求获取数据,
     */
    public abstract void onGetData();


    /**
     * 请求成功回调
     *
     * @param data 返回到数据
     */
    public abstract void onSuccess(String data);


    /**
     * 请求失败回调
     */
    public abstract void onFailed();


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads when 14 or fewer rows remain from the first visible one: with 40 rows and row 26
        // at the top, 40 - 26 = 14 triggers page 2. isLoading, which onGetDataTask sets, blocks
        // further increments until the reply arrives.
        if (!isBottom && !isLoading && (totalItemCount - firstVisibleItem) <= 14) {
            // Incremented before onGetData so the subclass reads the new page number.
            pageIndex++;
            onGetData();
        }
    }

    /**
     * 任务通用请求
     *
     * @param url 请求的url
     */
    protected void onGetDataTask(String url, HashMap<String, String> map) {
        isLoading = true;
        // A first-page load is a refresh, so it re-enables paging.
        if (pageIndex == 1) {
            isBottom = false;
        }
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                isLoading = false;
                toast("网络异常");
                PromptUtils.closeCustomDialog();
                onFailed();
                // 这一页没有取到，下次滚动再取同一页
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onResponse(String response) {
                // Any state other than 0 is a failure here, not only -1.
                Log.i("TAG", response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO baseVO = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (baseVO.getState() == 0) {
                        onSuccess(baseVO.getData());
                    } else {
                        if (baseVO.getFieldErrors() != null && baseVO.getFieldErrors().size() > 0) {
                            toast(baseVO.getFieldErrors().get(0).getMessage());
                        }
                        onFailed();
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                    onFailed();
                }
                // Cleared after the callbacks, so onSuccess and onFailed still see isLoading as
                // true.
                isLoading = false;
            }
        });
    }
}
