/*
 * Robolectric tests that drive the app from the welcome screen to the tabbed home, against a stub
 * server. Most tests launch through AppHost, wait for the launch ad's countdown, follow each
 * started activity into MainActivity, and then read texts from its fragments. setUp starts and
 * resets the stub server before every test. One test stops the server to make the ad fail, and it
 * restarts the server in a finally block so that later tests find it running. The privacy dialog
 * test builds MainActivity directly, without the welcome screen, and uses the stored
 * oldVersionCode to decide whether the dialog shows again.
 */
package com.ralravia.lntf.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.WelcomeActivityReplace;
import com.ralravia.lntf.activity.webview.AgreementWebActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.fragment.home_page_activity.HomePageFragment1;
import com.ralravia.lntf.fragment.home_page_activity.IndustryInformationFragment2;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.fragment.home_page_activity.TransactionCenterFragment4ContentFragment;
import com.ralravia.lntf.tool.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 1 and 2: the start with its launch ad, the four tabs, and the privacy dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        // Started on every test, then reset, so each test begins from the same stub state. The
        // request count checked later depends on this.
        AppHost.startServer();
        StubServer.reset();
    }

    /** Waits until the ad has loaded and its countdown shows. */
    private static View awaitAd(WelcomeActivityReplace welcome) {
        // Held in a final local so the anonymous Callable can poll its visibility. Polling stops
        // once the ad has loaded, or after 15000 ms.
        final View countDown = welcome.findViewById(R.id.count_down_layout);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return countDown.getVisibility() == View.VISIBLE;
            }
        }, 15000);
        return countDown;
    }

    /**
     * Returns the texts of the first fragment of the given type that the support fragment manager
     * holds. It throws rather than returning null, so a missing tab fails with the fragment's
     * name.
     */
    private static List<String> textsOf(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return AppHost.texts(fragment.getView());
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void launchAdCountsDownThenHomeShowsItsFourTabs() {
        WelcomeActivityReplace welcome = AppHost.launch();
        awaitAd(welcome);
        // One launch makes exactly one ad request.
        assertEquals(1, AppHost.requests("getWelcomeAd").size());
        // the seeded ad lasts 3 s: the first tick shows the whole seconds left, 2
        assertEquals("2", ((android.widget.TextView) welcome.findViewById(R.id.count_down_text)).getText().toString());

        MainActivity main = AppHost.follow(10000);
        // An ad that ends by its countdown passes no visitUrl. Only the tapped-ad path below sets
        // one.
        assertFalse(main.getIntent().hasExtra("visitUrl"));
        AppHost.idle(1500);
        assertNull(AppHost.nextStarted()); // one countdown, one home
        AppHost.waitFor(main, "鲅鱼圈港"); // the port prices and the rows come in their own replies
        AppHost.waitFor(main, "吉林农户玉米 三等");
        assertTrue(textsOf(main, HomePageFragment1.class).contains("鲅鱼圈港"));
        assertTrue(textsOf(main, HomePageFragment1.class).contains("吉林农户玉米 三等"));
        int[] tabs = {R.id.transaction_center_layout, R.id.industry_information_layout, R.id.my_layout};
        // Each tap of tabs[i] must move the static pager to page i + 1. For example, the third
        // tab, my_layout, gives page 3; home stays page 0.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppHost.idle(1000);
            assertEquals(i + 1, MainActivity.viewPager.getCurrentItem());
        }
        // These texts are read after all three tabs have been visited, so each tab's fragment has
        // had its second of idling to fill in.
        assertTrue(textsOf(main, TransactionCenterFragment4ContentFragment.class).contains("求购 大豆 二等 3000吨"));
        assertTrue(textsOf(main, IndustryInformationFragment2.class).contains("即时新闻"));
        assertTrue(textsOf(main, IndustryInformationFragment2.class).contains("玉米深加工企业开工率回升"));
        assertTrue(textsOf(main, MyFragment4.class).contains("暂未登录"));
    }

    @Test
    public void tappingTheAdOpensItsPageOverHome() {
        WelcomeActivityReplace welcome = AppHost.launch();
        awaitAd(welcome);
        // A tap on the ad goes home with visitUrl set. MainActivity then opens the web page, which
        // receives the same address under the key isUrl.
        welcome.findViewById(R.id.wel_ad_image).performClick();
        MainActivity main = AppHost.follow(5000);
        String visit = "https://www.trade.example/rapast/pageHtml/newlist/ddny2017.html";
        assertEquals(visit, main.getIntent().getStringExtra("visitUrl"));
        Activity page = AppHost.follow(5000);
        assertTrue(page instanceof ZhiLiangGoldenDressActivity2);
        assertEquals(visit, page.getIntent().getStringExtra("isUrl"));
    }

    @Test
    public void skipOrAFailedAdGoesStraightHome() {
        WelcomeActivityReplace welcome = AppHost.launch();
        View skip = awaitAd(welcome);
        AppHost.drain();
        skip.performClick();
        assertTrue(welcome.isFinishing());
        assertTrue(AppHost.nextStarted().getComponent().getClassName().endsWith("MainActivity"));
        // Idling for 4 s, longer than the 3 s ad, gives any remaining countdown time to start a
        // second home, and the check then proves none started.
        AppHost.idle(4000);
        assertNull(AppHost.nextStarted()); // no countdown left to start another

        // With the server down, the ad cannot load, yet the launch must still reach MainActivity
        // within 6000 ms. The finally block restarts the server even if that assertion fails.
        StubServer.stop();
        try {
            AppHost.launch();
            assertTrue(AppHost.follow(6000) instanceof MainActivity);
        } finally {
            AppHost.startServer();
        }
    }

    @Test
    public void anUpdateClearsTheStoredLogin() {
        // A stored login plus version_b "0" makes this launch look like the first one after an
        // update. The launch must then clear is_login and store "1". Because the default read is
        // true, reading false means false was actually stored.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "is_login", true);
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "version_b", "0");
        AppHost.launch();
        assertEquals(false, SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "is_login", true));
        assertEquals("1", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "version_b", ""));
    }

    @Test
    public void privacyDialogAgreeStoresTheVersionDenyCloses() {
        // oldVersionCode is unset on this fresh build, so the dialog shows at creation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_msg).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(AgreementWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("file:///android_asset/web/agreement.html", agreement.getStringExtra("url"));

        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1L, SharedPreferencesUtils.getParam(main, "oldVersionCode", 0L));
        // With 1 now stored, a second build opens no dialog, so the latest dialog is still the
        // first one.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);

        // Setting the stored code back to 0 brings the dialog back, and deny must then finish the
        // activity.
        SharedPreferencesUtils.setParam(main, "oldVersionCode", 0L);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_deny).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Job 1 on a phone of 360 by 740 dp, by touch from the start: the tabs, the 发布 popup, sign-in,
     * the signed-in tab with its orders and invite code, and a listing. Every control shown on the way
     * has a size, lies on the screen and takes a touch.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void onAPhoneEveryControlOnTheWayInHasASizeAPlaceAndTakesATouch() {
        // Runs on the 360 by 740 dp screen set by the qualifier. AppHost.tap and checkControls go
        // through real touches and layout, unlike the performClick calls in the other tests.
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        AppHost.waitFor(main, "吉林农户玉米 三等");
        AppHost.checkControls(main);
        int[] tabs = {R.id.transaction_center_layout, R.id.industry_information_layout, R.id.my_layout};
        String[] shows = {"求购 大豆 二等 3000吨", "玉米深加工企业开工率回升", "暂未登录"};
        for (int i = 0; i < tabs.length; i++) {
            AppHost.tap(main.findViewById(tabs[i]));
            // Each tab is checked only after its own text has arrived, so controls are measured on
            // loaded content.
            AppHost.waitFor(main, shows[i]);
            AppHost.checkControls(main);
        }

        // The 发布 control opens a popup window rather than an activity. It is found as the
        // application's latest popup, its root view is checked, and it is dismissed before main's
        // own controls are tapped again.
        AppHost.tap(main.findViewById(R.id.high_quality_area_layout));
        PopupWindow publish = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(publish.isShowing());
        AppHost.checkControls(publish.getContentView().getRootView());
        publish.dismiss();

        // While signed out, this control opens the login screen. The account and password are
        // typed as a user would before the login tap.
        AppHost.tap(main.findViewById(R.id.personal_center_layout));
        LoginActivity login = AppHost.follow(5000);
        AppHost.checkControls(login);
        AppHost.type(login, R.id.account_number_editText, "13800000001");
        AppHost.type(login, R.id.password_editText, "123456");
        AppHost.tap(login.findViewById(R.id.login_text));
        AppHost.waitToast("登录成功");
        // After the success toast, the Me tab is tapped again to show the signed-in company name.
        AppHost.tap(main.findViewById(R.id.my_layout));
        AppHost.waitFor(main, "北方粮食贸易有限公司");
        AppHost.checkControls(main);
        AppHost.tap(main.findViewById(R.id.my_fragment_allorder_layout));
        Activity orders = AppHost.follow(5000);
        AppHost.waitFor(orders, "DD20174003");
        AppHost.checkControls(orders);
        // The orders page, and later the invite page, are finished before the next control on main
        // is tapped.
        orders.finish();
        AppHost.tap(AppHost.find(main.getWindow().getDecorView(), "邀请码"));
        Activity invite = AppHost.follow(5000);
        AppHost.waitFor(invite, "我的邀请码：NF1001");
        AppHost.checkControls(invite);
        invite.finish();

        AppHost.tap(main.findViewById(R.id.home_page_layout));
        // The listing row is found by its visible text in main's window, as a user would pick it,
        // and its page must show the seller's name.
        AppHost.tap(AppHost.find(main.getWindow().getDecorView(), "吉林农户玉米 三等"));
        Activity listing = AppHost.follow(5000);
        AppHost.waitFor(listing, "李粮农");
        AppHost.checkControls(listing);
    }
}
