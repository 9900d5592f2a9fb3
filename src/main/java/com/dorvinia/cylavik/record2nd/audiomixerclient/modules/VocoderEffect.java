/*
 * Filters mono 16-bit buffers in place with one of two native engines, chosen by vocoderType. The
 * women and man types run a JNIEqualizer in 512-sample chunks; any other type except Defalt runs
 * the JNIChannelVocoder over the whole buffer, and Defalt leaves the data unchanged. setStyle and
 * setStrength only store values and raise a flag. renderFilterData pushes the stored values to the
 * engine on its next call and then clears the flag.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.dorvinia.cylavik.liveutilities.JNIChannelVocoder;
import com.dorvinia.cylavik.liveutilities.JNIEqualizer;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;

public class VocoderEffect implements AudioController.FilterAction {

    private JNIChannelVocoder vocoder;
    private long vocoderHandle;

    private JNIEqualizer equalizer;
    private long equalizerHandle;

    private JNIChannelVocoder.VocoderType vocoderType;
    private String stylePath;

    private float strength;

    /**
     * Cleared by whichever branch of renderFilterData applies the style; Defalt returns before
     * clearing either flag.
     */
    private boolean styleChanged = false;
    /**
     * Only the vocoder branch applies and clears this, so a strength set while the equalizer is in
     * use waits until a vocoder type is chosen.
     */
    private boolean strengthChanged = false;

    private int sampleRate;
    private int frameSize = 512;

    /**
     * vocoderType starts null, so setStyle with Defalt stores the still-null stylePath and raises
     * styleChanged.
     */
    public VocoderEffect(int sampleRate) {
        this.sampleRate = sampleRate;
        vocoder = new JNIChannelVocoder();
        vocoderHandle = vocoder.init();

        equalizer = new JNIEqualizer();
        equalizerHandle = equalizer.init(this.sampleRate, frameSize, 1, null);

        setStyle(JNIChannelVocoder.VocoderType.Defalt, stylePath);
    }

    /**
     * The vocoder and the equalizer are freed. Afterwards processing is skipped.
     */
    public void release() {
        if (vocoder != null) {
            vocoder.release(vocoderHandle);
            vocoder = null;
        }
        if (equalizer != null) {
            equalizer.release(equalizerHandle);
            equalizer = null;
        }
    }

    public void setStrength(float value) {
        if (strength == value) {
            return;
        }

        this.strength = value;

        strengthChanged = true;
    }

    /**
     * A call with the current type returns early, so a new path for that same type is not stored.
     */
    public void setStyle(JNIChannelVocoder.VocoderType type, String path) {
        if (vocoderType == type) {
            return;
        }

        vocoderType = type;
        stylePath = path;

        styleChanged = true;

    }


    @Override
    public void renderFilterData(int inSamples, short[] rawData, short[] rawOutData) {

    }

    @Override
    public AudioController.FilterIODataType getFilterIOdataType() {
        return AudioController.FilterIODataType.MONO2MONO;
    }

    @Override
    public void renderFilterData(int inSamples, short[] rawData) {

        if (vocoderType == JNIChannelVocoder.VocoderType.Defalt) {
            return;
        }
        if (vocoderType == JNIChannelVocoder.VocoderType.women || vocoderType == JNIChannelVocoder.VocoderType.man) {
            // On a style change the old handle is released, and a new equalizer is made with a
            // third argument of the enum ordinal minus 21, so the enum's order decides that
            // argument.
            if (styleChanged && equalizer != null) {
                equalizer.release(equalizerHandle);
                equalizerHandle = equalizer.init(sampleRate, frameSize, vocoderType.ordinal() - 21, null);
                styleChanged = false;
            }

            if (equalizer != null) {
                short[] dataToFIlter = new short[frameSize];
                // Only whole 512-sample chunks are filtered: with 1100 samples, 1024 are filtered
                // and the last 76 are left unchanged.
                for (int i = 0; i < (inSamples / frameSize); i++) {
                    System.arraycopy(rawData, i * frameSize, dataToFIlter, 0, frameSize);
                    equalizer.process(equalizerHandle, dataToFIlter, frameSize);
                    System.arraycopy(dataToFIlter, 0, rawData, i * frameSize, frameSize);
                }
            }
            return;
        }

        if (styleChanged) {
            if (vocoder != null) {
                vocoder.setStyle(vocoderHandle, vocoderType, stylePath);
            }
            styleChanged = false;
        }

        if (strengthChanged) {
            if (vocoder != null) {
                vocoder.setStrength(vocoderHandle, strength);
            }
            strengthChanged = false;
        }

        if (vocoder != null) {
            vocoder.process(vocoderHandle, rawData, inSamples);
        }

    }
}
