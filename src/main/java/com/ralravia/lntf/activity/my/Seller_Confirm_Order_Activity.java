/*
 * Lets a seller confirm a buyer's order. On create it requests the order data through HttpHelper,
 * and taskFinish fills the labels from the parsed Seller_Confirm_Order (pc). The seller picks a
 * deposit payment timing in a bottom wheel dialog, which decides whether an amount must be
 * entered. Contract images come from the camera or the gallery and are uploaded one file per
 * request; the server paths that come back collect in allPicPaths, the list shown by the pager.
 * Submitting validates the inputs, joins those paths and posts the confirmation, whose result
 * comes back to taskFinish or taskError by flag string.
 */
package com.ralravia.lntf.activity.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.choice_photo.GlideLoader;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.ImagePagerAdapter;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.seller_confirm_order.Seller_Confirm_Order;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.PermissionUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives view clicks, HttpHelper results through taskFinish and taskError, and pager image taps
 * through location(int).
 */
public class Seller_Confirm_Order_Activity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener, ImagePagerAdapter.ImageViewClickInterface {
	@Bind(R.id.context)
	ElasticScrollView scrollView;

	@Bind(R.id.confirm_order_back)
	ImageView backImage;
	@Bind(R.id.dealer_name)    /*   交易商  */
	TextView dealerNameText;
	@Bind(R.id.contacts_name)    /*   联系人  */
	TextView contactsNameText;
	@Bind(R.id.contact_number)    /*    联系电话  */
	TextView contactNumberText;
	@Bind(R.id.price_type)    /*  价格类型  */
	TextView priceTypeText;
	@Bind(R.id.order_unit_price)    /*  订单单价  */
	TextView orderUnitPriceText;
	@Bind(R.id.transfer_place)    /*   交货地点  */
	TextView transferPlaceText;
	@Bind(R.id.buy_number)    /*   购买数量  */
	TextView buyNumberText;
	@Bind(R.id.quality_mode)    /*  质检方式  */
	TextView qualityModeText;
	@Bind(R.id.invoice_type)    /*  发票类型  */
	TextView invoiceTypeText;
	@Bind(R.id.order_total)    /*   订单合计  */
	TextView orderTotalText;
	/**
	 * Filled from the order memo in upDateUI and sent as the remarks argument of the confirmation.
	 */
	@Bind(R.id.payment_password)    /*  说明备注  */
	EditText remarksText;

	@Bind(R.id.pay_time_layout)   //支付时间
			RelativeLayout pay_time_layout;

	@Bind(R.id.pay_time_select_text)
	TextView pay_time_select_text;

	@Bind(R.id.line)
	View line;

	@Bind(R.id.payment_total_amount_layout)
			LinearLayout payment_total_amount_layout;

	/**
	 * Read, validated and sent only while payment_total_amount_layout is visible.
	 */
	@Bind(R.id.priceEdit)
	EditText priceEdit; /*  支付金额  */

	@Bind(R.id.confirm_contract_text)
	TextView confirmPayment;
	@Bind(R.id.contract_number2)
	EditText contractNumberText;   /*   合同编号  */
	@Bind(R.id.contract_image)
	CommodityDetailsViewPager contract_image_pager;  //电子合同图片
	@Bind(R.id.packing_method)
	TextView packingMethod;   //包装方式

	private LoadingDialog dialog;

	/**
	 * Replaced by the camera option in alert() so that each capture gets a new uri; onPhotoCropped
	 * and the camera branch of onActivityResult read the image back from this uri.
	 */
	private CropParams mCropParams = new CropParams();
	private ImageConfig imageConfig;
	private ImagePagerAdapter imaAdapter;
	/**
	 * Server paths of the uploaded contract images; the pager adapter holds this same list. The
	 * entry "nopic" stands in for an empty list so the pager still has one item to tap.
	 */
	private ArrayList<String> allPicPaths = new ArrayList<>();

	/**
	 * Set on imageConfig and matched in onActivityResult to recognise a gallery selection.
	 */
	public static final int REQUEST_CODE = 1000;
	/**
	 * Used for the camera permission check and matched again in onRequestPermissionsResult.
	 */
	private final int REQUEST_CODE_CAMERA = 100;

	private WheelView wheelView;//选择滚轮
	/**
	 * Index of the confirmed wheel item, used for both payTimeValues and pc's deposit pay point
	 * list. Index 0 requires an entered amount; any other index sends "0".
	 */
	private int payTimeIndex = 0;
	private AlertDialog alertDialog;

	private String orderId = "";
	private User user;
	private Seller_Confirm_Order pc;

	/**
	 * Handed to the image selector config through pathList and cleared before every gallery open.
	 */
	public ArrayList<String> path = new ArrayList<>();

	/**
	 * Set from each upload response; submit only requires it to be non-empty.
	 */
	private String contractPath = "";  //电子合同地址
	private int location = -1;  /*  位置*/
	/**
	 * 1 means uploads are appended, 2 means the upload replaces the image at location, and -1 (set
	 * on each pager tap) means neither yet.
	 */
	private int addOrReplace = -1;  //添加或者替换状态

	/**
	 * pic_size is the number of uploads in the current batch and pic_size_upload the number
	 * already finished. When the two are equal the loading dialog closes and both reset to 0.
	 */
	private int pic_size = 0;
	private int pic_size_upload = 0;

	/**
	 * Default wheel labels; upDateUI overwrites position i with the server's code name i so labels
	 * and pay points line up by index.
	 */
	private String[] payTimeValues={"履约保证金后支付","发起交收后支付"};  //支付的数组

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.seller_confirm_order_activity);
		ButterKnife.bind(this);

		initViews();
	}

	/**
	 * The loading dialog shown here stays up until taskFinish or taskError handles the data
	 * request.
	 */
	private void initViews() {
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();

		// The order id comes from the "myOrderid" intent extra, and the user record comes from
		// shared preferences; the user's pay scale is passed along with the data request.
		orderId = getIntent().getStringExtra("myOrderid");
		Log.e("orderid",orderId);

		user = SharedPreferencesUtils.readOAuth(this);

		HttpHelper.getInstance(this);
		// The response arrives in taskFinish under the flag "getPurchaseConfirmDatas_success";
		// only then is scrollView made visible and filled.
		HttpHelper.getPurchaseConfirmDatas(orderId, user.getTraderuserinfo().getPayscale(), "", "");
		Log.e("cale",user.getTraderuserinfo().getPayscale());

		backImage.setOnClickListener(this);
		confirmPayment.setOnClickListener(this);
		pay_time_layout.setOnClickListener(this);

		// Built once here; alert() later changes only its maximum size, to 9 for adding and 1 for
		// replacing.
		imageConfig = new ImageConfig.Builder(new GlideLoader())// 图片加载器
				// 顶部bar背景色
				.steepToolBarColor(Color.parseColor("#4C000000"))
				// toolbar 背景色
				.titleBgColor(getResources().getColor(R.color.title_background_theme_color))
				// 提交按钮字体色
				.titleSubmitTextColor(getResources().getColor(R.color.title_text_theme_color))
				// toolbar上Title色
				.titleTextColor(getResources().getColor(R.color.title_text_theme_color))
				// 多选最大数量
				.mutiSelectMaxSize(9)
				// # 已选择图片路径
				.pathList(path)
				// 文件路径
				.filePath("/Zlw_B/Pictures")
				// 不显示相机按钮
				.showCamera(false)
				// 请求码
				.requestCode(REQUEST_CODE)
				// 创建配置构造器
				.build();

		// The adapter shares allPicPaths, so every later edit to that list is followed by
		// notifyDataSetChanged.
		imaAdapter = new ImagePagerAdapter(allPicPaths, this, false);
		imaAdapter.setInterface1(this);
		contract_image_pager.setAdapter(imaAdapter);

		// Seeds the placeholder so the pager shows one tappable item before any upload.
		allPicPaths.add("nopic");
		imaAdapter.notifyDataSetChanged();
	}


	@Override
	public void onClick(View v) {
		// Back only finishes the activity; the checks below test other ids.
		if (v.getId() == R.id.confirm_order_back) {
			finish();
		}

		if(v.getId() == R.id.pay_time_layout){
			initRoller(payTimeValues, "");
		}else if (v.getId() == R.id.confirm_contract_text) {
			// While the label still shows this prompt, no timing has been confirmed in the wheel
			// dialog.
			if(pay_time_select_text.getText().toString().trim().equals("请选择")){
				CustomToast.show(Seller_Confirm_Order_Activity.this, "请您选择 定金缴纳时机");
			}else {
				//  是否显示金额
				if (payment_total_amount_layout.getVisibility() == View.VISIBLE) {

					// The amount is checked only when its layout is visible, which happens after
					// the wheel's item 0 is confirmed.
					String price = priceEdit.getText().toString().trim();

					if (price.equals("")) {
						CustomToast.show(Seller_Confirm_Order_Activity.this, "请您输入定金金额");
						return;
					}

					if (price.contains(".")) {
						// Limits the amount to two decimals: for "12.345" the dot is at 2 and
						// length-3 is 3, so 2 < 3 rejects it; for "12.34" 2 < 2 is false and it
						// passes.
						if (price.indexOf(".") < price.length() - 3) {
							CustomToast.show(Seller_Confirm_Order_Activity.this, "定金金额最多两位小数");
							return;
						}
					}

					if (!StringTool.twoDecimal(price)) {
						CustomToast.show(Seller_Confirm_Order_Activity.this, "请输入正确的定金金额");
						return;
					}

					// Catches amounts such as "0" or "0.00", which parse to 0.
					if(Double.parseDouble(price)==0){
						CustomToast.show(Seller_Confirm_Order_Activity.this, "定金金额不能为0");
						return;
					}
				}

				if("".equals(contractNumberText.getText().toString().trim())){
					CustomToast.show(Seller_Confirm_Order_Activity.this, "请输入合同编号");
				}else {
					// A non-empty contractPath means at least one upload response has been
					// handled.
					if (contractPath.equals(""))
						CustomToast.show(Seller_Confirm_Order_Activity.this, "请您上传电子版合同");
					else {
						// Drops the placeholder so the size counts only real images; if none are
						// left, the placeholder is put back so the pager keeps an item.
						allPicPaths.remove("nopic");

						if (allPicPaths.size() == 0) {
							CustomToast.show(Seller_Confirm_Order_Activity.this, "请您上传电子版合同");
							allPicPaths.add("nopic");
						} else {

							// Both branches build the same request; the only difference is the
							// null check before showing the dialog in the second one.
							if(payment_total_amount_layout.getVisibility()==View.GONE){
								dialog.show();

								StringBuilder sBuilder = new StringBuilder();
								// Joins the paths with a leading comma and then drops the first
								// character: ["a","b"] becomes ",a,b" and then "a,b". The size
								// check above guarantees at least one path.
								for (int i = 0; i < allPicPaths.size(); i++) {
									sBuilder.append("," + allPicPaths.get(i).toString().trim());
								}
								sBuilder.deleteCharAt(0);

								// The pay point code comes from pc's list at the confirmed wheel
								// index, so the order data must have loaded before submit. Index 0
								// sends the entered amount and other indexes send "0".
								if(payTimeIndex==0){
									String paypoint=pc.getDepositpaypointlist().get(0).getCodevalue();
									HttpHelper.getInstance(this);
									// The result is delivered to taskFinish as
									// "postConfirmOrder_success" or to taskError as
									// "postConfirmOrder_error".
									HttpHelper.postConfirmOrder(priceEdit.getText().toString().trim(), remarksText.getText().toString().trim(), "2", sBuilder.toString(), sBuilder.toString(), orderId,
											user.getTraderuserinfo().getTraderuserid(), paypoint, 1, "", "", null, contractNumberText.getText().toString().trim());
								}else if(payTimeIndex!=0){
									String paypoint=pc.getDepositpaypointlist().get(payTimeIndex).getCodevalue();
									HttpHelper.getInstance(this);
									HttpHelper.postConfirmOrder("0", remarksText.getText().toString().trim(), "2", sBuilder.toString(), sBuilder.toString(), orderId,
											user.getTraderuserinfo().getTraderuserid(), paypoint, 1, "", "", null, contractNumberText.getText().toString().trim());
								}
							}else{
								if (dialog != null)
									dialog.show();

								StringBuilder sBuilder = new StringBuilder();
								for (int i = 0; i < allPicPaths.size(); i++) {
									sBuilder.append("," + allPicPaths.get(i).toString().trim());
								}
								sBuilder.deleteCharAt(0);

								if(payTimeIndex==0){
									String paypoint=pc.getDepositpaypointlist().get(0).getCodevalue();
									HttpHelper.getInstance(this);
									HttpHelper.postConfirmOrder(priceEdit.getText().toString().trim(), remarksText.getText().toString().trim(), "2", sBuilder.toString(), sBuilder.toString(), orderId,
											user.getTraderuserinfo().getTraderuserid(), paypoint, 1, "", "", null, contractNumberText.getText().toString().trim());
								}else if(payTimeIndex!=0){
									String paypoint=pc.getDepositpaypointlist().get(payTimeIndex).getCodevalue();
									HttpHelper.getInstance(this);
									HttpHelper.postConfirmOrder("0", remarksText.getText().toString().trim(), "2", sBuilder.toString(), sBuilder.toString(), orderId,
											user.getTraderuserinfo().getTraderuserid(), paypoint, 1, "", "", null, contractNumberText.getText().toString().trim());
								}
							}

						}
					}
				}
			}
		}
	}

	@Override
	public CropParams getCropParams() {
		return mCropParams;
	}

	@Override
	public void onPhotoCropped(Uri uri_img) {
		// Decodes the cropped image only to check that it exists; the upload uses the path
		// resolved from uri_img, and the bitmap is recycled once the upload response is handled.
		Bitmap bitmap = CropHelper.decodeUriAsBitmap(Seller_Confirm_Order_Activity.this, mCropParams.uri);
		if (bitmap != null) {
			String path = FilePathUtil.getPath(this,uri_img);
			if (dialog != null)
				dialog.show();
			postHeadImageToServer(path, bitmap);
		}
	}

	@Override
	public void onCropFailed(String message) {

	}

	@Override
	public void onCropCancel() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Gallery result: the batch size is the number of selected files, each file is uploaded by
		// its own request, and the dialog closes when all of them have finished.
		if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {

			if (dialog != null)
				dialog.show();

			pic_size = data.getStringArrayListExtra("select_result").size();

			for (int i = 0; i < pic_size; i++) {
				postHeadImageToServer(data.getStringArrayListExtra("select_result").get(i), null);
			}
		}

		// CropHelper.REQUEST_CAMERA is the camera capture started in alert(). It yields one photo, so the batch size is
		// 1.
		if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {

			if (dialog != null)
				dialog.show();

			pic_size = 1;
			// The path resolved from the capture uri goes to BitmapUtil.creatFile, and the file it
			// returns is the one uploaded.
			String path = FilePathUtil.getPath(this, mCropParams.uri);
			File file = BitmapUtil.creatFile(this, path);
			postHeadImageToServer(file.getPath(),null);
		}
	}

	/**
	 * Sends one multipart POST carrying the file in the "ElectronicContracts" field. The callbacks
	 * run when the request completes, and bitmap is passed through so it can be recycled after a
	 * success.
	 */
	private void postHeadImageToServer(String imagePath, final Bitmap bitmap) {

		RequestParams params = new RequestParams();

		File file = new File(imagePath);

		params.addBodyParameter("ElectronicContracts", file);
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, "https://www.upload-host.example/UIController/upload.json?modelForder=AndroidAppCardID", params, new RequestCallBack<String>() {

			@Override
			public void onStart() {

			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// A response that cannot be parsed into an image path is shown as a failed upload,
				// but it still counts toward the batch below.
				try {
					handleHeadImageReturnData(responseInfo.result, bitmap);
				} catch (Exception e) {
					CustomToast.show(Seller_Confirm_Order_Activity.this, "上传图片失败,请您稍后重试");
				}

				// Both success and failure increment the counter, so the dialog still closes when
				// some uploads fail: with 3 selected, 2 successes and 1 failure bring the count to
				// 3 and dismiss it.
				pic_size_upload++;

				if (pic_size_upload == pic_size) {
					pic_size = 0;
					pic_size_upload = 0;

					if (dialog != null)
						dialog.dismiss();
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				pic_size_upload++;

				if (pic_size_upload == pic_size) {
					pic_size = 0;
					pic_size_upload = 0;

					if (dialog != null)
						dialog.dismiss();
				}

				CustomToast.show(Seller_Confirm_Order_Activity.this, "上传图片失败,请您稍后重试");
			}
		});
	}

	/**
	 * Takes the file path of the first opfileupload entry in the response and merges it into
	 * allPicPaths according to addOrReplace.
	 */
	private void handleHeadImageReturnData(final String result, final Bitmap bitmap) {
		Gson gson = new Gson();
		CDImage cd;
		cd = gson.fromJson(result, CDImage.class);

		String headImageServerPath = cd.getOpfileupload().get(0).getFilepath();

		contractPath = headImageServerPath;

		// With 1, several gallery results are appended in the order their responses arrive; with
		// 2, the slot at the last tapped pager position is swapped for the new path.
		if (addOrReplace == 1) {
			allPicPaths.add(headImageServerPath);
		} else if (addOrReplace == 2) {
			allPicPaths.remove(location);
			allPicPaths.add(location, headImageServerPath);
		}

		// The placeholder is dropped once a real path is present.
		allPicPaths.remove("nopic");
		imaAdapter.notifyDataSetChanged();

		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}

		// Removes the cached crop file for the current crop uri.
		if (getCropParams() != null) {
			CropHelper.clearCachedCropFile(getCropParams().uri);
		}

	}

	@Override
	public void taskError(String flag, String customString) {
		// Shows the error for a failed confirmation, or for any error that arrives while the order
		// data has not loaded yet; other errors after loading are ignored.
		if (flag.equalsIgnoreCase("postConfirmOrder_error") || pc == null) {
			if (dialog != null)
				dialog.dismiss();
			CustomToast.show(this, "网络请求失败，请您稍后重试");
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Handles both request results by flag, and any exception thrown while parsing or
			// filling the views falls through to the generic toast below.
			if (flag.equals("getPurchaseConfirmDatas_success")) {
				Gson gson = new Gson();
				pc = gson.fromJson(jsonString, Seller_Confirm_Order.class);
				// 请求成功
				if (pc.getOpflag()) {
					if (dialog != null)
						dialog.dismiss();

					scrollView.setVisibility(View.VISIBLE);
					upDateUI(pc);
				} else {
					if (dialog != null)
						dialog.dismiss();
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}
			if (flag.equalsIgnoreCase("postConfirmOrder_success")) {
				try {
					// A confirmation with opflag true closes the screen; false, or a body that
					// cannot be parsed, only dismisses the dialog.
					if (new JSONObject(jsonString).getBoolean("opflag")) {
						if (dialog != null)
							dialog.dismiss();
						CustomToast.show(this, "操作成功");
						finish();
					} else {
						if (dialog != null)
							dialog.dismiss();
						CustomToast.show(this, "网络请求失败，请您稍后重试");
					}
				} catch (JSONException e) {
					if (dialog != null)
						dialog.dismiss();
				}
			}


		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}

	}

	/**
	 * Copies the order's detail fields into the labels and adds the unit suffixes shown in the
	 * text, for example price + "元/吨".
	 */
	private void upDateUI(Seller_Confirm_Order pc) {

		Log.e("upDateUI",new Gson().toJson(pc));

		packingMethod.setText(pc.getGdandorderinfodto().getPackagingtypeintro());

		dealerNameText.setText(pc.getGdandorderinfodto().getBuytradername());
		contactsNameText.setText(pc.getGdandorderinfodto().getBuycontact());
		contactNumberText.setText(pc.getGdandorderinfodto().getBuycontactphone());
		priceTypeText.setText(pc.getGdandorderinfodto().getOrderpricetypename());
		orderUnitPriceText.setText(pc.getGdandorderinfodto().getOrderprice() + "元/吨");
		transferPlaceText.setText(pc.getGdandorderinfodto().getDeliveryareacode()+"  "+pc.getGdandorderinfodto().getDeliveryaddress());
		buyNumberText.setText(pc.getGdandorderinfodto().getOrderamount() + "吨");
		qualityModeText.setText(pc.getGdandorderinfodto().getQualitychecktype());
		invoiceTypeText.setText(pc.getGdandorderinfodto().getInvoicetype());
		orderTotalText.setText(pc.getGdandorderinfodto().getOrdertotalamount() + "元");
		remarksText.setText(pc.getGdandorderinfodto().getOrdermemo());

		// Writes each server code name over the matching wheel label, so wheel item i maps to pay
		// point i when the order is submitted.
		for(int i=0;i<pc.getDepositpaypointlist().size();i++){
			payTimeValues[i]=pc.getDepositpaypointlist().get(i).getCodename();
		}

	}

	/************************** 初始化滚动条 设置参数 ***********************************/
	private void initRoller(final String[] data, String flag) {

		// Builds the wheel from the pop_menu layout and shows it as a full-width dialog anchored
		// to the bottom of the screen.
		View outerView = LayoutInflater.from(this).inflate(
				R.layout.pop_menu, null);

		wheelView = (WheelView) outerView
				.findViewById(R.id.timeWheel);

		wheelView.setAdapter(new StrericWheelAdapter(data));
		// Every time the dialog opens, the wheel starts at the first item rather than at the last
		// choice.
		wheelView.setCurrentItem(0);
		wheelView.setCyclic(false);
		wheelView.setInterpolator(new AnticipateOvershootInterpolator());

		outerView.findViewById(R.id.btnCancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (alertDialog != null && alertDialog.isShowing()) {
							alertDialog.dismiss();
						}
					}
				});
		outerView.findViewById(R.id.btnConfirm).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (alertDialog != null && alertDialog.isShowing()) {
							alertDialog.dismiss();
							// 执行显示逻辑

								payTimeIndex = wheelView.getCurrentItem();
								// Item 0 shows the amount layout and its divider; any other item
								// hides both, which also skips the amount checks on submit.
								pay_time_select_text.setText(data[payTimeIndex]);
							if(wheelView.getCurrentItem()!=0){
								payment_total_amount_layout.setVisibility(View.GONE);
								line.setVisibility(View.GONE);
							}else{
								payment_total_amount_layout.setVisibility(View.VISIBLE);
								line.setVisibility(View.VISIBLE);
							}
						}

					}
				});
		// The dialog is shown first so that its window exists before its width, gravity and
		// content view are set.
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.show();
		// 将布局设置给Dialog
		WindowManager.LayoutParams p = alertDialog.getWindow()
				.getAttributes();
		// 宽度
		p.width = getWindowManager().getDefaultDisplay().getWidth();
		getWindowManager().getDefaultDisplay().getHeight();

		p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
		p.gravity = Gravity.BOTTOM;
		Window alertWindow = alertDialog.getWindow();
		alertWindow.setAttributes(p);
		alertWindow.setContentView(outerView);
		alertDialog.getWindow().setContentView(outerView);

	}


	// 点击合同图片
	@Override
	public void location(int position) {
		// Remembers the tapped pager position for replace and delete, and resets addOrReplace
		// until the seller picks an action in the sheet.
		location = position;
		addOrReplace = -1;
		newDiaLog();
	}

	private void newDiaLog() {
		ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder().setCancelable(true)
				.setCanceledOnTouchOutside(true);

		// View, replace and delete are offered only when real images exist; add is always offered.
		if (!allPicPaths.contains("nopic")) {
			actionSheetDialog.addSheetItem("查看合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {

				@Override
				public void onClick(int which) {
					Intent intentToZhiLiangContract = new Intent(Seller_Confirm_Order_Activity.this, ImmediateOrderViewPagerImgActivity.class);
					intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", allPicPaths);
					// The viewer opens at the pager's current page.
					intentToZhiLiangContract.putExtra("POSITION", contract_image_pager.getCurrentItem());
					intentToZhiLiangContract.putExtra("TITLE", "买方合同");
					intentToZhiLiangContract.putExtra("class", "Self_Support_Seller_Confirm_Order_Activity");
					startActivity(intentToZhiLiangContract);
				}
			}).addSheetItem("替换合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {

				@Override
				public void onClick(int which) {
					addOrReplace = 2;
					alert();
				}
			}).addSheetItem("删除合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {

				@Override
				public void onClick(int which) {
					// Deletes the image at the tapped position and puts the placeholder back if
					// the list becomes empty.
					allPicPaths.remove(location);
					if (allPicPaths.size() == 0) {
						allPicPaths.add("nopic");
					}
					imaAdapter.notifyDataSetChanged();
				}
			});
		}
		actionSheetDialog.addSheetItem("添加合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {

			@Override
			public void onClick(int which) {
				// Adding goes ahead only when the camera permission check passes; replacing skips
				// this check.
				if (new PermissionUtil().checkPermissionCAMERA(Seller_Confirm_Order_Activity.this,
						REQUEST_CODE_CAMERA)){
					addOrReplace = 1;
					alert();
				}
			}
		}).show();
	}

	private void alert() {

		// Offers the camera or the gallery; the choice's result comes back through
		// onActivityResult.
		MyAlertDialog myAlertDialog = new MyAlertDialog(Seller_Confirm_Order_Activity.this).builder()
				.setTitle("提示").setMsg("请选择").setView(null)
				.setNegativeButton("拍照", new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Fresh crop params give a new capture uri; onActivityResult reads the
						// photo back from that uri under request code CropHelper.REQUEST_CAMERA.
						mCropParams = new CropParams();
						Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
						startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
					}
				});
		myAlertDialog.setPositiveButton("相册", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Replacing swaps a single slot, so the gallery allows one image then, against 9
				// when adding.
				if (addOrReplace == 1) {
					imageConfig.setMaxSize(9);
				} else if (addOrReplace == 2) {
					imageConfig.setMaxSize(1);
				}

				path.clear();
				ImageSelector.open(Seller_Confirm_Order_Activity.this, imageConfig);
			}
		});

		myAlertDialog.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode){
			case REQUEST_CODE_CAMERA:
				// 拒绝授权时提示
				if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
					CustomToast.show(getContext(), "您已拒绝该权限，无法使用相机功能，请手动打开该权限");
				}
				break;
		}
	}
}
