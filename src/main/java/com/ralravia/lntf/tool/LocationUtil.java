/*
 * Converts Baidu BD-09 coordinates to GCJ-02 and requests a single location fix. The fix comes
 * from the shared LocationService and is handed to the caller's Handler as a Message.
 */
package com.ralravia.lntf.tool;

import android.os.Handler;
import android.os.Message;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.service.LocationService;

/**
 * 定位工具
 */
public class LocationUtil {

    /**
     * Constant used in the sine and cosine correction terms of the conversion below.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 百度坐标(BD-09)转高德坐标(GCJ-02), 返回"经度,纬度"
     */
    public static String baiduTOGaoDe(double lon, double lat) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // The result joins the two doubles with a comma, in longitude then latitude order, with no
        // fixed decimal places.
        return z * Math.cos(theta) + "," + z * Math.sin(theta);
    }

    public static String baiduTOGaoDe(String lon, String lat) {
        // Non-numeric text throws NumberFormatException, and null throws NullPointerException.
        return baiduTOGaoDe(Double.parseDouble(lon), Double.parseDouble(lat));
    }

    /**
     * 定位一次: the first fix goes to the handler as msg.obj (a BDLocation), then the listener is
     * removed and the location service stopped.
     */
    public static void getBaiDuLocation(final Handler handler) {
        final LocationService locationService = Zlw_B_App.locationService;
        locationService.registerListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null fix is skipped, and the listener stays registered until a non-null fix
                // arrives.
                if (location == null) {
                    return;
                }
                Message msg = handler.obtainMessage();
                msg.obj = location;
                handler.sendMessage(msg);
                // The listener removes itself so that later fixes are not sent again. It is
                // removed before stop(), so the shared service is left with no leftover listener.
                locationService.unregisterListener(this);
                locationService.stop();
            }
        });
        // If the service is already running, start does nothing and the listener gets the next
        // periodic fix.
        locationService.start();
    }
}
