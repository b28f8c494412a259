/*
 * Tests the 完善信息 centres from the Me grid: the personal centre with a person's information and
 * real name, and the business centre with the company's information, address, real name, legal
 * representative and administrator. center opens a centre and waits for its data, and open taps a
 * row and follows the screen it starts. Text fields change through Me.edit, which runs the edit
 * screen by hand and feeds its result back. Photos come from the album, and Me.waitUploads counts
 * all uploads since setUp reset the server, so its argument is the running total within a test.
 * Saves are checked by request body, toast, the Me header on MainActivity, stored rows, and by
 * reopening the screen.
 */
package com.ralravia.lntf.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.BusinessCenterActivity;
import com.ralravia.lntf.activity.my.PersonalCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Jobs 46 and 47: a person's profile and real name, a company's information. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void setUp() {
        AppHost.startServer();
        StubServer.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Job 46: a person renames himself; the Me header and the reopened screen show the new name. */
    @Test
    public void personalInformationIsSavedAndShownAgain() {
        MainActivity main = Me.open("13800000004");
        // The header already shows this person's seeded address before any edit.
        assertEquals("辽宁省营口市盖州市西海街道", ((TextView) main.findViewById(R.id.address_textview)).getText().toString());
        PersonalCenterActivity center = center(main);
        Activity info = open(center, R.id.personal_information_layout);
        // The edit screen's done button and the information screen's save button share the id
        // screen_text, so the same id is clicked twice with different effects.
        Me.edit(info, R.id.nickname_layout, R.id.personal_information_edittext, R.id.screen_text, "赵大户");
        info.findViewById(R.id.screen_text).performClick();
        AppHost.waitToast("个人信息保存成功");
        // Saving finishes the centre as well, so a new centre is opened below before the screen is
        // opened again.
        assertTrue(center.isFinishing());
        assertEquals("赵大户", ((TextView) main.findViewById(R.id.nickname_textview)).getText().toString());

        center = center(main);
        info = open(center, R.id.personal_information_layout);
        assertTrue(AppHost.shows(info, "赵大户"));
        assertTrue(AppHost.shows(info, "盖州市西海街道"));
    }

    /** Job 46: real name, ID number and the three ID photos are saved and shown again. */
    @Test
    public void realNameIsSavedWithItsPhotos() throws Exception {
        MainActivity main = Me.open("13800000004");
        PersonalCenterActivity center = center(main);
        Activity real = open(center, R.id.real_name_authentication_layout);
        real.findViewById(R.id.screen_text).performClick();
        // Saving with empty fields is refused at once with a toast.
        assertEquals("请您完善所有信息", AppHost.toast());
        Me.edit(real, R.id.real_name_layout, R.id.personal_information_edittext, R.id.screen_text, "赵种植");
        Me.edit(real, R.id.id_card_no_layout, R.id.personal_information_edittext, R.id.screen_text, "210881199001010019");
        int[] photos = {R.id.positive_image, R.id.back_image, R.id.hold_ID_layout_bg};
        // Waiting for 1, then 2, then 3 uploads makes each upload finish before the next photo is
        // picked.
        for (int i = 0; i < photos.length; i++) {
            real.findViewById(photos[i]).performClick();
            AppHost.tapInDialog("从相册选择");
            AppHost.pickPhoto(real);
            Me.waitUploads(i + 1);
        }
        real.findViewById(R.id.screen_text).performClick();
        String saved = AppHost.waitRequest("keepRealNameAuthentiationInformation");
        // The save must carry the ID number and a stored upload path for the photos.
        assertTrue(saved, saved.contains("\"idcardno\":\"210881199001010019\"") && saved.contains("/uploads/"));
        AppHost.waitToast("保存成功");

        center = center(main);
        real = open(center, R.id.real_name_authentication_layout);
        assertTrue(AppHost.shows(real, "210881199001010019"));
    }

    /** Job 47: the company renames itself; saved, shown again, and the Me header shows it. */
    @Test
    public void enterpriseInformationIsSavedAndHeaderShowsIt() throws Exception {
        MainActivity main = Me.open("13800000001");
        BusinessCenterActivity center = center(main);
        center.findViewById(R.id.enterprise_information_layout).performClick();
        // Built by hand from the started intent rather than followed, so that its result can be
        // handed back to the centre with receiveResult below.
        Intent toInfo = AppHost.nextStarted();
        Activity info = Robolectric.buildActivity(Me.component(toInfo), toInfo).setup().get();
        Me.edit(info, R.id.enterprise_name_layout, R.id.personal_information_edittext, R.id.screen_text, "北方粮食集团有限公司");
        info.findViewById(R.id.certificates_layout).performClick();
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(info);
        Me.waitUploads(1);
        info.findViewById(R.id.screen_text1).performClick();
        String saved = AppHost.waitRequest("postEnterpriseInformationNew");
        assertTrue(saved, saved.contains("北方粮食集团有限公司") && saved.contains("/uploads/"));
        AppHost.waitToast("保存成功");
        // The header shows the new company name followed by the suffix _交易员.
        assertEquals("北方粮食集团有限公司_交易员", ((TextView) main.findViewById(R.id.nickname_textview)).getText().toString());
        // The centre gets the info screen's result before that screen is opened again.
        shadowOf(center).receiveResult(toInfo, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        AppHost.idle(1500);

        info = open(center, R.id.enterprise_information_layout);
        assertTrue(AppHost.shows(info, "北方粮食集团有限公司"));
    }

    /** Job 47: the company moves; the new address is saved and the Me header shows it. */
    @Test
    public void enterpriseAddressIsSavedAndHeaderShowsIt() {
        MainActivity main = Me.open("13800000001");
        BusinessCenterActivity center = center(main);
        center.findViewById(R.id.enterprise_information_layout).performClick();
        Intent toInfo = AppHost.nextStarted();
        Activity info = Robolectric.buildActivity(Me.component(toInfo), toInfo).setup().get();
        // The address row opens an edit screen whose field is address_edittext, not the field used
        // for the other rows.
        Me.edit(info, R.id.enterprise_detailed_address_layout, R.id.address_edittext, R.id.screen_text, "和平区粮港路9号");
        info.findViewById(R.id.screen_text1).performClick();
        AppHost.waitToast("保存成功");
        assertEquals("和平区粮港路9号", ((TextView) main.findViewById(R.id.address_textview)).getText().toString());
    }

    /** Job 47: real name (office address, licence photo), legal representative (name, two ID photos) and administrator, each saved and shown again. */
    @Test
    public void enterprisePartsAreSavedWithTheirPhotos() throws Exception {
        MainActivity main = Me.open("13800000001");
        BusinessCenterActivity center = center(main);
        Activity real = open(center, R.id.enterprise_real_name_layout);
        // The seeded trader type, province and city show before anything is changed.
        assertTrue(AppHost.shows(real, "贸易商") && AppHost.shows(real, "辽宁省") && AppHost.shows(real, "沈阳市"));
        Me.edit(real, R.id.work_layout, R.id.personal_information_edittext, R.id.screen_text, "沈河区青年大街1号");
        real.findViewById(R.id.certificates_layout).performClick();
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(real);
        Me.waitUploads(1);
        // Each screen has its own save id: screen_text2 here, screen_text3 for the legal
        // representative, screen_text1 for the administrator.
        real.findViewById(R.id.screen_text2).performClick();
        String saved = AppHost.waitRequest("postEnterpriseRealNameAuthentication");
        assertTrue(saved, saved.contains("\"work\":\"沈河区青年大街1号\"") && saved.contains("/uploads/"));
        AppHost.waitToast("保存成功");
        // Goes back from the real-name screen to the centre, and the idle lets the centre settle
        // before the next row is tapped.
        AppHost.back(center, real);
        AppHost.idle(1500);

        Activity legal = open(center, R.id.legal_representative_layout);
        Me.edit(legal, R.id.legal_person_name_layout, R.id.personal_information_edittext, R.id.screen_text, "张法人");
        int[] photos = {R.id.positive_layout, R.id.back_layout};
        for (int i = 0; i < photos.length; i++) {
            legal.findViewById(photos[i]).performClick();
            AppHost.tapInDialog("从相册选择");
            AppHost.pickPhoto(legal);
            // The licence photo was upload 1, so the two ID photos make the running total 2 and
            // then 3.
            Me.waitUploads(i + 2);
        }
        legal.findViewById(R.id.screen_text3).performClick();
        AppHost.waitToast("法定代表人信息提交成功");
        // Read from the server's stored traders row for trader 1001, since this save is checked by
        // its stored back-photo path, not by its request.
        assertTrue(AppHost.stored("traders", "traderid", "1001", "legalcardbackpath").contains("/uploads/"));
        AppHost.back(center, legal);
        AppHost.idle(1500);

        Activity admin = open(center, R.id.administrators_layout);
        // Editing starts only after the administrator data request and a short idle for its reply,
        // with the ID number label showing.
        AppHost.waitRequest("getAuthorizedAdministrator");
        AppHost.idle(500);
        assertTrue(AppHost.shows(admin, "身份证号"));
        Me.edit(admin, R.id.administrators_name_layout, R.id.personal_information_edittext, R.id.screen_text, "钱管理");
        admin.findViewById(R.id.screen_text1).performClick();
        AppHost.waitToast("授权管理员信息保存成功");

        real = open(center, R.id.enterprise_real_name_layout);
        assertTrue(AppHost.shows(real, "沈河区青年大街1号"));
        legal = open(center, R.id.legal_representative_layout);
        assertTrue(AppHost.shows(legal, "张法人"));
        admin = open(center, R.id.administrators_layout);
        // waitFor rather than shows, because the name arrives with the administrator data reply
        // after the screen opens.
        AppHost.waitFor(admin, "钱管理");
    }

    /** Opens 完善信息 from the Me grid and waits until the centre has its data. */
    private static <T extends Activity> T center(MainActivity main) {
        // The caller's variable type decides T; the cast happens inside follow, so a wrong type
        // fails there.
        T center = Me.item(main, "完善信息");
        AppHost.waitRequest("getPersonalCenterInformation");
        AppHost.idle(500);
        return center;
    }

    /** Taps a row of the centre and creates the screen it opens. */
    private static Activity open(Activity center, int rowId) {
        // The screen comes back through follow, unlike the enterprise information screen above,
        // which is built by hand.
        center.findViewById(rowId).performClick();
        return AppHost.follow(10000);
    }
}
