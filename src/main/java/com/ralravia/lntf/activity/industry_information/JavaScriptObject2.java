/*
 * JavaScript bridge for the logistics web pages, letting H5 code close the holding activity or
 * open native login, list and detail screens. Most methods cast the stored activity to
 * ZhiLiangLogisticsWebviewActivity, so the bridge must be attached to that activity; otherwise
 * those calls throw ClassCastException.
 */
package com.ralravia.lntf.activity.industry_information;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.activity.home_page.ZhiLiangLogisticsActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;

/**
 * js调用的原生方法:物流页面
 */
public class JavaScriptObject2 {
	Activity mContxt;
	
	public JavaScriptObject2(Activity mContxt){
		this.mContxt  = mContxt;
	}
	
	/**
	 * Finishes whichever activity holds this bridge; it needs no cast.
	 */
	@JavascriptInterface
	public void closeActivity(){
		mContxt.finish();
	}
	
	@JavascriptInterface
	public void zh_toLogin(){
		((ZhiLiangLogisticsWebviewActivity)mContxt).jumpToLogin();
	}
	
	/**
	 * h5页面跳转原生货源、车源页面 
	 */
	@JavascriptInterface
	public void jumpLogisticsActivity(){
		((ZhiLiangLogisticsWebviewActivity)mContxt).startActivity(new Intent(mContxt,ZhiLiangLogisticsActivity.class));
	}
	
	/**
	 * Opens the native logistics screen on tab 0 via the tabPosition extra; zh_carCompanyList
	 * below does the same with tab 1.
	 */
	@JavascriptInterface
	public void zh_shipList(){
		Intent intent = new Intent(mContxt,ZhiLiangLogisticsActivity.class);
    	intent.putExtra("tabPosition",0);
    	((ZhiLiangLogisticsWebviewActivity)mContxt).startActivity(intent);
	}
	
	@JavascriptInterface
	public void zh_carCompanyList(){
		Intent intent = new Intent(mContxt,ZhiLiangLogisticsActivity.class);
    	intent.putExtra("tabPosition",1);
    	((ZhiLiangLogisticsWebviewActivity)mContxt).startActivity(intent);
	}
	
	/**
	 * Only url is used, passed as the isUrl extra; type is ignored.
	 */
	@JavascriptInterface
	public void jumpDetail(String type,String url){
		Intent intent = new Intent(mContxt,ZhiLiangGoldenDressActivity2.class);
    	intent.putExtra("isUrl",url);
    	mContxt.startActivity(intent);
	}
}
