// Stand-in for the recorder's native AAC encoder (libaacencode, JNI): the native recorder is a
// device and is not rebuilt. It takes 1024-sample blocks and hands them on as 16-bit
// little-endian PCM, so the callers' framing and file writing run unchanged.
package com.dorvinia.cylavik.record.recordutilities;

public class JNIAACEncode {
    private static final int FRAME_LEN = 1024;

    /** outParam[0] gets the samples per frame; the handle is 0 for a setting it cannot take. */
    public long init(int channels, int sampleRate, int bitRate, int[] outParam) {
        if (channels < 1 || sampleRate <= 0) return 0;
        if (outParam != null && outParam.length > 0) outParam[0] = FRAME_LEN;
        return ((long) channels << 32) | sampleRate;
    }

    public byte[] encode(long handle, short[] pcm, int samples) {
        if (handle == 0) return null;
        int n = Math.min(samples, pcm.length);
        byte[] out = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            out[2 * i] = (byte) pcm[i];
            out[2 * i + 1] = (byte) (pcm[i] >> 8);
        }
        return out;
    }

    public void destroy(long handle) {
    }
}
