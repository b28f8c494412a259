package com.ralravia.lntf.delivery;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.OrderActivity;

/** Steps the delivery tests share: reach the orders and delivery records the real way. */
final class Steps {

    private Steps() {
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
        AppHost.drain();
        main.findViewById(counterId).performClick();
        AppHost.login((LoginActivity) AppHost.follow(10000), mobile);
        // the login took the user back to the home tab; Me loads the user's data when shown again
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(1500);
        main.findViewById(counterId).performClick();
        return AppHost.follow(10000);
    }

    /** On the order list: searches the order number and returns its row in the search list. */
    static View order(OrderActivity orders, String ordernumber) {
        orders.findViewById(R.id.order_search_imageview).performClick();
        // the keyword without "DD", so that the row found is the order and not the kept keyword
        ((EditText) orders.findViewById(R.id.search_edittext)).setText(ordernumber.substring(2));
        orders.findViewById(R.id.right_imageview).performClick();
        return AppHost.row(orders, R.id.search_listview, ordernumber);
    }

    /** Me, orders, the order's row, its delivery records (DeliveryRecordActivity). */
    static Activity deliveries(String mobile, String ordernumber) {
        return deliveries(orders(mobile), ordernumber);
    }

    static Activity deliveries(OrderActivity orders, String ordernumber) {
        order(orders, ordernumber).findViewById(R.id.content_layout).performClick();
        Activity records = AppHost.follow(10000);
        AppHost.waitFor(records, "交易编号");
        return records;
    }

    /** Taps the action of the delivery row whose texts hold text, and opens the screen it starts. */
    static <T extends Activity> T tapDelivery(Activity records, String rowText, int buttonId) {
        AppHost.row(records, R.id.listview, rowText).findViewById(buttonId).performClick();
        return AppHost.follow(10000);
    }
}
