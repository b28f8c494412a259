/*
 * Drives buyer and seller actions on delivery records under Robolectric. Each test reaches the
 * records screen through the shared Steps helpers, taps one row's button and fills in the screen
 * that opens. It then checks the toast, the request the stub server logged and the delivery's
 * stored status. Because the host is restarted and the stub server reset before every test, the
 * statuses read back (2, 3, 4 and 5) always start from the same seeded deliveries.
 */
package com.ralravia.lntf.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.my.Buyers_Check_Result_Activity;
import com.ralravia.lntf.activity.my.ConfirmAcceptanceActivity;
import com.ralravia.lntf.activity.my.ConfirmPaymentActivity;
import com.ralravia.lntf.activity.my.PaymentPriceDepositActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_ConfirmPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Jobs 34-36: a delivery row's action, from Me, orders, order DD20174004, its delivery records. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {

    @Before
    public void setUp() {
        // Starting the host and then resetting the stub server gives each test the same seeded
        // orders, so a status changed by one test is never seen by another.
        AppHost.startServer();
        StubServer.reset();
    }

    /** Job 34: the buyer pays the goods deposit offline with a voucher photo (N10: its upload). */
    @Test
    public void buyerPaysGoodsDepositWithVoucher() throws Exception {
        Activity records = Steps.deliveries("13800000001", "DD20174004");
        // The type of the screen is inferred from the assignment, so a different screen opening
        // would fail with a ClassCastException rather than an assertion.
        PaymentPriceDepositActivity pay = Steps.tapDelivery(records, "支付货款定金", R.id.button);
        // Rows with the same action text are told apart by the delivery id the row passes on; the
        // deposit row is delivery 5001.
        assertEquals("5001", pay.getIntent().getStringExtra("deliveryid"));
        // The amounts load after the screen opens, so nothing is asserted until this label is
        // shown.
        AppHost.waitFor(pay, "我已线下支付");
        assertTrue(AppHost.texts(pay.getWindow().getDecorView()).contains("59000")); // 20% of 100 t x 2950
        ((EditText) pay.findViewById(R.id.payment_price_edit)).setText("59000");
        // The pay button opens the photo dialog first; the payment request is sent only after the
        // voucher upload.
        pay.findViewById(R.id.i_line_bottom_pay).performClick();
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(pay);
        AppHost.waitToast("操作成功");
        assertTrue(AppHost.requests("UIController/upload.json").get(0).contains("modelForder"));
        String paid = AppHost.requests("paymentPriceDeposit_Net_PayMent").get(0);
        // The uploaded path and the typed amount must travel in the same payment request.
        assertTrue(paid, paid.contains("/uploads/") && paid.contains("59000"));
        // Once the deposit is accepted, this delivery's stored status becomes 2.
        assertEquals("2", AppHost.stored("deliveries", "deliveryid", "5001", "deliverystatus"));
        assertTrue(pay.isFinishing());
    }

    /** Job 35: the buyer (a VIP) pays the goods of an accepted delivery from the account. */
    @Test
    public void buyerPaysForTheGoods() {
        Activity records = Steps.deliveries("13800000001", "DD20174004");
        ConfirmPaymentActivity pay = Steps.tapDelivery(records, "支付货款", R.id.button);
        assertEquals("5006", pay.getIntent().getStringExtra("deliveryid"));
        AppHost.waitFor(pay, "我已线上支付");
        assertEquals("118000", ((TextView) pay.findViewById(R.id.payment_password)).getText().toString()); // 147500 less the 29500 deposit
        // On this screen the view with this id is the one that submits the payment.
        pay.findViewById(R.id.i_confirm_contract_text).performClick();
        AppHost.waitToast("支付成功");
        assertTrue(AppHost.waitRequest("postConfirmPayment_Payment").contains("118000"));
        // An online goods payment moves the delivery to status 5.
        assertEquals("5", AppHost.stored("deliveries", "deliveryid", "5006", "deliverystatus"));
        assertTrue(pay.isFinishing());
    }

    /** Job 35: on a self-support order (平台自营) the goods are paid on Self_Support_ConfirmPaymentActivity. */
    @Test
    public void buyerPaysSelfSupportGoods() {
        // Another order is used here because its rows open the self-support screen instead of
        // ConfirmPaymentActivity.
        Activity records = Steps.deliveries("13800000001", "DD20174013");
        Self_Support_ConfirmPaymentActivity pay = Steps.tapDelivery(records, "支付货款", R.id.button);
        AppHost.waitFor(pay, "我已线上支付");
        assertEquals("68800", ((TextView) pay.findViewById(R.id.payment_password)).getText().toString());
        pay.findViewById(R.id.i_confirm_contract_text).performClick();
        AppHost.waitToast("支付成功");
        // Status 5 is the same final state that the ordinary goods payment reaches.
        assertEquals("5", AppHost.stored("deliveries", "deliveryid", "5013", "deliverystatus"));
    }

    /** Job 36: the buyer records the inspection; without the voucher photo nothing is sent. */
    @Test
    public void buyerRecordsInspectionResult() throws Exception {
        Activity records = Steps.deliveries("13800000001", "DD20174004");
        Buyers_Check_Result_Activity check = Steps.tapDelivery(records, "录入结果", R.id.button);
        // 147500 is 50 t at the 2950 per tonne that appears in the deposit test, so waiting for it
        // means the settlement data has loaded.
        AppHost.waitFor(check, "147500");
        ((EditText) check.findViewById(R.id.actual_settlement_amount_edit)).setText("49");
        // The total is recomputed from the typed tonnage: 49 t x 2950 = 144550.
        assertEquals("144550", ((TextView) check.findViewById(R.id.total2)).getText().toString());
        check.findViewById(R.id.confirm_contract_text).performClick();
        // Confirming before a voucher is uploaded only shows this prompt.
        assertEquals("请您上传验收凭证", AppHost.toast());
        check.findViewById(R.id.image).performClick();
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(check);
        AppHost.waitRequest("UIController/upload.json");
        // After the upload request is logged, this pause lets its reply be applied before the
        // second confirm.
        AppHost.idle(1000);
        check.findViewById(R.id.confirm_contract_text).performClick();
        AppHost.waitToast("结果已录入");
        // Exactly one request means the first confirm, made without a photo, sent nothing.
        assertEquals(1, AppHost.requests("postCheckResult").size());
        assertEquals("3", AppHost.stored("deliveries", "deliveryid", "5005", "deliverystatus"));
        assertEquals("49", AppHost.stored("deliveries", "deliveryid", "5005", "deliveryamount"));
        assertTrue(AppHost.stored("deliveries", "deliveryid", "5005", "checkweightimgurl").contains("/uploads/"));
    }

    /** Job 36: the voucher photo from the camera is uploaded though the screen was recreated meanwhile. */
    @Test
    public void inspectionCameraPhotoSurvivesRecreation() throws Exception {
        Activity records = Steps.deliveries("13800000001", "DD20174004");
        Buyers_Check_Result_Activity check = Steps.tapDelivery(records, "录入结果", R.id.button);
        AppHost.waitFor(check, "147500");
        check.findViewById(R.id.image).performClick();
        AppHost.tapInDialog("拍照");
        // This helper recreates the activity while the camera result is pending, so the upload
        // below has to come from the new instance.
        AppHost.takePhotoAcrossRecreation(check);
        AppHost.waitRequest("UIController/upload.json");
    }

    /** Job 36: the seller confirms acceptance of a recorded delivery. */
    @Test
    public void sellerConfirmsAcceptance() {
        // This account plays the seller of the same order, so its records offer the acceptance
        // action.
        Activity records = Steps.deliveries("13800000003", "DD20174004");
        ConfirmAcceptanceActivity accept = Steps.tapDelivery(records, "确认验收", R.id.button);
        assertEquals("5002", accept.getIntent().getStringExtra("deliveryid"));
        AppHost.waitFor(accept, "98");
        accept.findViewById(R.id.confirm_contract_text).performClick();
        // Acceptance is sent only after the confirmation dialog is answered.
        AppHost.tapInDialog("确定");
        AppHost.waitToast("验收完成");
        assertTrue(accept.isFinishing());
        // After acceptance the delivery stands at status 4.
        assertEquals("4", AppHost.stored("deliveries", "deliveryid", "5002", "deliverystatus"));
    }
}
