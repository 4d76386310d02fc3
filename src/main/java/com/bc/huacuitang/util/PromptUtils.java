/*
 * Shows confirm and update dialogs, and keeps at most one loading dialog in a static field so any
 * screen can close it.
 */
package com.bc.huacuitang.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class PromptUtils {

	/** 当前的进度框，只保留一个 */
	private static Dialog customDialog;

	public static void showAlertDialog(Context context, String msg, DialogInterface.OnClickListener onOk) {
		// The negative button has no listener, so cancelling only dismisses the dialog.
		new AlertDialog.Builder(context).setTitle("提示").setMessage(msg)
				.setPositiveButton("确定", onOk).setNegativeButton("取消", null).show();
	}

	public static void showVersionDialog(Context context, String msg, DialogInterface.OnClickListener onOk) {
		// The dialog is not cancelable, so back press and outside taps do not close it; the user
		// must pick a button.
		new AlertDialog.Builder(context).setTitle("版本更新").setMessage(msg).setCancelable(false)
				.setPositiveButton("立即更新", onOk).setNegativeButton("以后再说", null).show();
	}

	public static void showCenterProgressDialog(Context context) {
		// The previous loading dialog is closed first, so a new one replaces it.
		closeCustomDialog();
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage("加载中...");
		dialog.setCanceledOnTouchOutside(false);
		customDialog = dialog;
		try {
			dialog.show();
		} catch (Exception e) {
			// 不是Activity的Context时无法显示
			customDialog = null;
		}
	}

	public static void closeCustomDialog() {
		if (customDialog != null) {
			try {
				customDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The field is cleared even if dismiss threw, so later calls do not try that dialog
			// again.
			customDialog = null;
		}
	}
}
