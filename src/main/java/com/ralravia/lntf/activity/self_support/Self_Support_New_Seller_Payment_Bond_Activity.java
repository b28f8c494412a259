/*
 * Shows one order's deposit details from the server, and then takes the deposit by one of four
 * buttons: pay online through a bank page, upload a voucher photo for offline payment, or, for
 * members, report a payment already made online or offline. initViews starts the data request.
 * HttpHelper answers through taskFinish, which picks the handler by its flag string and fills the
 * screen through upDateUI or upDateUINoShip. Photos travel from the camera, the crop step or the
 * image selector into postPositiveImageToServer, and the returned file path feeds a second request
 * chosen by linePayMent. The order fields orderId, buybzjearnest and orderno are set before the
 * buttons need them.
 */
package com.ralravia.lntf.activity.self_support;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.my.B2BPayActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.my_fragment.PurchaseConfirm2;
import com.ralravia.lntf.data.my_fragment.PurchaseConfirm3;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.PermissionUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HttpHelper.TaskListener delivers every server reply to taskFinish or taskError, so all request
 * results come back through those two methods.
 */
public class Self_Support_New_Seller_Payment_Bond_Activity extends
		BasePhotoCropActivity implements View.OnClickListener,
		HttpHelper.TaskListener {
	/**
	 * Result code for a crop screen whose data carries a "cropImagePath" extra; onActivityResult
	 * uploads that path.
	 */
	public static final int REQUEST_CODE = 1000;
	@Bind(R.id.contract_pic) CommodityDetailsViewPager contractPicImage; // 合同查看
	@Bind(R.id.contract_pic_layout) ProportionRelativeLayout contractPicImageLayout;
	@Bind(R.id.contract_layout2) RelativeLayout contract_layout2;
	@Bind(R.id.webview) WebView webview; // 合同回显
	@Bind(R.id.dealer_name) TextView dealerNameText; // 代理公司
	@Bind(R.id.contacts_name)TextView contactsNameText; // 联系人
	@Bind(R.id.contact_number) TextView contactNumberText; // 联系电话
	@Bind(R.id.payment_deposit_back) ImageView backImageView; // 返回
	@Bind(R.id.price_type) TextView priceTypeText; // 价格类型
	@Bind(R.id.order_unit_price) TextView orderUnitPriceText;// 单价
	@Bind(R.id.transfer_place) TextView transferPlaceText;//过户地
	@Bind(R.id.buy_number) TextView buyNumberText;// 求购数量
	@Bind(R.id.quality_mode) TextView qualityModeText;// 质检方式
	@Bind(R.id.invoice_type) TextView invoiceTypeText;// 发票要求
	@Bind(R.id.packing_method)TextView packing_method;
	@Bind(R.id.port)TextView port;
	@Bind(R.id.port_layout)LinearLayout port_layout;
	@Bind(R.id.start_port)TextView start_port;
	@Bind(R.id.end_port)TextView end_port;
	@Bind(R.id.start_port_time)TextView start_port_time;
	@Bind(R.id.end_port_time)TextView end_port_time;
	@Bind(R.id.direct_flights)TextView direct_flights;
	@Bind(R.id.shipment_layout)LinearLayout shipment_layout;
	@Bind(R.id.line)View port_line;
	@Bind(R.id.order_total) TextView orderTotalText;// 订单总额
	@Bind(R.id.remarks) TextView remarksText;// 备注
	@Bind(R.id.price2) EditText priceText;// 金额

	@Bind(R.id.service_price_textview)TextView service_price_textview;
	@Bind(R.id.payment_password) EditText passwordEdit;// 支付密码
	@Bind(R.id.confirm_contract_text) TextView confirmPayment;// 确认支付
	@Bind(R.id.i_confirm_contract_text) TextView i_confirm_contract_text;
	@Bind(R.id.line_bottom_pay) TextView line_bottom_payText;// 线下支付
	@Bind(R.id.i_line_bottom_pay) TextView i_line_bottom_pay;
	@Bind(R.id.context) ElasticScrollView scrollView; // 最外层ScrollView

	/**
	 * Only one of these two is filled per load: the choice depends on whether the reply's
	 * shipingEntity is an empty string.
	 */
	private PurchaseConfirm2 purchaseConfirm2;
	private PurchaseConfirm3 purchaseConfirm3;

	/**
	 * Shown before each request or upload and dismissed in each reply branch of taskFinish, so a
	 * branch that skips dismiss leaves the spinner on screen.
	 */
	private LoadingDialog dialog;
	/**
	 * Set to the latest instance in onCreate and cleared when that instance is destroyed.
	 */
	public static Self_Support_New_Seller_Payment_Bond_Activity activity; //申明一个静态的activity
	private User user; // 用户信息类

	private String inputPassWord = ""; // 输入的密码
	private String orderno;//订单帖子号

	/** 订单id，id */
	private String orderId = "";
	/**
	 * Deposit amount from the server; the "already paid online" request sends this value, not the
	 * edited amount field.
	 */
	private String buybzjearnest;
	private String card1Path;
	/**
	 * Set by the offline buttons before the photo chooser opens: "noViplinePayMent" or
	 * "viplinePayMent" decides which request follows the upload.
	 */
	private String linePayMent = "";// 保证金拍照
	/**
	 * Request code for the camera permission; onRequestPermissionsResult matches it.
	 */
	private final int REQUEST_CODE_CAMERA = 100;
	/**
	 * Holds the uri that the camera writes to; it is replaced for every capture and kept across
	 * recreation by the save/restore pair.
	 */
	private CropParams mCropParams;//裁剪照类
	// 已选图片路径
	public ArrayList<String> path = new ArrayList<>();
	private ImagePagerAdapter imaAdapter; // 图片轮播适配器

	private ImageConfig imageConfig;

	/** The camera's target outlives a recreation while the camera is open. */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Paired with restoreCropParams in onCreate; without it a recreated activity would lose
		// the uri of the photo being taken.
		CropHelper.saveCropParams(outState, mCropParams);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restored before the layout is set, so a camera result that arrives after recreation can
		// still find its photo.
		mCropParams = CropHelper.restoreCropParams(savedInstanceState);
		setContentView(R.layout.self_support_new_seller_payment_bond_activity);
		activity = this;
		// Must follow setContentView, because the binder looks up every view in the inflated
		// layout and throws if one is missing.
		ButterKnife.bind(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		if (activity == this) {
			activity = null;
		}
		super.onDestroy();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		backImageView.setOnClickListener(this); // 返回点击事件
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		orderId = getIntent().getStringExtra("myOrderid");
		confirmPayment.setOnClickListener(this);// 确认支付
		i_confirm_contract_text.setOnClickListener(this);
		line_bottom_payText.setOnClickListener(this);// 线下付款
		i_line_bottom_pay.setOnClickListener(this);
		// The stored login supplies both the trader id and the pay scale sent with the order
		// request, and jumpBank reads the trader id again later.
		user = SharedPreferencesUtils.readOAuth(this);
		String traderid = user.getTraderuserinfo().getTraderid();
		HttpHelper.getInstance(this);
		// The last argument is the tag that begins the success flag taskFinish checks for this
		// request.
		HttpHelper.getPurchaseConfirmDatas(orderId,
				user.getTraderuserinfo().getPayscale(), traderid,
				"Purchase_Payment_DepositActivity");
		// Uses the application-wide builder, with this screen's path list as the selection list.
		imageConfig = Zlw_B_App.builder.pathList(path).build();
	}


	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.confirm_contract_text) {

			if (!priceText.getText().toString().trim().equals("")) {
				// "online" also rejects a zero amount; the other buttons accept zero.
				if (!decimal("online")) {
					return;
				}
				if (dialog != null) {
					dialog.show();
				}
				HttpHelper.getInstance(this);
				HttpHelper.Self_Support_New_Seller_Payment_Bond_Purchase_Payment_Deposit_OnlineBanking_Payment(orderId,
						priceText.getText().toString().trim());
			} else {
				CustomToast.show(this, "保证金金额不能为空");
			}
		}
		// 返回
		if (v.getId() == R.id.payment_deposit_back) {
			finish();
		}
		//线下付款
		if (v.getId() == R.id.line_bottom_pay) {// 线下付款
			// Only the non-member offline button checks the camera permission; the member button
			// below opens the same chooser without the check.
			if (!new PermissionUtil().checkPermissionCAMERA(this, REQUEST_CODE_CAMERA)) {
				return;//当前相机权限不可以拍照，会尝试去申请权限
			}

			if (!priceText.getText().toString().trim().equals("")) {
				if (!decimal("")) {
					return;
				}
				// Stored before the chooser opens, because the upload reply reads it later to pick
				// the follow-up request.
				linePayMent = "noViplinePayMent";// 卖方线下支付
				new ActionSheetDialog(this)
						.builder()
						.setCancelable(true)
						.setCanceledOnTouchOutside(true)
						.setTitle("请选择支付保证金凭证照片")
						.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										// A fresh CropParams per capture. The camera writes to its
										// uri, and the result for code CropHelper.REQUEST_CAMERA reads the photo back
										// from the same field.
										mCropParams = new CropParams();
										Intent intent = CropHelper
												.buildCaptureIntent(mCropParams.uri);
										// CropHelper.REQUEST_CAMERA is matched in onActivityResult as the camera result.
										startActivityForResult(intent,
												CropHelper.REQUEST_CAMERA);
									}
								})
						.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										ImageSelector.open(
												Self_Support_New_Seller_Payment_Bond_Activity.this,
												imageConfig);
									}
								}).show();
			} else {
				CustomToast.show(this, "保证金金额不能为空");
			}
		}
		if (v.getId() == R.id.i_line_bottom_pay) {
			if (!priceText.getText().toString().trim().equals("")) {
				if (!decimal("")) {
					return;
				}
				// Member offline payment: after the upload, handlePositiveImageReturnData takes
				// the else branch and calls the VIP offline request.
				linePayMent = "viplinePayMent";// 卖方线下支付
				new ActionSheetDialog(this)
						.builder()
						.setCancelable(true)
						.setCanceledOnTouchOutside(true)
						.setTitle("请选择支付保证金凭证照片")
						.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										mCropParams = new CropParams();
										Intent intent = CropHelper
												.buildCaptureIntent(mCropParams.uri);
										startActivityForResult(intent,
												CropHelper.REQUEST_CAMERA);
									}
								})
						.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										ImageSelector.open(
												Self_Support_New_Seller_Payment_Bond_Activity.this,
												imageConfig);
									}
								}).show();
			} else {
				CustomToast.show(this, "保证金金额不能为空");
			}
		}
		if (v.getId() == R.id.i_confirm_contract_text) {
			if (!priceText.getText().toString().trim().equals("")) {
				if (decimal("")) {
					if (dialog != null) {
						dialog.show();
					}
					HttpHelper.getInstance(this);
					// The amount field is only validated here; the request sends buybzjearnest
					// from the server, so an edited amount is not sent.
					HttpHelper.Self_Support_New_Seller_Payment_Bond_PaymentDepositI_AlreadyOn_Line_Payment(orderId,buybzjearnest);
				}
			} else {
				CustomToast.show(this, "保证金金额不能为空");
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The crop screen returns a file path that is uploaded as is, with no bitmap to recycle
		// afterwards.
		if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {// 裁剪照
			String path = data.getStringExtra("cropImagePath");
			if (dialog != null) {
				dialog.show();
			}
			postPositiveImageToServer(path, null);
		}
		if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {// 拍照
			// Without the capture params there is no uri to read the photo from, so the upload is
			// skipped and the user sees a retry message.
			if (mCropParams == null) {
				CustomToast.show(this, "上传失败,请稍后重试");
				return;
			}
			if (dialog != null) {
				dialog.show();
			}
			// Resolves the camera uri to a path and uploads the file that BitmapUtil.creatFile
			// returns for it.
			postPositiveImageToServer(BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath(), null);
		}
	}
	/**
	 * 获取裁剪参数
	 *
	 * @return 裁剪参数
	 */
	@Override
	public CropParams getCropParams() {
		return mCropParams;
	}
	/**
	 * 文件裁剪完毕回调
	 * @param uri 裁剪后图片路径
	 */
	@Override
	public void onPhotoCropped(Uri uri) {
		// The photo is decoded from the stored capture uri, but the uploaded path comes from the
		// uri argument; nothing is uploaded when decoding yields null.
		Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
		if (bitmap != null) {
			String path = FilePathUtil.getPath(this, uri);
			if (dialog != null) {
				dialog.show();
			}
			// The bitmap is passed along only so it can be recycled after the upload reply.
			postPositiveImageToServer(path, bitmap);
		}
	}
	/**
	 * 裁剪取消
	 */
	@Override
	public void onCropCancel() {

	}
	/**
	 * 裁剪失败
	 * @param message
	 */
	@Override
	public void onCropFailed(String message) {

	}

	/**
	 * Sends the image as one multipart field by POST. On success the dialog stays up, because the
	 * follow-up request's reply in taskFinish dismisses it; any exception while handling the
	 * reply, and any failure, dismisses it and shows a retry message.
	 */
	private void postPositiveImageToServer(String imagePath, final Bitmap bitmap) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("LegalRepresentative_CDImages", new File(imagePath));
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST,"https://upload.example/UIController/upload.json?modelForder=AndroidAppCardID",params, new RequestCallBack<String>() {

					@Override
					public void onStart() {

					}

					@Override
					public void onLoading(long total, long current,boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							handlePositiveImageReturnData(responseInfo.result, bitmap);
						} catch (Exception e) {
							if (dialog != null) {
								dialog.dismiss();
							}
							CustomToast.show(Self_Support_New_Seller_Payment_Bond_Activity.this, "上传失败,请稍后重试");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(Self_Support_New_Seller_Payment_Bond_Activity.this, "上传失败,请稍后重试");
					}
				});
	}

	/**
	 * Takes the server path of the first uploaded file; an empty list or an unparsable reply
	 * throws, and the catch in onSuccess turns that into a retry message.
	 */
	private void handlePositiveImageReturnData(String result, Bitmap bitmap) {
		Gson gson = new Gson();
		CDImage cd = gson.fromJson(result, CDImage.class);
		String positiveImageServerPath = cd.getOpfileupload().get(0).getFilepath();
		card1Path = positiveImageServerPath;
		// Any value other than "noViplinePayMent", in any letter case, takes the member branch.
		if (linePayMent.equalsIgnoreCase("noViplinePayMent")) {// 卖方线下支付
			HttpHelper.getInstance(this);
			HttpHelper.Self_Support_New_Seller_Payment_Bond_PostLinePayment(orderId,
					"/zlbAppOrderCenterInforController/saveOrderinfoByorderidfordj.json",
					true, card1Path, priceText.getText().toString().trim(),"Self_Support_New_Seller_Payment_Bond_Activity");
		} else {
			HttpHelper.getInstance(this);
			HttpHelper.Self_Support_New_Seller_Payment_Bond_PaymentDepositVipLine(orderId,
					card1Path, priceText.getText().toString().trim());
		}
		// Recycled only after both requests have read what they need, and only if it has not been
		// recycled already.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		// Removes the temporary file behind the capture uri once the upload has been handed on.
		if (getCropParams() != null) {
			CropHelper.clearCachedCropFile(getCropParams().uri);
		}
	}

	// 获取数据接口
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// 购方确认收支付
			if (flag
					.equals("Purchase_Payment_DepositActivitygetPurchaseConfirmDatas_success")) {
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					Gson gson = new Gson();
					// An empty shipingEntity means no shipping data, so the lighter
					// PurchaseConfirm3 model and the no-ship layout are used; a missing key throws
					// and ends in the inner catch.
					if (("").equals(jsonObject.getString("shipingEntity"))) {
						purchaseConfirm3 = gson.fromJson(jsonString,
								PurchaseConfirm3.class);
						if (purchaseConfirm3.getOpflag()) {

							if (dialog != null) {
								dialog.dismiss();
							}
							// The scroll view is made visible only after a successful load, so a
							// failed load keeps the content hidden.
							scrollView.setVisibility(View.VISIBLE);
							upDateUINoShip(purchaseConfirm3);
						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							CustomToast.show(this, "网络请求失败，请您稍后重试");
						}

					} else {
						purchaseConfirm2 = gson.fromJson(jsonString,
								PurchaseConfirm2.class);
						if (purchaseConfirm2.getOpflag()) {

							if (dialog != null) {
								dialog.dismiss();
							}
							scrollView.setVisibility(View.VISIBLE);
							upDateUI(purchaseConfirm2);
						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							CustomToast.show(this, "网络请求失败，请您稍后重试");

						}
					}
				} catch (Exception e) {
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}

			// 卖方线下支付
			if (flag
					.equalsIgnoreCase("Self_Support_New_Seller_Payment_Bond_ActivitypostLinePayment_success")) {
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					// The reply's opflag is read as a boolean here; a missing or non-boolean value
					// throws and reaches the catch below.
					if (jsonObject.getBoolean("opflag")) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
						finish();
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}
			// 买方已线上支付
			if (flag
					.equalsIgnoreCase("Self_Support_New_Seller_Payment_Bond_PaymentDepositI_AlreadyOn_Line_Payment_success")) {
				Log.e("买方支付保证金:", jsonString);
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					// optInt returns 0 when opflag is missing, so such a reply takes the failure
					// branch instead of throwing.
					if ((jsonObject.optInt("opflag") == 1)) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
						finish();
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}
			// 会员线下支付
			if (flag
					.equals("Self_Support_New_Seller_Payment_Bond_PaymentDepositVipLine_success")) {
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					if (jsonObject.getBoolean("opflag")) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
						finish();
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}
			// 保证金线上支付
			if (flag
					.equalsIgnoreCase("Self_Support_New_Seller_Payment_Bond_Purchase_Payment_Deposit_OnlineBanking_Payment_success")) {// 线上支付
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					// Success moves on to the bank page instead of closing the screen; the user
					// stays on this screen when they return.
					if (jsonObject.getInt("opflag") == 1) {
						if (dialog != null) {
							dialog.dismiss();
						}
						jumpBank();
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Opens the bank payment screen with the typed amount as PaymentRequestAmount and the fixed
	 * status code "o17"; orderno is added only when it is not empty.
	 */
	private void jumpBank() {
		Intent intent = new Intent(this, B2BPayActivity.class);
		intent.putExtra("orderid", orderId);
		intent.putExtra("orderstatus", "o17");
		intent.putExtra("traderid", user.getTraderuserinfo().getTraderid());
		intent.putExtra("PaymentRequestAmount", priceText.getText().toString().trim());
		if (!orderno.equals("")) {
			intent.putExtra("orderno", orderno);
		}
		startActivity(intent);

	}


	/**
	 * 获取接口后更新UI
	 */
	@SuppressWarnings("deprecation")
	private void upDateUI(PurchaseConfirm2 pc) {
		dealerNameText.setText(pc.getGdandorderinfodto().getBuytradername()); // 经销商名字
		contactsNameText.setText(pc.getGdandorderinfodto().getBuycontact()); // 联系人
		contactNumberText.setText(pc.getGdandorderinfodto().getBuycontactphone()); // 联系电话
		priceTypeText.setText(pc.getGdandorderinfodto().getOrderpricetypename());// 价格类型
		orderUnitPriceText.setText(pc.getGdandorderinfodto().getOrderprice()+ "元/吨");// 单价
		transferPlaceText.setText(pc.getGdandorderinfodto().getDeliveryareacode()+ "  "+ pc.getGdandorderinfodto().getDeliveryaddress());// 交货地址
		buyNumberText.setText(pc.getGdandorderinfodto().getOrderamount()+ "吨");// 订单数量
		qualityModeText.setText(pc.getGdandorderinfodto().getQualitychecktype());// 质检方式
		invoiceTypeText.setText(pc.getGdandorderinfodto().getInvoicetype());// 发票要求
		orderTotalText.setText(pc.getGdandorderinfodto().getOrdertotalamount()+ "元");// 订单总额
		remarksText.setText(pc.getGdandorderinfodto().getOrdermemo());// 备注
		// Prefills the editable amount with the server deposit; online payment and the offline
		// posts send whatever the field holds when the button is pressed.
		priceText.setText(pc.getGdandorderinfodto().getBuybzjearnest());//buybzjearnest
		service_price_textview.setText(pc.getGdandorderinfodto().getBuytraderrate());
		inputPassWord = passwordEdit.getText().toString().trim();
		if(pc.getGdandorderinfodto().getVipstauts().equals("0")){//不是会员
			confirmPayment.setText("确认支付");
			confirmPayment.setVisibility(View.VISIBLE);
			line_bottom_payText.setText("线下支付");
			line_bottom_payText.setVisibility(View.VISIBLE);
			i_confirm_contract_text.setVisibility(View.GONE);
			i_line_bottom_pay.setVisibility(View.GONE);
		}else {
			confirmPayment.setVisibility(View.GONE);
			line_bottom_payText.setVisibility(View.GONE);
			i_confirm_contract_text.setText("我已线上支付");
			i_confirm_contract_text.setVisibility(View.VISIBLE);
			i_line_bottom_pay.setText("我已线下支付");
			i_line_bottom_pay.setVisibility(View.VISIBLE);
		}

		packing_method.setText(pc.getGdandorderinfodto().getPackagingtypeintro());
		//港口信息
		if(pc.getGdandorderinfodto().getPortname()==null||"".equals(pc.getGdandorderinfodto().getPortname())){
			port_layout.setVisibility(View.GONE);
			port_line.setVisibility(View.GONE);
		}else{
			port.setText(pc.getGdandorderinfodto().getPortname());
		}

		// A null field does not equal "", so a shipment with any null field still shows its block,
		// filled with whatever the getters return.
		if("".equals(pc.getShipingentity().getStartport())&&"".equals(pc.getShipingentity().getEndport())&&
				"".equals(pc.getShipingentity().getEstimatedtimeleave())&&"".equals(pc.getShipingentity().getExtimatetimeofarrival())
				&&"".equals(pc.getShipingentity().getType())){
			shipment_layout.setVisibility(View.GONE);
		}else{
			start_port.setText(pc.getShipingentity().getStartport());
			end_port.setText(pc.getShipingentity().getEndport());
			start_port_time.setText(pc.getShipingentity().getEstimatedtimeleave());
			end_port_time.setText(pc.getShipingentity().getExtimatetimeofarrival());
			direct_flights.setText(pc.getShipingentity().getType());
		}

		// 需要的合同样式
		String contractType = pc.getGdandorderinfodto().getContracttmp();
		judgeContract(pc.getGdandorderinfodto().getContractpath(), contractType);
		// Stored last; the member "already paid online" button sends this value.
		buybzjearnest =pc.getGdandorderinfodto().getBuybzjearnest();
		orderno=pc.getOrderno();

	}

	/**
	 * Same filling as upDateUI for an order without shipping data, except that the port row, its
	 * divider and the shipment block are always hidden and the service rate is not set.
	 */
	private void upDateUINoShip(PurchaseConfirm3 pc) {
		Log.e("", "####getGdandorderinfodto  "+new Gson().toJson(pc.getGdandorderinfodto()));
		dealerNameText.setText(pc.getGdandorderinfodto().getBuytradername()); // 经销商名字
		contactsNameText.setText(pc.getGdandorderinfodto().getBuycontact()); // 联系人
		contactNumberText.setText(pc.getGdandorderinfodto().getBuycontactphone()); // 联系电话
		priceTypeText.setText(pc.getGdandorderinfodto().getOrderpricetypename());// 价格类型
		orderUnitPriceText.setText(pc.getGdandorderinfodto().getOrderprice()+ "元/吨");// 单价
		transferPlaceText.setText(pc.getGdandorderinfodto().getDeliveryareacode()+ "  "+ pc.getGdandorderinfodto().getDeliveryaddress());// 交货地址
		buyNumberText.setText(pc.getGdandorderinfodto().getOrderamount()+ "吨");// 订单数量
		qualityModeText.setText(pc.getGdandorderinfodto().getQualitychecktype());// 质检方式
		invoiceTypeText.setText(pc.getGdandorderinfodto().getInvoicetype());// 发票要求
		orderTotalText.setText(pc.getGdandorderinfodto().getOrdertotalamount()+ "元");// 订单总额
		remarksText.setText(pc.getGdandorderinfodto().getOrdermemo());// 备注
		priceText.setText(pc.getGdandorderinfodto().getBuybzjearnest());//buybzjearnest
		inputPassWord = passwordEdit.getText().toString().trim();
		if(pc.getGdandorderinfodto().getVipstauts().equals("0")){//不是会员
			confirmPayment.setText("确认支付");
			confirmPayment.setVisibility(View.VISIBLE);
			line_bottom_payText.setText("线下支付");
			line_bottom_payText.setVisibility(View.VISIBLE);
			i_confirm_contract_text.setVisibility(View.GONE);
			i_line_bottom_pay.setVisibility(View.GONE);
		}else {
			confirmPayment.setVisibility(View.GONE);
			line_bottom_payText.setVisibility(View.GONE);
			i_confirm_contract_text.setText("我已线上支付");
			i_confirm_contract_text.setVisibility(View.VISIBLE);
			i_line_bottom_pay.setText("我已线下支付");
			i_line_bottom_pay.setVisibility(View.VISIBLE);
		}
		packing_method.setText(pc.getGdandorderinfodto().getPackagingtypeintro());
		// 需要的合同样式
		String contractType = pc.getGdandorderinfodto().getContracttmp();
		judgeContract(pc.getGdandorderinfodto().getContractpath(), contractType);
		port_layout.setVisibility(View.GONE);
		port_line.setVisibility(View.GONE);
		shipment_layout.setVisibility(View.GONE);
		findViewById(R.id.line).setVisibility(View.GONE);
		buybzjearnest =pc.getGdandorderinfodto().getBuybzjearnest();
		orderno=pc.getOrderno();
	}

	/**
	 * Type "1" chooses by the path's ending: ".pdf" opens a PDF button, "doc" or "docx" hands off
	 * to ContractUtil.seeWord, and anything else is shown as comma-separated images in the pager.
	 * Type "0" treats the path as a link opened in PDFActivity. Other types change nothing.
	 */
	private void judgeContract(final String contractpath, String contractType) {
		// 需要的合同样式
		if (contractType.equals("1")) {// 合同为文件或图片
			if (contractpath.toLowerCase().endsWith(".pdf")) {
				contractPicImageLayout.setVisibility(View.GONE);
				contract_layout2.setVisibility(View.VISIBLE);
				// 跳转到pdf
				findViewById(R.id.pdf_imageview).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Self_Support_New_Seller_Payment_Bond_Activity.this,
										PDFActivity.class).putExtra("URL", contractpath));
							}
						});
			} else if (contractpath.toLowerCase().endsWith("doc")
					|| contractpath.toLowerCase().endsWith("docx")) {
				ContractUtil.seeWord(this, contractpath);
			} else { // 证明是图片
				contractPicImageLayout.setVisibility(View.VISIBLE);
				contract_layout2.setVisibility(View.GONE);
				//轮播图获取所有合同图片
				ArrayList<String> picArray = new ArrayList<String>();
				// For example "a.jpg,b.jpg" gives two pages; a path with no comma gives a single
				// page.
				picArray.addAll(Arrays.asList(contractpath.split(",")));
				imaAdapter = new ImagePagerAdapter(picArray);
				contractPicImage.setAdapter(imaAdapter);
				imaAdapter.notifyDataSetChanged();
			}
		}
		//链接
		if (contractType.equals("0")) {//加载链接
			contractPicImageLayout.setVisibility(View.GONE);
			contract_layout2.setVisibility(View.VISIBLE);
			// With an empty link the layout is shown but not clickable.
			if(contractpath != null && !contractpath.equals("")){
				contract_layout2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(Self_Support_New_Seller_Payment_Bond_Activity.this,
								PDFActivity.class).putExtra("URL", contractpath));
					}
				});
			}
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Only dismisses the spinner; the user gets no message and no retry is started.
		dialog.dismiss();
	}
	// 判断小数点后两位
	private boolean decimal(String flag) {
		// 金额输入必须合法性
		boolean b = priceText.getText().toString().trim().matches("^[-+]?[0-9]+(\\.[0-9]+)?$");
		if (!b) {
			CustomToast.show(this, "保证金数值输入错误");
			return false;
		}
		// 保证金小数点后最多两位
		if (priceText.getText().toString().trim().contains(".") &&
				priceText.getText().toString().trim().indexOf(".") < priceText.getText().toString().trim().length() - 2 - 1) {
			CustomToast.show(this, "保证金最多两位小数");
			return false;
		}
		// 线上付定金不能为0
		if ("online".equals(flag)
				&& Double.parseDouble(priceText.getText().toString().trim()) == 0) {
			CustomToast.show(this, "保证金不能为0");
			return false;
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions, @NonNull int[] grantResults) {
		// A granted camera permission does nothing further; the user must tap the offline button
		// again to open the chooser.
		switch (requestCode) {
			case REQUEST_CODE_CAMERA:
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				} else {
					CustomToast.show(this, "您已拒绝该权限，无法使用相机功能，请手动打开该权限");
				}
				break;
			default:
				break;
		}
	}

	// 轮播图适配器
	private class ImagePagerAdapter extends PagerAdapter {
		LayoutInflater inflater;
		ArrayList<String> images;

		ImagePagerAdapter(ArrayList<String> images) {
			this.images = images;
			inflater = getLayoutInflater();
		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is its own root view, as returned by instantiateItem.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// Inflated without attaching, then added to the pager by hand at index 0 and returned
			// as the page key.
			View viewLayout = inflater.inflate(R.layout.viewpager_item, view,false);
			ImageView imageView = (ImageView) viewLayout.findViewById(R.id.pager_image);
			Glide.with(Self_Support_New_Seller_Payment_Bond_Activity.this)
					.load(images.get(position))
					.placeholder(R.drawable.placeholder2)
					.error(R.drawable.placeholder2)
					.dontAnimate()
					.into(imageView);
			((ViewPager) view).addView(viewLayout, 0);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (images.size() > 0) {//进入轮播图页面
						Intent intent = new Intent(
								Self_Support_New_Seller_Payment_Bond_Activity.this,
								ImmediateOrderViewPagerImgActivity.class);
						intent.putStringArrayListExtra("IMG_URL",
								images);
						// Uses the pager's current item, not this page's position, as the starting
						// image for the viewer.
						intent.putExtra("POSITION", contractPicImage.getCurrentItem());
						intent.putExtra("TITLE", "合同");
						startActivity(intent);
					}
				}
			});
			return viewLayout;
		}
	}
}
