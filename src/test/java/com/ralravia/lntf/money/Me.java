package com.ralravia.lntf.money;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Steps the money tests share: open Me logged in, tap a Me grid item, a list row or a menu item, edit a field. */
final class Me {

    private Me() {
    }

    /** Starts the app, logs in through LoginActivity (seeded password) and opens the Me tab. */
    static MainActivity open(String mobile) {
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        AppHost.login(mobile);
        final int seen = AppHost.requests("getMyAccountSignInfoData").size();
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests("getMyAccountSignInfoData").size() > seen;
            }
        }, 15000);
        AppHost.idle(1500);
        AppHost.drain();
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
                    + " rows on " + screen.getClass().getSimpleName() + "; toast: " + AppHost.toast());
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

    /** Taps a row that opens an edit screen, types the text there, confirms, and hands the result back. */
    static void edit(Activity screen, int rowId, int editId, int doneId, String text) {
        screen.findViewById(rowId).performClick();
        Intent toEdit = AppHost.nextStarted();
        Activity edit = Robolectric.buildActivity(component(toEdit), toEdit).setup().get();
        AppHost.type(edit, editId, text);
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
}
