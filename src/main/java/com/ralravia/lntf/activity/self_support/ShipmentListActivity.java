/*
 * Lists the sailing dates passed in the "ShipmentList" extra and returns a row index to the
 * caller. The result code is 5866 when the intent carries "start_activity" and 586 otherwise. The
 * result intent holds "index" and "click": click is true only when a row is tapped, while the back
 * button or key returns selectPosition with click false. With "clickable" false, a tip is shown,
 * no row is highlighted and row taps are not handled. An empty list hides the scroll view and
 * shows the empty-state layout.
 */
package com.ralravia.lntf.activity.self_support;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.new_immediate_order.SailingDate;
import com.ralravia.lntf.data.new_immediate_order.Shipingdatelist;

import java.util.List;

/**
 * 发船日列表
 */
public class ShipmentListActivity extends ImmerseActivity {
	/**
	 * One result intent is reused by every exit path, so "index" and "click" are overwritten on it
	 * before each finish.
	 */
	private Intent in;
	@Bind(R.id.layout)
	RelativeLayout layout;
	@Bind(R.id.scrollview)
	ScrollView scrollview;
	private boolean clickable = true;
	/**
	 * Marks the highlighted row and is the index returned when the user leaves without tapping; it
	 * stays 0 unless a "position" extra is given.
	 */
	private int selectPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shipment_list_activity);
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		in = new Intent();
		// The on-screen back button mirrors the hardware back key: it returns selectPosition with
		// click false.
		findViewById(R.id.option_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getIntent().hasExtra("start_activity")) {
					in.putExtra("index", selectPosition);
					in.putExtra("click", false);
					setResult(5866, in);
					finish();
				} else {
					in.putExtra("index", selectPosition);
					in.putExtra("click", false);
					setResult(586, in);
					finish();
				}
			}
		});

		ListView listView = (ListView) findViewById(R.id.shipment_listview);
		SailingDate saDate = (SailingDate) getIntent().getSerializableExtra(
				"ShipmentList");

		// With an empty list, the position and clickable extras are never read and no item
		// listener is set, so leaving always returns index 0.
		if (saDate.getShipingdatelist().size() == 0) {
			scrollview.setVisibility(View.GONE);
			layout.setVisibility(View.VISIBLE);
		} else {
			if (getIntent().hasExtra("position")) {
				selectPosition = getIntent().getIntExtra("position", 0);
				// A passed position of -1 means nothing selected yet; it is mapped to 0, so the
				// first row is highlighted and returned on back.
				if (selectPosition == -1) {
					selectPosition = 0;
				}
			}

			if (getIntent().hasExtra("clickable")) {
				clickable = getIntent().getBooleanExtra("clickable", true);
			}
			if (clickable == false) {
				findViewById(R.id.tip).setVisibility(View.VISIBLE);
			}

			List<Shipingdatelist> shipingdatelists = saDate
					.getShipingdatelist();
			CommonAdapter<Shipingdatelist> adapter = new CommonAdapter<Shipingdatelist>(
					this, shipingdatelists,
					R.layout.shipment_list_activity_item, "") {
				@Override
				public void convert(ViewHolder helper,
						Shipingdatelist iteminfo, int position) {

					// The highlight appears only when rows are selectable; otherwise every row is
					// drawn white, including the one at selectPosition.
					if (clickable) {
						if (position == selectPosition) {
							helper.getView(R.id.item)
									.setBackgroundColor(getResources().getColor(
											R.color.qian_blue));
						} else {
							helper.getView(R.id.item)
									.setBackgroundColor(getResources().getColor(
											R.color.white));
						}
					} else {
						helper.getView(R.id.item)
								.setBackgroundColor(getResources().getColor(
										R.color.white));
					}

					helper.setText(R.id.start_port, iteminfo.getStartport());

					helper.setText(R.id.start_port_time,
							iteminfo.getEstimatedtimeleave());

					helper.setText(R.id.direct_flights, iteminfo.getType());
					helper.setText(R.id.end_port, iteminfo.getEndport());

					helper.setText(R.id.end_port_time,
							iteminfo.getExtimatetimeofarrival());

				}
			};
			listView.setAdapter(adapter);
			if (clickable) {
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// 点击时发送给上一界面
						if (getIntent().hasExtra("start_activity")) {
							// A tap returns the tapped row's position rather than selectPosition,
							// with click true so the caller can tell a new choice from backing
							// out.
							in.putExtra("index", position);
							setResult(5866, in);
							in.putExtra("click", true);
							finish();
						} else {
							in.putExtra("index", position);
							in.putExtra("click", true);
							setResult(586, in);
							finish();
						}
					}
				});
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				// The start_activity branch consumes the key by returning true; the other branch
				// breaks out and passes the event on to super.onKeyDown.
				if (getIntent().hasExtra("start_activity")) {
					in.putExtra("index", selectPosition);
					setResult(5866, in);
					in.putExtra("click", false);
					finish();
					return true;
				} else {
					in.putExtra("index", selectPosition);
					in.putExtra("click", false);
					setResult(586, in);
					finish();
				}
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

}
