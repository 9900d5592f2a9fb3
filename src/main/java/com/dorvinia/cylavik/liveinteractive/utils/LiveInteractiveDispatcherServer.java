/*
 * Fetches the live interaction config by sending the same GET request to every host at once and
 * turning the many callbacks into one outcome for the listener. requestLiveInfo resets the
 * counters and enqueues one call per host. All calls share one responseCallback. It counts
 * failures against hostCount so onRequestFailure fires only once the failures reach the number of
 * hosts. It also uses responseCount so that only the first 200 response reaches onRequestSuccess.
 * cancelRequestLiveInfo clears the listener, which silences later callbacks, and then cancels the
 * calls. Each outcome is also sent to EventTracker.
 */
package com.dorvinia.cylavik.liveinteractive.utils;

import android.os.Build;

import com.dorvinia.cylavik.audio.JsonParser;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveInteractiveDispatcherServer {
    private static final String TAG = "LiveInteractiveDispatcherServer";

    /**
     * Copied from the request info and used as the start point for the time-cost log and the
     * timeoutMs field on a response.
     */
    long baseTimeMs;
    private String[] hosts;
    /**
     * Calls keep accumulating here across requestLiveInfo rounds; only cancelRequestLiveInfo
     * cancels and clears them.
     */
    private List<Call> calls = new ArrayList<>();
    /**
     * The number of failures that must pile up before the listener hears of a failure.
     */
    private int hostCount = 0;
    /**
     * Atomic because OkHttp callback threads and the caller's thread in requestLiveInfoInternal
     * both increment it.
     */
    private AtomicInteger failureCount = new AtomicInteger(0);
    private AtomicInteger responseCount = new AtomicInteger(0);

    private String clientType = "";

    /**
     * Static, so one value is shared by every instance; this class only reads it, for httpTimeCost
     * and canceledTimeCost.
     */
    public static long startTimeMs;
    long requestStartTime;

    /**
     * It becomes 1 on any HTTP response, error codes included; only network failures leave it at
     * -1.
     */
    private volatile int requestState = 0;  //  0 未开始  1 已收到响应  -1 请求中

    private volatile ILiveRequestListener listener;

    public interface ILiveRequestListener {
        void onRequestFailure(int errorCode, String errorMsg);
        void onRequestSuccess(String response, String flowType);
    }

    /**
     * A single instance serves every host's call; its synchronized methods lock this callback
     * object, so callbacks for different hosts run one at a time.
     */
    private Callback responseCallback = new Callback() {

        @Override
        public synchronized void onFailure(Call call, IOException e) {
            Logz.tag(TAG).e("onFailure error=" + e.toString());
            try {

                String host = HttpClientHelper.getHost(call.request().url().toString());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("interactiveAddr", "https://" + host);
                jsonObject.put("failedTimeCost", (System.currentTimeMillis() - requestStartTime));
                jsonObject.put("errMsg", e.toString());
                jsonObject.put("errCode", -1);
                // A null listener means the request was cancelled, so the event is marked with
                // result 2 instead of 0.
                if (listener != null) {
                    jsonObject.put("result", 0);
                } else {
                    jsonObject.put("result", 2);
                }
                jsonObject.put("clientType",clientType);
                jsonObject.put("flowType", "http");
                jsonObject.put("info", "request onFailure");

                EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                if (listener != null) {
                    // With three hosts, the first two failures raise the count to 1 and 2 and do
                    // nothing; the third reaches 3 and reports 404 with that last exception's
                    // text.
                    if (failureCount.incrementAndGet() >= hostCount) {
                        listener.onRequestFailure(404, e.toString());
                    }
                }
            } catch (Exception ex) {
                Logz.tag(TAG).e("onFailure exception=" + ex.toString());
            }
        }

        @Override
        public synchronized void onResponse(Call call, Response response) {
            Logz.tag(TAG).i(" time cost =" + (System.currentTimeMillis() - baseTimeMs));
            requestState = 1;
            try {
                if (response == null || response.code() != 200) {
                    String errMsg = "none";
                    if (listener != null) {
                        // Non-200 responses count toward the same threshold as network failures.
                        if (failureCount.incrementAndGet() >= hostCount) {
                            // The error body is read only when this is the failure that gets
                            // reported to the listener.
                            if (response.body() != null) {
                                errMsg = response.body().string();
                            }
                            listener.onRequestFailure(response.code(), errMsg);
                        }
                    }

                    try {
                        String host = HttpClientHelper.getHost(call.request().url().toString());
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("interactiveAddr", "https://" + host);
                        jsonObject.put("failedTimeCost", (System.currentTimeMillis() - requestStartTime));
                        jsonObject.put("errMsg", errMsg);
                        jsonObject.put("errCode", response.code());
                        jsonObject.put("result", 0);
                        jsonObject.put("clientType",clientType);
                        jsonObject.put("flowType", "http");
                        jsonObject.put("info", "http errMsg");

                        EventTracker.getInstance().recordEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Closing the body releases the connection for the error responses that are
                    // not reported.
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                    return;
                }

                try {
                    String host = HttpClientHelper.getHost(call.request().url().toString());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("interactiveAddr", "https://" + host);
                    jsonObject.put("timeoutMs", (System.currentTimeMillis() - baseTimeMs));
                    jsonObject.put("result", 1);
                    jsonObject.put("clientType", clientType);
                    jsonObject.put("flowType", "http");
                    jsonObject.put("requestParam", call.request().url());
                    jsonObject.put("info", "request success");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // only the first successful response is delivered
                if (responseCount.getAndIncrement() > 0) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    return;
                }

                String jsonData = null;
                if (response.body() != null) {
                    JSONObject jsonObject = JsonParser.parse(response.body().string());
                    // org.json's get throws when "data" is missing; the outer catch then reports a
                    // failure with code 200.
                    jsonData = jsonObject.get("data").toString();
                    Logz.tag(TAG).i(jsonData);
                }

                if (listener != null) {
                    try {
                        String host = HttpClientHelper.getHost(call.request().url().toString());
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("interactiveAddr", "https://" + host);
                        // Uses the static startTimeMs, which the engine sets when it starts the HTTP flow.
                        jsonObject.put("httpTimeCost", (System.currentTimeMillis() - startTimeMs));
                        jsonObject.put("result", 1);
                        jsonObject.put("clientType", clientType);
                        jsonObject.put("flowType", "http");
                        jsonObject.put("info", "http success");
                        EventTracker.getInstance().recordEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // jsonData stays null if the response had no body.
                    listener.onRequestSuccess(jsonData, "http");
                }
            } catch (Exception e) {
                if (listener != null) {
                    // Failures caught here are reported directly, without adding to failureCount.
                    listener.onRequestFailure(response.code(), e.toString());
                }
                Logz.tag(TAG).e("onResponse exception:" + e.toString());
            }
        }

    };

    public void cancelRequestLiveInfo(boolean cancelByHand) {
        Logz.tag(TAG).i("cancelRequestLiveInfo");
        // The listener is cleared first so that callbacks still pending, including those caused by
        // the cancels below, stop notifying it and report result 2.
        listener = null;

        // The cancellation event is recorded only while no response has arrived yet and the cancel
        // was not made by hand.
        if (requestState == -1) {
            if (!cancelByHand) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("result", 2);
                    jsonObject.put("flowType", "http");
                    jsonObject.put("canceledTimeCost", System.currentTimeMillis() - startTimeMs);

                    jsonObject.put("info", "cancelRequestLiveInfo");
                    EventTracker.getInstance().recordEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        for (Call call : calls) {
            if (call != null) {
                // OkHttp delivers a cancelled enqueued call to onFailure, which then takes the
                // no-listener branch.
                call.cancel();
            }
        }
        calls.clear();
    }

    public void requestLiveInfo(ArrayList<String> hostArray, LiveInteractiveInfo liveInteractiveInfo, ILiveRequestListener listener) {

        if (liveInteractiveInfo == null) {
            Logz.tag(TAG).e("requestLiveInfo is null");
            return;
        }

        if (hostArray == null || hostArray.isEmpty()) {
            Logz.tag(TAG).e("requestLiveInfo hostArray is empty");
            return;
        }

        Logz.tag(TAG).i("requestLiveInfo");
        this.listener = listener;
        this.hostCount = hostArray.size();

        // Resetting the counters keeps the previous round's counts from triggering or blocking
        // this round's outcome.
        this.failureCount.getAndSet(0);
        this.responseCount.getAndSet(0);
        this.requestStartTime = System.currentTimeMillis();
        this.baseTimeMs = liveInteractiveInfo.baseTimeMs;
        this.requestState = -1;

        // Each host's call is only enqueued here, so all requests run concurrently on OkHttp's
        // threads.
        for (int i = 0; i < hostCount; ++i) {
            requestLiveInfoInternal(hostArray.get(i), liveInteractiveInfo);
        }
    }

    private void requestLiveInfoInternal(String host, LiveInteractiveInfo liveInteractiveInfo) {
        if (StringUtils.isNullOrEmpty(host) || liveInteractiveInfo == null) {
            Logz.tag(TAG).e("requestLiveInfoInternal host or liveInteractiveInfo was null");
            return;
        }

        String urlStr = "";

        try {
            // HttpUrl.parse returns null for a malformed URL, so the call to newBuilder throws the
            // NullPointerException caught below.
            HttpUrl.Builder builder = HttpUrl.parse(host + "/getLiveInteractionConfig").newBuilder();

            builder.addQueryParameter("appId", liveInteractiveInfo.appId);
            builder.addQueryParameter("roomId", liveInteractiveInfo.roomId);

            builder.addQueryParameter("deviceId", DeviceUtils.getDeviceId());
            builder.addQueryParameter("liveMode", String.valueOf(liveInteractiveInfo.liveMode));

            builder.addQueryParameter("userId", String.valueOf(liveInteractiveInfo.userId));
            builder.addQueryParameter("doremeVersion", liveInteractiveInfo.doremeVersion);

            builder.addQueryParameter("doreVersion", liveInteractiveInfo.doreVersion);
            builder.addQueryParameter("brand", Build.BRAND);
            builder.addQueryParameter("deviceType", Build.MODEL);
            builder.addQueryParameter("unavailableIpList", liveInteractiveInfo.unavailableIpList);
            builder.addQueryParameter("transactionId", String.valueOf(EventTracker.getInstance().getTransactionId()));
            builder.addQueryParameter("myIp", liveInteractiveInfo.myIp);
            builder.addQueryParameter("osName", "android");
            builder.addQueryParameter("osInfo", DeviceUtils.getOsInfo());

            urlStr = builder.build().toString();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Logz.tag(TAG).e("requestLiveInfoInternal exception=" + e.toString());
            if (listener != null) {
                // A host whose URL cannot be built counts as a failure, toward the same threshold
                // as a network failure.
                if (failureCount.addAndGet(1) >= hostCount) {
                    listener.onRequestFailure(1, e.toString());
                }
            }
            return;
        }
        Logz.tag(TAG).i("requestLiveInfoInternal url=" + urlStr);

        Request request = new Request.Builder().url(urlStr).build();
        Call call = HttpClientHelper.getInstance().getClient().newCall(request);
        call.enqueue(responseCallback);
        // The call is recorded after enqueue; it may already have completed by then, and
        // cancelling a finished call has no effect.
        calls.add(call);
    }

    /**
     * clientType appears in most events that are reported after this call.
     */
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
