/*
 * Exercises the warehouse-order flows end to end against the stub server: browsing trading and
 * distribution centres, ordering from a notice, the seller's confirmation, the buyer's online or
 * voucher payment, and delivery with receipt. Tests either navigate from launch or build a single
 * activity directly with the extras it reads. Because these screens load asynchronously, each test
 * then waits with AppHost.idleUntil on a condition such as a visible scroll view, a filled adapter
 * or a request count. Assertions cross-check three outputs: on-screen texts, the JSON bodies the
 * stub server recorded and the rows it stored. The private helpers read order tabs through freshly
 * built adapter views and answer the photo picker with a real PNG file.
 */
package com.ralravia.lntf.entrepot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.choice_photo.ImageSelectorActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotAllActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotConfirmOrderActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotDeliveryRecordActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotHomeFragment;
import com.ralravia.lntf.activity.entrepot.EntrepotMainActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotNewDeliveryActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotNewOrderActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotOrderPayActivity;
import com.ralravia.lntf.activity.my.B2BPayActivity;
import com.ralravia.lntf.activity.my.CornIndexActivity;
import com.ralravia.lntf.activity.my.MyPaymentOrderListActivity;
import com.ralravia.lntf.activity.my.OrderActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.transaction_center2.IWantToSellActivity2;
import com.ralravia.lntf.activity.webview.CookieWebViewActivity;
import com.ralravia.lntf.fragment.my.OrderAllOrderFragment;
import com.ralravia.lntf.fragment.my.OrderDoingFragment;
import com.ralravia.lntf.view.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 21-25: the trading and distribution centres and their warehouse (仓单) orders. */
@RunWith(RobolectricTestRunner.class)
public class EntrepotJobsTest {

    @Before
    public void setUp() {
        // The server is started before the reset so that every test sees the seeded centres,
        // notices and orders.
        AppHost.startServer();
        StubServer.reset();
    }

    /** Job 21: Home menu 交易中心, the centres with their feed, notices and phone; a comment; the banner. */
    @Test
    public void browseCentresCommentAndOpenBanner() {
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        AppHost.idle(1500);
        // The home menu entry is found by its label, not by an id.
        Ui.click(main.getWindow().getDecorView(), "交易中心");
        EntrepotMainActivity centres = AppHost.follow(5000);
        AppHost.idle(1000);
        // Opening the centres screen must load its image data exactly once.
        assertEquals(1, AppHost.requests("getEntrepotImgData").size());

        centres.findViewById(R.id.jyzc_imageview).performClick();
        final EntrepotAllActivity all = AppHost.follow(5000);
        final ViewPager pager = (ViewPager) all.findViewById(R.id.entrepot_viewpager);
        // The pager fills asynchronously; the waits below read its pages, so they must exist
        // before any text is checked.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getAdapter() != null && pager.getChildCount() > 0;
            }
        }, 10000);
        // This first list request asks for trading centres, marked by type "1"; the distribution
        // list further down uses type 0.
        assertTrue(AppHost.requests("getHomeEntrepotData").get(0).contains("\"type\":\"1\""));
        List<String> shown = AppHost.texts(all.getWindow().getDecorView());
        // The printed texts help when one of the assertions below fails.
        System.out.println("CENTRES " + shown);
        assertTrue(shown.contains("交易中心"));
        assertTrue(shown.contains("营口港储备库") && shown.contains("长春粮食中转库"));
        assertTrue(shown.contains("联系电话:0417-6660001"));
        assertTrue(shown.contains("营口库 二等玉米 仓单") && shown.contains("查看详细"));

        // The first fragment is the first centre's page, which holds the news feed, the banner and
        // the phone number used below.
        View page = all.getSupportFragmentManager().getFragments().get(0).getView();
        final ListView feed = (ListView) page.findViewById(R.id.entrepot_trends_listview);
        List<String> rows = Ui.rows(feed);
        assertTrue(rows.toString(), rows.contains("新粮入库公告") && rows.contains("2017-11-10 09:00:00"));
        // Comments are read from a freshly built view of the first news item, so they show the
        // adapter's data rather than the view on screen.
        assertTrue(comments(feed).toString(), comments(feed).get(0).contains("什么时候开始收购？"));

        // 评论 while logged out leads to login; logged in, the comment is stored and shown
        feed.getChildAt(0).findViewById(R.id.item_comment_imageview).performClick();
        // The comment action lives in the popup that the item's comment icon opens; the latest
        // popup is that one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.comment_layout).performClick();
        // While logged out, the popup's comment action opens the login screen instead of the input
        // dialog.
        LoginActivity login = AppHost.follow(3000);
        AppHost.type(login.getWindow().getDecorView(), R.id.account_number_editText, "13800000003");
        AppHost.type(login.getWindow().getDecorView(), R.id.password_editText, "123456");
        login.findViewById(R.id.login_text).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Login is complete once exactly one login request is logged and the login screen
                // is finishing.
                return AppHost.requests("getLogin").size() == 1 && login.isFinishing();
            }
        }, 10000);
        // Calling nextStarted until it returns null drops every launch recorded so far, so starts
        // made by the login are not mistaken for later ones.
        while (AppHost.nextStarted() != null) {
        }
        // Logged in, the same two taps now open the comment input dialog.
        feed.getChildAt(0).findViewById(R.id.item_comment_imageview).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.comment_layout).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        AppHost.type(input.getWindow().getDecorView(), R.id.content_edittext, "几号开仓？");
        input.findViewById(R.id.commit_textview).performClick();
        // The new comment appears only after the reply arrives, as a second line under the first
        // news item.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return comments(feed).size() == 2;
            }
        }, 10000);
        assertTrue(comments(feed).get(1).contains("几号开仓？"));
        String sent = AppHost.requests("commitCommentData").get(0);
        // The request ties the comment to news item 1101 and to the reply user id 2003.
        assertTrue(sent, sent.contains("\"newsid\":\"1101\"") && sent.contains("\"replyuserid\":\"2003\""));

        // the banner opens the web page with its 历史订单 button
        ViewGroup banner = (ViewGroup) page.findViewById(R.id.home_page_carousel);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        // The banner's first image opens the web page screen.
        CookieWebViewActivity web = AppHost.follow(3000);
        assertEquals("历史订单", ((TextView) web.findViewById(R.id.right_textview)).getText().toString());
        assertTrue(web.getIntent().getStringExtra("url").endsWith("entrepot/ad1.jsp"));

        // the phone asks before it dials
        page.findViewById(R.id.entrepot_tel_textview).performClick();
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("0417-6660001"));

        // pull-to-refresh on the second centre keeps that centre's page
        final EntrepotHomeFragment second = (EntrepotHomeFragment) all.getSupportFragmentManager().getFragments().get(1);
        // Refreshing the second centre's fragment reloads only that centre, and the check below
        // expects its page to keep that centre's phone number.
        second.refresh();
        // The refresh is identified by the request carrying that centre's id, openid 2.
        AppHost.waitRequest("getHomeEntrepotData", "\"openid\":\"2\"");
        AppHost.waitFor(second.getView(), "联系电话:0431-6660002");

        // 集分中心 lists the distribution centres (type 0)
        centres.findViewById(R.id.jfzc_imageview).performClick();
        EntrepotAllActivity hubs = AppHost.follow(3000);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The distribution list adds one more list request, and the wait expects this to
                // be the third.
                return AppHost.requests("getHomeEntrepotData").size() == 3;
            }
        }, 10000);
        // After the request count is reached, the list still needs a moment to render its texts.
        AppHost.idle(500);
        shown = AppHost.texts(hubs.getWindow().getDecorView());
        // Only distribution centres are listed, so trading-centre names must be absent.
        assertTrue(shown.toString(), shown.contains("集分中心") && shown.contains("锦州集分中心") && !shown.contains("营口港储备库"));
    }

    /** Job 22: a notice's 查看详细 opens the order form; a wrong phone sends nothing; the order is stored and listed. */
    @Test
    public void placeWarehouseOrderFromNotice() {
        Ui.me("13800000003");   // the order list reads the trader the Me tab loaded
        // Building the activity directly with type "1" skips the home menu; setup() creates,
        // starts and resumes it.
        EntrepotAllActivity all = Robolectric.buildActivity(EntrepotAllActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        final ViewPager pager = (ViewPager) all.findViewById(R.id.entrepot_viewpager);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getChildCount() > 0;
            }
        }, 10000);
        Ui.click(all.getWindow().getDecorView(), "查看详细");
        final EntrepotNewOrderActivity form = AppHost.follow(3000);
        // The first notice's button passes notice 1301 to the order form.
        assertEquals("1301", form.getIntent().getStringExtra("noticeid"));
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The scroll view becomes visible once the notice data has loaded, so texts are
                // only read after that.
                return form.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE;
            }
        }, 10000);
        View root = form.getWindow().getDecorView();
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("二等"));
        // the banner: the notice's video in a player page, its pictures in an image page
        assertEquals(2, ((ViewPager) form.findViewById(R.id.viewpager)).getAdapter().getCount());

        // 8 t with the packing wheel never opened: the form's own prompt, nothing sent
        AppHost.type(root, R.id.num_edittext, "8");
        // Tonnage is given but no packing type is chosen, so the form stops with its own prompt.
        form.findViewById(R.id.commit_textview).performClick();
        AppHost.idle(500);
        assertEquals("请选择包装方式", AppHost.toast());
        assertEquals(0, AppHost.requests("entrepotImmediateOrder").size());

        // the wheel lists the packing types, each with its price
        form.findViewById(R.id.packing_layout).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.timeWheel)).setCurrentItem(1);
        // Wheel item 1 shows as 袋装 and is sent as packagingtype "2", as the request check below
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertEquals("袋装", ((TextView) form.findViewById(R.id.packing_textview)).getText().toString());
        AppHost.type(root, R.id.num_edittext, "10");
        // The total is recomputed when the tonnage changes, here for 10 t with the chosen packing.
        assertEquals("￥17617.6", ((TextView) form.findViewById(R.id.total_price_textview)).getText().toString());
        // The contact name is already filled in before anything is typed.
        assertEquals("王采购", ((TextView) form.findViewById(R.id.name_edittext)).getText().toString());
        AppHost.type(root, R.id.message_edittext, "月底前提货");

        // A seven-digit phone number is rejected locally and nothing is sent.
        AppHost.type(root, R.id.tel_edittext, "1380000");
        form.findViewById(R.id.commit_textview).performClick();
        AppHost.idle(500);
        assertEquals("请输入正确的联系电话", AppHost.toast());
        assertEquals(0, AppHost.requests("entrepotImmediateOrder").size());

        AppHost.type(root, R.id.tel_edittext, "13800000003");
        form.findViewById(R.id.commit_textview).performClick();
        // A successful order finishes the form and opens the order list.
        OrderActivity orders = AppHost.follow(10000);
        assertEquals("下单成功，等待仓库确认", AppHost.toast());
        String sent = AppHost.requests("entrepotImmediateOrder").get(0);
        assertTrue(sent, sent.contains("\"amount\":\"10\"") && sent.contains("\"packagingtype\":\"2\"")
                && sent.contains("\"memo\":\"月底前提货\""));
        assertTrue(form.isFinishing());
        // The new order is counted on the in-progress tab.
        List<String> rows = orderRows(orders, OrderDoingFragment.class);
        int waiting = 0;
        for (String t : rows) {
            waiting += "等待仓库确认".equals(t) ? 1 : 0;
        }
        assertEquals(rows.toString(), 2, waiting);   // the seeded 4010 and the new one
    }

    /** Job 22, entrust notice (isentrust 1): the button leads to an entrusted purchase instead of an order. */
    @Test
    public void entrustNoticeLeadsToEntrustedPurchase() {
        // This account is logged in without going through the Me tab; the entrust test reads no
        // order list.
        AppHost.login("13800000001");
        // Notice 1302 is an entrust notice, so the form offers an entrusted purchase.
        final EntrepotNewOrderActivity form = Robolectric.buildActivity(EntrepotNewOrderActivity.class,
                new Intent().putExtra("noticeid", "1302").putExtra("selltraderid", "1003")).setup().get();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE;
            }
        }, 10000);
        TextView commit = (TextView) form.findViewById(R.id.commit_textview);
        assertEquals("委托采购", commit.getText().toString());
        commit.performClick();
        // The button starts IWantToSellActivity2 instead of sending an order.
        Intent next = AppHost.nextStarted();
        assertEquals(IWantToSellActivity2.class.getName(), next.getComponent().getClassName());
        // The started screen is marked by the daimai flag and gdType "2".
        assertTrue(next.getBooleanExtra("daimai_Flag", false));
        assertEquals("2", next.getStringExtra("gdType"));
        // Choosing the entrusted purchase must never place a warehouse order.
        assertEquals(0, AppHost.requests("entrepotImmediateOrder").size());
    }

    /** Job 22: a tonnage the form cannot compute after a valid one is refused, not sent with the old total. */
    @Test
    public void unreadableTonnageIsNotOrdered() {
        AppHost.login("13800000003");
        final EntrepotNewOrderActivity form = Robolectric.buildActivity(EntrepotNewOrderActivity.class,
                new Intent().putExtra("noticeid", "1301").putExtra("selltraderid", "1001")).setup().get();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE;
            }
        }, 10000);
        form.findViewById(R.id.packing_layout).performClick();
        // Confirming the wheel without turning it accepts its default packing, so packing is not
        // what fails here.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // A valid tonnage is typed first, so the form already holds a computed total.
        AppHost.type(form, R.id.num_edittext, "10");
        // A tonnage with a unit attached cannot be computed, and the earlier total must not be
        // reused.
        AppHost.type(form, R.id.num_edittext, "10吨");
        AppHost.type(form, R.id.tel_edittext, "13800000003");
        form.findViewById(R.id.commit_textview).performClick();
        AppHost.idle(1000);
        assertEquals("您输入的吨数有误，无法计算", AppHost.toast());
        // After the failed computation, no order request is recorded.
        assertEquals(0, AppHost.requests("entrepotImmediateOrder").size());
    }

    /** Job 22: the notice's video, resumed and paused again at once, keeps its play button once the controls time out. */
    @Test
    public void videoPausedRightAfterResumingCanBeResumed() {
        // Robolectric's media player needs this media info for the notice video: 60000 ms long and
        // prepared without delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://www.trade.example/rapast/pageHtml/video/entrepot/notice1.mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppHost.login("13800000003");
        final EntrepotNewOrderActivity form = Robolectric.buildActivity(EntrepotNewOrderActivity.class,
                new Intent().putExtra("noticeid", "1301").putExtra("selltraderid", "1001")).setup().get();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The player view is added only after the notice loads, so the wait is on its
                // existence.
                return form.findViewById(R.id.video_player_ttv) != null;
            }
        }, 10000);
        TextureView video = (TextureView) form.findViewById(R.id.video_player_ttv);
        // Robolectric draws no hardware layer, so the surface arrives as Android would hand it over
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 400, 300);
        // This short idle lets the player prepare on the surface before play is tapped.
        AppHost.idle(300);
        View play = form.findViewById(R.id.replay_image);
        // The first tap starts playback.
        play.performClick();
        video.performClick();                                   // shows the pause button
        // This pause puts the player in a paused state before the resume-and-pause pair below.
        form.findViewById(R.id.pause_image).performClick();
        play.performClick();                                    // resume ...
        form.findViewById(R.id.pause_image).performClick();     // ... and pause again within five seconds
        // Advancing the main looper 6 seconds runs the controls' hide timer past its five-second
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The play button must still be showing, so the paused video can be resumed.
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    /** Job 24: the pay screen's 玉米指标 opens the order's corn index. */
    @Test
    public void payScreenOpensCornIndex() {
        AppHost.login("13800000003");
        // The pay screen is built directly for order 4008, with the code extra it reads.
        final EntrepotOrderPayActivity payment = Robolectric.buildActivity(EntrepotOrderPayActivity.class,
                new Intent().putExtra("id", "4008").putExtra("code", "90")).setup().get();
        // The grain attributes for order 4008 feed the corn index, so they must have arrived.
        AppHost.waitRequest("getGrainAttrData", "4008");
        // This idle lets the reply of that request be applied before the button is tapped.
        AppHost.idle(1000);
        // On the pay screen, the right-hand title text opens the corn index.
        payment.findViewById(R.id.right_textview).performClick();
        Intent index = AppHost.nextStarted();
        assertEquals(CornIndexActivity.class.getName(), index.getComponent().getClassName());
        // The index receives the loaded attributes as a serializable list, which must not be
        // empty.
        assertTrue(((List<?>) index.getSerializableExtra("list")).size() > 0);
    }

    /** Job 23: the warehouse (seller) confirms an order: price edits the total, the contract opens, the order advances. */
    @Test
    public void sellerConfirmsWarehouseOrder() {
        // This account is the warehouse, which sells order 4010.
        MainActivity main = Ui.me("13800000001");
        View row = orderRow(Ui.allOrders(main), OrderAllOrderFragment.class, "CD20171114010");
        TextView confirm = (TextView) row.findViewById(R.id.right_button);
        // For the seller, the row's right button is confirming the order.
        assertEquals("确认订单", confirm.getText().toString());
        confirm.performClick();
        final EntrepotConfirmOrderActivity form = AppHost.follow(10000);
        // The row passes the order's id under myOrderid.
        assertEquals("4010", form.getIntent().getStringExtra("myOrderid"));
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the visible form and exactly one grain-attribute request are needed before
                // the prices are read.
                return form.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE
                        && AppHost.requests("getGrainAttrData").size() == 1;
            }
        }, 10000);
        AppHost.idle(300);
        View root = form.getWindow().getDecorView();
        // 87000 is the total before any edit, i.e. 50 t at 1740.
        assertEquals("87000", ((TextView) form.findViewById(R.id.total_price_edittext)).getText().toString());
        assertTrue(AppHost.texts(root).contains("备注:尽快发货"));
        assertTrue(AppHost.texts(root).contains("包装方式:散装"));
        AppHost.type(root, R.id.price_edittext, "1750");
        // Editing the price recomputes the total: 50 t x 1750 = 87500.
        assertEquals("87500", ((TextView) form.findViewById(R.id.total_price_edittext)).getText().toString());
        AppHost.type(root, R.id.name_edittext, "张经理");
        AppHost.type(root, R.id.tel_edittext, "13800000001");

        // Opening the contract first requests a contract built from the current values.
        form.findViewById(R.id.contract_layout).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests("getEntrepotConfirmOrderContract").size() == 1;
            }
        }, 10000);
        AppHost.idle(500);
        // The contract's URL is opened in PDFActivity once the contract request has returned.
        Intent pdf = AppHost.nextStarted();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        // The file name carries the tonnage and the edited price, the same 50 and 1750 behind the
        // total.
        assertTrue(pdf.getStringExtra("URL"), pdf.getStringExtra("URL").endsWith("_50x1750.pdf"));

        // Confirming sends the edited price, total and contact, then finishes the form.
        form.findViewById(R.id.commit_textview).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        }, 10000);
        assertEquals("订单已确认，等待买方付款", AppHost.toast());
        // The confirmation request has to carry the contract generated above.
        String sent = AppHost.requests("entrepotConfirmOrder.json").get(0);
        assertTrue(sent, sent.contains("\"price\":\"1750\"") && sent.contains("\"totalprice\":\"87500\"")
                && sent.contains("\"name\":\"张经理\"") && sent.contains("_50x1750.pdf"));
        // the order now waits for the buyer's payment
        View again = orderRow(Ui.allOrders(main), OrderAllOrderFragment.class, "CD20171114010");
        // Once confirmed, the seller's button on this row turns into collecting payment offline.
        assertEquals("线下收款", ((TextView) again.findViewById(R.id.right_button)).getText().toString());
    }

    /** Job 24: the buyer pays a confirmed order: online goes to the bank pay screen, offline uploads a voucher. */
    @Test
    public void buyerPaysWarehouseOrderOnlineOrWithVoucher() throws Exception {
        // This account is the buyer of order 4008.
        View row = orderRow(Ui.allOrders(Ui.me("13800000003")), OrderAllOrderFragment.class, "CD20171113008");
        TextView pay = (TextView) row.findViewById(R.id.right_button);
        assertEquals("付款", pay.getText().toString());
        pay.performClick();
        final EntrepotOrderPayActivity payment = AppHost.follow(3000);
        final ListView table = (ListView) payment.findViewById(R.id.listview);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The table rows are built from loaded data, so the adapter must exist before they
                // are read.
                return table.getAdapter() != null;
            }
        }, 10000);
        List<String> shown = Ui.rows(table);
        assertTrue(shown.toString(), shown.contains("卖方联系人") && shown.contains("张经理") && shown.contains("348000")
                && shown.contains("国标等级") && shown.contains("二等"));
        // the buyer sees his two pay buttons, not the seller's
        assertEquals(View.GONE, payment.findViewById(R.id.seller_offline_commit_textview).getVisibility());
        assertEquals(View.VISIBLE, payment.findViewById(R.id.buyer_online_commit_textview).getVisibility());

        payment.findViewById(R.id.contract_layout).performClick();
        // The contract opens from its own link before either pay button is used.
        assertTrue(AppHost.nextStarted().getStringExtra("URL").endsWith("HT20171113008.pdf"));
        payment.findViewById(R.id.buyer_online_commit_textview).performClick();
        // Online payment hands over to the bank pay screen and sends no pay request itself.
        Intent bank = AppHost.nextStarted();
        assertEquals(B2BPayActivity.class.getName(), bank.getComponent().getClassName());
        // The bank screen gets the order status and the amount the table showed.
        assertEquals("o90", bank.getStringExtra("orderstatus"));
        assertEquals("348000", bank.getStringExtra("PaymentRequestAmount"));

        // The offline button opens the photo dialog.
        payment.findViewById(R.id.buyer_offline_commit_textview).performClick();
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pickPhoto(payment);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Finishing can take longer here because the upload and the offline-pay request
                // run one after the other.
                return payment.isFinishing();
            }
        }, 15000);
        assertEquals("付款凭证已提交", AppHost.toast());
        assertEquals(1, AppHost.requests("UIController/upload.json").size());
        String sent = AppHost.requests("entrepotOffLinePay").get(0);
        // The voucher path sent must be the URL returned by the upload.
        assertTrue(sent, sent.contains("\"orderid\":\"4008\"") && sent.contains("\"imgpath\":\"http"));
        assertEquals("仓单货款", AppHost.stored("payments", "orderid", "4008", "ordertypename")); // 订单支付详情 lists it
        // Each pair is a stored column of the payment row and the value it must hold.
        for (String[] c : new String[][]{{"accpettradername", "北方粮食贸易有限公司"}, {"shoutel", "13800000001"}, {"futel", "13800000003"}}) {
            assertEquals(c[1], AppHost.stored("payments", "orderid", "4008", c[0])); // the payee and both sides' phones
        }
    }

    /** Job 25: a delivery with a photo is stored and listed; the buyer confirms receipt; payments and details open. */
    @Test
    public void deliveryIsRecordedAndReceiptConfirmed() throws Exception {
        // This account buys order CD20171115011 and applies for its delivery.
        MainActivity main = Ui.me("13800000003");
        View row = orderRow(Ui.allOrders(main), OrderAllOrderFragment.class, "CD20171115011");
        TextView apply = (TextView) row.findViewById(R.id.button);
        // The left-hand button of this row is the delivery application.
        assertEquals("申请提货", apply.getText().toString());
        apply.performClick();
        final EntrepotNewDeliveryActivity delivery = AppHost.follow(3000);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The form shows its scroll view once the order data is in.
                return delivery.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE;
            }
        }, 10000);
        assertTrue(AppHost.texts(delivery.getWindow().getDecorView()).contains("买粮总量:100吨"));
        assertTrue(AppHost.texts(delivery.getWindow().getDecorView()).contains("包装方式:散装"));
        // The grade text is awaited, not asserted at once, because it can arrive after the scroll
        // view shows.
        AppHost.waitFor(delivery, "国标等级:二等");
        GridView photos = (GridView) delivery.findViewById(R.id.gridview);
        // Item 0 is the grid's upload cell; clicking it through a fresh view opens the photo
        // dialog.
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pickPhoto(delivery);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A photo is in place once one upload is logged and the grid has two cells, the
                // photo plus the upload cell.
                return AppHost.requests("UIController/upload.json").size() == 1 && photos.getAdapter().getCount() == 2;
            }
        }, 10000);
        // more than is left is refused, and the photo grid keeps its upload cell
        AppHost.type(delivery.getWindow().getDecorView(), R.id.num_edittext, "200");
        delivery.findViewById(R.id.commit_textview).performClick();
        // 200 t is more than remains on the order, so it is refused.
        AppHost.waitToast("不超过剩余数量");
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals("", photos.getAdapter().getItem(1));
        AppHost.type(delivery.getWindow().getDecorView(), R.id.num_edittext, "20");
        delivery.findViewById(R.id.commit_textview).performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return delivery.isFinishing();
            }
        }, 10000);
        assertEquals("提货申请已提交", AppHost.toast());
        // The refused 200 t attempt already made the first delivery request, so the accepted one
        // is at index 1.
        String sent = AppHost.requests("entrepotNewDelivery").get(1);
        assertTrue(sent, sent.contains("\"amount\":\"20\"") && sent.contains("\"imgpaths\":\"http"));

        // the order's records: both deliveries, the buyer confirms the earlier one
        View again = orderRow(Ui.allOrders(main), OrderAllOrderFragment.class, "CD20171115011");
        again.findViewById(R.id.content_layout).performClick();
        final EntrepotDeliveryRecordActivity records = AppHost.follow(3000);
        final ListView list = (ListView) records.findViewById(R.id.listview);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The records list is complete once both deliveries, the new one and the seeded
                // one, are listed.
                return list.getAdapter().getCount() == 2;
            }
        }, 10000);
        List<String> shown = Ui.rows(list);
        // The new 20 t delivery is listed next to the earlier 30 t one.
        assertTrue(shown.toString(), shown.contains("20") && shown.contains("30"));
        assertEquals("玉", ((TextView) records.findViewById(R.id.crops_name)).getText().toString()); // a corn order
        // The rows' texts come in adapter order, so whichever amount appears first shows whether
        // the 30 t delivery sits at position 0 or 1.
        View first = list.getAdapter().getView(shown.indexOf("30") < shown.indexOf("20") ? 0 : 1, null, list);
        assertEquals("查看凭证", ((TextView) first.findViewById(R.id.see_deposit_text)).getText().toString()); // opens voucherimgs
        TextView receipt = (TextView) first.findViewById(R.id.commit_text);
        assertEquals("确认收货", receipt.getText().toString());
        // Confirming receipt of the earlier delivery updates its row in place.
        receipt.performClick();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row is awaited until it shows the completed state.
                return Ui.rows(list).contains("交收完成");
            }
        }, 10000);
        assertEquals("已确认收货", AppHost.toast());
        // The receipt request names delivery 5011, the earlier one.
        assertTrue(AppHost.requests("centreConfirmReceipt").get(0).contains("\"deliveryid\":\"5011\""));

        // The payment-detail link opens the payment list for this order's number.
        records.findViewById(R.id.order_pay_detail_textview).performClick();
        MyPaymentOrderListActivity flow = AppHost.follow(3000);
        assertEquals("CD20171115011", flow.getIntent().getStringExtra("orderNum"));
        AppHost.waitFor(flow, "收款方：北方粮食贸易有限公司"); // the payee and both sides' phones
        assertTrue(AppHost.shows(flow, "联系电话：13800000001") && AppHost.shows(flow, "联系电话：13800000003"));
        // The header layout opens the order's detail screen.
        records.findViewById(R.id.layout).performClick();
        OrderDetailActivity detail = AppHost.follow(3000);
        AppHost.waitFor(detail, "二等"); // the goods tab: the warehouse notice's goods
        // The goods tab must render its fields with no "null" text.
        assertTrue(AppHost.shows(detail, "辽宁") && AppHost.shows(detail, "2017年") && !AppHost.shows(detail, "null"));
    }

    /** The rows of one order tab, waiting for them to arrive. */
    private static List<String> orderRows(OrderActivity orders, final Class<?> tab) {
        // The anonymous Callable cannot assign a local, so the found list is passed out through
        // this one-element array.
        final ListView[] list = new ListView[1];
        // A final copy lets the Callable reach the order screen.
        final OrderActivity host = orders;
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                    if (tab.isInstance(f) && f.getView() != null) {
                        list[0] = (ListView) f.getView().findViewById(R.id.sales_order_complete_listview);
                    }
                }
                // The wait ends only when the chosen tab's list has at least one row; if it never
                // does, the wait times out.
                return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getCount() > 0;
            }
        }, 10000);
        // The rows of list[0] are returned as their texts.
        return Ui.rows(list[0]);
    }

    /** A fresh view of the order row with that number, its buttons wired as on screen. */
    private static View orderRow(OrderActivity orders, Class<?> tab, String number) {
        // This call is made only to wait until the tab's rows are loaded; its result is not used.
        orderRows(orders, tab);
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                ListView list = (ListView) f.getView().findViewById(R.id.sales_order_complete_listview);
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    // Each row view is built fresh by the adapter, so rows off screen can be found
                    // and their buttons carry the adapter's listeners.
                    View row = list.getAdapter().getView(i, null, list);
                    if (AppHost.texts(row).contains(number)) {
                        return row;
                    }
                }
            }
        }
        // The helper fails the test when no row's texts contain the order number.
        throw new AssertionError("no order " + number);
    }

    /** Answers the photo picker the screen opened with a picture file, as the picker does. */
    private static void pickPhoto(android.app.Activity screen) throws Exception {
        // The screen must have started ImageSelectorActivity for a result; this takes that
        // request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // A real 8x8 PNG is written to a temporary file so the screen can read and upload an
        // actual image.
        File photo = File.createTempFile("voucher", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Replying with RESULT_OK and cropImagePath delivers the result to the screen's
        // onActivityResult with the request it made.
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().putExtra("cropImagePath", photo.getPath()));
    }

    /** The comment lines under the first news item, as that item's own list makes them. */
    private static List<String> comments(ListView feed) {
        // Item 0 is rebuilt each time, so repeated calls see new comments as soon as the adapter
        // holds them.
        View item = feed.getAdapter().getView(0, null, feed);
        return Ui.rows((ListView) item.findViewById(R.id.item_listview));
    }
}
