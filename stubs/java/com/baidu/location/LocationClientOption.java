// Stand-in for the Baidu location SDK's LocationClientOption (not served by any reachable registry):
// the settings a LocationClient is given. They are only kept; the stand-in client ignores them.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean openGps;
    private boolean locationNotify;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;
    private boolean ignoreKillProcess = true;
    private boolean ignoreCacheException = true;
    private boolean needAltitude;
    private boolean needDeviceDirect;

    public LocationClientOption() {
    }

    public LocationClientOption(LocationClientOption other) {
        locationMode = other.locationMode;
        coorType = other.coorType;
        scanSpan = other.scanSpan;
        needAddress = other.needAddress;
        openGps = other.openGps;
        locationNotify = other.locationNotify;
        needLocationDescribe = other.needLocationDescribe;
        needLocationPoiList = other.needLocationPoiList;
        ignoreKillProcess = other.ignoreKillProcess;
        ignoreCacheException = other.ignoreCacheException;
        needAltitude = other.needAltitude;
        needDeviceDirect = other.needDeviceDirect;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setIsNeedAltitude(boolean needAltitude) {
        this.needAltitude = needAltitude;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }
}
