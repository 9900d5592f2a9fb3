// Stand-in for the voice DSP library's equalizer (native in the SDK; the device DSP is not rebuilt):
// it keeps the settings the program makes and hands the samples on unchanged.
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.dorvinia.cylavik.record.audiomixerclient.AudioController;

public class EqualizerFilter implements AudioController.FilterAction {
    private final int sampleRate;
    private boolean released;
    private float[] gains = new float[0];

    public void setEqualizerGains(float[] gains) {
        this.gains = gains == null ? new float[0] : gains.clone();
    }

    public float[] getEqualizerGains() {
        return gains.clone();
    }

    public EqualizerFilter(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    @Override
    public void renderFilterData(int len, short[] data) {
        // the samples pass unchanged
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
