// Stand-in for Cobub's UmsAgent analytics (com.wbtech.ums, not served by Maven Central). Analytics is not rebuilt:
// the settings, the bound user and the events are kept in memory; nothing is sent.
package com.wbtech.ums;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UmsAgent {
    private static String baseUrl;
    private static String appKey;
    private static String userIdentifier;
    private static final List<String> events = new ArrayList<>();

    public static void setBaseURL(Context context, String url) {
        baseUrl = url;
    }

    public static void init(String key, String market, String productId, int buildType) {
        appKey = key;
    }

    public static void bindUserIdentifier(Context context, String identifier) {
        userIdentifier = identifier;
    }

    public static void bindUserId(Context context, String userId) {
        userIdentifier = userId;
    }

    public static void postClientData(Context context) {
    }

    public static void postClientData(Context context, String smid) {
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null, 1, 0);
    }

    public static void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label, 1, 0);
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
        onEvent(context, eventId, label, acc, 0);
    }

    /**
     * Only non-null event ids are kept, in memory; label, count and realTime are ignored, whereas
     * the real agent sends events with them to its server.
     */
    public static synchronized void onEvent(Context context, String eventId, String label, int acc, int realTime) {
        if (eventId != null) events.add(eventId);
    }

    public static void activityPageStart(Activity activity) {
    }

    public static void fragmentPageStart(Object fragment) {
    }

    public static void activityPause(Context context) {
    }

    public static void activityResume(Context context) {
    }
}
