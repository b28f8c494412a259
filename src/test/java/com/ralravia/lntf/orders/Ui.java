package com.ralravia.lntf.orders;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.OrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/** Steps of the order tests: log in, reach the order list the real way, find rows, read toasts. */
final class Ui {

    private Ui() {
    }

    /** Launches the app, Me tab, taps the order counter, logs in where it asks, Me again, the counter again. */
    static OrderActivity orders(String mobile, int counterId) {
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(500);
        while (AppHost.nextStarted() != null) {
            // screens the start opened on its own
        }
        main.findViewById(counterId).performClick();
        final LoginActivity login = AppHost.follow(10000);
        ((EditText) login.findViewById(R.id.account_number_editText)).setText(mobile);
        ((EditText) login.findViewById(R.id.password_editText)).setText("123456");
        login.findViewById(R.id.login_text).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        }, 15000);
        AppHost.idle(1000);
        while (AppHost.nextStarted() != null) {
            // screens the login opened on its way out
        }
        // the login sends the app back to the home tab; the user taps Me again
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AppHost.requests("getAllOrdersAndOrders").isEmpty();
            }
        }, 15000);
        main.findViewById(counterId).performClick();
        return AppHost.follow(10000);
    }

    /** The row of the list with this id whose texts hold text, once the list shows it. */
    static View row(final Activity screen, final int listId, final String text) {
        return row(screen, listId, text, View.NO_ID);
    }

    /** The row as above that also holds a view with needId (an order row, not a history entry). */
    static View row(final Activity screen, final int listId, final String text, final int needId) {
        final View[] found = new View[1];
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                found[0] = find(screen.getWindow().getDecorView(), listId, text);
                return found[0] != null && (needId == View.NO_ID || found[0].findViewById(needId) != null);
            }
        }, 15000);
        return found[0];
    }

    /** The row as above, or null when the list (once shown) has none. */
    static View find(View root, int listId, String text) {
        if (root.getId() == listId && root instanceof ListView && root.getVisibility() == View.VISIBLE) {
            ListView list = (ListView) root;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (AppHost.texts(row).toString().contains(text)) {
                    return row;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = find(((ViewGroup) root).getChildAt(i), listId, text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The order row with this order number, found as a user does in a long list: by the search. */
    static View order(OrderActivity orders, String ordernumber) {
        View shown = find(orders.getWindow().getDecorView(), R.id.search_listview, ordernumber);
        if (shown == null || shown.findViewById(R.id.content_layout) == null) {
            orders.findViewById(R.id.order_search_imageview).performClick();
            ((EditText) orders.findViewById(R.id.search_edittext)).setText(ordernumber);
            orders.findViewById(R.id.right_imageview).performClick();
        }
        return row(orders, R.id.search_listview, ordernumber, R.id.content_layout);
    }

    static void waitFor(final Activity screen, final String text) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.texts(screen.getWindow().getDecorView()).toString().contains(text);
            }
        }, 15000);
    }

    /** Idles until the stand-in saw a request whose line holds part; returns the last one. */
    static String request(final String part) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AppHost.requests(part).isEmpty();
            }
        }, 15000);
        return AppHost.requests(part).get(AppHost.requests(part).size() - 1);
    }

    /** The text of the app's latest CustomToast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return "";
        }
        TextView text = (TextView) toast.getView().findViewById(R.id.costom_toast);
        return text == null ? "" : text.getText().toString();
    }

    static void waitToast(final String part) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return toast().contains(part);
            }
        }, 15000);
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE
                && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** A column of a row in the stand-in's tables, as stored now (the running server is the JVM loader's copy). */
    static String stored(String table, String key, String value, String column) {
        try {
            ClassLoader jvm = ClassLoader.getSystemClassLoader();
            Class<?> db = Class.forName("server.Db", true, jvm);
            Method find = db.getDeclaredMethod("find", String.class, String.class, String.class);
            Method s = db.getDeclaredMethod("s", Class.forName("com.google.gson.JsonObject", true, jvm), String.class);
            find.setAccessible(true);
            s.setAccessible(true);
            return (String) s.invoke(null, find.invoke(null, table, key, value), column);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the button with this text in the latest dialog. */
    static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View button = withText(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppHost.texts(dialog.getWindow().getDecorView()));
        }
        button.performClick();
    }

    /** The user picks a photo: the screen started the image selector, the gallery answers a file. */
    static void pickPhoto(Activity screen) throws Exception {
        Intent toSelector = AppHost.nextStarted();
        assertNotNull("no image selector started", toSelector);
        Activity selector = Robolectric.buildActivity(
                Class.forName(toSelector.getComponent().getClassName()).asSubclass(Activity.class), toSelector).setup().get();
        Intent toGallery = shadowOf(selector).getNextStartedActivity();
        File photo = File.createTempFile("voucher", ".jpg");
        FileOutputStream out = new FileOutputStream(photo);
        out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        out.close();
        shadowOf(selector).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }
}
