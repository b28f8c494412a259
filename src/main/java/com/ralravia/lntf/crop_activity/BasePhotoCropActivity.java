/*
 * Turns camera and crop results into three callbacks. onActivityResult ignores request codes other
 * than CropHelper's two, then calls onCropCancel, onCropFailed or onPhotoCropped with the uri from
 * getCropParams. That params object is the shared state: its uri is both where the camera or crop
 * writes and where the result is read. The save and restore hooks carry the uri across activity
 * recreation.
 */
package com.ralravia.lntf.crop_activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralravia.lntf.activity.ImmerseActivity;

/**
 * 拍照/裁剪页面的基类。子类用 CropHelper 的 Intent 以 REQUEST_CAMERA（拍照）或 REQUEST_CROP（裁剪）启动相机或裁剪，
 * 调用 super.onActivityResult 时由这里回调 onPhotoCropped / onCropCancel / onCropFailed。
 * 子类通常重写 getCropParams() 返回自己的参数。
 */
public class BasePhotoCropActivity extends ImmerseActivity implements CropHandler {

    protected CropParams mCropParams = new CropParams();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CropHelper.saveCropParams(outState, getCropParams());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        CropParams saved = CropHelper.restoreCropParams(savedInstanceState);
        CropParams params = getCropParams();
        // Only the uri is copied over, because a fresh CropParams generates a new timestamped file
        // that the camera never wrote to.
        if (saved != null && params != null) {
            params.uri = saved.uri;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CropHelper.REQUEST_CAMERA && requestCode != CropHelper.REQUEST_CROP) {
            return;
        }
        CropParams params = getCropParams();
        // Cancel is checked first, so a user backing out is reported as a cancel, never as a
        // failure.
        if (resultCode == RESULT_CANCELED) {
            onCropCancel();
        } else if (resultCode != RESULT_OK || params == null || params.uri == null) {
            onCropFailed("获取图片失败");
        } else {
            // 相机和裁剪都把结果写到 params.uri
            onPhotoCropped(params.uri);
        }
    }

    @Override
    public void onPhotoCropped(Uri uri) {
    }

    @Override
    public void onCropCancel() {
    }

    @Override
    public void onCropFailed(String message) {
    }

    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
