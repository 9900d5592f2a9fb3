// Stand-in for the RTC SDK's IDL client configuration: the interact hosts the client would reach.
package com.dorvinia.cylavik.liveinteractive.idl;

import java.util.ArrayList;
import java.util.List;

public final class IdlClientConfig {
    private static final List<String> HOSTS = new ArrayList<>();
    private static boolean initialized;

    private IdlClientConfig() {
    }

    public static synchronized void init() {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void setHosts(List<String> hosts) {
        HOSTS.clear();
        if (hosts != null) {
            HOSTS.addAll(hosts);
        }
    }

    public static synchronized List<String> getHosts() {
        return new ArrayList<>(HOSTS);
    }
}
