/*
 * Sets a new password in one of two modes chosen by the 'flag' extra: changing it by giving the
 * old password, or resetting it after it was forgotten. onCreate shows or hides the old-password
 * field by mode. The button runs the matching validation and then the matching request. Both
 * requests post the 'phone' extra with the new password, show a progress dialog, and close the
 * screen on success.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

/**
 * 忘记密码(修改密码)
 */
public class UpdatePasswordActivity extends BaseTopBarActivity{
	
	@BindView(R.id.update_password_old)
	EditText et_old;
	@BindView(R.id.update_password_new)
	EditText et_new;
	@BindView(R.id.update_password_new_confirm)
	EditText et_new_confirm;
	@BindView(R.id.update_password_btn)
	Button btn;
	
	/**
	 * Phone number from the launching intent, sent as mobilePhone in both requests; it is null if
	 * the extra is absent.
	 */
	private String phone;
	//0为修改密码，1为忘记密码
	private int flag = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_password);
		ButterKnife.bind(this);
		initTopBar("修改密码");
		flag = getIntent().getIntExtra("flag", 0);
		phone = getIntent().getStringExtra("phone");
		
		// Reset mode hides the old-password field. Change mode shows it and prefills it from the
		// logged-in employee record.
		if (flag == 1) {
			et_old.setVisibility(View.GONE);
		} else {
			et_old.setVisibility(View.VISIBLE);
			et_old.setText(employeeBean.getLogin_password());
		}
		
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only flag 0 takes the change path; any other value, not just 1, takes the reset
				// path.
				if (flag == 0) {
					if (validateOld()) {
						onUpdatePasswordOld();
					}
				} else{
					if (validate()) {
						onUpdatePassword();
					}
				}
				
				
			}
		});
		
	}
	
	/**
	 * Checks that both new-password boxes are filled and exactly equal. For example, 'abc' and
	 * 'abd' give the mismatch prompt and return false.
	 */
	private boolean validate(){
		if (StringUtil.isEmpty(et_new.getText().toString()) ||
				StringUtil.isEmpty(et_new_confirm.getText().toString())) {
			toast("请输入新密码");
			return false;
		} else if(!(et_new.getText().toString().equals(et_new_confirm.getText().toString()))){
			toast("请确保两次输入的密码一致!");
			return false;
		}
		return true;
	}
	
	/**
	 * Requires a non-empty old password first and then defers to validate, so each failed check
	 * shows exactly one prompt.
	 */
	private boolean validateOld(){
		if (StringUtil.isEmpty(et_old.getText().toString())) {
			toast("请输入旧密码");
			return false;
		} else if(validate()){
			return true;
		}
		return false;
	}
	
	/**
	 * 顾客忘记密码，再次设置密码
	 */
	public void onUpdatePassword() {
		PromptUtils.showCenterProgressDialog(this);
		String url = "http://203.0.113.10/App/webService/employee/resetCustomerPwd";
		HashMap<String, String> map = new HashMap<String, String>();
		// Reset sends only the phone number and the new password; the old-password box is not read
		// here.
		map.put("mobilePhone",phone);//手机号
		map.put("newPassword",et_new.getText().toString());
		Log.i("TAG", url);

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
					// Success here only closes the screen; unlike the profile updates, the stored
					// employee bean is not changed.
					if(vo.getState() == 0){
						toast("修改成功");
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
	 * 员工修改密码，输入旧密码设置新密码
	 */
	public void onUpdatePasswordOld() {
		PromptUtils.showCenterProgressDialog(this);
		String url = "http://203.0.113.10/App/webService/employee/modifyPwd";
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("mobilePhone",phone);//手机号
		map.put("newPassword",et_new.getText().toString());
		// Change mode also sends the old-password box's text, which may be the prefilled value.
		map.put("oldPassword",et_old.getText().toString());
		Log.i("TAG", url);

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
