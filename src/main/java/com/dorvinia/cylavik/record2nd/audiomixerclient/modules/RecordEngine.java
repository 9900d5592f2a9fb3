/*
 * Wraps a native recording processor, addressed by its handle, as a mono filter for
 * AudioController: frames passed to the single-buffer renderFilterData go to native processing.
 * Volume, processing, FIFO recovery and destroy calls receive a mode of 0 in speaker mode without
 * a headset and 1 otherwise, recomputed per call so headset changes take effect at once.
 * resetFifoStatus, saveFadeState and recoverFifoState pass straight through to the native fade
 * state.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.dorvinia.cylavik.record.recordutilities.JNIAudioProcess;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.utilities.AudioConfig;

public class RecordEngine implements AudioController.FilterAction {
    public JNIAudioProcess audioProcess;
    public long handle;
    private AudioController controller;

    public RecordEngine(AudioController controller, float recordVolume) {
        this.controller = controller;
        audioProcess = new JNIAudioProcess();
        audioProcess.setListener(controller.recordListener);
        // Initialised for 2 channels and 4096-sample frames; the boolean before last is true
        // unless recording in speaker mode without a headset.
        handle = audioProcess.init(controller.sampleRate, 2, 4096, recordVolume, AudioConfig.inputGain, AudioConfig.outputGain, controller.recordMode != AudioController.RecordMode.SPEAKERMODE || controller.isHeadsetOn(), false);
        LegacyLog.info("RecordEngine mAudioProcess 0x%h and mAudioEngineHandle %d", audioProcess, handle);
    }

    public void updateVolume() {
        if (audioProcess != null) {
            // Asks the native side for the volume after a headset change and reports it to the
            // listener with 0 as the second value.
            float volumeValue = audioProcess.getHeadsetChangeVolume(handle, controller.recordMode == AudioController.RecordMode.SPEAKERMODE && !controller.isHeadsetOn() ? 0 : 1);
            if (controller.recordListener != null) {
                controller.recordListener.onVolumeChanged(volumeValue, 0);
            }
        }
    }


    public void setVolume(float volume) {
        LegacyLog.info("RecordEngine setVolume %f", volume);
        if (audioProcess != null && controller != null) {
            audioProcess.setMusicVolume(handle, volume, controller.recordMode == AudioController.RecordMode.SPEAKERMODE && !controller.isHeadsetOn() ? 0 : 1, controller.processingFlag);
        }

    }

    public void resetFifoStatus(long position, int size) {
        LegacyLog.info("RecordEngine resetFifoStatus");
        audioProcess.fadeStCopy(handle, position, size);
    }

    /**
     * Returns the same handle the engine holds, not a separate state object.
     */
    public long saveFadeState() {
        audioProcess.fadeStSave(handle);
        return handle;
    }

    public void recoverFifoState(float volume, boolean needFadeIn) {
        LegacyLog.info("RecordEngine recoverFifoState");
        audioProcess.recFiFoStatus(handle, volume, needFadeIn, controller.recordMode == AudioController.RecordMode.SPEAKERMODE && !controller.isHeadsetOn() ? 0 : 1);
    }


    /**
     * The two-buffer form is left empty; processing happens only in the single-buffer form below.
     */
    @Override
    public void renderFilterData(int inSamples, short[] inBuffer, short[] outBuffer) {

    }

    @Override
    public AudioController.FilterIODataType getFilterIOdataType() {
        return AudioController.FilterIODataType.MONO2MONO;
    }

    @Override
    public void renderFilterData(int inSamples, short[] inBuffer) {

        // Passes inSamples × 2 as the length.
        audioProcess.doProcessing(handle, inBuffer, inSamples * 2, controller.recordMode == AudioController.RecordMode.SPEAKERMODE && !controller.isHeadsetOn() ? 0 : 1, controller.processingFlag);
    }


    /**
     * audioProcess is nulled, so later updateVolume and setVolume calls do nothing.
     */
    public void release() {
        if (audioProcess != null) {
            audioProcess.destroy(handle, controller.recordMode == AudioController.RecordMode.SPEAKERMODE && !controller.isHeadsetOn() ? 0 : 1);
            audioProcess = null;
        }
    }
}
