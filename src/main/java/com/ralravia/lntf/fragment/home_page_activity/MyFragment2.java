/*
 * Shows the user's "my" page: role, nickname, address and badge counts for sales and purchase
 * listings and orders, loaded from the server when the page becomes visible. setUserVisibleHint is
 * the entry point. When the stored login flag is set, it shows a loading dialog and calls
 * getAllOrdersAndOrders, which fills the static user fields and sends the request; otherwise it
 * opens LoginActivity. taskFinish parses the reply into the views. initViews registers this
 * fragment with five activities through static setters, and their callbacks change the shown
 * counters locally or reload everything. onStop cancels the request and onStart retries it.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.my.BusinessCenterActivity;
import com.ralravia.lntf.activity.my.ContractActivity;
import com.ralravia.lntf.activity.my.GuadanActivity;
import com.ralravia.lntf.activity.my.PersonalCenterActivity;
import com.ralravia.lntf.activity.my.PersonalInformationActivity;
import com.ralravia.lntf.activity.my.PurchaseOrderActivity;
import com.ralravia.lntf.activity.my.SaleOrderActivity;
import com.ralravia.lntf.activity.my.SetActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.my_fragment_my_information.MyInformation;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CircleImageView;
import com.ralravia.lntf.view.CircleTextView;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

/**
 * @title 我的
 */
public class MyFragment2 extends Fragment implements View.OnClickListener,HttpHelper.TaskListener
                ,GuadanActivity.UpdateNumber,PersonalInformationActivity.UpdateName,PurchaseOrderActivity.PurchaseOrder,SaleOrderActivity.SalesOrder,LoginActivity.RefreshMy{

	/**
	 * Inflated once in onCreateView and kept, so later calls return the same view without running
	 * initViews again.
	 */
	private View view;
	/**
	 * One Intent is reused for every launch from this page, so extras put by earlier clicks (for
	 * example "guadan" or "type1") stay on it for later launches unless they are overwritten.
	 */
	private Intent intent=new Intent();
	
	private LinearLayout personalCenterLayout;	//个人中心
	
	private LinearLayout purchasePendingSubmissionImage,purchaseHaveInHandImage,salePendingSubmissionImage,saleHaveInHandImage;
	private CircleTextView ctv,ctv2,ctv3,ctv4;
	/**
	 * Role suffix rebuilt on each load: "" when no role flag is "1", otherwise the text of the
	 * last matching check in getAllOrdersAndOrders.
	 */
	public static String is="";

	private ScrollView scrollView;
	private TextView salesGuadanTextView,purchaseOrdersTextView,nicknameTextview;	//零星挂单，零星订单的数量
	
	private LoadingDialog dialog;
	/**
	 * Copied from the stored login on every call to getAllOrdersAndOrders; address is shown by
	 * taskFinish.
	 */
	public static String traderid,tradername,address,currentUserId,tradertype;		//登陆的用户信息
	public String isadmin;
	private String sales="",purchase="";		//零星挂单，零星订单
	/**
	 * Integer copies of the listing counts, kept so saleAdd and furchaseAdd can increment them
	 * without a new request.
	 */
	private int salesValue,purchaseValue;		//零星挂单，零星订单
	private int salesOrder,purchaseOrder;		//销售已接单，采购已接单
	
	/**
	 * Set only after a successful reply; while it is true, later visibility changes do not reload
	 * the data.
	 */
	private boolean isGetDatas=false; 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		if(view!=null){
			return view;
		}
		view=inflater.inflate(R.layout.my_fragment, container, false);
		//加载视图
		initViews();
		// The visibility hint may arrive before the view exists, when the guard in
		// setUserVisibleHint skips the load; repeating it here starts the load once the view is
		// ready.
		setUserVisibleHint(getUserVisibleHint());
		return view;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// All four conditions are needed: the page is visible, data is not yet loaded, views exist
		// for taskFinish to fill, and there is an Activity for preferences, the dialog and the
		// request.
		if(isVisibleToUser&&!isGetDatas&&view!=null&&getActivity()!=null){
			boolean isLogin=(Boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
			if(isLogin){
				//显示所有的订单状态
				if(dialog!=null){
					dialog.dismiss();
				}
				dialog=new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
				dialog.show();
				getAllOrdersAndOrders();
			}else{
				Intent intent = new Intent();
				// The login screen is told which page sent the user there; it is opened again on
				// each visible hint until a load succeeds.
				intent.putExtra("jumpFlag", "MyFragment2");
				intent.setClass(getActivity(), LoginActivity.class);
				startActivity(intent);
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}
	

	/**
	 * 加载视图
	 */
	private void initViews() {
		
		// Static setters hand this fragment to the other screens as their callback; refreshMyUi
		// calls initViews again, which registers it again.
		PurchaseOrderActivity.setPurchaseOrder(this);
		PersonalInformationActivity.setUpdateName(this);
		GuadanActivity.setUpdateNumber(this);
		SaleOrderActivity.setSalesOrder(this);
		LoginActivity.setRefreshMy(this);
		
		
		//显示所有的订单状态
        scrollView=(ScrollView) view.findViewById(R.id.high_area_scrollview);
        salesGuadanTextView=(TextView) view.findViewById(R.id.sales_guadan_textView);
        purchaseOrdersTextView=(TextView) view.findViewById(R.id.purchase_orders_textView);
        
        //设置中心
        RelativeLayout setLayout=(RelativeLayout) view.findViewById(R.id.set_up_layout);
        setLayout.setOnClickListener(this);
        personalCenterLayout = (LinearLayout) view.findViewById(R.id.personal_center_layout);
        personalCenterLayout.setOnClickListener(this);
        
        //销售订单-零星订单
        LinearLayout saleOrderSllOrderLayout = (LinearLayout) view.findViewById(R.id.sale_order_sll_order_layout);
        saleOrderSllOrderLayout.setOnClickListener(this);
        RelativeLayout saleOrderStaySubmitLayout = (RelativeLayout) view.findViewById(R.id.sale_order_stay_submit_layout);
        saleOrderStaySubmitLayout.setOnClickListener(this);
        RelativeLayout saleOrderDoingLayout = (RelativeLayout) view.findViewById(R.id.sale_order_doing_layout);
        saleOrderDoingLayout.setOnClickListener(this);
        LinearLayout saleOrderAlreadyFinishLayout = (LinearLayout) view.findViewById(R.id.sale_order_already_finish_layout);
        saleOrderAlreadyFinishLayout.setOnClickListener(this);
        
        //采购订单-零星订单
        LinearLayout purchaseOrderSllOrderLayout = (LinearLayout) view.findViewById(R.id.purchase_order_sll_order_layout);
        purchaseOrderSllOrderLayout.setOnClickListener(this);
        RelativeLayout purchaseOrderStaySubmitLayout = (RelativeLayout) view.findViewById(R.id.purchase_order_stay_submit_layout);
        purchaseOrderStaySubmitLayout.setOnClickListener(this);
        RelativeLayout purchaseOrderDoingLayout = (RelativeLayout) view.findViewById(R.id.purchase_order_doing_layout);
        purchaseOrderDoingLayout.setOnClickListener(this);
        LinearLayout purchaseOrderAlreadyFinishLayout = (LinearLayout) view.findViewById(R.id.purchase_order_already_finish_layout);
        purchaseOrderAlreadyFinishLayout.setOnClickListener(this);
        
        salePendingSubmissionImage = (LinearLayout) view.findViewById(R.id.sale_pending_submission_image);
        saleHaveInHandImage = (LinearLayout) view.findViewById(R.id.sale_have_in_hand_image);
        purchasePendingSubmissionImage = (LinearLayout)view.findViewById(R.id.purchase_pending_submission_image);
        purchaseHaveInHandImage =(LinearLayout) view.findViewById(R.id.purchase_have_in_hand_image);
        
        //销售订单
        view.findViewById(R.id.sale_order_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// "SaleOrder" picks the order tab, as in onClick: "0" all, "1" waiting to submit,
				// "2" accepted, "3" finished; "order" is always "0" from this page.
				intent.putExtra("SaleOrder", "0");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(),SaleOrderActivity.class);
				startActivity(intent);
			}
		});
        
        //采购订单
        view.findViewById(R.id.purchase_order_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent.putExtra("SaleOrder", "0");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(),PurchaseOrderActivity.class);
				startActivity(intent);
			}
		});
        
		//零星挂单-销售
        view.findViewById(R.id.sales_guadan_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// GuadanActivity gets the listing kind as display text, sales here and purchase in
				// the next listener, with "type1" set to "0".
				intent.putExtra("guadan", "销售挂单");
				intent.putExtra("type1", "0");
				intent.setClass(getActivity(), GuadanActivity.class);
				startActivity(intent);
			}
		});
        
        //零星挂单-采购
        view.findViewById(R.id.purchase_orders_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent.putExtra("guadan", "采购挂单");
				intent.putExtra("type1", "0");
				intent.setClass(getActivity(), GuadanActivity.class);
				startActivity(intent);
			}
		});
        
        //合同管理
        view.findViewById(R.id.contract_management_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent.setClass(getActivity(), ContractActivity.class);
				startActivity(intent);
			}
		});
        
        /**
         * 个人头像旋转
         */
        headImage = (CircleImageView) view.findViewById(R.id.head_portrait_image);
        
        // Rotates the avatar a full turn around its own centre (pivot 0.5, 0.5 relative to
        // itself), taking 3000 ms a turn and repeating without end.
        RotateAnimation animation = new RotateAnimation(0.0f, +360.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        headImage.setAnimation(animation);
        animation.startNow();
	}
	
	/**
     * 个人头像
     */
    private CircleImageView headImage;

	//点击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.set_up_layout:		//设置
			startActivity(new Intent(getActivity(),SetActivity.class));
			break;
		case R.id.purchase_order_sll_order_layout:		//零星订单
			intent.putExtra("SaleOrder", "0");
			intent.putExtra("order", "0");
			intent.setClass(getActivity(),PurchaseOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.purchase_order_stay_submit_layout:		//待提交
			intent.putExtra("SaleOrder", "1");
			intent.putExtra("order", "0");
			intent.setClass(getActivity(),PurchaseOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.purchase_order_doing_layout:		//已接单
			intent.putExtra("SaleOrder", "2");
			intent.putExtra("order", "0");
			intent.setClass(getActivity(),PurchaseOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.purchase_order_already_finish_layout:		//已完成
			intent.putExtra("SaleOrder", "3");
			intent.putExtra("order", "0");
			intent.setClass(getActivity(),PurchaseOrderActivity.class);
			startActivity(intent);
			break;
			
		// A click arrives only while the layout is clickable; getAllOrdersAndOrders turns that off
		// for finance and trader roles.
		case R.id.personal_center_layout:	//个人主页
			// isadmin is assigned only in getAllOrdersAndOrders; before a load has run it is null
			// and the personal centre is opened.
			if("1".equals(isadmin)){	//管理员跳转到企业中心，否则跳转到个人中心
				startActivity(new Intent(getActivity(), BusinessCenterActivity.class));
			}else{
				startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
			}
			break;
			
		case R.id.sale_order_sll_order_layout:		//零星订单
			intent.putExtra("SaleOrder", "0");
			intent.putExtra("order", "0");
			intent.setClass(getActivity(),SaleOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.sale_order_stay_submit_layout:		//待提交
			intent.putExtra("SaleOrder", "1");
			intent.putExtra("order", "0");
			intent.setClass(getActivity(),SaleOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.sale_order_doing_layout:		//已接单
			intent.putExtra("SaleOrder", "2");
			intent.putExtra("order", "0");
			intent.setClass(getActivity(),SaleOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.sale_order_already_finish_layout:		//已完成
			intent.putExtra("SaleOrder", "3");
			intent.putExtra("order", "0");
			intent.setClass(getActivity(),SaleOrderActivity.class);
			startActivity(intent);
			break;
		}
	}


	/**
     * 获取挂单和订单数量
     */
    private void getAllOrdersAndOrders() {
    	// The role suffix is reset first so a role lost since the last load does not linger.
    	is="";
    	// Reads the stored login. A user without trader info, or with a null role flag, would
    	// throw before the request is sent.
    	User user = SharedPreferencesUtils.readOAuth(getActivity());
    	traderid=user.getTraderuserinfo().getTraderid();
    	tradername=user.getTraderuserinfo().getTradername();
    	address=user.getTraderuserinfo().getAddress();
    	currentUserId=user.getTraderuserinfo().getTraderuserid();
    	tradertype=user.getTraderuserinfo().getTradertype();
    	Log.e("企业或个人", tradertype);
    	isadmin=user.getTraderuserinfo().getIsadmin();
    	
    	// Clickability is reset to true each time, then turned off by the finance or trader
    	// checks, so it follows the current roles.
    	personalCenterLayout.setClickable(true);
    	// The checks run in order and each overwrites the suffix. Example: isadmin "1" and
    	// istrader "1" gives "_交易员", and the personal centre stays unclickable.
    	if(user.getTraderuserinfo().getIsadmin().trim().equals("1")){
    		is="_管理员";
    	}
    	if(user.getTraderuserinfo().getIsfinance().trim().equals("1")){
    		is="_财务员";
    		personalCenterLayout.setClickable(false);
    	}
    	if(user.getTraderuserinfo().getIstrader().trim().equals("1")){
    		is="_交易员";
    		personalCenterLayout.setClickable(false);
    	}
    	// This fragment is handed to HttpHelper as its TaskListener; taskFinish and taskError are
    	// the callbacks for the request made on the next line.
    	HttpHelper.getInstance(this);
		HttpHelper.getAllOrdersAndOrders(user.getTraderuserinfo().getTraderuserid());
		
	}
    
    /**
	 * 数据请求后返回的字符串
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		// Only the success flag for this request is handled here. Other flags are ignored, and the
		// dialog stays open for them.
		if(flag.equalsIgnoreCase("getAllOrdersAndOrders_success")){
			Gson gson = new Gson();
			MyInformation myInformation = gson.fromJson(jsonString, MyInformation.class);
			// When opflag is false, the counts and views stay as they were and isGetDatas stays
			// false, so the next visible hint or onStart tries again.
			if(myInformation.getOpflag()){
				isGetDatas=true;
				dialog.dismiss();
				scrollView.setVisibility(View.VISIBLE);
				sales=myInformation.getData().getSellgdnum().toString();
				salesGuadanTextView.setText(sales);
				// The counts arrive as objects whose text must be a whole number; other text makes
				// Integer.parseInt throw. Example: sellgdnum 5 shows "5", and a later saleAdd
				// shows "6".
				salesValue=Integer.parseInt(sales);
				purchase=myInformation.getData().getBuygdnum().toString();
				purchaseOrdersTextView.setText(purchase);
				purchaseValue=Integer.parseInt(purchase);
				
				// Sales waiting to submit go to badge textView3. Each badge is red and shows its
				// count, and is made INVISIBLE at zero, so it keeps its place in the layout.
				int inCtv3=Integer.parseInt(myInformation.getData().getTobesellordernum().toString());
				ctv3=(CircleTextView) view.findViewById(R.id.textView3);
				ctv3.setBackgroundColor(Color.parseColor("#FF0000"));
				ctv3.setText(new StringBuilder(String.valueOf(inCtv3)).toString());
				if(inCtv3==0){
					ctv3.setVisibility(View.INVISIBLE);
				}else{
					ctv3.setVisibility(View.VISIBLE);
				}
				
				// Accepted sales orders go to textView4 and are kept in salesOrder for
				// SalesOrderAdd.
				salesOrder=Integer.parseInt(myInformation.getData().getBeingsellordernum().toString());
				ctv4=(CircleTextView) view.findViewById(R.id.textView4);
				ctv4.setBackgroundColor(Color.parseColor("#FF0000"));
				ctv4.setText(new StringBuilder(String.valueOf(salesOrder)).toString());
				if(salesOrder==0){
					ctv4.setVisibility(View.INVISIBLE);
				}else{
					ctv4.setVisibility(View.VISIBLE);
				}
				
				// Purchase orders waiting to submit go to textView1.
				int inCtv1=Integer.parseInt(myInformation.getData().getTobebuyordernum().toString());
				ctv=(CircleTextView) view.findViewById(R.id.textView1);
				ctv.setBackgroundColor(Color.parseColor("#FF0000"));
				ctv.setText(new StringBuilder(String.valueOf(inCtv1)).toString());
				if(inCtv1==0){
					ctv.setVisibility(View.INVISIBLE);
				}else{
					ctv.setVisibility(View.VISIBLE);
				}
				// Accepted purchase orders go to textView2 and are kept in purchaseOrder for
				// furchaseOrderAdd.
				purchaseOrder=Integer.parseInt(myInformation.getData().getBeingbuyordernum().toString());
				ctv2=(CircleTextView) view.findViewById(R.id.textView2);
				ctv2.setBackgroundColor(Color.parseColor("#FF0000"));
				ctv2.setText(new StringBuilder(String.valueOf(purchaseOrder)).toString());
				if(purchaseOrder==0){
					ctv2.setVisibility(View.INVISIBLE);
				}else{
					ctv2.setVisibility(View.VISIBLE);
				}
				
				//显示昵称
				nicknameTextview=(TextView) view.findViewById(R.id.nickname_textview);
				// The nickname comes from the stored "user_name" preference, not from the trader
				// name read during the load; updateName reads the same key.
				String tradername = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
				nicknameTextview.setText(tradername);
				
				//显示地址
				TextView addressTextview=(TextView) view.findViewById(R.id.address_textview);
				addressTextview.setText(address);
			}else{
				dialog.dismiss();
				CustomToast.show(getActivity(), "网络原因操作失败，请稍后重试！");
			}
		}
	}

	 @Override
		public void taskError(String flag, String customString) {
			// Closes the loading dialog on any error flag; isGetDatas stays false, so onStart or
			// the next visible hint loads again.
			dialog.dismiss();
		}
	
	 
	 @Override
	public void onStart() {
		super.onStart();
		// A load that onStop cancelled, or that failed, runs again when the page is back.
		if(dialog!=null&&!dialog.isShowing()){
			setUserVisibleHint(getUserVisibleHint());
		}
	}

	 @Override
	public void onStop() {
		 super.onStop();
		 try {
	         // Pending requests tagged "getAllOrdersAndOrders" are cancelled when the fragment
	         // stops, and their dialog is closed; onStart loads again. Any exception is printed
	         // and swallowed.
	         Zlw_B_App.getVolleyRequestQueue().cancelAll("getAllOrdersAndOrders");
	         if(dialog!=null){
	        	 dialog.dismiss();
	         }
	     } catch (Exception e) {
	         e.printStackTrace();
	     }
		
	}


	/**
	 * 销售挂单和采购挂单修改数量
	 */
	@Override
	public void saleAdd() {
		// Increments are skipped while the scroll view is GONE; taskFinish makes it VISIBLE after
		// a successful load, when salesValue holds a real count.
		if(scrollView.getVisibility()!=View.GONE){
			salesGuadanTextView.setText(new StringBuilder(String.valueOf(++salesValue)).toString());
		}
	}

	
	@Override
	public void furchaseAdd() {
		if(scrollView.getVisibility()!=View.GONE){
			purchaseOrdersTextView.setText(new StringBuilder(String.valueOf(++purchaseValue)).toString());
		}
	}
	
	//更新名字
	@Override
	public void updateName() {
		// Reads the same "user_name" preference as taskFinish, so the edited name shows without a
		// new request.
		String tradername = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
		nicknameTextview.setText(tradername);
	}

	//采购订单
	@Override
	public void furchaseOrderAdd() {
		if(scrollView.getVisibility()!=View.GONE){
			// The pre-increment shows the new value. Since counts start at zero or more, the badge
			// stays VISIBLE after an increment.
			ctv2.setText(new StringBuilder(String.valueOf(++purchaseOrder)).toString());
			if(purchaseOrder==0){
				ctv2.setVisibility(View.INVISIBLE);
			}else{
				ctv2.setVisibility(View.VISIBLE);
			}
		}
	}
	
	//销售订单
	@Override
	public void SalesOrderAdd() {
		if(scrollView.getVisibility()!=View.GONE){
			ctv4.setText(new StringBuilder(String.valueOf(++salesOrder)).toString());
			if(salesOrder==0){
				ctv4.setVisibility(View.INVISIBLE);
			}else{
				ctv4.setVisibility(View.VISIBLE);
			}
		}
	}

	//刷新用户角色界面
	@Override
	public void refreshMyUi() {
		// After a login, the views are looked up again, the callbacks are registered again, the
		// animation restarts, and roles and counts are reloaded; no loading dialog is shown on
		// this path.
		if(scrollView.getVisibility()!=View.GONE){
			initViews();
			getAllOrdersAndOrders();
		}
	}

}
