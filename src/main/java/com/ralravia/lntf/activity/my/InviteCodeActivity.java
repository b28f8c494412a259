/*
 * Shows the trader's own invite code, lets the trader bind someone else's code, and offers sharing
 * the code to WeChat or opening the list of invited people. On creation the trader id is read from
 * stored login data and the invite-code record is requested; the answer arrives in taskFinish,
 * which fills in the screen, the inviter's name and phone, and the share title, text and URL.
 * Submitting a code goes through the same listener under a different flag. The loading dialog and
 * the submit button's enabled state are switched before each request and restored when its result
 * or error comes back.
 */
package com.ralravia.lntf.activity.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.invite_code.CommitInviteCodeBean;
import com.ralravia.lntf.data.invite_code.InviteCodeBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.DimenUtil;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.SharePopupWindow;

import java.util.List;

public class InviteCodeActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener{

    @Bind(R.id.left_imageview)
    ImageView left_imageview;//返回键
    @Bind(R.id.title_textview)
    TextView title_textview;//界面标题
    @Bind(R.id.right_imageview)
    ImageView right_imageview;//右侧按钮
    @Bind(R.id.scrollview)
    ScrollView scrollview;//scrollview
    @Bind(R.id.driver_tel_textview)
    TextView driver_tel_textview;
    @Bind(R.id.invite_code_edittext)
    EditText invite_code_edittext;
    @Bind(R.id.invite_code_submit_textview)
    TextView invite_code_submit_textview;
    @Bind(R.id.my_invite_code_textview)
    TextView my_invite_code_textview;
    @Bind(R.id.invite_code_share_layout)
    LinearLayout invite_code_share_layout;


    /**
     * Shown before each request and dismissed in both taskFinish and taskError.
     */
    private LoadingDialog loadingDialog;
    private String traderId="";
    private String contact="";
    private String contactPhone="";
    /**
     * Becomes true only when the loaded record's codeurlstatus is "1"; until then, tapping share
     * does nothing once the WeChat check passes.
     */
    private boolean shareFlag=false;
    /**
     * Stays empty until the invite-code record loads, and while empty the invited-people button
     * does nothing.
     */
    private String myInviteCode="";
    //要分享的信息
    private String shareTitle="";
    private String shareContent="";
    private String shareUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_code_activity);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        loadingDialog=new LoadingDialog(this, "正在加载中...", R.anim.frame2);

        //获取traderId
        traderId= SharedPreferencesUtils.readOAuth(this).getZlBTraderInfo().getTraderid();
        left_imageview.setOnClickListener(this);
        title_textview.setText("邀请码");
        right_imageview.setImageResource(R.drawable.invite_person);
        right_imageview.setVisibility(View.VISIBLE);
        // The icon gets 14dp of padding on top, bottom and left but none on the right, converted
        // to pixels for this screen's density.
        right_imageview.setPadding(DimenUtil.dp2px(this,14),DimenUtil.dp2px(this,14),0,DimenUtil.dp2px(this,14));
        right_imageview.setOnClickListener(this);
        invite_code_submit_textview.setOnClickListener(this);
        invite_code_share_layout.setOnClickListener(this);
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        // getInstance is handed this activity before each request, and the response comes back to
        // taskFinish or taskError under the flags checked there.
        HttpHelper.getInstance(this);
        HttpHelper.getInviteCode(traderId);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //返回键
            case R.id.left_imageview:
                finish();
                break;
            case R.id.invite_code_submit_textview:
                // A blank or whitespace-only entry is rejected before the dialog is shown or any
                // request is sent.
                if("".equals(invite_code_edittext.getText().toString().trim())){
                    CustomToast.show(this,"请输入邀请码");
                    return;
                }
                if(loadingDialog!=null){
                    loadingDialog.show();
                }
                SoftInputUtil.hideSoftInput(this,invite_code_edittext);
                invite_code_edittext.clearFocus();
                // Disabling the button blocks duplicate submissions while the request is in
                // flight; taskFinish and taskError turn it back on unless the code ended up bound.
                invite_code_submit_textview.setEnabled(false);
                HttpHelper.getInstance(this);
                HttpHelper.commitInviteCode(traderId,invite_code_edittext.getText().toString().trim());
                break;
            case R.id.right_imageview://邀请别人界面。
                // Opens the invited-people list with this trader's own code as the "inviteCode"
                // extra, and only after that code has been loaded.
                if(myInviteCode!=null&&!"".equals(myInviteCode)){
                    startActivity(new Intent(this, InviteCodePersonListActivity.class).putExtra("inviteCode",myInviteCode));
                }
                break;
            // This listener is attached only in update, so the call dialog can be reached only
            // after a binding is known.
            case  R.id.driver_tel_textview://点击邀请人电话
                new IntentUtils().
                        callDialog(InviteCodeActivity.this, contact, contactPhone).show();
                break;
            case R.id.invite_code_share_layout://点击分享到微信
                // WeChat presence is checked first, then shareFlag decides whether share data was
                // received. The code is appended as an invitecode query parameter, so a shareUrl
                // of "page" and the code "A1" give "page?invitecode=A1".
                if(!isWeixinAvilible(this)){
                    CustomToast.show(this,"请安装微信客户端");
                    return;
                }
                if(shareFlag){
                    SharePopupWindow share=new SharePopupWindow(this,shareTitle,shareUrl+"?invitecode="+myInviteCode,shareContent,"",true);
                    share.shareWeixin(share.share[0]);//微信分享
                }
                break;
        }
    }


    /**
     * 判断微信客户端是否存在
     * @param context
     * @return
     */
    public  boolean isWeixinAvilible(Context context) {
        // Scans the package name of every installed app for com.tencent.mm; a null package list
        // counts as not installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 界面改变
     * @param codecreate
     */
    private void update(String codecreate){
        // Locks the form into its bound state: the entry and the button stay disabled, the entry
        // shows the bound code, and the inviter line becomes visible and tappable. contact and
        // contactPhone must be set before this runs, because tel() reads them.
        invite_code_submit_textview.setEnabled(false);
        invite_code_submit_textview.setText("已绑定");
        invite_code_edittext.setEnabled(false);
        invite_code_edittext.setText("邀请码："+codecreate);
        driver_tel_textview.setText(tel());
        driver_tel_textview.setVisibility(View.VISIBLE);
        driver_tel_textview.setOnClickListener(this);
    }

    private Spanned tel(){
        // Builds two font spans, the inviter name in gray_3 and the phone in theme_color; each
        // color is the int from getColor, written into the attribute in decimal.
        return Html.fromHtml("<font color=\""+getResources().getColor(R.color.gray_3)+"\">邀请人："+contact+" </font>" +
                "<font color=\""+getResources().getColor(R.color.theme_color)+"\">"+contactPhone+"</font>");
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        Gson gson=new Gson();
        // The record is used only when opflag is true and flag is "1"; otherwise only its
        // opmessage is shown.
        if ("getInviteCode_success".equals(flag)) {
            InviteCodeBean inviteCodeBean=gson.fromJson(jsonString,InviteCodeBean.class);
            if(inviteCodeBean.getOpflag()&&"1".equals(inviteCodeBean.getFlag())){
                //判断是否绑定
                if("1".equals(inviteCodeBean.getBindstatus())){
                    // A bindstatus of "1" means a code is already bound, so the inviter details
                    // are stored first for update to read.
                    contact=inviteCodeBean.getZlbtrader().getBindname();
                    contactPhone=inviteCodeBean.getZlbtrader().getBindingtel();
                    update(inviteCodeBean.getZlbtrader().getCodebinding());
                }
                if("1".equals(inviteCodeBean.getFlag())){
                    myInviteCode=inviteCodeBean.getZlbtrader().getCodecreate();
                    my_invite_code_textview.setText("我的邀请码："+myInviteCode);
                }

                // Share data is kept only when codeurlstatus is "1"; any other value leaves
                // shareFlag false and the share fields empty.
                if("1".equals(inviteCodeBean.getCodeurlstatus())){
                    shareFlag=true;
                    shareTitle=inviteCodeBean.getZlbcodeurl().getTitle();
                    shareContent=inviteCodeBean.getZlbcodeurl().getContent();
                    shareUrl=inviteCodeBean.getZlbcodeurl().getUrl();
                }
            }else{
                CustomToast.show(this,inviteCodeBean.getOpmessage());
            }
        }else if("commitInviteCode_success".equals(flag)){
            CommitInviteCodeBean bean=gson.fromJson(jsonString,CommitInviteCodeBean.class);
            if(bean.getOpflag()){
                // Flags "1" and "2" both lead to the bound state, while any other flag re-enables
                // submit for another try; the server message is shown in either case.
                if("1".equals(bean.getFlag())||"2".equals(bean.getFlag())){
                    //改变UI
                    contact=bean.getEntity().getBindname();
                    contactPhone=bean.getEntity().getBindingtel();
                    update(bean.getEntity().getCodebinding());
                }else{
                    invite_code_submit_textview.setEnabled(true);
                }
                CustomToast.show(this,bean.getMessage());
            }else{
                invite_code_submit_textview.setEnabled(true);
                CustomToast.show(this,bean.getOpmessage());
            }
        }
        // Reached for any flag, including ones neither branch handles.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Only a failed submit re-enables the button; a failed first load leaves the screen with
        // its default values.
        if ("commitInviteCode_error".equals(flag)) {
            invite_code_submit_textview.setEnabled(true);
        }
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
}
