package com.ralravia.lntf.tool;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 设备信息
 */
public class SystemUtil {

    /**
     * IMEI; "" when the device or the permissions don't give one (never on Android 10 and up)
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    //手机厂商
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    //手机型号
    public static String getSystemModel() {
        return Build.MODEL;
    }

    //系统版本
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
