package com.zentezo.component.quasafen.upload.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentezo.component.quasafen.base.BaseCommonKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload module's fixed settings: its log tag (under several names) and the upload server's
 * hosts. The hosts are a setting: SharedPreferences "quasafen_upload", key "hosts" (comma
 * separated base URLs); when it is set, it replaces the hosts the program configured, so pointing
 * it at a local server sends every upload there. Unset, the program's own hosts stay.
 */
public final class UploadConfig2 {
    public static final String TAG = "QuasaFen.Upload";
    public static final String tag = TAG;

    public static final String PREFS = "quasafen_upload";
    public static final String KEY_HOSTS = "hosts";

    private UploadConfig2() {
    }

    public static String getTag() {
        return TAG;
    }

    public static String getTagPrefix() {
        return TAG;
    }

    public static String tagPrefix() {
        return TAG;
    }

    public static String tag() {
        return TAG;
    }

    public static String logTag() {
        return TAG;
    }

    /** The upload hosts for an app, first one tried first. */
    public static List<String> getDefaultHosts(String appId) {
        String hosts = "";
        try {
            Context context = BaseCommonKt.getApplicationContext();
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            hosts = prefs.getString(KEY_HOSTS, "");
        } catch (Exception ignored) {
            // no application yet: no setting
        }
        List<String> list = new ArrayList<>();
        for (String host : hosts.split(",")) {
            String trimmed = host.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed.endsWith("/") ? trimmed.substring(0, trimmed.length() - 1) : trimmed);
            }
        }
        return list;
    }
}
