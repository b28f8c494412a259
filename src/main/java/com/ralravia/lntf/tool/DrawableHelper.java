/*
 * Returns a drawable tinted with a color state list, or sets such a drawable on an ImageView from
 * a color resource id.
 */
package com.ralravia.lntf.tool;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageView;

public class DrawableHelper {

    public static Drawable tintDrawable(Context context, int drawableRes, ColorStateList color) {
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        // mutate gives this drawable its own state, so the tint does not change other drawables
        // loaded from the same resource.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();//转换成可兼容   新的Drawable
        DrawableCompat.setTintList(wrappedDrawable, color);             //设置着色

        return wrappedDrawable;
    }
    public static void tintDrawable(Context context, ImageView imageview, int drawableRes, int color) {
        // color is a color resource id resolved to a ColorStateList, not a color value.
        ColorStateList colorStateList = context.getResources().getColorStateList(color);
        Drawable wrappedDrawable = tintDrawable(context, drawableRes, colorStateList);
        imageview.setImageDrawable(wrappedDrawable);


    }
}
