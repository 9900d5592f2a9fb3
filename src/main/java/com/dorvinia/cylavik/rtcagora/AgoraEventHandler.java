/*
 * Agora RTC engine event handler that overrides no callbacks and only carries an enabled flag,
 * false by default, set at construction and read through getEnabled.
 */
package com.dorvinia.cylavik.rtcagora;

import io.agora.rtc.IRtcEngineEventHandler;

public class AgoraEventHandler extends IRtcEngineEventHandler {
    private boolean enabled;

    public AgoraEventHandler() {
        enabled = false;
    }

    public AgoraEventHandler(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
