/*
 * Runs only the base activity's onCreate and sets no content view of its own.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
}
