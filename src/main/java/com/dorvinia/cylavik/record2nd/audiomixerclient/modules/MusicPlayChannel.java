/*
 * Music source channel for the audio mixer: it wraps one native decoder handle and fills the
 * mixer's sample buffers from it when renderChannelData is called. Each successful read advances
 * frameCount, which getCurrentTime, skipTime and restoreStateAfterRecover turn into or out of a
 * playback position. setMusicPath must run first, since every read or seek needs a live decoder.
 * The decoder, its handle and frameCount are shared by these methods, most of which are
 * synchronized.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.dorvinia.cylavik.record.audiomixerclient.AudioRecordListener;
import com.dorvinia.cylavik.record.recordutilities.JNIFFmpegDecoder;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.File;

/**
 * 音乐播放通道
 */
public class MusicPlayChannel implements AudioController.ChannelAction {

    /**
     * Stays null until setMusicPath opens an existing file; release and setMusicPath set it back
     * to null after destroying the handle.
     */
    private JNIFFmpegDecoder decoder = null;
    /**
     * Native handle passed to every decoder call; it is only meaningful while decoder is non-null.
     */
    private long decoderHandle = 0;
    public int frameCount = 0;// 已读取的音乐帧数

    private String musicPath = null;
    private boolean finished = false;
    private boolean playing = false;
    private int channelMode = 1;

    private AudioController controller;
    private MusicPlayListener listener;

    private JNIFFmpegDecoder.AudioType audioType;

    public interface MusicPlayListener {
        public void onUpDataMusicPlay(long duration , long position , boolean playing);
    }
    public MusicPlayChannel(AudioController controller , MusicPlayListener listener) {
        this.controller = controller;
        this.listener = listener;
    }
    /**
     * 获取当前时间
     * @return 当前播放时间（毫秒），不超过音乐时长
     */
    public long getCurrentTime(){
        // Assumes 2048 samples per frame at 44100 Hz, e.g. frameCount 441 gives 441 * 2048 * 1000
        // / 44100 = 20480 ms.
        long processTime = frameCount * 2048 * 1000L / 44100L;
        // Clamps the estimate to the decoder's reported length so the result never passes the end
        // of the track.
        if (decoder != null && processTime > decoder.getLength(decoderHandle)){
            processTime = decoder.getLength(decoderHandle);
        }
        if(processTime < 0){
            processTime = 0;
        }
        return processTime;
    }

    public synchronized void release() {
        if (decoder != null) {
            decoder.decoderDestroy(decoderHandle);
            decoder = null;
        }
    }

    /**
     * 恢复后处理中缺失数据
     * @param pastFrameCount 已录制数据帧
     * @param pauseTimeStamp 暂停时间戳
     * @param resumeTimeStamp 恢复时间戳
     */
    public void restoreStateAfterRecover(int pastFrameCount , long pauseTimeStamp , long resumeTimeStamp){
        LegacyLog.info("RecordEngine resetMusicStateAfterRecover");
        // With no open file there is nothing to seek, so frameCount is left unchanged.
        if (decoder == null) {
            return;
        }
        int pastMusicFrameCount = pastFrameCount;
        if(pastMusicFrameCount < 0){
            pastMusicFrameCount = 0;
        }
        // Example: decoder at 44100 Hz, mixer at 44100 Hz, two channels gives 4096 * 44100 / 44100
        // * 2 = 8192, halved below to 4096 per recorded frame.
        int frameSamples = 4096 * decoder.getFFSampleRate(decoderHandle) / controller.sampleRate * decoder.getNumChannels(decoderHandle);
        // Combines the recorded frames with the two timestamps into one absolute sample offset,
        // which is then handed to skipSamples.
        long skipSamples = frameSamples / 2 * pastMusicFrameCount + resumeTimeStamp * 2L + pauseTimeStamp * 1L * decoder.getFFSampleRate(decoderHandle) * decoder.getNumChannels(decoderHandle) / 1000L;
        LegacyLog.info("RecordEngine seek music to sample %d", skipSamples);
        decoder.skipSamples(decoderHandle, skipSamples);
        // Resets the counter to the clamped frame count, not to a value derived from skipSamples.
        frameCount = pastMusicFrameCount; // 再跳回来
    }

    public synchronized void setMusicPath(String musicPath, JNIFFmpegDecoder.AudioType type) {
        LegacyLog.info("MusicPlayChannel setMusicPath musicPath =" + musicPath);
        // Destroys the old handle before opening a new one, so a missing or empty path leaves the
        // channel with no decoder.
        if (decoder != null) {
            decoder.decoderDestroy(decoderHandle);
            decoder = null;
        }
        if (StringUtils.isNullOrEmpty(musicPath) == false) {
            File f = new File(musicPath);
            if(f.exists()){
                decoder = new JNIFFmpegDecoder();
                decoder.setListener(controller.recordListener);
                // The path, type and reset counters are stored only after the handle exists.
                decoderHandle = decoder.initdecoder(musicPath, 4096, type, 0);
                LegacyLog.info("RecordEngine init decode handle %d for music path %s", decoderHandle, musicPath);
                this.musicPath = musicPath;
                this.audioType = type;
                frameCount = 0;
                finished = false;
            }else{
                // Reports a missing file through the controller's listener, if one is set, instead
                // of throwing.
                AudioRecordListener recordListener = controller.recordListener;
                if(recordListener != null) recordListener.onMusicFileNonExist();
            }
        } else {
            LegacyLog.error("RecordEngine music path is null or empty!");
        }

    }

    public synchronized long skipTime(long seekByMillisecond) {
        LegacyLog.info("MusicPlayChannel skipTime mDecoder =" + decoder);
        LegacyLog.info("MusicPlayChannel skipTime seekByMillisecond =" + seekByMillisecond);
        // Seeks only strictly inside the track, so 0, negative values and values at or past the
        // end return 0 and change nothing.
        if (decoder != null && seekByMillisecond > 0 && seekByMillisecond < decoder.getLength(decoderHandle)) {
            long seekByte;
            seekByte = decoder.skipTime(decoderHandle, seekByMillisecond);
            // Example: 10000 ms at 44100 Hz is 441000 samples, and 441000 / 2048 truncates to
            // frame 215.
            float index = (1.0f * seekByMillisecond * controller.sampleRate / 1000);
            frameCount = (int) (index / 2048.0f);
            finished = false;
            LegacyLog.info("MusicPlayChannel skipTime mSongPosList =" + frameCount);
            return seekByte;
        }
        return 0;
    }
    @Override
    public synchronized boolean renderChannelData(int len, short[] data) {
        if (decoder == null) {
            return false;
        }
        if (!finished) {
            // Requests len * 2 into data; any positive return counts as one frame.
            if (decoder.readFFSamples(decoderHandle, data , len * 2) > 0) {
                frameCount++;
                if (listener != null) {
                    // Sends the listener the decoder's length and position after each successful
                    // read.
                    listener.onUpDataMusicPlay(decoder.getLength(decoderHandle),decoder.getPosition(decoderHandle) , true);
                }
                return true;
            } else {
                // finished latches. Later calls return false without reading until setMusicPath
                // opens a file or skipTime seeks.
                finished = true;
                if (controller.recordListener != null) {
                    // The finish callback is posted to the handler instead of being called inline,
                    // so it runs later and outside this method.
                    AppDebugFlags.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            controller.recordListener.onMusicPlayFinished();
                        }
                    });
                }
                return false;
            }
        }
        return false;
    }

    public long getDuration() {
        return decoder.getLength(decoderHandle);
    }

    @Override
    public int getChannelMode() {
        // Always 1, since nothing in this class changes it.
        return channelMode;
    }

    @Override
    public boolean getChannelPlaying() {
        // Only stored and returned here; renderChannelData does not check it.
        return playing;
    }

    @Override
    public void setChannelPlaying(boolean playing) {
        this.playing = playing;
    }
}
