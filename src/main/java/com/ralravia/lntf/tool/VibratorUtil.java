package com.ralravia.lntf.tool;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * 手机震动
 */
public class VibratorUtil {

    public static void Vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
