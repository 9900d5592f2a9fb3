/*
 * Declares native reverb bindings from apm-rtmpdump: init takes a sample rate and a config and
 * returns the handle that process, setScense and release use.
 */
package com.dorvinia.cylavik.liveutilities;

import com.dorvinia.cylavik.sdk.platformtools.LibraryLoader;

public class JNIReverbEngine {
    static {
        LibraryLoader.loadLibrary("apm-rtmpdump");
    }

    public native long init(int sampleRate, float[] config);

    public native void release(long reverbHandle);

    public native boolean process(long reverbHandle, short[] pcmBuffer, int size);

    public native void setScense(long reverbHandle, int style, float[] config);
}
