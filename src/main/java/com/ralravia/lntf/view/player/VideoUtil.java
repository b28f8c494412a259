package com.ralravia.lntf.view.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.util.HashMap;
import java.util.Locale;

/**
 * 视频播放工具：缩略图、状态栏高度、画面比例、进度条触摸范围、视频类型、时间格式、取Activity
 */
public class VideoUtil {

    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv", "rmvb", "rm", "m4v", "mpg", "mpeg", "ts", "webm"};

    /**
     * 取视频在time毫秒处的一帧，取不到返回null
     */
    public Bitmap getThumbnail(String path, long time) {
        if (path == null || path.length() == 0) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            return retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 状态栏高度（像素）
     */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * TextureView的变换矩阵：视频按原比例完整显示在控件中央
     */
    public Matrix getSizeChange(int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        Matrix matrix = new Matrix();
        if (viewWidth <= 0 || viewHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return matrix;
        }
        float scale = Math.min((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight,
                viewWidth / 2f, viewHeight / 2f);
        return matrix;
    }

    /**
     * 把进度条所在区域上的触摸换算成进度条上的触摸（纵向放到进度条中线），进度条不可见时返回null
     */
    public MotionEvent additionalRanges(MotionEvent event, SeekBar seekBar) {
        if (seekBar == null || seekBar.getVisibility() != View.VISIBLE || seekBar.getWidth() == 0) {
            return null;
        }
        int[] location = new int[2];
        seekBar.getLocationOnScreen(location);
        float x = event.getRawX() - location[0];
        float y = seekBar.getHeight() / 2f;
        return MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
    }

    /**
     * 按扩展名判断是否为视频
     */
    public boolean checkVideoType(String ext) {
        if (ext == null) {
            return false;
        }
        String lower = ext.toLowerCase(Locale.US);
        for (String type : VIDEO_TYPES) {
            if (type.equals(lower)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 毫秒转 mm:ss，超过一小时为 HH:mm:ss
     */
    public static String formatTime(int ms) {
        int totalSeconds = Math.max(0, ms) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * 从Context找到所在的Activity，找不到返回null
     */
    public static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
