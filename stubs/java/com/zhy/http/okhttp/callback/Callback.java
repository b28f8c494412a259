// Stand-in for okhttputils' Callback (not served by any reachable registry): what RequestCall.execute
// reports. All of it runs on the Android main thread: parseNetworkResponse (over a reply whose body
// was read off the main thread) and onResponse with its result, or onError for no reply, a non-2xx
// status or an exception from parseNetworkResponse.
// inProgress is only the empty base that the app's overrides call; no upload progress is reported.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
