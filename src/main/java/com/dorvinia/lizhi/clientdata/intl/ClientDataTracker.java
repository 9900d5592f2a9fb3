/*
 * Builds the ClientData payload from DeviceInfoCollector plus an extras string and sends it
 * through TrackerDelegate, either on the caller's thread or on ThreadExecutor.ASYNC. buildPayload
 * reports its own duration and any failure to BigDataTracker, and it still returns whatever was
 * filled in. A SharedPreferences key holding a year/day-of-year string records the day of a post.
 */
package com.dorvinia.lizhi.clientdata.intl;

import android.content.SharedPreferences;

import app.analytics.TrackerDelegate;
import app.bigdata.BigDataTracker;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采集设备信息并上报 ClientData 埋点
 */
public final class ClientDataTracker {
    private static final String TRACKER_NAME = "ClientData";

    private ClientDataTracker() {

    }
    private static JSONObject buildPayload(String bucketInfo) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            // Any throwable from collection is caught, so a partial payload is still sent and keys
            // added before the failure stay.
            DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector();
            deviceInfoCollector.fillDeviceInfo(jsonObject);

            jsonObject.put("extras", buildExtras(bucketInfo));
        } catch (Throwable e) {
            Logz.tag("SA.LZTracker").e(e);
            BigDataTracker.INSTANCE.reportException("ClientData", "ClientData-Intl", e);
        }

        // Duration is sent in 100 ms units; e.g. 250 ms gives 2.5, which rounds to 3.
        BigDataTracker.INSTANCE.reportDuration("ClientData", Math.round((System.currentTimeMillis() - start) / 100.0f));
        return jsonObject;
    }

    /**
     * Extras are nested as a JSON string rather than an object, with bucketInfo stored under
     * "smid".
     */
    private static String buildExtras(String bucketInfo) throws JSONException {
        JSONObject extras = new JSONObject();
        extras.put("smid", bucketInfo);
        extras.put("cpuinfo", new CpuInfoCollector().collect());
        extras.put("display", new DisplayInfoCollector().collect());
        extras.put("space", new MemoryStorageCollector().collect());
        return extras.toString();
    }

    /**
     * True only when the stored day key equals today's key; any error reads as not posted.
     */
    private static boolean isTodayPosted() {
        try {
            SharedPreferences preferences = AppContext.getContext().getSharedPreferences("tracker_client_data_setter", 0);
            String today = getTodayDateKey();
            String postDay = preferences.getString("post_day_and_year", "");
            Logz.debug("SA. isTodayPostClientData today=%s, postDay=%s", today, postDay);
            if (today.equals(postDay)) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    private static boolean markPostedToday() {
        try {
            SharedPreferences preferences = AppContext.getContext().getSharedPreferences("tracker_client_data_setter", 0);
            String today = getTodayDateKey();
            return preferences.edit().putString("post_day_and_year", today).commit();
        } catch (Exception e) {
            // ignore
            return false;
        }
    }

    /**
     * 采集设备信息并立即上报
     */
    public static void postClientData(String bucketInfo) {
        JSONObject jsonObject = buildPayload(bucketInfo);
        TrackerDelegate.INSTANCE.trackImmediate(TRACKER_NAME, jsonObject);
        Logz.tag("SA.LZTracker").i("ClientData is post!");
    }

    private static void postClientDataOnWorker(String bucketInfo) {
        postClientData(bucketInfo);
    }

    /**
     * Runs the same work as postClientData off the calling thread, with no once-per-day check.
     */
    public static void postClientDataAsync(String bucketInfo) {
        ThreadExecutor.ASYNC.execute(() -> postClientDataOnWorker(bucketInfo));
    }

    /**
     * The key is the year and the day of the year joined by '/', so it changes at local midnight
     * and differs across years.
     */
    private static String getTodayDateKey() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        return year + "/" + day;
    }
}
