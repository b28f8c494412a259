/*
 * Handles push service broadcasts. A custom message is forwarded to the main screen only while
 * that screen is in the foreground. A tapped notification opens a screen chosen from its JSON
 * extras. Every branch runs inside one try block, so a missing bundle or malformed extras is
 * printed rather than crashing the receiver.
 */
package com.ralravia.lntf.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.webview.JPushWebViewActivity;
import com.ralravia.lntf.tool.ExampleUtil;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushReceiver";

    // 推送服务广播的 action 和 extra 名称
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Logs the action and every extra before dispatch; any other action matches neither
            // branch and does nothing.
            Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                // 自定义消息
                processCustomMessage(context, bundle);
            } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                // 用户点击了通知: 资讯打开推送详情页，其它带网址的去登录后打开网址
                JSONObject extras = new JSONObject(bundle.getString(EXTRA_EXTRA, "{}"));
                // Missing EXTRA_EXTRA defaults to an empty JSON object, so optString yields an
                // empty string and the login branch is taken.
                Intent open;
                if (!ExampleUtil.isEmpty(extras.optString("newsid"))) {
                    open = new Intent(context, JPushWebViewActivity.class);
                    open.putExtra("newsid", extras.optString("newsid"));
                    open.putExtra("pushTitle", extras.optString("pushTitle"));
                } else {
                    open = new Intent(context, LoginActivity.class);
                    // Passes an origin marker and the url, which is an empty string when the
                    // extras lack it.
                    open.putExtra("jumpFlag", "JPushReceiver");
                    open.putExtra("url", extras.optString("url"));
                }
                // NEW_TASK is required because a receiver's context is not an Activity. CLEAR_TOP
                // clears any activities above an existing instance of the target in its task.
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(open);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string for a null bundle; otherwise it writes one line per key with the
     * value's string form.
     */
    private static String printBundle(Bundle bundle) throws Exception{
        StringBuilder sb = new StringBuilder();
        if (bundle == null) {
            return sb.toString();
        }
        for (String key : bundle.keySet()) {
            sb.append("\nkey:" + key + ", value:" + bundle.get(key));
        }
        return sb.toString();
    }

    // 主界面在前台时，把消息转给 MainActivity 的 MessageReceiver，并让它振动
    private void processCustomMessage(Context context, Bundle bundle) {
        // Acts only while MainActivity marks itself foreground, and otherwise drops the message. A
        // null bundle would throw here and be caught in onReceive.
        if (MainActivity.isForeground) {
            String message = bundle.getString(EXTRA_MESSAGE);
            String extras = bundle.getString(EXTRA_EXTRA);
            Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
            msgIntent.putExtra(MainActivity.KEY_MESSAGE, message);
            // Extras are attached only when ExampleUtil.isEmpty reports them non-empty, so the
            // receiving side may find KEY_EXTRAS absent.
            if (!ExampleUtil.isEmpty(extras)) {
                msgIntent.putExtra(MainActivity.KEY_EXTRAS, extras);
            }
            context.sendBroadcast(msgIntent);
            // The second broadcast asks the main screen to vibrate and is sent after the message
            // broadcast.
            context.sendBroadcast(new Intent(MainActivity.Vibrator_RECEIVED_ACTION));
        }
    }

}
