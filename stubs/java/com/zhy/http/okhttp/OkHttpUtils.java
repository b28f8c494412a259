// Stand-in for okhttputils' OkHttpUtils (not served by any reachable registry): holds the
// OkHttpClient given to initClient and starts form POST builders; the requests run on okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpClient client;

    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return new OkHttpUtils();
    }

    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
