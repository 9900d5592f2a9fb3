/*
 * Plays music effects on a background thread by pulling PCM from a MusicChannel, staging it in an
 * AudioRingBuffer and writing it to an AudioTrack, while reporting mixing and effect states to an
 * IInteractiveRtcListener. Callers construct the player, set the listener and music, then call
 * startPlayback; release clears the playing flag so the loop ends and its finally block frees the
 * track and ring buffer. Headset and Bluetooth changes rebuild the track; synchronized and the
 * restarting flag keep that rebuild from overlapping a write.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.dorvinia.cylavik.audio.AudioTrackFactory;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.record.audiomix.AudioRingBuffer;
import com.dorvinia.cylavik.record.audiomixerclient.modules.MusicChannel;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioEffectPlayer extends Thread {
    private static final String TAG = "AudioEffectPlayer";

    /**
     * Mixing codes go in the first argument of onAudioMixingStateChanged; the effect codes below
     * go in the second, or 0 when no effect state applies.
     */
    public static final int MIXING_STARTED = 710;

    public static final int MIXING_PAUSED = 711;

    public static final int MIXING_RESUMED = 712;

    public static final int MIXING_FINISHED = 713;

    public static final int MIXING_ERROR = 714;

    public static final int EFFECT_STARTED = 720;
    public static final int EFFECT_PAUSED = 721;
    public static final int EFFECT_RESUMED = 722;
    public static final int EFFECT_FINISHED = 723;
    public static final int EFFECT_STOPPED = 724;

    private boolean playing;

    private AudioTrack audioTrack;

    private final int sampleRate = 44100;
    private final int channelCount = 2;
    /**
     * Counted in shorts, not bytes: 1024 interleaved stereo samples are 512 frames, about 11.6 ms
     * at 44100 Hz.
     */
    private final int bufferSize = 1024;
    /**
     * Two channels of 16-bit samples give 2 × 2 = 4 bytes per frame.
     */
    private final int bytesPerFrame = 4;

    /**
     * 混音
     */
    private MusicChannel musicChannel;
    private AudioRingBuffer audioMixer;

    private IInteractiveRtcListener rtcListener;


    private boolean enabled;
    private boolean headsetOn;
    private boolean bluetoothOn;

    /**
     * Set for the whole rebuild so the run loop sleeps instead of writing to a track that is being
     * replaced.
     */
    private AtomicBoolean restarting = new AtomicBoolean(false);

    /**
     * 混音数据
     */
    short[] mixBuffer = new short[bufferSize];

    public AudioEffectPlayer() {
        musicChannel = new MusicChannel();
        musicChannel.setListener(musicListener);
        playing = false;
        headsetOn = false;
        bluetoothOn = false;
        enabled = false;

        audioMixer = new AudioRingBuffer(204800);
    }

    /**
     * Synchronized on this, like the write in run, so the old track is never stopped mid-write.
     * The argument is only logged; the stream type comes from headsetOn, giving STREAM_MUSIC with
     * a headset and STREAM_VOICE_CALL otherwise.
     */
    private synchronized void restartAudioTrack(boolean isBluetoothOn) {
        Logz.tag(TAG).i("restartAudioTrack: isBluetoothOn = " + isBluetoothOn);
        restarting.set(true);

        AudioManager tmpAudioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        Logz.tag(TAG).d("restartAudioTrack getMode=" + tmpAudioManager.getMode());

        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }


        audioTrack = AudioTrackFactory.createBuilder()
                .setChannels(channelCount)
                .setSampleRate(sampleRate)
                .setStreamType(headsetOn ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL).create();
        // If creation fails, audioTrack stays null and restarting is still cleared below.
        if (audioTrack == null) {
            Logz.tag(TAG).i("restartAudioTrack: mMusicTrack is null");
        } else {
            audioTrack.play();
        }
        restarting.set(false);
    }

    public void onHeadsetStatusChanged(final boolean isHeadsetOn) {
        Logz.tag(TAG).i("headsetStatusChanged isHeadset = %b", isHeadsetOn);
        // Acts only on a real change, so repeated reports of the same state do not rebuild the
        // track.
        if (headsetOn != isHeadsetOn) {
            headsetOn = isHeadsetOn;
            try {
                // Any exception from the rebuild is printed and swallowed, so the caller never
                // sees it.
                restartAudioTrack(headsetOn);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onBluetoothStatusChanged(final boolean isBluetoothOn) {
        Logz.tag(TAG).i("bluetoothStatusChanged: " + isBluetoothOn);
        if (bluetoothOn != isBluetoothOn) {
            bluetoothOn = isBluetoothOn;

            try {
                restartAudioTrack(isBluetoothOn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Starts this Thread; a second call throws IllegalThreadStateException, so playback cannot be
     * restarted on the same instance.
     */
    public void startPlayback() {
        start();
    }


    /**
     * After release nulls the channel, this and the two getters below return 0 or false.
     */
    public long getMusicPosition() {
        if (musicChannel != null) {
            return musicChannel.getPosition();
        }
        return 0L;
    }

    public long getMusicDuration() {
        if (musicChannel != null) {
            return musicChannel.getLength();

        }
        return 0L;
    }

    public boolean isPlaying() {
        if (musicChannel != null) {
            return musicChannel.isPlaying();
        }
        return false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void release() {
        Logz.tag(TAG).i("release");
        // Clearing playing makes the run loop exit on its next check; the track and ring buffer
        // are freed in run's finally, not here.
        playing = false;
        if (musicChannel != null) {
            musicChannel.release();
            musicChannel = null;
        }
    }


    public void setMusicPath(String musicPath) {
        Logz.tag(TAG).i("musicPath musicPath = %s", musicPath);
        if (musicChannel != null) {
            musicChannel.setMusic(musicPath, null);
        }
    }

    public void setMusicPosition(long position) {
        Logz.tag(TAG).i("setMusicPosition position = %d", position);
        if (musicChannel != null) {
            // The position is passed through unchanged to skipSamples; its unit is whatever
            // MusicChannel uses.
            musicChannel.skipSamples(position);
        }
    }

    public void setMusicOn(boolean isMusicOn) {

        Logz.tag(TAG).i("setMusicStatus isMusicOn = " + isMusicOn);
        if (musicChannel != null) {
            musicChannel.updatePlaying(isMusicOn);
        }
    }

    MusicChannel.MusicListener musicListener = new MusicChannel.MusicListener() {
        @Override
        public void onMusicUpdataPosition(long mUpdatetime) {

        }

        @Override
        public void onMusicPlayFinished() {
            // With no listener set, the finish and state events are dropped.
            if (rtcListener != null) {
                rtcListener.onAudioMixingStateChanged(MIXING_FINISHED, EFFECT_FINISHED);
                rtcListener.onAudioEffectPlayFinished();
            }
        }

        @Override
        public void onMusicPlayStateChanged(int state) {
            if (rtcListener != null) {
                rtcListener.onAudioEffectPlayStateChanged(state);
            }
        }
    };


    @Override
    public void run() {
        // Thread.run does nothing when no Runnable was given, so this call has no effect.
        super.run();

        Logz.tag(TAG).i("thread run");

        AudioManager tmpAudioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        Logz.tag(TAG).d("run getMode=" + tmpAudioManager.getMode());

        audioTrack = AudioTrackFactory.createBuilder().setChannels(channelCount).setSampleRate(sampleRate).setStreamType(headsetOn ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL).create();
        // Returning here skips the finally below, and playing stays false, so no started event is
        // sent.
        if (audioTrack == null) {
            Logz.tag(TAG).e("createAudioTrack fail for the second time");
            return;
        }

        audioTrack.play();
        playing = true;
        if (rtcListener != null) {
            rtcListener.onAudioMixingStateChanged(MIXING_STARTED, 0);
        }

        short[] pcmBuffer = new short[bufferSize];
        try {
            while (playing) {
                //只做了音乐混音
                if (musicChannel.renderChannelData(bufferSize, mixBuffer)) {
                    audioMixer.write(mixBuffer, mixBuffer.length);
                }
                // read returns how many shorts it copied, from 0 up to bufferSize, and only that
                // count is written to the track.
                int available = audioMixer.read(pcmBuffer, bufferSize);
                if (available > 0 && !restarting.get()) {
                    synchronized (this) {
                        audioTrack.write(pcmBuffer, 0, available);
                    }
                } else {
                    // The 2 ms sleep covers both an empty buffer and a rebuild in progress, so the
                    // loop does not spin.
                    Thread.sleep(2);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            // An error stops the loop for good and is reported as MIXING_ERROR with effect code 0.
            if (rtcListener != null) {
                rtcListener.onAudioMixingStateChanged(MIXING_ERROR, 0);
            }
            Logz.tag(TAG).e("run exception = %s", e.toString());
        } finally {
            // Runs on normal exit and on error. With the ring buffer nulled, this instance cannot
            // mix again.
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;

            if (audioMixer != null) {
                audioMixer.release();
                audioMixer = null;
            }
        }

        Logz.tag(TAG).i("thread finish");
    }

    public void setRtcListener(IInteractiveRtcListener rtcListener) {
        this.rtcListener = rtcListener;
    }

}
