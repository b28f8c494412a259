package com.ralravia.lntf.tool;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 切换桌面图标. The launcher entry is one of two activity-aliases of WelcomeActivityReplace:
 * WelcomeActivityReplaceNormal (the normal icon, enabled in the manifest) and
 * WelcomeActivityReplaceFestival (the festival icon, disabled in the manifest).
 */
public class IconUtils {

    public static final String ALIAS_NORMAL = "com.ralravia.lntf.activity.WelcomeActivityReplaceNormal";
    public static final String ALIAS_FESTIVAL = "com.ralravia.lntf.activity.WelcomeActivityReplaceFestival";

    /**
     * 当前是否显示节日图标
     */
    public boolean iconState(Context context) {
        return context.getPackageManager().getComponentEnabledSetting(
                new ComponentName(context, ALIAS_FESTIVAL)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    /**
     * type 1: 节日图标, 2: 普通图标
     */
    public void switchIcon(Context context, int type) {
        PackageManager pm = context.getPackageManager();
        boolean festival = type == 1;
        pm.setComponentEnabledSetting(new ComponentName(context, ALIAS_FESTIVAL),
                festival ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, ALIAS_NORMAL),
                festival ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
