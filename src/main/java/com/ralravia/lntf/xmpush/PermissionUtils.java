/*
 * Two push helpers with no shared state. shouldInit tells whether the calling process is the app's
 * main one. initSetting shows a dialog that leads to the notification settings page suited to the
 * Android version, but only when notifications are off and no never-ask flag is stored. That flag
 * is written only by cancelling with the checkbox ticked.
 */
package com.ralravia.lntf.xmpush;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import com.ralravia.lntf.tool.SharedPreferencesUtils;

import java.util.List;

/**
 * 推送相关的权限. shouldInit: push is registered only in the app's main process. initSetting:
 * when the app's notifications are switched off, PermissionDialog offers the system's
 * notification settings; ticking its "ever" box before cancelling stops the prompt for good.
 */
public class PermissionUtils {

    private static final String KEY_NEVER_ASK = "notify_permission_never_ask";

    /**
     * 当前进程是否为主进程(进程名等于包名)
     */
    public static boolean shouldInit(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // The system may return no list; that case counts as not being the main process.
        if (processes == null) {
            return false;
        }
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The pid picks this process's entry, and only a process name equal to the package
            // name counts.
            if (info.pid == myPid && context.getPackageName().equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通知权限关闭时提示去设置里打开
     */
    public void initSetting(final Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()
                || (Boolean) SharedPreferencesUtils.getParam(activity, KEY_NEVER_ASK, false)) {
            return;
        }
        final PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setTitle("通知权限")
                .setMessage("通知权限已关闭, 将收不到交易消息, 是否去设置里打开?")
                .setConfirmButton("去设置", new PermissionDialog.OnConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        activity.startActivity(notificationSettingsIntent(activity));
                    }
                })
                .setCancelButton("取消", new PermissionDialog.OnCancelClickListener() {
                    @Override
                    public void doCancel() {
                        // An unticked cancel only closes the dialog, so the prompt appears again
                        // on the next call.
                        if (dialog.getEverIsChecked()) {
                            SharedPreferencesUtils.setParam(activity, KEY_NEVER_ASK, true);
                        }
                    }
                });
        dialog.show();
    }

    private static Intent notificationSettingsIntent(Context context) {
        Intent intent;
        // API 26 and up open the app's notification page, naming the package in an extra. Older
        // versions fall back to the app details page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        return intent;
    }
}
