/*
 * Shows a list of option strings and returns the tapped one's position to the caller. The screen's
 * title comes from the "标题" extra, and that title selects the result code the choice is returned
 * with; the options come from the "optionValues" string array extra.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;

public class OptionActivity extends ImmerseActivity {
    /**
     * At most one of these flags is set, since each is tied to a different title; a title matching
     * none leaves all of them false.
     */
    private boolean selectPriceType = false;
    private boolean selectPlace = false;
    private boolean selectQuality = false;
    private boolean selectTypes = false;
    private boolean selectPort = false;
    private boolean selectPackingModes = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.option_activity);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.option_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.title);
        Intent intent = getIntent();
        title.setText(intent.getStringExtra("标题"));
        if (intent.getStringExtra("标题").equals("价格类型")) {
            selectPriceType = true;
        }
        if (intent.getStringExtra("标题").equals("交接地点")) {
            selectPlace = true;
        }
        if (intent.getStringExtra("标题").equals("质量验收方式")) {
            selectQuality = true;
        }
        if (intent.getStringExtra("标题").equals("增值税发票类型")) {
            selectTypes = true;
        }
        if (intent.getStringExtra("标题").equals("包装方式")) {
            selectPackingModes = true;
        }
        if (intent.getStringExtra("标题").equals("港口")) {
            selectPort = true;
        }
        // The array backs the list directly, so a returned index refers to a position in the
        // caller's own array.
        final String[] priceTypes = intent.getStringArrayExtra("optionValues");
        ListView listView = (ListView) findViewById(R.id.option_listview);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.select_item, priceTypes);
        final Intent in = new Intent();
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position goes back under "index" with result code 36 for 价格类型, 37 for 交接地点,
                // 38 for 质量验收方式, 39 for 增值税发票类型, 58 for 港口 and 47 for 包装方式; for example, picking
                // the third entry under 港口 returns index 2 with code 58.
                if (selectPriceType) {
                    in.putExtra("index", position);
                    setResult(36, in);
                }
                if (selectPlace) {
                    in.putExtra("index", position);
                    setResult(37, in);
                }
                if (selectQuality) {
                    in.putExtra("index", position);
                    setResult(38, in);
                }
                if (selectTypes) {
                    in.putExtra("index", position);
                    setResult(39, in);
                }
                if (selectPort) {
                    in.putExtra("index", position);
                    setResult(58, in);
                }
                if (selectPackingModes) {
                    in.putExtra("index", position);
                    setResult(47, in);
                }
                // The screen closes after any tap; when the title matched none of the six, no
                // result was set, so the caller gets the default canceled result.
                finish();
            }
        });

    }

}
