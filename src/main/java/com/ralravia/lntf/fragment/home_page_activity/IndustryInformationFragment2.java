/*
 * Shows news categories as swipeable pages under an indicator bar, loading them once the fragment
 * becomes visible. getTitles first replays the category JSON cached in SharedPreferences, then
 * asks HttpHelper2 for fresh data; both paths end in taskFinish2. That method parses the JSON with
 * Gson, caches it, builds one child fragment per category and binds them through the pager
 * adapter. flagBoolean stops further loads after a successful build, and refreshData and the
 * scroll-to-top callback act on whichever page is current.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ContextToTop;
import com.ralravia.lntf.Interface.IndustryInformationIsVisible;
import com.ralravia.lntf.R;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.titles.Titles;
import com.ralravia.lntf.http.HttpHelper2;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.util.ArrayList;
import java.util.List;

public class IndustryInformationFragment2 extends Fragment implements IndustryInformationIsVisible, HttpHelper2.TaskListener2 {
	private List<Holder> holderList;
	/**
	 * Static, so the pager built in taskFinish2 is shared by every instance; refreshData and the
	 * scroll-to-top callback read its current item.
	 */
	public static ViewPager viewPager;
	private FragmentAndPagerAdapter adapter;
	private IndicatorBar indicatorBar;
	private View view;
	private ContextToTop contextToTop;
	/**
	 * Set true only after taskFinish2 has built the pages, so visibility changes and activity
	 * re-creation do not fetch again.
	 */
	private boolean flagBoolean=false;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept and returned again, so pages already built survive the view
		// being re-created.
		if(view!=null){
			 return view;
		}
		view=inflater.inflate(R.layout.industry_information_fragment2,container,false);
		return view;
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Stored app-wide so industryInformationIsVisibleIsVisible can check visibility without a
		// reference to this fragment.
		Zlw_B_App.industryInformationFragmentIsVisibleToUser=isVisibleToUser;
		// isVisible() is false before the view exists; onActivityCreated covers that case.
		if(isVisibleToUser && isVisible() && flagBoolean==false){
			getTitles();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}
	private void getTitles(){
		// Replaying the cached JSON first fills the pages before the network answers.
		getLocalData("getTitles_success");
		// Registers this fragment as the listener, so the request below reports back through
		// taskFinish2 or taskError2.
		HttpHelper2.getInstance(this);
		HttpHelper2.getTitles();
	}
	private void getLocalData(String zlw){
		try{
			if(SharedPreferencesUtils.getParam(getActivity(),zlw,"")!=null){
				taskFinish2(zlw,SharedPreferencesUtils.getParam(getActivity(),zlw,"").toString());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// If the fragment is already visible here, the titles are loaded now, because the earlier
		// visibility hint arrived before the view existed.
		if(getUserVisibleHint() && flagBoolean==false){
			getTitles();
		}
		super.onActivityCreated(savedInstanceState);
	}
	/**
	 * 刷新数据
	 */
	public void refreshData(){
		// Works only after a successful taskFinish2, which sets both holderList and viewPager;
		// page types other than these three are left alone.
		if(holderList.get(viewPager.getCurrentItem()).fragment instanceof InstantNewsFragment2){
			((InstantNewsFragment2) holderList.get(viewPager.getCurrentItem()).fragment).refreshData();
		}else if(holderList.get(viewPager.getCurrentItem()).fragment instanceof FoodColumnFragment){
			((FoodColumnFragment)holderList.get(viewPager.getCurrentItem()).fragment).refreshData();
		}else if(holderList.get(viewPager.getCurrentItem()).fragment instanceof PolicyPursuitFragment){
			((PolicyPursuitFragment)holderList.get(viewPager.getCurrentItem()).fragment).refreshData();
		}
	}
	
	/**
	 * 得到List<Holder>——用于FragmentAdapter传递List<fragment>
	 */
	private List<Holder> getList(Titles postsResponse){
		List<Holder> data = new ArrayList<Holder>();
		if(postsResponse!=null){
			for(int i=0;i<postsResponse.getNewscategory().size();i++){
				String categoryId=postsResponse.getNewscategory().get(i).getCategoryid();
				// The category template picks the page class; categories with any other template
				// get no page.
				switch(postsResponse.getNewscategory().get(i).getClasstemplate()){
				case "1"://即时新闻
					data.add(new Holder(new InstantNewsFragment2(categoryId)));
					break;
				case "2"://美食讲堂
					data.add(new Holder(new FoodColumnFragment(categoryId)));
					break;
				case "3"://政策追踪
					data.add(new Holder(new PolicyPursuitFragment(categoryId)));
					break;
				}
			}
		}
		return data;
	}
	private void setContextToTop(ContextToTop contextToTop){
		this.contextToTop=contextToTop;
	}
	/**
	 * Scrolls the current page to top when this fragment is visible to the user.
	 */
	@Override
	public void industryInformationIsVisibleIsVisible() {
		// contextToTop is null unless setContextToTop was called, in which case nothing scrolls.
		if(Zlw_B_App.industryInformationFragmentIsVisibleToUser && contextToTop!=null){
			contextToTop.toTop(viewPager.getCurrentItem());
		}
	}
	/**
	 * 得到List<String>——用于IndicatorBar传递List<String>
	 */
	private List<String> getTitles(Titles postsResponse){
		List<String> datas = new ArrayList<String>();
		if (postsResponse != null) {
				for(int i=0;i<postsResponse.getNewscategory().size();i++){
					datas.add(postsResponse.getNewscategory().get(i).getCategoryname());
				}
		}
        return datas;
    }
	@Override
	public void taskFinish2(String flag, String jsonString) {
		try{
		if (flag.equals("getTitles_success")) {
			// Rebuilds when the JSON differs from the cache or no pages exist yet. For example,
			// the cached replay matches the cache but builds because holderList is still null; an
			// identical network reply afterwards is skipped.
			if(!jsonString.equals(SharedPreferencesUtils.getParam(getActivity(),flag,"")) || holderList==null || holderList.size()<=0){
           	    Gson gson = new Gson();
                Titles titles = gson.fromJson(jsonString, Titles.class);
                // A false opflag shows a toast and leaves flagBoolean false, so the next
                // visibility change tries again.
                if (titles.getOpflag()){
                	// The cache is written before the pages are built, so the next comparison sees
                	// this reply.
                	SharedPreferencesUtils.setParam(getActivity(), flag, jsonString);
                	holderList=getList(titles);
                    List<String> datas = getTitles(titles);
                    indicatorBar = (IndicatorBar) view.findViewById(R.id.industry_information_indicatorbar);
                	indicatorBar.setTitles(datas);
                    indicatorBar.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.title_background_theme_color));
                    
                	viewPager = (ViewPager)view.findViewById(R.id.industry_information_viewpager);
                	adapter=new FragmentAndPagerAdapter(getChildFragmentManager());
                	// The adapter must be set before setViewPager, so the indicator bar reads a
                	// pager that already has pages.
                	viewPager.setAdapter(adapter);
                	indicatorBar.setViewPager(viewPager);
                	flagBoolean=true;
    				// The view is shown only after the pages exist.
    				view.setVisibility(View.VISIBLE);
                }else{
                	CustomToast.show(getActivity(),"网络请求失败，请稍后重试");
                	flagBoolean=false;
                }
           }
          }
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void taskError2(String flag, String customString) {
		// Only the titles request's error flag shows a toast; other flags are ignored.
		if(flag.equals("getTitles_error")){
			CustomToast.show(getActivity(),"网络请求失败，请稍后重试");
		}
	}
	private static class Holder{
		private Fragment fragment;
		public Holder(Fragment fragment){
			this.fragment=fragment;
		}
	}
	private class FragmentAndPagerAdapter extends FragmentStatePagerAdapter {
		public FragmentAndPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			// Pages come from holderList as it is at call time, so replacing the list changes what
			// the adapter returns.
			return holderList.get(position).fragment;
		}

		@Override
		public int getCount() {
			return holderList.size();
		}
	}  
	
	public interface ViewIsVisible{
		void viewIsVisible(int position);
	}
	
}
