/*
 * Feeds accompaniment PCM to the mixer as one channel. setMusicDecoder opens a JNIFFmpegDecoder
 * for an existing file, and renderChannelData pulls decoded shorts through getMusicData while the
 * playing flag is set. Opening, destroying, seeking and reading all hold the lock array, so a read
 * never hits a decoder being replaced. State lives in MusicPlayState and reaches the listener as
 * its ordinal. The listener also gets throttled position updates and a finish callback when under
 * 200 of the decoder's length remains or a read returns nothing.
 */
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.record.audiomixerclient.AudioController;
import com.dorvinia.cylavik.record.recordutilities.JNIFFmpegDecoder;
import com.dorvinia.cylavik.utilities.StringUtils;

import java.io.File;

/**
 * 伴奏音轨通道
 */

public class MusicChannel implements AudioController.ChannelAction {

    /**
     * Listeners receive the ordinal, IDLE 0 through COMPLETE 4, so reordering changes the values
     * they see.
     */
    public enum MusicPlayState {
        IDLE,
        PLAYING,
        PAUSE,
        STOP,
        COMPLETE
    }


    private static final String TAG = "MusicChannel";

    private JNIFFmpegDecoder decoder = null;
    /**
     * Native handle from initdecoder, passed to every decoder call; meaningful only while decoder
     * is non-null.
     */
    private long decoderHandle = 0;
    private String path = null;               // 伴奏路径
    private boolean playing = false;          // 是否在播放伴奏
    /**
     * Passed to initdecoder and also scales the back-off in skipSamples.
     */
    private int bufferSize = 2048; // 解码缓冲区大小
    /**
     * Zero-length array used only as a monitor.
     */
    private byte[] lock = new byte[0];
    private long position = 0;
    private long length = 0;
    private MusicListener listener;
    /**
     * Counts reads so the position callback fires on every 9th one.
     */
    private int readCount = 0;
    private MusicPlayState state = MusicPlayState.IDLE;

    public interface MusicListener {
        void onMusicUpdataPosition(long position);

        void onMusicPlayFinished();

        void onMusicPlayStateChanged(int state);
    }

    /**
     * Returns size, not the decoder's count, after a successful read; returns 0 when not playing,
     * without a decoder, or at the end.
     */
    public int getMusicData(short[] buf, int size) {
        synchronized (lock) {
            if (playing && null != decoder) {
                // 伴奏是否播放完了,提前200ms
                int resMusic = 0;
                // Ends early once under 200 length units remain; resMusic then stays 0 and the
                // finish branch runs.
                if (decoder.getLength(decoderHandle) - decoder.getPosition(decoderHandle) >= 200) {
                    position = decoder.getPosition(decoderHandle);
                    readCount++;
                    if (readCount % 9 == 0) {
                        if (null != listener) {
                            listener.onMusicUpdataPosition(position);
                        }
                    }
                    resMusic = decoder.readFFSamples(decoderHandle, buf, size);
                } else {
                    // 播放结束
                    position = 0;
                }

                // playing is cleared before callbacks so later calls return 0 at once; COMPLETE is
                // recorded only when a listener exists.
                if (resMusic <= 0) {
                    Logz.tag(TAG).e("getMusicData resMusic <= 0");
                    playing = false;
                    if (null != listener) {
                        state = MusicPlayState.COMPLETE;
                        listener.onMusicPlayStateChanged(state.ordinal());
                        Logz.tag(TAG).e("getMusicData onMusicPlayFinished ! ");
                        listener.onMusicPlayFinished();
                    }
                } else {
                    return size;
                }
            }
        }
        return 0;
    }

    /**
     * length is cached when the decoder opens; 0 while there is no decoder.
     */
    public long getLength() {
        if (null != decoder) {
            return length;
        }
        return 0;
    }

    public long getPosition() {
        if (null != decoder) {
            return position;
        }
        return 0;
    }

    public void release() {
        Logz.tag(TAG).i("release !");
        synchronized (lock) {
            if (null != decoder) {
                decoder.decoderDestroy(decoderHandle);
                decoder = null;
            }
        }
    }

    /**
     * Does nothing when no music was set; otherwise destroys the decoder, clears the path and
     * reports STOP.
     */
    public void reset() {
        if (null == path) {
            Logz.tag(TAG).w("resetMusicDecoder musicPath is null");
            return;
        }
        synchronized (lock) {
            playing = false;
            if (null != decoder) {
                Logz.tag(TAG).w("resetMusicDecoder release");
                decoder.decoderDestroy(decoderHandle);
                decoder = null;
            }
            position = 0;
            readCount = 0;
            path = null;
            state = MusicPlayState.STOP;
            listener.onMusicPlayStateChanged(state.ordinal());
        }
    }

    public void setListener(MusicListener listener) {
        Logz.tag(TAG).i("setAudioListener listener = " + listener);
        this.listener = listener;
    }

    public void setMusic(String musicPath, JNIFFmpegDecoder.AudioType audioType) {
        setMusicDecoder(musicPath, audioType, true);
    }

    /**
     * notify false skips the IDLE callback; the old decoder is destroyed first, and a missing file
     * leaves decoder null so reads return 0.
     */
    public void setMusicDecoder(String musicPath, JNIFFmpegDecoder.AudioType audioType, boolean notify) {
        Logz.tag(TAG).i("setMusicDecoder musicPath = " + musicPath);
        synchronized (lock) {
            if (notify) {
                state = MusicPlayState.IDLE;
                listener.onMusicPlayStateChanged(state.ordinal());
            }
            if (null != decoder) {
                decoder.decoderDestroy(decoderHandle);
                decoder = null;
            }
            path = musicPath;

            // 初始化解码器
            if (!StringUtils.isNullOrEmpty(path)) {
                if (new File(path).exists()) {
                    decoder = new JNIFFmpegDecoder();
                    decoderHandle = decoder.initdecoder(path, bufferSize, audioType, 0);
                    Logz.tag(TAG).i("init decode handle %d for music path %s", decoderHandle, musicPath);
                } else {
                    Logz.tag(TAG).e("music path is not exist!");
                }

                position = 0;
                // 获取伴奏播放时长
                if (null != decoder) {
                    // Cached so getLength needs no native call.
                    length = decoder.getLength(decoderHandle);
                }
            } else {
                Logz.tag(TAG).e("music path is null or empty!");
            }
            readCount = 0;
        }
    }

    /**
     * Callback fires only on a real change and with a listener; the flag is set either way.
     */
    public void updatePlaying(boolean playFlag) {
        if (null != listener && playing != playFlag) {
            state = playFlag ? MusicPlayState.PLAYING : MusicPlayState.PAUSE;
            listener.onMusicPlayStateChanged(state.ordinal());
        }
        playing = playFlag;
    }

    public void skipSamples(long time) {
        Logz.tag(TAG).i("skipSamples time = " + time);
        synchronized (lock) {
            if (time > 0 && null != decoder) {
                // Milliseconds times rate times channels over 1000, minus channels*10*bufferSize;
                // e.g. 10000 ms at 44100 Hz stereo gives 882000 - 40960 = 841040.
                long samples = (long) (time * 1.0 * decoder.getFFSampleRate(decoderHandle) *
                        decoder.getNumChannels(decoderHandle) / 1000.0 -
                        decoder.getNumChannels(decoderHandle) * 10 * bufferSize);
                // Short offsets land at or below zero (400 ms stereo gives 35280 - 40960), so
                // nothing is skipped and position resets to 0.
                if (samples > 0) {
                    position = time;
                    decoder.skipSamples(decoderHandle, samples);
                } else {
                    Logz.tag(TAG).e("skipSamples err. time = " + time + ", samples=" + samples);
                    position = 0;
                }
            }
        }
    }

    @Override
    public boolean renderChannelData(int samples, short[] buffer) {
        return getMusicData(buffer, samples) > 0;
    }

    public String getPath() {
        return path;
    }

    public boolean isPlaying() {
        return playing;
    }

    public MusicPlayState getState() {
        return state;
    }

    @Override
    public boolean getChannelPlaying() {
        return playing;
    }

    @Override
    public void setChannelPlaying(boolean isPlaying) {
        this.playing = isPlaying;
    }
}
