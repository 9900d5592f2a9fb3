// Stand-in for the voice DSP library's pitch shifter (native in the SDK; the device DSP is not rebuilt):
// it keeps the settings the program makes and hands the samples on unchanged.
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.dorvinia.cylavik.record.audiomixerclient.AudioController;

public class PitchFilter implements AudioController.FilterAction {
    private final int sampleRate;
    private boolean released;
    private int pitch;

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public int getPitch() {
        return pitch;
    }

    public PitchFilter(int sampleRate, int channels) {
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
