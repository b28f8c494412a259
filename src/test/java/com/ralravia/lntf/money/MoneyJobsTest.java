/*
 * Tests the flows behind my account: balances and their ledgers, withdrawal, recharge details and
 * the pay password, each against a StubServer reset in setUp. The account helper logs in through
 * Me.open and returns once the sub-account number shows; withdrawals builds on it and returns once
 * the withdrawable balance shows, so callers always get screens that already hold their data.
 * Assertions combine what the screens show with the requests the server logged, matched by method
 * name and by JSON fragments such as "amount", "oldpassword" or "pageIndex". Screens the app
 * starts are followed with AppHost.follow, and some are built directly with Robolectric when they
 * are not reached by a tap.
 */
package com.ralravia.lntf.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.PayPasswordFirstSetActivity;
import com.ralravia.lntf.activity.PayPasswordResetActivity;
import com.ralravia.lntf.activity.my.MyAccountActivity;
import com.ralravia.lntf.activity.my.MyAccountDetailsActivity;
import com.ralravia.lntf.activity.my.MyPutMoneyListActivity;
import com.ralravia.lntf.activity.my.MyWithdrawalsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StubServer;

/** Jobs 42-45: my account and its ledgers, withdraw, recharge, the pay password. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    @Before
    public void setUp() {
        AppHost.startServer();
        // Every test starts from the seeded balances and pay password; the pay password test
        // changes it twice, and without the reset a later withdrawal would use a password other
        // than pay654321.
        StubServer.reset();
    }

    private static MyAccountActivity account(String mobile) {
        MainActivity main = Me.open(mobile);
        MyAccountActivity account = Me.item(main, "我的账户");
        // The sub-account number comes from the account reply, so its appearance means the
        // balances have loaded too.
        AppHost.waitFor(account, "6200001001");
        return account;
    }

    /** My account › 提现, once it shows the withdrawable balance. */
    private static MyWithdrawalsActivity withdrawals(String mobile) {
        account(mobile).findViewById(R.id.account_withdraws_textview).performClick();
        MyWithdrawalsActivity withdraw = AppHost.follow(10000);
        // Waiting for the withdrawable balance matters for the refusal test below, because the
        // screen compares the typed amount against it.
        AppHost.waitFor(withdraw, "1300000元");
        return withdraw;
    }

    /** Job 42: balances, then each ledger from the menu shows the trader's seeded rows. */
    @Test
    public void accountShowsBalancesAndLedgers() {
        MyAccountActivity account = account("13800000001");
        assertTrue(AppHost.shows(account, "1500000"));
        assertTrue(AppHost.shows(account, "账户冻结金额（元）\n200000"));
        // Each pair is a menu label and a text that its ledger must show; the loop reopens the
        // menu from the account screen every time, so list ends as the last ledger, the income and
        // expense one, tapped below.
        String[][] ledgers = {{"充值明细", "1500000.00"}, {"提现明细", "已到账"}, {"冻结明细", "卖方保证金"},
                {"余额变动明细", "1411500"}, {"收支明细", "-88500"}};
        Activity list = null;
        for (String[] ledger : ledgers) {
            account.findViewById(R.id.right_imageview).performClick();
            Me.tapMenu(ledger[0]);
            list = AppHost.follow(10000);
            AppHost.waitFor(list, ledger[1]);
        }
        // The row with -88500 opens its detail, and the server must then be asked for order 4004.
        Me.tapRow(list, R.id.my_account_listview, "-88500");
        MyAccountDetailsActivity detail = AppHost.follow(10000);
        AppHost.waitFor(detail, "交易信息");
        AppHost.waitRequest("getAccountOrderDetail", "\"orderid\":\"4004\"");
    }

    /** Job 43: a withdrawal within the balance with the pay password is recorded and listed. */
    @Test
    public void withdrawShowsInWithdrawalRecords() {
        MyWithdrawalsActivity withdraw = withdrawals("13800000001");
        AppHost.type(withdraw, R.id.withdrawals_amt_edittext, "1234");
        withdraw.findViewById(R.id.withdrawals_confirm_button).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_password_edittext)).setText("pay654321");
        AppHost.tapInDialog("提现");
        AppHost.waitFor(withdraw, "提现申请已提交");
        // The amount is sent as the string typed, here "1234".
        AppHost.waitRequest("postDrawingTk", "\"amount\":\"1234\"");
        withdraw.findViewById(R.id.withdrawals_finish_textview).performClick();
        // The finish button opens the withdrawal records, where the new entry appears with its
        // amount and a processing state.
        MyPutMoneyListActivity records = AppHost.follow(10000);
        AppHost.waitFor(records, "1234");
        assertTrue(AppHost.shows(records, "处理中"));
    }

    /** Job 43: an amount above the withdrawable balance is refused on the screen; nothing is sent. */
    @Test
    public void withdrawAboveBalanceSendsNothing() {
        MyWithdrawalsActivity withdraw = withdrawals("13800000001");
        // One cent above the withdrawable 1300000, so the screen refuses it at once with a toast,
        // checked without waiting.
        AppHost.type(withdraw, R.id.withdrawals_amt_edittext, "1300000.01");
        withdraw.findViewById(R.id.withdrawals_confirm_button).performClick();
        assertEquals("您输入的金额超出了可提现金额，请重新输入！", AppHost.toast());
        AppHost.idle(500);
        // The idle gives any request time to go out; the log must still hold no postDrawingTk.
        assertTrue(AppHost.requests("postDrawingTk").isEmpty());
    }

    /** Job 44: recharge shows the sub-account the money is transferred to. */
    @Test
    public void rechargeShowsSubAccountBank() {
        MyAccountActivity account = account("13800000001");
        account.findViewById(R.id.account_recharge_textview).performClick();
        Activity recharge = AppHost.follow(10000);
        AppHost.waitFor(recharge, "6200001001");
        assertTrue(AppHost.shows(recharge, "中国工商银行"));
        assertTrue(AppHost.shows(recharge, "北方粮食贸易有限公司"));
    }

    /**
     * Job 45: the pay password is changed with the old one; the forgotten one is reset after the
     * SMS code; the stand-in keeps the new one, and a withdrawal then takes it and refuses the old one.
     */
    @Test
    public void forgottenPayPasswordIsResetAfterSmsCode() {
        MyAccountActivity account = account("13800000001");
        account.findViewById(R.id.right_imageview).performClick();
        Me.tapMenu("修改支付密码");
        PayPasswordResetActivity change = AppHost.follow(10000);
        AppHost.type(change, R.id.old_password_edittext, "pay654321");
        // The first change uses the old password, and the request must carry it as oldpassword.
        newPayPassword(change, "pay2025", "\"oldpassword\":\"pay654321\"");
        account.findViewById(R.id.right_imageview).performClick();
        Me.tapMenu("修改支付密码");
        PayPasswordResetActivity reset = AppHost.follow(10000);
        reset.findViewById(R.id.forget_password_textview).performClick();
        Activity sms = AppHost.follow(10000);
        AppHost.waitFor(sms, "138****0001");
        sms.findViewById(R.id.verificationCode_textview).performClick();
        String sent = AppHost.waitRequest("getGetVerificationCode");
        // Pulls the digits of the "code" field out of the recorded text; for …"code":"123456"… the
        // result is 123456, typed into the SMS screen next.
        String code = sent.replaceAll(".*\"code\":\"(\\d+)\".*", "$1");
        AppHost.type(sms, R.id.verificationCode_edittext, code);
        sms.findViewById(R.id.commit_textview).performClick();
        PayPasswordResetActivity forgot = AppHost.follow(10000);
        // The forgotten-password path sends setPayPassword with type 2.
        newPayPassword(forgot, "pay2026", "\"type\":\"2\"");

        // Built directly, since the account screen has been left behind; pay654321 has now been
        // replaced twice and must be refused, while pay2026, the last one set, is accepted.
        MyWithdrawalsActivity withdraw = Robolectric.buildActivity(MyWithdrawalsActivity.class).setup().get();
        AppHost.waitFor(withdraw, "1300000元");
        AppHost.type(withdraw, R.id.withdrawals_amt_edittext, "100");
        withdraw.findViewById(R.id.withdrawals_confirm_button).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_password_edittext)).setText("pay654321");
        AppHost.tapInDialog("提现");
        AppHost.waitToast("支付密码错误");
        // Confirming again opens a new dialog, which getLatestDialog returns.
        withdraw.findViewById(R.id.withdrawals_confirm_button).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_password_edittext)).setText("pay2026");
        AppHost.tapInDialog("提现");
        AppHost.waitFor(withdraw, "提现申请已提交");
    }

    /** Types the new pay password twice and commits; the stand-in gets the request (with sent in it) and the screen closes. */
    private static void newPayPassword(PayPasswordResetActivity screen, String password, String sent) {
        AppHost.type(screen, R.id.new_password_edittext1, password);
        AppHost.type(screen, R.id.new_password_edittext2, password);
        screen.findViewById(R.id.commit_textview).performClick();
        AppHost.waitRequest("setPayPassword", sent);
        // The idle gives the reply time to arrive, since the screen only finishes after a
        // successful save.
        AppHost.idle(1000);
        assertTrue(screen.isFinishing());
    }

    /** Job 45: two different entries are refused on the screen, and nothing is stored. */
    @Test
    public void payPasswordEntriesMustMatch() {
        Me.open("13800000002");
        // Built directly after logging in as a second trader, so the first-set screen is tested on
        // its own.
        PayPasswordFirstSetActivity first = Robolectric.buildActivity(PayPasswordFirstSetActivity.class).setup().get();
        AppHost.type(first, R.id.edittext1, "pay2026");
        AppHost.type(first, R.id.edittext2, "pay2027");
        first.findViewById(R.id.commit_textview).performClick();
        // The mismatch is shown at once as a toast; the count of 1 checked below proves it sent no
        // request.
        assertEquals("两次密码输入不一致", AppHost.toast());
        AppHost.type(first, R.id.edittext2, "pay2026");
        first.findViewById(R.id.commit_textview).performClick();
        AppHost.waitRequest("setPayPassword", "\"newpassword\":\"pay2026\"");
        AppHost.idle(1000);
        assertEquals(1, AppHost.requests("setPayPassword").size());
        assertTrue(first.isFinishing());
    }

    /** Job 43: a load-more of the withdrawal records that fails can be retried and asks for the same page. */
    @Test
    public void failedLoadMoreIsRetried() {
        MyAccountActivity account = account("13800000001");
        account.findViewById(R.id.right_imageview).performClick();
        Me.tapMenu("提现明细");
        MyPutMoneyListActivity records = AppHost.follow(10000);
        AppHost.waitFor(records, "已到账");
        ListView list = (ListView) records.findViewById(R.id.my_put_money_listview);
        // With the server stopped, the scroll-idle event starts a load-more of page 2 that fails.
        StubServer.stop();
        try {
            shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            AppHost.waitToast("网络请求失败");
        } finally {
            // Restarted in finally, so the server is running again for the retry even if the toast
            // wait throws.
            StubServer.start();
        }
        // The retry must ask for page 2 again, not page 3; the reply has no more rows, so the list
        // reports that there is no more data.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppHost.waitToast("没有更多数据了");
        List<String> sent = AppHost.requests("getMyPutMoneyList");
        assertTrue(sent.get(sent.size() - 1), sent.get(sent.size() - 1).contains("\"pageIndex\":\"2\""));
    }
}
