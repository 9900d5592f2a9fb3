/*
 * Declares native bindings from apm-rtmpdump to open, monitor, play back through and release a
 * record handle. Recorded PCM comes back from native code through recordDataCallback to a Java
 * listener.
 */
package com.dorvinia.cylavik.liveutilities;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.LibraryLoader;

public class JNIOpenslesRecord extends Thread {

    static {
        LibraryLoader.loadLibrary("apm-rtmpdump");
    }


    public interface OpenslesRecordListener {
        void onRecordData(short[] pcmBuffer, int size);
    }

    /**
     * Static, so one listener is shared by all instances; setting it on any instance replaces it
     * for every other instance too.
     */
    private static OpenslesRecordListener mListner;

    // called native
    public void recordDataCallback(short[] pcmBuffer, int size) {
        BlockTracer2.enter(25393);
        // When no listener is set, recorded data is dropped.
        if (mListner != null) {
            mListner.onRecordData(pcmBuffer, size);
        }
        BlockTracer2.exit(25393);
    }

    public void setOpenslesRecordListener(OpenslesRecordListener listener) {
        BlockTracer2.enter(25392);
        LegacyLog.debug("JNIOpenslesRecord setOpenslesRecordListener listener = " + listener);
        mListner = listener;
        BlockTracer2.exit(25392);
    }

    public native long openRecord(int sampleRate, int channel);

    public native void setMonitor(long recordHandle, boolean isOpen);

    public native void playdata(long recordHandle, short[] pcmBuffer, int size);

    public native void releaseRecord(long recordHandle);
}
