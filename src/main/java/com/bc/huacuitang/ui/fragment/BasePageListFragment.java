/*
 * Base for paged list fragments. A subclass builds its request in onGetData and hands the url and
 * parameters to onGetDataTask, then gets the data string in onSuccess or a call to onFailed.
 * Scrolling near the end of the list increments pageIndex and calls onGetData, guarded by
 * isLoading and isBottom. This class never sets isBottom to true, so paging stops only if a
 * subclass sets it.
 */
package com.bc.huacuitang.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public abstract class BasePageListFragment extends Fragment implements AbsListView.OnScrollListener {

    /**
     * Inflated with no parent in onCreate; it is not attached to any list here.
     */
    protected View footer;
    /**
     * May stay null; onError checks it before use.
     */
    protected ProgressBar progressBar;
    /**
     * Pages are counted from 1; a request for page 1 resets isBottom.
     */
    protected int pageIndex=1;
    protected int pageSize=20;
    protected boolean isBottom=false;
    protected boolean isLoading=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        footer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_footer, null);

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (!isBottom && !isLoading) {
            // Fires when 14 or fewer items remain from the first visible one. For example, with 20
            // items in total and item 6 first on screen, 20 - 6 = 14, so the next page is
            // requested.
            if (totalItemCount - firstVisibleItem <= 14) {
        pageIndex++;
            onGetData();
        }
    }
    }

    public abstract void onGetData();
    public abstract void onSuccess(String str);

public abstract void onFailed();

    /**
     * isLoading is set to true before the request is posted, so further onScroll calls request
     * nothing until a callback clears it.
     */
    protected void onGetDataTask(String url,  HashMap<String,String>  map){
        isLoading=true;
        // A request for page 1 is a fresh load, so the end-of-list flag is cleared.
        if (pageIndex==1) {
            isBottom=false;
        }
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                try {

                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // isLoading is cleared before the toast, so scrolling can retry even if
                        // the toast or onFailed throws.
                        isLoading = false;
                        ToastUtil.showCenterToast(getActivity(), "网络异常");
                        onFailed();
                        // 这一页没有取到，下次滚动再取同一页
                        if (pageIndex > 1) {
                            pageIndex--;
                        }

                }catch (Exception ee){
                    // Exceptions from the toast or from onFailed are only printed, not rethrown.
                    ee.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG",response);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 passes the raw data string to onSuccess, and state -1 calls
                    // onFailed. Any other state calls neither.
                    if (vo.getState() == 0) {
                        onSuccess(vo.getData());
                    } else if (vo.getState() == -1) {
                        onFailed();
                    }
                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                    onFailed();
                }
                // isLoading is cleared after every response, including parse failures, so the next
                // scroll can request again.
                isLoading = false;
            }
        });
    }
}
