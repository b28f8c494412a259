/*
 * Edits a text passed in the "内容" extra under a title from the "标题" extra, showing a running
 * character count out of 100. Confirming returns the trimmed text, with the result code and extra
 * key chosen by the title: "备注" gives 35 and "企业简介" gives 9.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.view.CustomToast;

/**
 * 备注
 */
public class RemarksActivity extends ImmerseActivity implements View.OnClickListener{
    private EditText edit;
    private TextView numberOfWordsText;
    private TextView titleText;
    /**
     * Title received at start; onClick compares it to choose how the text is returned.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remarks_activity);
        initViews();
    }

    private void initViews() {
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(this);
        edit = (EditText) findViewById(R.id.remarks_edittext);
        numberOfWordsText = (TextView) findViewById(R.id.number_of_words_text);
        titleText = (TextView) findViewById(R.id.title_textView);
        Intent intent = getIntent();
        title = intent.getStringExtra("标题");
        titleText.setText(title);
        String content = intent.getStringExtra("内容");
        edit.setText(content);
        edit.setSelection(content.length());
        // The loop ends with the counter at content.length()/100, e.g. 12/100 for a 12-character
        // text; an empty text skips the loop and keeps whatever counter the layout shows.
        for (int i = 1; i <= content.length(); i++) {
            numberOfWordsText.setText(i+"/100");
        }
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after every edit; the 100 is only displayed, and this method
                // does not cut the text to it.
                int len = s.toString().length();
                numberOfWordsText.setText(len + "/100");
            }
        });
        findViewById(R.id.screen_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.i_want_to_sell_back:
                finish();
                break;
            case R.id.screen_text:
                // Text that is empty or only whitespace is refused with a toast, and the screen
                // stays open.
                String string = edit.getText().toString().trim();
                if(string.equals("")){
                    CustomToast.show(this,"内容不能为空");
                    break;
                }
                if(title.equals("备注")){
                    Intent intent = new Intent();
                    intent.putExtra("备注", string);
                    setResult(35, intent);
                    finish();
                }
                // A title other than these two sends nothing back and leaves the screen open.
                if(title.equals("企业简介")){
                    Intent intent = new Intent();
                    intent.putExtra("企业简介",string);
                    setResult(9,intent);
                    finish();
                }
                break;
        }
    }
}
