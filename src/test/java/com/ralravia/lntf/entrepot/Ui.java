package com.ralravia.lntf.entrepot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.OrderActivity;
import com.ralravia.lntf.tool.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Small steps the job tests share: log in through LoginActivity, click by text, read toasts and lists. */
public final class Ui {

    private Ui() {
    }

    /** Logs in with password 123456 through the real login screen and clears the screens it started. */
    public static void login(String account) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_number_editText)).setText(account);
        ((EditText) login.findViewById(R.id.password_editText)).setText("123456");
        login.findViewById(R.id.login_text).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return (Boolean) SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "is_login", false);
            }
        }, 15000);
        AppHost.idle(300);
        while (AppHost.nextStarted() != null) {
            // the login's own hand-offs are not part of the job under test
        }
    }

    /** Starts the app, logs in, and opens the Me tab, as a user does before reaching the orders. */
    public static MainActivity me(String account) {
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        AppHost.idle(500);
        login(account);
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(1500);
        while (AppHost.nextStarted() != null) {
            // screens the start opened on its own
        }
        return main;
    }

    /** Me › 全部 (all orders). */
    public static OrderActivity allOrders(MainActivity main) {
        main.findViewById(R.id.my_fragment_allorder_layout).performClick();
        return AppHost.follow(5000);
    }

    /** Clicks the nearest clickable view that holds a visible text equal to text. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppHost.texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest view.CustomToast (or plain toast), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        if (t.getView() != null) {
            TextView tv = (TextView) t.getView().findViewById(R.id.costom_toast);
            if (tv != null) {
                return tv.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of every row a list's adapter makes, laid out on screen or not. */
    public static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.addAll(AppHost.texts(adapter.getView(i, null, list)));
        }
        return out;
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }
}
