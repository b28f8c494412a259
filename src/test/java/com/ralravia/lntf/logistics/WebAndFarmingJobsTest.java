/*
 * Checks the web-backed services and contract farming under Robolectric, with the stub server
 * started and reset before each test. Web screens are judged by the URL their WebView last loaded,
 * the cookies CookieManager holds for that URL and the bridge they register. The tests also call
 * that bridge directly, as a page would, to open native screens. The farming tests start from the
 * order list page reached through the Me grid after login and go on to the product, drying-tower,
 * reserve and pay screens. The pay tests enter pay passwords and read the toasts and requests that
 * follow.
 */
package com.ralravia.lntf.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.contract_farming.B2BPayActivityForContractFarming;
import com.ralravia.lntf.activity.contract_farming.ContractFarmingPayActivity;
import com.ralravia.lntf.activity.contract_farming.ContractFarmingReserveActivity;
import com.ralravia.lntf.activity.contract_farming.DryingTowerListActivity;
import com.ralravia.lntf.activity.contract_farming.VideoPlayActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity2;
import com.ralravia.lntf.activity.webview.CookieWebViewActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.tool.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Jobs 56-58 and N8: the web services with the login cookies and the bridge, contract farming. */
@RunWith(RobolectricTestRunner.class)
public class WebAndFarmingJobsTest {

    @Before
    public void setUp() {
        // Every test starts from a freshly reset stub server.
        AppHost.startServer();
        StubServer.reset();
    }

    /**
     * Gives the URL last loaded by the first WebView found depth-first under the screen's decor
     * view, so the screen must hold a WebView.
     */
    private static String loaded(Activity web) {
        return shadowOf(Ui.webView(web.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static MainActivity meTab() {
        // Builds a fresh MainActivity, taps its Me tab and idles for 1000 before draining, so the
        // grid rows can be tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(1000);
        AppHost.drain();
        return main;
    }

    /** 订单农业 in the Me grid: the contract-farming list page, which calls the bridge. */
    private static Activity farmingPage() {
        // The user logs in before the Me tab is built, and the page the grid entry opens must be
        // order_list.jsp.
        AppHost.login("13800000001");
        Ui.tapRow(meTab(), R.id.gridview, "订单农业");
        ZhiLiangLogisticsWebviewActivity web = AppHost.follow(10000);
        assertTrue(loaded(web).endsWith("/Page/jsp/order_list.jsp"));
        return web;
    }

    @Test
    public void webServicesLoadTheirPagesWithTheLoginCookiesAndTheBridge() {
        // Before any login, 委托交易 opens its page with traderuserid=notLogin in the cookie for that
        // URL and with a bridge registered.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.drain();
        Ui.tapText(main, "委托交易");
        ZhiLiangGoldenDressActivity agency = AppHost.follow(10000);
        assertEquals(Constant.WEB_URL_AGENCY_TRANSACTION, loaded(agency));
        assertTrue(CookieManager.getInstance().getCookie(loaded(agency)).contains("traderuserid=notLogin"));
        assertNotNull(Ui.bridge(agency));

        AppHost.login("13800000001");
        MainActivity me = meTab();
        Ui.tapRow(me, R.id.gridview, "置粮金服");
        CookieWebViewActivity depot = AppHost.follow(10000);
        String cookies = CookieManager.getInstance().getCookie(loaded(depot));
        // After login, the 置粮金服 page's cookies must carry the user's trader user id, trader id and
        // an istrader entry.
        assertTrue(cookies, cookies.contains("traderuserid=2001") && cookies.contains("traderid=1001") && cookies.contains("istrader="));
        assertNotNull(Ui.bridge(depot));
        Ui.tapRow(me, R.id.gridview, "材料上传");
        ZhiLiangGoldenDressActivity2 loan = AppHost.follow(10000);
        assertEquals(Constant.WEB_URL_LOAN, loaded(loan));
        // 置粮金服's title "webviewTitle" comes along: it asks for the page's own title
        assertFalse(AppHost.shows(loan, "webviewTitle"));
        android.webkit.WebView page = Ui.webView(loan.getWindow().getDecorView());
        // The title is delivered by calling the WebChromeClient's onReceivedTitle directly, as the
        // WebView would when the page sets one.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "贷款材料上传");
        assertTrue(AppHost.shows(loan, "贷款材料上传"));
        assertTrue(CookieManager.getInstance().getCookie(loaded(loan)).contains("traderuserid=2001"));
        // jumpWeb on the bridge must open a new logistics web screen loading the given URL.
        Ui.bridge(loan).jumpWeb("https://www.logistics.example/rapast/pageHtml/jsp/transportation/issue.jsp");
        ZhiLiangLogisticsWebviewActivity issue = AppHost.follow(10000);
        assertTrue(loaded(issue).endsWith("issue.jsp"));
    }

    @Test
    public void contractFarmingProductPhotosVideoTowersAndReserve() {
        Activity web = farmingPage();
        // Calling the bridge as the list page would opens the reserve screen for product 1701.
        Ui.bridge(web).contractFarmingProductDetail("1701");
        ContractFarmingReserveActivity product = AppHost.follow(10000);
        Ui.waitRow(product, R.id.listview, "先玉335");
        // The rows must hold the growth cycle, and the request must name id 1701.
        assertTrue(Ui.rows(product.findViewById(R.id.listview)).contains("生长周期：, 130天"));
        assertTrue(Ui.last("getContractFarmingReserveData").contains("\"id\":\"1701\""));

        RecyclerView grid = (RecyclerView) product.findViewById(R.id.recyclerview);
        // Item 0 of the media grid is a photo that opens the image screen; item 1 is a video that
        // opens the player with its path.
        tap(grid, 0);
        LogisticsImgActivity2 photo = AppHost.follow(10000);
        assertTrue(photo.getIntent().getStringArrayListExtra("data").get(0).endsWith("field.jpg"));
        tap(grid, 1);
        VideoPlayActivity video = AppHost.follow(10000);
        assertTrue(video.getIntent().getStringExtra("path").endsWith("seed.mp4"));

        product.findViewById(R.id.drying_tower_layout).performClick();
        DryingTowerListActivity towers = AppHost.follow(10000);
        AppHost.waitFor(towers, "合隆烘干塔");
        String shown = Ui.shown(towers.getWindow().getDecorView());
        // The tower list must show capacity and price but no zero distance, and its request must
        // carry the position's gpsx.
        assertTrue(shown, shown.contains("300吨,") && shown.contains("1元/公里") && !shown.contains("距离0.0km"));
        assertTrue(Ui.last("getDryingTowerListData").contains("\"gpsx\":\"125.18\""));

        product.findViewById(R.id.commit_textview).performClick();
        ZhiLiangLogisticsWebviewActivity reserve = AppHost.follow(10000);
        // Reserving opens order_add.jsp for the same product id.
        assertTrue(loaded(reserve).contains("order_add.jsp?productid=1701"));
    }

    /** A tap on the grid item, as the finger gives it. */
    private static void tap(RecyclerView grid, int position) {
        // The item must be laid out at that position, or findViewByPosition gives null and the tap
        // fails.
        View item = grid.getLayoutManager().findViewByPosition(position);
        // The touch lands at the item's centre; for example, left 0 and width 200 give x = 100.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and, 50 ms later, an up at the same point go through the RecyclerView's touch
        // dispatch, so the grid's own touch handling decides the tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle(300);
    }

    @Test
    public void contractFarmingDepositPaidWithThePayPassword() {
        Activity web = farmingPage();
        // Order 1802's deposit is paid with the correct pay password; the pay screen must toast
        // success, finish and report buid 1802.
        Ui.bridge(web).contractFarmingPayDetail("1802");
        ContractFarmingPayActivity order = AppHost.follow(10000);
        AppHost.waitFor(order, "2500");
        assertTrue(Ui.rows(order.findViewById(R.id.listview)), Ui.rows(order.findViewById(R.id.listview)).contains("种植面积"));
        order.findViewById(R.id.commit_textview).performClick();
        B2BPayActivityForContractFarming pay = AppHost.follow(10000);
        AppHost.enterPayPassword(pay, "pay654321");
        AppHost.waitToast("支付成功");
        assertTrue(pay.isFinishing());
        assertTrue(Ui.last("getB2BPayResult").contains("\"buid\":\"1802\""));

        // 担保服务 (dbfw): the wrong pay password is refused
        Ui.bridge(web).dbfwPayDetail("1803");
        B2BPayActivityForContractFarming dbfw = AppHost.follow(10000);
        // The dbfw bridge call must start the pay screen with orderstatus "dbfw".
        assertEquals("dbfw", dbfw.getIntent().getStringExtra("orderstatus"));
        AppHost.enterPayPassword(dbfw, "111111");
        AppHost.waitToast("支付密码错误");
    }

    /** An unsigned trader's deposit can't be paid online; the service line under it offers the call. */
    @Test
    public void unpayableDepositOffersTheServiceCall() {
        // The second account's trader is the unsigned one; the pay screen is built directly with
        // order, status and trader id extras.
        AppHost.login("13800000002");
        B2BPayActivityForContractFarming pay = Robolectric.buildActivity(B2BPayActivityForContractFarming.class, new Intent()
                .putExtra("orderid", "1801").putExtra("orderstatus", "ddny").putExtra("traderid", "1002")).setup().get();
        AppHost.waitFor(pay, "未与银行签约");
        RecyclerView rows = (RecyclerView) pay.findViewById(R.id.recyclerview);
        // Scrolling to the last item lays out the service line, so its text can be found and
        // tapped.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppHost.waitFor(pay, "4001234567");
        AppHost.find(rows, "如有问题,请拨打客服电话:4001234567").performClick();
        // Confirming the call in the dialog must start a tel: intent for the service number.
        AppHost.tapInDialog("呼叫");
        assertEquals("tel:4001234567", AppHost.nextStarted().getDataString());
    }

}
