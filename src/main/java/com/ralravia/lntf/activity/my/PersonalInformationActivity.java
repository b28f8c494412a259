/*
 * Shows and edits a trader's profile (nickname, phone, email, address and company type) and
 * submits the edited values in one request. The profile entity and the company type list arrive as
 * serializable intent extras and seed both the text views and the string fields that are later
 * sent. Nickname, phone, email and address are edited in child screens whose results are copied
 * back in onActivityResult, while the company type is picked from a bottom wheel dialog. On a
 * successful save, taskFinish stores the name and address in preferences, notifies the static
 * UpdateName listener and closes this screen and the personal center screen.
 */
package com.ralravia.lntf.activity.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.personal_center2.Entity;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.data.personal_center2.QyType;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

public class PersonalInformationActivity extends ImmerseActivity implements View.OnClickListener,HttpHelper.TaskListener {



	/**
	 * Static listener set through setUpdateName; being static, it outlives any single instance of
	 * this screen.
	 */
	private static UpdateName uName;
	/**
	 * One Intent is reused for every child screen launch, so extras put by an earlier click remain
	 * on it for later ones.
	 */
	private Intent intent = new Intent();

	@Bind(R.id.nickname_layout)
	RelativeLayout nicknameLayout;
	@Bind(R.id.telephone_layout)
	RelativeLayout telephoneLayout;
	@Bind(R.id.mailbox_layout)
	RelativeLayout mailboxLayout;
	@Bind(R.id.address_layout)
	RelativeLayout addressLayout;
	@Bind(R.id.business_layout)
	RelativeLayout business_layout;

	@Bind(R.id.nickname_text)
	TextView nicknameText;
	@Bind(R.id.telephone_text)
	TextView telephoneText;
	@Bind(R.id.mailbox_text)
	TextView mailboxText;
	@Bind(R.id.address_text)
	TextView addressText;
	@Bind(R.id.screen_text)
	TextView screenText;

	@Bind(R.id.business_text)
	TextView business_text;

	/**
	 * The values sent on submit start empty rather than null, so the equals checks on the save
	 * button cannot throw; provinceCode and cityCode are only filled by the address screen's
	 * result.
	 */
	private String name = "";
	private String telephone = "";
	private String mailbo = "";
	private String provinceCode = "";
	private String cityCode = "";
	private String addressContent = "";
	private Entity entity;
	private LoadingDialog dialog;

	/**
	 * Holds the code value of the chosen entry, while business_text shows its display name.
	 */
	private String companyType="";//公司类型
	/**
	 * Display names at the same positions as per.getQyType(), so one wheel index selects matching
	 * entries in both lists.
	 */
	private String[] companyTypes;

	private WheelView wheelView;
	private AlertDialog alertDialog;


	private NewPersonalCenter per;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		setContentView(R.layout.personal_information_activiyu);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		dialog = new LoadingDialog(this, "提交数据中...", R.anim.frame2);
		ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
		sellImage.setOnClickListener(this);

		nicknameLayout.setOnClickListener(this);
		telephoneLayout.setOnClickListener(this);
		mailboxLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		business_layout.setOnClickListener(this);
		screenText.setOnClickListener(this);

		Intent intent = getIntent();
		entity = (Entity) intent
				.getSerializableExtra("PersonalInformation_DATA");
		per=(NewPersonalCenter) intent.getSerializableExtra("PersonalInformation_DATA2");

		// Null entity fields become empty strings in the stored values, but the phone, email and
		// address views are given the raw values.
		nicknameText.setText(entity.getTradername()==null?"":entity.getTradername());
		name = entity.getTradername()==null?"":entity.getTradername();

		telephoneText.setText(entity.getContactphone());
		telephone = entity.getContactphone()==null?"":entity.getContactphone();

		mailboxText.setText(entity.getEmail());
		mailbo = entity.getEmail()==null?"":entity.getEmail();

		addressText.setText(entity.getAddressdetail());
		addressContent = entity.getAddressdetail()==null?"":entity.getAddressdetail();
		
		business_text.setText(entity.getCompanytype());
		
		
		
		// Preferences are written before the listener runs, so it can read the values just loaded.
		SharedPreferencesUtils.setParam(this, "user_name", entity.getTradername());
		SharedPreferencesUtils.setParam(this, "addressContent", entity.getAddressdetail());


		if (uName != null) {
			uName.updateName();
		}

		// For example, three company types give a three-slot array holding their code names in
		// list order.
		companyTypes = new String[per.getQyType().size()];
		for(int i=0;i<per.getQyType().size();i++){
			companyTypes[i]=per.getQyType().get(i).getCodename();
		}


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nickname_layout:
			// Request codes 1, 2, 3 and 8 are passed, but onActivityResult branches on the result
			// code, so each child screen must return the matching number as its result.
			intent.setClass(this, ModifyPersonalInformationActivity.class);
			intent.putExtra("文本", nicknameText.getText().toString());
			intent.putExtra("标题", "个人昵称");
			startActivityForResult(intent, 1);
			break;
		case R.id.telephone_layout:
			intent.setClass(this, ModifyPersonalInformationActivity.class);
			intent.putExtra("文本", telephoneText.getText().toString());
			intent.putExtra("标题", "手机");
			startActivityForResult(intent, 2);
			break;
		case R.id.mailbox_layout:
			intent.setClass(this, ModifyPersonalInformationActivity.class);
			intent.putExtra("文本", mailboxText.getText().toString());
			intent.putExtra("标题", "邮箱");
			startActivityForResult(intent, 3);
			break;
		case R.id.address_layout:
			intent.setClass(this, ModifyAddressActivity.class);
			intent.putExtra("ModifyAddress_DATA", entity);
			startActivityForResult(intent, 8);

			break;
		case R.id.business_layout:
			initRoller(companyTypes,"companyType");
			break;
		case R.id.i_want_to_sell_back:
			finish();
			break;
		case R.id.screen_text:
			// Only these six values are checked, so a company type picked on its own still leads
			// to this toast.
			if (name.equals("") && telephone.equals("") && mailbo.equals("")
					&& provinceCode.equals("") && cityCode.equals("")
					&& addressContent.equals("")) {
				CustomToast.show(this, "至少要填写一项信息");
				return;
			} else {
				if (dialog != null) {
					dialog.show();
				}
				// The activity implements HttpHelper.TaskListener; taskFinish dismisses the
				// loading dialog for the success flag and taskError dismisses it on failure.
				HttpHelper.getInstance(PersonalInformationActivity.this);
				HttpHelper.keepPersonalInformation(name, telephone, mailbo,
								provinceCode, cityCode, addressContent,
								MyFragment4.currentUserId,
								MyFragment4.traderid, companyType);
			}
			break;
		}
	}




	/**
	 * Builds a full-width, bottom-anchored dialog holding a non-cyclic wheel over data, starting
	 * at index 0. Confirm dismisses the dialog and, for the flag "companyType", stores the code
	 * value and shows the code name of the entry at the wheel's index. Cancel only dismisses.
	 */
	private void initRoller(String[] data,String flag){
		View view = LayoutInflater.from(PersonalInformationActivity.this).inflate(
				R.layout.pop_menu, null);

		wheelView = (WheelView) view.findViewById(R.id.timeWheel);
		wheelView.setAdapter(new StrericWheelAdapter(data));
		wheelView.setCurrentItem(0);
		wheelView.setCyclic(false);

		// set anim
		wheelView
				.setInterpolator(new AnticipateOvershootInterpolator());

		// cancel
		view.findViewById(R.id.btnCancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (alertDialog != null
								&& alertDialog.isShowing()) {
							alertDialog.dismiss();
						}
					}
				});
		// ok
		view.findViewById(R.id.btnConfirm).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// get select data
						if (alertDialog != null
								&& alertDialog.isShowing()) {
							alertDialog.dismiss();

							switch (flag) {
							case "companyType":
								companyType=per.getQyType().get(wheelView.getCurrentItem()).getCodevalue();
								business_text.setText(per.getQyType().get(wheelView.getCurrentItem()).getCodename());
								break;

							default:
								break;
							}
						}
					}
				});
		// A new dialog is created on each call, and alertDialog points to the latest one, which
		// the button handlers check before dismissing.
		alertDialog = new AlertDialog.Builder(
				PersonalInformationActivity.this).create();
		alertDialog.show();
		// show the picker full width at the bottom of the screen
		WindowManager.LayoutParams params = alertDialog.getWindow()
				.getAttributes();
		params.width = getWindowManager().getDefaultDisplay()
				.getWidth();
		getWindowManager().getDefaultDisplay().getHeight();

		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = alertDialog.getWindow();
		window.setAttributes(params);
		// The content is set after show(), replacing the dialog's default layout with the inflated
		// picker view.
		window.setContentView(view);
		alertDialog.getWindow().setContentView(view);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Example: the nickname screen returning result code 1 with a "name" extra updates both
		// the field sent on submit and its text view; codes other than 1, 2, 3 and 8 are ignored.
		switch (resultCode) {
		case 1:
			name = data.getStringExtra("name");
			nicknameText.setText(name);
			break;
		case 2:
			telephone = data.getStringExtra("telephone");
			telephoneText.setText(telephone);
			break;
		case 3:
			mailbo = data.getStringExtra("mailbo");
			mailboxText.setText(mailbo);
			break;
		case 8:
			provinceCode = data.getStringExtra("provinceCode");
			cityCode = data.getStringExtra("cityCode");
			addressContent = data.getStringExtra("addressContent");

			addressText.setText(addressContent);
			break;
		}

	}

	public static void setUpdateName(UpdateName nameUpdater) {
		uName = nameUpdater;
	}

	public static interface UpdateName {
		public void updateName();

	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Only the success flag is acted on. The name and address are stored before the
			// listener is told, and the personal center screen closes along with this one through
			// its static activity reference. Exceptions in this block are printed and otherwise
			// ignored.
			if (flag.equalsIgnoreCase("keepPersonalInformation_success")) {
				SharedPreferencesUtils.setParam(this, "user_name", name);
				SharedPreferencesUtils.setParam(this, "addressContent",
						addressContent);
				uName.updateName();
				if (dialog != null) {
					dialog.dismiss();
				}
				CustomToast.show(PersonalInformationActivity.this, "个人信息保存成功");

				finish();
				PersonalCenterActivity.activity.finish();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
