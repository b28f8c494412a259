/*
 * Robolectric tests for browsing the trading app: the home tab with its carousel, port price strip
 * and menu, the sale and purchase lists with their filter drawers, the deal records, and the
 * listing details. Each test resets StubServer, opens the main screen through Browse.main, and
 * acts by clicking views, tapping list rows or dragging refresh layouts. It then checks both the
 * screen text and the request lines the server recorded, usually after Browse.waitRequest has seen
 * the nth matching request and idled. Tests that stop the server restart it in finally. tapMenu
 * and firstOf are local helpers for opening a menu item and for finding a view of a given type.
 */
package com.ralravia.lntf.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.entrepot.EntrepotMainActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivityNew;
import com.ralravia.lntf.activity.home_page.TradingRecordActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.activity.self_support.ShipmentListActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.activity.webview.CookieWebViewActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.fragment.home_page_activity.TransactionCenterFragment3;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 8-15 and N12: home, carousel, port prices, service call, sale and purchase lists, deals, details, calls. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @Before
    public void setUp() {
        // The server is started and reset before each test, so each test sees the default rows and
        // a request log with no earlier requests.
        AppHost.startServer();
        StubServer.reset();
    }

    // job 8: the home tab shows the stand-in's rows, loads the next page, refreshes, shows the popup ad once
    @Test
    public void homeShowsListingsLoadsMoreRefreshesAndPopsTheAdOnce() {
        MainActivity main = Browse.main();
        View root = main.getWindow().getDecorView();
        AppHost.waitFor(root, "鲅鱼圈港"); // the port prices come in their own reply, which may follow the rows
        List<String> texts = AppHost.texts(root);
        // The port prices come from their own reply, so they are checked only after waitFor has
        // seen the first port.
        assertTrue(texts.toString(), texts.contains("鲅鱼圈港") && texts.contains("1760"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_page_carousel).getVisibility());
        ListView sales = (ListView) main.findViewById(R.id.sale_info_listview);
        // shown is the row count of the first page. Both the load-more and the refresh below must
        // leave this count unchanged.
        int shown = sales.getAdapter().getCount();
        assertTrue(Browse.rows(sales).toString().contains("吉林农户玉米 三等"));
        // The first list request must ask for page 1.
        assertTrue(AppHost.requests("centerGetGuaDan").get(0).contains("\"pageIndex\":\"1\""));
        Browse.waitRequest("getHtmlAdForZhiliangAppIndex", 2); // both ad places, asked in turn
        // The carousel is asked for exactly once when the app starts.
        assertEquals(1, AppHost.requests("getTopCarousel").size());
        // The popup ad is the latest popup window. It is dismissed here and compared by identity
        // after the refresh.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        popup.dismiss();

        View refresh = main.findViewById(R.id.entrepot_refresh_layout);
        // The scroll view is the refresh layout's first child. Scrolling it to the end lets an
        // upward drag load more instead of just scrolling.
        ScrollView scroll = (ScrollView) ((ViewGroup) refresh).getChildAt(0);
        scroll.scrollTo(0, 100000);
        // A negative drag pulls up, which asks for page 2.
        AppHost.drag(refresh, -400);
        assertTrue(Browse.waitRequest("centerGetGuaDan", 2).contains("\"pageIndex\":\"2\""));
        // Page 2 has no rows, so the app shows this toast and keeps the row count at shown.
        assertEquals("没有更多数据了", AppHost.toast());
        assertEquals(shown, sales.getAdapter().getCount());

        scroll.scrollTo(0, 0);
        AppHost.drag(refresh, 200, 400); // on the list, below the carousel (160 px high), which may keep the touch
        // A refresh asks for the home activity a second time and for page 1 of the list again, as
        // the third list request.
        assertTrue(Browse.waitRequest("getHomeActivity", 2).length() > 0);
        assertTrue(Browse.waitRequest("centerGetGuaDan", 3).contains("\"pageIndex\":\"1\""));
        assertEquals(shown, sales.getAdapter().getCount());
        // assertSame shows that the refresh opened no new popup, so the ad pops only once.
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    // job 8: offline at the first start, with nothing cached: a failed refresh ends, so home can be pulled again
    @Test
    public void failedHomeRefreshEndsAndCanBePulledAgain() {
        // The server is stopped before the activity is built, so nothing is fetched or cached at
        // this start.
        StubServer.stop();
        final SmartRefreshLayout refresh;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            refresh = (SmartRefreshLayout) main.findViewById(R.id.entrepot_refresh_layout);
            AppHost.idle(1000);
            AppHost.drag(refresh, 200, 400);
            // Waiting until isRefreshing is false shows that the failed request ends the refresh
            // instead of leaving it spinning.
            AppHost.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !refresh.isRefreshing();
                }
            }, 10000);
        } finally {
            StubServer.start();
        }
        // After the restart, a second pull must send a request, which can only happen if the first
        // refresh has ended.
        AppHost.drag(refresh, 200, 400);
        assertTrue(Browse.waitRequest("getHomeActivity", 1).length() > 0);
    }

    // job 8: the menu items open their screens; publishing asks a logged-out user to log in
    @Test
    public void homeMenuItemsOpenTheirScreens() {
        MainActivity main = Browse.main();
        RecyclerView menu = (RecyclerView) main.findViewById(R.id.home_page_menu_recyclerview);
        // Each tap returns the intent it started, so only the class name is compared and no
        // activity needs to be built.
        assertEquals(ZhiLiangGoldenDressActivity.class.getName(), tapMenu(menu, "委托交易").getComponent().getClassName());
        assertEquals(ZhiLiangGoldenDressActivity2.class.getName(), tapMenu(menu, "价格行情").getComponent().getClassName());
        assertEquals(ZhiLiangLogisticsWebviewActivity.class.getName(), tapMenu(menu, "置粮物流").getComponent().getClassName());
        assertEquals(EntrepotMainActivity.class.getName(), tapMenu(menu, "交易中心").getComponent().getClassName());
        // With no one logged in, the publish item starts LoginActivity instead of its own screen.
        assertEquals(LoginActivity.class.getName(), tapMenu(menu, "发布采购").getComponent().getClassName());
    }

    private static Intent tapMenu(RecyclerView menu, String text) {
        AppHost.drain();
        // A RecyclerView only has children for laid-out items, so the item must be on screen for
        // this search to find it.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (AppHost.texts(menu.getChildAt(i)).contains(text)) {
                menu.getChildAt(i).performClick();
                AppHost.idle(200);
                return AppHost.nextStarted();
            }
        }
        // If no child shows the text, the test fails here instead of returning null.
        throw new AssertionError("no menu item " + text);
    }

    // job 9: a carousel item opens its article in the web screen
    @Test
    public void carouselItemOpensItsArticle() {
        MainActivity main = Browse.main();
        final BGABanner banner = (BGABanner) main.findViewById(R.id.home_page_carousel);
        // the carousel fills once its reply has come
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The banner has no ImageView until the carousel reply has filled it.
                return firstOf(banner, ImageView.class) != null;
            }
        }, 15000);
        ImageView page = firstOf(banner, ImageView.class);
        page.performClick();
        IndustryInformationItemWebActivity article = AppHost.follow(5000);
        String url = shadowOf(firstOf(article.findViewById(R.id.webview), WebView.class)).getLastLoadedUrl();
        String title = article.getIntent().getStringExtra("标题");
        // Either carousel item may be the first page, so the url and title are accepted as one of
        // two matching pairs.
        assertTrue(url, url.endsWith("newlist/ddny2017.html") && "订单农业".equals(title)
                || url.endsWith("newlist/zljf2017.html") && "积分商城".equals(title));
        assertEquals(View.VISIBLE, article.findViewById(R.id.share_icon).getVisibility());
        assertEquals(title, ((TextView) article.findViewById(R.id.title_text)).getText().toString());
    }

    /**
     * Depth-first search, in child order, for the first view of the given type, starting with the
     * root itself. It returns null when nothing matches.
     */
    private static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // job 10 + N8: the port-price strip opens the port-price page with the login cookies set
    @Test
    public void portPriceStripOpensThePageWithLoginCookies() {
        // Logging in first provides the trader ids that the cookie check at the end expects.
        AppHost.login("13800000001");
        MainActivity main = Browse.main();
        // the strip takes its click once the port prices have come
        AppHost.waitFor(main.findViewById(R.id.price_layout), "锦州港");
        main.findViewById(R.id.price_layout).performClick();
        CookieWebViewActivity page = AppHost.follow(5000);
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/portprice/port_price.jsp"));
        assertEquals(url, shadowOf(firstOf(page.findViewById(R.id.webview), WebView.class)).getLastLoadedUrl());
        assertEquals("港口指导价", ((TextView) page.findViewById(R.id.title_textview)).getText().toString());
        String cookies = CookieManager.getInstance().getCookie(url);
        // The cookies stored for the page url must carry both logged-in ids.
        assertTrue(cookies, cookies.contains("traderuserid=2001") && cookies.contains("traderid=1001"));
    }

    // job 11: the service icon offers the hotline and hands it to the dialer
    @Test
    public void serviceIconCallsTheHotline() {
        MainActivity main = Browse.main();
        main.findViewById(R.id.customer).performClick();
        // The latest dialog offers the hotline. Tapping 呼叫 must start a dial intent with a tel:
        // URI for that number.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("4001234567"));
        AppHost.tapInDialog("呼叫");
        Intent call = AppHost.nextStarted();
        assertEquals("tel:4001234567", call.getDataString());
    }

    // job 12: all sale listings, narrowed by a sort, a keyword and the drawer's filters
    @Test
    public void saleListNarrowsBySortKeywordAndDrawerFilters() {
        MainActivity main = Browse.main();
        main.findViewById(R.id.sell_more_layout).performClick();
        IWantBuyActivity sales = AppHost.follow(5000);
        assertEquals("销售信息", ((TextView) sales.findViewById(R.id.title_text)).getText().toString());
        ListView list = (ListView) sales.findViewById(R.id.guadan_listview);
        AppHost.waitFor(sales.getWindow().getDecorView(), "吉林农户玉米 三等");
        // all is the unfiltered row count that the narrowed lists are compared with.
        int all = list.getAdapter().getCount();
        // The drawer grids fill from the getCodelistForGd reply, so the test waits for it before
        // tapping any grid.
        Browse.waitRequest("getCodelistForGd", 1);

        sales.findViewById(R.id.price_sort_layout).performClick();
        // One tap on the price sort sends paixu 2 with Asc. The rows then run from the first
        // expected listing at index 0 to the last at index all - 1.
        String sent = Browse.waitRequest("getGuaDan", 2);
        assertTrue(sent, sent.contains("\"paixu\":\"2\"") && sent.contains("\"paixutype\":\"Asc\""));
        List<String> rows = Browse.rows(list);
        assertTrue(rows.get(0), rows.get(0).contains("吉林农户玉米 三等") && rows.get(0).contains("产地:吉林"));
        assertTrue(rows.get(all - 1), rows.get(all - 1).contains("黑龙江国产大豆 袋装"));

        // screen_text opens the filter drawer. A keyword typed there is sent as titleText.
        sales.findViewById(R.id.screen_text).performClick();
        ((EditText) sales.findViewById(R.id.title_edittext)).setText("玉米");
        sales.findViewById(R.id.confirm_text).performClick();
        assertTrue(Browse.waitRequest("getGuaDan", 3).contains("\"titleText\":\"玉米\""));
        // The keyword list must be non-empty and shorter than all, and every row in it must
        // contain the keyword.
        assertTrue(list.getAdapter().getCount() > 0 && list.getAdapter().getCount() < all);
        for (String row : Browse.rows(list)) {
            assertTrue(row, row.contains("玉米"));
        }

        // reset runs before each new filter, so the keyword from the former filter is not sent
        // again.
        sales.findViewById(R.id.reset_text).performClick();
        Browse.tapItem((GridView) sales.findViewById(R.id.variety_grid), "水稻");
        Browse.tapItem((GridView) sales.findViewById(R.id.grade_grid), "一等");
        sales.findViewById(R.id.confirm_text).performClick();
        sent = Browse.waitRequest("getGuaDan", 4);
        // Variety 水稻 is sent as type 1 and grade 一等 as levelCode 101, which narrows the list to
        // one row.
        assertTrue(sent, sent.contains("\"type\":\"1\"") && sent.contains("\"levelCode\":\"101\""));
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Browse.rows(list).get(0).contains("吉林粳稻 一等"));

        sales.findViewById(R.id.reset_text).performClick();
        // Filtering by status alone brings up the one delisted row.
        Browse.tapItem((GridView) sales.findViewById(R.id.gd_status_grid), "已下架");
        sales.findViewById(R.id.confirm_text).performClick();
        Browse.waitRequest("getGuaDan", 5);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Browse.rows(list).get(0).contains("辽宁一等玉米（已下架）"));
    }

    // job 12, harmless mistake: a filter that matches nothing leaves the list empty
    @Test
    public void filterThatMatchesNothingLeavesTheListEmpty() {
        MainActivity main = Browse.main();
        main.findViewById(R.id.sell_more_layout).performClick();
        IWantBuyActivity sales = AppHost.follow(5000);
        ListView list = (ListView) sales.findViewById(R.id.guadan_listview);
        AppHost.waitFor(sales.getWindow().getDecorView(), "吉林农户玉米 三等");
        Browse.waitRequest("getCodelistForGd", 1);
        sales.findViewById(R.id.screen_text).performClick();
        Browse.tapItem((GridView) sales.findViewById(R.id.variety_grid), "大豆");
        Browse.tapItem((GridView) sales.findViewById(R.id.place_grid), "吉林");
        sales.findViewById(R.id.confirm_text).performClick();
        String sent = Browse.waitRequest("getGuaDan", 2);
        // 大豆 is sent as type 2 and place 吉林 as 22. No row has both, so the list is empty and the
        // no-more toast shows.
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"place\":\"22\""));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("没有更多数据了", AppHost.toast());
    }

    // job 12: a grade picked for one variety is dropped when another variety is picked; a refresh keeps the filter
    @Test
    public void anotherVarietyDropsTheGradeOfTheFormerAndARefreshKeepsTheFilter() {
        MainActivity main = Browse.main();
        main.findViewById(R.id.sell_more_layout).performClick();
        IWantBuyActivity sales = AppHost.follow(5000);
        ListView list = (ListView) sales.findViewById(R.id.guadan_listview);
        AppHost.waitFor(sales.getWindow().getDecorView(), "吉林农户玉米 三等");
        Browse.waitRequest("getCodelistForGd", 1);
        sales.findViewById(R.id.screen_text).performClick();
        Browse.tapItem((GridView) sales.findViewById(R.id.variety_grid), "水稻");
        Browse.tapItem((GridView) sales.findViewById(R.id.grade_grid), "一等");
        // Picking 玉米 after a grade of 水稻 must drop that grade, so the request sends type 0 with an
        // empty levelCode.
        Browse.tapItem((GridView) sales.findViewById(R.id.variety_grid), "玉米");
        sales.findViewById(R.id.confirm_text).performClick();
        String sent = Browse.waitRequest("getGuaDan", 2);
        assertTrue(sent, sent.contains("\"type\":\"0\"") && sent.contains("\"levelCode\":\"\""));
        assertTrue(Browse.rows(list).toString().contains("吉林农户玉米 三等"));

        // pull to refresh asks page 1 again under the same filter
        AppHost.drag(sales.findViewById(R.id.guadan_refresh_view), 600);
        // The refresh is the third list request and sends type 0 again, at page 1.
        sent = Browse.waitRequest("getGuaDan", 3);
        assertTrue(sent, sent.contains("\"type\":\"0\"") && sent.contains("\"pageIndex\":\"1\""));
    }

    // job 13: the trading tab shows the stats tiles and the purchases, filters them, and its more opens all purchases
    @Test
    public void tradingTabShowsStatsAndPurchasesAndOpensAllPurchases() {
        MainActivity main = Browse.main();
        TransactionCenterFragment3 trade = Browse.tab(main, R.id.transaction_center_layout, TransactionCenterFragment3.class);
        AppHost.waitFor(main.getWindow().getDecorView(), "求购 玉米 二等 到黄埔港");
        // The lists are found in trade.fragment's view, while the drawer is found through the
        // activity.
        View content = trade.fragment.getView();
        ListView purchases = (ListView) content.findViewById(R.id.purchaseinformation_listview);
        assertTrue(Browse.rows(purchases).toString().contains("求购 大豆 二等 3000吨"));
        assertTrue(Browse.rows(purchases).toString().contains("产地:内蒙古"));
        AppHost.waitFor(content, "交易商");
        List<String> tiles = Browse.rows((GridView) content.findViewById(R.id.center_top_gridview));
        // The stats grid has four tiles. Tiles 1 and 3 are checked by their labels.
        assertEquals(4, tiles.size());
        assertTrue(tiles.toString(), tiles.get(1).contains("交易商") && tiles.get(3).contains("会员"));
        // The purchase list is requested with gdtype 2.
        assertTrue(AppHost.requests("centerGetGuaDan").toString().contains("\"gdtype\":\"2\""));

        content.findViewById(R.id.screen_text).performClick();
        View drawer = main.findViewById(R.id.center_drawer_layout);
        Browse.tapItem((GridView) drawer.findViewById(R.id.variety_grid), "玉米");
        drawer.findViewById(R.id.confirm_text).performClick();
        // A fixed idle lets the filtered reply arrive before the rows are read.
        AppHost.idle(1500);
        assertTrue(Browse.rows(purchases).toString().contains("求购 玉米 二等 到黄埔港"));
        assertTrue(!Browse.rows(purchases).toString().contains("求购 大豆 二等 3000吨"));
        assertTrue(AppHost.requests("centerGetGuaDan").toString().contains("\"type\":\"0\""));
        // reset clears the drawer before the more link opens the full list.
        drawer.findViewById(R.id.reset_text).performClick();

        content.findViewById(R.id.sell_more_layout).performClick();
        IWantBuyActivity all = AppHost.follow(5000);
        assertEquals("采购信息", ((TextView) all.findViewById(R.id.title_text)).getText().toString());
        AppHost.waitFor(all.getWindow().getDecorView(), "求购 玉米 二等 到黄埔港");
        // The full purchase list also sends gdtype 2 on its first request.
        assertTrue(AppHost.requests("getGuaDan").get(0).contains("\"gdtype\":\"2\""));
    }

    // job 13: the trading tab's drawer drops the grade of the former variety; a failed load more asks its page again
    @Test
    public void tradingTabDropsTheFormerGradeAndRetriesAFailedPage() {
        MainActivity main = Browse.main();
        TransactionCenterFragment3 trade = Browse.tab(main, R.id.transaction_center_layout, TransactionCenterFragment3.class);
        AppHost.waitFor(main.getWindow().getDecorView(), "求购 玉米 二等 到黄埔港");
        View content = trade.fragment.getView();
        content.findViewById(R.id.screen_text).performClick();
        View drawer = main.findViewById(R.id.center_drawer_layout);
        Browse.tapItem((GridView) drawer.findViewById(R.id.variety_grid), "大豆");
        Browse.tapItem((GridView) drawer.findViewById(R.id.grade_grid), "二等");
        Browse.tapItem((GridView) drawer.findViewById(R.id.variety_grid), "玉米");
        // sent counts the requests so far, so the two waits below target the next request and the
        // one after it.
        int sent = AppHost.requests("centerGetGuaDan").size();
        drawer.findViewById(R.id.confirm_text).performClick();
        String last = Browse.waitRequest("centerGetGuaDan", sent + 1);
        assertTrue(last, last.contains("\"type\":\"0\"") && last.contains("\"levelCode\":\"\""));

        final SmartRefreshLayout refresh = (SmartRefreshLayout) content.findViewById(R.id.center_refresh_view);
        ScrollView scroll = (ScrollView) refresh.getChildAt(0);
        scroll.scrollTo(0, 100000); // the listings scroll: pull up at their end
        // With the server down, the load-more fails. Waiting until isLoading is false shows that
        // the failure ends the load.
        StubServer.stop();
        try {
            AppHost.drag(refresh, -400);
            AppHost.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !refresh.isLoading();
                }
            }, 10000);
        } finally {
            StubServer.start();
        }
        // Pulling up again after the restart must ask for page 2 again, so the failed page was not
        // counted as loaded.
        AppHost.drag(refresh, -400);
        last = Browse.waitRequest("centerGetGuaDan", sent + 2);
        assertTrue(last, last.contains("\"pageIndex\":\"2\""));
    }

    // job 14: a stats tile opens the deal records
    @Test
    public void statsTileOpensTheDealRecords() {
        MainActivity main = Browse.main();
        TransactionCenterFragment3 trade = Browse.tab(main, R.id.transaction_center_layout, TransactionCenterFragment3.class);
        AppHost.waitFor(main.getWindow().getDecorView(), "交易商");
        // Tapping tile 0 opens TradingRecordActivity.
        Browse.tapItem((GridView) trade.fragment.getView().findViewById(R.id.center_top_gridview), 0);
        TradingRecordActivity deals = AppHost.follow(5000);
        final ListView list = (ListView) deals.findViewById(R.id.listview);
        Browse.waitRequest("getNewDealRecords2", 1);
        // the reply fills the list after the request reached the stand-in
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > 0;
            }
        }, 15000);
        assertTrue(AppHost.requests("getNewDealRecords2").get(0).contains("\"pageIndex\":\"1\""));
        String total = ((TextView) deals.findViewById(R.id.total_textview)).getText().toString();
        // The pattern needs a count that starts with 1-9, so a total of 0 records fails.
        assertTrue(total, total.matches("共有[1-9][0-9]*条成交记录"));
    }

    // job 15 + N12: a purchase row opens its details, photos and sailing dates; calling the buyer logs the call
    @Test
    public void detailsShowPhotosSailingDatesAndLogTheCall() {
        // The call record checked at the end needs a logged-in trader, whose id is sent as
        // traderid.
        AppHost.login("13800000002");
        MainActivity main = Browse.main();
        TransactionCenterFragment3 trade = Browse.tab(main, R.id.transaction_center_layout, TransactionCenterFragment3.class);
        AppHost.waitFor(main.getWindow().getDecorView(), "求购 一等玉米 船运黄埔港");
        Browse.tapItem((ListView) trade.fragment.getView().findViewById(R.id.purchaseinformation_listview), "求购 一等玉米 船运黄埔港");
        CommodityDetailsActivityNew details = AppHost.follow(5000);
        AppHost.waitFor(details.getWindow().getDecorView(), "求购 一等玉米 船运黄埔港");
        AppHost.waitFor(details.getWindow().getDecorView(), "到港价");
        List<String> texts = AppHost.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("¥1900") && texts.contains("南方饲料有限公司")
                && texts.contains("一等") && texts.contains("容重") && texts.contains("720")
                && texts.contains("鲅鱼圈港") && texts.toString().contains("13800000003"));
        // gdid 3020 is the listing that was tapped, and it is sent in the details request.
        assertTrue(AppHost.requests("getCommodityDetails").get(0).contains("\"gdid\":\"3020\""));

        firstOf(details.findViewById(R.id.commodity_detail_banner), ImageView.class).performClick();
        ImmediateOrderViewPagerImgActivity photos = AppHost.follow(5000);
        // The photo screen receives both image urls of the listing.
        assertEquals(2, photos.getIntent().getStringArrayListExtra("IMG_URL").size());

        details.findViewById(R.id.commodity_shipment_imageview).performClick();
        ShipmentListActivity sailing = AppHost.follow(5000);
        assertTrue(Browse.rows((ListView) sailing.findViewById(R.id.shipment_listview)).toString().contains("黄埔港"));
        assertTrue(AppHost.requests("getSailingDates").get(0).contains("\"port\":\"S01\""));

        // CALL_PHONE is granted before the tap, so the app's permission check passes and the dial
        // intent can be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        details.findViewById(R.id.commodity_call_textview).performClick();
        AppHost.tapInDialog("13800000003");
        Intent call = AppHost.nextStarted();
        assertEquals("tel:13800000003", call.getDataString());
        // The call log request carries the caller, the listing's trader and the listing itself.
        String logged = Browse.waitRequest("saveTelRecord", 1);
        assertTrue(logged, logged.contains("\"traderid\":\"1002\"") && logged.contains("\"gdtraderid\":\"1003\"")
                && logged.contains("\"gdid\":\"3020\""));
    }

    // job 15, harmless mistakes: 立即交易 on one's own listing is refused; logged out, a row asks to log in first
    @Test
    public void ownListingIsRefusedAndLoggedOutRowAsksToLogIn() {
        MainActivity main = Browse.main();
        // While logged out, tapping a row starts LoginActivity instead of the details screen.
        Browse.tapItem((ListView) main.findViewById(R.id.sale_info_listview), "吉林二等玉米 现货 长期有效");
        Intent next = AppHost.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // This login is the trader who published the tapped listing, which is why the order below
        // is refused.
        AppHost.login("13800000003");
        Browse.tapItem((ListView) main.findViewById(R.id.sale_info_listview), "吉林二等玉米 现货 长期有效");
        CommodityDetailsActivityNew details = AppHost.follow(5000);
        AppHost.waitFor(details.getWindow().getDecorView(), "立即交易");
        // The test waits until judgeIdentityState has reached the server before it taps 立即交易.
        Browse.waitRequest("judgeIdentityState", 1);
        details.findViewById(R.id.commodity_submit_order_textview).performClick();
        assertEquals("不能操作自己发布的订单信息", AppHost.toast());
        AppHost.idle(300);
        // After the refusal, no screen is started.
        assertEquals(null, AppHost.nextStarted());
    }
}
