/*
 * Fetches the trader's personal-center data and opens the personal information or real-name
 * authentication screen with it. initView picks the trader id from MyFragment4.traderid, falling
 * back to the saved login info, sends the request and shows a loading dialog. taskFinish parses
 * the reply into per and entity and reveals the scroll view. per and entity stay null until a
 * successful reply, so a tap before then passes null extras.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.personal_center2.Entity;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;

/***
 * 个人资料
 */
public class PersonalCenterActivity extends ImmerseActivity implements android.view.View.OnClickListener,
                                                                      HttpHelper.TaskListener {

    /**
     * Set in onCreate to the most recently created instance.
     */
    public static PersonalCenterActivity activity = null;
    private LoadingDialog dialog;
    private ElasticScrollView scrollView;
    private NewPersonalCenter per;
    /**
     * One Intent is reused for every click, so extras accumulate: after opening personal
     * information, the authentication screen also receives both PersonalInformation extras.
     */
    private Intent intent = new Intent();
    private Entity entity;

    @Override
    protected void onCreate(Bundle arg0) {

        super.onCreate(arg0);
        setContentView(R.layout.personal_center_activity);
        activity = this;
        initView();

    }

    private void initView() {

        String traderid = MyFragment4.traderid;
        // If reading the saved login info throws, the stack trace is printed and traderid stays
        // null, and the request is still sent with it.
        if (traderid == null) {
            try {
                traderid = SharedPreferencesUtils.readOAuth(this)
                                                 .getZlBTraderInfo()
                                                 .getTraderid();//交易员
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpHelper.getInstance(this);
        HttpHelper.getPersonalCenterInformation(traderid);
        dialog = new LoadingDialog(PersonalCenterActivity.this,
                                   "正在加载中...",
                                   R.anim.frame2);
        dialog.show();
        RelativeLayout personal_information = (RelativeLayout) findViewById(R.id.personal_information_layout);
        personal_information.setOnClickListener(this);
        RelativeLayout real_name_authentication = (RelativeLayout) findViewById(R.id.real_name_authentication_layout);
        real_name_authentication.setOnClickListener(this);
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(this);
        scrollView = (ElasticScrollView) findViewById(R.id.personalcenter_scrollView);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.personal_information_layout:
                // Carries the parsed entity and the whole response; both are null before a
                // successful reply.
                intent.putExtra("PersonalInformation_DATA",
                                entity);
                intent.putExtra("PersonalInformation_DATA2",
                                per);
                intent.setClass(PersonalCenterActivity.this,
                                PersonalInformationActivity.class);
                startActivity(intent);
                break;

            case R.id.real_name_authentication_layout:
                intent.putExtra("RealNameAuthentication_DATA", entity);
                intent.setClass(PersonalCenterActivity.this,
                                RealNameAuthenticationActivity.class);
                startActivity(intent);
                break;
            case R.id.i_want_to_sell_back:
                finish();
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Replies with other flags leave the dialog shown.
        if (flag.equalsIgnoreCase("getPersonalCenterInformation_success")) {
            Gson gson = new Gson();
            per = gson.fromJson(jsonString, NewPersonalCenter.class);
            // On opflag false only the dialog is dismissed; the scroll view keeps its layout
            // visibility and entity keeps its earlier value.
            if (per.getOpflag()) {
                if (dialog != null)
                    dialog.dismiss();// 隐藏滚动条显示网络数据
                scrollView.setVisibility(View.VISIBLE);
                entity = per.getEntity();
            } else {
                if (dialog != null)
                    dialog.dismiss();// 隐藏滚动条显示网络数据
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {

        // An error only dismisses the dialog; no message is shown.
        if (dialog != null)
            dialog.dismiss();// 隐藏滚动条显示网络数据
    }
}
