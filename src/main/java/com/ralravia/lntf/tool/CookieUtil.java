/*
 * Writes three trader cookies for a URL into the imported CookieManager. It uses the stored user's
 * values when logged in and "notLogin" otherwise. The cookies are set one by one in a fixed order.
 */
package com.ralravia.lntf.tool;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.CookieManager;
import com.ralravia.lntf.data.user.User;

import java.net.URLEncoder;

/**
 * @Description: Cookie同步工具类
 */

public class CookieUtil {

    /**
     * 同步cookie
     * @param url 资源地址
     * @param context 内容上下文
     */
    public static void syncCookie(String url, Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        String traderuserid = "notLogin";//只有在is_login里存的有值
        String traderid = "notLogin";//只有在is_login里存的有值
        String istrader = "notLogin";//只有在is_login里存的有值
        User info =  SharedPreferencesUtils.readOAuth(context);
        // Needs both the is_login flag and stored trader info; if either is missing, all three
        // defaults are kept.
        boolean login = (boolean) SharedPreferencesUtils.getParam(context, "is_login", false);
        if (login && info != null && info.getTraderuserinfo() != null) {
            traderuserid = info.getTraderuserinfo().getTraderuserid();
            traderid = info.getTraderuserinfo().getTraderid();
            istrader = info.getTraderuserinfo().getIstrader();
            Log.e("traderuserid",traderuserid);
            Log.e("traderid",traderid);
        }
        // Values are URL-encoded as UTF-8 so that non-ASCII text fits a cookie value. A null value
        // makes encode throw, which is printed and leaves the later cookies unset.
        try {
            //中文编码
            cookieManager.setCookie(url, "traderuserid="
                    + URLEncoder.encode(traderuserid, "UTF-8"));
            cookieManager.setCookie(url, "traderid="
                    + URLEncoder.encode(traderid, "UTF-8"));
            cookieManager.setCookie(url, "istrader="
                    + URLEncoder.encode(istrader, "UTF-8"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
