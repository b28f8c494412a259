/*
 * Sends form-encoded POST requests through the application's shared Volley queue and reports each
 * outcome to a static listener by tag. getInstance stores the listener and lazily creates one
 * shared instance. The static request methods build a URL on Constant.URL_S and a parameter map,
 * then hand both to baseRequestPost, which captures the current listener. Callers tell results
 * apart by the tag plus the suffix "_success" or "_error".
 */
package com.ralravia.lntf.http;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.tool.Constant;

import java.util.HashMap;
import java.util.Map;

public class HttpHelper2 {

    private static Gson gson;
    public interface TaskListener2 {
        void taskFinish2(String string, String result);

        void taskError2(String string, String errorMsg);
    }

    /**
     * Replaced on every getInstance call, so only the most recent caller receives results of
     * requests started after that call.
     */
    public static TaskListener2 listener;

    /**
     * volatile together with the double-checked locking in getInstance, so concurrent first calls
     * all see one fully built instance.
     */
    private static volatile HttpHelper2 http = null;
    /**
     * Per-attempt timeout in milliseconds, passed to each request's retry policy.
     */
    private static int overtime = 20000;

    public static HttpHelper2 getInstance(TaskListener2 mListener) {
        listener = mListener;
        try {
            if (http == null) {
                synchronized (HttpHelper2.class) {
                    if (http == null) {
                        http = new HttpHelper2();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return http;
    }

    public static final String WEBSERVICE_URL_S = Constant.URL_S;//添加自己的访问路径地址

    /**
     * Lazily builds one Gson shared by all callers; synchronized so two threads cannot create
     * separate instances.
     */
    public static synchronized Gson getGsonInstance() {
        if (null == gson) {
            gson = new Gson();
        }
        return gson;
    }

    public static void baseRequestPost(String requestUrl, final String requestTag, final Map<String, String> requestMap) {
        // Capturing the listener here binds this request to whoever was registered when it was
        // issued, and a later getInstance call does not redirect its callbacks. A listener must be
        // registered before the first request, otherwise the callback throws inside the try and
        // the exception is only printed.
        final TaskListener2 requestListener = listener;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, requestUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("@" + requestTag, "" + response);
                    // The response body is passed on unparsed, and the key is the tag plus
                    // "_success", e.g. tag getTitles reports getTitles_success.
                    requestListener.taskFinish2(requestTag + "_success", response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e("@" + requestTag, "" + error.getMessage());
                    // Both arguments carry only the tag plus "_error"; the Volley error message is
                    // logged but not forwarded.
                    requestListener.taskError2(requestTag + "_error", requestTag + "_error");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map as the POST body.
                return requestMap;
            }
        };
        // Each attempt waits up to 20000 ms, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                overtime,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));  //设置超时时间
        stringRequest.setTag(requestTag);                   //给这个请求设置一个Tag，之后可以通过tag来取消此请求
        Zlw_B_App.getVolleyRequestQueue().add(stringRequest);
    }

    public static void getTitles() {
        String url = Constant.URL_S+"ZlBAppNewsListController/getNewscategoryForApp.json";      //受理请求的Url
        Map<String, String> map = new HashMap<>();
        // The category type is sent as the string "1".
        map.put("zlBNewsCategory.type", 1 + "");
        baseRequestPost(url, "getTitles", map);
    }

    public static void getHtmlAdForZhiliangAppIndex(String type) {
        String getPaymentRecordsUrl = Constant.URL_S+"zlbAppGdCenterInforController/getHtmlAdForZhiliangAppIndex.json";      //受理请求的Url
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // The type is appended to the tag so requests for several types can be told apart, e.g.
        // type "2" reports getHtmlAdForZhiliangAppIndex2_success.
        baseRequestPost(getPaymentRecordsUrl, "getHtmlAdForZhiliangAppIndex" + type, map);
    }
}
