/*
 * Applies a native equalizer in place to mono 16-bit audio, in fixed blocks of 512 frames. The
 * constructor creates the native instance and keeps its handle. setEqualizerStyle sends band
 * parameters to that handle, and renderFilterData runs each whole block of the input through it.
 * release frees the native side and nulls the reference, so any later call does no work.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.liveutilities.JNIEqualizer;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class EqualizerFilter implements AudioController.FilterAction {
    private JNIEqualizer equalizer;
    private long equalizerHandle;

    private int framesize = 512;

    public EqualizerFilter(int sampleRate) {
        equalizer = new JNIEqualizer();
        // The returned handle is passed on every later native call. The frame size given here must
        // match the block size that renderFilterData copies and processes.
        equalizerHandle = equalizer.init(sampleRate, framesize, 4, null);
        LegacyLog.info("RecordEngine mEqualizer 0x%h and mEqualizerHandle %d", equalizer, equalizerHandle);
    }

    // 释放资源
    public void release() {
        BlockTracer2.begin(39572);
        LegacyLog.info("RecordEngine mEqualizer release");
        if (equalizer != null) {
            equalizer.release(equalizerHandle);
            // Nulling the reference stops a second release from freeing the same handle, and makes
            // setEqualizerStyle and renderFilterData skip their work from then on.
            equalizer = null;
        }
        BlockTracer2.end(39572);
    }

    public void setEqualizerStyle(float[] eqPara) {
        BlockTracer2.begin(39570);
        LegacyLog.info("RecordEngine setEqualizerPara eqPara.length = " + eqPara.length);
        if (equalizer != null) {
            equalizer.setStyle(equalizerHandle, 0, eqPara);
        }
        BlockTracer2.end(39570);
    }

    @Override
    public void renderFilterData(int framesOfPerChannelInput, short[] dataInput) {
        BlockTracer2.begin(39571);
        if (equalizer != null) {
            // A block is copied into this scratch buffer, processed there, then copied back over
            // the same span of dataInput.
            short[] equalizerBuffer = new short[framesize];
            // Integer division drops any partial block, so a tail shorter than 512 frames is left
            // unprocessed. For 1100 frames, two blocks (1024 frames) are equalized and the last 76
            // are unchanged.
            int repeatCnt = framesOfPerChannelInput / framesize;
            for (int j = 0; j < repeatCnt; j++) {
                System.arraycopy(dataInput, j * framesize, equalizerBuffer, 0, framesize);
                equalizer.process(equalizerHandle, equalizerBuffer, framesize);
                System.arraycopy(equalizerBuffer, 0, dataInput, j * framesize, framesize);
            }
        }
        BlockTracer2.end(39571);
    }

    @Override
    public void renderFilterData(int framesOfPerChannelInput, short[] dataInput, short[] dataOutput) {

    }

    @Override
    public AudioController.FilterIODataType getFilterIOdataType(){
        return AudioController.FilterIODataType.MONO2MONO;
    }
}
