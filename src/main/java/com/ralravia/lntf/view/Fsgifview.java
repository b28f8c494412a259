package com.ralravia.lntf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * 能播放GIF的ImageView：setImageResource给GIF资源时用Movie逐帧绘制，其他图片照常显示
 */
public class Fsgifview extends ImageView {

    private Movie movie;
    private long movieStart;

    public Fsgifview(Context context) {
        super(context);
    }

    public Fsgifview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        movie = null;
        InputStream is = getResources().openRawResource(resId);
        try {
            if (isGif(is)) {
                InputStream gis = getResources().openRawResource(resId);
                try {
                    movie = Movie.decodeStream(gis);
                } finally {
                    try {
                        gis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (movie != null && (movie.width() <= 0 || movie.height() <= 0)) {
                    movie = null;
                }
            }
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (movie == null) {
            super.setImageResource(resId);
        } else {
            super.setImageDrawable(null);
            movieStart = 0;
            requestLayout();
            invalidate();
        }
    }

    private static boolean isGif(InputStream is) {
        try {
            byte[] head = new byte[3];
            return is.read(head) == 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - movieStart) % duration));
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.translate((getWidth() - movie.width() * scale) / 2, (getHeight() - movie.height() * scale) / 2);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        // 下一帧
        postInvalidateOnAnimation();
    }
}
