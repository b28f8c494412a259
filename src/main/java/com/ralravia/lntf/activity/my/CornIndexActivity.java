/*
 * Shows a titled list of attribute name and value pairs passed in through a Serializable Intent
 * extra, plus a back button that closes the screen. The isNoCheckResult flag chooses which of two
 * Levelattr classes the "list" extra is cast to, and both kinds are shown the same way, one
 * commodity_details_list_item row per entry. In the default branch, entries from an optional
 * "bestlist" extra whose value is not empty are appended after the main entries.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.check_result.Levelattr;

import java.util.List;

public class CornIndexActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_corn_index_activity);
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
        ListView listView = ((ListView) findViewById(R.id.listview));
        // With no flag this defaults to false, which selects the check_result Levelattr branch.
        boolean isCheckResult = intent.getBooleanExtra("isNoCheckResult", false);
        if (!isCheckResult) {
            List<Levelattr> list = (List<Levelattr>) intent.getSerializableExtra("list");
            if (intent.hasExtra("bestlist")) {
                List<Levelattr> attr = (List<Levelattr>) intent.getSerializableExtra("bestlist");
                // For bestlist values "A", "" and "B", only the first and third entries are
                // appended, so the list grows by two rows after its own entries.
                for (int i = 0; i < attr.size(); i++) {
                    if (!"".equals(attr.get(i).getValue())) {
                        // Appends to the list taken from the Intent, which is the same list the
                        // adapter displays, so the added rows appear after the original ones.
                        list.add(attr.get(i));
                    }
                }
            }
            CommonAdapter<Levelattr> adapter = new CommonAdapter<Levelattr>(this, list, R.layout.commodity_details_list_item, "") {
                @Override
                public void convert(ViewHolder helper, Levelattr item, int position) {
                    helper.setText(R.id.item_title, item.getAttrname());
                    helper.setText(R.id.item_data, item.getValue());
                }
            };
            listView.setAdapter(adapter);
        } else {
            // The same extra key holds the confirm_payment4 type here, so the caller must send the
            // type that matches the flag.
            List<com.ralravia.lntf.data.confirm_payment4.Levelattr> list =
                    (List<com.ralravia.lntf.data.confirm_payment4.Levelattr>) intent.getSerializableExtra("list");
            CommonAdapter<com.ralravia.lntf.data.confirm_payment4.Levelattr> adapter = new CommonAdapter<com.ralravia.lntf.data.confirm_payment4.Levelattr>
                    (this, list, R.layout.commodity_details_list_item, "") {
                @Override
                public void convert(ViewHolder helper, com.ralravia.lntf.data.confirm_payment4.Levelattr item, int position) {
                    helper.setText(R.id.item_title, item.getAttrname());
                    helper.setText(R.id.item_data, item.getValue());
                }
            };
            listView.setAdapter(adapter);
        }
        findViewById(R.id.payment_goods_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
