// Stand-in for xUtils 2's HttpRequest (not served by any reachable registry): only its HttpMethod
// enum, the first argument of HttpUtils.send.
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        GET, POST, PUT, DELETE
    }
}
