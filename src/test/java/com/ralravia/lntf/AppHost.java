package com.ralravia.lntf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.WelcomeActivityReplace;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.StubServer;

/**
 * Drives the app in Robolectric as Android would: starts the stand-in server once per JVM, runs
 * the main looper while the app's requests come back, follows the Intents that screens start, and
 * reads what a screen shows.
 */
public final class AppHost {

    private AppHost() {
    }

    public static void startServer() {
        StubServer.start();
        // FileProvider keeps its roots for the process, but each test has its own external storage
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the launcher as Android would and answers its runtime permission request with
     * "allow", as a user does on first run. Returns the splash screen.
     */
    public static WelcomeActivityReplace launch() {
        WelcomeActivityReplace welcome = Robolectric.buildActivity(WelcomeActivityReplace.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        if (request != null) {
            int[] granted = new int[request.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        return welcome;
    }

    /** Runs the main looper (clock included) until the condition holds; fails after timeoutMs. */
    public static void idleUntil(Callable<Boolean> condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting on the main looper");
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper for a while, so that replies on their way arrive. */
    public static void idle(long ms) {
        final long end = System.currentTimeMillis() + ms;
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        }, ms + 1000);
    }

    /** The next Activity Intent any screen started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next started Activity Intent and creates that screen, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(long timeoutMs) {
        final Intent[] next = new Intent[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = nextStarted();
                // an Intent for another app (dialer, settings, ...) opens no screen of ours
                while (next[0] != null && next[0].getComponent() == null) {
                    System.out.println("started outside the app: " + next[0]);
                    next[0] = nextStarted();
                }
                return next[0] != null;
            }
        }, timeoutMs);
        try {
            Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews (buttons and EditTexts included) under root. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The requests the stand-in server saw whose path contains part. */
    public static List<String> requests(String part) {
        List<String> out = new ArrayList<>();
        for (String line : StubServer.requests()) {
            if (line.contains(part)) {
                out.add(line);
            }
        }
        return out;
    }

    /** Drops the screens started so far (not followed). */
    public static void drain() {
        while (nextStarted() != null) {
            // not part of the job under test
        }
    }

    /** Logs in through a fresh LoginActivity with the seeded password. */
    public static void login(String account) {
        login(Robolectric.buildActivity(LoginActivity.class).setup().get(), account);
    }

    /** Logs in on this LoginActivity with the seeded password and drops the screens it started. */
    public static void login(final LoginActivity login, String account) {
        final boolean before = loggedIn();
        type(login, R.id.account_number_editText, account);
        type(login, R.id.password_editText, "123456");
        login.findViewById(R.id.login_text).performClick();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the screen closes on success; a first login also shows in the preferences
                return login.isFinishing() || (!before && loggedIn());
            }
        }, 15000);
        idle(500);
        drain();
    }

    private static boolean loggedIn() {
        return (Boolean) SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "is_login", false);
    }

    /** Types into the EditText with this id on the screen. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types into the EditText with this id under root. */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The text of the app's latest toast: a view.CustomToast, else a plain toast; "" when none. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        if (toast.getView() != null) {
            TextView text = (TextView) toast.getView().findViewById(R.id.costom_toast);
            if (text != null) {
                return text.getText().toString();
            }
        }
        String plain = ShadowToast.getTextOfLatestToast();
        return plain == null ? "" : plain;
    }

    /** Runs the main looper until the latest toast holds part. */
    public static void waitToast(final String part) {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return toast().contains(part);
            }
        }, 15000);
    }

    /** Runs the main looper until the screen (an Activity) or view shows the text somewhere. */
    public static void waitFor(final Object where, final String text) {
        try {
            idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return shows(where, text);
                }
            }, 15000);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + where.getClass().getSimpleName() + ": "
                    + texts(root(where)) + "; toast: " + toast() + "; requests " + requests(".json"));
        }
    }

    /** Whether the screen (an Activity) or view shows the text somewhere. */
    public static boolean shows(Object where, String text) {
        return texts(root(where)).toString().contains(text);
    }

    /** The decor view of a screen, or the view itself. */
    public static View root(Object where) {
        return where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
    }

    /** Runs the main looper until the stand-in saw a request whose line holds every part; returns the last such line. */
    public static String waitRequest(final String... parts) {
        final String[] found = new String[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String line : requests(parts[0])) {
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

    /** The visible TextView under root whose text is text, or null. */
    public static TextView find(View root, String text) {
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

    /** The TextView under root whose text is text, shown or not, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the latest dialog shows this text (an ActionSheet item, a button), then taps it. */
    public static void tapInDialog(final String text) {
        final TextView[] button = new TextView[1];
        try {
            idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null) {
                        View decor = dialog.getWindow().getDecorView();
                        button[0] = find(decor, text);
                        if (button[0] == null) {
                            button[0] = withText(decor, text);
                        }
                    }
                    return button[0] != null;
                }
            }, 15000);
        } catch (AssertionError e) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            throw new AssertionError("no \"" + text + "\" in " + (dialog == null ? "no dialog" : texts(dialog.getWindow().getDecorView())));
        }
        button[0].performClick();
    }

    /** Taps 支付 until the pay password dialog shows (a bank pay page asks the password state first), types, pays. */
    public static void enterPayPassword(final Activity pay, String password) {
        waitFor(pay, "支付金额");
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog shown = ShadowDialog.getLatestDialog();
                if (shown != null && shown.isShowing() && shown.findViewById(R.id.dialog_password_edittext) != null) {
                    return true;
                }
                pay.findViewById(R.id.pay_textview).performClick();
                return false;
            }
        }, 15000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_password_edittext)).setText(password);
        dialog.findViewById(R.id.dialog_pay_textview).performClick();
    }

    /** Hands the result a finished child screen set back to the screen that started it. */
    public static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
    }

    /**
     * The user picks a photo from the album: the screen has started the app's ImageSelectorActivity,
     * which asks the gallery; the gallery answers with a file, the selector hands its path back.
     */
    public static void pickPhoto(Activity screen) throws Exception {
        Intent toSelector = nextStarted();
        if (toSelector == null) {
            throw new AssertionError("no image selector started");
        }
        Activity selector = Robolectric.buildActivity(
                Class.forName(toSelector.getComponent().getClassName()).asSubclass(Activity.class), toSelector).setup().get();
        Intent toGallery = shadowOf(selector).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(selector).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /**
     * The user takes a photo with the camera app, and the system recreates the screen meanwhile:
     * the camera writes its output, and the result goes to the new screen, which is returned.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T takePhotoAcrossRecreation(T screen) throws Exception {
        Intent toCamera = nextStarted();
        if (toCamera == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(toCamera.getAction())) {
            throw new AssertionError("no camera started: " + toCamera);
        }
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
        T again = (T) Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup(state).get();
        // the output is shared as external_files/<name> (res/xml/file_paths.xml)
        Uri output = toCamera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment());
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(again).receiveResult(toCamera, Activity.RESULT_OK, null);
        return again;
    }

    /** A column of a row in the stand-in's tables, as stored now (the running server is the JVM loader's copy). */
    public static String stored(String table, String key, String value, String column) {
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

    /** The row of the list with this id whose texts hold text, once the list shows it. */
    public static View row(Activity screen, int listId, String text) {
        return row(screen, listId, text, View.NO_ID);
    }

    /** The row as above that also holds a view with needId (an order row, not a history entry). */
    public static View row(final Activity screen, final int listId, final String text, final int needId) {
        final View[] found = new View[1];
        try {
            idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    found[0] = findRow(screen.getWindow().getDecorView(), listId, text);
                    return found[0] != null && (needId == View.NO_ID || found[0].findViewById(needId) != null);
                }
            }, 15000);
        } catch (AssertionError e) {
            throw new AssertionError("no row \"" + text + "\" on " + texts(screen.getWindow().getDecorView())
                    + "; requests " + requests(""));
        }
        return found[0];
    }

    /** The row (made by the shown list's own adapter) whose texts hold text, or null when it has none. */
    public static View findRow(View root, int listId, String text) {
        if (root.getId() == listId && root instanceof ListView && root.getVisibility() == View.VISIBLE) {
            ListView list = (ListView) root;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (texts(row).toString().contains(text)) {
                    return row;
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

    /** WeChat on the device, signed with the certificate the WeChat SDK checks (read from the SDK). */
    public static void installWeChat() throws Exception {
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

    /** A finger drag of dy pixels down (or up when negative) across the view. */
    public static void drag(View view, float dy) {
        drag(view, dy > 0 ? 10 : view.getHeight() - 10, dy);
    }

    /** The same drag, starting y pixels from the view's top. */
    public static void drag(View view, float y, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view into its window where it scrolls; returns the window point at its centre. */
    private static float[] centre(View view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.width() < view.getWidth() || shown.height() < view.getHeight()) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** Robolectric draws no frames: runs a second of the scrolls (pages, scroll views) that frames would run. */
    private static void frames(View root) {
        List<View> views = new ArrayList<>();
        all(root, views);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View view : views) {
                view.computeScroll();
            }
        }
    }

    /** A finger tap at the view's centre, given to its window as a user's touch is (scrolled into view first). */
    public static void tap(View view) {
        frames(view.getRootView());
        float[] p = centre(view);
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
        // a list hands on its item's click after the pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 10));
    }

    /**
     * Fails on a shown control under root (a view with a click listener) that is 0 px, lies off its
     * window where nothing scrolls it in, or that a finger at its centre does not press.
     */
    public static void checkControls(Object where) {
        View root = root(where);
        frames(root);
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        List<String> faults = new ArrayList<>();
        for (View control : controls) {
            String name = control.getId() == View.NO_ID ? control.toString()
                    : control.getResources().getResourceEntryName(control.getId()) + " " + texts(control);
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is " + control.getWidth() + "x" + control.getHeight() + " px");
                continue;
            }
            float[] p = centre(control);
            if (p[0] < 0 || p[1] < 0 || p[0] >= root.getWidth() || p[1] >= root.getHeight()) {
                faults.add(name + " lies off the screen at " + (int) p[0] + "," + (int) p[1]);
                continue;
            }
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
            boolean pressed = control.isPressed();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_CANCEL, p[0], p[1], 0));
            if (!pressed) {
                faults.add(name + " does not take a touch at " + (int) p[0] + "," + (int) p[1]);
            }
        }
        if (!faults.isEmpty()) {
            throw new AssertionError(where.getClass().getSimpleName() + ": " + faults);
        }
    }

    private static void all(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown, clickable views with a click listener under view, but for pages and drawers out of sight. */
    private static void controls(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() && view.isClickable() && view.isEnabled()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean paged = group instanceof ViewPager;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (paged && child.getLeft() != group.getScrollX()) {
                    continue; // another page
                }
                if (group instanceof DrawerLayout && i > 0
                        && !((DrawerLayout) group).isDrawerOpen(child)) {
                    continue; // a closed drawer
                }
                controls(child, out);
            }
        }
    }
}
