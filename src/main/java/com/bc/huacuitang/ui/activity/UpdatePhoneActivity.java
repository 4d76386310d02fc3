/*
 * Screen for changing a phone number. onCreate sets the layout and a titled top bar, then calls
 * init, which has an empty body. onUpdate posts an empty parameter map. It reacts only to
 * failures: state -1 with field errors shows the first message, and a parse failure shows a
 * generic one, while success changes nothing visible.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.squareup.okhttp.Request;

import java.util.HashMap;

/**
 * 修改手机号码
 */
public class UpdatePhoneActivity extends BaseTopBarActivity{
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_phone);
		ButterKnife.bind(this);
		initTopBar("修改手机");
		
		init();
	}

	private void init() {
		
	}
	
	public void onUpdate() {
		String url = "http://203.0.113.10/App/webService/telephonevisit/getTelephoneVisitLately";
		HashMap<String, String> map = new HashMap<String, String>();
		Log.i("TAG", JsonUtils.toJson(map));

		OkHttpClientManager.postAsyn(url, map,new OkHttpClientManager.ResultCallback<String>() {

			// Network failures are dropped without a message; no dialog is open here that would
			// need closing.
			@Override
			public void onError(Request request, Exception e) {
			}

			@Override
			public void onResponse(String result) {
				Log.i("TAG", "--"+result);
				try {
					ResponseBaseVO vo = JsonUtils.fromJson(result, ResponseBaseVO.class);
					if(vo.getState() == 0){
						
					}else if(vo.getState() == -1 && (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0)){
						toast(vo.getFieldErrors().get(0).getMessage());
					}
				} catch (Exception e) {
					toast("服务器未知异常");
				}
			}
		});
	}
	
	
}
