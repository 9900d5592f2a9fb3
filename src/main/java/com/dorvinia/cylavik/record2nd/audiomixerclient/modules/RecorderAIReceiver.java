/*
 * Forwards recorded frames from the audio controller to an AIRecorder created from the constructor
 * path, and reports VoiceAIMode as its receiver mode. The setters pass the max length, enable
 * flag, bitrate and resource directory on to that recorder, each guarded by a null check.
 * setupWithAudioController and tearDown are empty, so the recorder is set up only in the
 * constructor and freed only by release.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.record2nd.audiomix.AIRecorder;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class RecorderAIReceiver implements AudioController.ReceiverAction {

    /**
     * Fixed for the lifetime of the object. Nothing here assigns it again.
     */
    private AudioController.ReceiverMode receiverMode = AudioController.ReceiverMode.VoiceAIMode;
    private AIRecorder aiRecorder;

    public RecorderAIReceiver(String path) {
        aiRecorder = new AIRecorder(path);
    }

    @Override
    public void setupWithAudioController(int sceneId) {

    }

    @Override
    public void receiveData(int framesOfPerChannelInput, short[] dataInput, int recordSpeedMode) {
        BlockTracer2.begin(40197);
        if (aiRecorder != null) {
            // Passes the per-channel frame count, not a sample count. recordSpeedMode is not used.
            aiRecorder.writeData(dataInput, framesOfPerChannelInput);
        }
        BlockTracer2.end(40197);
    }

    @Override
    public void tearDown(int sceneId) {

    }

    @Override
    public AudioController.ReceiverMode getReceiverMode() {
        return receiverMode;
    }

    public void release() {
        BlockTracer2.begin(40202);
        if (aiRecorder != null) {
            // aiRecorder keeps its reference after this call, so the null checks in the other
            // methods still let calls through afterwards.
            aiRecorder.release();
        }
        BlockTracer2.end(40202);
    }

    public void setRecordAIMaxLength(final int lengthByS) {
        BlockTracer2.begin(40200);
        LegacyLog.debug("RecorderAIReceiver setRecordAIMaxLength lengthByS = " + lengthByS);
        if (aiRecorder != null) {
            aiRecorder.setMaxLength(lengthByS);
        }
        BlockTracer2.end(40200);
    }

    public void setRecordAIOn(final boolean isOn) {
        BlockTracer2.begin(40199);
        LegacyLog.debug("RecorderAIReceiver setRecordAIOn isOpen = " + isOn);
        if (aiRecorder != null) {
            aiRecorder.setEnabled(isOn);
        }
        BlockTracer2.end(40199);
    }

    /**
     * Both values go to the recorder, but only bitrate appears in the log line.
     */
    public void setRecordAIBitrate(final int encodeQuality, final int bitrate) {
        BlockTracer2.begin(40201);
        LegacyLog.debug("RecorderAIReceiver setRecordAIBitrate bitrate = " + bitrate);
        if (aiRecorder != null) {
            aiRecorder.setBitrate(encodeQuality, bitrate);
        }
        BlockTracer2.end(40201);
    }

    public void setResourcePath(String dirPath) {
        BlockTracer2.begin(40198);
        LegacyLog.debug("RecorderAIReceiver setResource savePath = " + dirPath);
        if (aiRecorder != null) {
            aiRecorder.setResourcePath(dirPath);
        }
        BlockTracer2.end(40198);
    }

}
