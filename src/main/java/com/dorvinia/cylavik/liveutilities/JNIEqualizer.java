/*
 * Declares native equalizer bindings from apm-rtmpdump, loaded at class initialization. init
 * builds an equalizer from sample rate, channel count, band count and gains, and returns the
 * handle the other methods use.
 */
package com.dorvinia.cylavik.liveutilities;

import com.dorvinia.cylavik.sdk.platformtools.LibraryLoader;

/**
 * 均衡器
 */
public class JNIEqualizer {
    static {
        LibraryLoader.loadLibrary("apm-rtmpdump");
    }

    public native long init(int sampleRate, int channel, int eqBandNum, float[] gains);

    public native void release(long equalizerhandle);

    public native int process(long equalizerhandle, short[] buffer, int bufferSize);

    public native void setStyle(long equalizerhandle, int style, float[] gains);
}
