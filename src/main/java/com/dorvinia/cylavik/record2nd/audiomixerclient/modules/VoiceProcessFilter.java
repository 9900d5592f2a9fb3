/*
 * Runs the RecordEngine's native voice processing in place over each block of mono frames, unless
 * the controller reports processing as bypassed. The filter borrows the engine's audioProcess and
 * handle at construction instead of creating its own. release therefore does nothing, and the
 * engine keeps ownership of the native resources.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.record.recordutilities.JNIAudioProcess;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class VoiceProcessFilter implements AudioController.FilterAction {
    private AudioController controller;
    private JNIAudioProcess audioProcess;
    private long audioEngineHandle;

    public VoiceProcessFilter(AudioController controller, RecordEngine recordEngine) {
        this.controller = controller;
        // Both values are captured once. If the engine later changes its audioProcess or handle,
        // this filter keeps using the ones it took here.
        audioProcess = recordEngine.audioProcess;
        audioEngineHandle = recordEngine.handle;
        LegacyLog.info("RecordEngine mAudioProcess 0x%h and mAudioEngineHandle %d", audioProcess, audioEngineHandle);
    }

    @Override
    public void renderFilterData(int framesOfPerChannelInput, short[] dataInput) {
        BlockTracer2.begin(40163);
        if (!controller.isVoiceProcessingBypassed()) {
            // The boolean argument is true for every record mode except SPEAKERMODE. The voice
            // type is always the ordinal of Default.
            audioProcess.doVoiceProcessing(audioEngineHandle, dataInput, framesOfPerChannelInput,
                    controller.recordMode != AudioController.RecordMode.SPEAKERMODE , JNIAudioProcess.LZRecordVoiceType.Default.ordinal());
        }
        BlockTracer2.end(40163);
    }

    @Override
    public void renderFilterData(int framesOfPerChannelInput, short[] dataInput, short[] dataOutput) {

    }

    @Override
    public AudioController.FilterIODataType getFilterIOdataType(){
        return AudioController.FilterIODataType.MONO2MONO;
    }

    public void release(){

    }
}
