/*
 * Runs without a layout. onCreate launches a system image picker. onActivityResult collects the
 * returned URIs, turns each into a local path through toPath and stops at the requested maximum.
 * It then finishes with the paths, or with RESULT_CANCELED when none could be made. Content URIs
 * are copied into a folder under the app's files directory named by the filePath extra.
 */
package com.ralravia.lntf.activity.choice_photo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ralravia.lntf.tool.FilePathUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 无界面的中转页：打开系统相册选图，把所选图片存成本地文件，
 * 以 "select_result"（路径列表）和 "cropImagePath"（第一张）返回给 ImageSelector.open 的调用者
 */
public class ImageSelectorActivity extends Activity {

    static final String EXTRA_MUTI_SELECT = "mutiSelect";
    static final String EXTRA_MAX_SIZE = "maxSize";
    static final String EXTRA_FILE_PATH = "filePath";

    private static final int PICK_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance does not launch a second picker while the first one is still
        // pending.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        // Multiple selection needs both the flag and a maximum above 1. Given the defaults (true,
        // 1), missing extras mean a single pick. For example, maxSize 9 with multi-select gives
        // GET_CONTENT with multiple allowed.
        if (getIntent().getBooleanExtra(EXTRA_MUTI_SELECT, true) && getIntent().getIntExtra(EXTRA_MAX_SIZE, 1) > 1) {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        } else {
            pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType("image/*");
        }
        startActivityForResult(pick, PICK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) {
            return;
        }
        ArrayList<String> paths = new ArrayList<String>();
        // A cancel or an empty result leaves paths empty, which turns into RESULT_CANCELED below.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<Uri>();
            ClipData clip = data.getClipData();
            // ClipData is read first because multi-selection returns through it; otherwise the
            // single getData URI is used.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // At least 1. The loop stops once paths reaches max, and skipped nulls don't count.
            // For example, with max 9 and 12 picked, the first 9 that convert are kept.
            int max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_SIZE, 1));
            for (int i = 0; i < uris.size() && paths.size() < max; i++) {
                // The index keeps file names distinct when several copies share the same
                // millisecond.
                String path = toPath(uris.get(i), i);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra("select_result", paths);
            result.putExtra("cropImagePath", paths.get(0));
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /**
     * file:// 直接取路径；content:// 复制到 filePath 目录下的文件再返回其路径
     */
    private String toPath(Uri uri, int index) {
        // file URIs already point to a local file, so they are used without copying.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // getExternalFilesDir can return null when external storage is unavailable; the internal
        // files dir is used then.
        File root = getExternalFilesDir(null);
        if (root == null) {
            root = getFilesDir();
        }
        String filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        File dir = new File(root, filePath == null ? "" : filePath);
        // If the folder can't be created, the result is null and onActivityResult skips this
        // image.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Names the copy IMG_<millis>_<index>.jpg, whatever the source format.
        return FilePathUtil.copy(this, uri, new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg"));
    }
}
