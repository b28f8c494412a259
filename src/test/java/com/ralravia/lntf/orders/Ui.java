package com.ralravia.lntf.orders;

import android.view.View;
import android.widget.EditText;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.OrderActivity;

import java.util.concurrent.Callable;

/** Steps of the order tests: reach the order list the real way, find an order by the search. */
final class Ui {

    private Ui() {
    }

    /** Launches the app, Me tab, taps the order counter, logs in where it asks, Me again, the counter again. */
    static OrderActivity orders(String mobile, int counterId) {
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(500);
        AppHost.drain();
        main.findViewById(counterId).performClick();
        AppHost.login((LoginActivity) AppHost.follow(10000), mobile);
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

    /** The order row with this order number, found as a user does in a long list: by the search. */
    static View order(OrderActivity orders, String ordernumber) {
        View shown = AppHost.findRow(orders.getWindow().getDecorView(), R.id.search_listview, ordernumber);
        if (shown == null || shown.findViewById(R.id.content_layout) == null) {
            orders.findViewById(R.id.order_search_imageview).performClick();
            ((EditText) orders.findViewById(R.id.search_edittext)).setText(ordernumber);
            orders.findViewById(R.id.right_imageview).performClick();
        }
        return AppHost.row(orders, R.id.search_listview, ordernumber, R.id.content_layout);
    }
}
