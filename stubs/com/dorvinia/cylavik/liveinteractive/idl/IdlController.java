// Stand-in for the RTC SDK's IDL connection controller: drops the clients that are still open.
package com.dorvinia.cylavik.liveinteractive.idl;

public final class IdlController {
    private IdlController() {
    }

    public static void release() {
        IdlInteractiveClient.releaseAll();
    }
}
