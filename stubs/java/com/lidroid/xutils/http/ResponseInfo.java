// Stand-in for xUtils 2's ResponseInfo (not served by any reachable registry): the reply that
// HttpUtils.send hands to RequestCallBack.onSuccess; callers read the public field result.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

    public final T result;
    public final int statusCode;

    public ResponseInfo(T result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }
}
