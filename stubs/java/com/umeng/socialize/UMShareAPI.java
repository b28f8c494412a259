// Stand-in for the Umeng share SDK's UMShareAPI (not served by any reachable registry; no share
// service is rebuilt): get() returns one instance; onActivityResult has no share in flight to finish.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
