/*
 * Native methods that page JavaScript calls through @JavascriptInterface; each one starts a screen
 * from the context given to the constructor.
 */
package com.ralravia.lntf.activity.industry_information;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.my.MySignResultActivity;
import com.ralravia.lntf.activity.transaction_center.EntrustPurchaseActivity;

/**
 * js调用的原生方法
 */
public class JavaScriptObject {
	Context mContxt;
	
	public JavaScriptObject(Context mContxt){
		this.mContxt  = mContxt;
	}
	
	/**
	 * Opens the entrust-purchase screen with guadantype "2" and the header text under the
	 * IWantBuyActivity key.
	 */
	@JavascriptInterface
	public void jumpEntrustPurchase(){
		Intent intent = new Intent();
		intent.setClass(mContxt,EntrustPurchaseActivity.class);
		intent.putExtra("IWantBuyActivity","委托平台采购信息");
		intent.putExtra("guadantype", "2");
		mContxt.startActivity(intent);
	}
	
	@JavascriptInterface
	public void resultBtnClick(){
		// The context must be a MySignResultActivity, since it is cast to close that screen after
		// the instruction screen starts; any other type throws ClassCastException.
		mContxt.startActivity(new Intent(mContxt,MySignInstructionActivity.class));
		((MySignResultActivity)mContxt).finish();
	}
	
}
