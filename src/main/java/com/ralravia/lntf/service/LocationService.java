/*
 * Wraps a single Baidu LocationClient that gets its default option when it is built. Listeners are
 * registered on the client and receive each fix while it runs. start and stop check isStarted, so
 * repeated calls are harmless. Replacing the option stops a running client, so the caller must
 * call start again.
 */
package com.ralravia.lntf.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位的封装 (one instance, Zlw_B_App.locationService). Listeners get each fix from start()
 * until stop().
 */
public class LocationService {

    private LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
        // Applying the default here lets start() work without any earlier setLocationOption call.
        client.setLocOption(getDefaultLocationClientOption());
    }

    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            // Returns false so the caller can tell that nothing was registered.
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 设置定位参数; a running client is stopped first, so the next start() uses the new option
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /**
     * 默认参数: 百度经纬度(bd09ll), 带地址(城市/区县), 打开GPS, 每3秒定位一次
     */
    public LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // A 3000 ms span makes the client deliver a fix every 3 seconds until stop().
        // LocationUtil.getBaiDuLocation stops it after the first fix.
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        return option;
    }

    /**
     * 当前使用的参数
     */
    public LocationClientOption getOption() {
        return client.getLocOption();
    }

    public void start() {
        // The guard keeps a running client from being started a second time.
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
