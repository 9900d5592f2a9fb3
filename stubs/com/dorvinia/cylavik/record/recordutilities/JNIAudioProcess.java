// Stand-in for the recorder's native voice processor (noise suppression, gain and voice effects;
// libaudioprocess, JNI): the native recorder is a device and is not rebuilt. It scales the
// samples by the volume given at init and leaves them otherwise as they are.
package com.dorvinia.cylavik.record.recordutilities;

public class JNIAudioProcess {
    public enum LZRecordVoiceType { Default }

    private float volume = 1.0f;

    public long init(int sampleRate, int channels, int bufferLen, float volume, int config,
                     int option, boolean headset, boolean music) {
        if (sampleRate <= 0 || bufferLen <= 0) return 0;
        this.volume = volume;
        return System.identityHashCode(this) | 1L;
    }

    public void doVoiceProcessing(long handle, short[] samples, int len, boolean headset, int voiceType) {
        if (handle == 0 || volume == 1.0f) return;
        for (int i = 0; i < Math.min(len, samples.length); i++) {
            int v = Math.round(samples[i] * volume);
            samples[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v));
        }
    }

    public void destroy(long handle, int headset) {
    }
}
