// Stand-in for the RTC SDK's IDL websocket switch. The websocket interact server is not rebuilt,
// so the websocket flow is off and the engine takes its HTTP dispatch flow.
package com.dorvinia.cylavik.liveinteractive.idl;

public final class IdlWebSocketConfig {
    private IdlWebSocketConfig() {
    }

    public static boolean isWebSocketConfigured() {
        return false;
    }

    public static boolean isWebSocketEnabled() {
        return false;
    }
}
