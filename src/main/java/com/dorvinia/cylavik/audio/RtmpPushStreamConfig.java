package com.dorvinia.cylavik.audio;

/** A stream the RTC engine pushes to an RTMP address besides the channel, and how it is encoded. */
public class RtmpPushStreamConfig {
    public String url;
    public int sampleRate;
    public int channels;
    public int bitRate;
    public int syncDataType;
}
