/*
 * Plays a music file through the mixer by decoding it with a native FFmpeg decoder. setMusicPath
 * opens the decoder, and each renderChannelData call fills one buffer, advances songPosition and
 * reports progress to the listener. When the decoder returns no samples, the channel marks itself
 * finished and posts the finish callback to AppDebugFlags.handler. A successful skipTime clears
 * that flag again. songPosition counts rendered buffers and is the basis of getCurrentPosition,
 * and restorePlaybackPosition and skipTime rewrite it after moving the decoder.
 */
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.record.audiomixerclient.AudioController;
import com.dorvinia.cylavik.record.recordutilities.JNIFFmpegDecoder;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.utilities.StringUtils;

import java.io.File;

public class MusicPlayChannel implements AudioController.ChannelAction {

    /**
     * Counts rendered buffers, not milliseconds; getCurrentPosition converts it at 2048 samples
     * per buffer.
     */
    public int songPosition = 0;
    private JNIFFmpegDecoder decoder = null;
    private String musicPath = null;
    private JNIFFmpegDecoder.AudioType audioType;

    /**
     * Native handle from initdecoder, meaningful only while decoder is non-null.
     */
    private long decoderHandle = 0;

    private AudioController controller;
    private MusicPlayListener listener;
    /**
     * Stops further reads after end of stream until a new file is loaded or a seek succeeds.
     */
    private boolean finished = false;
    private boolean channelPlaying = false;

    public MusicPlayChannel(AudioController acc, MusicPlayListener mListener) {
        this.controller = acc;
        this.listener = mListener;
    }

    @Override
    public synchronized boolean renderChannelData(int sampleRate, short[] sampleData) {
        BlockTracer2.begin(33169);
        // Returning false tells the caller that no data was produced for this buffer.
        if (decoder == null) {
            BlockTracer2.end(33169);
            return false;
        }
        if (finished) {
            BlockTracer2.end(33169);
            return false;
        }
        // Asks for twice the first argument in samples; any positive count counts as one rendered
        // buffer.
        long newSize = decoder.readFFSamples(decoderHandle, sampleData, sampleRate * 2);
        if (newSize > 0) {
            songPosition++;
            if (listener != null) {
                listener.onUpDataMusicPlay(decoder.getLength(decoderHandle), decoder.getPosition(decoderHandle), true);
            }
            BlockTracer2.end(33169);
            return true;
        }
        // Set before posting, so the finish callback is posted once per loaded file or seek.
        finished = true;
        if (controller.recordListener != null) {
            AppDebugFlags.handler.post(new Runnable() {
                @Override
                public void run() {
                    BlockTracer2.begin(32955);
                    controller.recordListener.onMusicPlayFinished();
                    BlockTracer2.end(32955);
                }
            });
        }
        BlockTracer2.end(33169);
        return false;
    }

    @Override
    public boolean getChannelPlaying() {
        // Only stored here; renderChannelData does not consult it.
        return channelPlaying;
    }

    @Override
    public void setChannelPlaying(boolean play) {
        this.channelPlaying = play;
    }

    public synchronized void setMusicPath(String musicPath, JNIFFmpegDecoder.AudioType type) {
        BlockTracer2.begin(33171);
        LegacyLog.info("MusicPlayChannel setMusicPath musicPath =" + musicPath);
        // The old native decoder is released first, so an empty path or a missing file leaves the
        // channel with no decoder and rendering returns false.
        if (decoder != null) {
            decoder.decoderDestroy(decoderHandle);
            decoder = null;
        }
        if (StringUtils.isNullOrEmpty(musicPath)) {
            LegacyLog.error("RecordEngine music path is null or empty!");
            BlockTracer2.end(33171);
            return;
        }
        File musicFile = new File(musicPath);
        if (!musicFile.exists()) {
            if (controller.recordListener != null) {
                controller.recordListener.onMusicFileNonExist();
            }
        } else {
            decoder = new JNIFFmpegDecoder();
            decoder.setListener(controller.recordListener);
            decoderHandle = decoder.initdecoder(musicPath, 4096, type, 0);
            LegacyLog.info("RecordEngine init decode handle %d for music path %s", decoderHandle, musicPath);
            this.musicPath = musicPath;
            this.audioType = type;
            // songPosition and finished are reset only when a decoder is created.
            songPosition = 0;
            finished = false;
        }
        BlockTracer2.end(33171);
    }

    public void restorePlaybackPosition(int positionInRecordRawData, long musicDelayMillis, long musicDelayMusicBufferSamples) {
        BlockTracer2.begin(33178);
        LegacyLog.info("RecordEngine resetMusicStateAfterRecover");
        if (decoder == null) {
            BlockTracer2.end(33178);
            return;
        }

        // Negative positions are clamped to the start of the song.
        if (positionInRecordRawData < 0) {
            positionInRecordRawData = 0;
        }
        // decoder samples per recorded frame, scaled from the record rate to the music file's rate and channels
        int frameSamples = 4096 * decoder.getFFSampleRate(decoderHandle) / controller.sampleRate
                * decoder.getNumChannels(decoderHandle);
        // The seek target in decoder samples adds the recorded frames, the delay in milliseconds
        // and the buffered samples. E.g. with a 48000 Hz stereo file and a record rate of 44100,
        // frameSamples is 4096*48000/44100 = 4458 (truncated) times 2 = 8916. For position 10 and
        // a 100 ms delay the target is 4458*10 + 100*48000*2/1000 = 44580 + 9600, plus twice
        // musicDelayMusicBufferSamples.
        long song_mSamples = frameSamples / 2 * positionInRecordRawData
                + musicDelayMillis * decoder.getFFSampleRate(decoderHandle) * decoder.getNumChannels(decoderHandle)
                / 1000
                + musicDelayMusicBufferSamples * 2;

        LegacyLog.info("RecordEngine seek music to sample %d", song_mSamples);
        decoder.skipSamples(decoderHandle, song_mSamples);
        // songPosition resumes from the recorded frame index, not from the seek target.
        songPosition = positionInRecordRawData;
        BlockTracer2.end(33178);
    }

    public synchronized long skipTime(long seekByMillisecond) {
        BlockTracer2.begin(33173);
        LegacyLog.info("MusicPlayChannel skipTime mDecoder =" + decoder);
        LegacyLog.info("MusicPlayChannel skipTime seekByMillisecond =" + seekByMillisecond);

        // Seeks of zero, of a negative time, or at or past the file length do nothing and return
        // 0.
        if (decoder != null && seekByMillisecond > 0 && seekByMillisecond < decoder.getLength(decoderHandle)) {
            long skipTime = decoder.skipTime(decoderHandle, seekByMillisecond);
            // Converts milliseconds to 2048-sample buffers at the record rate. E.g. 5000 ms at
            // 44100 Hz gives 220500 / 2048 = 107.
            songPosition = (int) (controller.sampleRate * 1.0f * seekByMillisecond / 1000 / 2048);
            finished = false;
            LegacyLog.info("MusicPlayChannel skipTime mSongPosList =" + songPosition);
            BlockTracer2.end(33173);
            return skipTime;
        }
        BlockTracer2.end(33173);
        return 0;
    }

    public long getCurrentPosition() {
        BlockTracer2.begin(33175);
        // Uses a fixed 44100 Hz rate. E.g. 107 buffers give 107*2048*1000/44100 = 4969 ms, which
        // is then clamped to the file length and to zero.
        long currentPosition = songPosition * 2048 * 1000L / 44100L;
        if (decoder != null) {
            if (currentPosition > decoder.getLength(decoderHandle)) {
                currentPosition = decoder.getLength(decoderHandle);
            }
        }
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        BlockTracer2.end(33175);
        return currentPosition;
    }

    public long getLength() {
        BlockTracer2.begin(33177);
        // Dereferences decoder without a check, so a file must be loaded first.
        long length = decoder.getLength(decoderHandle);
        BlockTracer2.end(33177);
        return length;
    }

    public synchronized void destroyDecoder() {
        BlockTracer2.begin(33180);
        // After the first call decoder is null, so further calls do nothing and rendering returns
        // false.
        if (decoder != null) {
            decoder.decoderDestroy(decoderHandle);
            decoder = null;
        }
        BlockTracer2.end(33180);
    }

    public interface MusicPlayListener {
        /**
         * Called after each successfully rendered buffer with the decoder's length and position;
         * this class passes true for isMixer.
         */
        void onUpDataMusicPlay(long duration, long position, boolean isMixer);
    }

}
