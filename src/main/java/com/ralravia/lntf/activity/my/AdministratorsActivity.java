/*
 * Shows the current user's authorized administrator details and lets each one be edited and saved
 * back to the server. On create it binds views, shows a loading dialog and requests the record
 * through HttpHelper. When taskFinish reports success, it fills the five text views and the
 * matching string fields. Tapping a row opens ModifyEnterpriseInformationActivity with the current
 * text, and onActivityResult copies the returned value into both the string field and its view.
 * The submit text sends all five strings. After a successful save, the address is stored in shared
 * preferences, the static UpdateAdministrators listener is notified and the screen closes.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.authorized_administrator.AuthorizedAdministrator;
import com.ralravia.lntf.data.authorized_administrator.Entity;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;

/**
 * Both the fetch and the save report back through the TaskListener methods, and taskFinish tells
 * them apart by the flag string.
 */
public class AdministratorsActivity extends ImmerseActivity implements OnClickListener, HttpHelper.TaskListener {
    @Bind(R.id.administrators_name_layout)
    RelativeLayout administratorsNameLayout;
    @Bind(R.id.telephone_layout)
    RelativeLayout telephoneLayout;
    @Bind(R.id.id_number_layout)
    RelativeLayout idNumberLayout;
    @Bind(R.id.mailbox_layout)
    RelativeLayout mailboxLayout;
    @Bind(R.id.address_layout)
    RelativeLayout addressLayout;

    @Bind(R.id.administrators_name_text)
    TextView administratorsNameText;
    @Bind(R.id.telephone_text)
    TextView telephoneText;
    @Bind(R.id.id_number_text)
    TextView idNumberText;
    @Bind(R.id.mailbox_text)
    TextView mailboxText;
    @Bind(R.id.address_text)
    TextView addressText;
    /**
     * One Intent is reused for every edit row. Each click overwrites its target class and the same
     * three extras before starting it.
     */
    private Intent intent = new Intent();
    /**
     * Static, so the listener set through setUpdateAdministrators is shared by all instances and
     * is called after every successful save.
     */
    private static UpdateAdministrators uAdministrators;
    private LoadingDialog dialog;

    /**
     * Holds the record from the last successful fetch. The save handler reads its address when the
     * address row was not edited.
     */
    private Entity list;

    /**
     * These five strings mirror the text views and are exactly what submit sends. They start
     * empty, so submit is refused until a fetch or edits have filled them all.
     */
    private String address = "";
    private String mailbox = "";
    private String idNumber = "";
    private String telephone = "";
    private String administratorsName = "";
    @Bind(R.id.screen_text1)
    TextView screenText;
    @Bind(R.id.content)
    ElasticScrollView scrollView;

    /**
     * Set only when an address edit returns. It decides which address is written to shared
     * preferences after a save.
     */
    private boolean isUpdateAddress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.administrators_activity);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // The fetch result arrives in taskFinish, which dismisses this dialog whether or not the
        // server reports success.
        getAuthorizedAdministrator();
        dialog = new LoadingDialog(this, "提交数据中...", R.anim.frame2);
        dialog.show();
        ImageView i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back2);
        i_want_to_sell_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        administratorsNameLayout.setOnClickListener(this);
        telephoneLayout.setOnClickListener(this);
        idNumberLayout.setOnClickListener(this);
        mailboxLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        screenText.setOnClickListener(this);
    }

    /**
     * 获取授权管理员信息
     */
    public void getAuthorizedAdministrator() {
        HttpHelper.getInstance(this);
        HttpHelper.getAuthorizedAdministrator(MyFragment4.currentUserId);
    }

    /**
     * Replaces any earlier listener, so only one is registered at a time.
     */
    public static void setUpdateAdministrators(UpdateAdministrators listener) {
        uAdministrators = listener;
    }


    public interface UpdateAdministrators {
        void updateAdministrators();
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // On a successful fetch, the JSON is parsed and its opflag decides whether the submit text
        // and scroll view are made visible and filled. With a false opflag, only the dialog is
        // dismissed.
        if (flag.equalsIgnoreCase("getAuthorizedAdministrator_success")) {
            Gson gson = new Gson();
            AuthorizedAdministrator per = gson.fromJson(jsonString, AuthorizedAdministrator.class);
            if (per.getOpflag()) {
                dialog.dismiss();
                screenText.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                list = per.getEntity();
                // Each value is written both to its text view and to the matching string field, so
                // submit sends the fetched values unless a row is edited.
                administratorsNameText.setText(list.getUsername());
                administratorsName = list.getUsername();
                telephoneText.setText(list.getMobile());
                telephone = list.getMobile();
                idNumberText.setText(list.getCardnumber());
                idNumber = list.getCardnumber();
                mailboxText.setText(list.getEmail());
                mailbox = list.getEmail();
                addressText.setText(list.getAddress());
                address = list.getAddress();
            } else {
                dialog.dismiss();
            }
        }
        //修改授权管理员信息
        if (flag.equalsIgnoreCase("getSetAuthorizedAdministrator_success")) {
            dialog.dismiss();
            CustomToast.show(this, "授权管理员信息保存成功");
            if (isUpdateAddress) {
                SharedPreferencesUtils.setParam(this, "addressContent", address);
                uAdministrators.updateAdministrators();
            } else {
                SharedPreferencesUtils.setParam(this, "addressContent", list.getAddress());
                uAdministrators.updateAdministrators();
            }

            AdministratorsActivity.this.finish();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.screen_text1:
                // Submission requires all five fields to be non-empty. For example, a fetched
                // record with an empty email blocks the request and shows the prompt until the
                // mailbox row is edited.
                if (!administratorsName.equals("") && !telephone.equals("") && !idNumber.equals("") && !mailbox.equals("") && !address.equals("")) {
                    dialog.show();
                    HttpHelper.getInstance(this);
                    HttpHelper.getSetAuthorizedAdministrator(administratorsName, telephone, idNumber, mailbox, address, MyFragment4.currentUserId, MyFragment4.traderid);
                } else {
                    CustomToast.show(this, "请所有完善信息");
                }
                break;
            case R.id.administrators_name_layout:
                // Each row passes its current text, a title that is also the key of the returned
                // extra, and the page marker. Request codes 11 to 15 number the rows in order.
                intent.setClass(AdministratorsActivity.this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", administratorsNameText.getText().toString());
                intent.putExtra("标题", "管理员姓名");
                intent.putExtra("页面标识", "授权管理员信息");
                startActivityForResult(intent, 11);
                break;
            case R.id.telephone_layout:
                intent.setClass(AdministratorsActivity.this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", telephoneText.getText().toString());
                intent.putExtra("标题", "手机");
                intent.putExtra("页面标识", "授权管理员信息");
                startActivityForResult(intent, 12);
                break;
            case R.id.id_number_layout:
                intent.setClass(AdministratorsActivity.this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", idNumberText.getText().toString());
                intent.putExtra("标题", "身份证号");
                intent.putExtra("页面标识", "授权管理员信息");
                startActivityForResult(intent, 13);
                break;
            case R.id.mailbox_layout:
                intent.setClass(AdministratorsActivity.this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", mailboxText.getText().toString());
                intent.putExtra("标题", "电子邮箱");
                intent.putExtra("页面标识", "授权管理员信息");
                startActivityForResult(intent, 14);
                break;
            case R.id.address_layout:
                intent.setClass(AdministratorsActivity.this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", addressText.getText().toString());
                intent.putExtra("标题", "地址");
                intent.putExtra("页面标识", "授权管理员信息");
                startActivityForResult(intent, 15);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode rather than requestCode, so the code the edit screen
        // sets as its result picks the field. For example, a result code of 14 reads the email
        // extra into mailbox and its view. Any other code, including a cancel, changes nothing.
        switch (resultCode) {
            case 11:
                administratorsName = data.getStringExtra("管理员姓名");
                administratorsNameText.setText(administratorsName);
                break;
            case 12:
                telephone = data.getStringExtra("手机");
                telephoneText.setText(telephone);
                break;
            case 13:
                idNumber = data.getStringExtra("身份证号");
                idNumberText.setText(idNumber);
                break;
            case 14:
                mailbox = data.getStringExtra("电子邮箱");
                mailboxText.setText(mailbox);
                break;
            case 15:
                // Marks the address as edited so the save handler stores this value rather than
                // the fetched one.
                isUpdateAddress = true;
                address = data.getStringExtra("地址");
                addressText.setText(address);
                break;
        }
    }
}
