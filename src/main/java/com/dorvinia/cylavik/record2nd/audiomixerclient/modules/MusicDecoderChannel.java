/*
 * Wraps a native FFmpeg decoder as one stereo mixer channel that streams decoded music into the
 * controller's output buffers. openMusic creates a decoder handle for an existing file and resets
 * position and finished. Each renderChannelData call then pulls one block, counts it in position
 * and scales it down in volume; the first failed read marks the stream finished and posts
 * onEffectPlayFinished through the handler. seekMusic and getCurrentPosition convert between that
 * block count and decoder samples or milliseconds.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.record.recordutilities.JNIFFmpegDecoder;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.utilities.Utilities;

import java.io.File;

public class MusicDecoderChannel implements AudioController.ChannelAction {
    /**
     * Counts successful reads since openMusic or seekMusic; getCurrentPosition treats each one as
     * 2048 frames at 44100 Hz.
     */
    public int position = 0;
    private AudioController controller;
    private String musicPath = null;
    private JNIFFmpegDecoder decoder = null;
    private long decoderHandle = 0;
    private boolean finished = false;
    private boolean playing = false;

    private JNIFFmpegDecoder.AudioType audioType;

    private int channelMode = 2;

    public MusicDecoderChannel(AudioController controller) {
        this.controller = controller;
    }

    private void applyVolume(short[] data, int dataLength) {
        // The cast truncates toward zero, so at 0.6 a sample of 1000 becomes 600 and -1 becomes 0;
        // speaker mode with reduceSpeakerMusic halves the level again to 0.3.
        float fVolume = 0.6f;

        if (controller.recordMode == AudioController.RecordMode.SPEAKERMODE && controller.reduceSpeakerMusic) {
            fVolume = 0.3f;
        }

        if (fVolume == 1.0f) {
            return;
        }
        for (int i = 0; i < dataLength; i++) {
            data[i] = (short) (data[i] * fVolume);
        }
    }

    public long getCurrentPosition() {
        BlockTracer2.begin(39512);
        // For position 100 this gives 204800000 / 44100 = 4643 ms; the result is capped at the
        // decoder length so it never runs past the track's end.
        long nRet = position * 2048 * 1000L / 44100L;
        if (decoder != null) {
            if (nRet > decoder.getLength(decoderHandle)) {
                nRet = decoder.getLength(decoderHandle);
            }
        }
        nRet = nRet < 0 ? 0 : nRet;
        BlockTracer2.end(39512);
        return nRet;
    }

    public synchronized void releaseDecoder() {
        BlockTracer2.begin(39515);
        // With decoder null, renderChannelData returns false, so the channel goes silent until
        // openMusic is called again.
        if (decoder != null) {
            decoder.decoderDestroy(decoderHandle);
            decoder = null;
        }
        BlockTracer2.end(39515);
    }

    public void seekMusic(int position, long startTime, long bufferedTime) {
        BlockTracer2.begin(39514);
        LegacyLog.info("RecordEngine resetMusicStateAfterRecover");
        if (decoder != null) {
            if (position < 0) {
                position = 0;
            }
            // 计算解码器需要跳过的采样数
            long tempStartTime = startTime * 1;
            long tempBufferedTime = bufferedTime * 2;
            // Block position converted to decoder samples: with a 44100 Hz stereo file, a 44100 Hz
            // controller and position 10, this is 4096 * 44100 / 44100 * 2 / 2 * 10 = 40960.
            long tempPosition = 4096 * decoder.getFFSampleRate(decoderHandle)
                    / controller.sampleRate * decoder.getNumChannels(decoderHandle) / 2 * position;
            // Start time in milliseconds becomes interleaved samples, for example 500 ms at 44100
            // Hz stereo adds 500 * 44100 * 2 / 1000 = 44100, while the doubled buffered time is
            // added as samples directly.
            long targetSample = tempPosition + tempBufferedTime
                    + (tempStartTime * decoder.getFFSampleRate(decoderHandle) * decoder.getNumChannels(decoderHandle)) / 1000L;
            LegacyLog.info("RecordEngine seek music to sample %d", targetSample);
            decoder.skipSamples(decoderHandle, targetSample);
            // The parameter shadows the field, so this stores the clamped value and later position
            // reports start from the seek point.
            this.position = position;
        }
        BlockTracer2.end(39514);
    }

    public synchronized void openMusic(String musicPath, JNIFFmpegDecoder.AudioType audioType) {
        BlockTracer2.begin(39511);
        // Destroying the previous handle first avoids leaking it; if the new path is empty or
        // missing, the channel is left with no decoder.
        if (decoder != null) {
            decoder.decoderDestroy(decoderHandle);
            decoder = null;
        }
        if (!Utilities.isEmpty(musicPath)) {
            File file = new File(musicPath);
            if (file.exists()) {
                decoder = new JNIFFmpegDecoder();
                decoder.setListener(controller.listener);
                decoderHandle = decoder.initdecoder(musicPath, 4096, audioType, 0);
                LegacyLog.info("RecordEngine init decode handle %d for music path %s", decoderHandle, musicPath);
                this.musicPath = musicPath;
                this.audioType = audioType;
                position = 0;
                finished = false;
            }
        } else {
            LegacyLog.error("RecordEngine effect path is null or empty!");
        }
        BlockTracer2.end(39511);
    }

    @Override
    public synchronized boolean renderChannelData(int framesOfPerChannelInput, short[] dataOutput) {
        BlockTracer2.begin(39510);
        if (decoder == null) {
            BlockTracer2.end(39510);
            return false;
        }
        if (!finished) {
            // Asks for two interleaved shorts per frame to match channelMode 2, so dataOutput must
            // hold at least framesOfPerChannelInput * 2 values.
            long result = decoder.readFFSamples(decoderHandle, dataOutput, framesOfPerChannelInput * 2);
            if (result > 0) {
                position++;
                applyVolume(dataOutput, framesOfPerChannelInput * 2);
            } else {
                // After this, every call returns false without reading until openMusic clears the
                // flag, and the listener is told once, on the handler's thread rather than the
                // render thread.
                finished = true;
                if (controller.listener != null) {
                    AppDebugFlags.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            BlockTracer2.begin(39297);
                            controller.listener.onEffectPlayFinished();
                            BlockTracer2.end(39297);
                        }
                    });
                }
                BlockTracer2.end(39510);
                return false;
            }
        } else {
            BlockTracer2.end(39510);
            return false;
        }
        BlockTracer2.end(39510);
        return true;
    }

    public long getDuration() {
        BlockTracer2.begin(39513);
        long duration = decoder.getLength(decoderHandle);
        BlockTracer2.end(39513);
        return duration;
    }

    @Override
    public int getChannelMode() {
        return this.channelMode;
    }

    @Override
    public boolean getChannelPlaying() {
        return playing;
    }

    @Override
    public void setChannelPlaying(boolean playing) {
        this.playing = playing;
    }
}
