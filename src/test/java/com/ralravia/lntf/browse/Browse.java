package com.ralravia.lntf.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.tool.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Steps the browse tests share: log in, open the main screen and a tab, tap, read rows and toasts. */
final class Browse {

    private Browse() {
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

    /** The main screen on its home tab, once the sale listings have arrived. */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(main.getWindow().getDecorView(), "辽宁二等玉米 散装 现货");
        return main;
    }

    /** Taps a bottom tab and returns the fragment of that page. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, int layoutId, Class<T> type) {
        main.findViewById(layoutId).performClick();
        AppHost.idle(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until a visible text under root holds text. */
    static void waitFor(final View root, final String text) {
        try {
            AppHost.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return AppHost.texts(root).toString().contains(text);
                }
            }, 10000);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + AppHost.texts(root));
        }
    }

    /** Waits until the stand-in has seen n requests whose line holds part. */
    static String waitRequest(final String part, final int n) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests(part).size() >= n;
            }
        }, 10000);
        AppHost.idle(500);
        List<String> seen = AppHost.requests(part);
        return seen.get(seen.size() - 1);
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

    /** Taps the view with this text in the last dialog shown. */
    static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = find(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppHost.texts(dialog.getWindow().getDecorView()));
        }
        button.performClick();
    }

    /** The texts each row of the list shows, one string a row. */
    static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<String>();
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(AppHost.texts(adapter.getView(i, null, list)).toString());
        }
        return out;
    }

    /** Taps the item of a list or grid at position, as a finger on that row does. */
    static void tapItem(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
    }

    /** Taps the item of a list or grid that shows text. */
    static void tapItem(AdapterView<?> list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                tapItem(list, i);
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + rows);
    }

    /** A finger drag of dy pixels down (or up when negative) across the view. */
    static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
