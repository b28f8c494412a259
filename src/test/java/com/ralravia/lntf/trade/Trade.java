package com.ralravia.lntf.trade;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/** Steps the trade tests share: a picture file, lay a screen out, wait for its text. */
final class Trade {

    private Trade() {
    }

    /** A small picture file on the device, as the gallery hands one over. */
    static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 160, 40));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Lays the screen out at a phone's size, as the next frame would (lists then hold their rows). */
    static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until the screen's text shows up. */
    static void waitFor(final Activity screen, final String text) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                layout(screen);
                return AppHost.texts(screen.getWindow().getDecorView()).toString().contains(text);
            }
        }, 10000);
    }
}
