/*
 * Plays a decoded audio file through an AudioTrack on its own thread. startReplay opens a
 * JNIFFmpegStream, optionally skips ahead and starts the thread. run then creates the track and
 * loops, writing 8192-byte chunks and reporting the millisecond position to the listener until
 * stopped or the stream gives no more data. pause and stopReplay set a volatile flag and wait up
 * to about 300 ms for the loop to acknowledge through waiting before touching the track. Decoder
 * swaps and reads share the object's monitor, and run's finally releases the track and destroys
 * the decoder.
 */
package qf;

import android.media.AudioTrack;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.AudioTrackFactory;
import com.dorvinia.cylavik.record.recordutilities.JNIFFmpegStream;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.utilities.StringHelper;
import com.dorvinia.cylavik.video.AudioSegmentCutListener;

public class AudioReplayThread extends Thread {

    private final int bufferSize = 2048;
    /**
     * channelCount and sampleRate set the AudioTrack format and drive all position math.
     */
    private final int channelCount = 2;
    private final int sampleRate = 44100;

    private String replayPath = null;
    private AudioTrack audioTrack = null;
    private JNIFFmpegStream streamDecoder = null;

    /**
     * Counted in frames per channel; a start offset of 2000 ms becomes 88200.
     */
    private long playedSamples = 0;
    private volatile boolean stopped = false;
    /**
     * Starts true, so pause before startReplay returns at once and startReplay's guard lets the
     * first start through.
     */
    private volatile boolean paused = true;
    /**
     * Set by run while idling in the paused branch or at stream end. pause and stopReplay clear it
     * once they see it, as the sign that the loop is not writing.
     */
    private volatile boolean waiting = false;
    private boolean finished = false;
    /**
     * 8192 bytes hold 2048 stereo 16-bit frames per read.
     */
    private byte[] sampleBuffer = new byte[8192];
    private AudioSegmentCutListener listener;

    /**
     * Does nothing when already paused. Otherwise it waits in 10 ms steps, at most 30, for run to
     * set waiting. If the loop never answers, the track is stopped anyway after the timeout.
     */
    public void pause() {
        BlockTracer2.enter(46900);
        if (paused) {
            LegacyLog.info("RecordEngine replay already pause");
            BlockTracer2.exit(46900);
            return;
        }

        paused = true;

        // 最多等待约300ms
        int maxCount = 30;
        while (maxCount > 0) {
            try {
                if (waiting) {
                    waiting = false;
                    LegacyLog.info("RecordEngine pause count %d", 30 - maxCount);
                    break;
                }

                maxCount--;
                Thread.sleep(10);

            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }

        // Under the monitor so run's finally cannot release and null audioTrack partway through.
        synchronized (this) {
            if (audioTrack != null && AudioTrack.PLAYSTATE_STOPPED != audioTrack.getPlayState()) {
                LegacyLog.info("RecordEngine stop audioTrack");
                audioTrack.stop();
            }
        }

        LegacyLog.info("RecordEngine pause replay");
        BlockTracer2.exit(46900);
    }

    /**
     * Restarts the track before clearing paused, so the loop's next write goes to a playing track.
     * Before run has created the track, only the flag changes.
     */
    public void resumeReplay() {
        BlockTracer2.enter(46901);
        LegacyLog.info("RecordEngine resume replay");

        if (audioTrack != null && AudioTrack.PLAYSTATE_PLAYING != audioTrack.getPlayState()) {
            audioTrack.play();
        }

        paused = false;
        BlockTracer2.exit(46901);
    }

    public void seekTo(long time) {
        BlockTracer2.enter(46902);
        LegacyLog.info("RecordEngine seek replay to %dms", time);
        BlockTracer2.exit(46902);
    }

    /**
     * Proceeds only while paused. Each instance can be started once, since Thread.start throws on
     * a second call. An empty path leaves streamDecoder null.
     */
    public void startReplay(String recordPath, long startTime) {
        BlockTracer2.enter(46898);
        LegacyLog.info("RecordEngine start replay");

        if (!paused) {
            LegacyLog.info("RecordEngine replay already start");
            BlockTracer2.exit(46898);
            return;
        }

        if (audioTrack != null && AudioTrack.PLAYSTATE_PLAYING != audioTrack.getPlayState()) {
            audioTrack.play();
        }
        replayPath = recordPath;
        try {
            synchronized (this) {
                // Swapped under the monitor so readSamples in run never runs on a destroyed
                // decoder.
                if (streamDecoder != null) {
                    streamDecoder.decoderDestroy();
                    streamDecoder = null;
                }
                if (StringHelper.isNullOrEmpty(replayPath) == false) {
                    streamDecoder = new JNIFFmpegStream(replayPath);
                    LegacyLog.info("RecordEngine replay %d new JNIFFmpegStream %d", this.hashCode(), streamDecoder.hashCode());
                    if (startTime > 0) {
                        streamDecoder.skipSamples(startTime);
                    }
                }
            }
        } catch (Throwable t) {
            BlockTracer2.exit(46898);
            throw t;
        }

        // Converts the ms offset to frames (2000 ms becomes 88200), so getPlayPositionMs starts at
        // the offset.
        this.playedSamples = startTime * sampleRate / 1000;
        paused = false;
        waiting = false;

        start();

        LegacyLog.info("RecordEngine start replay finish");
        BlockTracer2.exit(46898);
    }

    /**
     * The check and set of stopped happen under the monitor, so only the first caller goes on and
     * later calls return. It then waits like pause, stops the track, zeroes the position and fires
     * onAudioSegmentCutDidReplayFinish.
     */
    public void stopReplay() {
        BlockTracer2.enter(46899);
        LegacyLog.info("RecordEngine stop replay");

        synchronized (this) {
            if (stopped) {
                BlockTracer2.exit(46899);
                return;
            }
            stopped = true;
        }

        // 最多等待约300ms
        int maxCount = 30;
        while (maxCount > 0) {
            try {
                if (waiting) {
                    waiting = false;
                    LegacyLog.info("RecordEngine pause count %d", 30 - maxCount);
                    break;
                }

                maxCount--;
                Thread.sleep(10);

            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }

        synchronized (this) {
            if (audioTrack != null) {
                audioTrack.stop();
            }
        }

        playedSamples = 0;

        if (listener != null) {
            listener.onAudioSegmentCutDidReplayFinish();
        }

        LegacyLog.info("RecordEngine stop replay finish");
        BlockTracer2.exit(46899);
    }

    @Override
    public void run() {
        BlockTracer2.enter(46903);
        // The track is built on this thread, so it stays null until run starts.
        audioTrack = AudioTrackFactory.createBuilder()
                .setChannels(channelCount)
                .setSampleRate(sampleRate)
                .create();

        if (audioTrack == null) {
            LegacyLog.error("RecordEngine mAudioTrack is null");
            BlockTracer2.exit(46903);
            return;
        }

        if (AudioTrack.PLAYSTATE_PLAYING != audioTrack.getPlayState()) {
            LegacyLog.info("RecordEngine play audio track %d", audioTrack.hashCode());
            audioTrack.play();
        }

        int len = 0;

        try {
            while (!stopped) {
                // Idles in 1 ms sleeps, setting waiting each time as the acknowledgement that
                // pause and stopReplay wait for.
                if (paused) {
                    waiting = true;
                    Thread.sleep(1);
                    continue;
                }

                try {
                    synchronized (this) {
                        // Reading under the monitor keeps startReplay from destroying the decoder
                        // mid-read.
                        len = streamDecoder.readSamples(sampleBuffer, sampleBuffer.length);
                    }
                } catch (Throwable t) {
                    BlockTracer2.exit(46903);
                    throw t;
                }


                if (len > 0) {
                    // play buffer
                    playedSamples += (len / 2 / channelCount);
                    audioTrack.write(sampleBuffer, 0, len);

                    long playedTime = playedSamples * 1000 / sampleRate;

                    if (listener != null) {
                        listener.onAudioSegmentCutPlayPosition(playedTime);
                    }
                } else {
                    // Setting waiting first lets stopReplay, running here on this same thread,
                    // skip its 300 ms wait. It sets stopped, which ends the loop.
                    waiting = true;
                    stopReplay();
                }
            }

            waiting = true;
            stopReplay();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // Runs on every exit path, so the track and decoder are freed even after an exception.
            synchronized (this) {
                if (audioTrack != null) {
                    audioTrack.stop();
                    audioTrack.release();
                    LegacyLog.info("RecordEngine mAudioTrack %d = null", audioTrack.hashCode());
                    audioTrack = null;
                }
            }

            if (streamDecoder != null) {
                streamDecoder.decoderDestroy();
                LegacyLog.info("RecordEngine mStreamDecoder %d = null", streamDecoder.hashCode());
                streamDecoder = null;
            }
            finished = true;
            BlockTracer2.exit(46903);
        }
    }

    public boolean isPlaying() {
        return !paused;
    }

    /**
     * Same frames-to-ms formula as in run; 88200 frames give 2000 ms.
     */
    public long getPlayPositionMs() {
        return playedSamples * 1000 / sampleRate;
    }

    public void setListener(AudioSegmentCutListener listener) {
        this.listener = listener;
    }
}
