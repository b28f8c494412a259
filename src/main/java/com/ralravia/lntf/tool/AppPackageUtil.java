/*
 * Reports whether the package manager knows a package name. It returns false for a null, empty or
 * unknown name and for any lookup failure.
 */
package com.ralravia.lntf.tool;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * @Description: 验证包名是否安装的工具类
 */

public class AppPackageUtil {

    /**
     * 判断包名是否存在
     *
     * @param context 内容上下文
     * @param packageName 包名
     * @return 判断包名是否存在
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // GET_UNINSTALLED_PACKAGES also matches apps that were uninstalled with their data
            // kept, so such a package counts as present.
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e){
            return false;
        }
    }


}
