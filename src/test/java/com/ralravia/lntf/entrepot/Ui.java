package com.ralravia.lntf.entrepot;

import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.OrderActivity;

import java.util.ArrayList;
import java.util.List;

/** Small steps the job tests share: open Me logged in, click by text, read lists. */
public final class Ui {

    private Ui() {
    }

    /** Starts the app, logs in, and opens the Me tab, as a user does before reaching the orders. */
    public static MainActivity me(String account) {
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        AppHost.idle(500);
        AppHost.login(account);
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(1500);
        AppHost.drain();
        return main;
    }

    /** Me › 全部 (all orders). */
    public static OrderActivity allOrders(MainActivity main) {
        main.findViewById(R.id.my_fragment_allorder_layout).performClick();
        return AppHost.follow(5000);
    }

    /** Clicks the nearest clickable view that holds a visible text equal to text. */
    public static void click(View root, String text) {
        View v = AppHost.find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppHost.texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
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
}
