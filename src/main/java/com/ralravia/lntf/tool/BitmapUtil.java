/*
 * Shrinks a photo on disk into a smaller JPEG in the cache directory. The image's bounds are read
 * first, and a power-of-two sample size is picked from them. The image is then decoded at that
 * reduced size and written with JPEG quality 80.
 */
package com.ralravia.lntf.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片压缩
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * 把相机拍的图片缩小(长边不超过1280)并存成JPEG到缓存目录, 返回新文件; 读不出图片时返回原文件
     */
    public static File creatFile(Context context, String path) {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For example, a 4000x3000 image tests 4000, then 2000, then 1000, so sample ends at 4 and
        // decodes to about 1000x750. An unreadable file leaves the sizes at or below zero, the
        // loop never runs, and the decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        // getExternalCacheDir can return null when external storage is unavailable, so the
        // internal cache is used then.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The millisecond timestamp gives each call its own file name.
        File file = new File(dir, "upload_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            e.printStackTrace();
            return source;
        } finally {
            // The bitmap is recycled whether or not the write succeeded, since it is not used
            // after this point.
            bitmap.recycle();
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
