/*
 * Shows a paged list of the trader's orders requested with status code "11". Taps on each row open
 * payment, delivery, order detail, voucher, contract or payment-flow screens. getSalesOrder sends
 * a request, and its answer arrives in taskFinish or taskError; taskFinish appends the new rows to
 * the list the adapter shows, or replaces them when refresh_flag is set. Pull-to-refresh and
 * backRefresh re-fetch every loaded row at once as page 1, sized to the rows loaded so far, while
 * scrolling to the end calls loadMoreData for the next page. The visibility of refreshView doubles
 * as the marker that a first load has succeeded.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotDeliveryRecordActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotNewDeliveryActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.my.B2BPayActivity;
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.my.OrderPaymentFlowingWaterActivity_New;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_order.Buttonlist;
import com.ralravia.lntf.data.my_order.Order;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;
import com.ralravia.lntf.data.user.Traderuserinfo;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.WidgetController;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the HTTP callback, the load-more callback of the list's scroll listener and the
 * pull-to-refresh callback, so all three paths end in the same taskFinish handling.
 */
public class OrderAlreadyFinishFragment extends Fragment implements HttpHelper.TaskListener,
		ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
		
	/**
	 * Inflated once and kept, so later onCreateView calls hand back the same tree with its loaded
	 * rows.
	 */
	private View view;

	private ListView listView;

	/**
	 * Backing data of the adapter; taskFinish changes it in place and then notifies the adapter.
	 */
	private List<Records> list;

	/**
	 * Next page to request; getSalesOrder post-increments it, so after n pages have been requested
	 * it equals n + 1.
	 */
	private int pageIndex = 1;

	private CommonAdapter<Records> adapter;
	// 加载更多的监听器
	private ListViewOnScrollListener listener;

	/**
	 * Null until the first load starts, and loadMoreData does nothing while it is null.
	 */
	private LoadingDialog dialog;
	// 上下拉刷新的控件
	private RefreshView refreshView;
	// 判断是否是刷新，如果是刷新，就清空以前的list数据
	private boolean refresh_flag = false;
	// 没有数据时显示的图片
	private Bitmap noDataBitMap;
	// 判断是否是加载更多
	private boolean isLoadMore = false;
	/**
	 * Last parsed response, overwritten on each success callback.
	 */
	private Order order;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returning the cached view skips initViews, so the adapter, scroll listener and list
		// survive the view being recreated.
		if (view != null) {
			return view;
		}
		view = inflater.inflate(R.layout.sale_order_already_finish_fragment, container, false);
		// 初始化组件
		initViews();
		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Loads only when the fragment is both the chosen page and on screen; before onCreateView
		// runs, isVisible is false, so refreshView is not read while it is still null.
		if (isVisibleToUser && isVisible()) {
			// 数据尚未加载成功时才自动请求数据
			if (refreshView.getVisibility() != View.VISIBLE && (dialog == null || !dialog.isShowing())) {
				dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
				dialog.show();
				getSalesOrder();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers a fragment that is already the visible page when it is created, where
		// setUserVisibleHint may have fired before the views existed.
		if (getUserVisibleHint() && refreshView.getVisibility() != View.VISIBLE) {
			dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
			dialog.show();
			getSalesOrder();
		}
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
		refreshView.setRefresh(OrderAlreadyFinishFragment.this);
		list = new ArrayList<>();
		listView = (ListView) view.findViewById(R.id.sales_order_complete_listview);
		// Binds one Records row per item; the empty-string last argument goes to CommonAdapter as
		// it stands.
		adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.my_order_list_item, "") {
			@Override
			public void convert(com.ralravia.lntf.adapter.ViewHolder helper, final Records item, final int position) {
				helper.setText(R.id.settlement_land_textView, item.getDeliveryareacode());
				helper.setText(R.id.state_textView,item.getOrderstatusname());
				helper.setText(R.id.trading_time_textView, item.getOrderdate());
				helper.setText(R.id.order_number_textView, item.getOrdernumber());
				//判断订单来源
				if ("3".equals(item.getGdmode())) {
					//仓储货源
					helper.getView(R.id.identifying_textview).setVisibility(View.VISIBLE);
				} else {
					helper.getView(R.id.identifying_textview).setVisibility(View.GONE);
				}
				TextView textview = (TextView) helper.getView(R.id.confirmation_of_each_other_textView);
				TextView button = (TextView) helper.getView(R.id.button);

				//根据订单状态显示按钮：已取消、交易完成
				if ("-1".equals(item.getOrderstatus())) {
					//已取消
					helper.setText(R.id.confirmation_of_each_other_textView,"已取消");
					textview.setVisibility(View.VISIBLE);
					button.setVisibility(View.GONE);
				} else if ("11".equals(item.getOrderstatus())){//交易完成
					// Needs at least one entry in the button list: the first entry's name becomes
					// the status label, and a second entry, if present, becomes the clickable
					// button.
					textview.setText(item.getButtonlist().get(0).getButtonname());
					textview.setVisibility(View.VISIBLE);
					if (item.getButtonlist().size() == 2) {
						button.setText(item.getButtonlist().get(1).getButtonname());
						button.setVisibility(View.VISIBLE);
					}else {
						button.setVisibility(View.GONE);
					}
				}

				button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if(item.getButtonlist().size() == 2) {
							// Upper-casing makes the target match case-insensitively; the second
							// button's app target goes out as orderstatus, and the trader id comes
							// from the stored login.
							if (item.getButtonlist().get(1).getTarget().toUpperCase().equals("ORDER_WK")) {
								User user = SharedPreferencesUtils.readOAuth(getContext());
								startActivity(new Intent(getActivity(), B2BPayActivity.class)
										.putExtra("orderid", item.getOrderid())
										.putExtra("orderno", "")
										.putExtra("orderstatus", item.getButtonlist().get(1).getButtonapptarget())
										.putExtra("traderid", user.getTraderuserinfo().getTraderid())
										.putExtra("PaymentRequestAmount", ""));
							} else {
								startActivity(new Intent(getActivity(), EntrepotNewDeliveryActivity.class).putExtra("orderid", item.getOrderid()));
							}
						} else {
							startActivity(new Intent(getActivity(), EntrepotNewDeliveryActivity.class).putExtra("orderid", item.getOrderid()));
						}
					}
				});

				helper.setText(R.id.title_textView, item.getGdtitle());	//商品名
				//总吨位和总金额
				helper.setText(R.id.total_tonnage_textView, item.getOrderamount() + "吨");
				helper.setText(R.id.total_payment_textView, "\u00A5" + item.getOrdertotalamount());	//货款

				ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
				//显示图片地址
				Glide.with(getActivity()).load(item.getGdmainimagepath()).placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).dontAnimate().into(contentImage);

				/*
				 * 点击该订单列表的交收信息 交收信息的参数
				 */
				final TextView textView = (TextView) helper.getView(R.id.delivery_data_textView);
				int deliverynum = item.getDeliverynum();	//交收条数
				if (deliverynum == 0) {	//没有交收信息则显示无交收信息
					textView.setText("无交收信息");
				}
				else {
					//可以变色的字体
					textView.setText("有" + deliverynum + "条交收信息");
					SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
					//ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
					ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);   //交收条数字体颜色
					// The span covers just the digits: for 12 records the text is "有12条交收信息" and
					// the span runs from index 1 to 1 + "12".length() = 3.
					builder.setSpan(redSpan, 1, (deliverynum+"").length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);    //交收条数字体颜色替换
					textView.setText(builder);
				}

				LinearLayout lLayout = (LinearLayout) helper.getView(R.id.content_layout);
				lLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// The branch is chosen from the text bound above, so a row with zero
						// delivery records opens order detail and any other count opens a delivery
						// record screen.
						if (textView.getText().toString().equals("无交收信息")) {
							intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
							intent.setClass(getActivity(), OrderDetailActivity.class);
							// The flag is true only for warehouse-sourced orders.
							intent.putExtra("GONE", "3".equals(adapter.getItem(position).getGdmode().toString()));
							startActivity(intent);
						} else {
							// 传递的参数，参数1：交收信息，需要用到订单的ID
							intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
							// 传递的参数，参数2：是否是自营的交易方式
							if (list.get(position).getGdmode().equalsIgnoreCase("1")) {
								intent.putExtra("isSelfSupport", true);
							} else {
								intent.putExtra("isSelfSupport", false);
							}
							//传递的参数，参数3：需要传递的是Records对象
							intent.putExtra("order", (Serializable) list.get(position));
							if ("3".equals(list.get(position).getGdmode())) {
								//仓储货源订单
								intent.setClass(getActivity(), EntrepotDeliveryRecordActivity.class);
							} else {
								intent.setClass(getActivity(), DeliveryRecordActivity.class);
							}
							startActivity(intent);
						}
					}
				});

				/**
				 * 查看银行支付凭证
				 */
				TextView seeText = (TextView) helper.getView(R.id.see_payment_voucher);
				//仓储货源没有保证金信息，只查看货款凭证
				if ("3".equals(item.getGdmode())){
					// Each mode shows a different voucher. Warehouse orders show the payment image
					// when its URL is non-empty. Gdmode "1" shows the guarantee deposit image when
					// buybzjstatus is "1", and every other mode shows the earnest-money image when
					// djstatus is "1".
					if (!"".equals(item.getEntrepotpayimgurl())) {
						seeText.setVisibility(View.VISIBLE);
						seeText.setText("查看货款凭证");
					} else {
						seeText.setVisibility(View.GONE);
					}
				} else if (list.get(position).getGdmode().equalsIgnoreCase("1")) {
					/**
					 * 自营商品现货订单都是保证金模式
					 */
					if (item.getBuybzjstatus().equals("1")) {
						seeText.setVisibility(View.VISIBLE);
						seeText.setText("查看保证金凭证");
					} else {
						seeText.setVisibility(View.GONE);
					}
				} else {
					/**
					 * 在线交易订单的定金模式
					 */
					if (item.getDjstatus().equals("1")) {
						seeText.setVisibility(View.VISIBLE);
						seeText.setText("查看定金凭证");
					} else {
						seeText.setVisibility(View.GONE);
					}
				}
				seeText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final Intent intent = new Intent();
						// Uses the same gdmode branching as the label above, so the image opened
						// matches the text shown.
						if ("3".equals(item.getGdmode())) {
							//仓储货源展示货款凭证
							intent.putExtra("IMAGE_URL", item.getEntrepotpayimgurl());
						} else if ("1".equals(list.get(position).getGdmode())) {
							//获取保证金凭证
							intent.putExtra("IMAGE_URL", item.getBuybzjimg());
						} else {
							intent.putExtra("IMAGE_URL", item.getDjimg());
						}
						intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
						intent.setClass(getActivity(), LogisticsImgActivity.class);
						startActivity(intent);
					}
				});

				// 当交易的资金流水不为空的时候的点击事件
				TextView go_payment_text = (TextView) helper.getView(R.id.payment_record_text);
				if (list == null || list.size() == 0) {
					go_payment_text.setVisibility(View.GONE);
				} else {
					final List<Zlborderabcloglist> zlborderabcloglists = list.get(position).getZlborderabcloglist();
					if (zlborderabcloglists == null || zlborderabcloglists.size() == 0) {
						go_payment_text.setVisibility(View.GONE);
					} else {
						go_payment_text.setVisibility(View.GONE);
						// The handler captures this row's payment log list and hands it to the
						// flow screen as one serializable bundle entry.
						go_payment_text.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent();
								Bundle bun = new Bundle();
								bun.putSerializable("order_water", (Serializable) zlborderabcloglists);
								intent.putExtras(bun);
								intent.setClass(getActivity(), OrderPaymentFlowingWaterActivity_New.class);
								startActivity(intent);
							}
						});
					}
				}
				TextView contract_text = (TextView) helper.getView(R.id.contract_text);
				// An empty contract path hides the link; otherwise the suffix of the path decides
				// how it opens.
				if("".equals(item.getContractpath())) {
					contract_text.setVisibility(View.GONE);
				}else {
					contract_text.setVisibility(View.VISIBLE);
					contract_text.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							String contractpath = item.getContractpath();
							// Suffixes are matched in lower case, and "doc" and "docx" are matched
							// without a dot.
							if(contractpath.toLowerCase().endsWith(".pdf")) {
								try {
									startActivity(new Intent(getContext(),PDFActivity.class).putExtra("URL", contractpath));
								} catch (Exception e) {
									e.printStackTrace();
									CustomToast.show(getContext(), "网络请求失败，请稍后重试");
								}
							}else if(contractpath.toLowerCase().endsWith("doc") || contractpath.toLowerCase().endsWith("docx")) {
								ContractUtil.seeWord(getActivity(), contractpath);
							}else {
								//图片合同，点击后转到ImmediateOrderViewPagerImgActivity显示
								ArrayList<String> allPicPaths = new ArrayList<String>();
								allPicPaths.addAll(Arrays.asList(contractpath.split(",")));
								Intent intentToZhiLiangContract = new Intent(getActivity(), ImmediateOrderViewPagerImgActivity.class);
								intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", allPicPaths);
								intentToZhiLiangContract.putExtra("POSITION", 0);
								intentToZhiLiangContract.putExtra("TITLE", "买方合同");
								intentToZhiLiangContract.putExtra("class", "Self_Support_Seller_Confirm_Order_Activity");
								startActivity(intentToZhiLiangContract);
							}
						}
					});
				}
			}
		};
		listView.setAdapter(adapter);

		// Links this fragment's loadMoreData to list scrolling; every response path in taskFinish
		// and taskError calls loadMoreCompelete on this listener.
		listener = new ListViewOnScrollListener(adapter, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// 加载更多监听器
		listener.setLoadMoreListener(OrderAlreadyFinishFragment.this);
		listView.setOnScrollListener(listener);

	}

	/**
	 * 已完成的销售订单
	 */
	private void getSalesOrder() {
		// Reads the stored login on every call; the request filters by the trader's role flags,
		// the trader id held in MyFragment4 and status "11", with ten rows per page.
		Traderuserinfo traderuserinfo = SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo();
		HttpHelper.getInstance(OrderAlreadyFinishFragment.this);
		// pageIndex++ sends the current page and then advances it: the first call asks for page 1
		// and leaves pageIndex at 2.
		HttpHelper.getSalesOrder(traderuserinfo.getIsadmin(), 
				traderuserinfo.getIsfinance(),
				traderuserinfo.getIstrader(), 
				MyFragment4.traderid, 
				traderuserinfo.getTradertype(), 
				"", 
				"11", 
				pageIndex++, 
				10, 
				"OrderAlreadyFinishFragment");
	}

	// 加载更多数据
	@Override
	public void loadMoreData() {
		// isLoadMore stays true afterwards until refresh or backRefresh clears it, so an empty
		// page shows the no-more-data toast whenever a load-more has happened since then.
		if (dialog != null) {
			dialog.show();
			isLoadMore = true;
			getSalesOrder();
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// Only this success flag is handled; other flags are ignored.
		if ( flag.equalsIgnoreCase("OrderAlreadyFinishFragment_getSalesOrder_success")  ) {
			Gson gson = new Gson();
			order = gson.fromJson(jsonString, Order.class);
			// A false opflag stops the dialog and both indicators but leaves the list,
			// refresh_flag and pageIndex as they were.
			if ( order.getOpflag() ) {
				if (dialog != null) {
					dialog.dismiss();
				}
				// 显示listView
				listView.setVisibility(View.VISIBLE);
				// Making refreshView visible records that data has loaded, which stops the
				// automatic loads in setUserVisibleHint and onActivityCreated and enables
				// backRefresh.
				refreshView.setVisibility(View.VISIBLE);
				// 停止刷新
				refreshView.stopRefresh();
				// 加载更多结束
				listener.loadMoreCompelete();
				// 数据集合
				List<Records> newslists = order.getData().getRecords();
				if (newslists != null && list != null) {
					if (newslists.size() != 0) {
						view.findViewById(R.id.no_data_image).setVisibility(View.GONE);
						// 如果是刷新数据，就清空list
						if (refresh_flag) {
							list.clear();
						}
						// 添加获取到的数据
						list.addAll(newslists);

						adapter.notifyDataSetChanged();
						// 刷新逻辑完毕，将refresh_flag改为false
						if (refresh_flag) {
							refresh_flag = false;
						}
					} else {
						// An empty page during load-more only informs the user; otherwise the list
						// is emptied on a refresh and the no-data image is shown.
						if (isLoadMore) {
							CustomToast.show(getActivity(), "没有更多数据了");
						} else {
							// 如果是刷新数据，就清空list
							if (refresh_flag) {
								list.clear();
							}
							// 添加获取到的数据
							list.addAll(newslists);

							adapter.notifyDataSetChanged();
							// 刷新逻辑完毕，将refresh_flag改为false
							if (refresh_flag) {
								refresh_flag = false;
							}
							/*
							 * 显示没有数据的图片
							 */
							noDataBitMap = WidgetController.readBitMapFromLocal(getActivity(), R.drawable.information_none);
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
				// 停止刷新
				refreshView.stopRefresh();
				// 加载更多结束
				listener.loadMoreCompelete();
			}
		} 
	}

	@Override
	public void taskError(String flag, String customString) {
		// Only this error flag is handled; the dialog and both indicators are stopped before the
		// counters are adjusted.
		if ( flag.equals("getSalesOrder_error") ) {
			if (dialog != null) {
				dialog.dismiss();
			}
			refreshView.stopRefresh();
			listener.loadMoreCompelete();
			// A failed refresh leaves the page as it was; a failed page is asked for again.
			if (refresh_flag) {
				refresh_flag = false;
			} else {
				// getSalesOrder already advanced pageIndex, so stepping back makes the next
				// load-more ask for the same page: a failed page 3 leaves pageIndex at 3 instead
				// of 4.
				pageIndex--;
			}
		} 
	}
	
	/**
	 * 返回时刷新已加载的数据
	 */
	public void backRefresh() {
		// refreshView可见说明数据已从服务器获取或刷新成功
		if (refreshView.getVisibility() == View.VISIBLE) {
			// Sends the same request as refresh, without changing the pull header texts, to reload
			// rows when called after returning from another screen.
			refresh_flag = true;
			isLoadMore = false;
			Traderuserinfo traderuserinfo = SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo();
			HttpHelper.getInstance(OrderAlreadyFinishFragment.this);
			// A page 1 of size pageIndex * 10 - 10 covers every row loaded so far: after two pages
			// pageIndex is 3, so one request asks for 20 rows.
			HttpHelper.getSalesOrder(traderuserinfo.getIsadmin(), 
					traderuserinfo.getIsfinance(),
					traderuserinfo.getIstrader(), 
					MyFragment4.traderid, 
					traderuserinfo.getTradertype(), 
					"",
					"11", 
					1, 
					pageIndex * 10 - 10, 
					"OrderAlreadyFinishFragment");
		}
	}


	/**
	 * 下拉刷新方法
	 */
	@Override
	public void refresh() {
		// Sets the pull header texts shown while the request runs; refreshView exposes these views
		// as fields.
		TextView textView = (TextView) refreshView.mTextView;
		textView.setText("正在刷新");
		FlashTextView flashTextView = (FlashTextView) refreshView.flashView;
		flashTextView.setShowText("正在为您刷新");
		isLoadMore = false;
		refresh_flag = true;
		Traderuserinfo traderuserinfo = SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo();
		HttpHelper.getInstance(OrderAlreadyFinishFragment.this);
		// Like backRefresh, this leaves pageIndex unchanged, so the next load-more still asks for
		// the page after the last one requested.
		HttpHelper.getSalesOrder(traderuserinfo.getIsadmin(), 
				traderuserinfo.getIsfinance(),
				traderuserinfo.getIstrader(), 
				MyFragment4.traderid, 
				traderuserinfo.getTradertype(), 
				"", 
				"11", 
				1, 
				pageIndex * 10 - 10,
				"OrderAlreadyFinishFragment");
	}
}
