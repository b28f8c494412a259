/*
 * Drives the account screens end to end under Robolectric against StubServer, checking both what
 * the UI shows and the form fields the app posted. Each test starts from setUp. It then either
 * launches the whole app through start() or builds LoginActivity directly, and moves between
 * screens by clicking views and taking the next Activity from AppHost.follow. Account.param reads
 * a field from the newest logged request for a method, so after repeated calls the asserts see the
 * latest one. Login state is read back from SharedPreferences through loggedIn.
 */
package com.ralravia.lntf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ForgetPasswordActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.RegisterActivity;
import com.ralravia.lntf.activity.VerificationLoginActivity;
import com.ralravia.lntf.activity.WelcomeActivityReplace;
import com.ralravia.lntf.activity.my.SetActivity;
import com.ralravia.lntf.activity.webview.AgreementWebActivity;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 3-7 (log in, SMS log in, register, reset password, settings) and N1, N13, N14. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, and the reset follows it so request counts such as the single
        // postJPushIDToServer below start from this test's own traffic.
        AppHost.startServer();
        StubServer.reset();
    }

    /**
     * Reads the is_login flag and falls back to false when nothing was stored; the cast expects a
     * Boolean value.
     */
    private static boolean loggedIn(android.content.Context context) {
        return (Boolean) SharedPreferencesUtils.getParam(context, "is_login", false);
    }

    /**
     * Launches the app from its launcher entry and waits up to 20 s for MainActivity; the extra
     * 1.5 s idle gives the home screen's startup work time to run before a test clicks or counts
     * requests.
     */
    private static MainActivity start() {
        AppHost.launch();
        MainActivity main = AppHost.follow(20000);
        AppHost.idle(1500);
        return main;
    }

    /** Job 3 with N1 and N13: Me › header › LoginActivity; the Me tab then shows the user. */
    @Test
    public void passwordLoginFromMeTab() {
        final MainActivity main = start();
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(500);
        final TextView nickname = (TextView) main.findViewById(R.id.nickname_textview);
        // The nickname is read while logged out first, so the check at the end shows that the
        // login changed it.
        assertEquals("暂未登录", nickname.getText().toString());
        main.findViewById(R.id.personal_center_layout).performClick();
        LoginActivity login = AppHost.follow(5000);
        // The Me header opens LoginActivity with jumpFlag MyFragment2.
        assertEquals("MyFragment2", login.getIntent().getStringExtra("jumpFlag"));

        Account.logIn(login, "13800000001", "123456");
        // waitFinishing idles up to 10 s until the screen is finishing, so the toast and request
        // asserts below see the finished login.
        Account.waitFinishing(login);
        assertEquals("登录成功", AppHost.toast());
        assertEquals(0, MainActivity.viewPager.getCurrentItem()); // jumpFlag MyFragment2: back to home
        // param waits up to 10 s for a request to /getLogin.json and parses the JSON body of the
        // newest one; an absent field gives null, which fails the equality.
        assertEquals("13800000001", Account.param("getLogin", "username"));
        // N1: the push id the Xiaomi stand-in gave, with the user id
        assertEquals(MiPushClient.getRegId(login), Account.param("postJPushIDToServer", "regid"));
        assertEquals("2001", Account.param("postJPushIDToServer", "traderuserid"));
        // N13: version and device fields
        assertEquals("1", Account.param("saveAddAppApkInstallLog", "apkvercode"));
        assertEquals("1001", Account.param("saveAddAppApkInstallLog", "traderid"));
        assertEquals(Build.BRAND, Account.param("saveAddAppApkInstallLog", "devicebrand"));
        assertEquals(Build.MODEL, Account.param("saveAddAppApkInstallLog", "systemmodel"));
        assertEquals("android", Account.param("saveAddAppApkInstallLog", "platform"));

        main.findViewById(R.id.my_layout).performClick();
        // The nickname fills in later, so this polls for up to 10 s for the company-name prefix
        // instead of asserting at once.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return nickname.getText().toString().startsWith("北方粮食贸易有限公司");
            }
        }, 10000);
    }

    /** N1 at start: a stored user's push id goes to the stand-in when the app starts again. */
    @Test
    public void pushIdSentAtStartForStoredUser() {
        // Logging in through a directly built LoginActivity stores the user without starting the
        // app; the reset afterwards drops the requests of that login, so the count at the end sees
        // only what the start sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Account.logIn(login, "13800000002", "123456");
        Account.waitFinishing(login);
        StubServer.reset();

        start();
        assertEquals(MiPushClient.getRegId(login), Account.param("postJPushIDToServer", "regid"));
        assertEquals("2002", Account.param("postJPushIDToServer", "traderuserid"));
        // Exactly one push-id request is allowed, so a repeated send at start fails here.
        assertEquals(1, AppHost.requests("postJPushIDToServer").size());
    }

    /** Refusals: an empty account sends nothing; a wrong password shows the stand-in's answer. */
    @Test
    public void loginRefusals() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An account of two spaces is refused like an empty one; the 500 ms idle gives any request
        // time to be logged before asserting that none was.
        Account.logIn(login, "  ", "123456");
        assertEquals("帐号不能为空", AppHost.toast());
        AppHost.idle(500);
        assertTrue(AppHost.requests("getLogin").isEmpty());

        // The wrong password reaches the server, whose refusal shows as a toast while the screen
        // stays open and is_login stays false.
        Account.logIn(login, "13800000001", "111111");
        AppHost.waitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(loggedIn(login));
    }

    /** Job 4: Login › 快速登录; the code the app made goes out signed and logs the user in. */
    @Test
    public void smsCodeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fast_login_textview).performClick();
        VerificationLoginActivity sms = AppHost.follow(5000);

        // smsCode types the phone, taps the code button, waits for the success toast and returns
        // the random field of the sendVerificationCode request.
        String code = Account.smsCode(sms, R.id.tel_editText, "13800000002");
        assertEquals("bdl", Account.param("getCode", "type"));
        assertEquals(code, Account.param("getCode", "random"));
        // The sent code field is checked only for shape: exactly 32 lowercase hex characters.
        assertTrue(Account.param("sendVerificationCode", "code").matches("[0-9a-f]{32}"));

        AppHost.type(sms, R.id.verification_code_editText, code);
        sms.findViewById(R.id.login_text).performClick();
        Account.waitFinishing(sms);
        // The SMS screen finishes with result code 1001; after AppHost.back returns to login,
        // login must be finishing and logged in.
        assertEquals(1001, shadowOf(sms).getResultCode());
        assertEquals(code, Account.param("verificationCodeLogin", "random"));
        assertEquals("2002", Account.param("postJPushIDToServer", "traderuserid"));
        assertEquals("1002", Account.param("saveAddAppApkInstallLog", "traderid"));
        AppHost.back(login, sms);
        assertTrue(login.isFinishing());
        assertTrue(loggedIn(login));
        // the Me header's address: province, city and address joined, as names
        assertEquals("吉林省长春市农安县合隆镇", SharedPreferencesUtils.getParam(login, "addressContent", ""));
    }

    /** Job 5: Login › 注册; a password without letters is refused unsent; the new user then logs in. */
    @Test
    public void registerThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_text).performClick();
        RegisterActivity register = AppHost.follow(5000);

        AppHost.type(register, R.id.name_editText, "赵新农");
        String code = Account.smsCode(register, R.id.telephone_number_editText, "13900000009");
        assertEquals("bzc", Account.param("getCode", "type"));
        assertEquals("1", Account.param("sendVerificationCode", "type"));
        AppHost.type(register, R.id.verification_code_editText, code);
        AppHost.type(register, R.id.invitation_code_editText, "IC1001");

        // 123456 has no letters, so the click may only show the toast and must not send a
        // getRegister request.
        AppHost.type(register, R.id.password_editText, "123456");
        register.findViewById(R.id.register_textView).performClick();
        assertEquals("请输入6至20位数字字母组合的密码", AppHost.toast());
        AppHost.idle(500);
        assertTrue(AppHost.requests("getRegister").isEmpty());

        AppHost.type(register, R.id.password_editText, "abc123");
        register.findViewById(R.id.register_textView).performClick();
        Account.waitFinishing(register);
        // Register finishes with 98; back on login the account field already holds the new phone,
        // so only the password is typed before logging in.
        assertEquals(98, shadowOf(register).getResultCode());
        assertEquals("IC1001", Account.param("getRegister", "invitecode"));
        AppHost.back(login, register);
        assertEquals("注册成功，可直接登录", AppHost.toast());
        assertEquals("13900000009", ((EditText) login.findViewById(R.id.account_number_editText)).getText().toString());

        AppHost.type(login, R.id.password_editText, "abc123");
        login.findViewById(R.id.login_text).performClick();
        Account.waitFinishing(login);
        assertEquals("登录成功", AppHost.toast());
        // nothing filled in yet: an empty address, no "null"
        assertEquals("", SharedPreferencesUtils.getParam(login, "addressContent", "unset"));
    }

    /** Job 6: Login › 忘记密码; Login is filled in with the new password, which logs in. */
    @Test
    public void resetPasswordThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget_password_textView).performClick();
        ForgetPasswordActivity reset = AppHost.follow(5000);

        String code = Account.smsCode(reset, R.id.telephone_number_editText, "13800000003");
        AppHost.type(reset, R.id.verification_code_editText, code);
        AppHost.type(reset, R.id.password_editText, "abc789");
        reset.findViewById(R.id.confirm_textView).performClick();
        Account.waitFinishing(reset);
        // Reset finishes with 99, and login then shows the new password in its field, so the login
        // click below needs no typing.
        assertEquals(99, shadowOf(reset).getResultCode());
        // the server checks the code it sent
        assertEquals(code, Account.param("resetPassword", "random"));
        AppHost.back(login, reset);
        assertEquals("密码修改成功，可直接登录", AppHost.toast());
        assertEquals("abc789", ((EditText) login.findViewById(R.id.password_editText)).getText().toString());

        login.findViewById(R.id.login_text).performClick();
        Account.waitFinishing(login);
        assertEquals("登录成功", AppHost.toast());
        // The login sends the password as it was filled in, abc789.
        assertEquals("abc789", Account.param("getLogin", "password"));
    }

    /** Job 7: Me › gear; cache, update check, agreement, switch account, exit. */
    @Test
    public void settings() throws Exception {
        MainActivity main = start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Account.logIn(login, "13800000001", "123456");
        Account.waitFinishing(login);
        main.findViewById(R.id.my_layout).performClick();
        AppHost.idle(500);
        // the size counts the external cache too, and the clean empties it
        File external = new File(main.getExternalCacheDir(), "ad.jpg");
        // 300 KB of zeros in the external cache dir makes the size nonzero, so 0.00KB after the
        // clean shows the clean also covered that dir.
        Files.write(external.toPath(), new byte[300 * 1024]);
        main.findViewById(R.id.setting_img).performClick();
        SetActivity set = AppHost.follow(5000);

        set.findViewById(R.id.clean_cache_layout).performClick();
        assertEquals("清理成功", AppHost.toast());
        assertFalse(external.exists());
        assertEquals("0.00KB", ((TextView) set.findViewById(R.id.cache_size_text)).getText().toString());
        // The count is taken before the tap because earlier screens may already have called
        // checkUpdate; the assert wants exactly one more.
        int checks = AppHost.requests("checkUpdate").size();
        set.findViewById(R.id.update_layout).performClick();
        AppHost.waitToast("已是最新版本！");
        assertEquals(checks + 1, AppHost.requests("checkUpdate").size());

        set.findViewById(R.id.agreement_layout).performClick();
        AgreementWebActivity agreement = AppHost.follow(5000);
        assertEquals("file:///android_asset/web/agreement.html", agreement.getIntent().getStringExtra("url"));
        assertTrue(AppHost.texts(agreement.getWindow().getDecorView()).contains("用户协议与隐私权政策"));

        // Switching account asks for confirmation; after the confirm button the flag is cleared,
        // LoginActivity opens with jumpFlag MyFragment2 and the settings screen finishes.
        set.findViewById(R.id.change_account_number_layout).performClick();
        AppHost.tapInDialog("确定");
        assertFalse(loggedIn(set));
        LoginActivity again = AppHost.follow(5000);
        assertEquals("MyFragment2", again.getIntent().getStringExtra("jumpFlag"));
        assertTrue(set.isFinishing());

        // A fresh SetActivity is built because the first one is finishing; its exit option must
        // finish both it and the MainActivity from start().
        SetActivity set2 = Robolectric.buildActivity(SetActivity.class).setup().get();
        set2.findViewById(R.id.exit_app_layout).performClick();
        assertTrue(set2.isFinishing());
        assertTrue(main.isFinishing());
    }

    /** N14: the start asks for its permissions and goes on to the home screen when they are refused. */
    @Test
    public void startGoesOnWhenPermissionsRefused() {
        WelcomeActivityReplace welcome = Robolectric.buildActivity(WelcomeActivityReplace.class).setup().get();
        // The permission request that the splash made on setup is read back, so it can be answered
        // below.
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)));
        // -1 is PackageManager.PERMISSION_DENIED, so every requested permission is refused.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, -1);
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        assertEquals("拒绝了某些权限,部分功能可能无法使用", AppHost.toast());
        // Despite the refusal the splash goes on to MainActivity within 20 s and requests the
        // welcome ad exactly once.
        assertTrue(AppHost.follow(20000) instanceof MainActivity);
        assertEquals(1, AppHost.requests("getWelcomeAd").size());
    }
}
