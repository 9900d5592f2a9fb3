/*
 * Groups constants in nested holders: a feature switch that is off, plus connect and read timeouts
 * of 10_000 each and the GET method name.
 */
package com.dorvinia.cylavik.download;

public class DownloadConstants {

    public static final class FeatureFlags {

        public static final boolean ENABLED = false;
    }

    public static final class NetworkConstants {

        public static final int CONNECT_TIMEOUT = 10_000;
        public static final int READ_TIMEOUT = 10_000;
        public static final String METHOD_GET = "GET";
    }
}
