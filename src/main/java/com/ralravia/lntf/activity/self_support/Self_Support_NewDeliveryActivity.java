/*
 * Runs a form that files a self-support delivery request for one order: it loads the order, lets
 * the user enter quantity and price, attach two images and submit. initViews reads the order id
 * from the intent and requests the order data. taskFinish receives that reply, picks CheckResult2
 * or CheckResult3 depending on whether the seller supplied a shipping date, and then requests
 * sailing dates for the order's port. When those arrive, updateUI or upDateUINoShip fills the
 * views and stores the values that commit later sends. Image uploads record their server path in
 * boxPicPath or waterPicPath according to postFlag, which is set when the user taps a post button.
 */
package com.ralravia.lntf.activity.self_support;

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
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.my.CornIndexActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.check_result.CheckResult2;
import com.ralravia.lntf.data.check_result.CheckResult3;
import com.ralravia.lntf.data.check_result.Levelattr;
import com.ralravia.lntf.data.new_delivery_return.PostNewDeliveryReturn;
import com.ralravia.lntf.data.new_immediate_order.SailingDate;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LinePayDialog;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 自助交收，新增交收页面
 */
public class Self_Support_NewDeliveryActivity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener {

    /**
     * Made visible in taskFinish only once the sailing dates have loaded successfully.
     */
    @Bind(R.id.context)
    ElasticScrollView scrollView; 

    @Bind(R.id.order_number)
    TextView order_numberText; // 交易编号

    @Bind(R.id.contract_number)
    TextView contract_numberText;// 合同号码
    @Bind(R.id.buyers)
    TextView buyersText; // 买家
    @Bind(R.id.seller)
    TextView sellerText; // 卖家
    @Bind(R.id.variety)
    TextView varietyText; // 品种
    @Bind(R.id.order_type)
    TextView order_typeText; // 订单类型

    @Bind(R.id.unit_price)
    TextView unit_priceText; // 交易单价

    @Bind(R.id.order_quantity)
    TextView order_quantityText; // 交易量

    @Bind(R.id.total)
    TextView totalText; // 总价
    
    @Bind(R.id.quality_acceptance)
    TextView quality_acceptanceText; // 质量验收

    @Bind(R.id.is_good)
    TextView is_goodText; // 是否优质品
    /**
     * Its text is set to "查看<goods>指标" by the update methods. Tapping it opens CornIndexActivity
     * with the reference and best indicator lists.
     */
    @Bind(R.id.see_crop_index)
    TextView see_crop_indexText;

    @Bind(R.id.port_text)
    TextView port_text;// 交货港口
    @Bind(R.id.port_layout)
    RelativeLayout port_layout;// 港口
    @Bind(R.id.ship_date_layout)
    LinearLayout ship_date_layout; // 选择船期页面
    @Bind(R.id.ship_date_text)
    TextView ship_date_text; // 选择船期
    @Bind(R.id.shipment_layout)
    LinearLayout shipment_layout; // 选好船期之后的页面

    @Bind(R.id.ship_number_edit)
    EditText ship_number_edit; // 运单编号

    @Bind(R.id.box_number_edit)
    EditText box_number_edit; // 箱单编号
    @Bind(R.id.packing_type_text)
    TextView packing_type_text; // 包装类型

	@Bind(R.id.actual_settlement_amount_edit)
	EditText contacts_nameText; // 本次交收量

	@Bind(R.id.price)
	TextView priceText; // 单价
    @Bind(R.id.province)
    TextView provinceText;// 省份
    @Bind(R.id.city)
    TextView cityText;// 地址
    
    @Bind(R.id.payment_price)
    TextView payment_priceText; // 付款总金额

    @Bind(R.id.apply_delivery)
    TextView apply_deliveryText; // 申请交收


    @Bind(R.id.is_last_layout)
    RelativeLayout isLastLayout; // 是否最后一次交收
    @Bind(R.id.isOrNo)
    ImageView isOrNoImage; // 显示是否最后一次交收的图片
    @Bind(R.id.payment_deposit_back)
    ImageView payment_deposit_back;// 返回按钮

    @Bind(R.id.buyer_shipment_text) // 卖家提供的船期...
    TextView buyer_shipment_text;

    /**
     * box_see and water_see open the uploaded image. handleHeadImageReturnData makes them visible
     * after an upload fills their slot.
     */
    @Bind(R.id.box_see)
    TextView box_see;
    @Bind(R.id.box_post)
    TextView box_post;
    @Bind(R.id.water_see)
    TextView water_see;
    @Bind(R.id.water_post)
    TextView water_post;
    @Bind(R.id.start_port)
    TextView start_port;// 始发港口
    @Bind(R.id.end_port)
    TextView end_port;// 目的港口
    @Bind(R.id.start_port_time)
    TextView start_port_time;// 预计离港时间
    @Bind(R.id.end_port_time)
    TextView end_port_time;// 预计到港时间
    @Bind(R.id.direct_flights)
    TextView direct_flights;// 中转/直飞
    
    
    /**
     * onActivityResult treats a RESULT_OK result with this request code as an album image whose
     * file path is in the cropImagePath extra.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Built once in initImageConfig from the app-wide builder with the path list, and handed to
     * ImageSelector.open.
     */
    private ImageConfig imageConfig;

    private LoadingDialog dialog; // 加载框
	private String orderId = ""; // 订单id

	/**
	 * String form of isOrNo that commit sends. The click handler always changes both together, so
	 * they must stay in step.
	 */
	private String isorNo = "1";// 1表示是 ，0表示不是 默认是1
	private Self_Support_NewDeliveryActivity activity;
	private boolean isOrNo = true; // 是否是最后一次交收默认为是
	/**
	 * Passed to ShipmentListActivity so it can mark the current choice, and updated from the
	 * returned index.
	 */
	private int shipPosition = -1;// 默认未选择船期
	/**
	 * Holds the id of the chosen sailing date. If no date was picked it stays "" and commit sends
	 * it as is.
	 */
	private String shipDateValue = ""; // 船期值 ，提交时使用
	private CheckResult3 checkResult3; // 卖家信息解析类，用在卖家不提供船期时
    private CheckResult2 checkResult2;//卖家信息解析类，用在卖家提供船期时
	private SailingDate saDate;
	/**
	 * Set in taskFinish. It decides which update method fills the form and whether submitting
	 * requires a chosen ship date.
	 */
	private boolean isHavaShip; // 判断卖家是否提供了船期
	private String packagingtype; // 包装方式
	private String packagingtypeintro; //包装方式
	private String port; // 港口
	private String portname; // 港口
    /**
     * The list handed to the image config builder through pathList.
     */
    public ArrayList<String> path = new ArrayList<String>();
    private String boxPicPath = ""; // 箱单路径
    private String waterPicPath = ""; // 水单路径
    /**
     * Holds "box_post" or "water_post". It is read only when an upload reply arrives, so the reply
     * lands in whichever slot was tapped last.
     */
    private String postFlag; // 上传标记
    private String orderprice; //单价
    private String orderamount; //交易量
    /**
     * Replaced with a fresh instance on each camera choice. Its uri is the capture target, the
     * image onPhotoCropped decodes, and the source of the camera-branch upload.
     */
    private CropParams mCropParams = new CropParams();
    private List<Levelattr> levelattr;//参考指标
    private List<Levelattr> zlbgddimensionbestattr;//最优指标
    private String goodsclassifyname;//商品名称
	/**
	 * 入口
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_support_new_delivery_activity);
		// Binding has to follow setContentView and precede initViews, because initViews uses the
		// bound fields at once.
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
        initImageConfig();
		// The dialog cannot be cancelled and stays up until the load chain in taskFinish succeeds
		// or one of its steps fails.
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.setCancelable(false);
		dialog.show();
		apply_deliveryText.setOnClickListener(this);
		isLastLayout.setOnClickListener(this);
		ship_date_layout.setOnClickListener(this);
		box_see.setOnClickListener(this);
		box_post.setOnClickListener(this);
        water_see.setOnClickListener(this);
        water_post.setOnClickListener(this);
		// Recomputes the payment total as quantity times price, formatted "#0.00" and passed
		// through StringTool.subZeroAndDot. For example, 12.5 times 1800 gives 22500, which
		// formats as "22500.00" before that call. The total is cleared when either input is empty
		// or zero.
		contacts_nameText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if(!contacts_nameText.getText().toString().trim().equals("")){
					if (!"".equals(priceText.getText().toString().trim())) {
						// parseOrZero turns text such as "." or "-" into 0, so that input clears
						// the total instead of throwing.
						if(parseOrZero(s.toString().trim())==0){
							payment_priceText.setText("");
						}else{
							if (s.toString().contains(".")) {
								// Allows at most three decimals. For "1.2345", indexOf(".") is 1
								// and length - 4 is 2, so the text is cut to "1.234". That setText
								// runs this watcher again, and the second pass computes the total
								// from the shortened text.
								if (s.toString().indexOf(".") < s.toString().length() - 4) {
									CustomToast.show(Self_Support_NewDeliveryActivity.this,"交收量最多三位小数");
									contacts_nameText.setText(s.subSequence(0, s .toString().indexOf(".") + 4));
									// setText moves the cursor to the start, so it is put back at
									// the end.
									contacts_nameText.setSelection(contacts_nameText.getText().length());
								} else {
									try {
										double dun = Double .parseDouble(contacts_nameText.getText().toString().trim());
										double price = Double.parseDouble(priceText.getText().toString().trim());
										DecimalFormat df = new DecimalFormat("#0.00");

										payment_priceText.setText(StringTool.subZeroAndDot(df.format(dun * price)));
									} catch (Exception e) {
										// If either field fails to parse, the quantity is cleared.
										// That setText re-enters the watcher with empty text,
										// which also clears the total.
										CustomToast.show(Self_Support_NewDeliveryActivity.this, "您输入的交收量有误，无法计算");
										payment_priceText.setText("");
										contacts_nameText.setText("");
									}
								}
							}else {
								try {
									double dun = Double .parseDouble(contacts_nameText.getText().toString().trim());
									double price = Double.parseDouble(priceText.getText().toString().trim());
									DecimalFormat df = new DecimalFormat("#0.00");
									payment_priceText.setText(StringTool.subZeroAndDot(df.format(dun * price)));
								} catch (Exception e) {
									CustomToast.show(Self_Support_NewDeliveryActivity.this, "您输入的交收量有误，无法计算");
									payment_priceText.setText("");
									contacts_nameText.setText("");
								}
							}

						}

					}
				}else{
					payment_priceText.setText("");
				}


			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Computes the same total when the price changes, but in afterTextChanged. The update
		// methods set priceText from the order price, so loading the order also fires this
		// watcher.
		priceText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if(!"".equals(s.toString().trim())){
					if (!"".equals(contacts_nameText.getText().toString().trim())) {
						if(Double.parseDouble(s.toString().trim())==0){
							payment_priceText.setText("");
						}else{
							if (s.toString().contains(".")) {
								// Allows at most two decimals. For "1800.555", indexOf(".") is 4
								// and length - 3 is 5, so the text is cut to "1800.55" and the
								// watcher runs again.
								if (s.toString().indexOf(".") < s.toString().length() - 3) {
									CustomToast.show(Self_Support_NewDeliveryActivity.this,"单价最多两位小数");
									priceText.setText(s.subSequence(0, s.toString().indexOf(".") + 3));
								} else {
									try {
										double dun = Double .parseDouble(contacts_nameText.getText().toString().trim());
										double price = Double.parseDouble(priceText.getText().toString().trim());
										DecimalFormat df = new DecimalFormat("#0.00");

										payment_priceText.setText(StringTool.subZeroAndDot(df.format(dun * price)));
									} catch (Exception e) {
										CustomToast.show(Self_Support_NewDeliveryActivity.this, "您输入的单价有误，无法计算");
										payment_priceText.setText("");
										priceText.setText("");
									}
								}
							}else {
								try {
									double dun = Double .parseDouble(contacts_nameText.getText().toString().trim());
									double price = Double.parseDouble(priceText.getText().toString().trim());
									DecimalFormat df = new DecimalFormat("#0.00");
									payment_priceText.setText(StringTool.subZeroAndDot(df.format(dun * price)));
								} catch (Exception e) {
									CustomToast.show(Self_Support_NewDeliveryActivity.this, "您输入的单价有误，无法计算");
									payment_priceText.setText("");
									priceText.setText("");
								}
							}

						}

					}
				}else{
					payment_priceText.setText("");
				}


			}

		});
		// 返回按钮点击逻辑
		payment_deposit_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The order id comes from the "myOrderid" extra. The request's reply arrives in taskFinish
		// under the flag getNewDelivery_success.
		orderId = getIntent().getStringExtra("myOrderid");
		Log.e("orderid", orderId);
		HttpHelper.getInstance(this);
		HttpHelper.getNewDelivery(orderId);
		// The lists and name it passes are filled only by updateUI or upDateUINoShip.
		see_crop_indexText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("list", (Serializable) levelattr);
				intent.putExtra("bestlist", (Serializable) zlbgddimensionbestattr);
				intent.putExtra("title", "查看" + goodsclassifyname + "指标");
				intent.setClass(Self_Support_NewDeliveryActivity.this, CornIndexActivity.class);
				startActivity(intent);
			}
		});
		// Kept for commit, which reads the signed-in user through
		// SharedPreferencesUtils.readOAuth.
		activity=this;
	}

	/**
	 * Dispatches on the view id. Each check is a separate if, so a view matches at most one
	 * branch.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.apply_delivery) { // 申请交收点击事件
			// A ship date is required only when the seller supplied one; "请选择" is the placeholder
			// text still shown when nothing was chosen.
			if (isHavaShip) {
				if (ship_date_text.getText().toString().trim().equalsIgnoreCase("请选择")) {
					CustomToast.show( Self_Support_NewDeliveryActivity.this, "请选择船期");
					return;
				}
			}
			if (contacts_nameText.getText().toString().trim().equals("")) {
				CustomToast.show( Self_Support_NewDeliveryActivity.this, "请输入本次交收量");
				return;
			}
			if ("".equals(priceText.getText().toString().trim())) {
				CustomToast.show( Self_Support_NewDeliveryActivity.this, "请输入单价");
				return;
			}
			// An empty total means the watchers could not compute one from the current inputs, so
			// submission is blocked.
			if ("".equals(payment_priceText.getText().toString().trim())) {
				CustomToast.show( Self_Support_NewDeliveryActivity.this, "请检查本次交收量和单价");
				return;
			}
			// For a last delivery, submission waits for the confirm item. Dismissing the dialog
			// sends nothing.
			if (isOrNo) {// 选择是
                new LinePayDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("您选择的是最后一次交收，本次交收后将不可新增交收")
                        .addSheetItem("确定", LinePayDialog.SheetItemColor.Blue,
                                new LinePayDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        commit();

                                    }
                                }).show();
				
			} else { // 提交
				commit();
			}

		}

		// Flips the image, the boolean and its string form together, because commit sends the
		// string.
		if (v.getId() == R.id.is_last_layout) {// 是否是最后一次交收
			if (isOrNo) {
				isOrNoImage.setImageResource(R.drawable.no); // 不是最后一次
				isOrNo = false;
				isorNo = "0";
			} else {
				isOrNoImage.setImageResource(R.drawable.is);
				isorNo = "1";
				isOrNo = true;
			}

		}

		// Does nothing until saDate has loaded. onActivityResult recognises the list's reply by
		// resultCode 5866 and reads the chosen index from it.
		if (v.getId() == R.id.ship_date_layout) {// 船期选择页面
			if (saDate != null) {
				Intent intent = new Intent(this, ShipmentListActivity.class);
				intent.putExtra("ShipmentList", saDate);
				intent.putExtra("start_activity",
						"Self_Support_NewDeliveryActivity");
				intent.putExtra("position", shipPosition);
				startActivityForResult(intent, 5866);
			}

		}

		if (v.getId() == R.id.box_see) {// 箱单查看页面
			Intent intent = new Intent();
			intent.putExtra("IMAGE_URL", boxPicPath);
			intent.putExtra("IMAGE_URL_ACTIVITY", "box_see");
			intent.setClass(Self_Support_NewDeliveryActivity.this,
					LogisticsImgActivity.class);
			startActivity(intent);

		}
		if (v.getId() == R.id.box_post) {
			showDiaLog("box_post");
			// The flag is set before the user makes any choice in the sheet, so the later upload
			// reply knows its slot.
			postFlag = "box_post";
		}

		if (v.getId() == R.id.water_see) {// 水单查看页面
			Intent intent = new Intent();
			intent.putExtra("IMAGE_URL", waterPicPath);
			intent.putExtra("IMAGE_URL_ACTIVITY", "water_see");
			intent.setClass(Self_Support_NewDeliveryActivity.this,
					LogisticsImgActivity.class);
			startActivity(intent);
		}
		if (v.getId() == R.id.water_post) {
			showDiaLog("water_post");
			postFlag = "water_post";
		}

	}

	/**
	 *
	 * <br>
	 * <b>功能：</b>申请交收<br>
	 * <b>用法：</b><br>
	 */
	private void commit() {
		// The button is disabled to stop a second submit. It is enabled again on a failed reply in
		// taskFinish and on a submit error in taskError.
		dialog.show();
		apply_deliveryText.setClickable(false);
		User user = SharedPreferencesUtils.readOAuth(activity);
		String traderid = user.getTraderuserinfo().getTraderid();
		String currentUserId = user.getTraderuserinfo().getTraderuserid();
		HttpHelper.getInstance(this);

		// Sends the trader and user ids from the stored login, the price and quantity as typed,
		// the last-delivery flag, and the port, ship date, image paths and packaging values stored
		// by the update methods.
		HttpHelper.selfSupportPostNewDelivery(orderId, traderid,
				currentUserId, StringTool.subZeroAndDot(priceText.getText().toString().trim()),
				StringTool.subZeroAndDot(contacts_nameText.getText().toString().trim()), isorNo, port, portname,
				shipDateValue, waterPicPath, boxPicPath,
				packagingtype,packagingtypeintro);
	}

    /**
     * The camera option writes to a fresh CropParams uri and returns with request code CropHelper.REQUEST_CAMERA. The
     * album option goes through ImageSelector with imageConfig.
     */
    private void showDiaLog(final String string) {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // A new CropParams gives each photo its own uri. The camera branch
                                // of onActivityResult later reads that same mCropParams.uri.
                                mCropParams = new CropParams();
                                Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ImageSelector.open(Self_Support_NewDeliveryActivity.this, imageConfig);
                            }
                        }).show();
    }

	/*
	 * 接受返回的json数据
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		// Handles three reply flags in sequence: load order, load sailing dates, then submit. Each
		// failure path dismisses the loading dialog and shows a toast.
		try {
			Gson gson = new Gson();
			
			if (flag.equalsIgnoreCase("getNewDelivery_success")) {
				try {
					JSONObject jb = new JSONObject(jsonString);
					// getString throws if the key is absent, which falls into the failure catch.
					// An empty value means the seller gave no ship date, so CheckResult3 is used;
					// otherwise CheckResult2. Both branches request sailing dates for the order's
					// port with 0.
					String shiping = jb.getString("zlBShipingDate");
					if (shiping.equals("")) { // 返回值为空，卖家没有提供船期
						checkResult3 = gson.fromJson(jsonString, CheckResult3.class);
						if (checkResult3.getOpflag()) {
							isHavaShip = false;
							HttpHelper.getInstance(this);
							HttpHelper.getSailingDates(checkResult3.getOrderinfo().getPort(), 0);
						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							CustomToast.show(this, "网络请求失败，请您稍后重试");
						}
					} else { // 卖家已经提供船期
						checkResult2 = gson.fromJson(jsonString,CheckResult2.class);
						if (checkResult2.getOpflag()) {
							isHavaShip = true;
							HttpHelper.getInstance(this);
							HttpHelper.getSailingDates(checkResult2.getOrderinfo().getPort(), 0);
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
			if (flag.equalsIgnoreCase("getSailingDates_success")) {
				try {
					// saDate is stored for the ship picker even if opflag is false, but the form
					// is filled and shown only when opflag is true.
					saDate = gson.fromJson(jsonString, SailingDate.class);
					Log.e("新增交收船期:", jsonString);
					if (saDate.getOpflag()) {
						dialog.dismiss();
						scrollView.setVisibility(View.VISIBLE);
						if (isHavaShip) {
							updateUI(); // 卖家提供了船期
						} else {
							upDateUINoShip(checkResult3);
						}
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(Self_Support_NewDeliveryActivity.this, "网络请求失败，请您稍后重试");
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(Self_Support_NewDeliveryActivity.this, "网络请求失败，请您稍后重试");
				}
			}

			// A successful submit closes the screen. A failed one, or a parse error, enables the
			// button again.
			if (flag.equals("selfSupportPostNewDelivery_success")) {
				try {
					if (dialog != null) {
						dialog.dismiss();
					}
					PostNewDeliveryReturn post = gson.fromJson(jsonString,
							PostNewDeliveryReturn.class);
					if (post.getOpflag()) {
						CustomToast.show(this, "申请交收成功");
						finish();
					} else {
						apply_deliveryText.setClickable(true);
						CustomToast.show(this, "申请交收失败");
					}
				} catch (Exception e) {
					apply_deliveryText.setClickable(true);
					CustomToast.show(this, "申请交收失败");
				}
			}

		} catch (Exception e) {
			// Catches anything the branches above let through, such as a null flag.
			e.printStackTrace();
			CustomToast.show(this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}
	/**
	 * 更新布局参数,不带船期
	 */
	private void upDateUINoShip(CheckResult3 checkResult3) {
		order_numberText.setText(checkResult3.getOrderinfo().getOrdernumber());
		contract_numberText.setText(checkResult3.getOrderinfo().getContractnumber());
		buyersText.setText("买方:" + checkResult3.getOrderinfo().getBuytradername());
		sellerText.setText("卖方:" + checkResult3.getOrderinfo().getSelltradername());
		varietyText.setText("品种:" + checkResult3.getOrderinfo().getGoodsclassifyname());
		see_crop_indexText.setText("查看" + checkResult3.getOrderinfo().getGoodsclassifyname() + "指标");
		order_typeText.setText("价格类型:" + checkResult3.getOrderinfo().getOrderpricetypename());
		unit_priceText.setText("单价:" + checkResult3.getOrderinfo().getOrderprice() + "元/吨");
		order_quantityText.setText("交易量:" + checkResult3.getOrderinfo().getOrderamount() + "吨");
		totalText.setText("总价:" + checkResult3.getOrderinfo().getOrdertotalamount() + "元");
		quality_acceptanceText.setText("质量验收:" + checkResult3.getOrderinfo().getQualitychecktypename());
		is_goodText.setText("是否为优质品:" + checkResult3.getOrderinfo().getIsbestgoodsname());
		priceText.setText(checkResult3.getOrderinfo().getOrderprice());
		cityText.setText(checkResult3.getOrderinfo().getDeliveryareaname()+"  "+checkResult3.getOrderinfo().getDeliveryaddress());
		port_text.setText(checkResult3.getOrderinfo().getPortname());
		packing_type_text.setText(checkResult3.getOrderinfo().getPackagingtypeintro());
		buyer_shipment_text.setVisibility(View.GONE);
		if("1".equals(checkResult3.getOrderinfo().getOrderpricetype())){
			port_layout.setVisibility(View.GONE);
		}
		ship_date_layout.setVisibility(View.GONE);
		orderprice=checkResult3.getOrderinfo().getOrderprice();
		orderamount=checkResult3.getOrderinfo().getOrderamount();
        levelattr = checkResult3.getOrderinfo().getLevelattr();
        zlbgddimensionbestattr = checkResult3.getZlbgddimensionbestattr();
        goodsclassifyname = checkResult3.getOrderinfo().getGoodsclassifyname();
		packagingtype=checkResult3.getOrderinfo().getPackagingtype();
		packagingtypeintro=checkResult3.getOrderinfo().getPackagingtypeintro();
		port=checkResult3.getOrderinfo().getPort();
		portname=checkResult3.getOrderinfo().getPortname();

	}

	/**
	 * 更新布局参数,带船期
	 */
	private void updateUI() {
		order_numberText.setText(checkResult2.getOrderinfo().getOrdernumber());
		contract_numberText.setText(checkResult2.getOrderinfo().getContractnumber());
		buyersText.setText("买方:" + checkResult2.getOrderinfo().getBuytradername());
		sellerText.setText("卖方:" + checkResult2.getOrderinfo().getSelltradername());
		varietyText.setText("品种:" + checkResult2.getOrderinfo().getGoodsclassifyname());
		see_crop_indexText.setText("查看" + checkResult2.getOrderinfo().getGoodsclassifyname() + "指标");
		order_typeText.setText("价格类型:" + checkResult2.getOrderinfo().getOrderpricetypename());
		unit_priceText.setText("单价:" + checkResult2.getOrderinfo().getOrderprice() + "元/吨");
		order_quantityText.setText("交易量:" + checkResult2.getOrderinfo().getOrderamount() + "吨");
		totalText.setText("总价:" + checkResult2.getOrderinfo().getOrdertotalamount() + "元");
		quality_acceptanceText.setText("质量验收:" + checkResult2.getOrderinfo().getQualitychecktypename());
		is_goodText.setText("是否为优质品:" + checkResult2.getOrderinfo().getIsbestgoodsname());
		priceText.setText(checkResult2.getOrderinfo().getOrderprice());
		cityText.setText(checkResult2.getOrderinfo().getDeliveryareaname()+"  "+checkResult2.getOrderinfo().getDeliveryaddress());
		port_text.setText(checkResult2.getOrderinfo().getPortname());
		packing_type_text.setText(checkResult2.getOrderinfo().getPackagingtypeintro());
		buyer_shipment_text.setText("船期:"+checkResult2.getZlBShipingDate().getStartport()+checkResult2.getZlBShipingDate().getEstimatedtimeleave()+" ---> "+checkResult2.getZlBShipingDate().getEndport()+checkResult2.getZlBShipingDate().getExtimatetimeofarrival()+"("+checkResult2.getZlBShipingDate().getType()+")");
		orderprice=checkResult2.getOrderinfo().getOrderprice();
		orderamount=checkResult2.getOrderinfo().getOrderamount();
        levelattr = checkResult2.getOrderinfo().getLevelattr();
        zlbgddimensionbestattr = checkResult2.getZlbgddimensionbestattr();
        goodsclassifyname = checkResult2.getOrderinfo().getGoodsclassifyname();
		packagingtype=checkResult2.getOrderinfo().getPackagingtype();
		packagingtypeintro=checkResult2.getOrderinfo().getPackagingtypeintro();
		port=checkResult2.getOrderinfo().getPort();
		portname=checkResult2.getOrderinfo().getPortname();
	}

	@Override
	public void taskError(String flag, String customString) {
		// Submit errors also re-enable the button; other errors close the loading dialog.
		if (flag.equals("selfSupportPostNewDelivery_error")) {
			apply_deliveryText.setClickable(true);
			dialog.dismiss();
			CustomToast.show(Self_Support_NewDeliveryActivity.this, "网络请求失败,请您稍后重试!");
		} else {
			if (dialog != null) {
				dialog.dismiss();
			}
			CustomToast.show(Self_Support_NewDeliveryActivity.this, "网络请求失败,请您稍后重试!");
		}
	}

	/**
	 * Returns the parsed value, or 0 when the text is not a number. For example "3.5" gives 3.5,
	 * while "abc" and "" give 0.
	 */
	private static double parseOrZero(String s) {
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
    private void initImageConfig() {
        imageConfig = Zlw_B_App.builder
                .pathList(path)
                .build();

    }


    @Override
    public CropParams getCropParams() {
        // handleHeadImageReturnData uses this to find the cached crop file to clear.
        return mCropParams;
    }

    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {

    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // Decodes the image at mCropParams.uri only to check that one exists. The file actually
        // uploaded comes from the uri that was passed in.
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(Self_Support_NewDeliveryActivity.this, mCropParams.uri);
        if (bitmap != null) {
            // 在这里进行图片上传操作
            String path = FilePathUtil.getPath(Self_Support_NewDeliveryActivity.this, uri);
            if (dialog != null) {
                dialog.show();
            }
            postHeadImageToServer(path, bitmap);
        }
    }


    /**
     * 向服务器上传图片
     *
     * @param path :图片路径
     */
    private void postHeadImageToServer(String path, final Bitmap bitmap) {
        // Sends the file as a multipart body part named "ElectronicContracts". The reply is
        // handled in the callback, which dismisses the loading dialog on both success and failure.
        RequestParams params = new RequestParams();
        params.addBodyParameter("ElectronicContracts", new File(path));
        final HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.upload-server.example/UIController/upload.json?modelForder=AndroidAppCardID", params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The dialog is dismissed after the reply is handled, whether or not
                        // parsing succeeds.
                        try {
                            handleHeadImageReturnData(responseInfo.result,bitmap);
                        } catch (Exception e) {
                            CustomToast.show(Self_Support_NewDeliveryActivity.this, "上传图片失败,请您稍后重试");
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(Self_Support_NewDeliveryActivity.this, "上传图片失败,请您稍后重试");
                    }
                }
        );
    }

    private void handleHeadImageReturnData(String responseInfo, Bitmap bitmap) {
        Gson gson = new Gson();
        // Takes the file path of the first upload entry. An empty or unexpected reply throws here,
        // and onSuccess catches it and shows the failure toast.
        CDImage cd = gson.fromJson(responseInfo, CDImage.class);
        // 成功后得到的地址
        String headImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        if (postFlag.equals("box_post")) {
            boxPicPath = headImageServerPath;
            Log.e("箱单号:", boxPicPath);
            box_see.setVisibility(View.VISIBLE);
        }

        if (postFlag.equals("water_post")) {
            waterPicPath = headImageServerPath;
            Log.e("水单号:", waterPicPath);
            water_see.setVisibility(View.VISIBLE);
        }
        // Only the photo-crop path passes a bitmap; the album and camera paths pass null, so there
        // is nothing to recycle for them.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The ship list reply is recognised by resultCode 5866, not by request code. The returned
		// index is used only if it lies inside the sailing date list.
		if (resultCode == 5866) {
			int index = data.getIntExtra("index", -1);
			if (index > -1 && index < saDate.getShipingdatelist().size()) {
				ship_date_text.setText(saDate.getShipingdatelist()
						.get(index).getEstimatedtimeleave()
						+ "---"
						+ saDate.getShipingdatelist().get(index)
						.getExtimatetimeofarrival());
				shipPosition = index;
				// The chosen date's id is what commit sends as the ship date.
				shipDateValue = saDate.getShipingdatelist().get(index).getId();
				shipment_layout.setVisibility(View.VISIBLE);
				// Shows the line1 and line2 views together with the shipment details.
				findViewById(R.id.line1).setVisibility(View.VISIBLE);
				findViewById(R.id.line2).setVisibility(View.VISIBLE);
				start_port.setText(saDate.getShipingdatelist().get(index)
						.getStartport()); // 启运港
				end_port.setText(saDate.getShipingdatelist().get(index).getEndport()); // 到达港
				start_port_time.setText(saDate.getShipingdatelist().get(index)
						.getEstimatedtimeleave()); // 预计离港时间
				end_port_time.setText(saDate.getShipingdatelist().get(index)
						.getExtimatetimeofarrival()); // 预计到港时间
				direct_flights.setText(saDate.getShipingdatelist().get(index)
						.getType()); // 直达/转运
			}
		}
        // Album pick: uploads the file at cropImagePath, with no bitmap to recycle.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("cropImagePath");
            if (dialog != null) {
                dialog.show();
            }
            postHeadImageToServer(path, null);
        }

        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (dialog != null) {
                dialog.show();
            }
            String path = FilePathUtil.getPath(Self_Support_NewDeliveryActivity.this, mCropParams.uri);
            // Camera capture: the file path is resolved from the capture uri, and the file that
            // BitmapUtil.creatFile returns for it is uploaded.
            postHeadImageToServer(BitmapUtil.creatFile(Self_Support_NewDeliveryActivity.this ,path).getPath(), null);
        }
	}
}
