/*
 * Places orders on listings under Robolectric against the stub server, for a normal listing (gdid
 * 3008) and a self-support one (3009). orderScreen launches the app, logs in, opens the details
 * page for the gdid, waits for its identity check and taps the order button. edit and pick fill
 * form rows that open their own editor or option screen and hand the value back. Each test then
 * confirms and checks either the JSON posted, as AppHost.requests records it, or the toast shown
 * when nothing is sent.
 */
package com.ralravia.lntf.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivityNew;
import com.ralravia.lntf.activity.home_page.ImmediateOrderActivity;
import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.my.OrderActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 16 and 17: placing an order on a listing from its details page. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        // The reset before each test makes lists such as postImmediatelyOrder start empty, so
        // get(0) is this test's own post.
        AppHost.startServer();
        StubServer.reset();
    }

    /** Starts the app, logs in, opens a listing's details as the home list does and taps 立即交易. */
    static Activity orderScreen(String account, String gdid) {
        AppHost.launch();
        AppHost.follow(20000);
        AppHost.idle(500);
        AppHost.login(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivityNew.class)
                .putExtra("gdid", gdid).putExtra("guadanType", "1");
        final Activity details = Robolectric.buildActivity(CommodityDetailsActivityNew.class, intent).setup().get();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The page must have sent judgeIdentityState, and been given 500 ms more to apply
                // the reply, before the order button is tapped.
                return !AppHost.requests("judgeIdentityState").isEmpty();
            }
        }, 10000);
        AppHost.idle(500);
        details.findViewById(R.id.commodity_submit_order_textview).performClick();
        // The screen returned depends on the listing: 3008 gives ImmediateOrderActivity and 3009
        // gives ImmediateOrderNewActivity.
        return AppHost.follow(5000);
    }

    /** Opens a row's editor, types the text, confirms and hands the value back. */
    static void edit(Activity order, int row, String text) {
        order.findViewById(row).performClick();
        // Editors differ: the remarks screen has remarks_edittext and the others
        // personal_information_edittext, so whichever is present gets the text.
        Activity edit = AppHost.follow(3000);
        ((EditText) edit.findViewById(edit.findViewById(R.id.remarks_edittext) != null
                ? R.id.remarks_edittext : R.id.personal_information_edittext)).setText(text);
        edit.findViewById(R.id.screen_text).performClick();
        AppHost.back(order, edit);
    }

    /** Opens a row's option list and picks the item at index. */
    static void pick(Activity order, int row, int index) {
        order.findViewById(row).performClick();
        Activity options = AppHost.follow(3000);
        ListView list = (ListView) options.findViewById(R.id.option_listview);
        // The row view comes from the adapter's getView rather than from the list's children, and
        // index is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        AppHost.back(order, options);
    }

    @Test
    public void placeAnOrder() {
        Activity order = orderScreen("13800000001", "3008");
        assertTrue(order instanceof ImmediateOrderActivity);
        Trade.waitFor(order, "南方饲料有限公司");

        edit(order, R.id.purchase_quantity_layout, "200");
        edit(order, R.id.detailed_handover_location_layout, "长春市绿园区粮库");
        // Option 1 is 增值税普通发票, which the post is expected to send as invoicetype 2.
        pick(order, R.id.type_of_invoice_layout, 1);
        edit(order, R.id.remarks_layout, "请尽快发货");
        List<String> shown = AppHost.texts(order.getWindow().getDecorView());
        // Once quantity 200 is entered, the screen must show 356000 along with the chosen invoice
        // type.
        assertTrue(shown.toString(), shown.contains("356000") && shown.contains("增值税普通发票"));

        order.findViewById(R.id.release_text).performClick();
        Activity orders = AppHost.follow(10000);
        assertTrue(orders instanceof OrderActivity);
        // amount is the typed quantity 200, and the typed location and remark travel in the same
        // post.
        String posted = AppHost.requests("postImmediatelyOrder").get(0);
        assertTrue(posted, posted.contains("\"amount\":\"200\"") && posted.contains("\"invoicetype\":\"2\"")
                && posted.contains("长春市绿园区粮库") && posted.contains("请尽快发货"));
        Trade.waitFor(orders, "吉林二等玉米 现货 长期有效");
    }

    @Test
    public void placeASelfSupportOrder() throws Exception {
        Activity order = orderScreen("13800000001", "3009");
        assertTrue(order instanceof ImmediateOrderNewActivity);
        Trade.waitFor(order, "南方饲料有限公司");
        // The self-support form shows 散装 before anything is typed.
        assertTrue(AppHost.texts(order.getWindow().getDecorView()).contains("散装"));

        ((EditText) order.findViewById(R.id.purchase_quantity_text)).setText("300");
        ((EditText) order.findViewById(R.id.detailed_handover_location_text)).setText("营口鲅鱼圈港3号库");
        ((EditText) order.findViewById(R.id.contract_number_text)).setText("HT-2026-018");
        // The contract slot goes through the same gallery dialog, but its result carries two files
        // as ClipData, as a multi-select gallery answers; each file becomes its own upload.json
        // request.
        order.findViewById(R.id.contract_image_layout).performClick();
        AppHost.tapInDialog("从相册选择");
        Activity selector = AppHost.follow(3000);
        Intent pick = AppHost.nextStarted();
        // newRawUri with an empty label holds the first file, and addItem adds the second.
        ClipData photos = ClipData.newRawUri("", Uri.fromFile(Trade.photo("contract1")));
        photos.addItem(new ClipData.Item(Uri.fromFile(Trade.photo("contract2"))));
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(selector).receiveResult(pick, Activity.RESULT_OK, picked);
        AppHost.back(order, selector);
        // Up to 15000 ms is allowed for both uploads and the 合同上传成功 toast.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "合同上传成功".equals(AppHost.toast());
            }
        }, 15000);
        assertEquals(2, AppHost.requests("upload.json").size());

        order.findViewById(R.id.release_text).performClick();
        Activity orders = AppHost.follow(10000);
        assertTrue(orders instanceof OrderActivity);
        String posted = AppHost.requests("self_Support_PostImmediatelyOrder").get(0);
        // imgpaths[1] and the AndroidAppContractPictures path show that the uploaded contract
        // pictures were sent with the order.
        assertTrue(posted, posted.contains("\"amount\":\"300\"") && posted.contains("HT-2026-018")
                && posted.contains("imgpaths[1]") && posted.contains("/uploads/AndroidAppContractPictures/"));
        Trade.waitFor(orders, "平台自营 辽宁玉米 长期有效");
    }

    /** Platform contract, then own contract again: its pictures are asked for and nothing is sent. */
    @Test
    public void ownContractAfterThePlatformOneNeedsPictures() {
        Activity order = orderScreen("13800000001", "3009");
        Trade.waitFor(order, "南方饲料有限公司");
        ((EditText) order.findViewById(R.id.purchase_quantity_text)).setText("300");
        ((EditText) order.findViewById(R.id.detailed_handover_location_text)).setText("营口鲅鱼圈港3号库");
        ((EditText) order.findViewById(R.id.contract_number_text)).setText("HT-2026-018");
        // Switching to the platform contract and back to the own contract leaves no picture
        // chosen, so confirming only raises 请您选择合同.
        order.findViewById(R.id.zhiliang_contract_text).performClick();
        AppHost.idle(300);
        order.findViewById(R.id.your_contract_text).performClick();
        order.findViewById(R.id.release_text).performClick();
        AppHost.idle(500);
        assertEquals("请您选择合同", AppHost.toast());
        assertTrue(AppHost.requests("self_Support_PostImmediatelyOrder").isEmpty());
    }

    /** The harmless mistakes: an empty field sends nothing; an unsigned trader is sent to signing. */
    @Test
    public void emptyFieldAndUnsignedTrader() {
        Activity order = orderScreen("13800000002", "3008");
        Trade.waitFor(order, "南方饲料有限公司");
        // The second account gets a signing dialog on the order screen, and 申请签约 opens the sign
        // instruction screen.
        AppHost.tapInDialog("申请签约");
        assertTrue(AppHost.follow(3000) instanceof MySignInstructionActivity);

        // Confirming the empty form shows the completeness toast and sends no
        // postImmediatelyOrder.
        order.findViewById(R.id.release_text).performClick();
        AppHost.idle(500);
        assertEquals("请您完善所有信息", AppHost.toast());
        assertTrue(AppHost.requests("postImmediatelyOrder").isEmpty());
    }
}
