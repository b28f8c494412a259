/*
 * Shows the attribute list for a high-quality food variety. The same index request, parsing and
 * list binding are used as for the general food index. The varieties extra is first turned into a
 * query key. The loading dialog is dismissed in both the success and the error callback.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.transation_center_fragment.Basicdimensionattrlist;
import com.ralravia.lntf.data.transation_center_fragment.FoodstuffIndex;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.List;

public class HighQualityFoodActivity extends ImmerseActivity implements HttpHelper.TaskListener {
	private ListView listView;
	private TextView dialogText;
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.high_quality_food_activity);
		initView();
	}

	private void initView() {
		findViewById(R.id.food_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		Intent intent = getIntent();
		String varieties = intent.getStringExtra("varieties");
		String vari="";
		// Only the variety 玉米 maps to a key, CORN_BEST; for any other variety, vari keeps its
		// initial value.
		if(varieties.equals("玉米")){
			vari="CORN_BEST";
		}
		HttpHelper.getInstance(this);
		// The reply comes back through taskFinish or taskError as a flag string.
		HttpHelper.getFoodstuffIndex(vari);
		listView = (ListView) findViewById(R.id.food_listview);
		dialogText = (TextView) findViewById(R.id.dialog_text);
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Any flag other than the success flag, compared without regard to case, leaves the
			// dialog showing.
			if (flag.equalsIgnoreCase("getFoodstuffIndex_success")) {
				Gson gson = new Gson();
				FoodstuffIndex food = gson.fromJson(jsonString, FoodstuffIndex.class);
				if (dialog != null) {
					dialog.dismiss();
				}
				// The list and the dialog text only become visible when opflag is true; the dialog
				// is already dismissed either way.
				if (food.getOpflag() == true) {
					listView.setVisibility(View.VISIBLE);
					dialogText.setVisibility(View.VISIBLE);
					updateUI(food);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}

	private void updateUI(FoodstuffIndex food) {
		// Rows are filled from attrname and defaultvalue, one food_list_item per entry.
		List<Basicdimensionattrlist> list = food.getBasicdimensionattrlist();
		CommonAdapter adapter = new CommonAdapter<Basicdimensionattrlist>(this, list, R.layout.food_list_item,
				"") {
			@Override
			public void convert(ViewHolder helper, Basicdimensionattrlist item, int position) {
				helper.setText(R.id.title, item.getAttrname());
				helper.setText(R.id.value, item.getDefaultvalue());
			}
		};
		listView.setAdapter(adapter);
	}


	@Override
	public void taskError(String flag, String customString) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
