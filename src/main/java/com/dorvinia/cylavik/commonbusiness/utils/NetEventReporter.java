/*
 * Reports network diagnostics and voice-room call steps to RDSAgent as JSON strings or RdsParam
 * payloads. initRdsWithSession is the entry point: it copies a positive session user id into the
 * agent, registers the IP-change listener, then calls initRds. initRds always sets the agent's IP,
 * and only when the app config enables it does it start the agent, trigger an upload and observe
 * user-info syncs. The report methods build a payload and post it immediately, except call steps,
 * which go through a background task. Failures are caught and logged rather than thrown to
 * callers.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.AppConstants;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationCenter;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.rds.RDSAgent;
import com.dorvinia.cylavik.rds.RdsParam;
import com.dorvinia.cylavik.rds.config.RDSConfig;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;
import com.dorvinia.cylavik.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.http.OnNetIpChangeListener;
import com.dorvinia.cylavik.sdk.platformtools.http.PlatformHttpUtils;
import com.dorvinia.cylavik.sdk.platformtools.thread.TaskDispatchers;
import com.dorvinia.cylavik.sdk.platformtools.thread.TaskRunner;

import location.LocationModel;

import app.process.AppProcessUtils;

import kotlin.Unit;

import org.json.JSONObject;

public class NetEventReporter {

    public static final String PRE_NET_CHECKER_EVENT = "EVENT_NET_HTTP_PRE_NETCHECKER";
    public static final String NET_HTTP_CHECKER_EVENT = "EVENT_NET_HTTP_NETCHECKER";
    public static final String NET_HTTP_MY_IP_EVENT = "EVENT_NET_HTTP_MYIP";
    public static final String NET_REACHABILITY_LOST_EVENT = "EVENT_NET_REACHABILITY_LOST";
    public static final String NET_REACHABILITY_ACCESS_EVENT = "EVENT_NET_REACHABILITY_ACCESS";

    public static final String NET_SESSION_END_EVENT = "EVENT_NET_SESSION_END";


    public static final String SUPPORT_PLAYER_LISTEN_EVENT = "EVENT_SUPPORT_PLAYER_LISTEN";

    public static final String PIWAN_VOICE_ROOM_PUSH_EVENT = "EVENT_PIWAN_VOICE_ROOM_PUSH";

    public static volatile boolean initialized;
    private static int connId;

    private static volatile String myIp;
    private static volatile int connectionState;


    /**
     * Registered by initRdsWithSession; a non-empty new IP is pushed to the agent, but the change
     * event is reported in every case, including an empty IP.
     */
    private static final OnNetIpChangeListener netIpChangeListener = new OnNetIpChangeListener() {
        @Override
        public void onNetIpChange(int code, String message, long cost, String host, String newIpStr) {
            BlockTracer2.begin(76677);
            if (!TextUtils.isEmpty(newIpStr)) {
                String newIp = newIpStr;
                RDSAgent.setMyip(newIp);
            }
            reportNetIpChange(code, message, cost, host, newIpStr);
            BlockTracer2.end(76677);
        }

        @Override
        public void onFail(Exception e) {

        }
    };


    /**
     * The IP is set before the config check, so it is applied even when the agent itself is not
     * started; an empty location IP falls back to "UNKNOW". Exceptions propagate to the catch in
     * initRdsWithSession.
     */
    private static void initRds() throws PackageManager.NameNotFoundException {

        BlockTracer2.begin(76705);
        LocationModel locationModel = PlatformHttpUtils.getLocation(false, "");
        RDSAgent.setMyip(TextUtils.isEmpty(locationModel.ip) ? "UNKNOW" : locationModel.ip);

        AppConfig appConfig = AppConfig.getInstance();
        boolean flag = appConfig.rdsFlag != 0;
        if (flag) {
            long maxCacheSize = appConfig.rdsMaxCacheSize;
            Context context = AppContext.getContext();
            RDSConfig config = new RDSConfig.Builder().setMaxCacheSize(maxCacheSize).build();
            // Prints the stack trace and returns null as the value for the Kotlin Unit-typed
            // handler result.
            RDSAgent.setUncaughtExceptionHandler((thread, e) -> {
                BlockTracer2.begin(76713);
                e.printStackTrace();
                BlockTracer2.end(76713);
                return null;
            });

            RDSAgent.init(context, String.valueOf(AppConstants.buildCode), AppInfo.channel
                    , AppUtils.INSTANCE.getDeviceId(), config);
            RDSAgent.triggerUpload();

            // Fires on the "sync_my_user_plus_info" key; the biz id is updated only while logged
            // in, and the raw session value is cast to String, so a non-String value throws
            // ClassCastException.
            NotificationCenter.getInstance().addObserver("sync_my_user_plus_info", new NotificationObserver() {
                @Override
                public void onNotify(String key, Object value) {
                    BlockTracer2.begin(76688);
                    if (SessionStorage.getInstance().isLoggedIn()) {
                        String userId = (String) SessionStorage.getInstance().getRawValue(70);
                        RDSAgent.setBizId(userId);
                    }
                    BlockTracer2.end(76688);
                }

                @Override
                public Context getObserverContext() {
                    // Returns the application context captured when initRds ran.
                    return context;
                }
            });

            Logz.debug("init rds,  maxCacheSize=%d,channel=%s", maxCacheSize, AppInfo.channel);
        }
        BlockTracer2.end(76705);
    }


    public static void initRdsWithSession() {
        BlockTracer2.begin(76704);
        try {
            // Stays 0 when there is no session helper or the read fails, which makes the userId >
            // 0 check below skip setUserId.
            long userId = 0L;
            SessionDBHelper helper = SessionStorage.getInstance();
            if (helper != null) {
                try {
                    userId = helper.getValue2(16, 0L).longValue();
                } catch (Exception e) {
                    Logz.debug(e);
                }
            }

            if (userId > 0L) {
                RDSAgent.setUserId(String.valueOf(userId));
            }
            // The listener is registered before initRds, so it remains in place even if initRds
            // throws.
            PlatformHttpUtils.setOnNetIpChangeListener(netIpChangeListener);
            initRds();
        } catch (Exception e) {
            Logz.error("process %s init rds  Exception %s", AppContext.getDeviceIdentifier(), e.getMessage());
        }
        BlockTracer2.end(76704);
    }

    /**
     * The Long arguments are unboxed, so a null chatRoomId, myUserId or targetUserId throws
     * NullPointerException inside the background task. The method always returns false.
     */
    private static boolean postLantaRenPushEvent(int step, Long chatRoomId, int businessType, int callAnswerType,
                                             int myUserType, Long myUserId, Long targetUserId, int autoRefuseReason, int callRcode) {

        BlockTracer2.begin(76712);
        RdsParam rdsParam = RdsParam.create("step", step).put("chatRoomId", chatRoomId.longValue())
                .put("businessType", businessType).put("callAnswerType", callAnswerType)
                .put("myUserType", myUserType).put("myUserId", myUserId.longValue())
                .put("targetUserId", targetUserId.longValue())
                .put("appState", AppProcessUtils.isAppInBackground(AppContext.getContext()) ? 1 : 2)
                .put("autoRefuseReason", autoRefuseReason);
        // Only positive codes are sent; for example 0 leaves the callRcode key out of the event.
        if (callRcode > 0) {
            rdsParam.put("callRcode", callRcode);
        }
        RDSAgent.postEvent(PIWAN_VOICE_ROOM_PUSH_EVENT, rdsParam);

        BlockTracer2.end(76712);
        return false;
    }

    /**
     * Each report carries the current connId, which is incremented only after a successful post:
     * the first event has connId 0, and a failed build or post reuses the same id next time.
     */
    public static void reportNetIpChange(int code, String message, long cost, String host, String newIpStr) {
        BlockTracer2.begin(76710);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("connId", connId);
            jSONObject.put("url", host);
            jSONObject.put("statusCode", code);
            jSONObject.put("cost", cost);
            jSONObject.put("content", message);
            RDSAgent.postEvent(AppContext.getContext(), NET_HTTP_MY_IP_EVENT, jSONObject.toString());
            connId++;
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(76710);
    }


    public static void reportPreNetCheck(String url, int code, long cost, String message) {
        BlockTracer2.begin(76707);
        postNetEvent(PRE_NET_CHECKER_EVENT, url, code, cost, message);
        BlockTracer2.end(76707);
    }

    /**
     * Only failures in scheduling the task reach this catch; errors while building or posting the
     * event happen later on the background dispatcher.
     */
    public static void postLantaRenPushAsync(int step, Long chatRoomId, int businessType, int callAnswerType,
                                              int myUserType, Long myUserId, Long targetUserId, int autoRefuseReason, int callRcode) {
        BlockTracer2.begin(76711);
        try {
            TaskRunner.execute(() -> postLantaRenPushEvent(step, chatRoomId, businessType, callAnswerType,
                    myUserType, myUserId, targetUserId, autoRefuseReason, callRcode), TaskDispatchers.background());
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(76711);
    }

    /**
     * costTime is a start timestamp, not a duration: if it is 1000 and the clock reads 4500, the
     * reported cost is 3500.
     */
    public static void reportSessionEnd(long costTime) {
        BlockTracer2.begin(76709);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("cost", DeviceInfoUtils.currentTimeMillis() - costTime);
            RDSAgent.postEvent(AppContext.getContext(), NET_SESSION_END_EVENT, jSONObject.toString());
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(76709);
    }

    public static void reportNetCheck(String url, int code, long cost, String message) {
        BlockTracer2.begin(76706);
        postNetEvent(NET_HTTP_CHECKER_EVENT, url, code, cost, message);
        BlockTracer2.end(76706);
    }


    /**
     * Shared by reportPreNetCheck and reportNetCheck; unlike the other reports, it posts without
     * passing a Context.
     */
    public static void postNetEvent(String event, String url, int code, long cost, String message) {
        BlockTracer2.begin(76708);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("url", url);
            jSONObject.put("statusCode", code);
            jSONObject.put("cost", cost);
            jSONObject.put("result", message);
            RDSAgent.postEvent(event, jSONObject.toString());
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(76708);
    }

}
