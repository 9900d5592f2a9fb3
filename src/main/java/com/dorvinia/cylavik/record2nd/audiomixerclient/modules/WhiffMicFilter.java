/*
 * Watches recorded mono buffers with a native detector while enabled, and calls the controller's
 * record listener's onRecordChannelWhiffMic when the detector returns 1. The constructor sizes the
 * detector and a copy buffer to the same sample count. setEnabled turns detection on or off.
 * release frees the detector, after which rendering does nothing.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.liveutilities.JNIWhiffmicDetection;
import com.dorvinia.cylavik.record.audiomixerclient.AudioRecordListener;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

/**
 * 录制过程中做 whiff mic 检测，检测到时通知录音监听器
 */
public class WhiffMicFilter implements AudioController.FilterAction {


    JNIWhiffmicDetection detector;

    /**
     * Starts false, so nothing is detected until setEnabled(true) is called.
     */
    private boolean enabled = false;
    private AudioController controller = null;
    private short[] buffer = null;

    public WhiffMicFilter(AudioController controller, int size) {
        LegacyLog.info("WhiffMicFilter init !");
        this.controller = controller;
        detector = new JNIWhiffmicDetection();
        detector.init(size);
        buffer = new short[size];
    }


    @Override
    public void renderFilterData(int size, short[] buf, short[] referenceAudioBuffer) {

    }

    @Override
    public void renderFilterData(int size, short[] buf) {
        BlockTracer2.begin(40419);
        if (enabled && null != detector) {
            // Copies buffer.length samples and ignores size, so buf must hold at least the
            // constructor's size; the detector sees a copy, and buf itself is never changed.
            System.arraycopy(buf, 0, buffer, 0, buffer.length);
            if (1 == detector.process(buffer, buffer.length)) {
                // The listener is read from the controller at each detection, so a listener set or
                // cleared later is picked up.
                AudioRecordListener listener = controller.recordListener;
                if (null != listener) {
                    listener.onRecordChannelWhiffMic();
                }
            }
        }
        BlockTracer2.end(40419);
    }

    @Override
    public AudioController.FilterIODataType getFilterIOdataType() {
        return AudioController.FilterIODataType.MONO2MONO;
    }

    public void release() {
        BlockTracer2.begin(40420);
        LegacyLog.info("WhiffMicFilter release !");
        if (null != detector) {
            detector.release();
            detector = null;
        }
        BlockTracer2.end(40420);
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

}
