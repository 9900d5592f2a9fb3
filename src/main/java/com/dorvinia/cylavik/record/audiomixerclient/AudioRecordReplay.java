/*
 * Plays a recorded file back on its own thread. The constructor starts the thread, and run builds
 * a 2-channel 44100 Hz AudioTrack, then loops until release, writing decoded chunks from a
 * JNIFFmpegStream to the track while not paused. Callers on other threads use startReplay, pause,
 * resumeReplay and stopReplay to flip the volatile paused flag. When pausing or stopping, the
 * caller briefly waits for the loop to set pauseAcknowledged before touching the track. The
 * decoder is swapped under the object's monitor so the loop never reads a stream that is being
 * replaced, and progress kept in samplePosition is reported in milliseconds.
 */
package com.dorvinia.cylavik.record.audiomixerclient;

import android.media.AudioTrack;

import com.dorvinia.cylavik.audio.AudioTrackFactory;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.record.recordutilities.JNIFFmpegStream;
import com.dorvinia.cylavik.utilities.StringUtils;

/**
 * 单独的录音回放
 */

public class AudioRecordReplay extends Thread {
    /**
     * onEditPlayUpdate and end-of-stream stops are called on the playback thread; start and manual
     * stops are called on the caller's thread.
     */
    public interface RecordReplayListener {
        void onEditPlayStart();

        void onEditPlayStop(boolean isPlayComplete);

        void onEditPlayUpdate(long position);
    }

    private static final String TAG = "AudioRecordReplay";
    private final int bufferSize = 2048;
    private final int channelCount = 2; // 声道数

    private final int sampleRate = 44100; // 采样频率
    private RecordReplayListener listener;

    private JNIFFmpegStream decoderStream = null;
    private long seekOffset = 0;

    /**
     * Position in frames at sampleRate; getPosition and the update callback convert it to
     * milliseconds.
     */
    private long samplePosition = 0;

    private volatile boolean released = false;

    /**
     * Starts true so the run loop idles until startReplay has supplied a decoder.
     */
    private volatile boolean paused = true;

    /**
     * Set by the run loop when it sees paused and cleared by the waiting caller, so pause and stop
     * know the loop has left the decode step.
     */
    private volatile boolean pauseAcknowledged = false;
    private boolean finished = false;

    private AudioTrack audioTrack = null;

    private String path;

    /**
     * 8192 bytes, the most the loop reads from the decoder per pass.
     */
    private byte[] buffer = new byte[bufferSize * 4];

    /**
     * Starts the thread at once; audioTrack stays null until run creates it, hence the null checks
     * elsewhere.
     */
    public AudioRecordReplay(String editPath) {
        path = editPath;
        start();
    }

    /**
     * Only raises the flag; the track and decoder are freed later in run's finally block.
     */
    public void release() {
        Logz.tag(TAG).i("release AudioRecordReplay");
        released = true;
    }

    public void pause() {
        if (paused) {
            Logz.tag(TAG).i("replay already pause");
            return;
        }
        paused = true;
        // Polls up to 30 times at 10 ms, about 300 ms; on timeout the track is stopped anyway.
        int retries = 30;
        while (retries > 0) {
            try {
                if (!pauseAcknowledged) {
                    --retries;
                    Thread.sleep(10);
                } else {
                    pauseAcknowledged = false;
                    Logz.tag(TAG).i("pause count %d", 30 - retries);
                    break;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
        if (null != audioTrack) {
            if (AudioTrack.PLAYSTATE_STOPPED != audioTrack.getPlayState()) {
                Logz.tag(TAG).i("stop audioTrack");
                audioTrack.stop();
            }
        }
        Logz.tag(TAG).i("pause replay");
    }

    /**
     * Keeps the current decoder and samplePosition, so playback continues where it paused.
     */
    public void resumeReplay() {
        Logz.tag(TAG).i("resume replay");
        if (null != audioTrack) {
            if (AudioTrack.PLAYSTATE_PLAYING != audioTrack.getPlayState()) {
                audioTrack.play();
            }
        }
        paused = false;
    }

    public void seekTo(long offset) {
        Logz.tag(TAG).i("seek replay to %dms", offset);
    }

    /**
     * time is a start offset in milliseconds; the call is ignored while already playing.
     */
    public void startReplay(long time) {
        Logz.tag(TAG).i("start replay");
        if (!paused) {
            Logz.tag(TAG).i("replay already start");
            return;
        }
        if (StringUtils.isNullOrEmpty(path)) {
            Logz.tag(TAG).i("replay path is empty");
            return;
        }

        if (null != listener) {
            listener.onEditPlayStart();
        }

        if (null != audioTrack) {
            if (AudioTrack.PLAYSTATE_PLAYING != audioTrack.getPlayState()) {
                audioTrack.play();
            }
        }

        // The monitor keeps the loop's readSamples off a stream being destroyed or replaced.
        synchronized (this) {
            if (null != decoderStream) {
                decoderStream.decoderDestroy();
                decoderStream = null;
            }

            if (!StringUtils.isNullOrEmpty(path)) {
                decoderStream = new JNIFFmpegStream(path);
                Logz.tag(TAG).i("replay %d new JNIFFmpegStream %d", hashCode(), decoderStream.hashCode());

                if (time > 0) {
                    decoderStream.skipSamples(time);
                }
            }
        }
        // Milliseconds to frames, e.g. 1500 ms gives 1500*44100/1000 = 66150.
        samplePosition = time * sampleRate / 1000;
        // Cleared only after the decoder exists, so the loop never reads a null stream on first
        // start.
        paused = false;
        pauseAcknowledged = false;

        Logz.tag(TAG).i("start replay finish");
    }

    public void stopReplay() {
        stopWithNotify(false);
    }

    /**
     * isPlayComplete is true only when the run loop hits end of stream.
     */
    public void stopWithNotify(boolean isPlayComplete) {
        Logz.tag(TAG).i("stop replay");
        if (paused) {
            Logz.tag(TAG).i("replay already stop");
            return;
        }
        paused = true;
        int retries = 30;
        while (retries > 0) {
            try {
                if (!pauseAcknowledged) {
                    --retries;
                    Thread.sleep(10);
                } else {
                    pauseAcknowledged = false;
                    Logz.tag(TAG).i("pause count %d", 30 - retries);
                    break;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
        if (audioTrack != null) {
            audioTrack.stop();
        }
        samplePosition = 0;
        if (null != listener) {
            listener.onEditPlayStop(isPlayComplete);
        }
        Logz.tag(TAG).i("stop replay finish");
    }

    @Override
    public void run() {
        audioTrack = AudioTrackFactory.createBuilder().setChannels(channelCount).setSampleRate(sampleRate)
                .create();
        if (audioTrack == null) {
            Logz.tag(TAG).e("mAudioTrack is null");
            return;
        }

        if (AudioTrack.PLAYSTATE_PLAYING != audioTrack.getPlayState()) {
            Logz.tag(TAG).i("play audio track %d", audioTrack.hashCode());
            audioTrack.play();
        }

        try {
            do {
                if (!paused) {
                    int resMusic = 0;
                    synchronized (this) {
                        resMusic = decoderStream.readSamples(buffer, buffer.length);
                    }
                    if (resMusic > 0) {
                        // Divides bytes by channelCount twice, i.e. by 4: a full 8192-byte read
                        // adds 2048.
                        samplePosition += resMusic / channelCount / channelCount;
                        audioTrack.write(buffer, 0, resMusic);

                        // e.g. 66150 + 2048 = 68198 frames gives 68198*1000/44100 = 1546 ms.
                        long position = samplePosition * 1000 / sampleRate;

                        if (null != listener) {
                            listener.onEditPlayUpdate(position);
                        }
                    } else {
                        // Set first because stopWithNotify runs on this thread; otherwise its wait
                        // loop would sleep the full 300 ms, as nothing else can acknowledge.
                        pauseAcknowledged = true;
                        stopWithNotify(true);
                    }
                } else {
                    pauseAcknowledged = true;
                    // Sleeps 1 ms per idle pass to avoid spinning.
                    Thread.sleep(1);
                }
            } while (!released);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on loop exit or on any exception, freeing the track and the last decoder
            // startReplay left.
            if (null != audioTrack) {
                audioTrack.stop();
                audioTrack.release();
                Logz.tag(TAG).i("mAudioTrack %d = null", audioTrack.hashCode());
                audioTrack = null;
            }
            if (null != decoderStream) {
                decoderStream.decoderDestroy();
                Logz.tag(TAG).i("mStreamDecoder %d = null", decoderStream.hashCode());
                decoderStream = null;
            }
            finished = true;
        }
    }

    public boolean isPlaying() {
        return !paused;
    }

    public long getPosition() {
        return 1000 * samplePosition / sampleRate;
    }

    public void setListener(RecordReplayListener listener) {
        this.listener = listener;
    }
}
