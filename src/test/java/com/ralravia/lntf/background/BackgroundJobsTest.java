/*
 * Robolectric tests for app work that happens outside any one screen: push broadcasts, the update
 * download service, the patch listener, switching the launcher alias, and the cached home list.
 * setUp starts the host server and resets StubServer. A test that needs other data calls
 * serveChanged, which copies the data folder with one edit and points the stub.data system
 * property at the copy; tearDown clears that property and resets again. start launches the app
 * through AppHost and returns the MainActivity it reaches. Tests that stop StubServer restart it
 * in a finally block, so the next test finds it running.
 */
package com.ralravia.lntf.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Vibrator;
import android.view.View;
import android.widget.ListView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.webview.JPushWebViewActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.entrepot.Ui;
import com.ralravia.lntf.receiver.JPushReceiver;
import com.ralravia.lntf.service.DownLoadAPKService;
import com.ralravia.lntf.tool.IconUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.NewVersionDialog;
import com.tencent.bugly.beta.Beta;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/** Non-screen jobs N2, N3, N4, N7, N11: push, update download, patch callbacks, launcher icon, cached lists. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * The Robolectric application, fetched again for each test. Broadcasts are sent through it,
     * and its shadow records the broadcasts, started services and intents that the tests check.
     */
    private Application app;

    @Before
    public void setUp() {
        AppHost.startServer();
        // serveChanged relies on reset loading the data folder named by stub.data when that
        // property is set.
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Only a test that called serveChanged leaves stub.data set. Clearing the property and
        // resetting makes the next test see the default data again.
        if (System.getProperty("stub.data") != null) {
            System.clearProperty("stub.data");
            StubServer.reset();
        }
    }

    /** The stand-in serves a copy of its data with one change, as a tester edits a data file. */
    private static void serveChanged(String table, String from, String to) throws Exception {
        // Every file in stubs/server/data is copied into a new temp folder, and only table +
        // ".json" is edited. For example, serveChanged("app_version", ...) rewrites
        // app_version.json and copies the other files unchanged.
        Path copy = Files.createTempDirectory("stub-data");
        for (File f : new File("stubs/server/data").listFiles()) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            if (f.getName().equals(table + ".json")) {
                // The test fails if the search text is missing, so a mistyped from cannot quietly
                // leave the data unchanged.
                assertTrue(text.contains(from));
                // String.replace changes every occurrence of from in the file, not just the first
                // one.
                text = text.replace(from, to);
            }
            Files.write(copy.resolve(f.getName()), text.getBytes(StandardCharsets.UTF_8));
        }
        // The property must be set before reset, because reset is where the server picks up the
        // new data folder.
        System.setProperty("stub.data", copy.toString());
        StubServer.reset();
    }

    private static MainActivity start() {
        AppHost.launch();
        // follow returns the MainActivity that the launch leads to. The idle and drain after it
        // let start-up requests settle before the test acts.
        MainActivity main = AppHost.follow(20000);
        AppHost.idle(1000);
        AppHost.drain();
        return main;
    }

    /** N2: a pushed message reaches MainActivity (vibrates); opened notifications lead to login + url or the news page. */
    @Test
    public void pushMessagesAndOpenedNotifications() {
        start();
        // A push message is simulated with a text and a JSON extras string; the receiver should
        // pass both on to MainActivity unchanged.
        Intent message = new Intent(JPushReceiver.ACTION_MESSAGE_RECEIVED).addCategory("com.ralravia.lntf")
                .putExtra(JPushReceiver.EXTRA_MESSAGE, "您有新的订单").putExtra(JPushReceiver.EXTRA_EXTRA, "{\"orderid\":\"4001\"}");
        app.sendBroadcast(message);
        AppHost.idle(300);
        Intent relayed = null;
        // Of all recorded broadcasts, the last one with MESSAGE_RECEIVED_ACTION is kept as the
        // relayed message.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (MainActivity.MESSAGE_RECEIVED_ACTION.equals(i.getAction())) {
                relayed = i;
            }
        }
        assertNotNull(relayed);
        assertEquals("您有新的订单", relayed.getStringExtra(MainActivity.KEY_MESSAGE));
        assertEquals("{\"orderid\":\"4001\"}", relayed.getStringExtra(MainActivity.KEY_EXTRAS));
        // The Vibrator shadow records the length of the last vibration, which must be 2000 ms.
        assertEquals(2000L, shadowOf((Vibrator) app.getSystemService(Application.VIBRATOR_SERVICE)).getMilliseconds());

        String url = "https://www.trade.example/rapast/pageHtml/jsp/logistics/order.jsp";
        app.sendBroadcast(new Intent(JPushReceiver.ACTION_NOTIFICATION_OPENED).addCategory("com.ralravia.lntf")
                .putExtra(JPushReceiver.EXTRA_EXTRA, "{\"url\":\"" + url + "\"}"));
        // An opened notification with a url in its extras first leads to LoginActivity, marked by
        // jumpFlag. After the login, the app continues to the logistics web screen with that same
        // url.
        final LoginActivity login = AppHost.follow(3000);
        assertEquals("JPushReceiver", login.getIntent().getStringExtra("jumpFlag"));
        AppHost.type(login.getWindow().getDecorView(), R.id.account_number_editText, "13800000001");
        AppHost.type(login.getWindow().getDecorView(), R.id.password_editText, "123456");
        login.findViewById(R.id.login_text).performClick();
        ZhiLiangLogisticsWebviewActivity web = AppHost.follow(10000);
        assertEquals(url, web.getIntent().getStringExtra("url"));

        // nextStarted is called until it returns null, discarding every intent already recorded,
        // so the next follow finds only the screen opened by the second notification.
        while (AppHost.nextStarted() != null) {
        }
        app.sendBroadcast(new Intent(JPushReceiver.ACTION_NOTIFICATION_OPENED).addCategory("com.ralravia.lntf")
                .putExtra(JPushReceiver.EXTRA_EXTRA, "{\"newsid\":\"6001\",\"pushTitle\":\"行业资讯\"}"));
        final JPushWebViewActivity news = AppHost.follow(3000);
        // The news page fills only after the getJpushNewsDetail reply arrives, so the test idles
        // until the text shows instead of checking at once.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.texts(news.getWindow().getDecorView()).contains("东北玉米收购价格稳中有升");
            }
        }, 10000);
        assertTrue(AppHost.texts(news.getWindow().getDecorView()).contains("行业资讯"));
        // The newsid from the notification extras must appear in the detail request.
        assertTrue(AppHost.requests("getJpushNewsDetail").get(0).contains("\"newsid\":\"6001\""));
    }

    /** N3: a newer version on the stand-in shows the dialog; 立即更新 downloads the APK and hands it to the installer. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // Raising newAPKCode from 1 to 2 makes the served version newer, which is what should make
        // start show NewVersionDialog.
        serveChanged("app_version", "\"newAPKCode\": \"1\"", "\"newAPKCode\": \"2\"");
        // External storage must be mounted, because the APK is written under the external storage
        // directory, as the check below on its length shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start();
        NewVersionDialog update = null;
        // Among the shown dialogs, the last NewVersionDialog that is still showing is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NewVersionDialog && d.isShowing()) {
                update = (NewVersionDialog) d;
            }
        }
        assertNotNull(update);
        List<String> shown = AppHost.texts(update.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("软件大小：12.5M") && shown.contains("更新时间：2017-11-01")
                && shown.contains("1. 修复已知问题\n2. 优化交易流程"));
        // is_login is set to true here so that the later assertFalse proves the download path
        // resets it.
        SharedPreferencesUtils.setParam(app, "is_login", true);

        update.findViewById(R.id.confirm_btn).performClick();
        AppHost.idle(300);
        // The confirm button only starts DownLoadAPKService. Robolectric records the start without
        // running the service, so the test builds the service itself from that same intent.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadAPKService.class.getName(), service.getComponent().getClassName());
        assertEquals("https://www.trade.example/rapast/apk/app-release.apk", service.getStringExtra("apkAddress"));
        Robolectric.buildService(DownLoadAPKService.class, service).create().startCommand(0, 1);
        final Intent[] install = new Intent[1];
        // Started intents are polled and non-VIEW ones are skipped, until the installer intent
        // appears or 15000 passes.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = AppHost.nextStarted();
                if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                    install[0] = next;
                }
                return install[0] != null;
            }
        }, 15000);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The install intent points at a content URI from the app's FileProvider authority, not at
        // a file path.
        assertEquals("com.ralravia.lntf.fileProvider", install[0].getData().getAuthority());
        File apk = new File(Environment.getExternalStorageDirectory(), "zlw_b/app-release.apk");
        assertTrue(apk.length() > 0);
        // After the download, the service writes the new version code, "2", into FILENAME in the
        // app's files folder.
        assertEquals("2", new String(Files.readAllBytes(new File(app.getFilesDir(), DownLoadAPKService.FILENAME).toPath()),
                StandardCharsets.UTF_8));
        assertFalse((Boolean) SharedPreferencesUtils.getParam(app, "is_login", true));
        AppHost.idle(300);
        boolean done = false;
        // done becomes true once any progress broadcast carries -1, the value that marks the end
        // of a download.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            done |= "progress".equals(i.getAction()) && i.getIntExtra("progress", 0) == -1;
        }
        assertTrue(done);
    }

    /** N3: a download the network breaks ends the progress (-1) and the service, so no progress dialog waits on. */
    @Test
    public void failedDownloadEndsTheProgress() {
        Intent start = new Intent(app, DownLoadAPKService.class).putExtra("apkAddress", "https://www.trade.example/rapast/apk/app-release.apk");
        // The service is only created here. Its command runs after StubServer stops, so the APK
        // request has nothing to connect to.
        final DownLoadAPKService service = Robolectric.buildService(DownLoadAPKService.class, start).create().get();
        StubServer.stop();
        try {
            service.onStartCommand(start, 0, 1);
            AppHost.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // isStoppedBySelf turns true once the service has called stopSelf after the
                    // failure.
                    return shadowOf(service).isStoppedBySelf();
                }
            }, 15000);
        } finally {
            // The server is restarted even if the wait times out, so later tests are not left
            // without it.
            StubServer.start();
        }
        // The last broadcast must be progress -1, so that any progress dialog listening is told
        // the download ended.
        Intent last = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("progress", last.getAction());
        assertEquals(-1, last.getIntExtra("progress", 0));
    }

    /** N4: Bugly and Tinker are set up at start; the patch listener logs its callbacks. */
    @Test
    public void patchListenerLogsItsCallbacks() {
        // Nothing in this test sets betaPatchListener, so a non-null value shows that app start-up
        // registered it.
        assertNotNull(Beta.betaPatchListener);
        Beta.betaPatchListener.onPatchReceived("https://www.trade.example/patch/patch_signed.apk");
        // 512 of 2048 bytes is a quarter, and this is what the logged 25% checked below comes
        // from.
        Beta.betaPatchListener.onDownloadReceived(512, 2048);
        Beta.betaPatchListener.onApplySuccess("ok");
        String logged = "";
        // The messages logged under tag cost are joined with newlines, so each check can search
        // the whole log at once.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cost")) {
            logged += item.msg + "\n";
        }
        assertTrue(logged, logged.contains("补丁下载地址https://www.trade.example/patch/patch_signed.apk"));
        assertTrue(logged, logged.contains("25%"));
        assertTrue(logged, logged.contains("补丁应用成功"));
    }

    /** N7: leaving MainActivity enables the launcher alias for the day (the normal icon outside the festival) and disables the other. */
    @Test
    public void leavingTheAppSwitchesTheLauncherIcon() {
        PackageManager pm = app.getPackageManager();
        ComponentName festival = new ComponentName(app, IconUtils.ALIAS_FESTIVAL);
        ComponentName normal = new ComponentName(app, IconUtils.ALIAS_NORMAL);
        // The festival alias is enabled and the normal one disabled first, so the test can see
        // both of them switch.
        pm.setComponentEnabledSetting(festival, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(normal, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // A full pause, stop, restart and resume without finishing must leave the aliases exactly
        // as they were.
        main.pause().stop().restart().start().resume();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(festival));   // only on finishing
        // finish is called before pause and stop, so this leave counts as finishing, which is the
        // only case that switches the aliases.
        main.get().finish();
        main.pause().stop();
        // The test expects a day outside the festival, so the festival alias ends disabled and the
        // normal one enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(festival));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(normal));
    }

    /** N11: the home sale list shows its cached reply at the next start, before the fresh one arrives. */
    @Test
    public void homeListShowsCachedReplyThenFreshOne() throws Exception {
        MainActivity first = start();
        final ListView sales = (ListView) first.findViewById(R.id.sale_info_listview);
        // The first start fills the list from the server, and the app caches that reply for the
        // next start.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Ui.rows(sales).contains("辽宁二等玉米 散装 现货");
            }
        }, 10000);

        // The served row text is changed, so a fresh reply can be told apart from the cached one.
        serveChanged("gd", "辽宁二等玉米 散装 现货", "辽宁二等玉米 散装 新到货");
        MainActivity next;
        StubServer.stop();   // the next start gets no reply: only the cache can fill the list
        try {
            next = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppHost.idle(1500);
        } finally {
            StubServer.start();
        }
        final ListView again = (ListView) next.findViewById(R.id.sale_info_listview);
        // The old text can only come from the cache written by the first start, because the server
        // was stopped during this start.
        assertTrue(Ui.rows(again).toString(), Ui.rows(again).contains("辽宁二等玉米 散装 现货"));

        // pull to refresh: the fresh reply replaces the cached rows
        View pull = next.findViewById(R.id.entrepot_refresh_layout);
        // Dragging down by 600 pulls the refresh layout. The server has been restarted, so this
        // refresh gets the changed data.
        AppHost.drag(pull, 600);
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Ui.rows(again).contains("辽宁二等玉米 散装 新到货");
            }
        }, 10000);
        // The fresh rows replace the cached ones rather than being added after them.
        assertFalse(Ui.rows(again).contains("辽宁二等玉米 散装 现货"));
    }
}
