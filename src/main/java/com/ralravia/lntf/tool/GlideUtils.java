/*
 * Loads images by path into ImageViews with Glide, each with a placeholder and error image and
 * full disk caching. The three methods differ in their placeholder, and the last one also crops
 * the image and rounds its corners.
 */
package com.ralravia.lntf.tool;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.ralravia.lntf.R;

public class GlideUtils {


    /**
     * Shows placeholder2 both while loading and on error.
     */
    public void loadImageView(Context context, String path, ImageView imageView){
        Glide.with(context)
                .load( path)//此处过来的path,可以是一个图片地址，资源文件等
                .placeholder(R.drawable.placeholder2)//加载过程中显示的图片
                .error(R.drawable.placeholder2)//加载错误时显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)//硬盘缓存的方式
                .into(imageView);//设置控件
    }
    /**
     * 加载大的占位图
     * @param context
     * @param path
     * @param imageView
     */
    public void loadImageViewBig(Context context, String path, ImageView imageView){
        // Same as loadImageView, but with a larger placeholder image.
        Glide.with(context)
                .load( path)//此处过来的path,可以是一个图片地址，资源文件等
                .placeholder(R.drawable.zhiliangwang)//加载过程中显示的图片
                .error(R.drawable.zhiliangwang)//加载错误时显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)//硬盘缓存的方式
                .into(imageView);//设置控件
    }

    /**
     *     将头像等其他需要加载成圆角的图片的工具类
     * @param context 内容上下文
     * @param path 内容地址
     * @param imageView 图片展示控件
     * @param dp 圆角大小
     */
    public void loadImageViewLOGO(Context context, String path, ImageView imageView, int dp){
        // CenterCrop runs before the rounding transform, so the corners are cut from the already
        // cropped bitmap, with dp passed as the corner size. crossFade fades from the placeholder
        // to the image, and ALL stores both the source and the transformed result on disk.
        Glide.with(context)
                .load( path)//此处过来的path,可以是一个图片地址，资源文件等
                .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, dp)})
                .placeholder(R.drawable.error_new)//加载过程中显示的图片
                .error(R.drawable.error_new)//加载错误时显示的图片
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)//硬盘缓存的方式
                .into(imageView);//设置控件
    }
}
