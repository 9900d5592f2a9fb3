// Stand-in for the RTC SDK's native whiff detector (libwhiffmic, JNI: hears a breath or a blow on
// the microphone; a device library, not rebuilt). This one judges a frame as the wind noise of a
// blow when it is loud and low-pitched: its mean energy is above a threshold while its samples
// cross zero rarely (a blow's noise lies under a few hundred hertz, speech and music above).
package com.dorvinia.cylavik.liveutilities;

public class JNIWhiffmicDetection {
    private static final double WHIFF_RMS = 8000.0;
    /** At most this share of neighbouring samples may change sign in a whiff frame. */
    private static final double MAX_CROSSING_RATE = 0.02;

    private int frameSize;

    public void init(int frameSize) {
        this.frameSize = frameSize;
    }

    /** 1 when the frame of len samples is a whiff, else 0. */
    public int process(short[] frame, int len) {
        int n = Math.min(Math.min(len, frame.length), frameSize > 0 ? frameSize : len);
        if (n < 2) {
            return 0;
        }
        double sum = 0;
        int crossings = 0;
        for (int i = 0; i < n; i++) {
            sum += (double) frame[i] * frame[i];
            if (i > 0 && (frame[i] < 0) != (frame[i - 1] < 0)) {
                crossings++;
            }
        }
        boolean loud = Math.sqrt(sum / n) > WHIFF_RMS;
        return loud && crossings <= MAX_CROSSING_RATE * n ? 1 : 0;
    }

    public void release() {
        frameSize = 0;
    }
}
