/*
 * Shows the seller's in-progress orders as a paged list with pull-to-refresh and load-more. Each
 * row has action buttons, and the server's button list for that order decides which buttons appear
 * and where they lead. getSalesOrder, refresh and backRefresh all send the same kind of request,
 * and taskFinish either appends the records it gets back or replaces the list with them. The
 * refresh_flag, isLoadMore and pageIndex fields decide which of these happens. clickIndex records
 * the tapped row, so that replies arriving later (finish, cancel, identity check) can find that
 * row again.
 */
package com.ralravia.lntf.fragment.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotConfirmOrderActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotDeliveryRecordActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotOrderPayActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.my.ConfirmSupplementAgreementActivity;
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.activity.my.NewDeliveryActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.my.OrderPaymentFlowingWaterActivity_New;
import com.ralravia.lntf.activity.my.PaySpareMoneyActivity;
import com.ralravia.lntf.activity.my.Purchase_Confirm_ContractActivity;
import com.ralravia.lntf.activity.my.Purchase_Payment_DepositActivity;
import com.ralravia.lntf.activity.my.Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.my.Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.my.SupplementAgreementActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_NewDeliveryActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_New_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.certificate.CertificateBean;
import com.ralravia.lntf.data.my_order.Buttonlist;
import com.ralravia.lntf.data.my_order.Order;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;
import com.ralravia.lntf.data.user.Traderuserinfo;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.WidgetController;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.RefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销售订单正在交易的Fragment
 */
public class OrderDoingFragment extends Fragment implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
	/**
	 * Stays hidden until the first successful load. The lifecycle callbacks read its visibility to
	 * tell whether the first page has already arrived.
	 */
	private RefreshView refreshView;
	private CommonAdapter<Records> adapter;
	private ListView listView;
	private LoadingDialog dialog;
	/**
	 * Holds the most recent parsed sales-order response and is replaced on every success reply.
	 */
	private Order order;
	// 不同交易阶段共用一个listview ， 分别请求数据
	private List<Records> list;

	/**
	 * The page number that the next getSalesOrder call will send. It starts at 1 and goes up by
	 * one with each request sent.
	 */
	private int pageIndex = 1;
	private ListViewOnScrollListener listener;
	private boolean isLoadDatas = true;

	private View view;

	/**
	 * When true, the next successful order reply replaces the list contents instead of appending
	 * to them; it is cleared once that reply is handled.
	 */
	private boolean refresh_flag = false;// 刷新标示

	private String TAG = "OrderDoingFragment";

	/**
	 * Static, so every instance of this fragment shares it. It is written on each row tap and read
	 * later by jump() and by the button-restore code in the finish handlers.
	 */
	public static int clickIndex = -1;// 记录下拉刷新之后回退点击位置

	private Bitmap noDataBitMap;// 判断无结果时显示的图片

	private List<Zlborderabcloglist> zlborderabcloglists;// 支付流水账单信息

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The inflated view is kept between calls, so recreating the view returns the same layout
		// without calling initViews again, and the loaded list survives.
		if (null != view) {
			isLoadDatas = true;
		} else {
			isLoadDatas = true;
			view = inflater.inflate(R.layout.sale_order_doing_fragment,
					container, false);
			initViews();
		}

		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		// isVisible() is checked before refreshView is read. refreshView not being VISIBLE means
		// no page has loaded yet, and the dialog check stops a second request from starting while
		// one is already loading.
		if (isVisibleToUser && isVisible() && refreshView.getVisibility() != View.VISIBLE
				&& (dialog == null || !dialog.isShowing())) {
			dialog = new LoadingDialog(getActivity(), "正在加载中...",
					R.anim.frame2);
			dialog.show();
			getSalesOrder();
			Log.e("setUserVisibleHint", "setUserVisibleHint");
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers the case where this page is already the visible one when the activity is created;
		// setUserVisibleHint alone would not trigger the first load in that case.
		if (getUserVisibleHint() && refreshView.getVisibility() != View.VISIBLE) {

			dialog = new LoadingDialog(getActivity(), "正在加载中...",
					R.anim.frame2);
			dialog.show();
			getSalesOrder();
		}
		super.onActivityCreated(savedInstanceState);
	}

	private void initViews() {
		refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
		refreshView.setRefresh(this);

		list = new ArrayList<>();
		listView = (ListView) view
				.findViewById(R.id.sales_order_complete_listview);

		// The adapter is built over the same list that taskFinish fills. Each row's listeners
		// capture that row's item and position when the row is bound.
		adapter = new CommonAdapter<Records>(getActivity(), list,
				R.layout.my_order_list_item2, "") {
			@Override
			public void convert(ViewHolder helper, final Records item,
								final int position) {
				helper.setText(R.id.settlement_land_textView, item.getDeliveryareacode());
				helper.setText(R.id.state_textView, item.getOrderstatusname());// 状态
				helper.setText(R.id.trading_time_textView, item.getOrderdate());// 交易时间
				helper.setText(R.id.order_number_textView, item.getOrdernumber());// 订单编号
				// gdmode "3" marks the entrepot (库) orders elsewhere in this class; only those
				// rows show the identifying label.
				if ("3".equals(item.getGdmode())) {
					helper.getView(R.id.identifying_textview).setVisibility(View.VISIBLE);
				} else {
					helper.getView(R.id.identifying_textview).setVisibility(View.GONE);
				}
				helper.setText(R.id.title_textView, item.getGdtitle());// 货源名称
				helper.setText(R.id.total_tonnage_textView,
						item.getOrderamount() + "吨");// 吨数
				helper.setText(R.id.total_payment_textView, "¥"
						+ item.getOrdertotalamount());// 总额
				helper.setText(R.id.confirmation_of_each_other_textView,
						item.getOrderstatusname());

				ImageView contentImage = helper.getView(R.id.imageView);
				Glide.with(getActivity()).load(item.getGdmainimagepath())
						.placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2)
						.dontAnimate().into(contentImage);

				// 是否有交收信息
				final TextView textView = helper
						.getView(R.id.delivery_data_textView);
				int deliverynum = item.getDeliverynum();
				// Colors only the count red. For 12 records the text is "有12条交收信息"; the span runs
				// from index 1 to ("12".length()+1)=3 and covers exactly "12".
				if (deliverynum == 0) {
					textView.setText("无交收信息");
				} else {
					textView.setText("有" + deliverynum + "条交收信息");
					// 将数字设置成红色

					SpannableStringBuilder ss = new SpannableStringBuilder(
							textView.getText().toString());
					ForegroundColorSpan span = new ForegroundColorSpan(
							Color.RED);
					ss.setSpan(span, 1, ("" + deliverynum).length() + 1,
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
					textView.setText(ss);
				}
				// 查看交收信息
				LinearLayout lLayout = (LinearLayout) helper
						.getView(R.id.content_layout);
				lLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// The row's own delivery text decides the target. With no delivery records
						// it opens the order detail page, passing "GONE" true for gdmode "3".
						// Otherwise it opens a delivery record page, the entrepot one for gdmode
						// "3", and passes the whole record plus an isSelfSupport flag for gdmode
						// "1".
						if (textView.getText().toString().equals("无交收信息")) {
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(),
									OrderDetailActivity.class);
							intent.putExtra("GONE", "3".equals(adapter
									.getItem(position).getGdmode().toString()));
							startActivity(intent);
						} else {
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							if (list.get(position).getGdmode()
									.equalsIgnoreCase("1")) {
								intent.putExtra("isSelfSupport", true);
							} else {
								intent.putExtra("isSelfSupport", false);
							}
							intent.putExtra("order", list.get(position));
							if("3".equals(list.get(position).getGdmode())) {
								// 库
								intent.setClass(getActivity(),
										EntrepotDeliveryRecordActivity.class);

							}else {
								// 非库
								intent.setClass(getActivity(),
										DeliveryRecordActivity.class);

							}

							startActivity(intent);
						}

						clickIndex = position;
					}
				});

				// 第一个按钮类型为"0"时显示操作按钮，否则显示状态文字
				TextView text = helper
						.getView(R.id.confirmation_of_each_other_textView);
				final TextView rightText = helper.getView(R.id.right_button);
				final TextView leftText = helper.getView(R.id.left_button);
				// Only the first button decides the layout: type "0" shows action buttons, any
				// other type shows its name as status text. An empty list shows only the status text.
				if (item.getButtonlist().size() != 0) {
					// The first button's buttonapptarget picks the layout. "6" shows fixed
					// supplement-agreement and finish labels. "1" shows the first button on the
					// right and, if a second one exists, its name on the left. Any other target
					// shows only the first button's name on the right.
					if (item.getButtonlist().get(0).getType().equals("0")) {
						text.setVisibility(View.GONE);
						switch (item.getButtonlist().get(0)
								.getButtonapptarget()) {
						case "6":
							leftText.setVisibility(View.VISIBLE);
							leftText.setText("补充协议");
							rightText.setVisibility(View.VISIBLE);
							rightText.setText("交易完成");
							break;
						case "1":
							if (item.getButtonlist().size() > 1) {
								leftText.setVisibility(View.VISIBLE);
								leftText.setText(item.getButtonlist().get(1)
										.getButtonname());
							} else {
								leftText.setVisibility(View.GONE);
							}

							rightText.setVisibility(View.VISIBLE);
						rightText.setText(item.getButtonlist().get(0)
								.getButtonname());

							break;
						default:
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText(item.getButtonlist().get(0)
									.getButtonname());
							break;
						}
					} else {
						text.setVisibility(View.VISIBLE);
						rightText.setVisibility(View.GONE);
						leftText.setVisibility(View.GONE);
						text.setText(item.getButtonlist().get(0).getButtonname());
					}
				} else {
					text.setVisibility(View.VISIBLE);
					rightText.setVisibility(View.GONE);
					leftText.setVisibility(View.GONE);
				}
				// 左边的按钮
				leftText.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Branches on the first button's target, not the second, so the left
						// button's meaning comes from the same code as the right. For example,
						// under "1" it cancels the order.
						String status = item.getButtonlist().get(0)
								.getButtonapptarget();

						switch (status) {
						case "6":
							// 买家补充协议
							Intent intent = new Intent();
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(),
									SupplementAgreementActivity.class);
							startActivity(intent);
							break;
						case "1":
							// 提交服务器，取消订单
							if (dialog != null) {
								dialog.show();
							}
							// The reply arrives in taskFinish under the "cacelOrder_success" flag,
							// which shows a toast and closes the host activity on success.
							HttpHelper.getInstance(OrderDoingFragment.this).cancelOrder(adapter.getItem(position).getOrderid().toString());
							break;
						default:
							break;
						}

						// 记录当前的点击position
						clickIndex = position;
					}
				});
				// 右边的按钮
				rightText.setOnClickListener(new View.OnClickListener() {
					// Created once per listener instance, so every click on this row's right
					// button reuses the same Intent.
					Intent intent = new Intent();

					@Override
					public void onClick(View arg0) {
						String status = item.getButtonlist().get(0)
								.getButtonapptarget();

						switch (status) {
						case "1":
							// 记录当前的点击position
							clickIndex = position;
							// 校验身份认证状态
							if (dialog != null) {
								dialog.show();
							}
							String  tradeid = "";
							// gdtype "1" checks the buyer trader, "2" the seller trader; any other
							// value sends an empty id.
							if ("1".equals(list.get(position).getGdtype())){
								tradeid = list.get(position).getBuytraderid();
							}else if ("2".equals(list.get(position).getGdtype())){
								tradeid = list.get(position).getSelltraderid();
							}
							// Passing TAG makes the reply flag TAG+"judgeIdentityState_success",
							// which taskFinish matches before calling jump().
							HttpHelper.getInstance(OrderDoingFragment.this).judgeIdentityState(TAG,tradeid);
							break;
						case "2":
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(),
									Purchase_Confirm_ContractActivity.class);
							startActivity(intent);

							// 记录当前的点击position
							clickIndex = position;
							break;
						case "3":
							// 进行自营/非自营判断
							if (list.get(position).getGdmode()
									.equalsIgnoreCase("1")) {
								intent.putExtra("myOrderid",
										adapter.getItem(position).getOrderid()
												.toString());
								intent.setClass(
										getActivity(),
										Self_Support_Seller_Payment_Bond_Activity.class);
								startActivity(intent);

								// 记录当前的点击position
								clickIndex = position;
								break;
							} else {
								// 非自营
								intent.putExtra("myOrderid",
										adapter.getItem(position).getOrderid()
												.toString());
								intent.setClass(getActivity(),
										Seller_Payment_Bond_Activity.class);
								startActivity(intent);

								// 记录当前的点击position
								clickIndex = position;

							}
							break;
						case "17":
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(),
									Self_Support_New_Seller_Payment_Bond_Activity.class);
							startActivity(intent);

							// 记录当前的点击position
							clickIndex = position;
							break;
						case "13":
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(
									getActivity(),
									Self_Support_Seller_Payment_Bond_Activity.class);
							startActivity(intent);

							// 记录当前的点击position
							clickIndex = position;
							break;
						case "4":
							// 买家支付定金
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(),
									Purchase_Payment_DepositActivity.class);
							startActivity(intent);

							// 记录当前的点击position
							clickIndex = position;
							break;
						case "5":
							// 卖家点击进行交货
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							// Only the delivery activity depends on gdmode; the order id extra is
							// the same for both targets.
							if (list.get(position).getGdmode()
									.equalsIgnoreCase("1")) {
								intent.setClass(
										getActivity(),
										Self_Support_NewDeliveryActivity.class);
							} else {
								intent.setClass(getActivity(),
										NewDeliveryActivity.class);
							}
							startActivity(intent);

							// 记录当前的点击position
							clickIndex = position;
							break;
						case "6":
						case "99":
							// 交易完成
							rightText.setClickable(false);
							if (dialog != null) {
								dialog.show();
							}

							// On success the host activity is finished. An opflag of false, or a
							// request error, shows a toast instead and leaves the page open.
							HttpHelper.getInstance(OrderDoingFragment.this)
									.postOrderFinish(adapter.getItem(position).getOrderid().toString());


							// 记录当前的点击position
							clickIndex = position;
							break;
						case "8":
							// 卖家确认补充协议
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(),
									ConfirmSupplementAgreementActivity.class);
							startActivity(intent);

							// 记录当前的点击position
							clickIndex = position;
							break;
						case "7":
						case "71":
							// 支付零头款
							intent.putExtra("myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(),
									PaySpareMoneyActivity.class);
							startActivity(intent);

							// 记录当前的点击position
							clickIndex = position;
							break;
						case "90":
						case "91":
							intent.setClass(getActivity(),
									EntrepotOrderPayActivity.class);
							intent.putExtra("id", adapter.getItem(position)
									.getOrderid().toString());
							// The pay page receives the target code itself, so one activity
							// handles both "90" and "91". It also gets price, amount, total and
							// contract path.
							intent.putExtra("code", item.getButtonlist().get(0)
									.getButtonapptarget());

							intent.putExtra("price", item.getOrderprice());
							intent.putExtra("num", item.getOrderamount());
							intent.putExtra("totalprice",
									item.getOrdertotalamount());
							intent.putExtra("entrepotpayimgurl",
									item.getContractpath());
							// "91" passes the buyer's contact details and "90" the seller's.
							if ("91".equals(item.getButtonlist().get(0)
									.getButtonapptarget())) {
								intent.putExtra("contact",
										item.getBuycontact());
								intent.putExtra("contactphone",
										item.getBuycontactphone());
							} else if ("90".equals(item.getButtonlist().get(0)
									.getButtonapptarget())) {
								intent.putExtra("contact",
										item.getSellcontact());
								intent.putExtra("contactphone",
										item.getSellcontactphone());
							}

							startActivity(intent);

							// 记录当前的点击position
							clickIndex = position;
							break;
						default:
							break;
						}
					}
				});

				// 查看交易凭证
				final TextView seeText = helper
						.getView(R.id.see_payment_voucher);
				// The voucher link depends on gdmode. For "3" it appears when the entrepot pay
				// image URL is non-empty. For "1" it appears when buybzjstatus is "1". For any
				// other mode it appears when djstatus is "1".
				if ("3".equals(item.getGdmode())) {
					// 库单有货款凭证时显示
					if (!"".equals(item.getEntrepotpayimgurl())) {
						seeText.setVisibility(View.VISIBLE);
						seeText.setText("查看货款凭证");
					} else {
						seeText.setVisibility(View.GONE);
					}
				} else {
					if (list.get(position).getGdmode()
							.equalsIgnoreCase("1")) {
						// 自营订单，买家是否支付保证金
						if (item.getBuybzjstatus().equals("1")) {
							seeText.setVisibility(View.VISIBLE);
							seeText.setText("查看保证金凭证");
						} else {
							seeText.setVisibility(View.GONE);
						}
					} else {
						// 非自营订单
						// 买家是否支付定金
						if (item.getDjstatus().equals("1")) {
							seeText.setVisibility(View.VISIBLE);
							seeText.setText("查看定金凭证");
						} else {
							seeText.setVisibility(View.GONE);
						}
					}
				}

				seeText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clickIndex = position;

						Intent intent = new Intent();
						// Picks the image in the same gdmode order as the label above, so the URL
						// sent always matches the voucher text shown.
						if ("3".equals(item.getGdmode())) {
							intent.putExtra("IMAGE_URL",
									item.getEntrepotpayimgurl());
						} else if ("1".equals(list.get(position).getGdmode())) {
							intent.putExtra("IMAGE_URL", item.getBuybzjimg());
						} else {
							intent.putExtra("IMAGE_URL", item.getDjimg());
						}
						intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
						intent.setClass(getActivity(),
								LogisticsImgActivity.class);
						startActivity(intent);
					}
				});

				/**
				 * 支付流水账单
				 */
				final TextView go_payment_text = helper.getView(R.id.payment_record_text);
				if (list != null && list.size() != 0) {
					// This local shadows the field of the same name, and the click below sends
					// this row's records.
					// The link stays hidden, as in OrderActivity's search rows and the other tabs.
					final List<Zlborderabcloglist> zlborderabcloglists = list.get(position).getZlborderabcloglist();
					if (zlborderabcloglists != null && zlborderabcloglists.size() != 0) {
						go_payment_text.setVisibility(View.GONE);
						// 支付流水
						go_payment_text.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								clickIndex = position;

								Intent intent = new Intent();
								Bundle bun = new Bundle();
								bun.putSerializable("order_water",
										(Serializable) zlborderabcloglists);
								intent.putExtras(bun);
								intent.setClass(getActivity(),
										OrderPaymentFlowingWaterActivity_New.class);
								startActivity(intent);
							}
						});
					} else {
						go_payment_text.setVisibility(View.GONE);
					}
				} else {
					go_payment_text.setVisibility(View.GONE);
				}

				// 查看合同
				TextView contract_text = helper.getView(R.id.contract_text);

				// An empty contract path hides the link. The listener is only attached when a path
				// exists.
				if ("".equals(item.getContractpath())) {
					contract_text.setVisibility(View.GONE);
				} else {
					contract_text.setVisibility(View.VISIBLE);
					contract_text
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									// 查看合同时候区分pdf、word和图片
									String contractpath = item
											.getContractpath();
									// Chooses the viewer from the path suffix, ignoring case.
									// ".pdf" opens PDFActivity, and a failure there shows a
									// network-failure toast. Paths ending in "doc" or "docx" go to
									// ContractUtil.seeWord. Any other path is treated as a
									// comma-separated list of images.
									if (contractpath.toLowerCase().endsWith(
											".pdf")) {// pdf
										try {
											startActivity(new Intent(
													getContext(),
													PDFActivity.class).putExtra(
													"URL", contractpath));
										} catch (Exception e) {
											e.printStackTrace();
											CustomToast.show(getContext(),
													"网络请求失败，请稍后重试");
										}
									} else if (contractpath.toLowerCase()
											.endsWith("doc")
											|| contractpath.toLowerCase()
													.endsWith("docx")) {// word
										ContractUtil.seeWord(getActivity(),
												contractpath);
									} else {// 图片
										// "a.jpg,b.jpg" becomes two image paths, and the pager
										// opens at the first one (POSITION 0).
										ArrayList<String> allPicPaths = new ArrayList<>();
										allPicPaths.addAll(Arrays
												.asList(contractpath
														.split(",")));

										Intent intentToZhiLiangContract = new Intent(
												getActivity(),
												ImmediateOrderViewPagerImgActivity.class);
										intentToZhiLiangContract
												.putStringArrayListExtra(
														"IMG_URL",
														allPicPaths);
										intentToZhiLiangContract.putExtra(
												"POSITION", 0);
										intentToZhiLiangContract.putExtra(
												"TITLE", "买方合同");
										intentToZhiLiangContract
												.putExtra("class",
														"Self_Support_Seller_Confirm_Order_Activity");
										startActivity(intentToZhiLiangContract);
									}
								}
							});

				}
			}
		};

		adapter.setContextWeight(listView);
		listView.setAdapter(adapter);
		// Scroll events drive paging: the listener calls loadMoreData on this fragment, and
		// taskFinish and taskError call loadMoreCompelete to release it.
		listener = new ListViewOnScrollListener(adapter, 0);
		listener.setLoadMoreListener(this);
		listView.setOnScrollListener(listener);
	}

	private void getSalesOrder() {
		try {
			// The trader id comes from MyFragment4's static field, and the user's roles and trader
			// type come from the stored OAuth record.
			if (MyFragment4.traderid != null) {
				Log.e("traderid", MyFragment4.traderid);
			}
			String areacode = "";
			Traderuserinfo traderuserinfo = SharedPreferencesUtils.readOAuth(
					getActivity()).getTraderuserinfo();
			// pageIndex++ sends the current page and then advances it. The first call sends page 1
			// with size 10 and leaves pageIndex at 2. The "OrderDoingFragment" tag matches the
			// prefix of the success flag that taskFinish checks.
			HttpHelper.getInstance(OrderDoingFragment.this).getSalesOrder(
					traderuserinfo.getIsadmin(),
					traderuserinfo.getIsfinance(),
					traderuserinfo.getIstrader(), MyFragment4.traderid,
					traderuserinfo.getTradertype(), areacode, "on",
					pageIndex++, 10, "OrderDoingFragment");

		} catch (Exception e) {
			// Any failure while reading the stored user or building the request is only printed,
			// so no request is sent and no callback follows.
			e.printStackTrace();
		}
	}

	@Override
	public void loadMoreData() {
		// A page is only requested when a loading dialog already exists. isLoadMore makes an empty
		// reply show a "no more data" toast instead of the empty-state image.
		if (dialog != null) {
			dialog.show();
			isLoadMore = true;
			getSalesOrder();
		}
	}

	/**
	 * Set by loadMoreData and cleared only by refresh() and backRefresh(), so it stays true after
	 * a load-more until the next refresh.
	 */
	private boolean isLoadMore = false;

	@Override
	public void taskFinish(String flag,final String jsonString) {
		Gson gson = new Gson();
		// The success branch runs only when the response's opflag is true. It dismisses the
		// dialog, shows the list, stops both refresh and load-more, and then merges the records.
		if (flag.equalsIgnoreCase("OrderDoingFragment_getSalesOrder_success")) {
			order = gson.fromJson(jsonString, Order.class);
			if (order.getOpflag()) {
				// 首次进入的标识修改
				isLoadDatas = false;
				if (dialog != null) {
					dialog.dismiss();
				}

				listView.setVisibility(View.VISIBLE);
				refreshView.setVisibility(View.VISIBLE);
				refreshView.stopRefresh();
				// 数据加载完成更新ui
				listener.loadMoreCompelete();
				List<Records> newslists = order.getData().getRecords();
				if (newslists != null && list != null) {
					if (newslists.size() != 0) {
						view.findViewById(R.id.no_data_image).setVisibility(View.GONE);
						// During a refresh the old rows are cleared just before the new ones are
						// added, so the list never shows both sets together.
						if (refresh_flag) {
							list.clear();
						}
						list.addAll(newslists);
						adapter.notifyDataSetChanged();
						if (refresh_flag) {
							refresh_flag = false;
						}
					} else {
						// 如果是首次进入加载，则显示无结果，如果是加载更多，则显示“加载完毕”信息
						if (isLoadMore) {
							CustomToast.show(getActivity(), "没有更多数据了");
						} else {
							if (refresh_flag) {
								list.clear();
							}
							list.addAll(newslists);
							adapter.notifyDataSetChanged();
							if (refresh_flag) {
								refresh_flag = false;
							}

							noDataBitMap = WidgetController.readBitMapFromLocal(
									getActivity(), R.drawable.information_none);
							ImageView noDataImage = (ImageView) view.findViewById(R.id.no_data_image);
							noDataImage.setVisibility(View.VISIBLE);
							noDataImage.setImageBitmap(noDataBitMap);

						}
					}
				} else {
					if (dialog != null) {
						dialog.dismiss();
					}
				}

			} else {
				if (dialog != null) {
					dialog.dismiss();
				}
				refreshView.stopRefresh();
				listener.loadMoreCompelete();
				refresh_flag = false;
				CustomToast.show(getActivity(), "请求最新数据失败");
			}
		}

		if (flag.equalsIgnoreCase("postOrderFinish_success")) {
			Log.e("返回值", jsonString);
			if (dialog != null) {
				dialog.dismiss();
			}

			JSONObject jsonObject = null;
			try {
				jsonObject = new JSONObject(jsonString);
				// optBoolean reads opflag; a true value ends the trade flow by closing the host
				// activity.
				if (jsonObject.optBoolean("opflag")) {
					CustomToast.show(getActivity(), "交易完成");
					getActivity().finish();
				} else {
					CustomToast.show(getActivity(), "当前交易市场正在进行系统维护！");
					adapter.getView(clickIndex, null, null)
							.findViewById(R.id.right_button)
							.setClickable(true);
					adapter.notifyDataSetChanged();
				}

			} catch (JSONException e) {
				// A reply that is not valid JSON also closes the host activity.
				getActivity().finish();
				e.printStackTrace();
			} catch (Exception e) {

				e.printStackTrace();
			}

		}

		if ("cacelOrder_success".equals(flag)) {
			if (dialog != null) {
				dialog.dismiss();
			}
			JSONObject json;
			try {
				json = new JSONObject(jsonString);
				// 如果取消成功的话，显示提示信息并退出当前页面
				if ("true".equals(json.optString("opflag"))) {
					CustomToast.show(getActivity(), "取消成功");
					getActivity().finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if ((TAG+"judgeIdentityState_success").equals(flag)){
			CertificateBean certificateBean = new Gson().fromJson(jsonString, CertificateBean.class);
			if (certificateBean.getOpflag()){
				// Certificate "2" goes straight to the confirm page. Any other value shows the
				// server's message, and "继续" still calls jump() while "取消" only closes the dialog.
				if (certificateBean.getCertificate()!=null&&"2".equals(
						certificateBean.getCertificate())
						){
					jump();
				}else {
					// This local dialog hides the loading-dialog field, which is why the dismiss
					// below uses this.dialog.
					MyAlertDialog dialog = new MyAlertDialog(getActivity())
							.builder().setTitle("温馨提示")
							.setMsg(certificateBean.getMessages())
							.setView(null)
							.setNegativeButton("取消", new View.OnClickListener() {

								@Override
								public void onClick(View v) {
								}
							});
					dialog.setPositiveButton("继续",
							new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									jump();
								}
							});
					dialog.show();
				}
			}else {
				CustomToast.show(getActivity(),certificateBean.getOpmessage());
			}
			if (this.dialog != null) {
				this.dialog.dismiss();
			}
		}
	}

	/**
	 * Opens the order-confirm page for the row at clickIndex. gdmode "1" selects the self-support
	 * page, "3" the entrepot page, and any other mode the regular seller page.
	 */
	private void jump() {
		Intent intent = new Intent();
		intent.putExtra("myOrderid",
				list.get(clickIndex).getOrderid());
		if ("1".equals(list.get(clickIndex).getGdmode())) {
			intent.setClass(getActivity(),
					Self_Support_Seller_Confirm_Order_Activity.class);
		} else if ("3".equals(list.get(clickIndex).getGdmode())){
			intent.setClass(getActivity(),
					EntrepotConfirmOrderActivity.class);
		}else {
			intent.setClass(getActivity(),
					Seller_Confirm_Order_Activity.class);
		}
		startActivity(intent);
	}

	@Override
	public void taskError(String flag, final String customString) {
		// 关闭网络请求弹出的对话框
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if ("getSalesOrder_error".equals(flag)) {
			refreshView.stopRefresh();
			listener.loadMoreCompelete();
			// A failed refresh leaves the page as it was; a failed page is asked for again.
			if (refresh_flag) {
				refresh_flag = false;
			} else {
				// pageIndex was advanced when the request was sent, so stepping it back makes the
				// next load-more ask for the same page again.
				pageIndex--;
			}
		}

		if ("postOrderFinish_error".equals(flag)) {
			try {
				CustomToast.show(getActivity(), "网络请求失败，请稍后重试");
				// getView is called with a null convertView and parent, and notifyDataSetChanged
				// then rebinds the visible rows.
				adapter.getView(clickIndex, null, null)
						.findViewById(R.id.right_button)
						.setClickable(true);
				adapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 详情页面返回时候需要刷新
	public void backRefresh() {

		// Only runs once the first page has loaded, because refreshView becomes visible in the
		// success branch of taskFinish.
		if (refreshView.getVisibility() == View.VISIBLE) {
			refresh_flag = true;
			isLoadMore = false;
			if (MyFragment4.traderid != null) {
				Log.e("traderid", MyFragment4.traderid);
			}
			String areacode = "";
			// 这里需要计算当前需要的页次,刷新表达式
			Traderuserinfo traderuserinfo = SharedPreferencesUtils.readOAuth(
					getActivity()).getTraderuserinfo();
			// Asks for page 1 with a size equal to all rows loaded so far, so one reply replaces
			// them. After two pages pageIndex is 3, so the size is 3*10-10=20. pageIndex itself is
			// not changed.
			HttpHelper.getInstance(OrderDoingFragment.this).getSalesOrder(
					traderuserinfo.getIsadmin(),
					traderuserinfo.getIsfinance(),
					traderuserinfo.getIstrader(), MyFragment4.traderid,
					traderuserinfo.getTradertype(), areacode, "on", 1,
					pageIndex * 10 - 10, "OrderDoingFragment");
		}
	}

	/**
	 * Called by RefreshView on pull-down. It sends the same whole-list request as backRefresh but
	 * skips the visibility check.
	 */
	@Override
	public void refresh() {
		((TextView)refreshView.mTextView).setText("正在刷新");

		((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");
		isLoadMore = false;
		refresh_flag = true;
		if (MyFragment4.traderid != null) {
			Log.e("traderid", MyFragment4.traderid);
		}
		String areacode = "";
		// 这里需要计算当前需要的页次,刷新表达式
		Traderuserinfo traderuserinfo = SharedPreferencesUtils
				.readOAuth(getActivity())
				.getTraderuserinfo();
		// As in backRefresh, refresh_flag makes the reply replace the list. The size
		// pageIndex*10-10 covers every row loaded so far.
		HttpHelper.getInstance(OrderDoingFragment.this).getSalesOrder(
				traderuserinfo.getIsadmin(),
				traderuserinfo.getIsfinance(),
				traderuserinfo.getIstrader(),
				MyFragment4.traderid,
				traderuserinfo.getTradertype(), areacode,
				"on", 1, pageIndex * 10
						- 10, "OrderDoingFragment");
	}
}
