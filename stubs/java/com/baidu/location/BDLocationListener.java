// Stand-in for the Baidu location SDK's BDLocationListener (not served by any reachable registry):
// receives what LocationClient reports, on the Android main thread. An abstract class, so that a
// listener may leave out onConnectHotSpotMessage (Java 7 has no default methods).
package com.baidu.location;

public abstract class BDLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
