package com.ralravia.lntf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralravia.lntf.activity.WelcomeActivityReplace;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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
}
