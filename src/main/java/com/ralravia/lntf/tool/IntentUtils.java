/*
 * Places phone calls and builds a confirm-before-calling dialog. The dialog's positive button
 * calls call(). call() picks a direct call or the dialer depending on the CALL_PHONE permission at
 * the moment of the tap.
 */
package com.ralravia.lntf.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ralravia.lntf.view.MyAlertDialog;

/**
 * 拨打电话
 */
public class IntentUtils {

    /**
     * 直接拨号; 没有CALL_PHONE权限时打开拨号盘
     */
    public static void call(Context context, String phone) {
        // Without the permission, ACTION_DIAL only opens the dialer with the number filled in, so
        // no permission error occurs.
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 拨号确认框, 点"呼叫"拨号; 调用者自己show()
     */
    public static MyAlertDialog callDialog(final Context context, String title, final String phone) {
        return new MyAlertDialog(context).builder().setTitle(title).setMsg(phone).setView(null)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The permission is checked again here, at the moment of the tap, not when
                        // the dialog was built.
                        call(context, phone);
                    }
                });
    }
}
