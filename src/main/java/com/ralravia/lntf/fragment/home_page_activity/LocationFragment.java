/*
 * Connects the application's shared location service to a listener without showing any UI, since
 * onCreateView returns the base Fragment result. onCreateView registers mListener and picks the
 * location option from the hosting activity's "from" intent extra. Each fix that is not a server
 * error is stored in cityString and districtAndCounty, passed to lirListener, and stops the
 * service. onStop stops the service and onDestroyView unregisters mListener, so the listener lasts
 * only as long as the view.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.service.LocationService;

public class LocationFragment extends Fragment {
	/**
	 * 定位交互接口
	 */
	public LocationInformationReturnListener lirListener;
	/**
	 * 城市信息
	 */
	protected String cityString = "";
	/**
	 * 区、县级信息
	 */
	protected String districtAndCounty = "";

	public void setLocationInformationReturnListener(
			LocationInformationReturnListener lirListener) {
		this.lirListener = lirListener;
	}

	public interface LocationInformationReturnListener {
		public void returnInformation(String city, String districtAndCounty);
	}

	public LocationFragment() {
	}

	protected LocationService locationService;
	protected LocationClientOption option;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// -----------location task
		Zlw_B_App application = (Zlw_B_App) getActivity().getApplication();
		locationService = Zlw_B_App.locationService;
		// 注册监听
		locationService.registerListener(mListener);
		// A "from" of 0, which is also the value when the extra is missing, uses the default
		// client option; 1 uses getOption, and any other value leaves the option unchanged.
		int type = getActivity().getIntent().getIntExtra("from", 0);
		if (type == 0) {
			locationService.setLocationOption(locationService
					.getDefaultLocationClientOption());
		} else if (type == 1) {
			locationService.setLocationOption(locationService.getOption());
		}
		// -----------location task

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	protected BDLocationListener mListener = new BDLocationListener() {

		@Override
		public void onReceiveLocation(BDLocation location) {

			// A null fix still notifies lirListener, with the fixed strings "1" and "2", and
			// leaves the service running.
			if (location == null) {
				Log.e("LocationFragment", "定位信息为null");
				if (lirListener != null) {
					lirListener.returnInformation("1", "2");
				}
			}
			// Any fix that is not a server error is accepted, including one whose city is null.
			if (null != location
					&& location.getLocType() != BDLocation.TypeServerError) {
				cityString = location.getCity();
				districtAndCounty = location.getDistrict();
				Log.e("LocationFragment", "即时新闻定位信息>>>" + cityString
						+ districtAndCounty);
				if (lirListener != null) {
					lirListener.returnInformation(cityString,
							districtAndCounty);
				}
				locationService.stop();
			}
		}

		@Override
		public void onConnectHotSpotMessage(String arg0, int arg1) {
		}
	};

	@Override
	public void onStop() {
		locationService.stop();
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		locationService.unregisterListener(mListener);
		super.onDestroyView();
	}
}
