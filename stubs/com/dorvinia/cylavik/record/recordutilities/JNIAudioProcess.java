// Stand-in for the recorder's native voice processor (noise suppression, gain and voice effects;
// libaudioprocess, JNI): the native recorder is a device and is not rebuilt. It scales the
// samples by the volume given at init and leaves them otherwise as they are; the recorder's
// volume and fade calls set that volume, and the volume it reports is that volume.
package com.dorvinia.cylavik.record.recordutilities;

import com.dorvinia.cylavik.record.audiomixerclient.AudioRecordListener;

public class JNIAudioProcess {
    public enum LZRecordVoiceType { Default }

    private float volume = 1.0f;
    private float savedVolume = 1.0f;
    private AudioRecordListener listener;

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

    public void setListener(AudioRecordListener listener) {
        this.listener = listener;
    }

    /** The recorder's per-block processing: the same volume as doVoiceProcessing. */
    public void doProcessing(long handle, short[] samples, int len, int headset, int mode) {
        doVoiceProcessing(handle, samples, len, headset != 0, mode);
    }

    public float getHeadsetChangeVolume(long handle, int headset) {
        return volume;
    }

    public void setMusicVolume(long handle, float volume, int headset, int mode) {
        if (handle != 0) this.volume = volume;
    }

    /** Keeps the volume so that a later fadeStCopy brings it back. */
    public void fadeStSave(long handle) {
        savedVolume = volume;
    }

    public void fadeStCopy(long handle, long savedHandle, int reset) {
        if (handle != 0 && savedHandle != 0) volume = savedVolume;
    }

    /** Goes on at the given volume, or at the last one when continueLast is set. */
    public void recFiFoStatus(long handle, float volume, boolean continueLast, int headset) {
        if (handle != 0 && !continueLast) this.volume = volume;
    }
}
