/*
 * Shows the bank account a trader pays into for a recharge, together with an introductory text,
 * fetched once when the screen opens. init shows a loading dialog and sends getSubAccountBankInfo
 * with the trader id from the stored login. The answer arrives in taskFinish, which parses it and
 * fills four text views, or in taskError. Both callbacks close the dialog, and both buttons only
 * finish the activity.
 */
package com.ralravia.lntf.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.my_account_bank.AccountBankInfo;
import com.ralravia.lntf.data.my_account_bank.SubAccountBankInfo;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.LoadingDialog;

/**
 *   充值页面
 */
public class MyRechargeActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener {
    @Bind(R.id.title_textview) TextView title_textview;
    @Bind(R.id.left_imageview) ImageView left_imageview;

    @Bind(R.id.recharge_confirm_textview) TextView recharge_confirm_textview;

    @Bind(R.id.recharge_content_textview) TextView recharge_content_textview;
    @Bind(R.id.recharge_accountname_textview) TextView recharge_accountname_textview;
    @Bind(R.id.recharge_accountno_textview) TextView recharge_accountno_textview;
    @Bind(R.id.recharge_bankname_textview) TextView recharge_bankname_textview;

    /**
     * Shown while the bank info request is outstanding; both callbacks dismiss it.
     */
    private LoadingDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_recharge_activity);
        // Views must be bound before init, which writes to them and sets their listeners.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title_textview.setText("充值");

        // init runs once from onCreate, so the dialog is created here on first use.
        if (dialog == null) {
            dialog = new LoadingDialog(this, "加载中...", R.anim.frame2);
        }
        dialog.show();

        User userInformation = SharedPreferencesUtils.readOAuth(this);
        HttpHelper.getInstance(MyRechargeActivity.this);
        HttpHelper.getSubAccountBankInfo(userInformation.getTraderuserinfo().getTraderid());

        left_imageview.setOnClickListener(this);
        recharge_confirm_textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.left_imageview :
                finish();
                break;
            // The confirm button does nothing but close the screen, the same as the back icon.
            case R.id.recharge_confirm_textview:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Only the bank info success flag is read; any other flag leaves the views unchanged and
        // just closes the dialog.
        if ("getSubAccountBankInfo_success".equals(flag)) {
            Gson gson = new Gson();
            AccountBankInfo bankInfo = gson.fromJson(jsonString, AccountBankInfo.class);
            // When the server reports failure, nothing is written to the views.
            if (bankInfo.getOpflag()) {
                SubAccountBankInfo info = bankInfo.getSubAccountBankInfo();
                String regcharge = bankInfo.getRechargeintro();
                // Each null field becomes an empty string before display; appending an empty
                // string to a non-null value leaves it unchanged.
                if(regcharge==null){
                  regcharge ="";
                }else {
                    regcharge = regcharge+"";
                }

                String openBank = info.getOpenbankName();  // 开户行
                if(openBank == null){
                    openBank = "";
                }else{
                    openBank = openBank+"";
                }
                String accountNo = info.getObtainAccountNo(); // 账号
                if(accountNo == null){
                    accountNo = "";
                }else{
                    accountNo = accountNo+"";
                }
                String accountName = info.getObtainAccountName(); // 户名
                if(accountName == null){
                    accountName = "";
                }else{
                    accountName = accountName+"";
                }

                recharge_content_textview.setText(regcharge);
                recharge_bankname_textview.setText(openBank);
                recharge_accountno_textview.setText(accountNo);
                recharge_accountname_textview.setText(accountName);
            }
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // A failed request only closes the dialog, with no message and no retry, leaving the views
        // as they were.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
