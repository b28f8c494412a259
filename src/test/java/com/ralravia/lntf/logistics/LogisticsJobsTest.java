/*
 * Drives the logistics screens end to end under Robolectric against the stub server, which is
 * started and reset before every test. The tests cover booking from a carrier's route, searching
 * routes by company, origin and destination with paging, booking a route found while logged out,
 * and following an order to its waybill, tracking, photo and cargo figures. Each test moves
 * between screens with AppHost.follow and fills forms with type and pick. It then checks both what
 * the screens show and the JSON the app sent, read back through Ui.last or AppHost.waitRequest.
 */
package com.ralravia.lntf.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CargoDetailsActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.home_page.LogisticsSearchActivity;
import com.ralravia.lntf.activity.home_page.StandardLogisticsOrderDetailsActivity;
import com.ralravia.lntf.activity.home_page.ZhiLiangLogisticsActivity;
import com.ralravia.lntf.data.AddressData;
import com.ralravia.lntf.view.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 54 and 55: carriers, routes and a new logistics order; my logistics orders, tracking, cargo data. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsJobsTest {

    /**
     * Starts the stub server and resets it before every test, so no test depends on what an
     * earlier one did to the server.
     */
    @Before
    public void setUp() {
        AppHost.startServer();
        StubServer.reset();
    }

    /**
     * Sets the field's text directly, with no key events; the id must name an EditText on that
     * screen or the cast fails.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Opens a wheel or date popup with the view and confirms what it shows first. */
    private static void pick(Activity screen, int id) {
        // The popup is taken as the latest dialog Robolectric saw, so this click must open one;
        // its first shown value is confirmed unchanged.
        screen.findViewById(id).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // When the dialog has no btnConfirm, the view in its window showing "确定" is clicked
        // instead.
        View confirm = popup.findViewById(R.id.btnConfirm);
        (confirm != null ? confirm : AppHost.withText(popup.getWindow().getDecorView(), "确定")).performClick();
    }

    @Test
    public void carriersRoutesAndANewLogisticsOrder() {
        // The user logs in before MainActivity is built, so the home page and everything reached
        // from it belong to this account.
        AppHost.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.drain();
        Ui.tapText(main, "置粮物流");
        Activity portal = AppHost.follow(10000);
        // The portal's bridge is called as its web page would call it, asking for the carrier
        // list.
        Ui.bridge(portal).zh_carCompanyList();
        ZhiLiangLogisticsActivity carriers = AppHost.follow(10000);
        AppHost.waitFor(carriers, "公司：东北汽运物流");
        // Before the shipping tab is tapped, the ship company must not be listed beside the first
        // carrier.
        assertFalse(Ui.shown(carriers.getWindow().getDecorView()).contains("中远海运散货"));
        carriers.findViewById(R.id.shipping_company).performClick();
        AppHost.idle(300);
        Ui.tapRow(carriers, R.id.shipping_listview, "公司：中远海运散货");
        Activity company = AppHost.follow(10000);
        AppHost.waitFor(company, "锦州港");
        // Ui.last gives "" when no such request was made, so this also fails if the tap never
        // asked for the company's details with id 1401.
        assertTrue(Ui.last("getLogisticsCompanyDetails").contains("\"companyid\":\"1401\""));
        Ui.tapRow(company, R.id.logistics_company_details_listview, "鲅鱼圈港");
        Activity order = AppHost.follow(10000);
        // The route page opens once it shows the tapped route's price.
        AppHost.waitFor(order, "45元/吨");

        type(order, R.id.delivery_person, "王采购");
        type(order, R.id.delivery_phone, "13800000003");
        pick(order, R.id.delivery_province);
        pick(order, R.id.delivery_city);
        type(order, R.id.delivery_address, "鲅鱼圈港5号泊位");
        type(order, R.id.receipt_person, "李收货");
        type(order, R.id.receipt_phone, "13800000002");
        pick(order, R.id.receipt_province);
        pick(order, R.id.receipt_city);
        type(order, R.id.receipt_address, "黄埔港");
        pick(order, R.id.delivery_date);
        type(order, R.id.delivery_describe, "玉米");
        // A weight of 0.5 is refused with a toast about the cargo weight; the same form with 300
        // goes through.
        type(order, R.id.delivery_weight, "0.5");
        order.findViewById(R.id.delivery_determine).performClick();
        assertEquals("请完善货物重量", AppHost.toast());
        type(order, R.id.delivery_weight, "300");
        order.findViewById(R.id.delivery_determine).performClick();
        // A successful booking opens the user's orders, which must list the new receiver and the
        // order number the server gave.
        Activity mine = AppHost.follow(10000);
        AppHost.waitFor(mine, "李收货");
        String sent = Ui.last("upDateLogisticsOrder");
        // The order request must carry the chosen carrier's name and the logged-in user's trader
        // user id.
        assertTrue(sent, sent.contains("\"logisticsCompanyName\":\"中远海运散货\"") && sent.contains("\"traderuserid\":\"2001\""));
        assertTrue(Ui.shown(mine.getWindow().getDecorView()).contains("WL20171110001"));

        // a second booking outside a delivery is a new order beside the first
        type(order, R.id.receipt_person, "赵收货");
        // The already filled route page is submitted again with only the receiver changed.
        order.findViewById(R.id.delivery_determine).performClick();
        Activity both = AppHost.follow(10000);
        AppHost.waitFor(both, "赵收货");
        // The earlier order must still be listed beside the new one.
        assertTrue(Ui.shown(both.getWindow().getDecorView()).contains("李收货"));
    }

    @Test
    public void routeSearchByCompanyFromAndTo() {
        // No login here, so route search is exercised as a guest.
        ZhiLiangLogisticsActivity carriers = Robolectric.buildActivity(ZhiLiangLogisticsActivity.class).setup().get();
        carriers.findViewById(R.id.title_search).performClick();
        LogisticsSearchActivity search = AppHost.follow(10000);
        type(search, R.id.company_name, "中远");
        type(search, R.id.search_from, "锦州");
        // Company "中远" with origin "锦州" narrows the ship routes to the 60-per-tonne one; the 鲅鱼圈港
        // route must be absent and the request must carry the origin.
        search.findViewById(R.id.search).performClick();
        AppHost.waitFor(search, "60元/吨");
        assertFalse(Ui.shown(search.getWindow().getDecorView()).contains("鲅鱼圈港"));
        assertTrue(Ui.last("getShippingCompany").contains("\"from\":\"锦州\""));

        // Switching the kind and clearing the other fields leaves only the destination, so the
        // request must now go to getTrucksCompany with "to" set.
        search.findViewById(R.id.company_type).performClick();
        type(search, R.id.company_name, "");
        type(search, R.id.search_from, "");
        type(search, R.id.search_to, "营口");
        search.findViewById(R.id.search).performClick();
        AppHost.waitFor(search, "80元/吨");
        assertFalse(Ui.shown(search.getWindow().getDecorView()).contains("60元/吨"));
        assertTrue(Ui.last("getTrucksCompany").contains("\"to\":\"营口\""));

        // 11 truck routes to 营口: the end of the first 10 loads the next page with the same fields
        ListView routes = (ListView) search.findViewById(R.id.search_listview);
        // Only the first page of 10 is loaded, so the 11th route's city is not yet among the
        // adapter's rows.
        assertFalse(Ui.rows(routes).contains("齐齐哈尔"));
        // Selecting the last row and then calling the list's own scroll listener with
        // SCROLL_STATE_IDLE acts as the user stopping at the list's end.
        routes.setSelection(routes.getAdapter().getCount() - 1);
        AppHost.idle(500);
        shadowOf(routes).getOnScrollListener().onScrollStateChanged(routes, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Ui.waitRow(search, R.id.search_listview, "齐齐哈尔");
        // The 10 rows of the first page plus the 1 of the second make 11, so the new page is added
        // to the old rows.
        assertEquals(11, routes.getAdapter().getCount());
        String next = Ui.last("getTrucksCompany");
        // The next-page request must ask for pageIndex 2 and keep the destination of the search.
        assertTrue(next, next.contains("\"pageIndex\":\"2\"") && next.contains("\"to\":\"营口\""));

        // a new search after more pages lists its own rows alone
        type(search, R.id.search_from, "齐齐哈尔");
        search.findViewById(R.id.search).performClick();
        final ListView found = (ListView) search.findViewById(R.id.search_listview);
        // A new search with origin 齐齐哈尔 must replace the 11 loaded rows with its single result
        // rather than add to them.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return found.getAdapter().getCount() == 1;
            }
        }, 15000);
        assertTrue(Ui.rows(found).contains("齐齐哈尔"));
    }

    @Test
    public void routeFoundLoggedOutIsBookedAfterLoginWithTheNewProvincesCity() {
        // The route is found as a guest; tapping it opens the order screen and then the login
        // screen.
        ZhiLiangLogisticsActivity carriers = Robolectric.buildActivity(ZhiLiangLogisticsActivity.class).setup().get();
        carriers.findViewById(R.id.title_search).performClick();
        LogisticsSearchActivity search = AppHost.follow(10000);
        type(search, R.id.search_from, "锦州");
        search.findViewById(R.id.search).performClick();
        Ui.tapRow(search, R.id.search_listview, "60元/吨");
        Activity order = AppHost.follow(10000);
        // Logging in on the screen the tap brought up lets the order screen opened before it be
        // filled and submitted as that user.
        AppHost.login((LoginActivity) AppHost.follow(10000), "13800000001");

        type(order, R.id.delivery_person, "王采购");
        type(order, R.id.delivery_phone, "13800000003");
        pick(order, R.id.delivery_province);
        pick(order, R.id.delivery_city);
        type(order, R.id.delivery_address, "锦州港");
        type(order, R.id.receipt_person, "李收货");
        type(order, R.id.receipt_phone, "13800000002");
        pick(order, R.id.receipt_province);
        pick(order, R.id.receipt_city);
        type(order, R.id.receipt_address, "黄埔港");
        pick(order, R.id.delivery_date);
        type(order, R.id.delivery_describe, "玉米");
        type(order, R.id.delivery_weight, "300");
        // another receiving province takes back the city picked for the first
        order.findViewById(R.id.receipt_province).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((WheelView) popup.findViewById(R.id.timeWheel)).setCurrentItem(1);
        popup.findViewById(R.id.btnConfirm).performClick();
        order.findViewById(R.id.delivery_determine).performClick();
        // With the city cleared, submitting is refused with the incomplete-information toast.
        assertEquals("请完善信息 !", AppHost.toast());
        // pick confirms the first city shown for the new province, index 0.
        pick(order, R.id.receipt_city);
        order.findViewById(R.id.delivery_determine).performClick();
        String sent = AppHost.waitRequest("upDateLogisticsOrder");
        // The codes sent are built from the address tables: P_ID[1] followed by "0000" for the
        // province, and C_ID[1][0] followed by "00" for its first city.
        assertTrue(sent, sent.contains("\"traderuserid\":\"2001\"")
                && sent.contains("\"toProvinceCode\":\"" + AddressData.P_ID[1] + "0000\"")
                && sent.contains("\"toCityCode\":\"" + AddressData.C_ID[1][0] + "00\""));
    }

    @Test
    public void nextRoutePageKeepsTheSearchedKindAndOldRowsWaitForTheNewSearch() {
        // The ship search from 锦州 runs first, so a scroll has results whose next page it can ask
        // for.
        ZhiLiangLogisticsActivity carriers = Robolectric.buildActivity(ZhiLiangLogisticsActivity.class).setup().get();
        carriers.findViewById(R.id.title_search).performClick();
        LogisticsSearchActivity search = AppHost.follow(10000);
        type(search, R.id.search_from, "锦州");
        search.findViewById(R.id.search).performClick();
        AppHost.waitFor(search, "60元/吨");
        // the kind switched but not searched yet: the next page is still of ships
        search.findViewById(R.id.company_type).performClick();
        ListView routes = (ListView) search.findViewById(R.id.search_listview);
        // The idle scroll event is sent without selecting the last row first.
        shadowOf(routes).getOnScrollListener().onScrollStateChanged(routes, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        String next = AppHost.waitRequest("getShippingCompany", "\"pageIndex\":\"2\"");
        assertTrue(next, next.contains("\"from\":\"锦州\""));
        // No truck request may exist yet, because the switched kind takes effect only with the
        // next search.
        assertTrue(AppHost.requests("getTrucksCompany").isEmpty());
        // a row of the old results tapped before the new search answers opens nothing
        AppHost.idle(500);
        // The new search is sent and a row of the old ship results is tapped at once, before the
        // search's answer arrives.
        search.findViewById(R.id.search).performClick();
        routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);
        AppHost.waitRequest("getTrucksCompany");
        AppHost.idle(500);
        // No activity may start from that tap.
        assertEquals(null, AppHost.nextStarted());
    }

    @Test
    public void myLogisticsOrdersTrackingPhotosAndCargoSavedOnce() {
        AppHost.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the Me tab and idles, then reaches the freight orders through the logistics entry
        // in the Me grid and its menu.
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(1000);
        AppHost.drain();
        Ui.tapRow(main, R.id.gridview, "置粮物流");
        Activity menu = AppHost.follow(10000);
        Ui.tapRow(menu, R.id.listview, "货运订单");
        Activity orders = AppHost.follow(10000);
        Ui.tapRow(orders, R.id.logistics_information_listview, "WL20171110001");
        final Activity tree = AppHost.follow(10000);
        // the waybill row hands on the company type that the order's details bring
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) tree.findViewById(R.id.delivery_phone)).length() > 0;
            }
        }, 15000);
        // places, company type and the waybill's status as names
        assertTrue(Ui.shown(tree.getWindow().getDecorView()).contains("吉林省长春市长春粮食中转库"));
        assertTrue(Ui.shown(tree.getWindow().getDecorView()).contains("汽运公司"));
        AppHost.waitFor(tree, "已到达");
        // The waybill row opens its details, which must show the truck's plate.
        Ui.tapRow(tree, R.id.standard_logistics_listview, "YD20171112001");
        StandardLogisticsOrderDetailsActivity waybill = AppHost.follow(10000);
        AppHost.waitFor(waybill, "吉A12345");

        // The tracking tab must list the in-transit status before the photo row of the arrived
        // status is tapped.
        waybill.findViewById(R.id.logistics_tracking_layout).performClick();
        AppHost.waitFor(waybill, "运输中");
        // the truck's positions arrive, so the no-location notice goes away
        final View noLocation = waybill.findViewById(R.id.no_location);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return noLocation.getVisibility() == View.GONE;
            }
        }, 15000);
        Ui.tapRow(waybill, R.id.standard_status_listview, "已到达");
        LogisticsImgActivity photo = AppHost.follow(10000);
        // The photo screen's IMAGE_URL must end in the waybill number followed by ".jpg".
        assertTrue(photo.getIntent().getStringExtra("IMAGE_URL").endsWith("YD20171112001.jpg"));

        waybill.findViewById(R.id.logistics_order_details_layout).performClick();
        AppHost.waitFor(waybill, "车牌号:"); // a truck's waybill
        AppHost.waitFor(waybill, "吉林省长春市长春粮食中转库"); // places as names
        waybill.findViewById(R.id.cargo_details).performClick();
        CargoDetailsActivity cargo = AppHost.follow(10000);
        // The figures are typed only after the cargo screen's getStandardLogisticsList request has
        // been seen and idled on.
        AppHost.waitRequest("getStandardLogisticsList");
        AppHost.idle(500);
        type(cargo, R.id.moisture_content1, "14.5");
        type(cargo, R.id.net_weights, "48.6");
        cargo.findViewById(R.id.save_btn).performClick();
        // Saving must toast success, finish the cargo screen and send moisture1 exactly as typed.
        AppHost.waitToast("保存成功");
        assertTrue(cargo.isFinishing());
        assertTrue(Ui.last("upLoadCargoDetails").contains("\"moisture1\":\"14.5\""));

        // a second time the figures show locked
        waybill.findViewById(R.id.cargo_details).performClick();
        CargoDetailsActivity again = AppHost.follow(10000);
        // Opening it again toasts that a second change is not allowed, shows the saved 14.5, hides
        // the save button and disables the field.
        AppHost.waitToast("不可二次修改");
        assertEquals("14.5", ((EditText) again.findViewById(R.id.moisture_content1)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.save_btn).getVisibility());
        assertFalse(again.findViewById(R.id.moisture_content1).isEnabled());
    }
}
