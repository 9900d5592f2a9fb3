// Stand-in for the voice DSP library's vocoder (native in the SDK; the device DSP is not rebuilt):
// it keeps the settings the program makes and hands the samples on unchanged.
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.dorvinia.cylavik.record.audiomixerclient.AudioController;

public class VocoderFilter implements AudioController.FilterAction {
    private final int sampleRate;
    private boolean released;
    private float strength;
    private com.dorvinia.cylavik.liveutilities.JNIChannelVocoder.VocoderType style;
    private String preset;

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public void setVocoderStyle(com.dorvinia.cylavik.liveutilities.JNIChannelVocoder.VocoderType style, String preset) {
        this.style = style;
        this.preset = preset;
    }

    public VocoderFilter(int sampleRate) {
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
