/*
 * Robolectric tests that drive the app's after-delivery order screens against StubServer through
 * the AppHost and Steps helpers. Most tests log in by account through Steps.orders, tap a button
 * on an order or delivery row, pick up the started screen with AppHost.follow, and wait for server
 * data to show before acting. Results are checked three ways: toasts, the request log
 * (AppHost.requests and waitRequest), and server rows read by table, key column, key value and
 * field through AppHost.stored. Server state is shared across tests, so setUp resets it before
 * each one.
 */
package com.ralravia.lntf.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.PayPasswordFirstSetActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.home_page.TotalLogisticsOrderDetailsActivity;
import com.ralravia.lntf.activity.home_page.ZhiLiangLogisticsActivity;
import com.ralravia.lntf.activity.my.B2BPayActivity;
import com.ralravia.lntf.activity.my.ConfirmSupplementAgreementActivity;
import com.ralravia.lntf.activity.my.OrderActivity;
import com.ralravia.lntf.activity.my.PaySpareMoneyActivity;
import com.ralravia.lntf.activity.my.SupplementAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 37-40 and N9: bank payment, supplement agreement, balance, logistics, the contract PDF. */
@RunWith(RobolectricTestRunner.class)
public class AfterDeliveryJobsTest {

    @Before
    public void setUp() {
        // The server must be running before reset, and reset must run before every test, because
        // the tests change stored fields such as agreestatus and needpayothermoney that later
        // tests assume start from their seeded values.
        AppHost.startServer();
        StubServer.reset();
    }

    /** Job 38: the buyer proposes a supplement agreement (order row's left button, target 6). */
    @Test
    public void buyerProposesSupplementAgreement() throws Exception {
        // Row numbers map to stored keys by their last digits: DD20174021 is orderid 4021 in the
        // stored checks below.
        OrderActivity orders = Steps.orders("13800000001");
        Steps.order(orders, "DD20174021").findViewById(R.id.left_button).performClick();
        // follow returns the next started activity, waiting up to the given limit for it, and is
        // typed by the assignment.
        SupplementAgreementActivity agreement = AppHost.follow(10000);
        AppHost.waitFor(agreement, "DD20174021");
        ((EditText) agreement.findViewById(R.id.agreement_weight_edit)).setText("200");
        ((EditText) agreement.findViewById(R.id.agreement_price_edit)).setText("3000");
        // The screen derives the total from the two fields as they change: weight 200 times price
        // 3000 gives 600000, which is also the stored agreetotalamount.
        assertEquals("600000", ((EditText) agreement.findViewById(R.id.agreement_total_price_text)).getText().toString());
        ((EditText) agreement.findViewById(R.id.agreement_remarks_edit)).setText("按实际品质加价");
        agreement.findViewById(R.id.payer_layout).performClick();
        // Confirming the payer picker without changing it keeps its first choice, which is stored
        // as agreepayer 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        agreement.findViewById(R.id.post_agreement_image).performClick();
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(agreement);
        // Submitting before the upload answer is applied would send no photo path, so the test
        // waits for the request and then idles so the response is handled.
        AppHost.waitRequest("UIController/upload.json");
        AppHost.idle(1000);
        agreement.findViewById(R.id.submit).performClick();
        AppHost.waitToast("补充协议已提交");
        // agreestatus moves from 1 after the proposal to 2 when the other side agrees. A sendback
        // resets it to 0.
        assertEquals("1", AppHost.stored("orders", "orderid", "4021", "agreestatus"));
        assertEquals("600000", AppHost.stored("orders", "orderid", "4021", "agreetotalamount"));
        assertEquals("0", AppHost.stored("orders", "orderid", "4021", "agreepayer"));
        assertTrue(AppHost.stored("orders", "orderid", "4021", "agreepath").contains("/uploads/"));
    }

    /** Job 38: the agreement photo from the camera is uploaded though the screen was recreated meanwhile. */
    @Test
    public void supplementAgreementCameraPhotoSurvivesRecreation() throws Exception {
        OrderActivity orders = Steps.orders("13800000001");
        Steps.order(orders, "DD20174021").findViewById(R.id.left_button).performClick();
        SupplementAgreementActivity agreement = AppHost.follow(10000);
        AppHost.waitFor(agreement, "DD20174021");
        agreement.findViewById(R.id.post_agreement_image).performClick();
        AppHost.tapInDialog("拍照");
        // The photo result arrives after the screen is rebuilt. The only check is that the upload
        // request is still sent.
        AppHost.takePhotoAcrossRecreation(agreement);
        AppHost.waitRequest("UIController/upload.json");
    }

    /** Job 38: the other side agrees (target 8) with its invoice photo; a balance is then due. */
    @Test
    public void otherSideAgreesToSupplement() throws Exception {
        OrderActivity orders = Steps.orders("13800000003");
        Steps.order(orders, "DD20174009").findViewById(R.id.right_button).performClick();
        ConfirmSupplementAgreementActivity confirm = AppHost.follow(10000);
        // 182500 is the agreement total the screen shows once the order is loaded.
        AppHost.waitFor(confirm, "182500");
        assertTrue(AppHost.texts(confirm.getWindow().getDecorView()).contains("对方付款"));
        String agreement = AppHost.stored("orders", "orderid", "4009", "agreepath");
        confirm.findViewById(R.id.invoice_imageview).performClick();
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(confirm);
        AppHost.waitRequest("UIController/upload.json");
        AppHost.idle(1000);
        confirm.findViewById(R.id.confirm_adopt).performClick();
        // Agreeing takes a second confirmation in a dialog.
        AppHost.tapInDialog("确定");
        AppHost.waitToast("补充协议已确认");
        assertEquals("2", AppHost.stored("orders", "orderid", "4009", "agreestatus"));
        assertEquals("1", AppHost.stored("orders", "orderid", "4009", "needpayothermoney"));
        // the photo is the invoice: it is stored as such and leaves the proposer's agreement as it was
        assertTrue(AppHost.stored("orders", "orderid", "4009", "invoicefile").contains("/uploads/"));
        assertEquals(agreement, AppHost.stored("orders", "orderid", "4009", "agreepath"));

        // the seller proposed to pay (我方付款): the buyer waits, and a payment of his is refused
        Steps.order(orders, "DD20174009");
        AppHost.waitFor(orders, "等待卖方支付余款");
        // Built directly from extras rather than a row tap, so the buyer (trader 1003) can try to
        // pay an order whose payer is someone else.
        B2BPayActivity pay = Robolectric.buildActivity(B2BPayActivity.class, new Intent().putExtra("orderid", "4009")
                .putExtra("orderstatus", "o7").putExtra("traderid", "1003")).setup().get();
        AppHost.waitFor(pay, "1500000元"); // the payer's (1001) balance
        AppHost.enterPayPassword(pay, "pay654321");
        AppHost.waitToast("只有付款方可以支付");
        // The refused payment leaves the balance still due.
        assertEquals("1", AppHost.stored("orders", "orderid", "4009", "needpayothermoney"));
        // the pay screen of an order the platform does not have says so and takes no tap on 支付
        B2BPayActivity gone = Robolectric.buildActivity(B2BPayActivity.class, new Intent().putExtra("orderid", "4999")
                .putExtra("orderstatus", "o7").putExtra("traderid", "1003")).setup().get();
        AppHost.waitToast("订单不存在");
        AppHost.tap(gone.findViewById(R.id.pay_textview));
        // A tap after the failed load must leave the pay button disabled rather than start a
        // payment.
        assertFalse(gone.findViewById(R.id.pay_textview).isEnabled());
        // the seller is offered 支付余款
        AppHost.login("13800000001");
        // Rebuilt with the same intent after switching login, so the same order list loads for the
        // seller.
        OrderActivity sellers = Robolectric.buildActivity(OrderActivity.class, orders.getIntent()).setup().get();
        assertEquals("支付余款", ((TextView) Steps.order(sellers, "DD20174009").findViewById(R.id.right_button)).getText().toString());
    }

    /** Job 38: the other side sends the agreement back; the order is open for a new one. */
    @Test
    public void otherSideDisagreesToSupplement() {
        OrderActivity orders = Steps.orders("13800000003");
        Steps.order(orders, "DD20174009").findViewById(R.id.right_button).performClick();
        final ConfirmSupplementAgreementActivity confirm = AppHost.follow(10000);
        AppHost.waitFor(confirm, "182500");
        confirm.findViewById(R.id.disagree).performClick();
        AppHost.tapInDialog("确定");
        // idleUntil runs the looper until the callable returns true or the limit passes. Here that
        // means until the confirm screen finishes after the sendback.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return confirm.isFinishing();
            }
        }, 15000);
        assertEquals("0", AppHost.stored("orders", "orderid", "4009", "agreestatus"));
        // After a sendback, agreestatus goes back to 0 and agreeresulttype records the refusal as
        // 2.
        assertEquals("2", AppHost.stored("orders", "orderid", "4009", "agreeresulttype"));
    }

    /** Job 39: the buyer pays the balance with a voucher photo; the app returns to MainActivity. */
    @Test
    public void buyerPaysBalanceWithVoucher() throws Exception {
        OrderActivity orders = Steps.orders("13800000001");
        Steps.order(orders, "DD20174012").findViewById(R.id.right_button).performClick();
        PaySpareMoneyActivity spare = AppHost.follow(10000);
        AppHost.waitFor(spare, "300000");
        // On this screen the disagree button starts the offline path: it opens the photo choice
        // for a payment voucher.
        spare.findViewById(R.id.disagree).performClick();
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(spare);
        // Picking the voucher uploads it, sends the offline pay request and returns to
        // MainActivity without further taps.
        Activity main = AppHost.follow(15000);
        assertTrue(main instanceof MainActivity);
        // waitRequest returns the matching request, whose body must carry the uploaded voucher's
        // path.
        assertTrue(AppHost.waitRequest("spareMoneyOffLinePay").contains("/uploads/"));
        assertEquals("0", AppHost.stored("orders", "orderid", "4012", "needpayothermoney"));
    }

    /** Job 37: the balance paid online: a wrong pay password is refused, the right one pays; then nothing is due. */
    @Test
    public void balancePaidOnlineWithPayPassword() {
        OrderActivity orders = Steps.orders("13800000001");
        Steps.order(orders, "DD20174012").findViewById(R.id.right_button).performClick();
        PaySpareMoneyActivity spare = AppHost.follow(10000);
        AppHost.waitFor(spare, "300000");
        // confirm_adopt is the online path: it opens the bank pay screen.
        spare.findViewById(R.id.confirm_adopt).performClick();
        B2BPayActivity pay = AppHost.follow(10000);
        // The status extra differs by who pays. Here the agreement said the other side pays,
        // making the buyer the payer.
        assertEquals("o71", pay.getIntent().getStringExtra("orderstatus")); // 对方付款: the buyer
        AppHost.waitFor(pay, "总金额");
        assertTrue(AppHost.texts(pay.getWindow().getDecorView()).contains("5000元"));

        // The wrong password must only toast and leave the page open, so the right one can be
        // entered on the same page.
        AppHost.enterPayPassword(pay, "000000");
        AppHost.waitToast("支付密码错误");
        AppHost.enterPayPassword(pay, "pay654321");
        AppHost.waitToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals("0", AppHost.stored("orders", "orderid", "4012", "needpayothermoney"));
        // The payment record names trader 1001 as initiator, the logged-in buyer's trader.
        assertEquals("1001", AppHost.stored("payments", "orderid", "4012", "initiatortraderid"));

        // the pay page opened again: nothing is due any more
        B2BPayActivity again = Robolectric.buildActivity(B2BPayActivity.class, new Intent(pay.getIntent())).setup().get();
        AppHost.waitFor(again, "订单号");
        AppHost.idle(1000);
        again.findViewById(R.id.pay_textview).performClick();
        // With nothing left due, the amount is 0 and the tap is refused before any request.
        assertEquals("付款金额需大于0", AppHost.toast());
        // Only the two password attempts reached getB2BPayResult. The reopened page's tap added
        // none.
        assertEquals(2, AppHost.requests("getB2BPayResult").size());
    }

    /** Job 37 from a finished order's ORDER_WK button (支付尾款): the bank payment of what is still due. */
    @Test
    public void orderRowPaysRestThroughB2B() {
        // The extra id selects the finished-orders tab, whose list is searched by row number next.
        OrderActivity orders = Steps.orders("13800000001", R.id.my_fragment_finishorder_layout);
        AppHost.row(orders, R.id.sales_order_complete_listview, "DD20174014").findViewById(R.id.button).performClick();
        B2BPayActivity pay = AppHost.follow(10000);
        assertEquals("4014", pay.getIntent().getStringExtra("orderid"));
        AppHost.waitFor(pay, "总金额");
        assertTrue(AppHost.texts(pay.getWindow().getDecorView()).contains("3000元"));
        AppHost.enterPayPassword(pay, "pay654321");
        AppHost.waitToast("支付成功");
        assertEquals("0", AppHost.stored("orders", "orderid", "4014", "needpayothermoney"));
    }

    /** Job 37: a signed trader's user with no pay password set is sent from the bank payment to set one first; nothing is paid. */
    @Test
    public void payWithoutPayPasswordLeadsToFirstSet() {
        // This account's trader is signed with the bank but the user has no pay password.
        OrderActivity orders = Steps.orders("13800000005", R.id.my_fragment_finishorder_layout);
        AppHost.row(orders, R.id.sales_order_complete_listview, "DD20174014").findViewById(R.id.button).performClick();
        final B2BPayActivity pay = AppHost.follow(10000);
        AppHost.waitFor(pay, "总金额");
        // Taps are repeated until an activity start is queued, since the page may need more
        // loading before a tap acts. peekNextStartedActivity leaves the start queued, so follow
        // below still receives it.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View button = pay.findViewById(R.id.pay_textview);
                // The button must stay enabled on each poll; being sent to set a password must not
                // come from a disabled page.
                assertTrue(button.isEnabled());
                button.performClick();
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        }, 15000);
        assertTrue(AppHost.follow(10000) instanceof PayPasswordFirstSetActivity);
        // No payment request was sent and the balance is still due.
        assertTrue(AppHost.requests("getB2BPayResult").isEmpty());
        assertEquals("1", AppHost.stored("orders", "orderid", "4014", "needpayothermoney"));
    }

    /** Job 37: an amount typed and wiped out again is not paid; the empty box is refused. */
    @Test
    public void clearedAmountIsNotPaid() {
        AppHost.login("13800000001");
        // Opened directly with order 5006 and status j4, a case where the amount is typed by the
        // user.
        B2BPayActivity pay = Robolectric.buildActivity(B2BPayActivity.class, new Intent().putExtra("orderid", "5006")
                .putExtra("orderstatus", "j4").putExtra("traderid", "1001")).setup().get();
        AppHost.waitFor(pay, "支付金额");
        RecyclerView rows = (RecyclerView) pay.findViewById(R.id.recyclerview);
        // Adapter position 1 holds the amount box. It is bound only after waitFor has seen the
        // page load.
        EditText amount = (EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textview4);
        amount.setText("5");
        // Typing then clearing covers the box being emptied after holding a valid value, not just
        // never filled.
        amount.setText("");
        pay.findViewById(R.id.pay_textview).performClick();
        // The empty amount is refused with a toast.
        assertEquals("支付金额有误,请重新输入", AppHost.toast());
    }

    /** Job 37: a payer not signed with the bank calls the service line from the pay page's last row. */
    @Test
    public void unsignedPayerCallsServiceFromPayPage() {
        OrderActivity orders = Steps.orders("13800000002", R.id.my_fragment_finishorder_layout);
        AppHost.row(orders, R.id.sales_order_complete_listview, "DD20174027").findViewById(R.id.button).performClick();
        B2BPayActivity pay = AppHost.follow(10000);
        AppHost.waitFor(pay, "未与银行签约，不能线上支付");
        ((RecyclerView) pay.findViewById(R.id.recyclerview)).scrollToPosition(3);
        AppHost.waitFor(pay, "如有问题,请拨打客服电话:4001234567");
        AppHost.find(pay.getWindow().getDecorView(), "如有问题,请拨打客服电话:4001234567").performClick();
        AppHost.tapInDialog("呼叫");
        // Confirming the call dialog starts an intent whose data is the tel: URI of the number
        // shown in the row.
        assertEquals("tel:4001234567", AppHost.nextStarted().getDataString());
    }

    /** Job 40: a delivery row books logistics (置粮物流) or tracks its logistics order (查看物流). */
    @Test
    public void deliveryLogistics() {
        OrderActivity orders = Steps.orders("13800000001");
        // Steps.deliveries opens the delivery records of the given order.
        Activity records = Steps.deliveries(orders, "DD20174004");
        assertEquals("稻", ((TextView) records.findViewById(R.id.crops_name)).getText().toString()); // a rice order
        // The row is chosen by button text and view id. Order 4 leads to delivery 5002.
        ZhiLiangLogisticsActivity book = Steps.tapDelivery(records, "置粮物流", R.id.logistics);
        assertEquals("5002", book.getIntent().getStringExtra("INTENT_DELIVERY_ID"));

        records = Steps.deliveries(orders, "DD20174012");
        TotalLogisticsOrderDetailsActivity track = Steps.tapDelivery(records, "查看物流", R.id.logistics);
        // Tracking first asks the server for the logistics order number of delivery 5012. That
        // number is then passed on in the intent.
        assertTrue(AppHost.requests("getORDER_NUM").get(0).contains("\"deliveryid\":\"5012\""));
        assertEquals("WL20171025002", track.getIntent().getStringExtra("LOGISTICS_ORDER_NUM"));
        assertEquals("5012", track.getIntent().getStringExtra("INTENT_DELIVERY_ID"));
        // The tracking screen loads the logistics order's details after starting.
        AppHost.waitFor(track, "王采购"); // the logistics order's consignor
    }

    /** N9: the order's contract link downloads the PDF from the stand-in and PDFActivity shows it. */
    @Test
    public void contractPdfIsDownloadedAndShown() throws Exception {
        OrderActivity orders = Steps.orders("13800000001");
        Steps.order(orders, "DD20174012").findViewById(R.id.contract_text).performClick();
        final PDFActivity pdf = AppHost.follow(10000);
        // The screen writes the download to PDF_TEMP.pdf in the app's files directory. The test
        // polls that file.
        final File file = new File(pdf.getFilesDir(), "PDF_TEMP.pdf");
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A non-empty file shows the download has started writing. The idle that follows
                // gives it time to finish and to be opened.
                return file.length() > 0;
            }
        }, 15000);
        AppHost.idle(1000);
        // The contract's file name comes from the order, and it is fetched with a GET.
        assertTrue(AppHost.requests("ZLW20171022012.pdf").get(0).startsWith("GET"));
        // ISO-8859-1 maps each byte to one char, so binary PDF content decodes without errors and
        // the %PDF header can be compared.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // The screen stays open after showing the file.
        assertTrue(!pdf.isFinishing());
    }

    /** N9: when the user refuses the storage permission, the loading dialog closes. */
    @Test
    public void contractPdfWithStorageRefused() throws Exception {
        OrderActivity orders = Steps.orders("13800000001");
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both storage permissions are denied before the tap, so the screen must ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        Steps.order(orders, "DD20174012").findViewById(R.id.contract_text).performClick();
        PDFActivity pdf = AppHost.follow(10000);
        // The loading dialog is already showing while the permission answer is pending.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The test delivers the refusal itself by calling the result callback with both
        // permissions denied.
        pdf.onRequestPermissionsResult(100, storage, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("您已拒绝该权限，无法查看PDF，请手动打开该权限", AppHost.toast());
        // The refusal closes the dialog as well as showing the toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
