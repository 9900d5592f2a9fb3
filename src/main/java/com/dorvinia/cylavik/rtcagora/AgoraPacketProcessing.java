/*
 * Static bridge to native code in the apm-rtmpdump library. It registers a ReceiveCallBack that
 * receives buffers as strings, sends extra info strings, and unregisters. The library loads when
 * the class is first initialised. A load failure is only logged, so the native methods would then
 * throw UnsatisfiedLinkError when called.
 */
package com.dorvinia.cylavik.rtcagora;

import com.dorvinia.cylavik.lzlogan.Logz;

public class AgoraPacketProcessing {
    private static final String TAG = "AgoraPacketProcessing";

    public interface ReceiveCallBack {
        void receiveBuffer(String buffer);
    }

    static {

        try {
            System.loadLibrary("apm-rtmpdump");
        } catch (UnsatisfiedLinkError e) {
            Logz.error("AgoraPacketProcessing",
                    "Failed to load native library: " + "+ " + "apm-rtmpdump" + e);
        }
    }

    public static native void registerPacketProcessing(ReceiveCallBack buffer);

    public static native void sendExtroInfo(String content);

    public static native void unregisterPacketProcessing();

}
