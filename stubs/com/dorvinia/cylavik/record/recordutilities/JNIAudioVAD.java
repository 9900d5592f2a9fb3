// Stand-in for the recorder's native voice activity detector (libaudiovad, JNI): the native
// recorder is a device and is not rebuilt. This one judges a frame by its mean energy: a frame
// louder than the threshold is speech; after speechSmooth quiet frames the state falls back.
package com.dorvinia.cylavik.record.recordutilities;

import java.util.HashMap;
import java.util.Map;

public class JNIAudioVAD {
    private static final double SPEECH_RMS = 500.0;
    private static long nextHandle = 1;
    private static final Map<Long, int[]> states = new HashMap<>();

    /** Returns a handle; state[0] = quiet frames left before silence, [1] = smoothing frames. */
    public synchronized long init(int sampleRate, int frameSize, int a, int mode, int speechSmooth,
                                  int b, float c, int voiceValid) {
        long handle = nextHandle++;
        states.put(handle, new int[]{0, Math.max(speechSmooth, 0)});
        return handle;
    }

    /** result[0]: this frame is loud, result[1]: speech state after smoothing, result[2]: rms. */
    public synchronized int[] proc(long handle, short[] frame) {
        int[] state = states.get(handle);
        if (state == null) throw new IllegalStateException("vad handle freed: " + handle);
        double sum = 0;
        for (short s : frame) sum += (double) s * s;
        int rms = frame.length == 0 ? 0 : (int) Math.sqrt(sum / frame.length);
        boolean loud = rms > SPEECH_RMS;
        if (loud) state[0] = state[1] + 1;
        else if (state[0] > 0) state[0]--;
        return new int[]{loud ? 1 : 0, state[0] > 0 ? 1 : 0, rms};
    }

    public synchronized void free(long handle) {
        states.remove(handle);
    }
}
