package com.ralravia.lntf.account;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;

import java.util.List;
import java.util.concurrent.Callable;

/** Steps the account tests share: read a logged request, type a login by hand, ask for an SMS code. */
final class Account {

    private Account() {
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

    /** Types account and password on the login screen and taps 登录. */
    static void logIn(Activity login, String account, String password) {
        AppHost.type(login, R.id.account_number_editText, account);
        AppHost.type(login, R.id.password_editText, password);
        login.findViewById(R.id.login_text).performClick();
    }

    /** Asks the stand-in for an SMS code on a screen and returns the code it logged. */
    static String smsCode(Activity screen, int phoneId, String phone) {
        AppHost.type(screen, phoneId, phone);
        screen.findViewById(R.id.verification_code_textView).performClick();
        AppHost.waitToast("获取验证码成功，请注意查收");
        return param("sendVerificationCode", "random");
    }
}
