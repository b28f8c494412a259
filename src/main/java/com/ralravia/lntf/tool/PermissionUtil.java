/*
 * Each public method checks one runtime permission by delegating to check with its permission
 * constant.
 */
package com.ralravia.lntf.tool;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限: 已授权返回true; 否则申请权限并返回false, 结果在onRequestPermissionsResult里按requestCode处理
 */
public class PermissionUtil {

    public boolean checkPermissionCAMERA(Activity activity, int requestCode) {
        return check(activity, Manifest.permission.CAMERA, requestCode);
    }

    public boolean checkPermissionCALL(Activity activity, int requestCode) {
        return check(activity, Manifest.permission.CALL_PHONE, requestCode);
    }

    private boolean check(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous. The user's answer comes later to the activity with this
        // same requestCode, and this call has already returned false.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
