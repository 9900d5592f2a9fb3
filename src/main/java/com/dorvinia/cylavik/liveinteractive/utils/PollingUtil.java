/*
 * Sends a heartbeat GET to one of the configured hosts at a fixed interval, on a single-thread
 * scheduler, and passes token and sdkType changes from the reply to an observer. startPolling
 * stores the request parameters and schedules sendHeartbeat. setUser changes the token and user id
 * sent on later beats. failureCount also serves as the index of the host to use, so each network
 * failure moves the next beat on to the following host. stopPolling shuts the scheduler down.
 */
package com.dorvinia.cylavik.liveinteractive.utils;

import android.text.TextUtils;

import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 定时轮询
 */
public class PollingUtil {

    private static final String TAG = "PollingUtil";
    /**
     * With one thread, runs of sendHeartbeat never overlap; once shut down, the executor rejects
     * any new schedule, so startPolling cannot run again on this instance.
     */
    private ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
    private ArrayList<String> hosts;
    /**
     * Network failures increment it and it is never reset on success, so it acts as the index of
     * the current host.
     */
    private int failureCount = 0;
    private PollingStatusObserver observer;

    private String appId;
    private int sdkType;
    private String roomId;
    private int liveMode;
    private int refreshToken;
    private long userId;


    private synchronized void sendHeartbeat() {
        Logz.tag(TAG).i("doRequest");

        // Wraps around: with three hosts, a count of 3 goes back to 0 and the first host is tried
        // again.
        if (failureCount >= hosts.size()) {
            failureCount = 0;
        }
        String host = hosts.get(failureCount);
        // An empty host skips this beat without moving on, so the same entry is picked next time.
        if (TextUtils.isEmpty(host)) {
            return;
        }

        // addPathSegment appends "heartbeat" to whatever path the host already has.
        HttpUrl.Builder builder = HttpUrl.parse(host).newBuilder();
        builder.addPathSegment("heartbeat");
        builder.addQueryParameter("appid", appId);
        builder.addQueryParameter("sdkType", String.valueOf(sdkType));
        builder.addQueryParameter("rid", roomId);
        builder.addQueryParameter("liveMode", String.valueOf(liveMode));
        builder.addQueryParameter("refreshToken", String.valueOf(refreshToken));
        builder.addQueryParameter("uid", String.valueOf(userId));

        String urlStr = builder.build().toString();

        Logz.tag(TAG).i("request polling=" + urlStr);

        Request request = new Request.Builder().url(urlStr).build();
        Call call = HttpClientHelper.getInstance().getClient().newCall(request);
        call.enqueue(responseCallback);
    }

    private Callback responseCallback = new Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            Logz.tag(TAG).e("onFailure error=" + e.toString());
            // Locks the PollingUtil itself, the same monitor sendHeartbeat holds, so the index
            // never changes in the middle of a beat.
            synchronized (PollingUtil.this) {
                ++failureCount;
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Error responses close and return without moving on to another host; only network
            // failures change hosts.
            if (response == null || response.code() != 200 || response.body() == null) {
                if (response != null) {
                    response.close();
                }
                return;
            }
            String msg = response.body().string();

            Logz.tag(TAG).i("onResponse msg=" + msg);
            try {
                JSONObject jsonObject = new JSONObject(msg);
                // The current sdkType is the default, so a reply without the field causes no
                // change.
                int _sdkType = jsonObject.optInt("sdkType", sdkType);
                String _token = jsonObject.optString("token");

                // The token is forwarded on every reply that carries a non-empty one, even when it
                // is unchanged.
                if (observer != null && !TextUtils.isEmpty(_token)) {
                    observer.onRefreshToken(_token);
                }
                if (_sdkType != sdkType) {
                    sdkType = _sdkType;
                    if (observer != null) {
                        observer.onSdkTypeChanged(_sdkType);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void startPolling(ArrayList<String> hostArray, LiveInteractiveInfo liveInteractiveInfo, PollingStatusObserver observer) {
        if (hostArray == null || hostArray.size() <= 0) {
            return;
        }
        if (liveInteractiveInfo == null) {
            return;
        }
        if (liveInteractiveInfo.heartbeatIntervalSeconds <= 0) {
            return;
        }

        appId = liveInteractiveInfo.appId;
        sdkType = liveInteractiveInfo.sdkType;
        roomId = liveInteractiveInfo.roomId;
        liveMode = liveInteractiveInfo.liveMode;
        // Both start at 0 until setUser is called.
        refreshToken = 0;
        userId = 0;

        hosts = hostArray;
        this.observer = observer;

        Logz.tag(TAG).i("startPollingService");
        // The first beat comes one interval after this call. If sendHeartbeat throws, for example
        // on an unparsable host, scheduleAtFixedRate suppresses all later beats.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                sendHeartbeat();
            }
        }, liveInteractiveInfo.heartbeatIntervalSeconds, liveInteractiveInfo.heartbeatIntervalSeconds, TimeUnit.SECONDS);
    }

    public void setUser(int refreshToken, long userId) {
        this.refreshToken = refreshToken;
        this.userId = userId;
    }

    public void stopPolling() {
        Logz.tag(TAG).i("stopPollingService");
        // shutdown cancels the periodic task, and clearing the observer keeps replies still in
        // flight from notifying it.
        scheduler.shutdown();
        observer = null;
    }

    public interface PollingStatusObserver {
        void onSdkTypeChanged(int sdkType);
        void onRefreshToken(String token);
    }
}
