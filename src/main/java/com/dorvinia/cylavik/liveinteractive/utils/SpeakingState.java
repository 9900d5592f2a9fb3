package com.dorvinia.cylavik.liveinteractive.utils;

/**
 * One speaker's state in a volume report of the RTC engine: his uid (the local user's own uid, not
 * the engine's 0), the volume on the engine's 0..255 scale, and whether he counts as speaking (1) or
 * not (0).
 */
public class SpeakingState {
    public long uid;
    public int volume;
    public int speaking;
}
