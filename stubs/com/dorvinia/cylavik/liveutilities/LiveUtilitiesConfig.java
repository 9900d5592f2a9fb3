// Stand-in for the RTC SDK's (liveutilities) defaults shared by its engines.
package com.dorvinia.cylavik.liveutilities;

public final class LiveUtilitiesConfig {
    /** The vendor type of a room whose vendor names no client type. */
    public static final int noClientTypeVendor = -1;
    /** The engine option a join starts with. */
    public static final int defaultOption = 0;

    private LiveUtilitiesConfig() {
    }
}
