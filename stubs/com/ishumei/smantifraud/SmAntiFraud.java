// Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud, not served by Maven Central). The fraud service is
// not rebuilt: create() gives this device an id made here, kept in the app's preferences so it stays across starts;
// before create() the id is one made for the process.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SmAntiFraud {
    private static volatile String deviceId = "local-" + UUID.randomUUID();

    /** The options the app hands to create(). */
    public static class SmOption {
        private String organization;
        private String appId;

        public void setOrganization(String organization) { this.organization = organization; }

        public void setAppId(String appId) { this.appId = appId; }
    }

    public static boolean create(Context context, SmOption option) {
        if (context == null) return false;
        SharedPreferences prefs = context.getSharedPreferences("smantifraud", Context.MODE_PRIVATE);
        String stored = prefs.getString("device_id", null);
        if (stored == null) {
            stored = deviceId;
            prefs.edit().putString("device_id", stored).apply();
        }
        deviceId = stored;
        return true;
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
