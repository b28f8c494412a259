// Stand-in for xUtils 2's HttpUtils (not served by any reachable registry): send() performs the
// request for real through okhttp3 on a background thread (a multipart/form-data body for POST/PUT)
// and calls the RequestCallBack on the Android main thread: onStart, onLoading with the upload
// progress, then onSuccess with the reply body as text, or onFailure (no reply, or a non-2xx status).
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * send returns nothing here, while xUtils 2's send returns an HttpHandler through which the
     * request can be cancelled; a request started here can't be stopped.
     */
    public void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                     final RequestCallBack<String> callBack) {
        final Request request;
        try {
            RequestBody body = null;
            if (method == HttpRequest.HttpMethod.POST || method == HttpRequest.HttpMethod.PUT) {
                body = new ProgressBody(buildBody(params), callBack);
            }
            request = new Request.Builder().url(url).method(method.name(), body).build();
        } catch (final RuntimeException e) {
            // 例如 URL 无效
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFailure(new HttpException(0, String.valueOf(e.getMessage())), String.valueOf(e.getMessage()));
                }
            });
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        new Thread("HttpUtils-send") {
            @Override
            public void run() {
                try {
                    Response response = CLIENT.newCall(request).execute();
                    final int code = response.code();
                    final String text;
                    try {
                        // The reply is read whole with no progress calls, unlike xUtils 2, which
                        // also reports download progress through onLoading with isUploading false.
                        text = response.body() == null ? "" : response.body().string();
                    } finally {
                        response.close();
                    }
                    if (response.isSuccessful()) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(new ResponseInfo<String>(text, code));
                            }
                        });
                    } else {
                        final String msg = code + " " + response.message();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFailure(new HttpException(code, msg), text);
                            }
                        });
                    }
                } catch (final IOException e) {
                    final String msg = String.valueOf(e.getMessage());
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(msg, e), msg);
                        }
                    });
                }
            }
        }.start();
    }

    private static RequestBody buildBody(RequestParams params) {
        if (params == null || params.getFiles().isEmpty()) {
            return new FormBody.Builder().build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < params.getFiles().size(); i++) {
            File file = params.getFiles().get(i);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            builder.addFormDataPart(params.getFileNames().get(i), file.getName(),
                    RequestBody.create(mediaType, file));
        }
        return builder.build();
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }

    /**
     * 包装请求体，写出时在主线程报告上传进度（每个百分点最多一次）。
     */
    private class ProgressBody extends RequestBody {

        private final RequestBody delegate;
        private final RequestCallBack<String> callBack;

        ProgressBody(RequestBody delegate, RequestCallBack<String> callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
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
                        final long current = written;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onLoading(total, current, true);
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
