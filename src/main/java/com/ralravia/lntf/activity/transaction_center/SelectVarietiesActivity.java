/*
 * Shows the grain types from a BasicInformation extra as a list and returns the one the user taps.
 * initView builds an array of each type's codename and binds it to the ListView. On a tap it puts
 * that type's codevalue and codename into a result intent, sets result code 230 and finishes. The
 * back image finishes with no result set.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.transation_center_fragment.BasicInformation;
import com.ralravia.lntf.data.transation_center_fragment.Graintype;

/**
 * 选择品种
 *
 */
public class SelectVarietiesActivity extends ImmerseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_varieties_activity);
		initView();
	}

	private void initView() {
		ImageView backImage = (ImageView) findViewById(R.id.select_back);
		backImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ListView listView = (ListView) findViewById(R.id.select_listview);
		final BasicInformation basic = (BasicInformation) getIntent().getSerializableExtra("EssentialInformation");
		
		// Array slot i holds the codename of graintype i, so the tapped position indexes the same
		// entry when the result is built.
		String[] s = new String[basic.getGraintype().size()];
		
		for (int i = 0; i < basic.getGraintype().size(); i++) {
			s[i] = basic.getGraintype().get(i).getCodename();
		}
		
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(SelectVarietiesActivity.this, R.layout.select_item, s);
		listView.setAdapter(arrayAdapter);
		
		// One intent is reused for every tap; the activity finishes right after a tap, so the
		// intent carries a single choice.
		final Intent in = new Intent();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				in.putExtra("codevalue", basic.getGraintype().get(position).getCodevalue());
				in.putExtra("codename", basic.getGraintype().get(position).getCodename());
	
				setResult(230, in);
				finish();
			}
		});
	}
}
