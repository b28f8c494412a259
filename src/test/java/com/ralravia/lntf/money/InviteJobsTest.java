/*
 * Robolectric tests drive the invite-code screen and the qualification-materials screens of the Me
 * tab against StubServer, which setUp starts and resets before each test. Each test logs a trader
 * in through Me.open or AppHost.login and picks up every newly started screen with AppHost.follow.
 * Assertions cover both what the views show and the requests the server recorded, read back by
 * method name. The material tests reach the list through JavaScriptObject.jumpMaterials, tap grid
 * cells with tapCell, and add photos from the album or the camera.
 */
package com.ralravia.lntf.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.InviteCodeActivity;
import com.ralravia.lntf.activity.my.MyMaterialsListActivity2;
import com.ralravia.lntf.activity.webview.JavaScriptObject;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 48 and 49: the invite code, and the qualification materials. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {

    @Before
    public void setUp() {
        AppHost.startServer();
        // Reset after start so every test begins from the seeded data; a code bound or a photo
        // uploaded by one test is not seen by the next, and the request counts checked below start
        // from zero.
        StubServer.reset();
        // Granted on the application before any screen starts, so the camera choice in the photo
        // dialog finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Job 48: a trader binds another's code (once) and shares his own to WeChat; the inviter then
     * finds him in the invitee list, by search, and sees his deals.
     */
    @Test
    public void bindCodeThenInviterSeesInviteeAndDeals() throws Exception {
        MainActivity main = Me.open("13800000003");
        InviteCodeActivity invite = Me.item(main, "邀请码");
        // Waits until the screen has loaded this trader's own code from the server before another
        // trader's code is typed and bound.
        AppHost.waitFor(invite, "我的邀请码：NS1003");
        AppHost.type(invite, R.id.invite_code_edittext, "NF1001");
        invite.findViewById(R.id.invite_code_submit_textview).performClick();
        AppHost.waitToast("绑定成功");
        assertTrue(AppHost.shows(invite, "邀请人：北方粮食贸易有限公司"));
        // After a successful bind the submit button stays disabled, which is how the test checks
        // that a code can be bound only once.
        assertTrue(!invite.findViewById(R.id.invite_code_submit_textview).isEnabled());

        // Installed before the tap so that sharing goes out as an intent to the com.tencent.mm
        // package, which the next lines check.
        AppHost.installWeChat();
        invite.findViewById(R.id.invite_code_share_layout).performClick();
        Intent toWeChat = AppHost.nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The request is rebuilt from the intent's extras to read the shared page link; it must
        // carry the sharer's own code as invitecode, not the code he just bound.
        WXMediaMessage shared = new SendMessageToWX.Req(toWeChat.getExtras()).message;
        assertEquals("https://www.trade.example/rapast/pageHtml/jsp/invite/invite.jsp?invitecode=NS1003",
                ((WXWebpageObject) shared.mediaObject).webpageUrl);

        // Logs in again as the trader whose code was just bound; Me.open launches the app again
        // and returns a new MainActivity.
        main = Me.open("13800000001");
        invite = Me.item(main, "邀请码");
        AppHost.waitFor(invite, "我的邀请码：NF1001");
        invite.findViewById(R.id.right_imageview).performClick();
        Activity invitees = AppHost.follow(10000);
        AppHost.waitFor(invitees, "交易商：南方饲料有限公司");
        assertTrue(AppHost.shows(invitees, "交易商：李粮农"));
        invitees.findViewById(R.id.search_textview).performClick();
        Activity search = AppHost.follow(10000);
        AppHost.idle(500); // the screen puts the cursor in the field first
        EditText name = (EditText) search.findViewById(R.id.search_edittext);
        name.setText("南方");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search runs on the keyboard's search action, not on a button, so the test waits
        // until the server got a list request holding the typed name.
        AppHost.waitRequest("getInviteCodePersonListData", "\"name\":\"南方\"");
        Me.tapRow(search, R.id.listview, "交易商：南方饲料有限公司");
        Activity deals = AppHost.follow(10000);
        AppHost.waitFor(deals, "交易编号：DD20174001");
    }

    /**
     * Job 49: from the web bridge, the material list; a photo is added to a material, another
     * deleted, and the list is submitted for review.
     */
    @Test
    public void materialsPhotosAddDeleteAndSubmit() throws Exception {
        MainActivity main = Me.open("13800000001");
        // The web bridge object is built on MainActivity, and its jumpMaterials starts the list
        // screen picked up by follow.
        new JavaScriptObject(main).jumpMaterials();
        MyMaterialsListActivity2 list = AppHost.follow(10000);
        AppHost.waitFor(list, "法人身份证");
        // This first submission comes before any photo is uploaded, and the reply refuses it with
        // a toast; each of the two submissions in this test sends one commitMaterialsList request,
        // so the count checked at the end is 2.
        list.findViewById(R.id.right_textview).performClick();
        AppHost.tapInDialog("确认");
        AppHost.waitToast("请上传法人身份证");

        Me.tapRow(list, R.id.listview, "法人身份证");
        Activity photos = AppHost.follow(10000);
        AppHost.waitRequest("getMaterialsImageData");
        // Cell 0 is tapped only after the first image request and a short idle, so the grid has
        // its data from the reply.
        AppHost.idle(500);
        tapCell(photos, 0);
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(photos);
        AppHost.waitToast("上传成功");
        String stored = AppHost.waitRequest("uploadMaterialsImage");
        assertTrue(stored, stored.contains("/uploads/"));
        // After an upload the photo screen asks for its images again; waiting for the second
        // getMaterialsImageData request means the grid is refreshed, so cell 0 now holds the
        // uploaded photo and its dialog offers 删除.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests("getMaterialsImageData").size() == 2;
            }
        }, 10000);
        AppHost.idle(500);
        tapCell(photos, 0);
        AppHost.tapInDialog("删除");
        AppHost.waitToast("删除成功");
        AppHost.idle(1000);
        tapCell(photos, 0);
        AppHost.tapInDialog("从相册选择");
        AppHost.pickPhoto(photos);
        // Counts all uploadMaterialsImage requests since the reset: the one before the delete plus
        // this one make 2.
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests("uploadMaterialsImage").size() == 2;
            }
        }, 10000);
        AppHost.idle(1000);

        list.findViewById(R.id.right_textview).performClick();
        AppHost.tapInDialog("确认");
        AppHost.waitToast("提交成功，等待审核");
        AppHost.waitFor(list, "审核中");
        List<String> commits = AppHost.requests("commitMaterialsList");
        assertEquals(2, commits.size());
    }

    /** Turning the device re-creates the material list and its restored pages without a crash. */
    /** Job 49: a camera photo is uploaded though the screen was recreated while the camera was open. */
    @Test
    public void materialsCameraPhotoSurvivesRecreation() throws Exception {
        MainActivity main = Me.open("13800000001");
        new JavaScriptObject(main).jumpMaterials();
        MyMaterialsListActivity2 list = AppHost.follow(10000);
        AppHost.waitFor(list, "法人身份证");
        Me.tapRow(list, R.id.listview, "法人身份证");
        Activity photos = AppHost.follow(10000);
        AppHost.waitRequest("getMaterialsImageData");
        AppHost.idle(500);
        tapCell(photos, 0);
        AppHost.tapInDialog("拍照");
        // The screen is recreated while the camera is out, and the photo is delivered afterwards;
        // the upload must still arrive with a stored path.
        AppHost.takePhotoAcrossRecreation(photos);
        AppHost.waitToast("上传成功");
        assertTrue(AppHost.waitRequest("uploadMaterialsImage").contains("/uploads/"));
    }

    @Test
    public void materialListSurvivesRecreation() {
        AppHost.login("13800000001");
        // Built through its own controller after AppHost.login, so recreate can be called on it;
        // the test passes when the recreation and the idle after it throw nothing.
        ActivityController<MyMaterialsListActivity2> list = Robolectric.buildActivity(MyMaterialsListActivity2.class).setup();
        AppHost.waitFor(list.get(), "法人身份证");
        list.recreate();
        AppHost.idle(1000);
    }

    /**
     * Builds the cell view with getView and no view to reuse, and passes the position as both
     * position and id, as Me does for list rows.
     */
    private static void tapCell(Activity screen, int position) {
        AdapterView<?> grid = (AdapterView<?>) screen.findViewById(R.id.gridview);
        // Every grid cell, whatever its kind, is tapped through this same item click.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }
}
