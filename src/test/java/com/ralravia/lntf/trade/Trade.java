package com.ralravia.lntf.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.tool.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/** Steps the trade tests share: log in through LoginActivity, tap by text, hand a result back. */
final class Trade {

    private Trade() {
    }

    /** Logs in through the login screen with the seeded password. */
    static void login(String account) {
        final Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_number_editText)).setText(account);
        ((EditText) login.findViewById(R.id.password_editText)).setText("123456");
        login.findViewById(R.id.login_text).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return (Boolean) SharedPreferencesUtils.getParam(login, "is_login", false);
            }
        }, 10000);
        AppHost.idle(300);
        while (AppHost.nextStarted() != null) {
            // what the login started is not part of the job under test
        }
    }

    /** The text of the app's last toast (view.CustomToast), or "". */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return "";
        }
        return ((TextView) toast.getView().findViewById(R.id.costom_toast)).getText().toString();
    }

    /** The visible TextView under root whose text is text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the button with this text in the last dialog shown. */
    static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = find(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppHost.texts(dialog.getWindow().getDecorView()));
        }
        button.performClick();
    }

    /** Hands the result a finished child screen set back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        Intent data = shadowOf(child).getResultIntent();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), data);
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
