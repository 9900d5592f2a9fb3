/*
 * Wraps a native ASMR processor behind the mixer's filter interface. The constructor creates the
 * processor and keeps the handle from init, and every later native call passes that handle back.
 * The setters forward direction, distance and rotation to the native side. renderFilterData with
 * source and destination arrays runs the native process when enabled, and otherwise copies each
 * mono sample into both channels of an interleaved stereo buffer. The filter reports MONO2STEREO,
 * so the destination must hold twice len samples.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.dorvinia.cylavik.liveutilities.JNIAudioASMR;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class AsmrFilter implements AudioController.FilterAction {

    private JNIAudioASMR asmr = null;
    /**
     * Native handle returned by init; set back to 0 on release.
     */
    private long handle = 0;
    /**
     * Off by default, so rendering starts with plain mono-to-stereo copying until setEnabled(true)
     * is called.
     */
    private boolean enabled = false;

    public AsmrFilter(int sample) {
        LegacyLog.info("AsmrFilter init !");
        if (asmr == null) {
            asmr = new JNIAudioASMR();
            handle = asmr.init(sample);
        }
    }

    @Override
    public void renderFilterData(int len, short[] data) {

    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getDirection() {
        if (asmr != null) {
            return asmr.getDiraction(handle);
        }
        return 0;
    }

    public void setDirection(int diraction) {
        LegacyLog.info("AsmrFilter diraction = " + diraction);
        if (asmr != null) {
            asmr.setDiraction(handle, diraction);
        }
    }

    public void setDistance(float distance) {
        LegacyLog.info("AsmrFilter distance = " + distance);
        // Distance is clamped to 0..1.5 before it reaches native code; for example 2.0 becomes 1.5
        // and -0.3 becomes 0.
        if (distance > 1.5f) {
            distance = 1.5f;
        } else if (distance < 0f) {
            distance = 0f;
        }
        if (asmr != null) {
            asmr.setDistance(handle, distance);
        }
    }

    public void setRotate(boolean rorate, boolean isClockWise) {
        LegacyLog.info("AsmrFilter isClockWise = " + isClockWise);
        if (asmr != null) {
            asmr.setRotate(handle, rorate, isClockWise);
        }
    }

    /**
     * 单声道转立体声
     * @param in 单声道输入
     * @param out 立体声输出（交错）
     * @param len 单声道样本数
     */
    private void expandMonoToStereo(short[] in , short [] out , int len){
        int inoffset = 0;
        int outoffset = 0;
        // Each input sample is written twice, so mono samples a,b,c become a,a,b,b,c,c and out
        // needs at least 2*len slots.
        while (inoffset < len) {
            out[outoffset++] = in[inoffset];
            out[outoffset++] = in[inoffset];
            inoffset++;
        }
    }

    @Override
    public void renderFilterData(int len, short[] sourceData, short[] destData) {
        // Needs both the flag and a live processor; after release this falls back to copying even
        // if enabled is still true.
        if (enabled && asmr != null) {
            asmr.process(handle , sourceData , len , destData);
        } else {
            // 单声道转立体声
            expandMonoToStereo(sourceData , destData , len);
        }
    }

    @Override
    public AudioController.FilterIODataType getFilterIOdataType() {
        return AudioController.FilterIODataType.MONO2STEREO;
    }

    public void release() {
        LegacyLog.info("AsmrFilter release !");
        // The null check makes a second release do nothing, and later setters become no-ops.
        if (asmr != null) {
            asmr.release(handle);
            asmr = null;
            handle = 0;
        }
    }

}
