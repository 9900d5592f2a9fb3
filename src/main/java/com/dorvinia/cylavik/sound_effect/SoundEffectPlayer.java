/*
 * Plays one-shot sound effects through a single shared MediaPlayer and also supports a
 * prepare-only mode. play() resets the player, loads the descriptor, forces autoStart to true and
 * prepares it asynchronously. onPrepared() marks the player prepared, fires an optional one-time
 * listener, then calls startPlayback() if autoStart is still set. A caller can call
 * setAutoStart(false) after play() to prepare without sound, and later call resume() to start.
 * startPlayback() only plays while started is set, so stop(), completion and failed loads all
 * block it.
 */
package com.dorvinia.cylavik.sound_effect;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.IOException;

import app.settings.SettingsStore;

public class SoundEffectPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnSeekCompleteListener {
    public static final String TAG = "SoundEffectPlayerManager";
    public static final String SOUND_A0 = "A0";
    public static final String SOUND_A1 = "A1";
    public static final String SOUND_A2 = "A2";
    public static final String SOUND_A3 = "A3";
    public static final String SOUND_A4 = "A4";
    public static final String SOUND_A5 = "A5";
    public static final String SOUND_A6 = "A6";
    public static final String SOUND_A7 = "A7";
    public static final String SOUND_A8 = "A8";
    public static final String SOUND_A9 = "A9";
    public static final String SOUND_A10 = "A10";
    public static final String SOUND_A11 = "A11";
    public static final String SOUND_A12 = "A12";
    public static final String SOUND_A13 = "A13";
    public static final String SOUND_A14 = "A14";
    public static final String SOUND_REWARD_POP = "REWARD_POP";
    public static final String SOUND_FLY_COIN = "FLY_COIN";


    /**
     * Last descriptor given to play(). It is stored even when sound effects are off.
     */
    private AssetFileDescriptor mCurrentAssetFileDescriptor;
    private boolean soundEnabled = true;
    private boolean started = false;
    private boolean seekPending = false; // flag to track if seekTo needs to be applied on start
    private String mDesc = "";
    private int mSeekPosition = 0;
    private PlayerState state = PlayerState.IDLE;
    /**
     * One-shot hook that runs on the next onPrepared(). It is cleared after it fires and by
     * release().
     */
    private MediaPlayer.OnPreparedListener preparedListener = null;
    private boolean prepared = false; // track if MediaPlayer is prepared
    private boolean autoStart = true; // play immediately on prepared (false = prepare-only)
    private MediaPlayer mMediaPlayer ;
    private SoundEffectPlayer(){
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnPreparedListener(this);
        soundEnabled = SettingsStore.isSettingSoundEffectSwitch();
        Logz.tag(SoundEffectPlayer.TAG).i("SoundEffectPlayerManager canPlaySoundEffect："+ soundEnabled );
    }
    private void setVolumeLevel(float volume) {
    }
    private static class InstanceHolder {
        private static final SoundEffectPlayer INSTANCE = new SoundEffectPlayer();
    }

    public static SoundEffectPlayer getInstance(){
        BlockTracer2.enter(79626);
        SoundEffectPlayer soundEffectPlayer = InstanceHolder.INSTANCE;
        BlockTracer2.exit(79626);
        return soundEffectPlayer;
    }

    public String getCurrentPath() {
        return mDesc;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isPlaying() {
        BlockTracer2.enter(79631);
        boolean isPlaying = mMediaPlayer.isPlaying();
        BlockTracer2.exit(79631);
        return isPlaying;
    }

    public int getDuration(){
        BlockTracer2.enter(79632);
        int duration = mMediaPlayer.getDuration();
        Logz.tag(SoundEffectPlayer.TAG).i("SoundEffectPlayerManager duration= " + duration );
        BlockTracer2.exit(79632);
        return duration;
    }

    /**
     * If preparation has already finished and nothing is playing, playback starts now. Otherwise
     * the next onPrepared() does it. In both cases startPlayback() still needs started, so nothing
     * plays after stop() or completion.
     */
    public void resume(){
        BlockTracer2.enter(79628);
        if (prepared && !isPlaying()) {
            startPlayback();
        }
        // Set autoStart so that next onPrepared actually starts playback
        autoStart = true;
        BlockTracer2.exit(79628);
    }

    public void clearListeners(){
        BlockTracer2.enter(79630);
        mMediaPlayer.setOnErrorListener(null);
        mMediaPlayer.setOnCompletionListener(null);
        mMediaPlayer.setOnPreparedListener(null);
        BlockTracer2.exit(79630);
    }

    public void play(String path,AssetFileDescriptor fileDescriptor){
        BlockTracer2.enter(79627);
        Logz.tag(SoundEffectPlayer.TAG).i("SoundEffectPlayerManager startPlay" );
        mCurrentAssetFileDescriptor = fileDescriptor;
        mDesc = path;
        if(!soundEnabled ) {
            BlockTracer2.exit(79627);
            return;
        }
        started = true;
        // Cleared before the reset so resume() cannot call start() on a player that is still
        // preparing.
        prepared = false;
        autoStart = true; // default: play immediately when prepared
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            // Clearing started and resetting to idle keep a failed load from ever reaching
            // start(). prepared stays false.
            started = false;
            mMediaPlayer.reset();
        }
        BlockTracer2.exit(79627);
    }

    public void stop(){
        BlockTracer2.enter(79629);
        Logz.tag(SoundEffectPlayer.TAG).i("SoundEffectPlayerManager stop" );
        // Clears the seek state but leaves prepared unchanged. A later resume() reaches
        // startPlayback(), which does nothing because started is false.
        if(started) {
            started = false;
            seekPending = false;
            mMediaPlayer.stop();
            mSeekPosition = 0;
        }
        BlockTracer2.exit(79629);
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        BlockTracer2.enter(79633);
        Logz.tag(SoundEffectPlayer.TAG).i("SoundEffectPlayerManager onCompletion" );
        // Both flags are cleared, so resume() after the effect ends does not replay it. A new
        // play() is required.
        started = false;
        prepared = false;
        BlockTracer2.exit(79633);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        BlockTracer2.enter(79634);
        Logz.tag(SoundEffectPlayer.TAG).i("SoundEffectPlayerManager onError" );
        // The reset returns the player to idle, and clearing prepared makes resume() wait for a
        // new preparation. Returning false lets MediaPlayer call onCompletion(), which also clears
        // started.
        mMediaPlayer.reset();
        prepared = false;
        BlockTracer2.exit(79634);
        return false;
    }

    /**
     * Stops playback, drops any pending prepared hook and resets to idle. The MediaPlayer is kept,
     * so play() still works afterwards.
     */
    public void release() {
        stop();
        prepared = false;
        preparedListener = null;
        mMediaPlayer.reset();
    }

    /**
     * play() sets autoStart back to true. For prepare-only use, call this after play() and before
     * onPrepared() runs.
     */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setSoundEnabled(boolean canPlaySoundEffect) {
        this.soundEnabled = canPlaySoundEffect;
    }

    /**
     * Replaces any hook already pending. It runs once, before the autoStart check.
     */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        BlockTracer2.enter(79635);
        Logz.tag(SoundEffectPlayer.TAG).i("SoundEffectPlayerManager onPrepared: " );
        // Set before the hook runs, so a resume() called from inside the hook sees a prepared
        // player and starts playback.
        prepared = true;
        if (preparedListener != null) {
            preparedListener.onPrepared(mp);
            preparedListener = null;
        }
        if (autoStart) {
            startPlayback();
        }
        BlockTracer2.exit(79635);
    }
    private void startPlayback() {
        BlockTracer2.enter(79637);
        // Guards against starting after stop(), completion or a failed load. Volume is set to 1.0
        // on both channels, and a pending seek is applied once after start, then cleared.
        if (started) {
            mMediaPlayer.start();
            mMediaPlayer.setVolume(1.0f, 1.0f);
            if (seekPending) {
                mMediaPlayer.seekTo(mSeekPosition);
                seekPending = false;
            }
        }
        BlockTracer2.exit(79637);
    }
    @Override
    public void onSeekComplete(MediaPlayer mp) {
        BlockTracer2.enter(79636);
        Logz.tag(SoundEffectPlayer.TAG).i("SoundEffectPlayerManager onSeekComplete");
        BlockTracer2.exit(79636);
    }
}
