/*
 * Prepares the local file for a downloaded package and records its version code in a private file.
 * getInstance keeps one shared instance and stores the release entity statically. getFile then
 * uses that stored context and release, so getInstance must run first.
 */
package com.ralravia.lntf.tool;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.ralravia.lntf.data.NewVersion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileDownLoad {
    private static NewVersion release;
    private static Context context;
    private static File file = null;
    private static FileDownLoad fLoad = null;

    /**
     * Overwrites the static context and release that all callers share.
     */
    public FileDownLoad(Context context, NewVersion release) {
        FileDownLoad.context = context;
        FileDownLoad.release = release;
    }

    public static FileDownLoad getInstance(Context context, NewVersion release) {
        // The first caller's context is kept; only release is refreshed on each call.
        if (fLoad == null) {
            fLoad = new FileDownLoad(context, release);
        }
        FileDownLoad.release = release;
        return fLoad;
    }

    // 对象写入内存卡 !!!
    public static File getFile(String msg) {
        // 将地址后面的名称按“/”截取
        String fileName = msg.substring(msg.lastIndexOf("/") + 1);

        // 判断SD卡状态
        boolean b = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // Returns null when external storage is not mounted. Otherwise the name is the text after
        // the last slash, e.g. a/b/app.apk gives zlw_b/app.apk.
        if (b == false) {
            Log.e("apk下载类", "没有sd卡或sd卡出问题");
            return null;
        } else {
            // 获取需要创建的目录
            file = new File(Environment.getExternalStorageDirectory() + File.separator + "zlw_b" + File.separator + fileName);
            Log.e("创建内存卡目录", File.separator + "zlw_b" + File.separator + fileName);

            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }

            // Creates an empty file when absent; a failure is printed, and the File is still
            // returned.
            if (!file.exists()) {

                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {

                // Overwrites the private version file with the new apk code. A null release or
                // entity throws and is printed, and the returned file is unaffected.
                FileOutputStream outStream = context.openFileOutput("versionCode_b.txt", Context.MODE_PRIVATE);
                try {
                    outStream.write(release.getEntity().getNewapkcode().getBytes());
                } finally {
                    outStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
