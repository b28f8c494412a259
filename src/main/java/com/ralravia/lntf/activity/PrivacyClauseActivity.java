/*
 * Shows the privacy terms: it loads the raw text resource plant_buy into a NeatTextView and closes
 * when the back view is tapped.
 */
package com.ralravia.lntf.activity;

import android.os.Bundle;
import android.view.View;

import com.ralravia.lntf.R;
import com.ralravia.lntf.tool.TxtReader;
import com.ralravia.lntf.view.NeatTextView;

import java.io.InputStream;

public class PrivacyClauseActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_clause_activity);
        initViews();

    }

    /**
     * 初始化Views
     */
    private void initViews() {

        findViewById(R.id.privacy_clause_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // TxtReader turns the raw resource stream into one string, and that string is set on the
        // text view as it is.
        InputStream inputStream = getResources().openRawResource(R.raw.plant_buy);
        String plantText = TxtReader.getString(inputStream);
        NeatTextView plantBuyTextView = (NeatTextView) findViewById(R.id.privacy_clause_text);
        plantBuyTextView.setText(plantText);
    }
}
