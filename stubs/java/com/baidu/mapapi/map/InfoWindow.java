// Stand-in for the Baidu map SDK's InfoWindow (not served by any reachable registry): a view to show
// over the map at a point; BaiduMap.showInfoWindow puts the view in the MapView's centre.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
