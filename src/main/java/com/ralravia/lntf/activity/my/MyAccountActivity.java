/*
 * Shows the signed-in trader's account: balances, company, bank and sub-account details, with
 * recharge and withdraw buttons and a header menu of detail lists. onCreate inflates the layout
 * and getData binds the views, shows a loading dialog and requests the account sign info using the
 * trader id from stored OAuth data; onRestart repeats that request. taskFinish handles replies by
 * flag: the sign-info reply fills the screen through init, and the pay-password reply, requested
 * from the last menu item, opens either the reset screen or the first-set screen. One loading
 * dialog is shared by both requests and dismissed after a handled reply or on taskError.
 */
package com.ralravia.lntf.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PayPasswordFirstSetActivity;
import com.ralravia.lntf.activity.PayPasswordResetActivity;
import com.ralravia.lntf.data.my_fragment.my_account.MyAccountSignBean;
import com.ralravia.lntf.data.my_fragment.my_account.Subaccountinfo;
import com.ralravia.lntf.data.pay_password.PayPasswordBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MenuPopWindow;

public class MyAccountActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener {
    @Bind(R.id.account_amount_textview)
    TextView account_amount_textview;
    @Bind(R.id.account_cangetamount_textview)
    TextView account_cangetamount_textview;
    @Bind(R.id.account_freezebalance_textview)
    TextView account_freezebalance_textview;
    @Bind(R.id.account_usablebalance_textview)
    TextView account_usablebalance_textview;
    @Bind(R.id.account_companyname_textview)
    TextView account_companyname_textview;
    @Bind(R.id.account_bankname_textview)
    TextView account_bankname_textview;
    @Bind(R.id.account_relatingacct_textview)
    TextView account_relatingacct_textview;
    @Bind(R.id.account_subaccount_textview)
    TextView account_subaccount_textview;
    @Bind(R.id.account_meraccountno_textview)
    TextView account_meraccountno_textview;
    @Bind(R.id.account_recharge_textview)
    TextView account_recharge_textview;
    @Bind(R.id.account_withdraws_textview)
    TextView account_withdraws_textview;
    @Bind(R.id.account_type_textview)
    TextView account_type_textview;
    @Bind(R.id.account_status_textview)
    TextView account_status_textview;
    @Bind(R.id.account_signdate_textview)
    TextView account_signdate_textview;
    @Bind(R.id.title_textview)
    TextView title_textview;
    @Bind(R.id.right_imageview)
    ImageView right_imageview;
    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    //签约类型为1时隐藏该布局
    @Bind(R.id.account_bank_layout)
    RelativeLayout account_bank_layout;
    @Bind(R.id.line_view1)
    View line_view1;
    @Bind(R.id.account_relatingacct_layout)
    RelativeLayout account_relatingacct_layout;
    @Bind(R.id.line_view2)
    View line_view2;
    /**
     * Popup menu anchored to the right header icon; built once in getData, and its item positions
     * index into texts.
     */
    private MenuPopWindow pw;
    /**
     * Order matters: the label at position i is the arg2 value handled by case i in the menu's
     * item listener, so inserting or reordering labels means changing that switch as well.
     */
    private String[] texts = {"充值明细", "提现明细", "收支明细", "冻结明细", "余额变动明细", "修改支付密码",};
    /**
     * Created lazily in getData or onRestart and then reused, so the same dialog object is shown
     * and dismissed across repeated requests.
     */
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before getData, because ButterKnife.bind there looks every
        // bound id up in this content view.
        setContentView(R.layout.my_account_activity);
        getData();
    }

    private void getData() {
        // Every bound field used below stays null until this call fills it through the generated
        // ViewBinder, so it has to come first.
        ButterKnife.bind(this);
        title_textview.setText("我的账户");
        right_imageview.setImageResource(R.drawable.my_account_sign_plus);
        right_imageview.setVisibility(View.VISIBLE);
        if (dialog == null) {
            dialog = new LoadingDialog(this, "加载中...", R.anim.frame2);
        }
        dialog.show();
        // If reading the stored user or any nested getter throws, the exception is only printed
        // and getData carries on, so the listeners and menu below are still set up even when no
        // request was sent.
        try {
            User readOAuth = SharedPreferencesUtils.readOAuth(this);
            HttpHelper hp = HttpHelper.getInstance(this);
            hp.getMyAccountSignInfoData(readOAuth.getTraderuserinfo().getTraderid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        account_withdraws_textview.setOnClickListener(this);
        account_recharge_textview.setOnClickListener(this);
        left_imageview.setOnClickListener(this);
        right_imageview.setOnClickListener(this);
        // texts supplies the six menu labels; the listener set next decides what each position
        // opens.
        pw = new MenuPopWindow(this, texts);
        pw.setOnItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                Context c = MyAccountActivity.this.getApplicationContext();
                // arg2 is the clicked position; with texts as given, positions 0 to 5 each match a
                // case, and any other value only dismisses the popup.
                switch (arg2) {
                    case 0:
                        startActivity(new Intent(c, MyYinMoneyListActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(c, MyPutMoneyListActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(c, MyAccountListActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(c, MyFreezeListActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(c, MyBalanceChangeListActivity.class));
                        break;
                    case 5:
                        //判断是否设置过支付密码
                        User readOAuth = null;
                        try {
                            readOAuth = SharedPreferencesUtils.readOAuth(MyAccountActivity.this);
                            String traderuserid = readOAuth.getTraderuserinfo().getTraderuserid();//交易用户id
                            HttpHelper hp = HttpHelper.getInstance(MyAccountActivity.this);
                            // taskFinish handles the reply flagged getPayPasswordData_success and
                            // picks the screen to open from it; this path does not show the
                            // loading dialog first.
                            hp.getPayPasswordData(traderuserid);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CustomToast.show(MyAccountActivity.this, "网络请求失败，请稍后重试");
                        }
                        break;
                }
                // Runs for every item, including the pay-password case, so the menu closes without
                // waiting for that request.
                pw.dismiss();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // getData may already have created the dialog, so it is reused rather than built again.
        if (dialog == null) {
            dialog = new LoadingDialog(this, "加载中...", R.anim.frame2);
        }
        dialog.show();
        try {
            User readOAuth = SharedPreferencesUtils.readOAuth(this);
            HttpHelper hp = HttpHelper.getInstance(this);
            // Same request as in getData, sent each time the activity restarts, for example on
            // return from a screen it opened, so the shown figures are fetched again.
            hp.getMyAccountSignInfoData(readOAuth.getTraderuserinfo().getTraderid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the four views given this listener in getData
        // can reach here.
        switch (v.getId()) {
            case R.id.left_imageview://返回
                finish();
                break;
            case R.id.account_withdraws_textview:
                startActivity(new Intent(this, MyWithdrawalsActivity.class));
                break;
            case R.id.account_recharge_textview:
                startActivity(new Intent(this, MyRechargeActivity.class));
                break;
            case R.id.right_imageview:
                // Shows the popup menu anchored under the right header icon.
                pw.showPopupWindow(this.right_imageview);
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            Gson gs = new Gson();
            if ("getMyAccountSignInfoData_success".equals(flag)) {//账户签约信息
                Log.e("账户信息", jsonString);
                MyAccountSignBean json = gs.fromJson(jsonString, MyAccountSignBean.class);
                // When opflag is false, the server's message is shown and init is skipped, so any
                // values already on screen stay as they were.
                if (json.getOpflag()) {
                    init(json.getSubaccountinfo());
                } else {
                    CustomToast.show(this, json.getOpmessage());
                }
            }
    /*检查是否设置过支付密码*/
            if ("getPayPasswordData_success".equals(flag)) {
                PayPasswordBean json = gs.fromJson(jsonString, PayPasswordBean.class);
                if (json.getOpflag()) {
                    String paypasswordstatus = json.getEntity().getPaypasswordstatus();
                    // Example: status "1" opens the reset screen, "0" or "" opens the first-set
                    // screen, and null or any other value, such as "2", fails both equals checks
                    // and only shows the failure toast.
                    if ("1".equals(paypasswordstatus)) {//设置过
                        startActivity(new Intent(this, PayPasswordResetActivity.class));
                    } else if ("0".equals(paypasswordstatus) || "".equals(paypasswordstatus)) {//没设置过或者没数据
                        startActivity(new Intent(this, PayPasswordFirstSetActivity.class));
                    } else {
                        CustomToast.show(this, "网络请求失败，请稍后重试");
                    }
                } else {
                    CustomToast.show(this, json.getOpmessage());
                }
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Copies the sign info into the bound views; amounts that are null are shown as "0", while the
     * other text fields are passed to setText as received.
     */
    private void init(Subaccountinfo subaccountInfo) {
        //账户余额
        account_amount_textview.setText(subaccountInfo.getAmount());
        //账户可提取金额
        account_cangetamount_textview.setText("账户可提取金额（元）：" + (subaccountInfo.getCangetamount() == null ? "0" : subaccountInfo.getCangetamount()));
        //账户冻结金额
        account_freezebalance_textview.setText("账户冻结金额（元）\n" + (subaccountInfo.getFreezebalance() == null ? "0" : subaccountInfo.getFreezebalance()));
        //账户可用金额
        account_usablebalance_textview.setText("账户可用金额（元）\n" + (subaccountInfo.getUsablebalance() == null ? "0" : subaccountInfo.getUsablebalance()));
        //企业名称
        account_companyname_textview.setText(subaccountInfo.getTradername());
        // Comparing against the literal keeps a null sign type on the else branch; for example,
        // sign type "1" hides the bank and related-account rows and their dividers, while "2" or
        // null shows them and fills in the bank name and related account.
        if ("1".equals(subaccountInfo.getSigntype())) {//签约类型为1时隐藏布局
            account_bank_layout.setVisibility(View.GONE);
            line_view1.setVisibility(View.GONE);

            account_relatingacct_layout.setVisibility(View.GONE);
            line_view2.setVisibility(View.GONE);
        } else {
            account_bank_layout.setVisibility(View.VISIBLE);
            line_view1.setVisibility(View.VISIBLE);
            account_relatingacct_layout.setVisibility(View.VISIBLE);
            line_view2.setVisibility(View.VISIBLE);
            //银行名称
            account_bankname_textview.setText(subaccountInfo.getBankname1());
            //关联账号
            account_relatingacct_textview.setText(subaccountInfo.getRelatingacct());
        }
        //交易子账号
        account_subaccount_textview.setText(subaccountInfo.getSubaccount());
        //商户会员账号
        account_meraccountno_textview.setText(subaccountInfo.getMeraccountno());
        //账户类型
        account_type_textview.setText(subaccountInfo.getTypename());
        //签约时间
        account_signdate_textview.setText(subaccountInfo.getSigndate());
        //账户状态
        account_status_textview.setText(subaccountInfo.getStatusname());
    }

}
