/*
 * Runs the first step of a password reset: the user enters a phone number, asks the server to send
 * a code, and types the code received. The data field of a successful send reply is kept in code,
 * and each edit of the code field compares the MD5 of the typed text with it to turn the next
 * button on or off. Next opens UpdatePasswordActivity with flag 1 and the phone number and closes
 * this screen.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.Md5Encrypt;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseTopBarActivity {

	@BindView(R.id.forget_password_phone)
	EditText et_phone;
	@BindView(R.id.forget_password_code)
	EditText et_code;
	@BindView(R.id.forget_password_send)
	Button btn_send;
	@BindView(R.id.forget_password_next)
	Button btn_next;

	/**
	 * Holds the value from the latest successful send; a later send replaces it, so only the
	 * newest one is matched.
	 */
	private String code = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_password);
		ButterKnife.bind(this);
		initTopBar("忘记密码");

		btn_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Checks only that the field is not empty; the number's format is left to the
				// server.
				if (!StringUtil.isEmpty(et_phone.getText().toString())) {
					onSendCode();
				} else {
					toast("请输入手机号码");
				}
			}
		});

		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ForgetPasswordActivity.this, UpdatePasswordActivity.class);
				intent.putExtra("flag", 1);
				intent.putExtra("phone", et_phone.getText().toString());
				startActivity(intent);
				finish();
			}
		});

		et_code.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Runs on every edit, so deleting or changing a character after a match turns the
				// button gray and unclickable again.
				if (code.equals(Md5Encrypt.md5(editable.toString()))) {
					btn_next.setClickable(true);
					btn_next.setBackgroundResource(R.drawable.btn_selector);
				} else {
					btn_next.setBackgroundColor(getResources().getColor(R.color.gray));
					btn_next.setClickable(false);
				}
			}
		});

		// Next starts gray and unclickable; only a matching code in afterTextChanged enables it.
		btn_next.setBackgroundColor(getResources().getColor(R.color.gray));
		btn_next.setClickable(false);
	}

	public void onSendCode() {
		PromptUtils.showCenterProgressDialog(this);
		String url = "http://203.0.113.1/App/webService/employee/sendAuthCode";
		HashMap<String, String> map = new HashMap<>();
		map.put("mobilePhone", et_phone.getText().toString());
		map.put("operation", "3");
		map.put("codeType", "1");

		OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
			@Override
			public void onError(Request request, Exception e) {
				// A network error only closes the dialog; code stays unchanged and nothing is
				// shown.
				PromptUtils.closeCustomDialog();
			}

			@Override
			public void onResponse(String response) {
				PromptUtils.closeCustomDialog();
				try {
					ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
					// State 0 stores the returned data and relabels the button; state -1 shows the
					// first field error if one exists; any other state changes nothing on screen.
					if (vo.getState() == 0) {
						// 成功
						code = vo.getData();
						btn_send.setText("重新发送");
					} else if (vo.getState() == -1) {
						// 失败
						if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
							toast(vo.getFieldErrors().get(0).getMessage());
						}
					}
				} catch (Exception e) {
					toast("服务器未知异常");
				}

			}
		});
	}
}
