/*
 * Static helpers for the photo flow: build the camera and crop intents that write into a
 * CropParams uri, save and restore that uri across recreation, and later decode or delete the
 * file. Both intents pass the uri through shareable and grant the receiving app read and write
 * access to it. The two request codes are what BasePhotoCropActivity matches results against.
 */
package com.ralravia.lntf.crop_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.ralravia.lntf.app.Zlw_B_App;

import java.io.File;
import java.io.InputStream;

/**
 * 拍照与裁剪用到的 Intent 和文件工具
 */
public class CropHelper {

    /** 拍照的 requestCode */
    public static final int REQUEST_CAMERA = 128;
    /** 裁剪的 requestCode */
    public static final int REQUEST_CROP = 127;

    private static final String STATE_CROP_URI = "crop_params_uri";

    /**
     * 调相机拍照，照片写到 uri（经 FileProvider 交给相机，见下）
     */
    public static Intent buildCaptureIntent(Uri uri) {
        return buildCaptureIntent(Zlw_B_App.getContext(), uri);
    }

    /**
     * 同上；Android 7.0 起文件 uri 不能给别的应用，改用 FileProvider（包名 + ".fileprovider"）的 uri
     */
    public static Intent buildCaptureIntent(Context context, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareable(context, uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Android 7.0 起交给别的应用的文件 uri 换成 FileProvider 的 uri，其余原样返回
     */
    private static Uri shareable(Context context, Uri uri) {
        // Non-file uris, and any uri below Android 7.0, come back unchanged; a file uri on Android
        // 7.0 or later is rewritten under the authority packageName + ".fileprovider".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !"file".equals(uri.getScheme())) {
            return uri;
        }
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider declares.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(uri.getPath()));
    }

    /**
     * 裁剪 params.uri 的图片，结果写回 params.uri
     */
    public static Intent buildCropFromUriIntent(CropParams params) {
        // The same shared uri serves as input and as EXTRA_OUTPUT, so the crop overwrites the
        // source photo in place.
        Uri shared = shareable(Zlw_B_App.getContext(), params.uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(shared, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", params.aspectX);
        intent.putExtra("aspectY", params.aspectY);
        intent.putExtra("scale", params.scale);
        // With return-data false, the result is expected in the output file rather than as a
        // bitmap inside the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shared);
        intent.putExtra("outputFormat", CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * 相机在前台时页面可能被系统回收重建：onSaveInstanceState 里记下拍照的 uri
     */
    public static void saveCropParams(Bundle outState, CropParams params) {
        // A null params writes nothing, so restoreCropParams later returns null.
        if (params != null) {
            outState.putParcelable(STATE_CROP_URI, params.uri);
        }
    }

    /**
     * onCreate 里取回 saveCropParams 记下的拍照参数，没有则返回 null
     */
    public static CropParams restoreCropParams(Bundle savedInstanceState) {
        Uri uri = savedInstanceState == null ? null : (Uri) savedInstanceState.getParcelable(STATE_CROP_URI);
        if (uri == null) {
            return null;
        }
        // Only uri is restored; aspectX, aspectY and scale come back as defaults, and the uri the
        // constructor generated is replaced.
        CropParams params = new CropParams();
        params.uri = uri;
        return params;
    }

    /**
     * 删除拍照/裁剪留下的缓存文件
     */
    public static void clearCachedCropFile(Uri uri) {
        // A null uri or path does nothing; the boolean from delete is not checked.
        if (uri == null || uri.getPath() == null) {
            return;
        }
        File file = new File(uri.getPath());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 读出 uri 的图片，读不到返回 null
     */
    public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // decodeStream returns null for data it cannot decode, so a null result covers both
            // that case and the exceptions caught below.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
