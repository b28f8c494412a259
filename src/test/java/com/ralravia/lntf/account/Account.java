package com.ralravia.lntf.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/** Steps the account tests share: type, wait for a toast, read a logged request, hand a result back. */
final class Account {

    private Account() {
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of the app's last toast (view.CustomToast), or "". */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return "";
        }
        return ((TextView) toast.getView().findViewById(R.id.costom_toast)).getText().toString();
    }

    /** Runs the main looper until the last toast reads text. */
    static void waitToast(final String text) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(toast());
            }
        }, 10000);
    }

    static void waitFinishing(final Activity screen) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        }, 10000);
    }

    /** A form field of the last logged request whose path holds method. */
    static String param(final String method, String key) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AppHost.requests("/" + method + ".json").isEmpty();
            }
        }, 10000);
        List<String> lines = AppHost.requests("/" + method + ".json");
        String line = lines.get(lines.size() - 1);
        JsonObject form = new JsonParser().parse(line.substring(line.indexOf('{'))).getAsJsonObject();
        return form.has(key) ? form.get(key).getAsString() : null;
    }

    /** Hands the result a finished child screen set back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
    }

    /** Types account and password on the login screen and taps 登录. */
    static void logIn(Activity login, String account, String password) {
        type(login, R.id.account_number_editText, account);
        type(login, R.id.password_editText, password);
        login.findViewById(R.id.login_text).performClick();
    }

    /** Asks the stand-in for an SMS code on a screen and returns the code it logged. */
    static String smsCode(Activity screen, int phoneId, String phone) {
        type(screen, phoneId, phone);
        screen.findViewById(R.id.verification_code_textView).performClick();
        waitToast("获取验证码成功，请注意查收");
        return param("sendVerificationCode", "random");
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

    private static TextView find(View root, String text) {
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
}
