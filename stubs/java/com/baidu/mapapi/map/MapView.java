// Stand-in for the Baidu map SDK's MapView (not served by any reachable registry; no map is drawn
// or fetched): a FrameLayout with a plain light background that hands out its BaiduMap. An info
// window shown through BaiduMap appears as a child view in its centre. onResume/onPause/onDestroy
// only track the state.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xDF));
        }
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        map.hideInfoWindow();
    }

    public boolean isResumed() {
        return resumed;
    }
}
