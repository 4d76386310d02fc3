/*
 * Fragment version of the permission base. checkPermission passes the listener to a
 * PermissionChecker, using the host activity as the context. Missing permissions are requested
 * through the fragment's own requestPermissions, so the result comes back to this fragment's
 * onRequestPermissionsResult, which hands it to the checker.
 */
package com.bc.huacuitang.permission;

import android.support.v4.app.Fragment;

/**
 * 需要运行时权限的页面的基类
 */
public class PermissionFragment extends Fragment {

    public interface CheckPermListener {
        /** 权限都已授予后执行 */
        void superPermission();
    }

    private final PermissionChecker permissionChecker = new PermissionChecker();

    /**
     * 检查权限，都已授予就执行listener，否则先申请
     *
     * @param resString 被拒绝后提示的文字
     */
    public void checkPermission(final CheckPermListener listener, int resString, String... perms) {
        boolean granted = permissionChecker.check(getActivity(), resString, new Runnable() {
            @Override
            public void run() {
                listener.superPermission();
            }
        }, perms);
        if (!granted) {
            // Fragment.requestPermissions is used instead of ActivityCompat so that the result is
            // routed back to this fragment rather than only to the activity.
            requestPermissions(perms, PermissionChecker.REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionChecker.onResult(getActivity(), requestCode, grantResults);
    }
}
