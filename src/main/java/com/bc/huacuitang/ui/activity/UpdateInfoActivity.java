/*
 * Lets the logged-in employee edit one profile value (phone, name or signature), chosen by the
 * launching intent. onCreate reads the starting text and a mode flag, fills the edit box and wires
 * the top bar: left closes the screen, right validates the text and calls the update method for
 * that mode. Each update method shows a progress dialog and posts the employee id with the new
 * value asynchronously. On success it writes the value into the shared employeeBean, saves the
 * bean through mAppContext and closes the screen. The three update methods differ only in URL,
 * parameter key and setter.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class UpdateInfoActivity extends BaseActivity {

	@BindView(R.id.update_info_edittext)
	EditText editText;
	
	@BindView(R.id.topbar_title)
	TextView tv_title;

	@BindView(R.id.topbar_left_layout)
	RelativeLayout layout_left;
	@BindView(R.id.topbar_right_layout)
	RelativeLayout layout_right;

	/**
	 * Text placed in the box on entry; it comes from the 'content' extra and is null when that
	 * extra is absent.
	 */
	private String content;
	/**
	 * Mode from the 'flag' extra: 1 is phone, 2 is name, 3 is signature. It defaults to 0 when
	 * absent, and with 0 or any other value the right button does nothing.
	 */
	private int flag;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_info);
		ButterKnife.bind(this);
		content = getIntent().getStringExtra("content");
		flag = getIntent().getIntExtra("flag", 0);
		tv_title.setText("修改信息");
		layout_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		layout_right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Empty input is rejected with a prompt for each mode before any request is sent;
				// for example, flag 2 with an empty box shows the name prompt and posts nothing.
				if (flag == 1) {
					if (StringUtil.isEmpty(editText.getText().toString())) {
						toast("请输入手机号码");
					} else{
						onUpdatePhone(editText.getText().toString());
					}
				} else if (flag == 2) {
					if (StringUtil.isEmpty(editText.getText().toString())) {
						toast("请输入名字");
					} else{
						onUpdateName(editText.getText().toString());
					}
				} else if (flag == 3) {
					if (StringUtil.isEmpty(editText.getText().toString())) {
						toast("请输入个性签名");
					} else{
						onUpdateSignature(editText.getText().toString());
					}
				}
			}
		});
		editText.setText(content);
		// Only signature mode sets the box to five lines; phone and name keep the layout's own
		// height.
		if (flag == 3) {
			editText.setLines(5);
		}
	}
	
	/**
	 * 更新名字
	 */
	public void onUpdateName(String name) {
		// The dialog opened here is closed first thing in both callbacks, so every request path
		// ends with it dismissed.
		PromptUtils.showCenterProgressDialog(this);
		String url = "http://203.0.113.10/App/webService/employee/modifyName";
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("employeeId",employeeBean.getId());
		map.put("name",name);

		OkHttpClientManager.postAsyn(url, map,new OkHttpClientManager.ResultCallback<String>() {

			// A network failure only closes the dialog: no message is shown and the screen stays
			// open for another try.
			@Override
			public void onError(Request request, Exception e) {
				PromptUtils.closeCustomDialog();
			}

			@Override
			public void onResponse(String result) {
				Log.i("TAG", "--"+result);
				PromptUtils.closeCustomDialog();
				try {
					// State 0 means success. State -1 with at least one field error shows the
					// first error's message. Any other state closes only the dialog and shows
					// nothing. A parse failure, or a null result that makes getState throw, lands
					// in the catch.
					ResponseBaseVO vo = JsonUtils.fromJson(result, ResponseBaseVO.class);
					if(vo.getState() == 0){
						toast("修改成功");
						// Stores the box's text as it reads when the response arrives, then saves
						// the whole bean so the new name is kept in the app context.
						employeeBean.setName(editText.getText().toString());
						mAppContext.setEmployee(employeeBean);
						finish();
					}else if(vo.getState() == -1 && (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0)){
						toast(vo.getFieldErrors().get(0).getMessage());
					}
				} catch (Exception e) {
					toast("服务器未知异常");
				}
			}
		});
	}
	
	
	/**
	 * 更新手机号码
	 */
	public void onUpdatePhone(String phone) {
		PromptUtils.showCenterProgressDialog(this);
		String url = "http://203.0.113.10/App/webService/employee/modifyMobilePhone";
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("employeeId",employeeBean.getId());
		map.put("telephone",phone);

		OkHttpClientManager.postAsyn(url, map,new OkHttpClientManager.ResultCallback<String>() {

			@Override
			public void onError(Request request, Exception e) {
				PromptUtils.closeCustomDialog();
			}

			@Override
			public void onResponse(String result) {
				Log.i("TAG", "--"+result);
				PromptUtils.closeCustomDialog();
				try {
					ResponseBaseVO vo = JsonUtils.fromJson(result, ResponseBaseVO.class);
					if(vo.getState() == 0){
						toast("修改成功");
						// Same flow as the name update, except the new value goes into the bean's
						// telephone field.
						employeeBean.setTelephone(editText.getText().toString());
						mAppContext.setEmployee(employeeBean);
						finish();
					}else if(vo.getState() == -1 && (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0)){
						toast(vo.getFieldErrors().get(0).getMessage());
					}
				} catch (Exception e) {
					toast("服务器未知异常");
				}
			}
		});
	}
	
	/**
	 * 更新个性签名
	 */
	public void onUpdateSignature(String sign) {
		PromptUtils.showCenterProgressDialog(this);
		String url = "http://203.0.113.10/App/webService/employee/modifySignature";
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("employeeId",employeeBean.getId());
		// Sent under the 'signature' key; the response is handled exactly as in the other two
		// updates.
		map.put("signature",sign);

		OkHttpClientManager.postAsyn(url, map,new OkHttpClientManager.ResultCallback<String>() {

			@Override
			public void onError(Request request, Exception e) {
				PromptUtils.closeCustomDialog();
			}

			@Override
			public void onResponse(String result) {
				Log.i("TAG", "--"+result);
				PromptUtils.closeCustomDialog();
				try {
					ResponseBaseVO vo = JsonUtils.fromJson(result, ResponseBaseVO.class);
					if(vo.getState() == 0){
						toast("修改成功");
						employeeBean.setSignature(editText.getText().toString());
						mAppContext.setEmployee(employeeBean);
						finish();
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
