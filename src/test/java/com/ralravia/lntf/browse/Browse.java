package com.ralravia.lntf.browse;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.activity.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Steps the browse tests share: open the main screen and a tab, read and tap rows. */
final class Browse {

    private Browse() {
    }

    /** The main screen on its home tab, once the sale listings have arrived. */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitFor(main.getWindow().getDecorView(), "辽宁二等玉米 散装 现货");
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

    /** Waits until the stand-in has seen n requests whose line holds part. */
    static String waitRequest(final String part, final int n) {
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests(part).size() >= n;
            }
        }, 10000);
        AppHost.idle(1500);
        List<String> seen = AppHost.requests(part);
        return seen.get(seen.size() - 1);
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
}
