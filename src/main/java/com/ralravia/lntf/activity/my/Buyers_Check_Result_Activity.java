/*
 * Shows one delivery's check result, lets the buyer adjust the settled quantity and unit price,
 * and submits them with an uploaded proof image. Loading goes through HttpHelper: the result comes
 * back to taskFinish, which fills the fields in updateUI. Two text watchers keep the total equal
 * to quantity times unit price. A photo from the camera or gallery is posted to the upload
 * endpoint; the server path it returns is stored in contractPath, which submission requires.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.check_result.CheckResult;
import com.ralravia.lntf.data.check_result_no_corn.CheckResultNoCorn;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Receives HttpHelper results through TaskListener and crop results through
 * BasePhotoCropActivity's callbacks. Every click on its views is handled in the one onClick below.
 */
public class Buyers_Check_Result_Activity extends BasePhotoCropActivity implements View.OnClickListener,HttpHelper.TaskListener{

	/**
	 * Made visible only in taskFinish, after a load whose opflag is true.
	 */
	@Bind(R.id.context)ElasticScrollView scrollView;
	@Bind(R.id.payment_goods_back)ImageView backImage;
	@Bind(R.id.order_number)TextView order_numberText;
	@Bind(R.id.contract_number)TextView contract_numberText;
	@Bind(R.id.buyers)TextView buyersText;
	@Bind(R.id.seller)TextView sellerText;
	@Bind(R.id.variety)TextView varietyText;
	@Bind(R.id.order_type)TextView order_typeText;
	@Bind(R.id.unit_price)TextView unit_priceText;
	@Bind(R.id.order_quantity)TextView order_quantityText;
	@Bind(R.id.total)TextView totalText;
	@Bind(R.id.quality_acceptance)TextView quality_acceptanceText;
	@Bind(R.id.is_good)TextView is_goodText;
	@Bind(R.id.see_crop_index)TextView see_crop_indexText;

	@Bind(R.id.apply_settlement_amount)TextView apply_settlement_amountText;
	@Bind(R.id.delivery_unit_price)TextView delivery_unit_priceText;
	@Bind(R.id.seller_phone_number)TextView seller_phone_numberText;
	@Bind(R.id.is_last)TextView is_lastText;

	/************输入的内容************/
	@Bind(R.id.actual_settlement_amount)TextView actual_settlement_amountText;
	@Bind(R.id.actual_delivery_unit_price)TextView actual_delivery_unit_priceText;

	/**
	 * Disabled in updateUI, so its value comes only from the server and the two watchers, never
	 * from typing.
	 */
	@Bind(R.id.total2)EditText totalText2;
	@Bind(R.id.payment_password)EditText payment_passwordText;
	@Bind(R.id.actual_settlement_amount_edit)EditText actual_settlement_amount_edit;
	@Bind(R.id.actual_delivery_unit_price_edit)EditText actual_delivery_unit_price_edit;

	@Bind(R.id.confirm_contract_text)TextView confirm_contract_text;

	
	@Bind(R.id.image)ImageView postCheckResultImage;

	/**
	 * Null until the first successful load. The see-indicator click and the phone click both
	 * dereference it.
	 */
	private CheckResult con;//请求下来的对象
	private CheckResultNoCorn noCorn;//请求下来的对象
	private LoadingDialog dialog;//加载数据的等待框
	private String deliveryid;//交割单id
	/**
	 * Replaced by a fresh instance before each camera capture. getCropParams hands it to the base
	 * class, and its uri is where the capture and crop are read from.
	 */
	private CropParams mCropParams = new CropParams();
	/**
	 * Request code for the gallery picker result. The camera uses CropHelper.REQUEST_CAMERA, so the two values must stay
	 * different.
	 */
	public final static int REQUEST_CODE = 1000;
	private ImageConfig imageConfig;//多图选择的配置
	/**
	 * This list goes into the image selector config built in initViews.
	 */
	public ArrayList<String> path = new ArrayList<>();
	/**
	 * Empty until an upload response has been parsed. Submission is refused while it stays empty.
	 */
	private String contractPath = "";
	private String isCorn = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buyers_check_result_activity);
		ButterKnife.bind(this);
		initViews();
	}
	/**
	 * The watchers are attached before the load request, so the setText calls in updateUI also
	 * fire them and recompute the total.
	 */
	private void initViews() {
		dialog = new LoadingDialog(this,"正在加载中...",R.anim.frame2);
		dialog.show();

		DeliveryRecordActivity.isFirstAddDatas =false;

		deliveryid = getIntent().getStringExtra("deliveryid");
		isCorn = getIntent().getStringExtra("is_corn");
		confirm_contract_text.setOnClickListener(this);
		backImage.setOnClickListener(this);
		postCheckResultImage.setOnClickListener(this);
		
		calculationResult();
		Log.e("deliveryid", deliveryid);
		
		// The response arrives in taskFinish under the flag getCheckResult_success, or in
		// taskError.
		HttpHelper.getInstance(this);HttpHelper.getCheckResult(deliveryid);
		
		imageConfig = Zlw_B_App.builder.pathList(path).build();

		// 查看作物指标点击
		see_crop_indexText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Passes the order's level and best attribute lists to CornIndexActivity as
				// Serializable extras; the casts assume the returned lists are serializable.
				intent.putExtra("list",(Serializable)con.getOrderinfo().getLevelattr());
				intent.putExtra("bestlist",(Serializable)con.getOrderinfo().getBestattr());
				intent.putExtra("title","查看"+con.getOrderinfo().getGoodsclassifyname()+"指标");
				intent.setClass(Buyers_Check_Result_Activity.this, CornIndexActivity.class);
				Buyers_Check_Result_Activity.this.startActivity(intent);
			}
		});

	}

	/**
	 * 根据输入的交收量、结算单价，计算出最终的结果总价格
	 */
	private void calculationResult() {
		//给交收量的EditText添加内容改变的监听
		actual_settlement_amount_edit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The check allows at most three digits after the point. For "12.3456", the point
				// is at index 2 and 2 < 7-4, so the text is cut to the first 2+4 characters,
				// "12.345". That setText fires this watcher again: now 2 < 6-4 is false, so the
				// total is computed.
				if(s.toString().contains(".")){
					if(s.toString().indexOf(".") < s.toString().length()-4){
						CustomToast.show(Buyers_Check_Result_Activity.this, "交收量最多三位小数");
						actual_settlement_amount_edit.setText(s.subSequence(0, s.toString().indexOf(".")+4));
						actual_settlement_amount_edit.setSelection(actual_settlement_amount_edit.getText().length());
					} else{
						//判断单价框是否有内容
						if(!actual_delivery_unit_price_edit.getText().toString().trim().equals("")){
							try {
								// A parse failure, such as a lone ".", clears the total. An empty
								// submit check then blocks submission until both fields parse.
								double d1 = Double.parseDouble(actual_settlement_amount_edit.getText().toString().trim());
								double d2 = Double.parseDouble(actual_delivery_unit_price_edit.getText().toString().trim());
								totalText2.setText(StringTool.subZeroAndDot(StringTool.doubleToString(d1*d2)));
							} catch (Exception e) {
								e.printStackTrace();
								totalText2.setText("");
							}
						}
					}
				} else {
					//判断单价框是否有内容
					if(!actual_delivery_unit_price_edit.getText().toString().trim().equals("")){
						try {
							double d1 = Double.parseDouble(actual_settlement_amount_edit.getText().toString().trim());
							double d2 = Double.parseDouble(actual_delivery_unit_price_edit.getText().toString().trim());
							totalText2.setText(StringTool.subZeroAndDot(StringTool.doubleToString(d1*d2)));
						} catch (Exception e) {
							e.printStackTrace();
							totalText2.setText("");
						}
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		//给交收单价的EditText添加内容改变的监听
		actual_delivery_unit_price_edit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s.toString().contains(".")){
					// Same rule with two decimals for the unit price. "5.123" has its point at
					// index 1 and 1 < 5-3, so it is cut to "5.12".
					if(s.toString().indexOf(".") < s.toString().length()-3){
						CustomToast.show(Buyers_Check_Result_Activity.this, "单价最多两位小数");
						actual_delivery_unit_price_edit.setText(s.subSequence(0, s.toString().indexOf(".")+3));
						actual_delivery_unit_price_edit.setSelection(actual_delivery_unit_price_edit.getText().length());
					} else{
						//判断交收量框是否有内容
						if(!actual_settlement_amount_edit.getText().toString().trim().equals("")){
							try {
								double d1 = Double.parseDouble(actual_settlement_amount_edit.getText().toString().trim());
								double d2 = Double.parseDouble(actual_delivery_unit_price_edit.getText().toString().trim());
								totalText2.setText(StringTool.subZeroAndDot(StringTool.doubleToString(d1*d2)));
							} catch (Exception e) {
								e.printStackTrace();
								totalText2.setText("");
							}
						}
					}
				} else {
					//判断交收量框是否有内容
					if(!actual_settlement_amount_edit.getText().toString().trim().equals("")){
						try {
							double d1 = Double.parseDouble(actual_settlement_amount_edit.getText().toString().trim());
							double d2 = Double.parseDouble(actual_delivery_unit_price_edit.getText().toString().trim());
							totalText2.setText(StringTool.subZeroAndDot(StringTool.doubleToString(d1*d2)));
						} catch (Exception e) {
							e.printStackTrace();
							totalText2.setText("");
						}
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		
		// 提交验收结果
		if(v.getId() == R.id.confirm_contract_text){
			// The checks run in this order and stop at the first failure. The last check, on
			// contractPath, passes only after an image upload has been parsed successfully.
			if(actual_settlement_amount_edit.getText().toString().trim().equals("")){
				CustomToast.show(this, "请您输入交收量");
				return;
			}
			
			if(actual_delivery_unit_price_edit.getText().toString().trim().equals("")){
				CustomToast.show(this, "请您输入交收单价");
				return;
			}
			if("".equals(totalText2.getText().toString().trim())){
				CustomToast.show(this, "请您输入交收总金额");
				return;
			}
			
			if(contractPath.equals("")){
				CustomToast.show(this, "请您上传验收凭证");
				return;		
			}

			// The stored login supplies the trader ids. The quantity, price and total are sent as
			// trimmed strings, not parsed numbers.
			User user = SharedPreferencesUtils.readOAuth(this);
			String actual_settlement_amount = actual_settlement_amount_edit.getText().toString().trim();
			String actual_delivery_unit_price = actual_delivery_unit_price_edit.getText().toString().trim();
			HttpHelper.getInstance(this);
			HttpHelper.postCheckResult(deliveryid, actual_settlement_amount, actual_delivery_unit_price,"", user.getTraderuserinfo().getTraderid(), user.getTraderuserinfo().getTraderuserid(),totalText2.getText().toString().trim(), contractPath);
			
		}
		if(v.getId() == R.id.payment_goods_back){
			this.finish();	
		}
		
		if(v.getId() == R.id.image){
			new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
			.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {
							// A new CropParams gives each capture its own uri, which
							// onActivityResult reads back under CropHelper.REQUEST_CAMERA.
							mCropParams=new CropParams();
							Intent intent=CropHelper.buildCaptureIntent(mCropParams.uri);
							// CropHelper.REQUEST_CAMERA marks the camera result in onActivityResult.
							startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
						}
					}).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {
							ImageSelector.open(Buyers_Check_Result_Activity.this, imageConfig);
						}
					}).show();
		}

		// 点击拨打电话
		if(v.getId() == R.id.seller_phone_number){
			IntentUtils.callDialog(this, "拨号", con.getDeliveryinfo().getApplyoperatemobile()).show();
		}
	}
	
	@Override
	public void taskFinish(String flag, String jsonString) {
		
		try {
			
			// Parses the load response into con. On opflag true, it hides the loading dialog,
			// shows the content and fills the fields.
			if(flag.equalsIgnoreCase("getCheckResult_success")){
				Gson gson = new Gson();
				con = gson.fromJson(jsonString, CheckResult.class);
				//判断数据
				if(con.getOpflag()){
					dialog.dismiss();
					scrollView.setVisibility(View.VISIBLE);
					updateUI();
				}else{
					dialog.dismiss();
				}		
			}
			
			// On opflag true, shows the server message and closes both this screen and
			// DeliveryRecordActivity through its static activity reference. A response that is not
			// JSON or lacks a key also closes this screen.
			if(flag.equalsIgnoreCase("postCheckResult_success")){
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
						if(jsonObject.getBoolean("opflag")){
						CustomToast.show(this, jsonObject.getString("opmessage"));
						this.finish();
						DeliveryRecordActivity.activity.finish();
					}
				} catch (Exception e) {
					this.finish();
					e.printStackTrace();
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			dialog.dismiss();
			CustomToast.show(this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
		
	}

	/**
	 * 根据后台返回的数据更新UI
	 */
	private void updateUI() {

			order_numberText.setText(con.getOrderinfo().getOrdernumber());
			contract_numberText.setText(con.getOrderinfo().getContractnumber());	
			
			buyersText.setText("买方:"+con.getOrderinfo().getBuytradername());//买方
			sellerText.setText("卖方:"+con.getOrderinfo().getSelltradername());//卖方
			
			varietyText.setText("品种:"+con.getOrderinfo().getGoodsclassifyname());//品种
			see_crop_indexText.setText("查看"+con.getOrderinfo().getGoodsclassifyname()+"指标");
			
			order_typeText.setText("价格类型:"+con.getOrderinfo().getOrderpricetypename());//价格类型
			unit_priceText.setText("单价:"+con.getOrderinfo().getOrderprice()+"元/吨");//单价
			
			order_quantityText.setText("交易量:"+con.getOrderinfo().getOrderamount()+"吨");//交易量
			totalText.setText("总价:"+con.getOrderinfo().getOrdertotalamount()+"元");//总价
			
			quality_acceptanceText.setText("质量验收:"+con.getOrderinfo().getQualitychecktypename());//质量验收
			is_goodText.setText("是否为优质品:"+con.getOrderinfo().getIsbestgoodsname());//是否为优质品

			apply_settlement_amountText.setText(con.getDeliveryinfo().getApplydeliveryamount());							//预计申请结算量
			actual_settlement_amount_edit.setText(con.getDeliveryinfo().getApplydeliveryamount());           //实际交收量
			//结算总金额
			totalText2.setText(con.getDeliveryinfo().getPayamount());
			totalText2.setEnabled(false);

			delivery_unit_priceText.setText(con.getDeliveryinfo().getApplydeliveryprice());//申请交收单价
			actual_delivery_unit_price_edit.setText(con.getDeliveryinfo().getApplydeliveryprice());//实际申请交收单价

			seller_phone_numberText.setText(con.getDeliveryinfo().getApplyoperatename() + "(" + con.getDeliveryinfo().getApplyoperatemobile() + ")");//卖方电话
			// The click listener is attached only once con is loaded, so the dial action always
			// has a mobile number to read.
			seller_phone_numberText.setOnClickListener(this);

			is_lastText.setText(con.getDeliveryinfo().getIslastdeliveryname());//是否尾款交收
		
	}

	@Override
	public void taskError(String flag, String customString) {
		// Any failed request, whether load or submit, only hides the loading dialog; no message is
		// shown.
		dialog.dismiss();
	}
	
	
	@Override
	public CropParams getCropParams() {
		return mCropParams;
	}
	
	@Override
	public void onPhotoCropped(Uri uri) {
		// Decodes the cropped image from mCropParams.uri and uploads only if decoding succeeds.
		// The preview shows the local file until the server path replaces it.
		Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
		if(bitmap != null){
			String path = FilePathUtil.getPath(this, uri);
			Glide.with(this).load(path).into(postCheckResultImage);
			dialog.show();
			postHeadImageToServer(path,bitmap);
		}
	}
	
	private void postHeadImageToServer(String imagePath, final Bitmap bitmap) {

		RequestParams params = new RequestParams();
		// Sends the file as the multipart field ElectronicContracts. The response is expected to
		// be JSON that maps to CDImage.
		params.addBodyParameter("ElectronicContracts", new File(imagePath));
		//上传文件到服务器
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, "https://www.trade-platform.example/UIController/upload.json?modelForder=AndroidAppCardID", params,
				new RequestCallBack<String>() {
			@Override
			public void onStart() {
				
			}

			@Override
			public void onLoading(long total, long current,boolean isUploading) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// 解析返回后的数据,同时更新图片
				try {
					// Parse errors, including an empty file list, are caught here and reported as
					// an upload failure. The dialog is hidden either way.
					handleHeadImageReturnData(responseInfo.result,bitmap);
				} catch (Exception e) {
					e.printStackTrace();
					CustomToast.show(Buyers_Check_Result_Activity.this, "上传失败,请稍后重试");
				}
				dialog.dismiss();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				dialog.dismiss();
				CustomToast.show(Buyers_Check_Result_Activity.this, "上传失败,请稍后重试");
			}
		});
	}


	/**
	 * 解析返回的凭证图片服务器地址并显示
	 * @param resultString 服务器返回的String
	 */
	private void handleHeadImageReturnData(String resultString,Bitmap bitmap) {
		
		Gson gson = new Gson();
		CDImage cdimage = gson.fromJson(resultString, CDImage.class);
		// Only the first uploaded file's path is used. Assigning it to contractPath is what lets
		// submission pass its last check.
		String headImageServerPath = cdimage.getOpfileupload().get(0).getFilepath();

		contractPath = headImageServerPath;
		Glide.with(this).load(contractPath).into(postCheckResultImage);
		// A bitmap is passed only from onPhotoCropped; the gallery and camera paths pass null, so
		// there is nothing to recycle for them.
		if(bitmap != null && !bitmap.isRecycled()){
			bitmap.recycle();
		}
		if(getCropParams() != null){
			CropHelper.clearCachedCropFile(getCropParams().uri);
		}
	}

	@Override
	public void onCropCancel() {}
	
	@Override
	public void onCropFailed(String message) {}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//多图选择的回掉
		if (requestCode == REQUEST_CODE) {
			if(resultCode == RESULT_OK){
				if(data != null){
					// Reads the image path from the cropImagePath extra and uploads it with no
					// bitmap.
					String path = data.getStringExtra("cropImagePath");
					dialog.show();
					postHeadImageToServer(path,null);
				}
			}
		}
		
		// 拍照的回调
		if (requestCode==CropHelper.REQUEST_CAMERA && resultCode==RESULT_OK) {
			dialog.show();
			// Copies the captured image at mCropParams.uri through BitmapUtil.creatFile and
			// uploads the resulting file's path.
			postHeadImageToServer(BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath(),null);
		}
	}
}
