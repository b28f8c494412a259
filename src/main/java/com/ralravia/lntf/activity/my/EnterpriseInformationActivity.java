/*
 * Shows and edits an enterprise record. initView fills nine text rows and the logo from the Entity
 * in the launching intent. Each row opens an editor for result, and onActivityResult copies the
 * returned text into the row and into a String field. A new logo image is uploaded, and the server
 * path returned for it becomes headImagePath. Saving posts that path and the nine row texts
 * through HttpHelper; on success, taskFinish stores the name and address in shared preferences,
 * notifies the static UpdateEnterprise listener and finishes with result 1.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.home_page.RemarksActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Entity;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.UploadPictureTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业信息
 * 
 */
public class EnterpriseInformationActivity extends BasePhotoCropActivity implements
		View.OnClickListener , HttpHelper.TaskListener , UploadPictureTool.UploadStateListener {

	@Bind(R.id.enterprise_logo_layout)
	RelativeLayout enterpriseLogoLayout; // 企业LOGO
	@Bind(R.id.enterprise_name_layout)
	RelativeLayout enterpriseNameLayout; // 企业名称
	@Bind(R.id.name_layout)
	RelativeLayout nameLayout; // 姓名
	@Bind(R.id.telephone_layout)
	RelativeLayout telephoneLayout; // 手机号码
	@Bind(R.id.fixed_line_layout)
	RelativeLayout fixedLineLayout; // 固定电话
	@Bind(R.id.fax_layout)
	RelativeLayout faxLayout; // 传真号码
	@Bind(R.id.postcode_layout)
	RelativeLayout postcodeLayout; // 邮政编码
	@Bind(R.id.mailbox_layout)
	RelativeLayout mailboxLayout; // 电子邮箱
	@Bind(R.id.postal_address_layout)
	RelativeLayout postalAddressLayout; // 通讯地址
	@Bind(R.id.company_profile_layout)
	RelativeLayout companyProfileLayout; // 企业简介

	/**
	 * These TextViews hold the values sent on save. onClick reads all nine of them, so each one
	 * carries either the value loaded from the entity or an edit.
	 */
	@Bind(R.id.enterprise_name_text)
	TextView enterpriseNameText;
	@Bind(R.id.name_text)
	TextView nameText;
	@Bind(R.id.telephone_text)
	TextView telephoneText;
	@Bind(R.id.fixed_line_text)
	TextView fixedLineText;
	@Bind(R.id.fax_text)
	TextView faxText;
	@Bind(R.id.postcode_text)
	TextView postcodeText;
	@Bind(R.id.mailbox_text)
	TextView mailboxText;
	@Bind(R.id.postal_address_text)
	TextView postalAddressText;
	@Bind(R.id.company_profile_text)
	TextView companyProfileText;

	@Bind(R.id.enterprise_logo_image)
	ImageView enterpriseLogoImage;
	@Bind(R.id.screen_text1)
	TextView screenText;

	/**
	 * Starts empty and takes the entity's logo value in initView, which may be null. An upload
	 * replaces it with the server path, and it is the first value posted on save.
	 */
	private String headImagePath = "";
    //用户ID
    private String currentUserId;
	//商户ID
	private String traderid;

	/**
	 * Static, so one listener is shared by every instance and stays set after this activity
	 * finishes. It is called once in initView and again after a successful save.
	 */
	private static UpdateEnterprise uName;

	/**
	 * Created in initView. It is shown before each upload or save and dismissed by the success and
	 * failure callbacks.
	 */
	private LoadingDialog dialog;

	/**
	 * Its values fill the rows. taskFinish also falls back to its name and address when those rows
	 * were not edited.
	 */
	private Entity entity;

	/**
	 * Request code for an image result carrying "cropImagePath". The camera uses CropHelper.REQUEST_CAMERA and the field
	 * editors use 1 to 9.
	 */
	public static final int REQUEST_CODE = 1000;
	/**
	 * Holds the uri that the camera writes to and the cropper reads. The camera option replaces it
	 * with a fresh instance before each capture, and getCropParams exposes it to the base class.
	 */
	private CropParams mCropParams = new CropParams();

	/**
	 * Built in initView from the shared builder with the path list below, then handed to
	 * ImageSelector.open.
	 */
	private ImageConfig imageConfig;
	public ArrayList<String> path = new ArrayList<String>();

	/**
	 * These stay empty until an editor returns, so at save time they only mark which rows were
	 * edited; the posted values come from the TextViews. Example: if only the fax editor returned
	 * "123", fax is "123", the save check passes, and the other eight fields stay empty.
	 */
	private String enterpriseName = "";
	private String name = "";
	private String telephone = "";
	private String fixedLine = "";
	private String fax = "";
	private String postcode = "";
	private String mailbox = "";
	private String postalAddress = "";
	private String companyProfile = "";

	/**
	 * Set only after an uploaded logo's server path is handled, so a new logo alone also satisfies
	 * the save check.
	 */
	private boolean isSelectHeadImage = false; //是否选择过头像

	/**
	 * The layout must be set before ButterKnife.bind, and bind must run before initView, which
	 * uses the bound views. Any exception from initView is printed and swallowed, leaving the
	 * screen open with whatever setup had finished.
	 */
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.enterprise_information_activity);
		ButterKnife.bind(this);
		try {
			initView();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    /**
     * One Intent is shared by all row clicks. Each click overwrites its target class and the
     * extras it sets, and extras put for earlier clicks remain on it.
     */
    private Intent intent = new Intent();

	/**
	 * 初始化界面控件
	 */
	private void initView() {
		dialog = new LoadingDialog(this , "提交数据中..." , R.anim.frame2);

		ImageView i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back1);
		i_want_to_sell_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		screenText.setOnClickListener(this);

		enterpriseLogoLayout.setOnClickListener(this);
		enterpriseNameLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		telephoneLayout.setOnClickListener(this);
		fixedLineLayout.setOnClickListener(this);
		faxLayout.setOnClickListener(this);
		postcodeLayout.setOnClickListener(this);
		mailboxLayout.setOnClickListener(this);
		postalAddressLayout.setOnClickListener(this);
		companyProfileLayout.setOnClickListener(this);

		entity = (Entity) getIntent().getSerializableExtra("PersonalInformation_DATA");
			if(entity != null) {
				headImagePath = entity.getCompanylogo();
				if (headImagePath !=null){
					Zlw_B_App.getImageLoader().displayImage(headImagePath, enterpriseLogoImage, Zlw_B_App.getDisplayImageOptions());
				}
			}

		enterpriseNameText.setText(entity.getTradername());
		SharedPreferencesUtils.setParam(EnterpriseInformationActivity.this, "user_name", entity.getTradername());

		nameText.setText(entity.getContact());
		telephoneText.setText(entity.getContactphone());
		fixedLineText.setText(entity.getTel());
		faxText.setText(entity.getFax());
		postcodeText.setText(entity.getPostcode());
		mailboxText.setText(entity.getEmail());
		postalAddressText.setText(entity.getAddressdetail());
		SharedPreferencesUtils.setParam(EnterpriseInformationActivity.this,"addressContent",entity.getAddressdetail());
		// Called after the preference writes above, so a listener reading user_name or
		// addressContent sees the values just loaded.
		uName.updateEnterprise();
		companyProfileText.setText(entity.getCompanyintro());
		// The user and trader ids are copied from static fields of MyFragment4 when the screen
		// opens, and both are sent with each save.
		currentUserId = MyFragment4.currentUserId;
		traderid = MyFragment4.traderid;
		imageConfig = Zlw_B_App.builder.pathList(path).build();
	}

	/**
	 * Registers the single static listener; a later call replaces the earlier one.
	 */
	public static void updateEnterprise(UpdateEnterprise listener) {
		uName = listener;
	}

	public static interface UpdateEnterprise {
		public void updateEnterprise();
	}

    /**
     * Set in onActivityResult when the name or address editor returns. They decide whether
     * taskFinish stores the edited value or the entity's original one.
     */
    private boolean isUpdateEnterpriseName = false; //是否修改过企业名称
    private boolean isUpdateEnterpriseAdress = false;//是否修改过通讯地址

	/**
	 * Only the flag postEnterpriseInformation_success is handled, and its JSON must contain a
	 * boolean opflag. Example: for {"opflag":true} after only the name was edited, user_name
	 * becomes enterpriseName and addressContent becomes the entity's address. false dismisses the
	 * dialog and shows a retry toast, and a parse error is only printed.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {

    	if (flag.equalsIgnoreCase("postEnterpriseInformation_success")) {
    		try {
				JSONObject jsonObject = new JSONObject(jsonString);

				boolean opflag = jsonObject.getBoolean("opflag");

				if (opflag == true) {
					//关闭进度条对话框
					dialog.dismiss();
					CustomToast.show(EnterpriseInformationActivity.this , "保存成功");

					if(isUpdateEnterpriseName) {
						SharedPreferencesUtils.setParam(EnterpriseInformationActivity.this, "user_name", enterpriseName);
					}else {
						SharedPreferencesUtils.setParam(EnterpriseInformationActivity.this, "user_name", entity.getTradername());
					}

					if(isUpdateEnterpriseAdress) {
						SharedPreferencesUtils.setParam(EnterpriseInformationActivity.this, "addressContent", postalAddress);
					}else{
						SharedPreferencesUtils.setParam(EnterpriseInformationActivity.this, "addressContent", entity.getAddressdetail());
					}
					uName.updateEnterprise();
					Intent intent = new Intent();
					setResult(1, intent);
					finish();
				} else {
					dialog.dismiss();
					CustomToast.show(EnterpriseInformationActivity.this , "保存失败，请稍后重试");
				}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

	}

	/**
	 * Every error flag gets the same handling: the progress dialog closes and the retry toast is
	 * shown.
	 */
	@Override
	public void taskError(String flag, String customString) {
		dialog.dismiss();
		CustomToast.show(this, "保存失败，请稍后重试");
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Save is blocked only when no editor has returned and no logo was uploaded. Otherwise all
		// nine TextViews are posted, unedited ones included. Example: after only the postcode
		// editor returns, postcode is non-empty, the check passes, and the request carries that
		// postcode plus the eight loaded values.
		case R.id.screen_text1://保存
			//判断如果全部都没有填写内容，则提示用户至少填写一项
			if (enterpriseName.equals("") && name.equals("") && telephone.equals("") && fixedLine.equals("") && fax.equals("") && postcode.equals("") && mailbox.equals("") && postalAddress.equals("") && companyProfile.equals("") && !isSelectHeadImage){
				CustomToast.show(this,"至少要填写一项信息");
			}else {
				//显示进度条对话框
				dialog.show();
				// Argument order: logo path, the nine row texts in screen order, then the user id
				// and the trader id.
				HttpHelper.getInstance(this).postEnterpriseInformation(headImagePath, enterpriseNameText.getText().toString(), nameText.getText().toString(), telephoneText.getText().toString(), fixedLineText.getText().toString(), faxText.getText().toString(), postcodeText.getText().toString(), mailboxText.getText().toString(), postalAddressText.getText().toString(), companyProfileText.getText().toString(),currentUserId,traderid);
			}
			break;

		// Rows use request codes 1 to 9, one per row. Each editor gets the current text and a
		// title, and that title string is also the extra key onActivityResult reads the answer
		// from.
		case R.id.enterprise_name_layout: //企业名称
			intent.setClass(EnterpriseInformationActivity.this, ModifyEnterpriseInformationActivity.class);
			intent.putExtra("文本", enterpriseNameText.getText().toString());
			intent.putExtra("标题", "企业名称");
			intent.putExtra("页面标识", "企业信息");
			startActivityForResult(intent, 1);
			break;

		case R.id.name_layout: //姓名
			intent.setClass(EnterpriseInformationActivity.this, ModifyEnterpriseInformationActivity.class);
			intent.putExtra("文本", nameText.getText().toString());
			intent.putExtra("标题", "联系人姓名");
			intent.putExtra("页面标识", "企业信息");
			startActivityForResult(intent, 2);
			break;

		case R.id.telephone_layout: //手机号
			intent.setClass(EnterpriseInformationActivity.this, ModifyEnterpriseInformationActivity.class);
			intent.putExtra("文本", telephoneText.getText().toString());
			intent.putExtra("标题", "联系人手机");
			intent.putExtra("页面标识", "企业信息");
			startActivityForResult(intent, 3);
			break;

		case R.id.fixed_line_layout: //固定电话
			intent.setClass(EnterpriseInformationActivity.this, ModifyEnterpriseInformationActivity.class);
			intent.putExtra("文本", fixedLineText.getText().toString());
			intent.putExtra("标题", "企业固话");
			intent.putExtra("页面标识", "企业信息");
			startActivityForResult(intent, 4);
			break;

		case R.id.fax_layout: //传真号码
			intent.setClass(EnterpriseInformationActivity.this, ModifyEnterpriseInformationActivity.class);
			intent.putExtra("文本", faxText.getText().toString());
			intent.putExtra("标题", "企业传真");
			intent.putExtra("页面标识", "企业信息");
			startActivityForResult(intent, 5);
			break;

		case R.id.postcode_layout: //邮政编码
			intent.setClass(EnterpriseInformationActivity.this, ModifyEnterpriseInformationActivity.class);
			intent.putExtra("文本", postcodeText.getText().toString());
			intent.putExtra("标题", "邮政编码");
			intent.putExtra("页面标识", "企业信息");
			startActivityForResult(intent, 6);
			break;
		case R.id.mailbox_layout: //电子邮箱
			intent.setClass(EnterpriseInformationActivity.this, ModifyEnterpriseInformationActivity.class);
			intent.putExtra("文本", mailboxText.getText().toString());
			intent.putExtra("标题", "电子邮箱");
			intent.putExtra("页面标识", "企业信息");
			startActivityForResult(intent, 7);
			break;

		case R.id.postal_address_layout: //通讯地址
			intent.setClass(EnterpriseInformationActivity.this, ModifyEnterpriseInformationActivity.class);
			intent.putExtra("文本", postalAddressText.getText().toString());
			intent.putExtra("标题", "通讯地址");
			intent.putExtra("页面标识", "企业信息");
			startActivityForResult(intent, 8);
			break;

		// The profile row opens RemarksActivity, which receives the current text under a different
		// key from the other editors.
		case R.id.company_profile_layout: //企业简介
			intent.setClass(EnterpriseInformationActivity.this, RemarksActivity.class);
			intent.putExtra("内容", companyProfileText.getText().toString());
			intent.putExtra("标题", "企业简介");
			intent.putExtra("页面标识", "企业信息");
			startActivityForResult(intent, 9);
			break;

		// Offers camera or gallery. The camera option creates a new CropParams so the capture gets
		// a fresh uri and starts with REQUEST_CAMERA. The gallery option opens ImageSelector with
		// the shared imageConfig.
		case R.id.enterprise_logo_layout://头像

			new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
					new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {
							mCropParams = new CropParams();

							Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
							startActivityForResult(intent,
									CropHelper.REQUEST_CAMERA);
						}
					})
					.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
							new ActionSheetDialog.OnSheetItemClickListener() {
								@Override
								public void onClick(int which) {
									ImageSelector.open(EnterpriseInformationActivity.this,imageConfig);
								}
							}).show();
			break;
		default:
			break;
		}
	}

	/**
	 * Used by the base crop activity and by handleHeadImageReturnData, which clears the cached
	 * crop file at its uri.
	 */
	@Override
	public CropParams getCropParams() {
		return mCropParams;
	}

	/**
	 * The bitmap is decoded from mCropParams.uri, while the upload path is resolved from the uri
	 * argument. A null bitmap does nothing, and a failed path lookup returns before any preview or
	 * upload. Otherwise the local file is previewed at once, and the dialog stays up until the
	 * upload callback.
	 */
	@Override
	public void onPhotoCropped(Uri uri) {
		Bitmap bitmap = CropHelper.decodeUriAsBitmap(EnterpriseInformationActivity.this, mCropParams.uri);

		if (bitmap != null) {

			String path = null;
			try {
				path = FilePathUtil.getPath(EnterpriseInformationActivity.this, uri);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			Glide.with(EnterpriseInformationActivity.this).load(path).into(enterpriseLogoImage);

			// 显示进度条对话框
			dialog.show();
			postHeadImageToServer(path, bitmap);
		}
	}

	/**
	 * 修改企业信息页面上传头像
	 *
	 * @param fileLocal
	 * @param bitmap
	 */
	private void postHeadImageToServer(String fileLocal, final Bitmap bitmap) {

		// Sends the file as a multipart POST field through xUtils. On success the body is parsed
		// and the dialog closed; on failure the dialog closes and a toast is shown. The bitmap is
		// passed along only so that it can be recycled, and the onActivityResult paths pass null.
		RequestParams params = new RequestParams();
		params.addBodyParameter("EnterpriseInformation_HeadImage", new File(fileLocal));
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST,
				  "https://api.example/UIController/upload.json?modelForder=AndroidAppCardID",
				  params,
				  new RequestCallBack<String>() {
					  @Override
					  public void onStart() {

					  }

					  @Override
					  public void onLoading(long total, long current,
											boolean isUploading) {

					  }

					  @Override
					  public void onSuccess(ResponseInfo<String> responseInfo) {

						  Log.e("企业信息头像上传成功返回信息", responseInfo.result);
						  handleHeadImageReturnData(responseInfo.result, bitmap);
						  dialog.dismiss();
					  }

					  @Override
					  public void onFailure(HttpException error, String msg) {

						  dialog.dismiss();
						  CustomToast.show(EnterpriseInformationActivity.this,
								  "上传失败,请稍后重试");
					  }

				  });
	}

	private void handleHeadImageReturnData(String result, Bitmap bitmap) {

		Gson gson = new Gson();
		// The response must hold at least one Opfileupload. The first entry's filepath becomes
		// headImagePath, replacing the local preview with the server copy.
		CDImage cd = gson.fromJson(result, CDImage.class);

		String headImageServerPath = cd.getOpfileupload().get(0).getFilepath();
		headImagePath = headImageServerPath;
		//获取上传成功的图片地址
		Glide.with(this).load(headImagePath).into(enterpriseLogoImage);

		isSelectHeadImage = true;

		// Recycling after parsing frees the cropped bitmap; the null passed by the other upload
		// paths skips this step.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}

		// The cached crop file at the current uri is removed, whichever path started the upload.
		if (getCropParams() != null) {
			CropHelper.clearCachedCropFile(getCropParams().uri);
		}
	}

	@Override
	public void onCropCancel() {
		
	}

	@Override
	public void onCropFailed(String message) {
		
	}
	
    /**
     * 提交企业信息图片到服务器
     *
     * @param fileLocal
     * @param bitmap
     */
    private void postImageToServer(final String fileLocal, final Bitmap bitmap) {
        // Performs the same upload through OkHttpUtils. The body is handled in
        // parseNetworkResponse, which closes the dialog and parses the body, so onResponse has
        // nothing to do and the returned empty string is not used.
        OkHttpUtils.post()
                .addFile("EnterpriseInformation_HeadImage", fileLocal,
				new File(fileLocal))
                .url("https://api.example/UIController/upload" +
					 ".json?modelForder=AndroidAppCardID")
                .build().execute(new Callback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {
				dialog.dismiss();
                CustomToast.show(EnterpriseInformationActivity.this, "上传图片失败," +
						"请您稍后重试");
				Log.e("失败原因", e.getMessage());

			}

            @Override
            public void onResponse(Object response, int id) {

            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws
					Exception {
				dialog.dismiss();

				handleHeadImageReturnData(response.body().string(), bitmap);

				return "";
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                Log.e("值", "" + progress);
            }
        });
    }


	/**
	 * Editor results are matched on resultCode, not requestCode. Values 1 to 9 read the extra
	 * named after that row's title and update both the row and its field; 1 and 8 also set the
	 * name and address flags. RESULT_OK is -1, so image results fall through the switch to the
	 * checks below.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case 1:
			enterpriseName = data.getStringExtra("企业名称");
			enterpriseNameText.setText(enterpriseName);
			isUpdateEnterpriseName = true;
			break;

		case 2:
			name = data.getStringExtra("联系人姓名");
			nameText.setText(name);
			break;

		case 3:
			telephone = data.getStringExtra("联系人手机");
			telephoneText.setText(telephone);
			break;
		
		case 4:
			fixedLine = data.getStringExtra("企业固话");
			fixedLineText.setText(fixedLine);
			break;
			
		case 5:
			fax = data.getStringExtra("企业传真");
			faxText.setText(fax);
			break;
			
		case 6:
			postcode = data.getStringExtra("邮政编码");
			postcodeText.setText(postcode);
			break;

		case 7:
			mailbox = data.getStringExtra("电子邮箱");
			mailboxText.setText(mailbox);
			break;
			
		case 8:
			postalAddress = data.getStringExtra("通讯地址");
			postalAddressText.setText(postalAddress);
			isUpdateEnterpriseAdress = true;
			break;
			
		case 9:
			companyProfile = data.getStringExtra("企业简介");
			companyProfileText.setText(companyProfile);
			break;

		default:
			break;
		}

		// An image result carrying cropImagePath is uploaded directly, with no bitmap to recycle.
		if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
			if (data != null) {

				String path = data.getStringExtra("cropImagePath");

				/**
				 * 显示进度条对话框
				 */
				dialog.show();
				postHeadImageToServer(path, null);
			}

		}

		/**
		 * 调用相机
		 */
		if (requestCode == CropHelper.REQUEST_CAMERA) {
			// After a successful capture, the file behind mCropParams.uri goes through
			// BitmapUtil.creatFile and that file's path is uploaded. If either step throws, the
			// method returns before the dialog is shown.
			if (resultCode == RESULT_OK) {

				String path = null;

				try {
					File file = BitmapUtil.creatFile(EnterpriseInformationActivity.this,
							FilePathUtil.getPath(EnterpriseInformationActivity.this,
												 mCropParams.uri));
					path = file.getPath();
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				/**
				 * 显示进度条对话框
				 */
				dialog.show();
				postHeadImageToServer(path, null);
			}
		}
	}

	/**
	 * 上传过程中通知
	 *
	 * @param pageName
	 * @param progress
	 */
	@Override
	public void uploadProgress(String pageName, float progress) {

	}

	/**
	 * 上传成功
	 *
	 * @param pageName
	 * @param result
	 */
	@Override
	public void uploadSuccess(String pageName, String result) {
		// Only results tagged EnterpriseInformationActivity are handled here; uploads reported
		// under other page names are ignored.
		if(pageName.equalsIgnoreCase("EnterpriseInformationActivity")) {
			dialog.dismiss();
			CustomToast.show(this, "上传图片成功");

			handleHeadImageReturnData(result, null);
		}
	}

	/**
	 * 上传失败
	 *
	 * @param pageName
	 */
	@Override
	public void uploadFail(String pageName) {
		// Uses the same page-name filter as uploadSuccess. headImagePath keeps its previous value,
		// so a save would still send the old logo.
		if(pageName.equalsIgnoreCase("EnterpriseInformationActivity")) {
			dialog.dismiss();
			CustomToast.show(this, "上传图片失败,请您稍后重试");
		}
	}
}
