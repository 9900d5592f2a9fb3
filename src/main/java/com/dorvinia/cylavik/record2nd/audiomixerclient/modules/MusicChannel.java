/*
 * Feeds background music, decoded by a native FFmpeg decoder, into the mixer as a channel.
 * setMusicDecoder replaces any existing decoder and caches its length, skipSamples seeks it, and
 * renderChannelData pulls decoded samples through readMusicData while playing is true. Every
 * method that uses the decoder holds the lock array, so seeking or swapping the file cannot
 * overlap a read. The listener gets the decoder position on every ninth read attempt and is told
 * playback finished once a read yields nothing, at which point playing is cleared.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.dorvinia.cylavik.record.recordutilities.JNIFFmpegDecoder;
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.File;

/**
 * 音乐通道，负责播放背景音乐
 */
public class MusicChannel implements AudioController.ChannelAction {

    /**
     * Last known playback position; getPosition reports it only while a decoder exists.
     */
    private long position = 0;
    /**
     * Cached when the decoder is created, so getLength needs no native call.
     */
    private long length = 0;
    /**
     * Counts read attempts to throttle position callbacks; reset whenever a new file is set.
     */
    private int updateCounter = 0;

    public interface MusicListener {
        void onMusicUpdataPosition(long position);
        void onMusicPlayFinished();
    }

    private JNIFFmpegDecoder decoder = null;
    private long decoderHandle = 0;
    private MusicListener listener;
    private String musicPath = null;
    private boolean playing = false;
    /**
     * Passed to initdecoder; skipSamples also backs the seek target off by channels*10*bufferSize.
     */
    private int bufferSize = 2048;
    /**
     * Zero-length array used only as the monitor object guarding the decoder.
     */
    private byte[] lock = new byte[0];
    private int channelMode = 1;

    public void setAudioListener(MusicListener listener) {
        LegacyLog.info("SocialContactAudioData setAudioListener listener = " + listener);
        this.listener = listener;
    }

    public void setMusicDecoder(String musicPath, JNIFFmpegDecoder.AudioType type) {
        LegacyLog.error("SocialContactAudioData setMusicDecoder musicPath = " + musicPath);
        synchronized (lock) {
            // The old decoder is destroyed before the path changes, so a missing or empty path
            // leaves no decoder and reads return 0.
            if (decoder != null) {
                decoder.decoderDestroy(decoderHandle);
                decoder = null;
            }
            this.musicPath = musicPath;
            if (StringUtils.isNullOrEmpty(musicPath) == false) {
                File f = new File(musicPath);
                if (f.exists()) {
                    decoder = new JNIFFmpegDecoder();
                    decoderHandle = decoder.initdecoder(musicPath, bufferSize, type, 0);
                    LegacyLog.info("SocialContactAudioData init decode handle %d for music path %s", decoderHandle, musicPath);
                } else {
                    LegacyLog.error("SocialContactAudioData music path is not exist!");
                }
                // position resets even when the file is missing; length then keeps its old value,
                // but getLength returns 0 because decoder is null.
                position = 0;
                if (decoder != null) {
                    length = decoder.getLength(decoderHandle);
                }
            } else {
                LegacyLog.error("SocialContactAudioData music path is null or empty!");
            }
            updateCounter = 0;
        }
    }

    public void skipSamples(long time) {
        LegacyLog.error("SocialContactAudioData skipSamples time = " + time);
        synchronized (lock) {
            if (time > 0 && decoder != null) {
                // Converts milliseconds to interleaved samples and subtracts
                // channels*10*bufferSize; for example, 10000 ms at 44100 Hz stereo gives 882000,
                // minus 2*10*2048 = 40960, so 841040 samples are skipped.
                long temp = (long) ((time * 1.0 * decoder.getFFSampleRate(decoderHandle) * decoder.getNumChannels(decoderHandle) / 1000) - decoder.getNumChannels(decoderHandle) * 10 * bufferSize);
                // A target at or before the back-off does not move the decoder and only resets
                // position to 0.
                if (temp > 0) {
                    position = time;
                    decoder.skipSamples(decoderHandle, temp);
                    LegacyLog.error("SocialContactAudioData skipSamples time time = " + time);
                } else {
                    position = 0;
                }
            }
        }
    }

    public int readMusicData(short[] data, int len) {
        synchronized (lock) {
            if (playing && decoder != null) {
                int resMusic = 0;
                // With fewer than 200 left, no read is made, resMusic stays 0 and the finish
                // branch below runs.
                if (decoder.getLength(decoderHandle) - decoder.getPosition(decoderHandle) < 200) {
                    position = 0;

                } else {
                    position = decoder.getPosition(decoderHandle);
                    // Together with the counter, the listener hears the position on attempts 9,
                    // 18, 27 and so on.
                    if ((++updateCounter) % 9 == 0) {
                        if (listener != null) {
                            listener.onMusicUpdataPosition(position);
                        }
                    }
                    resMusic = decoder.readFFSamples(decoderHandle, data, len);
                }
                // playing is cleared before the listener fires, so the finish callback is not
                // repeated until setPlaying(true) is called again.
                if (resMusic <= 0) {
                    LegacyLog.error("SocialContactAudioData getMusicData resMusic <= 0");
                    playing = false;
                    if (listener != null) {
                        LegacyLog.error("SocialContactAudioData getMusicData onMusicPlayFinished ! ");
                        listener.onMusicPlayFinished();
                    }
                } else {
                    // Returns len rather than resMusic whenever the decoder produced anything.
                    return len;
                }
            }
        }
        // Also reached when the channel is paused or has no decoder.
        return 0;
    }

    public long getLength() {
        if (decoder != null) {
            return length;
        }
        return 0;
    }

    public long getPosition() {
        if (decoder != null) {
            return position;
        }
        return 0;
    }

    public void release() {
        LegacyLog.error("SocialContactAudioData release !");
        synchronized (lock) {
            if (decoder != null) {
                decoder.decoderDestroy(decoderHandle);
                decoder = null;
            }
        }
    }

    public String getMusicPath() {
        return musicPath;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public int getChannelMode() {
        return channelMode;
    }

    @Override
    public boolean getChannelPlaying() {
        return playing;
    }

    @Override
    public void setChannelPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public boolean renderChannelData(int len, short[] data) {
        // True tells the mixer this channel filled data; false when paused, unloaded or finished.
        int rs = readMusicData(data, len);
        if (rs > 0) {
            return true;
        } else {
            return false;
        }
    }

}
