// Stand-in for the Baidu map SDK's MapStatusUpdate (not served by any reachable registry): the new
// MapStatus handed to BaiduMap.setMapStatus.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
