/*
 * Lets the user pick a bank branch from a list passed in the intent extra "data" and returns the
 * choice to the caller. The search box filters the list on every edit. A filtered copy is rebuilt,
 * a fresh adapter is installed through initBankList, and an empty-state text is shown when there
 * are no rows. The flag field records which list backs the adapter, so a tapped position is looked
 * up in that same list. The chosen bank's code and name go back with setResult(1001).
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.mysignapply_bank.List;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;

public class MySignApplyBankActivity extends ImmerseActivity implements View.OnClickListener {

    @Bind(R.id.title_textview)
    TextView titleView;
    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.search_edittext)
    EditText search_edittext;
    @Bind(R.id.clear_imageview)
    ImageView clear_imageview;

    @Bind(R.id.sign_bank_listview) // 开户行列表
    ListView bankListView;
    @Bind(R.id.nodata_textview)
    TextView nodata_textview;

    /**
     * bankData_all is the full list from the intent and is never changed here; bankData_part is
     * the filtered subset, rebuilt on each edit.
     */
    private ArrayList<List> bankData_all;
    private ArrayList<List> bankData_part;

    /**
     * Must match the list last passed to initBankList, because onItemClick uses the tapped
     * position as an index into that list.
     */
    private boolean flag = true; // true:全部的银行 false:部分银行
    private CommonAdapter<List> adapter = null;

    private LoadingDialog dialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_sign_apply_bank_activity);
        ButterKnife.bind(this);

        dialog = new LoadingDialog(MySignApplyBankActivity.this, "正在加载中...", R.anim.frame2);
        titleView.setText("选择开户行网点");

        clear_imageview.setOnClickListener(this);
        // The extra is expected to be a serializable ArrayList of bank entries.
        bankData_all = (ArrayList<List>) getIntent().getSerializableExtra("data");
        bankData_part = new ArrayList<List>();

        search_edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared first so matches from earlier keystrokes don't pile up.
                bankData_part.clear();
                // The empty test uses the untrimmed text, so text made only of spaces goes to the
                // search branch.
                if ("".equals(s.toString())) { // 没有输入搜索关键字时
                    clear_imageview.setVisibility(View.GONE);
                    flag = true;
                    if (bankData_all.size() > 0) {
                        bankListView.setVisibility(View.VISIBLE);
                        nodata_textview.setVisibility(View.GONE);
                        initBankList(bankData_all);
                    } else { // 没有数据
                        bankListView.setVisibility(View.GONE);
                        nodata_textview.setVisibility(View.VISIBLE);
                    }
                } else { // 输入了关键字搜索
                    clear_imageview.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bankData_all.size(); i++) { // 搜索出银行数组
                        String lname = bankData_all.get(i).getLname();
                        // contains matches the keyword as an exact, case-sensitive substring of
                        // the branch name.
                        if (lname.contains(s)) { // 银行名称中含有关键字
                            bankData_part.add(bankData_all.get(i));
                        }
                    }
                    // flag becomes false even when nothing matches, since the list is then hidden
                    // anyway.
                    flag = false;
                    if (bankData_part.size() > 0) {
                        bankListView.setVisibility(View.VISIBLE);
                        nodata_textview.setVisibility(View.GONE);
                        initBankList(bankData_part);
                    } else { // 没有数据
                        bankListView.setVisibility(View.GONE);
                        nodata_textview.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List bankBean;
                // The position indexes whichever list is currently shown, as recorded by flag.
                if (flag) {
                    bankBean = bankData_all.get(position);
                } else {
                    bankBean = bankData_part.get(position);
                }
                Intent i = new Intent();
                i.putExtra("bankCode", bankBean.getBankcode());
                i.putExtra("bankName", bankBean.getLname());
                // The caller receives result code 1001 with the extras bankCode and bankName.
                setResult(1001, i);
                finish();
            }
        });
        // The screen opens with the full list, matching flag = true.
        flag = true; // 默认为开户行全部
        initBankList(bankData_all);
    }

    /**
     * 开户行列表
     *
     * @param bankData 银行数据
     */
    private void initBankList(ArrayList<List> bankData) {
        // A new adapter is built on every call rather than updating the old one.
        adapter = new CommonAdapter<List>(MySignApplyBankActivity.this, bankData, android.R.layout.simple_list_item_1, "") {
            @Override
            public void convert(ViewHolder helper, List bankBean, int position) {
                TextView textview = (TextView) helper.getView(android.R.id.text1);
                // The keyword is trimmed for highlighting. The red span covers its first
                // occurrence; for example, in the name 中国银行北京分行 the keyword 北京 starts at index 4,
                // so the span runs from 4 to 6.
                String currentSearchString = search_edittext.getText().toString().trim(); // 当前搜索的关键字
                if ("".equals(currentSearchString)) { // 没有搜索关键字
                    textview.setText(bankBean.getLname()); // 设置开户行
                } else { // 有搜索关键字
                    String bankName = bankBean.getLname();
                    SpannableString sp = new SpannableString(bankName);
                    sp.setSpan(new ForegroundColorSpan((getResources().getColor(R.color.red))), bankName.indexOf(currentSearchString),
                            bankName.indexOf(currentSearchString) + currentSearchString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    textview.setText(sp);
                }
                // The padding values are in pixels, as setPadding takes them.
                textview.setPadding(16, 8, 16, 8);
                textview.setTextColor(getResources().getColor(R.color.black));
                textview.setTextSize(16f);
                textview.setBackgroundColor(getResources().getColor(R.color.white));
            }
        };
        bankListView.setAdapter(adapter);
        bankListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The back button's listener is attached here, and onCreate always calls this method, so
        // the button works from the first screen.
        left_imageview.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imageview:
                finish();
                break;
            case R.id.clear_imageview: // 清空按钮
                // Setting empty text fires afterTextChanged, which hides the clear button and
                // restores the full list.
                search_edittext.setText("");
                SoftInputUtil.hideSoftInput(MySignApplyBankActivity.this, search_edittext);
                break;
        }
    }
}
