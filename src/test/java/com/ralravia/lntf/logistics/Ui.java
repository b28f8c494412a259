package com.ralravia.lntf.logistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.activity.webview.JavaScriptObject;

import java.util.concurrent.Callable;

/** Steps the news and logistics tests share: read texts and requests, wait for and tap rows, the web bridge. */
public final class Ui {

    private Ui() {
    }

    public static String shown(View root) {
        return AppHost.texts(root).toString();
    }

    public static String last(String part) {
        java.util.List<String> lines = AppHost.requests(part);
        return lines.isEmpty() ? "" : lines.get(lines.size() - 1);
    }

    /** The texts of every row the list's adapter holds, shown or scrolled away. */
    public static String rows(View list) {
        AbsListView view = (AbsListView) list;
        StringBuilder out = new StringBuilder();
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            out.append(shown(view.getAdapter().getView(i, null, view))).append('\n');
        }
        return out.toString();
    }

    /** Idles until a row of the list (by id, under the screen or view) holds the text; returns its position. */
    public static int waitRow(Object where, int listId, final String text) {
        final AbsListView list = (AbsListView) shownById(AppHost.root(where), listId);
        final int[] at = {-1};
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                    if (shown(list.getAdapter().getView(i, null, list)).contains(text)) {
                        at[0] = i;
                        return true;
                    }
                }
                return false;
            }
        }, 15000);
        return at[0];
    }

    /** The view with this id that is on screen (two pages may hold the same layout), else the first. */
    static View shownById(View root, int id) {
        View found = shown(root, id);
        return found != null ? found : root.findViewById(id);
    }

    private static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the row of the list whose texts hold text. */
    public static void tapRow(Object where, int listId, String text) {
        AbsListView list = (AbsListView) shownById(AppHost.root(where), listId);
        int i = waitRow(where, listId, text);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
    }

    /** Taps what shows this text under the screen or view: its nearest clickable holder. */
    public static void tapText(Object where, String text) {
        AppHost.waitFor(where, text);
        View view = AppHost.withText(AppHost.root(where), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap for " + text);
        }
        view.performClick();
    }

    /** The JavaScriptObject a web screen registered as "android" on its WebView, as the page sees it. */
    public static JavaScriptObject bridge(Activity web) {
        android.webkit.WebView view = webView(web.getWindow().getDecorView());
        return (JavaScriptObject) shadowOf(view).getJavascriptInterface("android");
    }

    public static android.webkit.WebView webView(View root) {
        if (root instanceof android.webkit.WebView) {
            return (android.webkit.WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.webkit.WebView v = webView(((ViewGroup) root).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
