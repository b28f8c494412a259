// Stand-in for the Baidu location SDK's LocationClient (not served by any reachable registry; no
// location service is rebuilt): start() and requestLocation() report, on the Android main thread, to
// every registered listener one position read from the setting stub.location
// ("city,district,latitude,longitude", a system property), by default a seeded city: 长春市.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        // 无真实定位服务，不需要 Context
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (!started) {
            started = true;
            report();
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        report();
        return 0;
    }

    private static BDLocation fix() {
        String[] parts = System.getProperty("stub.location", "长春市,朝阳区,43.8868,125.3245").split(",");
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setCity(parts[0]);
        location.setDistrict(parts[1]);
        location.setLatitude(Double.parseDouble(parts[2]));
        location.setLongitude(Double.parseDouble(parts[3]));
        location.setAddrStr(parts[0] + parts[1]);
        return location;
    }

    private void report() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = fix();
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
