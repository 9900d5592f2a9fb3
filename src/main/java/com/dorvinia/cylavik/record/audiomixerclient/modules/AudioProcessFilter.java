/*
 * Runs the native record-processing engine in place on the mono microphone stream, declared as
 * MONO2MONO. The constructor sets up the engine with the controller's sample rate, the mic volume
 * and the AudioConfig levels, and keeps the returned handle. Every later call passes that handle,
 * and most also pass a 0/1 flag: it is 0 only in speaker mode with no headset connected. destroy
 * sets audioProcess to null. recoverFifo, resetFifoStatus and saveFadeState use audioProcess
 * without a null check, so they must run before destroy.
 */
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.record.audiomixerclient.AudioController;
import com.dorvinia.cylavik.record.recordutilities.JNIAudioProcess;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.utilities.AudioConfig;

public class AudioProcessFilter implements AudioController.FilterAction {
    public long handle;
    public JNIAudioProcess audioProcess;
    private AudioController controller;

    public AudioProcessFilter(AudioController acc, float micVolume) {
        this.controller = acc;
        audioProcess = new JNIAudioProcess();
        audioProcess.setListener(acc.recordListener);
        // The boolean argument follows the same rule as the per-call flag: true unless in speaker
        // mode with no headset.
        handle = audioProcess.init(acc.sampleRate,
                2,
                4096,
                micVolume,
                AudioConfig.processLevel,
                AudioConfig.processRatio,
                acc.recordMode != AudioController.RecordMode.SPEAKERMODE || acc.isHeadsetConnected(),
                false
        );
        LegacyLog.info("RecordEngine mAudioProcess 0x%h and mAudioEngineHandle %d", audioProcess, handle);
    }

    @Override
    public AudioController.FilterIODataType getFilterIOdataType() {
        return AudioController.FilterIODataType.MONO2MONO;
    }

    @Override
    public void renderFilterData(int sampleRate, short[] audioData) {
        BlockTracer2.begin(31919);
        // The single-buffer form changes audioData in place; the length given to the engine is
        // sampleRate * 2, and the three-argument form does nothing.
        this.audioProcess.doProcessing(
                this.handle, audioData, sampleRate * 2,
                (this.controller.recordMode != AudioController.RecordMode.SPEAKERMODE || this.controller.isHeadsetConnected()) ? 1 : 0,
                this.controller.processMode);
        BlockTracer2.end(31919);
    }

    @Override
    public void renderFilterData(int sampleRate, short[] audioData, short[] outAudioData) {
    }

    public void refreshHeadsetVolume() {
        BlockTracer2.begin(31915);
        if (audioProcess != null) {
            // This condition is the same test as in renderFilterData written inversely: speaker
            // mode without a headset gives 0, any other case gives 1.
            float maxVol = audioProcess.getHeadsetChangeVolume(handle, (controller.recordMode == AudioController.RecordMode.SPEAKERMODE && !controller.isHeadsetConnected()) ? 0 : 1);
            if (controller.recordListener != null) {
                // Reports the engine's value as the first volume and always passes 0 as the
                // second.
                controller.recordListener.onVolumeChanged(maxVol, 0.0f);
            }
        }
        BlockTracer2.end(31915);
    }

    /**
     * Passes the volume, whether to continue the last volume, and the speaker/headset flag to the
     * engine's FIFO state call.
     */
    public void recoverFifo(float volume, boolean continueLastVolume) {
        BlockTracer2.begin(31918);
        LegacyLog.info("RecordEngine recoverFifoState");
        audioProcess.recFiFoStatus(handle, volume, continueLastVolume, (controller.recordMode == AudioController.RecordMode.SPEAKERMODE && !controller.isHeadsetConnected()) ? 0 : 1);
        BlockTracer2.end(31918);
    }

    public void setVolume(float musicVolume) {
        BlockTracer2.begin(31914);
        LegacyLog.info("RecordEngine setVolume %f", musicVolume);
        if (audioProcess != null && controller != null) {
            audioProcess.setMusicVolume(handle, musicVolume,
                    (controller.recordMode == AudioController.RecordMode.SPEAKERMODE && !controller.isHeadsetConnected()) ? 0 : 1, controller.processMode);
        }
        BlockTracer2.end(31914);
    }

    /**
     * A second call skips the engine because audioProcess is already null.
     */
    public void destroy() {
        BlockTracer2.begin(31920);
        if (audioProcess != null) {
            audioProcess.destroy(handle, (controller.recordMode == AudioController.RecordMode.SPEAKERMODE && !controller.isHeadsetConnected()) ? 0 : 1);
            audioProcess = null;
        }
        BlockTracer2.end(31920);
    }

    /**
     * The parameter handle shadows the field: the engine gets this filter's own handle first and
     * the caller's handle second.
     */
    public void resetFifoStatus(long handle, int resetHandle) {
        BlockTracer2.begin(31917);
        LegacyLog.info("RecordEngine resetFifoStatus");
        audioProcess.fadeStCopy(this.handle, handle, resetHandle);
        BlockTracer2.end(31917);
    }

    /**
     * Returns this filter's own engine handle after asking the engine to save fade state; it is
     * not a separate saved-state handle.
     */
    public long saveFadeState() {
        BlockTracer2.begin(31916);
        audioProcess.fadeStSave(this.handle);
        long savedHandle = this.handle;
        BlockTracer2.end(31916);
        return savedHandle;
    }
}
