// Stand-in for the Baidu map SDK's BitmapDescriptor (not served by any reachable registry): a marker
// icon, kept as the drawable resource id or the view it was made from; never drawn.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {

    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
