/*
 * Edits an address. Fields are prefilled from an optional Entity passed as the ModifyAddress_DATA
 * extra, and the done button returns the trimmed values.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.personal_center2.Entity;
import com.ralravia.lntf.view.CustomToast;

/**
 * 修改地址：省份代码、城市代码和详细地址，完成后 setResult(8) 带回 provinceCode、cityCode、addressContent
 */
public class ModifyAddressActivity extends ImmerseActivity implements View.OnClickListener {

	private EditText provinceEdit;//省份代码
	private EditText cityEdit;//城市代码
	private EditText addressEdit;//详细地址

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helper_modify_address);
		initView();
	}

	private void initView() {
		findViewById(R.id.i_want_to_sell_back).setOnClickListener(this);
		findViewById(R.id.screen_text).setOnClickListener(this);
		provinceEdit = (EditText) findViewById(R.id.province_code_edittext);
		cityEdit = (EditText) findViewById(R.id.city_code_edittext);
		addressEdit = (EditText) findViewById(R.id.address_edittext);
		// If the extra is missing, all three fields start empty.
		Entity entity = (Entity) getIntent().getSerializableExtra("ModifyAddress_DATA");
		if (entity != null) {
			provinceEdit.setText(entity.getProvincecode());
			cityEdit.setText(entity.getCitycode());
			addressEdit.setText(entity.getAddressdetail());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.i_want_to_sell_back:
				finish();
				break;
			case R.id.screen_text:// 完成
				String address = addressEdit.getText().toString().trim();
				// Only the detailed address is required; province and city codes may be returned
				// empty.
				if ("".equals(address)) {
					CustomToast.show(this, "请填写详细地址");
					// return keeps the screen open so the user can fill in the address.
					return;
				}
				Intent intent = new Intent();
				intent.putExtra("provinceCode", provinceEdit.getText().toString().trim());
				intent.putExtra("cityCode", cityEdit.getText().toString().trim());
				intent.putExtra("addressContent", address);
				// Leaving through the back button returns RESULT_CANCELED with no data instead of
				// 8.
				setResult(8, intent);
				finish();
				break;
			default:
				break;
		}
	}
}
