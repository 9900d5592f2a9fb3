// Stand-in for the SensorsData SDK's SAConfigOptions (not served by Maven Central): the start options, kept as given.
package com.sensorsdata.analytics.android.sdk;

/**
 * enableLog and the crash, visualized, JavaScript bridge and heat map switches store nothing here,
 * unlike the SDK, which keeps these options.
 */
public class SAConfigOptions {
    final String serverUrl;
    private boolean dataCollectEnable = true;
    private int flushInterval = 15 * 1000;
    private int autoTrackEventType;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        return this;
    }

    public SAConfigOptions enableVisualizedAutoTrack(boolean enable) {
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        return this;
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        return this;
    }

    public SAConfigOptions setFlushInterval(int flushInterval) {
        this.flushInterval = flushInterval;
        return this;
    }

    public SAConfigOptions setAutoTrackEventType(int autoTrackEventType) {
        this.autoTrackEventType = autoTrackEventType;
        return this;
    }

    public SAConfigOptions enableDataCollect(boolean enable) {
        dataCollectEnable = enable;
        return this;
    }

    public boolean isDataCollectEnable() {
        return dataCollectEnable;
    }
}
