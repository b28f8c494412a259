/*
 * Contract for drawing the image at a path into an ImageView; being Serializable, an
 * implementation can be stored in a Bundle.
 */
package com.ralravia.lntf.activity.choice_photo;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
