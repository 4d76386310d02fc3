/*
 * Shows short centered toasts through one static Toast, built on the first call with a non-null
 * context and afterwards reused by swapping its text.
 */
package com.bc.huacuitang.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ToastUtil {

	private static Toast toast;

	public static void showCenterToast(Context context, String msg) {
		if (toast == null) {
			if (context != null) {
				toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				// The cast requires the default toast view to be a LinearLayout.
				LinearLayout toastView = (LinearLayout) toast.getView();
				View view = toastView.getChildAt(0);
				view.setPadding(20, 20, 20, 20);
				toast.show();
			}
		} else {
			if (context != null) {
				toast.setText(msg);
				toast.show();
			}
		}
	}
}
