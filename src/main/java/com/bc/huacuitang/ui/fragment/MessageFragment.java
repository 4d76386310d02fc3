/*
 * Shows a single-choice list of text messages in a ListView. When the "type" argument is empty,
 * the list is copied from the messages held by AppContext. Otherwise it is fetched from the
 * server, and each returned string is wrapped in an unchecked MessageBean. mData is the list the
 * adapter displays, so each change to it is followed by notifyDataSetChanged(). Tapping a row
 * toggles it and unchecks all others, and inside SendMessageActivity the tapped message is handed
 * to the activity.
 */
package com.bc.huacuitang.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.MessageAdapter;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.MessageBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.activity.SendMessageActivity;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageFragment extends Fragment {
	@BindView(R.id.message_listview)
	ListView listview;

	private MessageAdapter mAdapter;
	private List<MessageBean> mData;
	private AppContext mAppContext;
	private String type;

	/**
	 * Stores type in the arguments bundle, which onCreateView reads back. A type that
	 * StringUtil.isEmpty accepts selects the local-message mode.
	 */
	public static MessageFragment newInstance(String type) {
		MessageFragment f = new MessageFragment();
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		f.setArguments(bundle);
		return f;
	}

	/**
	 * This can be called before onCreateView, while type has not been read and mAppContext is
	 * unset, so initData runs only once mAppContext exists. Becoming visible in local mode reloads
	 * from AppContext. In server mode it only clears all checks, without refetching.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (StringUtil.isEmpty(type)) {
				if (mAppContext != null) {
					initData();
				}
			} else {
				if (mData != null && mAdapter != null) {
					for (MessageBean bean : mData) {
						bean.setChecked(false);
					}
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contactsLayout = inflater.inflate(
				R.layout.fragment_message, container, false);
		ButterKnife.bind(this, contactsLayout);
		// mAppContext and type must be set before init() and the first load, because both use
		// them.
		mAppContext = (AppContext) getActivity().getApplication();
		type = getArguments().getString("type");
		init();
		if (StringUtil.isEmpty(type)) {
			initData();
		} else {
			onGetInfo();
		}
		return contactsLayout;
	}

	/**
	 * Replaces the whole list with AppContext's current messages. mData and mAdapter must already
	 * exist, so this works only after init().
	 */
	public void initData() {
		List<MessageBean> list = mAppContext.getMsgs();
		mData.clear();
		mData.addAll(list);
		mAdapter.notifyDataSetChanged();
	}

	private void init() {
		mData = new ArrayList<MessageBean>();
		mAdapter = new MessageAdapter(getActivity(), mData);
		listview.setAdapter(mAdapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Example with three rows and row 1 checked: tapping row 1 unchecks it and leaves
				// all rows unchecked. Tapping row 2 instead checks row 2 and unchecks rows 0 and
				// 1.
				for(int i =0;i<mData.size();i++) {
					if(i == position) {
						if(mData.get(position).isChecked()) {
							mData.get(position).setChecked(false);
						} else {
							mData.get(position).setChecked(true);
						}
					} else{
						mData.get(i).setChecked(false);
					}
				}
				mAdapter.notifyDataSetChanged();
				// The tapped bean is passed even when the tap just unchecked it, so its
				// isChecked() tells whether the tap selected or deselected it.
				if (getActivity() instanceof SendMessageActivity) {
					((SendMessageActivity) getActivity()).setMesg(mData.get(position));
				}
			}

		});
	}

	public void onGetInfo() {
		String url = "http://203.0.113.10/App/webService/employee/listShortMessages";
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", type);

		OkHttpClientManager.postAsyn(url, map,
				new OkHttpClientManager.ResultCallback<String>() {
					@Override
					public void onError(Request request, Exception e) {
						PromptUtils.closeCustomDialog();
						ToastUtil.showCenterToast(getActivity(), "网络异常");
					}

					@Override
					public void onResponse(String response) {
						Log.i("TAG", "--" + response);
						PromptUtils.closeCustomDialog();
						try {
							ResponseBaseVO vo = JsonUtils.fromJson(response,ResponseBaseVO.class);
							// State 0 carries data as a JSON list of strings. State -1 reports
							// field errors, and only the first message is shown. Any other state
							// leaves the list untouched. A parse failure or a null vo lands in the
							// catch and shows a generic toast.
							if (vo.getState() == 0) {
								List<String> list = JsonUtils.fromJsonList(vo.getData(), String.class);
								mData.clear();
								List<MessageBean> messageBeanList = new ArrayList<>();
								for(int i = 0; i < list.size(); i++) {
									MessageBean messageBean = new MessageBean();
									messageBean.setChecked(false);
									messageBean.setMsg(list.get(i));
									messageBeanList.add(messageBean);
								}
								mData.addAll(messageBeanList);
								mAdapter.notifyDataSetChanged();
							} else if (vo.getState() == -1) {
								if (vo.getFieldErrors() != null
										&& vo.getFieldErrors().size() > 0) {
									ToastUtil.showCenterToast(getActivity(),
											vo.getFieldErrors().get(0).getMessage());
								}
							}
						} catch (Exception e) {
							ToastUtil.showCenterToast(getActivity(),
									"服务器未知异常");
						}
					}

				});
	}
}
