/*
 * Holds the runtime-permission logic shared by the three permission base classes. check stores the
 * pending action and the rationale string resource. It then either runs the action at once when
 * every permission is granted, or returns false so the caller makes the request. When the result
 * arrives, onResult runs the stored action if every result is granted, or else shows a dialog that
 * can open the app's settings page.
 */
package com.bc.huacuitang.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.bc.huacuitang.R;

/**
 * 权限申请的公共部分：全部已授权就直接执行；否则申请，拒绝后提示去设置里开启
 */
class PermissionChecker {

    /**
     * All callers share this request code, and onResult ignores results that carry any other code.
     */
    static final int REQUEST_CODE = 0x101;

    private Runnable onGranted;
    private int rationale;

    /**
     * 记下授权后要做的事；已全部授权时立即执行并返回true
     */
    boolean check(Context context, int rationale, Runnable onGranted, String... perms) {
        // Both are stored before the loop so that onResult has them even when check returns false.
        this.rationale = rationale;
        this.onGranted = onGranted;
        for (String perm : perms) {
            // The loop stops at the first missing permission; an empty perms array skips it and
            // runs onGranted immediately.
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        onGranted.run();
        return true;
    }

    void onResult(final Activity activity, int requestCode, int[] grantResults) {
        // An empty grantResults array, which Android delivers when a request is interrupted, is
        // ignored rather than treated as granted.
        if (requestCode != REQUEST_CODE || onGranted == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // One denied permission is enough to show the dialog and skip the action;
                // rationale is used as the message's string resource id.
                new AlertDialog.Builder(activity).setTitle("提示").setMessage(rationale)
                        .setPositiveButton(R.string.go_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details page in system settings, where the user
                                // can grant the permission by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null).show();
                return;
            }
        }
        onGranted.run();
    }
}
