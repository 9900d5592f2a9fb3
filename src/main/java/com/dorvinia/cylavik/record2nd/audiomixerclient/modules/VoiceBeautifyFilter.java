/*
 * Applies an equalizer and then a reverb to 16-bit mono sample buffers, in place. The constructor
 * creates both native wrappers and gets a handle for each from the sample rate, frame length and
 * parameter arrays. The reverb scene is fixed to the Sweet console type. renderFilterData runs the
 * equalizer in fixed 512-sample blocks through a scratch buffer, then runs the reverb over the
 * whole buffer. release frees both handles and nulls the wrappers, after which rendering and
 * setParams skip the freed stages.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.liveutilities.JNIEqualizer;
import com.dorvinia.cylavik.liveutilities.JNIReverbEngine;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.soundconsole.LZSoundConsole;

/**
 * 音效滤镜
 * 包含均衡器、混响
 */
public class VoiceBeautifyFilter implements AudioController.FilterAction {

    private JNIEqualizer        equalizer;
    private JNIReverbEngine     reverbEngine;

    private long equalizerHandle;
    private long reverbHandle;

    /**
     * blockSize must equal blockBuffer's length, because every block copy moves blockSize samples
     * into and out of blockBuffer; the size is fixed and does not follow framelen.
     */
    private int     blockSize = 512;
    private short[] blockBuffer = new short[512];

    public VoiceBeautifyFilter(int samplerate, int framelen, float[] eq, float[] reverb) {
        LegacyLog.debug("VoiceBeautifyFilter VoiceBeautifyFilter samplerate = " + samplerate);
        LegacyLog.debug("VoiceBeautifyFilter VoiceBeautifyFilter framelen = " + framelen);

        if (null == equalizer) {
            equalizer = new JNIEqualizer();
        }

        if (null == reverbEngine) {
            reverbEngine = new JNIReverbEngine();
        }


        if (null != equalizer) {
            equalizerHandle = equalizer.init(samplerate, framelen, 1, eq);
        }

        if (null != reverbEngine) {
            reverbHandle = reverbEngine.init(framelen, reverb);
            // The same reverb array goes to init and to the scene call, and the scene is always
            // the Sweet ordinal, whatever the caller passes.
            reverbEngine.setScense(reverbHandle, LZSoundConsole.LZSoundConsoleType.Sweet.ordinal(), reverb);
        }
    }

    /**
     * 释放
     */
    public void release() {
        BlockTracer2.begin(40408);
        LegacyLog.debug("VoiceBeautifyFilter release !");
        if (null != equalizer) {
            equalizer.release(equalizerHandle);
            equalizer = null;
        }

        if (null != reverbEngine) {
            reverbEngine.release(reverbHandle);
            reverbEngine = null;
        }
        BlockTracer2.end(40408);
    }

    /**
     * 设置均衡器参数，混响参数只打印不生效
     */
    public void setParams(float[] eq,  float[] reverb) {
        BlockTracer2.begin(40406);
        LegacyLog.debug("VoiceBeautifyFilter setParams eq = " + eq);
        LegacyLog.debug("VoiceBeautifyFilter setParams reverb = " + reverb);

        // Only the equalizer is updated, always with style index 0; the reverb array is only
        // logged.
        if (null != equalizer) {
            equalizer.setStyle(equalizerHandle, 0, eq);
        }
        BlockTracer2.end(40406);
    }

    @Override
    public void renderFilterData(int size, short[] buf, short[] referenceAudioBuffer) {

    }

    @Override
    public void renderFilterData(int size, short[] buf) {
        BlockTracer2.begin(40407);
        if (null != equalizer) {
            // 均衡器按固定块大小逐块处理
            for (int i = 0; i < size / blockSize; i++) {
                // The native call processes an array from index 0, so each block is copied out,
                // processed and copied back at the same offset.
                System.arraycopy(buf, i * blockSize, blockBuffer, 0, blockSize);
                equalizer.process(equalizerHandle, blockBuffer, blockSize);
                System.arraycopy(blockBuffer, 0, buf, i * blockSize, blockSize);
            }
        }

        if (null != reverbEngine) {
            // Reverb runs on the full size in place, after the equalizer, so it hears the
            // equalized signal.
            reverbEngine.process(reverbHandle, buf, size);
        }
        BlockTracer2.end(40407);
    }


    @Override
    public AudioController.FilterIODataType getFilterIOdataType() {
        return AudioController.FilterIODataType.MONO2MONO;
    }
}
