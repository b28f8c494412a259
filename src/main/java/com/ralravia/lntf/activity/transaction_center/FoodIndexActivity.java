/*
 * Shows the attribute list for one food index: the title and query key come from the launch
 * intent, a loading dialog covers the request, and the HTTP result arrives through taskFinish or
 * taskError. A successful reply is parsed with Gson, and when its opflag is true, each attribute
 * becomes a title/value row in the list.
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

public class FoodIndexActivity extends ImmerseActivity implements HttpHelper.TaskListener {
	private TextView titleText;
	private ListView listView;
	private TextView dialogText;
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.food_index_activity);
		initView();
	}


	private void initView() {
		findViewById(R.id.food_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleText = (TextView) findViewById(R.id.title);
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		titleText.setText(title);
		// Shown before the request goes out; both callbacks dismiss it, whether parsing succeeds
		// or fails.
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		HttpHelper.getInstance(this);
		String varieties = intent.getStringExtra("国标等级");
		// The query key is the "国标等级" extra passed through unchanged; the reply comes back as a
		// flag string through taskFinish or taskError.
		HttpHelper.getFoodstuffIndex(varieties);
		listView = (ListView) findViewById(R.id.food_listview);
		dialogText = (TextView) findViewById(R.id.dialog_text);
	}


	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Only the success flag is handled, compared without regard to case; any other flag
			// leaves the dialog showing.
			if (flag.equalsIgnoreCase("getFoodstuffIndex_success")) {
				Gson gson = new Gson();
				FoodstuffIndex food = gson.fromJson(jsonString, FoodstuffIndex.class);
				if (dialog != null) {
					dialog.dismiss();
				}

				// The dialog is dismissed whatever opflag holds, but the list and the dialog text
				// are only made visible when opflag is true.
				if (food.getOpflag() == true) {
					listView.setVisibility(View.VISIBLE);
					dialogText.setVisibility(View.VISIBLE);
					updateUI(food);
				}
			}
		} catch (Exception e) {
			// Parse failures and a null result from Gson end here; they are printed and the dialog is dismissed.
			e.printStackTrace();
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}

	class FoodItem {
		String title;
		String value;

		public FoodItem(String title, String value) {
			this.title = title;
			this.value = value;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}

	private void updateUI(FoodstuffIndex food) {
		// Each Basicdimensionattrlist entry becomes one food_list_item row, with attrname in the
		// title field and defaultvalue in the value field.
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
		// Hides the loading dialog; nothing else is shown for a failed request.
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
