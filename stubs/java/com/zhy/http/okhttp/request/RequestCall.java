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
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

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
                    .post(new ProgressBody(body, callback)).build();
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

    /**
     * 包装请求体，写出时在主线程报告上传进度（每个百分点最多一次）。
     */
    private class ProgressBody extends RequestBody {

        private final RequestBody delegate;
        private final Callback<?> callback;

        ProgressBody(RequestBody delegate, Callback<?> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long percent = total > 0 ? written * 100 / total : 100;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final float progress = percent / 100f;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.inProgress(progress, total, id);
                            }
                        });
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
