/*
 * Drives the listing screens under Robolectric against the stub server. It covers publishing a
 * sale listing through its four sub-forms, the unsigned-account and empty-form paths, and the
 * entrusted-purchase list opened from the web bridge. It also covers shelving, reshelving and
 * deleting one's own listings, plus two single sub-form checks. Each test builds or follows
 * activities, types into fields and clicks, then idles until an expected request count, toast or
 * text appears. The static helpers carry the shared steps: publishScreen reaches the form, part
 * opens and loads each sub-form, photo answers the gallery, and myListings with row find a listing
 * on the own-listings screen. Checks read the JSON the app posted, as AppHost.requests records it,
 * and the text now on screen.
 */
package com.ralravia.lntf.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivityNew;
import com.ralravia.lntf.activity.transaction_center.EntrustPurchaseActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.activity.webview.JavaScriptObject;
import com.ralravia.lntf.activity.my.GuadanActivity;
import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.transaction_center2.EssentialInformationActivity2;
import com.ralravia.lntf.activity.transaction_center2.IWantToSellActivity2;
import com.ralravia.lntf.activity.transaction_center2.TransactionInformationActivity2;
import com.ralravia.lntf.view.MoreWindow;
import com.ralravia.lntf.view.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 18, 19 and 20: publishing a listing, managing my listings, entrusting a purchase. */
@RunWith(RobolectricTestRunner.class)
public class ListingJobsTest {

    @Before
    public void setUp() {
        // StubServer.reset runs before every test, so indexes such as requests(...).get(0), get(2)
        // or size() == 2 below count only this test's calls.
        AppHost.startServer();
        StubServer.reset();
    }

    /** Me › 销售信息 or 采购信息, as MyFragment4 opens it. */
    static Activity myListings(String guadan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuadanActivity.class)
                .putExtra("guadan", guadan).putExtra("type1", "0");
        // setup() runs create, start and resume, so the screen has begun loading when it is
        // returned; callers then wait for their row with row().
        return Robolectric.buildActivity(GuadanActivity.class, intent).setup().get();
    }

    /** The row of the list that shows this title; waits for it. */
    static View row(Activity screen, final String title) {
        final ListView list = (ListView) screen.findViewById(R.id.listView1);
        // A one-element array, because the anonymous Callable can only read final locals; found[0]
        // is set only when a child matches.
        final View[] found = new View[1];
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Measured and laid out again on every poll, at 1080 by 5000 px, so the ListView
                // attaches as many rows as fit in that height; a row lying below 5000 px is never
                // a child and so is never found.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 5000);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (AppHost.texts(list.getChildAt(i)).contains(title)) {
                        found[0] = list.getChildAt(i);
                        return true;
                    }
                }
                return false;
            }
        }, 10000);
        // Stays null when no child ever showed the title.
        return found[0];
    }

    /** Launches the app, logs in and taps the centre button's 发布销售 (local) or 发布采购 (online). */
    static Activity publishScreen(String account, int button) throws Exception {
        AppHost.launch();
        // The 20000 ms limit covers the whole launch path to MainActivity, and the short idle lets
        // its first work run before login.
        MainActivity main = AppHost.follow(20000);
        AppHost.idle(500);
        // The account is logged in before the centre button is tapped, so the form that opens
        // already sees it; the unsigned-account test depends on this to get its signing dialog.
        AppHost.login(account);
        main.findViewById(R.id.high_quality_area_layout).performClick();
        // The popup is reached through MainActivity's private mMoreWindow field by reflection, so
        // setAccessible is required; the wanted button is then found in the popup's content view
        // by its id.
        Field popup = MainActivity.class.getDeclaredField("mMoreWindow");
        popup.setAccessible(true);
        ((MoreWindow) popup.get(main)).getContentView().findViewById(button).performClick();
        // Whatever follows within 5000 ms is returned, and callers check its type themselves.
        return AppHost.follow(5000);
    }

    /** Opens a part of the form, lets it load, confirms it and hands its result back. */
    static Activity part(Activity sell, int row, final int confirm) {
        sell.findViewById(row).performClick();
        final Activity part = AppHost.follow(3000);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Loaded means that the confirm view is visible, is not in its selected state, and
                // the stub server has recorded at least one request under the empty filter.
                return part.findViewById(confirm).getVisibility() == View.VISIBLE && !part.findViewById(confirm).isSelected()
                        && AppHost.requests("").size() > 0;
            }
        }, 10000);
        // The extra 800 ms lets the arrived response be applied before the form is laid out, so
        // that its lists hold rows.
        AppHost.idle(800);
        Trade.layout(part);
        // The caller fills fields and taps the confirm view itself, then calls AppHost.back to
        // return to the sell form.
        return part;
    }

    /** Picks one photo in the gallery for the slot just tapped. */
    static void photo(Activity host, String name) throws Exception {
        // Expects the caller to have just tapped a photo slot, so that the source dialog is
        // showing.
        AppHost.tapInDialog("从相册选择");
        Activity selector = AppHost.follow(3000);
        // Read after follow: pick is the intent the selector started, and receiveResult needs it
        // to tie the result to that request.
        Intent pick = AppHost.nextStarted();
        Intent picked = new Intent();
        picked.setData(Uri.fromFile(Trade.photo(name)));
        // Delivers RESULT_OK with the picture file's URI to the selector, as a gallery answer
        // would arrive.
        shadowOf(selector).receiveResult(pick, Activity.RESULT_OK, picked);
        AppHost.back(host, selector);
    }

    @Test
    public void publishASaleListing() throws Exception {
        // Granted before the form opens, so the photo steps run without a permission prompt to
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity sell = publishScreen("13800000001", R.id.more_window_local);
        assertTrue(sell instanceof IWantToSellActivity2);
        Trade.waitFor(sell, "发布销售");

        // Basic information is confirmed with nothing changed; the post is later expected to carry
        // varietiesValue 0.
        Activity basic = part(sell, R.id.essential_information_layout, R.id.screen_text);
        basic.findViewById(R.id.screen_text).performClick();
        AppHost.back(sell, basic);
        Activity index = part(sell, R.id.sales_guadan_layout1, R.id.save);
        index.findViewById(R.id.save).performClick();
        AppHost.back(sell, index);
        // The value typed into telephone_text, 1000, is expected in the post as gdamount, while
        // the posted telephone field is expected to be 5.
        Activity trade = part(sell, R.id.transaction_information_layout, R.id.screen_text);
        ((EditText) trade.findViewById(R.id.guadan_title_text)).setText("辽宁新粮玉米 散装 发布测试");
        ((EditText) trade.findViewById(R.id.telephone_text)).setText("1000");
        ((EditText) trade.findViewById(R.id.unit_price_text)).setText("1750");
        ((EditText) trade.findViewById(R.id.minimum_volume_text)).setText("50");
        ((EditText) trade.findViewById(R.id.location_edittext)).setText("营口港务粮库");
        trade.findViewById(R.id.screen_text).performClick();
        AppHost.back(sell, trade);
        sell.findViewById(R.id.upload_product_chart_layout).performClick();
        final Activity photos = AppHost.follow(3000);
        photos.findViewById(R.id.imageView1).performClick();
        photo(photos, "corn1");
        // The second slot is tapped only after the first upload is recorded, so each photo is its
        // own upload.json request: the count is 1 after corn1 and 2 after corn2.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests("upload.json").size() == 1;
            }
        }, 10000);
        AppHost.idle(500);
        photos.findViewById(R.id.imageView2).performClick();
        photo(photos, "corn2");
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests("upload.json").size() == 2;
            }
        }, 10000);
        AppHost.idle(500);
        photos.findViewById(R.id.screen_text).performClick();
        AppHost.back(sell, photos);

        // Publishing is expected to land on the own-listings screen.
        sell.findViewById(R.id.screen_text).performClick();
        Activity mine = AppHost.follow(10000);
        assertTrue(mine instanceof GuadanActivity);
        // get(0) is the single post of this test; imgpaths[1] shows that the second photo's path
        // was sent, and stockareaValue carries the typed location.
        String posted = AppHost.requests("postSaleDatas2").get(0);
        assertTrue(posted, posted.contains("\"gdamount\":\"1000\"") && posted.contains("\"unitPrice\":\"1750\"")
                && posted.contains("\"imgpaths[1]\"") && posted.contains("\"stockareaValue\":\"营口港务粮库\"")
                && posted.contains("\"varietiesValue\":\"0\""));
        View row = row(mine, "辽宁新粮玉米 散装 发布测试");
        assertTrue(AppHost.texts(row).toString(), AppHost.texts(row).contains("挂单中"));

        // The new listing must also appear in the public 销售信息 list, which is opened with
        // guadantype 1.
        Intent all = new Intent(RuntimeEnvironment.getApplication(), IWantBuyActivity.class)
                .putExtra("IWantBuyActivity", "销售信息").putExtra("guadantype", "1");
        Trade.waitFor(Robolectric.buildActivity(IWantBuyActivity.class, all).setup().get(), "辽宁新粮玉米 散装 发布测试");

        // the details: the 短溢装 sent, the typed 库存地, the trader's phone to call
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivityNew.class)
                .putExtra("gdid", AppHost.stored("gd", "gdtitle", "辽宁新粮玉米 散装 发布测试", "gdid"));
        // The gdid comes from AppHost.stored, looked up by the listing's title, so the details
        // page opens the listing just posted.
        Activity details = Robolectric.buildActivity(CommodityDetailsActivityNew.class, open).setup().get();
        AppHost.waitFor(details, "营口港务粮库");
        String shown = AppHost.texts(details.getWindow().getDecorView()).toString();
        // The 5 checked in the post's telephone field is the value the page is expected to list
        // after 短溢装(%).
        assertTrue(shown, posted.contains("\"telephone\":\"5\"") && shown.contains("短溢装(%), 5,") && shown.contains("13800000001"));
    }

    /** The harmless mistakes: an unsigned trader gets the signing prompt; an empty form sends nothing. */
    @Test
    public void unsignedTraderAndEmptyForm() throws Exception {
        // For the second account this form raises a signing dialog; choosing 申请签约 must open the
        // sign instruction screen.
        Activity buy = publishScreen("13800000002", R.id.more_window_online);
        Trade.waitFor(buy, "发布采购");
        AppHost.tapInDialog("申请签约");
        assertTrue(AppHost.follow(3000) instanceof MySignInstructionActivity);

        // Back on the still-empty form, confirming shows the basic-information toast and records
        // no postSaleDatas2 request.
        buy.findViewById(R.id.screen_text).performClick();
        AppHost.idle(300);
        assertEquals("请填写基本信息", AppHost.toast());
        assertTrue(AppHost.requests("postSaleDatas2").isEmpty());
    }

    @Test
    public void entrustPurchase() {
        AppHost.login("13800000001");
        // A bare Activity hosts the JavaScriptObject, and jumpEntrustPurchase is called directly
        // rather than from script.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new JavaScriptObject(page).jumpEntrustPurchase();
        final Activity entrust = AppHost.follow(5000);
        assertTrue(entrust instanceof EntrustPurchaseActivity);
        Trade.waitFor(entrust, "委托平台采购信息");
        Trade.waitFor(entrust, "求购 一等玉米 船运黄埔港");
        Trade.layout(entrust);
        String shown = AppHost.texts(entrust.getWindow().getDecorView()).toString();
        // Both corn listings show while the 大豆 listing does not.
        assertTrue(shown, shown.contains("求购 玉米 二等 到黄埔港") && !shown.contains("求购 大豆 二等 3000吨"));

        ((EditText) entrust.findViewById(R.id.title_edittext)).setText("船运");
        // Confirming with 船运 typed as the title sends a second getEntrustPurchaseGuaDan request;
        // the wait ends once that request is recorded and only the matching row is left.
        entrust.findViewById(R.id.confirm_text).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Trade.layout(entrust);
                String rows = AppHost.texts(entrust.getWindow().getDecorView()).toString();
                return AppHost.requests("getEntrustPurchaseGuaDan").size() == 2 && rows.contains("求购 一等玉米 船运黄埔港")
                        && !rows.contains("求购 玉米 二等 到黄埔港");
            }
        }, 10000);
        // get(1) is the filtered request, since index 0 was the first load.
        assertTrue(AppHost.requests("getEntrustPurchaseGuaDan").get(1).contains("\"titleText\":\"船运\""));
        ListView list = (ListView) entrust.findViewById(R.id.guadan_listview);
        // Row 0 is now the 船运 listing, so clicking it starts the details screen with gdid 3020,
        // which nextStarted reads back.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent details = AppHost.nextStarted();
        assertEquals(CommodityDetailsActivityNew.class.getName(), details.getComponent().getClassName());
        assertEquals("3020", details.getStringExtra("gdid"));

        View button = entrust.findViewById(R.id.float_image);
        // A down and an up at the same point, 50 ms apart with no move between them, make a tap
        // delivered as raw touch events.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Activity buy = AppHost.follow(3000);
        assertTrue(buy instanceof IWantToSellActivity2);
        Trade.waitFor(buy, "发布采购");
        // The form opens as 发布采购 with daimai_Flag set to true.
        assertTrue(buy.getIntent().getBooleanExtra("daimai_Flag", false));
    }

    @Test
    public void manageMyListings() {
        AppHost.login("13800000001");
        Activity mine = myListings("销售信息");
        View row = row(mine, "辽宁二等玉米 散装 现货");
        assertTrue(AppHost.texts(row).toString(), AppHost.texts(row).contains("挂单中"));

        // 下架 followed by 确定 sends updateGdstatusByGdid with gdstatus 3; the wait is on the 下架成功
        // toast.
        AppHost.find(row, "下架").performClick();
        AppHost.tapInDialog("确定");
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "下架成功".equals(AppHost.toast());
            }
        }, 10000);
        AppHost.idle(500);
        // The row is looked up again after each change, because the list may have rebuilt its
        // child views.
        row = row(mine, "辽宁二等玉米 散装 现货");
        assertTrue(AppHost.texts(row).toString(), AppHost.texts(row).contains("已下架") && AppHost.texts(row).contains("上架"));
        assertTrue(AppHost.requests("updateGdstatusByGdid").get(0).contains("\"gdstatus\":\"3\""));

        // 上架 reverses it: a second status request is sent, and the row returns to 挂单中 with a 下架
        // button.
        AppHost.find(row, "上架").performClick();
        AppHost.tapInDialog("确定");
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "上架成功".equals(AppHost.toast());
            }
        }, 10000);
        AppHost.idle(500);
        row = row(mine, "辽宁二等玉米 散装 现货");
        assertEquals(2, AppHost.requests("updateGdstatusByGdid").size());
        assertTrue(AppHost.texts(row).toString(), AppHost.texts(row).contains("挂单中") && AppHost.texts(row).contains("下架"));

        // 删除 a shelved listing: its row shows 已删除 and no buttons
        AppHost.find(row(mine, "辽宁一等玉米（已下架）"), "删除").performClick();
        AppHost.tapInDialog("确定");
        AppHost.waitToast("删除成功");
        // get(2) is this test's third status request, the delete, and it carries gdstatus -1.
        assertTrue(AppHost.requests("updateGdstatusByGdid").get(2).contains("\"gdstatus\":\"-1\""));
        row = row(mine, "辽宁一等玉米（已下架）");
        AppHost.waitFor(row, "已删除");
        // Both action buttons are hidden on a deleted row.
        assertEquals(View.GONE, row.findViewById(R.id.undercarriage).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.delete).getVisibility());
    }

    /** Reopening 基本信息 keeps the 是否为优质品 answer and the 库存地 chosen before. */
    @Test
    public void basicInformationReopensWithTheChosenValues() {
        // The extras copy a form reopened with answers chosen earlier, keyed by the same Chinese
        // names the result intent uses.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), EssentialInformationActivity2.class)
                .putExtra("gdType", "1").putExtra("品种", "玉米").putExtra("品种Value", "0")
                .putExtra("是否为优质品", "是").putExtra("库存地", "22");
        Activity basic = Robolectric.buildActivity(EssentialInformationActivity2.class, again).setup().get();
        // The 库存地 code 22 can show as 吉林 only after getBasicInformations has answered, which is
        // why the test waits before checking.
        AppHost.waitRequest("getBasicInformations");
        AppHost.idle(500);
        assertEquals("吉林", ((TextView) basic.findViewById(R.id.stock_ground_text)).getText().toString());
        basic.findViewById(R.id.screen_text).performClick();
        // Confirming without changing anything returns both answers unchanged in the result
        // intent.
        Intent result = shadowOf(basic).getResultIntent();
        assertEquals("是", result.getStringExtra("是否为优质品"));
        assertEquals("22", result.getStringExtra("库存地"));
    }

    /** A market trader picks the sale type (代卖 or 自有) on the trade form. */
    @Test
    public void marketTraderPicksTheSaleType() {
        AppHost.login("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TransactionInformationActivity2.class)
                .putExtra("gdType", "1");
        Activity trade = Robolectric.buildActivity(TransactionInformationActivity2.class, open).setup().get();
        Trade.waitFor(trade, "代卖");
        // The picker is ShadowDialog's latest dialog; moving its wheel from 代卖 to item 1 and
        // confirming writes 自有 into the form.
        trade.findViewById(R.id.guadan_type_layout).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.timeWheel)).setCurrentItem(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertEquals("自有", ((TextView) trade.findViewById(R.id.guadan_type_text)).getText().toString());
    }
}
