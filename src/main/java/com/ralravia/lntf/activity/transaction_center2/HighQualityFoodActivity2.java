/*
 * Shows a loading dialog, requests a foodstuff index through HttpHelper, and lists attribute names
 * and values from the reply. initView starts the request, and the TaskListener callbacks dismiss
 * the dialog. On a success flag with opflag set, they reveal listView and dialogText and pass the
 * parsed FoodstuffIndex to updateUI.
 */
package com.ralravia.lntf.activity.transaction_center2;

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

public class HighQualityFoodActivity2 extends ImmerseActivity
	implements HttpHelper.TaskListener {
	private LoadingDialog dialog;
	private ListView listView;
	private TextView dialogText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.high_quality_food_activity2);
		initView();
	}
	/**
	 * 初始化视图、数据，以及页面组件的事件监听器。
	 */
	private void initView(){
		findViewById(R.id.food_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		/**
		 * 加载显示提示框的图像和文字
		 */
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		/**
		 * 获取传递过来的数据
		 */
		Intent intent = getIntent();
		// The intent must carry a "varieties" extra because equals is called on it directly; only
		// the one literal maps to "CORN_BEST", and any other value sends an empty spguid.
		String varietieSting = intent.getStringExtra("varieties");
		String spguid = "";
		if(varietieSting.equals("玉米")){
			spguid = "CORN_BEST";
		}
		HttpHelper.getInstance(this);
		HttpHelper.getFoodstuffIndex(spguid);
		
		// The success callback dereferences these views, so they must be assigned before a reply
		// is handled.
		listView = (ListView) findViewById(R.id.food_listview);
		dialogText = (TextView) findViewById(R.id.dialog_text);
	}
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// The flag is compared ignoring case; any other flag leaves the dialog showing.
			if (flag.equalsIgnoreCase("getFoodstuffIndex_success")) {
				Gson gson = new Gson();
				FoodstuffIndex food = gson.fromJson(jsonString, FoodstuffIndex.class);
				if (dialog != null) {
					dialog.dismiss();
				}
				// With opflag false the dialog is dismissed but the views are left as they are; a
				// null result from Gson, as for an empty reply, throws here and lands in the
				// catch.
				if (food.getOpflag()) {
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
	
	private void updateUI(FoodstuffIndex food){
		List<Basicdimensionattrlist> list = food.getBasicdimensionattrlist();
		// Only basicdimensionattrlist is shown, one row per entry with its attrname as title and
		// its defaultvalue as value.
		CommonAdapter<Basicdimensionattrlist> adapter = new CommonAdapter<Basicdimensionattrlist>(
				this, list, R.layout.food_list_item2, "") {
			@Override
			public void convert(ViewHolder helper,
					Basicdimensionattrlist item, int position) {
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
