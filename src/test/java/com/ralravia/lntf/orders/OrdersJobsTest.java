package com.ralravia.lntf.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.my.NewDeliveryActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.my.OrderActivity;
import com.ralravia.lntf.activity.my.Purchase_Confirm_ContractActivity;
import com.ralravia.lntf.activity.my.Purchase_Payment_DepositActivity;
import com.ralravia.lntf.activity.my.Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.my.Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_NewDeliveryActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_New_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Confirm_Order_Activity;
import com.ralravia.lntf.data.db.SearchRecord;
import com.ralravia.lntf.fragment.my.OrderAllOrderFragment;
import com.ralravia.lntf.fragment.my.OrderDoingFragment;
import com.ralravia.lntf.view.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 26-33: my orders, from the Me tab's counters through the order list's row buttons. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

    @Before
    public void setUp() {
        AppHost.startServer();
        StubServer.reset();
    }

    /** Me › 进行中 as that user, the order's action button, and the screen it opens once that shows text. */
    private static <T extends Activity> T action(String mobile, String ordernumber, String text) {
        OrderActivity orders = Ui.orders(mobile, R.id.my_fragment_doingorder_layout);
        Ui.order(orders, ordernumber).findViewById(R.id.right_button).performClick();
        T screen = AppHost.follow(10000);
        AppHost.waitFor(screen, text);
        return screen;
    }

    private static String status(String orderid) {
        return AppHost.stored("orders", "orderid", orderid, "orderstatus");
    }

    /** Job 26: each tab lists the trader's orders for its state; a search lists matches and keeps the keyword. */
    @Test
    public void listAndSearchMyOrders() {
        OrderActivity orders = Ui.orders("13800000001", R.id.my_fragment_allorder_layout);
        AppHost.row(orders, R.id.sales_order_complete_listview, "DD20174003");
        assertTrue(AppHost.waitRequest("getSalesOrder.json").contains("\"traderid\":\"1001\""));
        orders.viewPager.setCurrentItem(2);
        AppHost.row(orders, R.id.sales_order_complete_listview, "DD20174005");
        assertTrue(AppHost.waitRequest("\"orderstatus\":\"11\"").contains("getSalesOrder.json"));

        orders.findViewById(R.id.order_search_imageview).performClick();
        ((EditText) orders.findViewById(R.id.search_edittext)).setText("4003");
        orders.findViewById(R.id.right_imageview).performClick();
        AppHost.row(orders, R.id.search_listview, "DD20174003");
        assertNull(AppHost.findRow(orders.getWindow().getDecorView(), R.id.search_listview, "DD20174001"));
        assertTrue(AppHost.waitRequest("\"searchkey\":\"4003\"").contains("getSalesOrder.json"));

        orders.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        List<SearchRecord> kept = DataSupport.where("userid = ?", "1001").find(SearchRecord.class);
        assertEquals("4003", kept.get(0).getRecord());
        orders.findViewById(R.id.order_search_imageview).performClick();
        assertEquals("4003", ((ListView) orders.findViewById(R.id.search_listview)).getAdapter().getItem(0));
        ((EditText) orders.findViewById(R.id.search_edittext)).setText("营口库"); // a warehouse order's title
        orders.findViewById(R.id.right_imageview).performClick();
        AppHost.row(orders, R.id.search_listview, "CD20171114010");
    }

    /** The view of the order tab of that class. */
    private static View tab(OrderActivity orders, Class<?> type) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Job 26: a pull-to-refresh of the order list that fails on the network folds back and can be pulled again. */
    @Test
    public void failedOrderRefreshCanBePulledAgain() {
        OrderActivity orders = Ui.orders("13800000001", R.id.my_fragment_allorder_layout);
        AppHost.row(orders, R.id.sales_order_complete_listview, "DD20174003");
        View pull = tab(orders, OrderAllOrderFragment.class).findViewById(R.id.food_refresh_view);
        StubServer.stop();
        try {
            AppHost.drag(pull, 600);
            AppHost.waitFor(pull, "下拉刷新");
        } finally {
            StubServer.start();
        }
        StubServer.clearRequests();
        AppHost.drag(pull, 600);
        AppHost.waitRequest("getSalesOrder.json");
    }

    /** Job 26: 进行中 shown again before its orders arrived loads them once and leaves no loading dialog behind. */
    @Test
    public void tabShownAgainBeforeItsOrdersArrive() {
        OrderActivity orders = Ui.orders("13800000001", R.id.my_fragment_allorder_layout);
        orders.viewPager.setCurrentItem(1);
        Dialog loading = ShadowDialog.getLatestDialog();
        orders.viewPager.setCurrentItem(0);
        orders.viewPager.setCurrentItem(1);
        final ListView doing = (ListView) tab(orders, OrderDoingFragment.class).findViewById(R.id.sales_order_complete_listview);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return doing.getCount() > 0;
            }
        }, 15000);
        assertFalse(loading.isShowing());
        assertEquals(1, AppHost.requests("\"orderstatus\":\"on\"").size());
    }

    /** Job 28: the seller cancels a new order (left button); the order leaves the running orders. */
    @Test
    public void cancelAnOrder() {
        OrderActivity orders = Ui.orders("13800000001", R.id.my_fragment_doingorder_layout);
        Ui.order(orders, "DD20174001").findViewById(R.id.left_button).performClick();
        AppHost.waitToast("取消成功");
        assertTrue(orders.isFinishing());
        assertEquals("-1", status("4001"));
    }

    /** Job 28: the buyer finishes a delivered trade (right button, target 6); it moves to 已完成. */
    @Test
    public void finishATrade() {
        OrderActivity orders = Ui.orders("13800000001", R.id.my_fragment_doingorder_layout);
        Ui.order(orders, "DD20174021").findViewById(R.id.right_button).performClick();
        AppHost.waitToast("交易完成");
        assertTrue(orders.isFinishing());
        assertEquals("11", status("4021"));
    }

    /** Job 29: the seller confirms an order: deposit timing and amount, contract number, a contract photo. */
    @Test
    public void sellerConfirmsOrder() throws Exception {
        Seller_Confirm_Order_Activity confirm = action("13800000001", "DD20174001", "860000");
        assertTrue(AppHost.shows(confirm, "出库质检") && AppHost.shows(confirm, "增值税专用发票") && AppHost.shows(confirm, "辽宁"));
        confirm.findViewById(R.id.confirm_contract_text).performClick();   // deposit timing never picked
        assertEquals("请您选择 定金缴纳时机", AppHost.toast());
        confirm.findViewById(R.id.pay_time_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        ((EditText) confirm.findViewById(R.id.priceEdit)).setText("86000");
        ((EditText) confirm.findViewById(R.id.contract_number2)).setText("HT4001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        confirm.findViewById(R.id.contract_image).findViewById(R.id.pager_image).performClick();
        AppHost.tapInDialog("添加合同");
        AppHost.tapInDialog("相册");
        AppHost.pickPhoto(confirm);
        AppHost.waitRequest("UIController/upload.json");
        AppHost.idle(1000);
        confirm.findViewById(R.id.confirm_contract_text).performClick();
        AppHost.waitToast("操作成功");
        String posted = AppHost.waitRequest("postConfirmOrder.json");
        assertTrue(posted, posted.contains("\"contractnumber\":\"HT4001\"") && posted.contains("/uploads/"));
        assertEquals("2", status("4001"));
        assertEquals("86000", AppHost.stored("orders", "orderid", "4001", "earnest"));
    }

    /** Job 29: the timing confirmed on the roller is sent, though the roller was opened again and cancelled. */
    @Test
    public void sellerConfirmSendsConfirmedTiming() throws Exception {
        Seller_Confirm_Order_Activity confirm = action("13800000001", "DD20174001", "860000");
        confirm.findViewById(R.id.pay_time_layout).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.timeWheel)).setCurrentItem(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        confirm.findViewById(R.id.pay_time_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        ((EditText) confirm.findViewById(R.id.contract_number2)).setText("HT4001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        confirm.findViewById(R.id.contract_image).findViewById(R.id.pager_image).performClick();
        AppHost.tapInDialog("添加合同");
        AppHost.tapInDialog("相册");
        AppHost.pickPhoto(confirm);
        AppHost.waitRequest("UIController/upload.json");
        AppHost.idle(1000);
        confirm.findViewById(R.id.confirm_contract_text).performClick();
        AppHost.waitToast("操作成功");
        assertEquals("2", AppHost.stored("orders", "orderid", "4001", "depositpaypoint")); // 提货前
    }

    /** Job 29 (gdmode 1): the seller confirms a self-support order; its form loads and the order advances. */
    @Test
    public void sellerConfirmsSelfSupportOrder() {
        OrderActivity orders = Ui.orders("13800000003", R.id.my_fragment_allorder_layout);
        Ui.order(orders, "DD20174022").findViewById(R.id.right_button).performClick();
        Activity confirm = AppHost.follow(10000);
        assertEquals(Self_Support_Seller_Confirm_Order_Activity.class, confirm.getClass());
        AppHost.waitFor(confirm, "北方粮食贸易有限公司");
        assertEquals("129000.00", ((TextView) confirm.findViewById(R.id.pay_bond_edit)).getText().toString());
        assertEquals(View.GONE, confirm.findViewById(R.id.contract_layout1).getVisibility()); // own contract (1): its PDF shows
        ((EditText) confirm.findViewById(R.id.contract_number2)).setText("HT4022");
        confirm.findViewById(R.id.confirm_contract_text).performClick();
        AppHost.tapInDialog("确定");
        AppHost.waitToast("操作成功");
        assertTrue(AppHost.waitRequest("postConfirmOrder.json").contains("\"contractnumber\":\"HT4022\""));
        assertEquals("2", status("4022"));
    }

    /** Job 30: the buyer accepts the contract (target 2); the order moves on to the deposits. */
    @Test
    public void buyerConfirmsContract() {
        Purchase_Confirm_ContractActivity confirm = action("13800000001", "DD20174002", "590000");
        ((EditText) confirm.findViewById(R.id.contract_number2)).setText("HT20171111001");
        confirm.findViewById(R.id.confirm_contract_text).performClick();
        AppHost.tapInDialog("确定");
        AppHost.waitToast("合同已确认");
        assertTrue(confirm.isFinishing());
        assertEquals("3", status("4002"));
    }

    /** Job 30, reject: the contract goes back to the seller, whose row offers 确认订单 again. */
    @Test
    public void buyerRejectsContract() {
        Purchase_Confirm_ContractActivity confirm = action("13800000001", "DD20174002", "590000");
        AppHost.find(confirm.getWindow().getDecorView(), "驳回").performClick();
        AppHost.waitToast("合同已退回卖方");
        assertTrue(confirm.isFinishing());
        assertEquals("14", status("4002"));
    }

    /** Job 33: the buyer applies for a delivery (target 5) with quantity and unit price. */
    @Test
    public void startADelivery() {
        NewDeliveryActivity delivery = action("13800000001", "DD20174023", "DD20174023");
        ((EditText) delivery.findViewById(R.id.actual_settlement_amount_edit)).setText("7");
        ((EditText) delivery.findViewById(R.id.price)).setText("2950");
        delivery.findViewById(R.id.is_last_layout).performClick();
        delivery.findViewById(R.id.apply_delivery).performClick();
        AppHost.waitToast("申请交收成功");
        String posted = AppHost.waitRequest("postNewDelivery.json");
        assertTrue(posted, posted.contains("\"amount\":\"7\"") && posted.contains("\"price\":\"2950\""));
        assertEquals("4023", AppHost.stored("deliveries", "applydeliveryamount", "7", "orderid"));
    }

    /** Job 33: a quantity typed from its point (".5") is priced, not a crash. */
    @Test
    public void deliveryQuantityTypedFromPoint() {
        NewDeliveryActivity delivery = action("13800000001", "DD20174023", "DD20174023");
        ((EditText) delivery.findViewById(R.id.actual_settlement_amount_edit)).setText(".");
        ((EditText) delivery.findViewById(R.id.actual_settlement_amount_edit)).setText(".5");
        assertEquals("1475", ((TextView) delivery.findViewById(R.id.payment_price)).getText().toString());
    }

    /** Job 33 (self-support): a quantity typed from its point, ".5", gives the total once the digit follows. */
    @Test
    public void selfSupportDeliveryQuantityTypedFromThePoint() {
        Self_Support_NewDeliveryActivity delivery = action("13800000001", "DD20174025", "DD20174025");
        EditText amount = (EditText) delivery.findViewById(R.id.actual_settlement_amount_edit);
        amount.setText(".");
        amount.append("5");
        assertEquals("860", ((TextView) delivery.findViewById(R.id.payment_price)).getText().toString());
    }

    /** Job 27: a row opens the three-tab details; its contract link downloads the PDF; its voucher opens. */
    @Test
    public void orderDetailsAndProofs() {
        OrderActivity orders = Ui.orders("13800000001", R.id.my_fragment_allorder_layout);
        Ui.order(orders, "DD20174021").findViewById(R.id.content_layout).performClick();
        OrderDetailActivity detail = AppHost.follow(10000);
        AppHost.waitFor(detail, "商品基本信息");
        AppHost.waitFor(detail, "南方饲料有限公司"); // 供应商 and its phone
        assertTrue(AppHost.shows(detail, "13800000003") && AppHost.shows(detail, "增值税专用发票") && !AppHost.shows(detail, "null"));
        assertEquals("销售", ((TextView) detail.findViewById(R.id.guadan_type_text)).getText().toString()); // names, not codes
        assertEquals("已确认", ((TextView) detail.findViewById(R.id.contract_status_text)).getText().toString());
        assertTrue(AppHost.waitRequest("getOrderDetail.json").contains("\"orderid\":\"4021\""));

        Ui.order(orders, "DD20174021").findViewById(R.id.contract_text).performClick();
        PDFActivity pdf = AppHost.follow(10000);
        assertFalse(pdf.isFinishing());
        AppHost.waitRequest("ZLW20171021021.pdf");
        Ui.order(orders, "DD20174022").findViewById(R.id.contract_text).performClick(); // the platform contract
        pdf = AppHost.follow(10000);
        assertFalse(pdf.isFinishing());
        AppHost.waitRequest("contractimg/contract.pdf");
        Ui.order(orders, "DD20174021").findViewById(R.id.see_payment_voucher).performClick();
        LogisticsImgActivity voucher = AppHost.follow(10000);
        assertTrue(voucher.getIntent().getStringExtra("IMAGE_URL").endsWith("dj4021.jpg"));
        Ui.order(orders, "DD20174023").findViewById(R.id.see_payment_voucher).performClick();
        voucher = AppHost.follow(10000);
        assertTrue(voucher.getIntent().getStringExtra("IMAGE_URL").endsWith("dj4023.jpg"));
    }

    /** Job 31: the buyer pays the deposit offline (target 4) with a voucher photo; the stand-in records it. */
    @Test
    public void buyerPaysDepositWithVoucher() throws Exception {
        Purchase_Payment_DepositActivity pay = action("13800000003", "DD20174003", "线下支付");
        assertTrue(AppHost.shows(pay, "出库质检") && AppHost.shows(pay, "增值税专用发票") && AppHost.shows(pay, "黑龙江"));
        // online, the bank page asks for the amount typed
        ((EditText) pay.findViewById(R.id.price2)).setText("30000");
        pay.findViewById(R.id.confirm_contract_text).performClick();
        AppHost.waitFor(AppHost.follow(10000), "30000元");
        ((EditText) pay.findViewById(R.id.price2)).setText("36000");
        pay.findViewById(R.id.line_bottom_pay).performClick();
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(pay);
        AppHost.waitToast("买方定金");
        assertTrue(AppHost.waitRequest("saveOrderinfoByorderidfordj.json").contains("/uploads/"));
        assertEquals("1", AppHost.stored("orders", "orderid", "4003", "djstatus"));
    }

    /** Job 32: the seller pays the performance bond offline (target 3); the stand-in records it. */
    @Test
    public void sellerPaysBondOffline() {
        Seller_Payment_Bond_Activity bond = action("13800000001", "DD20174003", "360000");
        assertTrue(AppHost.shows(bond, "出库质检") && AppHost.shows(bond, "增值税专用发票") && AppHost.shows(bond, "黑龙江"));
        assertEquals("72000元", ((TextView) bond.findViewById(R.id.ensure_sum)).getText().toString()); // total × payscale 0.2
        payBondOffline(bond, "4003", "72000");
    }

    /** Confirms the offline bond on a bond screen; the screen closes and the stand-in records the bond the page shows. */
    private static void payBondOffline(Activity bond, String orderid, String amount) {
        View offline = bond.findViewById(R.id.line_bottom_pay);
        (offline.getVisibility() == View.VISIBLE ? offline : bond.findViewById(R.id.i_line_bottom_pay)).performClick();
        AppHost.tapInDialog("确认");
        AppHost.waitToast("卖方保证金");
        assertTrue(bond.isFinishing());
        assertEquals("1", AppHost.stored("orders", "orderid", orderid, "bzjstatus"));
        assertEquals(amount, AppHost.stored("orders", "orderid", orderid, "sellfrozendeposit"));
    }

    /** Job 32 (target 13): before the buyer's deposit, the self-support seller's bond: the bank page asks the page's amount; paid offline. */
    @Test
    public void selfSupportSellerPaysBondOfflineBeforeTheDeposit() {
        Self_Support_Seller_Payment_Bond_Activity bond = action("13800000003", "DD20174024", "860000");
        bond.findViewById(R.id.confirm_contract_text).performClick(); // online, the bank page asks total × payscale 0.2
        AppHost.waitFor(AppHost.follow(10000), "172000元");
        payBondOffline(bond, "4024", "172000");
    }

    /** Job 32 (target 17): with the buyer's deposit paid, the self-support seller pays the bond offline with a voucher. */
    @Test
    public void selfSupportSellerPaysBondWithVoucher() throws Exception {
        Self_Support_New_Seller_Payment_Bond_Activity bond = action("13800000003", "DD20174026", "860000");
        ((EditText) bond.findViewById(R.id.price2)).setText("86000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        bond.findViewById(R.id.line_bottom_pay).performClick();
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(bond);
        AppHost.waitToast("卖方保证金");
        assertTrue(bond.isFinishing());
        assertTrue(AppHost.waitRequest("saveOrderinfoByorderidfordj.json").contains("\"price\":\"86000\""));
        assertEquals("1", AppHost.stored("orders", "orderid", "4026", "bzjstatus"));
        assertTrue(AppHost.stored("orders", "orderid", "4026", "bzjimg").contains("/uploads/"));
    }

    /** An empty contract number is refused on the buyer's contract screen and nothing is sent. */
    @Test
    public void emptyContractNumberSendsNothing() {
        Purchase_Confirm_ContractActivity confirm = action("13800000001", "DD20174002", "590000");
        ((EditText) confirm.findViewById(R.id.contract_number2)).setText(" ");
        confirm.findViewById(R.id.confirm_contract_text).performClick();
        AppHost.waitToast("请输入合同编号");
        AppHost.idle(500);
        assertTrue(AppHost.requests("purchaseConfirm").isEmpty());
        assertEquals("2", status("4002"));
    }

    /** Job 27: turning the device rebuilds the order details screen with its pages, not a crash. */
    @Test
    public void orderDetailsSurviveRecreation() {
        OrderActivity orders = Ui.orders("13800000001", R.id.my_fragment_allorder_layout);
        Ui.order(orders, "DD20174021").findViewById(R.id.content_layout).performClick();
        ActivityController<OrderDetailActivity> detail =
                Robolectric.buildActivity(OrderDetailActivity.class, AppHost.nextStarted()).setup();
        AppHost.waitFor(detail.get(), "南方饲料有限公司");
        detail.recreate();
        AppHost.waitFor(detail.get(), "粮食指标");
    }
}
