/*
 * Measures and empties the app's internal and external cache directories. Both operations recurse
 * through the directory tree. formatSize turns the total byte count into a two-decimal KB, MB or
 * GB string.
 */
package com.ralravia.lntf.tool;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小与清理
 */
public class DataCleanManager {

    /**
     * 内部和外部缓存目录的总大小, e.g. "0.00KB", "1.25MB"
     */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir may be null, and getFolderSize counts a null directory as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * 删除目录下的所有文件(目录本身保留); a plain file is deleted. The app's cache directory takes
     * the external cache with it, as getCacheSize counts both.
     */
    public static void deleteFile(File file, Context context) {
        if (file == null || !file.exists()) {
            return;
        }
        // The external cache is never equal to the internal one, so this branch does not recurse
        // into itself.
        if (file.equals(context.getCacheDir())) {
            deleteFile(context.getExternalCacheDir(), context);
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child, context);
                    // A child directory is emptied by the recursive call and then removed here. A
                    // child file was already deleted by that call, so this second delete has
                    // nothing to do.
                    child.delete();
                }
            }
        } else {
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        // For example, 1536 bytes gives 1.5, shown as "1.50KB". 1310720 bytes gives 1280 KB, which
        // is 1024 or more, so it is shown as "1.25MB". Values are rounded HALF_UP to 2 places.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(mb / 1024.0).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
    }
}
