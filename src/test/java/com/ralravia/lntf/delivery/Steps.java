package com.ralravia.lntf.delivery;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/** Steps the delivery tests share: log in, reach a screen the real way, pick a photo, read toasts. */
final class Steps {

    private Steps() {
    }

    /** Logs in on the LoginActivity a login-gated tap opened, with the seeded password. */
    static void login(final LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.account_number_editText)).setText(mobile);
        ((EditText) login.findViewById(R.id.password_editText)).setText("123456");
        login.findViewById(R.id.login_text).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        }, 15000);
        AppHost.idle(500);
        while (AppHost.nextStarted() != null) {
            // screens the login opened on its way out
        }
    }

    /** Launch, Me tab, 全部订单 (logging in on the way): the order list of that user. */
    static OrderActivity orders(String mobile) {
        return orders(mobile, R.id.my_fragment_allorder_layout);
    }

    /** Launch, Me tab, the given order counter (全部 / 进行中 / 已完成), logging in on the way. */
    static OrderActivity orders(String mobile, int counterId) {
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        AppHost.idle(1500);
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(1500);
        while (AppHost.nextStarted() != null) {
            // drop what the start opened on its own
        }
        main.findViewById(counterId).performClick();
        login((LoginActivity) AppHost.follow(10000), mobile);
        // the login took the user back to the home tab; Me loads the user's data when shown again
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(1500);
        main.findViewById(counterId).performClick();
        return AppHost.follow(10000);
    }

    /** The row (made by the list's own adapter) whose texts hold the given text, once the list shows it. */
    static View row(final Activity screen, final int listId, final String text) {
        final View[] found = new View[1];
        try {
            AppHost.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    found[0] = findRow(screen.getWindow().getDecorView(), listId, text);
                    return found[0] != null;
                }
            }, 15000);
        } catch (AssertionError e) {
            throw new AssertionError("no row \"" + text + "\" on " + AppHost.texts(screen.getWindow().getDecorView())
                    + "; requests " + AppHost.requests(""));
        }
        return found[0];
    }

    private static View findRow(View root, int listId, String text) {
        if (root.getId() == listId && root instanceof ListView) {
            ListView list = (ListView) root;
            if (list.getAdapter() != null) {
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    View row = list.getAdapter().getView(i, null, list);
                    if (AppHost.texts(row).toString().contains(text)) {
                        return row;
                    }
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = findRow(((ViewGroup) root).getChildAt(i), listId, text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** On the order list: searches the order number and returns its row in the search list. */
    static View order(OrderActivity orders, String ordernumber) {
        orders.findViewById(R.id.order_search_imageview).performClick();
        // the keyword without "DD", so that the row found is the order and not the kept keyword
        ((EditText) orders.findViewById(R.id.search_edittext)).setText(ordernumber.substring(2));
        orders.findViewById(R.id.right_imageview).performClick();
        return row(orders, R.id.search_listview, ordernumber);
    }

    /** A column of a row the stand-in stores now. */
    static String stored(String table, String key, String value, String column) {
        try {
            // the running stand-in is the copy of the JVM's own class loader (see StubServer.shared)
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

    /** Me, orders, the order's row, its delivery records (DeliveryRecordActivity). */
    static Activity deliveries(String mobile, String ordernumber) {
        return deliveries(orders(mobile), ordernumber);
    }

    static Activity deliveries(OrderActivity orders, String ordernumber) {
        order(orders, ordernumber).findViewById(R.id.content_layout).performClick();
        Activity records = AppHost.follow(10000);
        waitFor(records, "交易编号");
        return records;
    }

    /** Taps the action of the delivery row whose texts hold text, and opens the screen it starts. */
    static <T extends Activity> T tapDelivery(Activity records, String rowText, int buttonId) {
        row(records, R.id.listview, rowText).findViewById(buttonId).performClick();
        return AppHost.follow(10000);
    }

    /** Idles until the screen shows the text somewhere. */
    static void waitFor(final Activity screen, final String text) {
        try {
            AppHost.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return AppHost.texts(screen.getWindow().getDecorView()).toString().contains(text);
                }
            }, 15000);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName() + " "
                    + AppHost.texts(screen.getWindow().getDecorView()) + "; toast " + toast() + "; requests " + AppHost.requests(".json"));
        }
    }

    /** Idles until the stand-in saw a request whose line contains part. */
    static String waitRequest(final String part) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AppHost.requests(part).isEmpty();
            }
        }, 15000);
        return AppHost.requests(part).get(0);
    }

    /** Clicks the view showing exactly this text in the latest dialog (an ActionSheet item, a button). */
    static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", view);
        view.performClick();
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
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

    /**
     * The user picks a photo from the album: the screen has started the app's ImageSelectorActivity,
     * which asks the gallery; the gallery answers with a file, the selector hands its path back.
     */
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
}
