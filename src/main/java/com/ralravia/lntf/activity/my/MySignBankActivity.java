/*
 * Lets the user choose a withdrawal bank, either from a server-supplied list narrowed by a search
 * box or by photographing a bank card. onCreate requests the bank list through HttpHelper, and
 * taskFinish stores it in bankList and builds the ListView adapter via initBankList. Typing
 * rebuilds the adapter over bankListSelect, with flag recording which list the visible rows come
 * from and bankCheck the chosen row. The camera path runs capture then crop in onActivityResult,
 * uploads the image, and taskFinish matches the recognized bank name against bankList. Both paths
 * end in jumpMySignActivity, which starts MySignApplyActivity.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.mysign.AliBank;
import com.ralravia.lntf.data.mysign.SignBank;
import com.ralravia.lntf.data.mysign.SignBankList;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class MySignBankActivity extends BasePhotoCropActivity  implements HttpHelper.TaskListener, View.OnClickListener {

    @Bind(R.id.title_textview)
    TextView                titleView;

    @Bind(R.id.left_imageview)
    ImageView               left_imageview;
    @Bind(R.id.search_edittext)
    EditText                search_edittext;
    @Bind(R.id.clear_imageview)
    ImageView               clear_imageview;

    @Bind(R.id.sign_bank_listview)
    ListView                bankListView;

    @Bind(R.id.nodata_textview)
    TextView                nodata_textview;

    @Bind(R.id.next_textview)
    TextView                next_textview;

    @Bind(R.id.right_imageview)
    ImageView               right_imageview;

    private LoadingDialog   dialog;
    private CropParams      mCropParams;
    /**
     * True while the ListView shows bankList, false while it shows bankListSelect; onClick relies
     * on it to resolve bankCheck against the right list. taskFinish's parameter of the same name
     * shadows it, hence this.flag there.
     */
    private boolean         flag       = true;

    private List<SignBank>  bankList   = new ArrayList<>();
    /**
     * Row index of the chosen bank in whichever list is currently shown, or -1 for none; it is
     * reset on every text change because the row positions change.
     */
    private int             bankCheck  = -1;

    private Gson            gson       = new Gson();
    private CommonAdapter<SignBank> gridview_adapter = null;
    /**
     * Search matches, holding the same SignBank objects as bankList; cleared and refilled on each
     * text change.
     */
    private List<SignBank>          bankListSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_sign_bank_activity);
        ButterKnife.bind(this);

        // Crop settings for the card photo: a 3:2 aspect with scaling, handed to the crop helpers
        // through getCropParams.
        mCropParams = new CropParams();
        mCropParams.aspectX = 3;
        mCropParams.aspectY = 2;
        mCropParams.scale = true;

        // 等待动画
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        // The loading dialog stays up until taskFinish or taskError dismisses it.
        dialog.show();

        right_imageview.setImageResource(R.drawable.camera);
        right_imageview.setVisibility(View.VISIBLE);

        titleView.setText("绑定提现银行");

        // The reply arrives asynchronously in taskFinish under the flag
        // "getTraderBankCodeList_success".
        HttpHelper.getInstance(this).getTraderBankCodeList();

        left_imageview.setOnClickListener(this);
        next_textview.setOnClickListener(this);
        clear_imageview.setOnClickListener(this);

        bankListSelect = new ArrayList<>();

        search_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: out of five banks, text matching two names leaves two entries in
                // bankListSelect with flag false, and the list shows two rows; emptying the box
                // restores all five with flag true.
                bankListSelect.clear();
                bankCheck = -1;
                if("".equals(s.toString())) {
                    clear_imageview.setVisibility(View.GONE);
                    flag = true;
                    if(bankList.size() > 0) {
                        bankListView.setVisibility(View.VISIBLE);
                        nodata_textview.setVisibility(View.GONE);
                        initBankList(bankList);
                    } else {
                        bankListView.setVisibility(View.GONE);
                        nodata_textview.setVisibility(View.VISIBLE);
                    }
                } else {
                    clear_imageview.setVisibility(View.VISIBLE);
                    for(int i=0; i<bankList.size(); i++) {
                        // A plain case-sensitive substring test on the untrimmed text.
                        if(bankList.get(i).getBankname().contains(s)) {
                            bankListSelect.add(bankList.get(i));
                        }
                    }
                    flag = false;
                    if(bankListSelect.size() > 0) {
                        bankListView.setVisibility(View.VISIBLE);
                        nodata_textview.setVisibility(View.GONE);
                        initBankList(bankListSelect);
                    } else {
                        bankListView.setVisibility(View.GONE);
                        nodata_textview.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initBankList(final List<SignBank> data) {
        // A new adapter is built on every call, so row positions always index into the data list
        // passed here.
        gridview_adapter = new CommonAdapter<SignBank>(MySignBankActivity.this, data, R.layout.my_sign_bank_list_item, "") {
            @Override
            public void convert(ViewHolder helper, SignBank item, final int position) {
                helper.getView(R.id.layout).setVisibility(View.VISIBLE);

                // Only the first occurrence of the trimmed query is coloured red; for a query "ab"
                // in a name "xxabyy", indexOf gives 2, so the span covers 2 to 4.
                String edittextString = search_edittext.getText().toString().trim();
                if("".equals(edittextString)) {
                    helper.setText(R.id.bank_title_textview, item.getBankname());
                } else {
                    TextView bank_title_textview = (TextView) helper.getView(R.id.bank_title_textview);
                    String string = item.getBankname();
                    SpannableString sp = new SpannableString(string);
                    sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                            string.indexOf(edittextString), string.indexOf(edittextString) + edittextString.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    bank_title_textview.setText(sp);
                }

                helper.setImageResourceForLocal2(R.id.bank_logo_imageview, R.drawable.icon);
                ImageView bank_logo_imageview = (ImageView) helper.getView(R.id.bank_logo_imageview);
                Glide.with(MySignBankActivity.this).load(item.getBankimg()).into(bank_logo_imageview);

                // Rows with this bank code get a separator line; the check image set visible here
                // is overridden just below, so the check icon depends only on bankCheck.
                if ("304100040000".equals(item.getBankcode())) {
                    helper.getView(R.id.bank_line_view).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bank_check_imageview).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.bank_line_view).setVisibility(View.GONE);
                }

                if(position == bankCheck) {
                    helper.getView(R.id.bank_check_imageview).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.bank_check_imageview).setVisibility(View.INVISIBLE);
                }
            }
        };
        bankListView.setAdapter(gridview_adapter);
        bankListView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // notifyDataSetChanged re-runs convert for the visible rows, so the check icon
                // moves to the tapped row alone.
                bankCheck = position;
                // Clearing through bankList also clears filtered entries, because bankListSelect
                // holds the same objects.
                for (SignBank bank : bankList) {
                    bank.setBankcheck(false);
                }
                data.get(position).setBankcheck(true);
                gridview_adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            if (flag.equalsIgnoreCase("getTraderBankCodeList_success")) {
                Log.e("##", " " + jsonString);
                SignBankList signBank = gson.fromJson(jsonString, SignBankList.class);

                // A null list makes size() throw below, which lands in the catch block.
                bankList = signBank.getBanklist();

                this.flag = true;
                if(bankList.size() > 0) {
                    bankListView.setVisibility(View.VISIBLE);
                    nodata_textview.setVisibility(View.GONE);
                    initBankList(bankList);
                } else {
                    bankListView.setVisibility(View.GONE);
                    nodata_textview.setVisibility(View.VISIBLE);
                }
            }
            if(flag.equalsIgnoreCase("getBankNumber_success")) {
                Log.e("##", " " + jsonString);
                AliBank aliBank = new Gson().fromJson(jsonString, AliBank.class);
                // The recognition result is used only when status is "0", msg is "ok", the card
                // type equals the debit-card string and the bank name has at least four
                // characters; any other case shows the same toast as an unmatched bank.
                if(aliBank.getStatus()!=null && aliBank.getStatus().equals("0") && aliBank.getMsg()!=null && aliBank.getMsg().equals("ok") &&
                        aliBank.getResult().getType().equals("借记卡") &&
                        aliBank.getResult().getBankname()!=null && aliBank.getResult().getBankname().length()>=4){
                    // The first four characters are searched for inside each list name and the
                    // first hit wins; a recognized name "ABCDEFG" yields "ABCD", which matches a
                    // list name "xABCDy".
                    String queryBank = aliBank.getResult().getBankname().substring(0, 4);
                    SignBank querySignBank = null;
                    for(SignBank bank : bankList){
                        if(bank.getBankname().indexOf(queryBank)>=0){
                            querySignBank = bank;
                            break;
                        }
                    }

                    Log.e("##", "" + new Gson().toJson(querySignBank));

                    if(querySignBank!=null){
                        // The recognized card number is passed on, whereas a bank picked from the
                        // list passes an empty number.
                        jumpMySignActivity(querySignBank, aliBank.getResult().getNumber());
                    } else {
                        CustomToast.show(this, "此银行卡无法识别，请从下列银行中选择");
                    }

                } else {
                    CustomToast.show(this, "此银行卡无法识别，请从下列银行中选择");
                }

            }
            if (dialog!=null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog!=null) {
                dialog.dismiss();
            }
            CustomToast.show(this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // The dialog is dismissed for any error, but only a card-recognition error shows a
        // message.
        if (null != dialog) dialog.dismiss();

        if(flag.equals("getBankNumber_error")){
            CustomToast.show(this, "此银行卡无法识别，请从下列银行中选择");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_imageview:
                finish();
                break;
            case R.id.clear_imageview:
                // Setting empty text fires afterTextChanged, which restores the full list and
                // resets bankCheck.
                search_edittext.setText("");
                SoftInputUtil.hideSoftInput(MySignBankActivity.this, search_edittext);
                break;
            case R.id.next_textview:
                if(bankCheck >= 0) {
                    // bankCheck is a position in the list that flag says is shown, so it must be
                    // read from that same list.
                    jumpMySignActivity(flag?bankList.get(bankCheck):bankListSelect.get(bankCheck), "");
                } else {
                    CustomToast.show(this, "请选择绑定提现银行！");
                }
                break;
        }
    }

    @OnClick(R.id.right_imageview)
    public void carmer(){
        showDiaLog();
    }

    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    private void showDiaLog() {
        new ActionSheetDialog(this).builder().setTitle("请扫描银行卡").setCancelable(true).setCanceledOnTouchOutside(true).
                addSheetItem("扫描", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Request CropHelper.REQUEST_CAMERA takes the photo into mCropParams.uri, and onActivityResult
                        // then crops it under request CropHelper.REQUEST_CROP.
                        startActivityForResult(CropHelper.buildCaptureIntent(mCropParams.uri), CropHelper.REQUEST_CAMERA);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A successful capture starts the crop on the same uri, and a successful crop then falls
        // into the next branch and uploads the image.
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            startActivityForResult(CropHelper.buildCropFromUriIntent(mCropParams), CropHelper.REQUEST_CROP);
        }

        if (requestCode == CropHelper.REQUEST_CROP && resultCode == RESULT_OK) {
            // The dialog is dismissed when the reply comes back as "getBankNumber_success" in
            // taskFinish or "getBankNumber_error" in taskError.
            dialog.show();
            try {
                HttpHelper.getInstance(this).getBankNumber(FilePathUtil.getPath(this, mCropParams.uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void jumpMySignActivity(SignBank signBank, String bankNumber){
        Intent intent = new Intent(this, MySignApplyActivity.class);
        // bankFlag is 1 for the same bank code singled out in the list rows and 2 for every other
        // bank.
        intent.putExtra("bankFlag", signBank.getBankcode().equals("304100040000")?1:2);
        intent.putExtra("bankName", signBank.getBankname());
        intent.putExtra("bankCode", signBank.getBankcode());
        intent.putExtra("bankNumber", bankNumber);
        startActivity(intent);
    }

}
