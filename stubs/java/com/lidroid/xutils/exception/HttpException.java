// Stand-in for xUtils 2's HttpException (not served by any reachable registry): the failure that
// HttpUtils.send hands to RequestCallBack.onFailure, with the HTTP status code (0 when no reply came).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
        this.exceptionCode = 0;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
