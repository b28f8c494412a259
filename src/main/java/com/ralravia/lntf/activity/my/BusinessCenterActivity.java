/*
 * Shows a business center screen that loads the current trader's personal center record from the
 * server and offers rows that open the enterprise information, administrator application,
 * enterprise real-name and legal representative screens. On creation the request is sent and a
 * loading dialog is shown. taskFinish parses the reply with Gson into per and entity, and the row
 * click handlers later pass these as extras. When a child screen returns result code 1, 2 or 3,
 * the record is requested again so the saved values reach later clicks.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.personal_center2.Entity;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;

public class BusinessCenterActivity extends ImmerseActivity  implements HttpHelper.TaskListener {
	private ElasticScrollView scrollView;
	private LoadingDialog dialog;
	/**
	 * Whole parsed reply, set on every successful callback even when its opflag is false.
	 */
	private NewPersonalCenter per;
	private Entity entity;//个人信息的实例
	/**
	 * One Intent shared by all four row handlers, so extras put by one click are still on it when
	 * another row opens its screen.
	 */
	private Intent intent = new Intent();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.business_center_activity);
		
		initView();
	}



	private void initView() {
		// Starts the load; taskFinish and taskError both dismiss the dialog created next.
		getPersonalCenterInformation();
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		
		ImageView i_want_to_sell_back = (ImageView)findViewById(R.id.i_want_to_sell_back);
		i_want_to_sell_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				BusinessCenterActivity.this.finish();
			}
		});
		
		RelativeLayout enterprise_information_layout = (RelativeLayout)findViewById(R.id.enterprise_information_layout);//我的企业信息
		enterprise_information_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intent.putExtra("PersonalInformation_DATA", entity);
				intent.putExtra("PersonalInformation_DATA2", per);
				 intent.setClass(BusinessCenterActivity.this,EnterpriseInformationActivityNew.class);
				 // Request code 1; onActivityResult decides whether to reload by the returned
				 // result code, not by this request code.
				 startActivityForResult(intent,1);
			}
		});
		
		RelativeLayout administrators_layout = (RelativeLayout)findViewById(R.id.administrators_layout);//管理员申请
		administrators_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intent.setClass(BusinessCenterActivity.this,AdministratorsActivity.class);
				 startActivity(intent);
			}
		});
		
		RelativeLayout enterprise_real_name_layout = (RelativeLayout)findViewById(R.id.enterprise_real_name_layout);//企业实名认证
		enterprise_real_name_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intent.putExtra("PersonalInformation_DATA", entity);
				intent.putExtra("PersonalInformation_DATA2", per);
				 intent.setClass(BusinessCenterActivity.this,EnterpriseRealNameActivity.class);
				 startActivityForResult(intent,2);
			}
		});
		
		RelativeLayout legal_representative_layout = (RelativeLayout)findViewById(R.id.legal_representative_layout);//法定代表人
		legal_representative_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intent.putExtra("PersonalInformation_DATA", entity);
				 intent.setClass(BusinessCenterActivity.this,LegalRepresentativeActivity.class);
				 startActivityForResult(intent,3);
			}
		});
		
		scrollView = (ElasticScrollView)findViewById(R.id.personalcenter_scrollView);
	}
	

	@Override
	public void taskFinish(String flag, String jsonString) {
		if (flag.equalsIgnoreCase("getPersonalCenterInformation_success")) {
			Gson gson = new Gson();
			// per is replaced before the opflag check, so a failed reply still overwrites the
			// previous record while entity keeps its old value.
			per = gson.fromJson(jsonString, NewPersonalCenter.class);
			if (per.getOpflag()) {
				dialog.dismiss();
				// The scroll view is made visible only on a successful reply; a failed one
				// dismisses the dialog and leaves the visibility unchanged.
				scrollView.setVisibility(View.VISIBLE);
				entity = per.getEntity();
			}else {
				dialog.dismiss();
			}
		}
	}


	public void getPersonalCenterInformation() {
		// The static trader id held by MyFragment4 is preferred, and the stored login is read only
		// when it is null. If that read throws, the exception is printed and the request is still
		// sent with a null id.
		String traderid = MyFragment4.traderid;
		if (traderid == null) {
			try {
				User user = SharedPreferencesUtils.readOAuth(BusinessCenterActivity.this);
				traderid = user.getZlBTraderInfo().getTraderid();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The helper receives this activity, which implements its TaskListener, just before the
		// request call.
		HttpHelper.getInstance(BusinessCenterActivity.this);
		HttpHelper.getPersonalCenterInformation(traderid);
	}


	@Override
	public void taskError(String flag, String customString) {
		dialog.dismiss();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result codes 1 to 3 all show the dialog and reload the record; any other code, including
		// a cancel, changes nothing.
		switch (resultCode) {
		case 1:
			dialog.show();
			getPersonalCenterInformation();
			break;
		case 2:
			dialog.show();
			getPersonalCenterInformation();
			break;
		case 3:
			dialog.show();
			getPersonalCenterInformation();
			break;
		default:
			break;
		}
	}
}
