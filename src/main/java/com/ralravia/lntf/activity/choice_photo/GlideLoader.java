/*
 * ImageLoader backed by Glide. It loads the path into the view, centre-cropped to fill it.
 */
package com.ralravia.lntf.activity.choice_photo;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 加载图片的 ImageLoader
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
