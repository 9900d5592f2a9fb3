/*
 * Stamps shared session fields (transaction id, RTC key, engine version, client type, room, user)
 * onto outgoing events and hands them to the agent from RdsAgentFactory. It also turns IP lookup
 * callbacks into the agent's own IP. All state is static, and getInstance must run first to store
 * a context; until then the posting and upload methods return without doing anything. The setters
 * fill the fields that later posts copy into each event. The nested listener moves its work onto
 * the main thread, parses the lookup payload as JSON, records a summary in lastIpResult and shows
 * toasts. pingTest runs one system ping and logs its outcome and timing.
 */
package com.dorvinia.cylavik.rtcagora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.rds.RdsAgentFactory;
import com.dorvinia.cylavik.rds.RdsParam;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.IdGenerator;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.http.OnNetIpChangeListener;

import io.agora.rtc.internal.Logging;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import location.LocationModel;

import org.json.JSONException;
import org.json.JSONObject;

public class RdsAgentReporter {
    private static final String TAG = "RDSAgentReport";
    /**
     * Volatile so a thread reading it outside the lock sees a fully built instance once it has
     * been assigned under the class lock.
     */
    private static volatile RdsAgentReporter instance;
    private final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();
    /**
     * Acts as the gate for every posting and upload method, which check it for null before doing
     * anything.
     */
    private static Context context;
    //transactionId
    private static long transactionId = -1;
    private static String rtcKey = "";
    private static String engineVersion = "";
    private static String clientType = "";
    private static String roomId = "";
    private static long userId = 0L;
    public static NetIpChangeListener ipListener = new NetIpChangeListener();
    /**
     * Stays null until the first onNetIpChange callback has run on the main thread, and is then
     * overwritten on each callback.
     */
    public static String lastIpResult = null;

    private RdsAgentReporter() {
    }

    /**
     * Every call, not just the first, replaces the stored context and draws a fresh id from
     * IdGenerator. A repeat call therefore starts a new transaction for all later events. The
     * tracer is exited on both the throw path and the normal path, so enter and exit stay paired.
     */
    public static RdsAgentReporter getInstance(Context appContext, int logId, String env) {
        BlockTracer2.enter(18093);
        try {
            synchronized (RdsAgentReporter.class) {
                if (instance == null) {
                    instance = new RdsAgentReporter();
                }
                context = appContext;
                transactionId = IdGenerator.nextId();
            }
        } catch (Throwable t) {
            BlockTracer2.exit(18093);
            throw t;
        }
        RdsAgentReporter rdsAgentReporter = instance;
        BlockTracer2.exit(18093);
        return rdsAgentReporter;
    }

    public static void triggerUpload() {
        BlockTracer2.enter(18100);
        // With no context yet, the upload request is dropped silently.
        if (context == null) {
            BlockTracer2.exit(18100);
            return;
        }
        RdsAgentFactory.getRdsAgent().triggerUpload();
        BlockTracer2.exit(18100);
    }

    private static LocationModel parseIpInfo(String result) {
        BlockTracer2.enter(18102);
        if (StringUtils.isNullOrEmpty(result)) {
            BlockTracer2.exit(18102);
            return null;
        }
        LocationModel locationModel = new LocationModel();
        try {
            JSONObject json = new JSONObject(result);
            if (json.has("code") && json.getInt("code") == 0 && json.has("data")) {
                JSONObject data = json.getJSONObject("data");
                if (data.has("ip")) {
                    locationModel.ip = data.getString("ip");
                }

                if (data.has("city")) {
                    locationModel.city = data.getString("city");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BlockTracer2.exit(18102);
        return locationModel;
    }

    /**
     * Writes six session fields into the message, replacing any caller values under those keys,
     * then passes it to the agent. The values are whatever the setters last stored, so set them
     * before posting. Any exception, including one from put, is logged and not rethrown.
     */
    public static void postEvent(String type, @NonNull RdsParam message) {
        BlockTracer2.enter(18098);

        try {
            if (context == null) {
                BlockTracer2.exit(18098);
                return;
            }

            message.put("transactionId", transactionId);
            message.put("rtcKey", rtcKey);
            message.put("engineVersion", engineVersion);
            message.put("clientType", clientType);
            message.put("userId", userId);
            message.put("roomId", roomId);

            RdsAgentFactory.getRdsAgent().postEvent(type, message);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("RDSAgentReport", "postEventDnsResolve Exception e = " + e);
        }

        BlockTracer2.exit(18098);
    }

    /**
     * Adds only four of the session fields (no userId or roomId) and sends the serialized string
     * together with the stored context and 0.
     */
    @Deprecated
    public static void postEventJson(String type, @NonNull JSONObject message) {
        BlockTracer2.enter(18095);

        try {
            if (context == null) {
                BlockTracer2.exit(18095);
                return;
            }

            message.put("transactionId", transactionId);
            message.put("rtcKey", rtcKey);
            message.put("engineVersion", engineVersion);
            message.put("clientType", clientType);

            RdsAgentFactory.getRdsAgent().postEvent(context, type, message.toString(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("RDSAgentReport", "postEventDnsResolve Exception e = " + e);
        }

        BlockTracer2.exit(18095);
    }

    public static void setTransactionId(long value) {
        transactionId = value;
    }

    public static void setRtcKey(String value) {
        rtcKey = value;
    }

    public static void setEngineVersion(String value) {
        engineVersion = value;
    }

    public static void setClientType(String value) {
        clientType = value;
    }

    public static void setRoomId(String value) {
        roomId = value;
    }

    public static void setUserId(long value) {
        userId = value;
    }

    /**
     * Blocks the calling thread until the ping process exits. Exit code 0 is logged as success and
     * any other code as failed.
     */
    public void pingTest() {
        BlockTracer2.enter(18104);

        Process process = null;
        try {
            long timeStart = System.currentTimeMillis();
            process = Runtime.getRuntime().exec
                    ("ping -c 1 probe.example");
            process.waitFor();
            int state = process.exitValue();
            // The end time is taken before the output is read, so the logged difference covers
            // only the process run.
            long timeEnd = System.currentTimeMillis();
            if (state == 0) {
                Logging.e("RDSAgentReport", "ping time = " + "success");
            } else {
                Logging.e("RDSAgentReport", "ping time = " + "failed");
            }

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = new String();
            StringBuffer sb = new StringBuffer();
            while ((line = bufferedReader.readLine()) != null){
                sb.append(line + "\r\n");
            }

            Logging.e("RDSAgentReport", "ping time result = " + sb.toString());
            Logging.e("RDSAgentReport", "ping time diff = " + (timeEnd - timeStart));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // Runs in finally so the process is released even when waiting or reading throws.
                process.destroy();
            }
        }

        BlockTracer2.exit(18104);
    }

    /**
     * Both callbacks post their work to the main looper, so toasts and lastIpResult updates happen
     * on the main thread whatever thread calls them.
     */
    private static class NetIpChangeListener implements OnNetIpChangeListener {

        @Override
        public void onNetIpChange(final int ipId, final String returnIp, final long time, final String region, final String ipAddress) {
            BlockTracer2.enter(18062);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BlockTracer2.enter(17809);
                    // A non-empty ipAddress is used directly, and returnIp is not parsed at all.
                    if (!TextUtils.isEmpty(ipAddress)) {
                        RdsAgentFactory.getRdsAgent().setMyip(ipAddress);
                        lastIpResult = "result = " + returnIp + ". " +
                                "ipAddress = " + ipAddress;
                    } else {
                        LocationModel ipInfo = RdsAgentReporter.parseIpInfo(returnIp);
                        if ((ipInfo == null || ipInfo.ip == null) && returnIp != null
                                && returnIp.contains(", \"isp\"")) {
                            // Retry with the payload cut off before the "isp" field
                            String resultTmp = returnIp.substring(0, returnIp.indexOf(", \"isp\"")) + "}}";
                            ipInfo = RdsAgentReporter.parseIpInfo(resultTmp);
                        }
                        // The agent IP is set only when an ip was found. lastIpResult is updated
                        // regardless, with its IP part reading null when nothing was parsed.
                        if (ipInfo != null && ipInfo.ip != null) {
                            RdsAgentFactory.getRdsAgent().setMyip(ipInfo.ip);
                        }
                        lastIpResult = "result = " + returnIp + ". " +
                                "ipAddress = " + ipAddress + ". " +
                                "IP = " + (ipInfo == null ? null : ipInfo.ip);
                    }
                    // Two long toasts are queued: first the raw callback values, then the summary.
                    Toast.makeText(AppContext.getContext(),
                            "onNetIpChange result = " + returnIp +
                            "\r\n" +
                            "ipAddress = " + ipAddress, Toast.LENGTH_LONG).show();
                    Logging.e(TAG, "onReceiveTransportDelay onNetIpChange result = " + lastIpResult);
                    Toast.makeText(AppContext.getContext(),
                            lastIpResult,
                            Toast.LENGTH_LONG).show();
                    BlockTracer2.exit(17809);
                }
            });
            BlockTracer2.exit(18062);
        }

        @Override
        public void onFail(final Exception exception) {
            // A failure only shows the exception text; lastIpResult and the agent's IP are left
            // unchanged.
            BlockTracer2.enter(18063);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BlockTracer2.enter(17814);
                    Toast.makeText(AppContext.getContext(),
                            "onFail Exception = " + exception,
                            Toast.LENGTH_LONG).show();
                    BlockTracer2.exit(17814);
                }
            });
            BlockTracer2.exit(18063);
        }
    }

}
