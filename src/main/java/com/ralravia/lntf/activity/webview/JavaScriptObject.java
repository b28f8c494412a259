/*
 * Acts as a bridge whose @JavascriptInterface methods page scripts can call once an instance is
 * registered on a WebView. Each call starts an activity, finishes or reorients the host, or calls
 * a method on the host. The host activity given to the constructor is the only state every method
 * shares. Many methods cast it to one specific activity class, so a page may call them only while
 * hosted by that class, or the cast throws. Of those, only closeHomePageActivity and
 * jumpInterimPage catch the failure. Login checks read the saved "is_login" flag and the OAuth
 * user from shared preferences.
 */
package com.ralravia.lntf.activity.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.webkit.JavascriptInterface;

import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.contract_farming.B2BPayActivityForContractFarming;
import com.ralravia.lntf.activity.contract_farming.ContractFarmingPayActivity;
import com.ralravia.lntf.activity.contract_farming.ContractFarmingReserveActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotNewOrderActivity;
import com.ralravia.lntf.activity.home_page.ZhiLiangLogisticsActivity;
import com.ralravia.lntf.activity.my.MyMaterialsListActivity2;
import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.my.MySignResultActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.activity.transaction_center.EntrustPurchaseActivity;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.tool.Constant;
import com.ralravia.lntf.tool.SharedPreferencesUtils;

import java.util.ArrayList;

public class JavaScriptObject {

	/**
	 * The host activity serves as the Context for every Intent and as the target of the casts
	 * below.
	 */
	Activity mContxt;

	public JavaScriptObject(Activity mContxt) {
		this.mContxt = mContxt;
	}

	@JavascriptInterface
	public void jumpLoginActivity() {
		mContxt.startActivity(new Intent(mContxt, LoginActivity.class));
	}

	@JavascriptInterface
	public void jumpEntrustPurchase() {
		Intent intent = new Intent();
		intent.setClass(mContxt, EntrustPurchaseActivity.class);
		intent.putExtra("IWantBuyActivity", "委托平台采购信息");
		intent.putExtra("guadantype", "2");
		mContxt.startActivity(intent);
	}

	/**
	 * Starts the instruction screen, then finishes the host, which must be a MySignResultActivity.
	 */
	@JavascriptInterface
	public void resultBtnClick() {
		mContxt.startActivity(new Intent(mContxt, MySignInstructionActivity.class));
		((MySignResultActivity)mContxt).finish();
	}
	
	@JavascriptInterface
	public void closeActivity() {
		mContxt.finish();
	}
	
	/**
	 * Needs a ZhiLiangLogisticsWebviewActivity host.
	 */
	@JavascriptInterface
	public void zh_toLogin() {
		((ZhiLiangLogisticsWebviewActivity)mContxt).jumpToLogin();
	}
	
	@JavascriptInterface
	public void jumpLogisticsActivity(){
		mContxt.startActivity(new Intent(mContxt, ZhiLiangLogisticsActivity.class));
	}
	@JavascriptInterface
	public void zh_shipList(){
				
		// tabPosition selects the tab ZhiLiangLogisticsActivity opens on: 0 here and 1 in
		// zh_carCompanyList.
		mContxt.startActivity(new Intent(mContxt, ZhiLiangLogisticsActivity.class).putExtra("tabPosition", 0));	
	}
	
	@JavascriptInterface
	public void zh_carCompanyList(){
		mContxt.startActivity(new Intent(mContxt, ZhiLiangLogisticsActivity.class).putExtra("tabPosition", 1));
	}
	
	@JavascriptInterface
	public void jumpDetail(String type, String url){
		mContxt.startActivity(new Intent(mContxt, ZhiLiangGoldenDressActivity2.class).putExtra("isUrl", url));
	}
	
	/**
	 * Needs a ZhiLiangGoldenDressActivity2 host. The final slash of the fixed prefix is dropped
	 * before url is appended, so url should start with a slash. For example, "/a.html" is joined
	 * to the prefix minus its slash. The reload flag and load URL are set before landscape is
	 * requested, since that request may cause a configuration change.
	 */
	@JavascriptInterface
	public void changedConfiguration(String url){
		((ZhiLiangGoldenDressActivity2)mContxt).setReloadFlag(false);
		String head = "https://www.demo-site.example/";
		((ZhiLiangGoldenDressActivity2)mContxt).setLoadUrl(head.substring(0,head.length() - 1) + url);
		mContxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	
	/**
	 * Sets the reload flag, then flips the orientation. Portrait becomes landscape, and any other
	 * current orientation becomes portrait.
	 */
	@JavascriptInterface
	public void fullScreen(){
		((ZhiLiangGoldenDressActivity2)mContxt).setReloadFlag(true);
		if (mContxt.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			mContxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			mContxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
	
	/**
	 * Hands orientation to the sensor only while the host's isSensor is false.
	 */
	@JavascriptInterface
	public void fullScreens(){
		if(! ((ZhiLiangGoldenDressActivity2)mContxt).isSensor)
			mContxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
	}

	@JavascriptInterface
	public void closeHomePageActivity() {
		try {
			((MainActivity) mContxt).closeHomePagePop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A failed cast or close is only printed, so the loan page opens whatever the host is.
	 */
	@JavascriptInterface
	public void jumpInterimPage() {
		try {
			((MainActivity) mContxt).closeHomePagePop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		mContxt.startActivity(new Intent(mContxt, ZhiLiangGoldenDressActivity2.class).putExtra("isUrl", Constant.WEB_URL_LOAN));
	}
	
	/**
	 * Opens login with jumpFlag "MyFragment2" unless is_login is true and the stored user has
	 * trader info with a non-null, non-empty traderid.
	 */
	@JavascriptInterface
	public void jumpMaterials(){
	    User user = SharedPreferencesUtils.readOAuth(mContxt);
        boolean islogin = (Boolean) SharedPreferencesUtils.getParam(mContxt, "is_login", false);
        if (!islogin || user == null || user.getTraderuserinfo() == null || user.getTraderuserinfo().getTraderid() == null || user.getTraderuserinfo().getTraderid().equals("")) {
        	mContxt.startActivity(new Intent(mContxt, LoginActivity.class).putExtra("jumpFlag", "MyFragment2"));
        } else {
        	mContxt.startActivity(new Intent(mContxt, MyMaterialsListActivity2.class));
        }
	}
	
	@JavascriptInterface
	public void jumpEntrepotNewOrder(String noticeid,String selltraderid){
	    // Only the is_login flag is checked here, not the stored user.
	    boolean islogin = (Boolean) SharedPreferencesUtils.getParam(mContxt,"is_login", false);
        if (!islogin) {
        	mContxt.startActivity(new Intent(mContxt, LoginActivity.class));
        } else {
        	mContxt.startActivity(new Intent(mContxt, EntrepotNewOrderActivity.class).putExtra("noticeid", noticeid).putExtra("selltraderid", selltraderid));
        }
	}
	
	/**
	 * The two overloads let scripts call jumpWeb with one or two arguments. The two-argument form
	 * also passes type.
	 */
	@JavascriptInterface
	public void jumpWeb(String url){		
		mContxt.startActivity(new Intent(mContxt, ZhiLiangLogisticsWebviewActivity.class).putExtra("url", url));
	}
	@JavascriptInterface
	public void jumpWeb(String url, String type){		
		mContxt.startActivity(new Intent(mContxt, ZhiLiangLogisticsWebviewActivity.class).putExtra("type", type).putExtra("url", url));
	}
			
	//===================合同种粮部分==============
	
	@JavascriptInterface
	public void contractFarmingProductDetail(String id) {
		mContxt.startActivity(new Intent(mContxt, ContractFarmingReserveActivity.class).putExtra("id", id));
	}
	
	@JavascriptInterface
	public void contractFarmingPayDetail(String id) {
		mContxt.startActivity(new Intent(mContxt, ContractFarmingPayActivity.class).putExtra("id", id));
	}
	
	@JavascriptInterface
	public void dbfwPayDetail(String orderid) {
		// The trader id is read from the stored OAuth user's trader info, so a user with trader
		// info must already be stored.
		mContxt.startActivity(new Intent(mContxt, B2BPayActivityForContractFarming.class).putExtra("orderid", orderid).putExtra("orderstatus", "dbfw")
				.putExtra("traderid", SharedPreferencesUtils.readOAuth(mContxt).getTraderuserinfo().getTraderid()));
	}
	
	@JavascriptInterface
	public void viewImage(String url) {
		// The viewer takes a list and a start index, so the single URL is wrapped in a one-element
		// list shown from position 0.
		ArrayList<String> imgs = new ArrayList<String>();
		imgs.add(url);
		Intent intentToZhiLiangContract = new Intent(mContxt, ImmediateOrderViewPagerImgActivity.class);
		intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", imgs);
		intentToZhiLiangContract.putExtra("POSITION", 0);
		mContxt.startActivity(intentToZhiLiangContract);
	}

}
