/*
 * Wraps one native JNIFFmpegDecoder handle so a caller can pull decoded PCM, seek and read
 * progress for a single audio file. setMusicSource opens the file and caches its length. readPcm
 * fills caller buffers while the externally set playing flag is true, and skipTime moves the read
 * position; release destroys the handle. These four methods share the lock monitor, so replacing
 * or destroying the decoder cannot overlap a read. Listener callbacks report the position during
 * reads and signal when the data runs out.
 */
package qf;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.record.recordutilities.JNIFFmpegDecoder;
import com.dorvinia.cylavik.utilities.StringHelper;
import com.dorvinia.cylavik.video.AudioSegmentCutListener;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.File;

public class AudioDecoder {

    private static final String TAG = "AudioDecoder";

    private JNIFFmpegDecoder decoder = null;
    /**
     * Native handle from initdecoder; it is only meaningful while decoder is non-null.
     */
    private long decodeHandle = 0;
    private String musicPath = null;       // 音频语料文件路径
    private JNIFFmpegDecoder.AudioType audioType = null;
    private boolean playing = false;
    private boolean ready = false;
    private int bufferSize = 2048;
    private AudioSegmentCutListener listener;
    /**
     * Zero-length array used only as a monitor around the decoder and its counters.
     */
    private byte[] lock = new byte[0];
    /**
     * Decoder position as of the last read; getPosition returns it.
     */
    private long playedSamples = 0;
    /**
     * Cached in setMusicSource so getTotalLength needs no native call.
     */
    private long totalLength = 0;

    /**
     * Counts reads so the listener is told the position on every ninth one.
     */
    private int frameCounter = 0;

    /**
     * Returns 0 when not playing or when no decoder is set. When fewer than 200 units remain
     * between decoder length and position, nothing is read and this is handled as the end: playing
     * turns false and onAudioPlayAndDisplayDidPlayFinish fires. Otherwise it returns count
     * whenever the decoder read something.
     */
    public int readPcm(short[] data, int count) {
        BlockTracer2.enter(47020);
        try {
            synchronized (lock) {
                if (!playing) {
                    return 0;
                }

                if (decoder != null) {
                    int read = 0;
                    if (decoder.getLength(decodeHandle) - decoder.getPosition(decodeHandle) >= 200) {
                        playedSamples = decoder.getPosition(decodeHandle);
                        ++frameCounter;
                        // The position is reported on reads 9, 18, 27 and so on, and it is taken
                        // before that read happens.
                        if (frameCounter % 9 == 0) {
                            if (listener != null) {
                                listener.onAudioSegmentCutPlayPosition(playedSamples);
                            }
                        }
                        read = decoder.readFFSamples(decodeHandle, data, count);
                    } else {
                        playedSamples = 0;
                    }
                    if (read <= 0) {
                        Logz.tag(TAG).d((Object) "getMusicData resMusic <= 0");
                        playing = false;
                        if (listener != null) {
                            Logz.tag(TAG).d((Object) "getMusicData onMusicPlayFinished ! ");
                            listener.onAudioPlayAndDisplayDidPlayFinish();
                        }
                        return 0;
                    }
                    return count;
                }

                return 0;
            }
        } finally {
            BlockTracer2.exit(47020);
        }
    }

    /**
     * Reads no lock; returns 0 once release, or a setMusicSource without a usable file, has left
     * decoder null.
     */
    public long getTotalLength() {
        if (decoder != null) {
            return totalLength;
        }

        return 0;
    }

    public long getPosition() {
        if (decoder != null) {
            return playedSamples;
        }

        return 0;
    }

    /**
     * A second call finds decoder null and does nothing; a later setMusicSource can open a new
     * handle.
     */
    public void release() {
        BlockTracer2.enter(47022);
        Logz.tag(TAG).d((Object) "release !");

        try {
            synchronized (lock) {
                if (decoder != null) {
                    decoder.decoderDestroy(decodeHandle);
                    decoder = null;
                }
            }
        } finally {
            BlockTracer2.exit(47022);
        }
    }

    public void setListener(AudioSegmentCutListener listener) {
        BlockTracer2.enter(47018);
        Logz.tag(TAG).i((Object) ("setAudioListener listener = " + listener));
        this.listener = listener;
        BlockTracer2.exit(47018);
    }

    /**
     * Destroys any earlier handle first, then stores path and type even when the file is missing.
     * In that case decoder stays null, so readPcm returns 0. playedSamples resets only for a
     * nonempty path, while frameCounter always resets.
     */
    public void setMusicSource(String musicPath, JNIFFmpegDecoder.AudioType audioType) {
        BlockTracer2.enter(47021);
        Logz.tag(TAG).d((Object) ("setMusicDecoder musicPath = " + musicPath));
        try {
            synchronized (lock) {
                if (decoder != null) {
                    decoder.decoderDestroy(decodeHandle);
                    decoder = null;
                }
                this.musicPath = musicPath;
                this.audioType = audioType;
                if (!StringHelper.isNullOrEmpty(musicPath)) {
                    File musicFile = new File(musicPath);
                    if (musicFile.exists()) {
                        decoder = new JNIFFmpegDecoder();
                        decodeHandle = decoder.initdecoder(musicPath, bufferSize, audioType, 0);
                        Logz.tag(TAG).i("init decode handle %d for music path %s", decodeHandle, musicPath);
                    } else {
                        Logz.tag(TAG).d((Object) "music path is not exist!");
                    }
                    playedSamples = 0;
                    if (decoder != null) {
                        totalLength = decoder.getLength(decodeHandle);
                    }
                } else {
                    Logz.tag(TAG).d((Object) "music path is null or empty!");
                }

                frameCounter = 0;
            }
        } finally {
            BlockTracer2.exit(47021);
        }
    }

    public void skipTime(long millis) {
        BlockTracer2.enter(47019);
        Logz.tag(TAG).d((Object) ("skipSamples time = " + millis));
        try {
            synchronized (lock) {
                // Non-positive offsets are ignored; the finally still closes the tracer block.
                if (millis <= 0) return;
                if(decoder != null) {
                    // Converts millis to interleaved samples and backs off 10 buffers per channel.
                    // For a 44100 Hz stereo source and 1000 ms this gives 88200 - 2*10*2048 =
                    // 47240. At 464 ms or less the result is not positive and nothing is skipped.
                    long skipSamples =(long) (millis * 1.0 * decoder.getFFSampleRate(decodeHandle) * decoder.getNumChannels(decodeHandle) / 1000.0 - decoder.getNumChannels(decodeHandle) * 10 * bufferSize);
                    if (skipSamples > 0) {
                        playedSamples =  millis;
                        decoder.skipSamples(decodeHandle, skipSamples);
                        Logz.tag(TAG).d((Object) ("skipSamples time time = " + millis));
                    } else {
                        playedSamples = 0;
                    }
                }
            }
        } finally {
            BlockTracer2.exit(47019);
        }
    }

    public String getMusicPath() {
        return musicPath;
    }

    public JNIFFmpegDecoder.AudioType getAudioType() {
        return audioType;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Unsynchronized; readPcm checks this flag under the lock before each read, so reads start
     * only through this setter and stop through it or at the end of data.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
