/*
 * Wraps a native ASMR spatial effect for the mixer, turning mono input into stereo output. The
 * constructor creates the native object and keeps the handle returned by init for the given mode.
 * The direction, distance and rotate setters pass settings through that handle. renderFilterData
 * with an output buffer runs the native process only while enabled and not released; otherwise it
 * copies each mono sample into both stereo channels. After release the native object is null, so
 * the setters do nothing and rendering always falls back to the plain copy.
 */
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.liveutilities.JNIAudioASMR;
import com.dorvinia.cylavik.record.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class AsmrFilter implements AudioController.FilterAction {
    private JNIAudioASMR asmr = null;
    private long handle = 0L;
    private boolean enabled = false;

    public AsmrFilter(int asmrFilterMode) {
        LegacyLog.info("AsmrFilter init !");
        if (asmr == null) {
            asmr = new JNIAudioASMR();
            handle = asmr.init(asmrFilterMode);
        }
    }

    /**
     * Here sampleRate is the number of mono samples, and outputData must hold twice that many; for
     * example, input [a, b, c] with sampleRate 3 becomes [a, a, b, b, c, c].
     */
    private void copyMonoToStereo(short[] inputData, short[] outputData, int sampleRate) {
        int outputIndex = 0;
        for (int i = 0; i < sampleRate; i++) {
            outputData[outputIndex++] = inputData[i];
            outputData[outputIndex++] = inputData[i];
        }
    }

    /**
     * Gives 0 once the filter has been released or if no native object exists.
     */
    public int getDirection() {
        BlockTracer2.begin(31761);
        if (asmr != null) {
            int direction = asmr.getDiraction(handle);
            BlockTracer2.end(31761);
            return direction;
        }
        BlockTracer2.end(31761);
        return 0;
    }

    @Override
    public AudioController.FilterIODataType getFilterIOdataType() {
        return AudioController.FilterIODataType.MONO2STEREO;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Clearing asmr and handle makes a second call do nothing but log, and it switches rendering
     * to the plain mono-to-stereo copy.
     */
    public void release() {
        BlockTracer2.begin(31763);
        LegacyLog.info("AsmrFilter release !");
        if (asmr != null) {
            asmr.release(handle);
            asmr = null;
            handle = 0L;
        }
        BlockTracer2.end(31763);
    }

    /**
     * This filter only does work in the three-argument form, which matches its MONO2STEREO type;
     * this form leaves the data unchanged.
     */
    @Override
    public void renderFilterData(int sampleRate, short[] inputData) {

    }

    @Override
    public void renderFilterData(int sampleRate, short[] inputData, short[] outputData) {
        BlockTracer2.begin(31762);
        // Both checks are needed: enabled can be true after release, and then the copy path is
        // taken so the released handle is never used.
        if (enabled && asmr != null) {
            asmr.process(handle, inputData, sampleRate, outputData);
        } else {
            copyMonoToStereo(inputData, outputData, sampleRate);
        }
        BlockTracer2.end(31762);
    }

    public void setDirection(int direction) {
        BlockTracer2.begin(31758);
        LegacyLog.info("AsmrFilter diraction = " + direction);
        if (asmr != null) {
            asmr.setDiraction(handle, direction);
        }
        BlockTracer2.end(31758);
    }

    public void setDistance(float distance) {
        BlockTracer2.begin(31760);
        LegacyLog.info("AsmrFilter distance = " + distance);
        // Clamps the distance to 0 to 1.5 before passing it on; for example, 2.0 becomes 1.5 and
        // -0.3 becomes 0.
        if (distance > 1.5f) {
            distance = 1.5f;
        } else if (distance < 0.0f) {
            distance = 0.0f;
        }
        if (asmr != null) {
            asmr.setDistance(handle, distance);
        }
        BlockTracer2.end(31760);
    }

    /**
     * Only renderFilterData reads this flag, so toggling it leaves the native settings as they
     * are.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRotate(boolean rotate, boolean isClockWise) {
        BlockTracer2.begin(31759);
        LegacyLog.info("AsmrFilter isClockWise = " + isClockWise);
        if (asmr != null) {
            asmr.setRotate(handle, rotate, isClockWise);
        }
        BlockTracer2.end(31759);
    }
}
