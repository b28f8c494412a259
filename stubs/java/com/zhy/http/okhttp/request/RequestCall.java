// Stand-in for okhttputils' RequestCall (not served by any reachable registry): execute() enqueues
// the POST on the client given to OkHttpUtils.initClient and delivers to the Callback on the Android
// main thread. The reply body is read on okhttp's thread, so parseNetworkResponse can run on the
// main thread (the app's callbacks touch views there).
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestCall {

    private final String url;
    private final RequestBody body;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int id = 0;

    public RequestCall(String url, RequestBody body) {
        this.url = url;
        this.body = body;
    }

    public <T> void execute(final Callback<T> callback) {
        final Call call;
        try {
            Request request = new Request.Builder().url(url)
                    .post(body).build();
            call = OkHttpUtils.getOkHttpClient().newCall(request);
        } catch (final RuntimeException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e, id);
                }
            });
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, id);
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                final Response buffered;
                try {
                    ResponseBody original = response.body();
                    MediaType type = original == null ? null : original.contentType();
                    byte[] bytes = original == null ? new byte[0] : original.bytes();
                    buffered = response.newBuilder().body(ResponseBody.create(type, bytes)).build();
                } catch (final IOException e) {
                    onFailure(c, e);
                    return;
                } finally {
                    response.close();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!buffered.isSuccessful()) {
                            callback.onError(call, new IOException("request failed, response code: "
                                    + buffered.code()), id);
                            return;
                        }
                        T result;
                        try {
                            // This stub calls parseNetworkResponse on the main thread. okhttputils
                            // calls it on okhttp's worker thread and posts only onResponse and
                            // onError to the main thread.
                            result = callback.parseNetworkResponse(buffered, id);
                        } catch (Exception e) {
                            callback.onError(call, e, id);
                            return;
                        }
                        callback.onResponse(result, id);
                    }
                });
            }
        });
    }
}
