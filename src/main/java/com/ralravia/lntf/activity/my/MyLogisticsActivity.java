/*
 * Shows a fixed menu of four logistics entries and opens a screen for the entry tapped. The first
 * entry starts a native logistics activity. The other three start the same web view activity, each
 * with its own page address passed as the url extra. A back image finishes the activity.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.home_page.TotalLogisticsInformationActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyLogisticsActivity extends ImmerseActivity{

	private ListView listview;
	private List<String> data;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylogisticsactivity);
		findViewById(R.id.left_imageview).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		((TextView)findViewById(R.id.title_textview)).setText("置粮物流");
		listview = (ListView) findViewById(R.id.listview);
		// The order of these items must match the positions in the click switch below, so
		// reordering the list means reordering the cases as well.
		data = new ArrayList<String>();
		data.add("货运订单");
		data.add("汽运订单");
		data.add("我的发布");
		data.add("我要发布");
		CommonAdapter<String> adapter = new CommonAdapter<String>(MyLogisticsActivity.this, data, R.layout.mylogistics_listview_item, "") {
			@Override
			public void convert(ViewHolder helper, String item, int position) {
				helper.setText(R.id.item_textview, item);
			}};
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
				Intent intent = new Intent();
				// arg2 is the position of the tapped row, counted from 0 in the order the items
				// were added.
				switch (arg2) {
				case 0:
					intent.setClass(MyLogisticsActivity.this,TotalLogisticsInformationActivity.class);

					break;
				case 1:
					intent.setClass(MyLogisticsActivity.this,ZhiLiangLogisticsWebviewActivity.class);
					// Appending the current time in milliseconds as the query string gives each
					// opened address a different value on every tap, so an earlier cached copy of
					// the page is not matched.
					intent.putExtra("url", "https://www.logistics.example/rapast/pageHtml/jsp/transportation/trans_order_list.jsp?"+System.currentTimeMillis());
					break;
				case 2:
					intent.setClass(MyLogisticsActivity.this,ZhiLiangLogisticsWebviewActivity.class);
					intent.putExtra("url", "https://www.logistics.example/rapast/pageHtml/jsp/transportation/my_issue_list.jsp?"+System.currentTimeMillis());
					break;
				case 3:
					intent.setClass(MyLogisticsActivity.this,ZhiLiangLogisticsWebviewActivity.class);
					intent.putExtra("url", "https://www.logistics.example/rapast/pageHtml/jsp/transportation/issue.jsp?"+System.currentTimeMillis());
					break;

				default:
					break;
				}
				// startActivity runs after the switch for every tap, so each case must set a
				// target class on the intent.
				startActivity(intent);
			}
		});
	}
}
