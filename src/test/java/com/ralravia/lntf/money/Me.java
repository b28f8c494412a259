package com.ralravia.lntf.money;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** Steps the money tests share: log in, open a Me grid item, tap a list row, read toasts and dialogs. */
final class Me {

    private Me() {
    }

    /** Starts the app, logs in through LoginActivity (seeded password) and opens the Me tab. */
    static MainActivity open(String mobile) {
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_number_editText)).setText(mobile);
        ((EditText) login.findViewById(R.id.password_editText)).setText("123456");
        login.findViewById(R.id.login_text).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        }, 15000);
        final int seen = AppHost.requests("getMyAccountSignInfoData").size();
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests("getMyAccountSignInfoData").size() > seen;
            }
        }, 15000);
        AppHost.idle(1500);
        while (AppHost.nextStarted() != null) {
            // drop what the start and the login opened on their own
        }
        return main;
    }

    /** Taps the Me grid item with this label and opens the screen it starts. */
    static <T extends Activity> T item(MainActivity main, String label) {
        tapItem(main, label);
        return AppHost.follow(10000);
    }

    static void tapItem(MainActivity main, String label) {
        AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (AppHost.texts(cell).contains(label)) {
                grid.performItemClick(cell, i, i);
                return;
            }
        }
        throw new AssertionError("no grid item " + label);
    }

    /** Taps the row of a list (made by its own adapter) whose texts hold text, once it shows. */
    static void tapRow(final Activity screen, int listId, final String text) {
        final ListView list = (ListView) screen.findViewById(listId);
        final int[] at = {-1};
        try {
            AppHost.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                        if (AppHost.texts(list.getAdapter().getView(i, null, list)).toString().contains(text)) {
                            at[0] = i;
                            return true;
                        }
                    }
                    return false;
                }
            }, 15000);
        } catch (AssertionError e) {
            throw new AssertionError("no row \"" + text + "\" in " + (list.getAdapter() == null ? 0 : list.getAdapter().getCount())
                    + " rows on " + screen.getClass().getSimpleName() + "; toast: " + toast());
        }
        list.performItemClick(list.getAdapter().getView(at[0], null, list), at[0], at[0]);
    }

    /** Taps the item of the latest popup menu (MenuPopWindow) with this text. */
    static void tapMenu(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        ListView list = (ListView) popup.getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /** Idles until the screen shows the text somewhere. */
    static void waitFor(final Activity screen, final String text) {
        try {
            AppHost.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return shows(screen, text);
                }
            }, 15000);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName() + ": "
                    + AppHost.texts(screen.getWindow().getDecorView()) + " toast: " + toast());
        }
    }

    static boolean shows(Activity screen, String text) {
        return AppHost.texts(screen.getWindow().getDecorView()).toString().contains(text);
    }

    /** Idles until the stand-in saw a request whose line contains every part; returns the last such line. */
    static String waitRequest(final String... parts) {
        final String[] found = new String[1];
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String line : AppHost.requests(parts[0])) {
                    boolean all = true;
                    for (String part : parts) {
                        all &= line.contains(part);
                    }
                    if (all) {
                        found[0] = line;
                    }
                }
                return found[0] != null;
            }
        }, 15000);
        return found[0];
    }

    /** Idles until the stand-in got n photo uploads, and a moment for the reply. */
    static void waitUploads(final int n) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests("UIController/upload").size() >= n;
            }
        }, 10000);
        AppHost.idle(1000);
    }

    /** Types into the EditText with this id. */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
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

    /** Clicks the view showing exactly this text in the latest dialog. */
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
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(selector).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /** Taps a row that opens an edit screen, types the text there, confirms, and hands the result back. */
    static void edit(Activity screen, int rowId, int editId, int doneId, String text) {
        screen.findViewById(rowId).performClick();
        Intent toEdit = AppHost.nextStarted();
        Activity edit = Robolectric.buildActivity(component(toEdit), toEdit).setup().get();
        type(edit, editId, text);
        edit.findViewById(doneId).performClick();
        shadowOf(screen).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    static Class<? extends Activity> component(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** WeChat on the device, signed with the certificate the WeChat SDK checks (read from the SDK). */
    static void installWeChat() throws Exception {
        InputStream in = IWXAPI.class.getResourceAsStream("WXApiImplComm.class");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
        cert.find();
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(cert.group())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }
}
