/*
 * Robolectric tests that drive the bank-signing screens end to end against StubServer. A shared
 * helper walks from the Me tab through the instructions and the bank list to the apply screen's
 * personal form. Each test then fills the form's ListView rows, submits, and checks the request
 * body the server recorded and the screen that follows. Rows are filled through pick, which
 * confirms a row's wheel dialog, and field, which types into a row's EditText; both reach rows as
 * ListView children, so a row must be on screen when touched. Tests that stop the server restart
 * it in a finally block so later tests still get answers.
 */
package com.ralravia.lntf.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.MySignApplyActivity;
import com.ralravia.lntf.activity.my.MySignApplyBankActivity;
import com.ralravia.lntf.activity.my.MySignBankActivity;
import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.my.MySignResultActivity;
import com.ralravia.lntf.activity.my.RealNameAuthenticationActivity;
import com.ralravia.lntf.view.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import server.StubServer;

/** Job 41: sign a bank account from Me › 申请签约. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class SignJobsTest {

    /**
     * Runs before each test. The server is brought up and then reset, so each test starts from the
     * server's starting data rather than what an earlier test wrote, such as a trader already
     * marked as signed.
     */
    @Before
    public void setUp() {
        AppHost.startServer();
        StubServer.reset();
    }

    /** The unsigned person goes from Me › 申请签约 to the bank list, picks the bank and opens the personal form. */
    private static MySignApplyActivity applyAsPerson(String bank) {
        // The tests treat this account as certified but not yet signed, and later check its record
        // as trader 1002.
        MainActivity main = Me.open("13800000002");
        MySignInstructionActivity instructions = Me.item(main, "申请签约");
        AppHost.waitFor(instructions, "立即签约");
        // The bottom button is the text the wait above looked for, so it is only tapped once the
        // instructions have loaded.
        instructions.findViewById(R.id.bottom_textview).performClick();
        MySignBankActivity banks = AppHost.follow(10000);
        Me.tapRow(banks, R.id.sign_bank_listview, bank);
        banks.findViewById(R.id.next_textview).performClick();
        MySignApplyActivity apply = AppHost.follow(10000);
        // The personal tab is tapped only after getAccountData has been sent and the looper has
        // run, so the form is built after the account request.
        AppHost.waitRequest("getAccountData");
        AppHost.idle(500);
        // Callers take the personal form's fragment at index 1 of the support fragment manager;
        // the enterprise form's fragment is index 0.
        apply.findViewById(R.id.personal_layout).performClick();
        AppHost.idle(500);
        return apply;
    }

    /** A person picks a bank, its province, city and branch, types the numbers; the trader is signed. */
    @Test
    public void personSignsWithAnotherBank() {
        MySignApplyActivity apply = applyAsPerson("中国工商银行");
        Fragment person = apply.getSupportFragmentManager().getFragments().get(1);
        ListView form = (ListView) person.getView().findViewById(R.id.listview);

        // Confirming the first province makes the form request that province's cities, and the
        // wait matches the body, so the code sent must be 21.
        pick(form, 0);
        AppHost.waitRequest("getMySignApplyProviceData", "\"provincecode\":\"21\"");
        AppHost.idle(500);
        // With the cities loaded, confirming the first city requests the branch banks of city
        // 2101.
        pick(form, 1);
        AppHost.waitRequest("getMySignApplyBankData", "\"citycode\":\"2101\"");
        AppHost.idle(500);
        // Row 2 starts the branch list by intent. Robolectric does not launch it, so the test
        // builds that activity from the captured intent, taps the branch, and hands its result
        // code and data back to the apply screen as if the list had finished.
        form.getChildAt(2).findViewById(R.id.text_textview).performClick();
        Intent toBranches = AppHost.nextStarted();
        Activity branches = Robolectric.buildActivity(MySignApplyBankActivity.class, toBranches).setup().get();
        Me.tapRow(branches, R.id.sign_bank_listview, "中国工商银行沈阳和平支行");
        shadowOf(apply).receiveResult(toBranches, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        AppHost.idle(300);

        // Only rows 3 and 5 are typed here. The ID number checked below is never typed, so it has
        // to come from the form as loaded.
        field(form, 3, "沈阳市和平区");
        field(form, 5, "6222020000001002");
        person.getView().findViewById(R.id.commit_textview).performClick(); // the ID number as prefilled
        // Passing the sent body as the assertion message shows it whenever the branch, account
        // number or ID number is missing.
        String sent = AppHost.waitRequest("getOtherSignData");
        assertTrue(sent, sent.contains("中国工商银行沈阳和平支行") && sent.contains("6222020000001002") && sent.contains("22012219850202002X"));
        MySignResultActivity result = AppHost.follow(10000);
        assertEquals("申请成功", ((TextView) result.findViewById(R.id.title_textview)).getText().toString());

        // A fresh instructions screen must now show the signed-user text, which proves the server
        // stored the signing, not just that the result screen opened.
        MySignInstructionActivity again = Robolectric.buildActivity(MySignInstructionActivity.class).setup().get();
        AppHost.waitFor(again, "您已是签约用户");
    }

    /** The enterprise form runs past the screen: text typed before scrolling stays, and every row is sent. */
    @Test
    public void enterpriseFormLongerThanTheScreenIsSent() {
        MySignApplyActivity apply = applyAsPerson("中国工商银行");
        // The enterprise tab is switched to after the personal one was opened.
        apply.findViewById(R.id.enterprise_layout).performClick();
        AppHost.idle(500);
        Fragment firm = apply.getSupportFragmentManager().getFragments().get(0);
        ListView form = (ListView) firm.getView().findViewById(R.id.listview);
        pickBranch(apply, form);
        field(form, 3, "沈阳市和平区");
        field(form, 5, "6222020000001002");
        // Scrolling to row 16 recycles the row views typed above. Rows 3 and 5 must still reach
        // the request, so the form has to keep typed text outside the row views.
        form.setSelection(16);
        AppHost.idle(300);
        // After the scroll, field subtracts the first visible position, so rows 10 and 13 are
        // reached as the children now on screen.
        field(form, 10, "024-23456789");
        field(form, 13, "li@grain.example");
        firm.getView().findViewById(R.id.commit_textview).performClick();
        String sent = AppHost.waitRequest("getOtherSignData");
        // Type 0 marks the enterprise form; the personal request in the second bank's test carries
        // type 1.
        assertTrue(sent, sent.contains("沈阳市和平区") && sent.contains("6222020000001002") && sent.contains("li@grain.example")
                && sent.contains("\"type\":\"0\""));
    }

    /** After a new province whose cities failed to load, the city row asks for them again rather than offer the old province's. */
    @Test
    public void cityRowOffersNoCitiesOfTheOldProvince() {
        MySignApplyActivity apply = applyAsPerson("中国工商银行");
        ListView form = (ListView) apply.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.listview);
        pick(form, 0);
        AppHost.waitRequest("getMySignApplyProviceData", "\"provincecode\":\"21\"");
        AppHost.idle(500);
        // With the server down, choosing the second province sends a city request that fails. The
        // finally block restarts the server even when a step throws.
        StubServer.stop();
        try {
            form.getChildAt(0).findViewById(R.id.text_textview).performClick();
            // Moving the wheel to item 1 before confirming picks the second province, which pick
            // cannot do.
            View wheel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((WheelView) wheel.findViewById(R.id.timeWheel)).setCurrentItem(1);
            wheel.findViewById(R.id.btnConfirm).performClick();
            AppHost.idle(1000);
        } finally {
            StubServer.start();
        }
        // Opening the city row must ask for the cities of the new province, 22, instead of listing
        // those already loaded for 21.
        form.getChildAt(1).findViewById(R.id.text_textview).performClick();
        AppHost.waitRequest("getMySignApplyProviceData", "\"provincecode\":\"22\"");
    }

    /** Turning the device re-creates the sign pages of either bank kind without a crash. */
    @Test
    public void signPagesSurviveRecreation() {
        // bankFlag takes the values 1 and 2, one for each bank kind. The test passes only if setup
        // and recreate throw nothing.
        for (int bankFlag = 1; bankFlag <= 2; bankFlag++) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), MySignApplyActivity.class).putExtra("bankFlag", bankFlag);
            Robolectric.buildActivity(MySignApplyActivity.class, open).setup().recreate();
            AppHost.idle(500);
        }
    }

    /** A person signs with 华夏银行: account name, ID and phone go to getHXSignData; the trader is signed with that bank. */
    @Test
    public void personSignsWithHuaxiaBank() {
        MySignApplyActivity apply = applyAsPerson("华夏银行");
        Fragment person = apply.getSupportFragmentManager().getFragments().get(1);
        ListView form = (ListView) person.getView().findViewById(R.id.listview);
        // This bank's personal form is typed from row 0 (name, ID number, phone), with no wheel
        // row picked.
        field(form, 0, "李粮农");
        field(form, 1, "22012219850202002X");
        field(form, 2, "13800000002");
        person.getView().findViewById(R.id.commit_textview).performClick();
        // This bank's request goes to getHXSignData rather than getOtherSignData; type 1 marks the
        // personal form.
        String sent = AppHost.waitRequest("getHXSignData");
        assertTrue(sent, sent.contains("22012219850202002X") && sent.contains("\"type\":\"1\""));
        MySignResultActivity result = AppHost.follow(10000);
        assertEquals("申请成功", ((TextView) result.findViewById(R.id.title_textview)).getText().toString());
        // The server's traders record 1002 must now carry this bank's name, so the signing was
        // stored against this account.
        assertEquals("华夏银行", AppHost.stored("traders", "traderid", "1002", "bankname"));
    }

    /** On a small screen the 华夏银行 enterprise form runs past the screen: rows typed before scrolling are kept and each is sent. */
    @Test
    @Config(qualifiers = "w320dp-h480dp")
    public void huaxiaEnterpriseFormLongerThanTheScreenIsSent() {
        MySignApplyActivity apply = applyAsPerson("华夏银行");
        apply.findViewById(R.id.enterprise_layout).performClick();
        AppHost.idle(500);
        Fragment firm = apply.getSupportFragmentManager().getFragments().get(0);
        ListView form = (ListView) firm.getView().findViewById(R.id.listview);
        field(form, 0, "北方粮食贸易有限公司");
        field(form, 1, "HX20170001");
        field(form, 2, "李粮农");
        // On the 320x480 screen set by this test's Config, selecting row 5 scrolls, and the
        // assertion proves it did. Rows 3 to 5 are then typed through field's offset, and rows 0
        // to 2 reach the request only if the form kept their text.
        form.setSelection(5);
        AppHost.idle(300);
        assertTrue(form.getFirstVisiblePosition() > 0);
        field(form, 3, "22012219850202002X");
        field(form, 4, "李粮农");
        field(form, 5, "13800000002");
        firm.getView().findViewById(R.id.commit_textview).performClick();
        String sent = AppHost.waitRequest("getHXSignData");
        assertTrue(sent, sent.contains("北方粮食贸易有限公司") && sent.contains("HX20170001") && sent.contains("\"type\":\"0\""));
    }

    /** A person not yet certified is sent to fill in the real name first; no signing button shows. */
    @Test
    public void uncertifiedPersonIsSentToRealNameFirst() {
        // This mobile logs in an account that is not yet certified.
        MainActivity main = Me.open("13800000004");
        MySignInstructionActivity instructions = Me.item(main, "申请签约");
        AppHost.tapInDialog("确定");
        // The prompt is kept so the last assertion can check that it was dismissed once the
        // real-name screen opened.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, instructions.findViewById(R.id.bottom_textview).getVisibility());
        Activity realName = AppHost.follow(10000);
        assertTrue(realName instanceof RealNameAuthenticationActivity);
        // The real-name screen must open prefilled with the account's name.
        assertTrue(AppHost.shows(realName, "赵种植"));
        assertFalse(prompt.isShowing());
    }

    /** With the stand-in down, the identity check fails and its loading dialog does not stay over the screen. */
    @Test
    public void failedIdentityCheckClosesLoadingDialog() {
        MainActivity main = Me.open("13800000002");
        // The server is stopped after login, so only the identity check made on opening 申请签约
        // fails.
        StubServer.stop();
        try {
            Me.item(main, "申请签约");
            // Right after opening, the latest dialog is the loading one; it must close within
            // 10000 ms once the request fails.
            final Dialog loading = ShadowDialog.getLatestDialog();
            // The Callable reads the dialog from a final local, as an anonymous class requires.
            AppHost.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !loading.isShowing();
                }
            }, 10000);
        } finally {
            StubServer.start();
        }
    }

    /** Opens the wheel of a row and confirms its first entry. */
    private static void pick(ListView form, int row) {
        form.getChildAt(row).findViewById(R.id.text_textview).performClick();
        View wheel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirm takes whatever the wheel shows, which is its first entry unless a caller moved
        // it first.
        wheel.findViewById(R.id.btnConfirm).performClick();
    }

    /** Picks the first province and city, then 中国工商银行沈阳和平支行 from the branch list. */
    private static void pickBranch(MySignApplyActivity apply, ListView form) {
        // Repeats the personal test's inline steps, so the codes waited for are again 21 and 2101.
        pick(form, 0);
        AppHost.waitRequest("getMySignApplyProviceData", "\"provincecode\":\"21\"");
        AppHost.idle(500);
        pick(form, 1);
        AppHost.waitRequest("getMySignApplyBankData", "\"citycode\":\"2101\"");
        AppHost.idle(500);
        form.getChildAt(2).findViewById(R.id.text_textview).performClick();
        Intent toBranches = AppHost.nextStarted();
        Activity branches = Robolectric.buildActivity(MySignApplyBankActivity.class, toBranches).setup().get();
        Me.tapRow(branches, R.id.sign_bank_listview, "中国工商银行沈阳和平支行");
        // receiveResult delivers the branch list's result code and data to the apply screen's
        // onActivityResult.
        shadowOf(apply).receiveResult(toBranches, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        AppHost.idle(300);
    }

    /**
     * getChildAt counts only rows on screen, so the row is shifted by the first visible position:
     * with position 8 first, row 10 is child 2. A row off screen gives null, and the call throws.
     */
    private static void field(ListView form, int row, String text) {
        ((EditText) form.getChildAt(row - form.getFirstVisiblePosition()).findViewById(R.id.text_edittext)).setText(text);
    }
}
