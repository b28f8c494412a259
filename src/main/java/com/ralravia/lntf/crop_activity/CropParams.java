/*
 * Photo target plus crop settings, defaulting to a 1:1 aspect with scaling on. Each new instance
 * points at a fresh crop_<millis>.jpg file in the external storage root, named from the current
 * time in milliseconds.
 */
package com.ralravia.lntf.crop_activity;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * 拍照/裁剪参数：uri 是相机输出和裁剪结果共用的文件
 */
public class CropParams {

    public Uri uri;
    public int aspectX = 1;
    public int aspectY = 1;
    public boolean scale = true;

    public CropParams() {
        File dir = Environment.getExternalStorageDirectory();
        uri = Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
    }

    public Uri getUrl() {
        return uri;
    }
}
