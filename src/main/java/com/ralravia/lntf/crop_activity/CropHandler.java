/*
 * Callback contract for cropping a photo: implementers supply crop settings and an Activity, then
 * receive the cropped Uri, a cancel or a failure message.
 */
package com.ralravia.lntf.crop_activity;

import android.app.Activity;
import android.net.Uri;

public interface  CropHandler
{
    public void onPhotoCropped(Uri uri);
    public void onCropCancel();
    public void onCropFailed(String message);
    public CropParams getCropParams();
    public Activity getContext();
}
