/*
 * Starts ImageSelectorActivity for a result under the config's request code. It passes the
 * multi-select flag, the maximum count and the folder as extras. The fields are read at call time,
 * so a setMaxSize made before the call counts.
 */
package com.ralravia.lntf.activity.choice_photo;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开图片选择：结果回到 activity 的 onActivityResult(config 的 requestCode, RESULT_OK, data)，
 * data 带 "select_result"（所选图片的本地路径列表）和 "cropImagePath"（第一张的路径）
 */
public class ImageSelector {

    public static void open(Activity activity, ImageConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_MUTI_SELECT, config.mutiSelect);
        intent.putExtra(ImageSelectorActivity.EXTRA_MAX_SIZE, config.maxSize);
        intent.putExtra(ImageSelectorActivity.EXTRA_FILE_PATH, config.filePath);
        activity.startActivityForResult(intent, config.requestCode);
    }
}
