/*
 * Shows a short, centred toast built from a custom layout and message text. One static Toast is
 * reused across calls, and each call swaps in a freshly inflated view before showing it.
 */
package com.ralravia.lntf.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralravia.lntf.R;

/**
 * 备注:自定义吐司
 *
 */
public class CustomToast {

    private static Toast toast;

    /**
     * 备注:自定义toast
     */
    public static void show(Context activity, String message) {
        try {
            // The cast requires an Activity context. Any other Context throws ClassCastException,
            // which the catch below prints, and no toast is shown.
            View my_toast = ((Activity) activity).getLayoutInflater().inflate(R.layout.custom_toast,
                    null);
            // 自定义toast实例化方式
            if (toast == null) {
                toast = new Toast(activity);
            }
            toast.setView(my_toast);
            TextView tView = (TextView) my_toast.findViewById(R.id.costom_toast);
            tView.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
