/*
 * Declares native bindings in apm-rtmpdump: init returns the handle that decoder uses to turn byte
 * buffers into short samples, and release frees it.
 */
package com.dorvinia.cylavik.liveutilities;

import com.dorvinia.cylavik.sdk.platformtools.LibraryLoader;

/**
 * flv 音频解码器
 */
public class JNIFlvDecoder {

    static {
        LibraryLoader.loadLibrary("apm-rtmpdump");
    }

    public native long init();

    public native void release(long decoderhandle);

    public native int decoder(long decoderhandle, byte[] buffer, int bufferSize, short[] output);
}
