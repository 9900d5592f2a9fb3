/*
 * Fetches the client's public IPv4 address by sending an HTTP GET to the given base URL with a
 * "myip" path segment added, then reports one result code and IP string to an observer.
 * requestIpv4 stores the URL, observer and timeout, and resets two flags under the instance lock.
 * It then posts a task to a new HandlerThread, which enqueues the OkHttp call and sleeps as a
 * timer. The responded and timedOut flags, guarded by the instance monitor, let exactly one of the
 * network callback or the timer report a result. Local results are -1 timeout, -2 network failure,
 * -3 non-200 status, -4 missing data and -5 parse error.
 */
package com.dorvinia.cylavik.liveinteractive.utils;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class GetIpv4Util {

    private static final String TAG = "GetIpv4Util";

    private String url;

    private GetIpv4StatusObserver observer;

    /**
     * Set only by the timer task, and only when no callback has run first; callbacks read it to
     * drop late results.
     */
    private boolean timedOut = false;

    /**
     * Set by either callback; the timer reads it to decide whether to report a timeout.
     */
    private boolean responded = false;

    /**
     * Defaults to 3000 ms and is overwritten by each requestIpv4 call.
     */
    private int timeoutMillis = 3 * 1000;

    public interface GetIpv4StatusObserver {
        /**
         * 请求IP的结果
         *
         * @param rcode 服务端返回的code，-1到-5为本地错误
         * @param ipv4  获取到的IP，失败时为空串
         */
        void onGetIpv4(int rcode, @NonNull String ipv4);
    }

    private final Callback callback =  new Callback() {

        @Override
        public void onFailure(Call call, IOException error) {
            MethodTracer.enter(21020);
            Logz.tag(TAG).e("onFailure error=" + error.toString());
            // Setting responded and reading timedOut in one locked step pairs with the timer's
            // check-and-set, so only one side reports.
            boolean late;
            synchronized (GetIpv4Util.this) {
                responded = true;
                late = timedOut;
            }
            if (late) {
                Logz.tag(TAG).e("onFailure but timer out");
                MethodTracer.exit(21020);
                return;
            }
            if (null != observer) {
                // -2是回调onFailure
                observer.onGetIpv4(-2, "");
            }
            MethodTracer.exit(21020);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            MethodTracer.enter(21021);
            boolean late;
            synchronized (GetIpv4Util.this) {
                responded = true;
                late = timedOut;
            }
            if (late) {
                Logz.tag(TAG).e("onResponse but timer out");
                // Nobody reads a late response, so its body is closed here to release the
                // connection.
                if (response.body() != null) {
                    response.body().close();
                }
                MethodTracer.exit(21021);
                return;
            }
            if (response.code() == 200 && response.body() != null) {
                String clientIP = response.body().string();
                try {
                    JSONObject json = new JSONObject(clientIP);
                    int code = json.optInt("code", -1);
                    JSONObject dataObj = json.optJSONObject("data");
                    if (null != dataObj) {
                        String ip = dataObj.optString("ip", "");
                        String country = dataObj.optString("country", "");
                        String region = dataObj.optString("region", "");
                        String city = dataObj.optString("city", "");
                        String isp = dataObj.optString("isp", "");

                        Logz.tag(TAG).i("onResponse code:"+code+" ip:"+ip+" country:"+country+" region:"+region+" city:"+city+" isp:"+isp);

                        if (null != observer) {
                            observer.onGetIpv4(code, ip);
                        }
                    } else {
                        if (null != observer) {
                            // -4是json里面的dataObj为null
                            observer.onGetIpv4(-4, "");
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing, including a body that is not JSON, ends up here.
                    e.printStackTrace();
                    if (null != observer) {
                        // -5是解析json返回的数据出现异常
                        observer.onGetIpv4(-5, "");
                    }
                }
            } else {
                // Reached for any status other than 200, or for a 200 response with no body.
                Logz.tag(TAG).e("onResponse but response code error " + response.code());
                if (response.body() != null) {
                    response.body().close();
                }
                if (null != observer) {
                    // -3是HTTP回复的errorCode不是200
                    observer.onGetIpv4(-3, "");
                }
            }
            MethodTracer.exit(21021);
        }
    };

    public void requestIpv4(String url, GetIpv4StatusObserver observer, int timeoutMillis) {
        MethodTracer.enter(21035);
        // A null URL returns without calling the observer, so the caller never gets a result.
        if (null == url) {
            MethodTracer.exit(21035);
            return;
        }
        this.url = url;
        this.observer = observer;
        this.timeoutMillis = timeoutMillis;
        // The flags are reset under the same lock the callbacks and timer use, so a new request
        // does not see the previous request's outcome.
        synchronized (this) {
            this.responded = false;
            this.timedOut = false;
        }
        Logz.tag(TAG).i("Get");
        // A fresh thread is made for each request and is quit after its single task.
        final HandlerThread handlerThread = new HandlerThread("TestThread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTracer.enter(20984);
                HttpUrl.Builder builder = HttpUrl.parse(GetIpv4Util.this.url).newBuilder();
                builder.addPathSegment("myip");
                String finalUrl = builder.build().toString();
                Logz.tag(TAG).i("request url=" + finalUrl);
                Request request = new Request.Builder()
                        .url(finalUrl)
                        .build();

                OkHttpClient httpClient = HttpClientHelper.getInstance().getClient();
                // enqueue returns at once and the callback runs on OkHttp's threads, so this
                // thread goes on to act as the timeout timer.
                httpClient.newCall(request).enqueue(callback);
                try {
                    Thread.sleep(GetIpv4Util.this.timeoutMillis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                boolean late;
                synchronized (GetIpv4Util.this) {
                    late = responded;
                    if (!late) {
                        timedOut = true;
                    }
                }
                // Quits the looper so the per-request thread ends whether or not a timeout is
                // reported.
                handlerThread.quit();
                if (late) {
                    // has responded
                    MethodTracer.exit(20984);
                    return;
                }
                if (null != GetIpv4Util.this.observer) {
                    // -1是超时
                    GetIpv4Util.this.observer.onGetIpv4(-1, "");
                }
                Logz.tag(TAG).i("request time out");
                MethodTracer.exit(20984);
            }
        });
        MethodTracer.exit(21035);
    }

}
