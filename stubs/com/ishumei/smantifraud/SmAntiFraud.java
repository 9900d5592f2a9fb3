// Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud, not served by Maven Central). The fraud service is
// not rebuilt: the device id is one made on this device and kept for the process.
package com.ishumei.smantifraud;

import java.util.UUID;

public final class SmAntiFraud {
    private static final String DEVICE_ID = "local-" + UUID.randomUUID();

    public static String getDeviceId() {
        return DEVICE_ID;
    }
}
