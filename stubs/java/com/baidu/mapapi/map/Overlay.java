// Stand-in for the Baidu map SDK's Overlay (not served by any reachable registry): something added
// to a BaiduMap; never drawn.
package com.baidu.mapapi.map;

public class Overlay {

    Overlay() {
    }
}
