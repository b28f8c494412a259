// Stand-in for LitePal's LitePalApplication (not served by any reachable registry): initialize()
// keeps the application Context that DataSupport opens its SQLite database with.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePalApplication.initialize(Context) was not called");
        }
        return sContext;
    }
}
