/*
 * Plays short one-shot click sounds through a single shared MediaPlayer. Each play() stops and
 * resets the player, loads the new asset descriptor and prepares it asynchronously, so a new click
 * replaces one that is still sounding. onPrepared() starts the sound only while started is still
 * set, which stop() or a finished sound clears. The sound-effect switch is read from settings at
 * construction and gates every play() call.
 */
package com.dorvinia.cylavik.sound_effect;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;

import app.settings.SettingsStore;

public class NormalClickEffectPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnSeekCompleteListener {
    public static final String TAG = "NormalClickEffectPlayerManager";

    private AssetFileDescriptor mCurrentAssetFileDescriptor;
    private boolean soundEnabled = true;
    private boolean started = false;
    private boolean isPaused = false;
    private String mDesc = "";

    private MediaPlayer mMediaPlayer ;
    /**
     * Reads the sound-effect switch once. Only setSoundEnabled() changes it afterwards.
     */
    private NormalClickEffectPlayer(){
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnPreparedListener(this);
        soundEnabled = SettingsStore.isSettingSoundEffectSwitch();
        Logz.tag(NormalClickEffectPlayer.TAG).i("NormalClickEffectPlayerManager canPlaySoundEffect："+ soundEnabled );
    }
    /**
     * Class loading on the first getInstance() call creates the single instance lazily, and the
     * JVM initializes it once.
     */
    private static class InstanceHolder {
        private static final NormalClickEffectPlayer INSTANCE = new NormalClickEffectPlayer();
    }

    public static NormalClickEffectPlayer getInstance(){
        BlockTracer2.enter(78559);
        NormalClickEffectPlayer normalClickEffectPlayer = InstanceHolder.INSTANCE;
        BlockTracer2.exit(78559);
        return normalClickEffectPlayer;
    }

    public String getCurrentPath() {
        return mDesc;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isPlaying(){
        BlockTracer2.enter(78567);
        boolean isPlaying = mMediaPlayer.isPlaying();
        BlockTracer2.exit(78567);
        return isPlaying;
    }

    public void clearListeners(){
        BlockTracer2.enter(78565);
        mMediaPlayer.setOnErrorListener(null);
        mMediaPlayer.setOnCompletionListener(null);
        mMediaPlayer.setOnPreparedListener(null);
        BlockTracer2.exit(78565);
    }


    /**
     * Path and descriptor are recorded even when sound is off. Any exception raised during setup
     * is caught and only printed.
     */
    public void play(String path,AssetFileDescriptor fileDescriptor){
        BlockTracer2.enter(78562);
        Logz.tag(NormalClickEffectPlayer.TAG).i("NormalClickEffectPlayerManager startPlay" );
        mCurrentAssetFileDescriptor = fileDescriptor;
        mDesc = path;
        if(!soundEnabled ) {
            BlockTracer2.exit(78562);
            return;
        }
        started = true;
        try {
            // Stopping and resetting before setDataSource cuts off the previous click and puts the
            // player back into the idle state that a new source needs.
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(78562);
    }

    public void stop(){
        BlockTracer2.enter(78564);
        Logz.tag(NormalClickEffectPlayer.TAG).i("NormalClickEffectPlayerManager stop" );
        // Only acts on a started player. Clearing started also stops a pending onPrepared() from
        // starting the sound.
        if(started) {
            started = false;
            isPaused = false;
            mMediaPlayer.stop();
        }
        BlockTracer2.exit(78564);
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        BlockTracer2.enter(78568);
        Logz.tag(NormalClickEffectPlayer.TAG).i("NormalClickEffectPlayerManager onCompletion" );
        // Clearing started after the click ends makes a later stop() a no-op and makes isStarted()
        // report false.
        started = false;
        BlockTracer2.exit(78568);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        BlockTracer2.enter(78571);
        Logz.tag(NormalClickEffectPlayer.TAG).i("NormalClickEffectPlayerManager onError" );
        // Resets to idle so the next play() can load a source. Returning false lets MediaPlayer
        // call the completion listener as well.
        mMediaPlayer.reset();
        BlockTracer2.exit(78571);
        return false;
    }

    /**
     * Affects only later play() calls, not a sound that is already playing.
     */
    public void setSoundEnabled(boolean canPlaySoundEffect) {
        this.soundEnabled = canPlaySoundEffect;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        BlockTracer2.enter(78573);
        Logz.tag(NormalClickEffectPlayer.TAG).i("NormalClickEffectPlayerManager onPrepared" );
        // Starts only if started has not been cleared by stop() or completion since play() was
        // called.
        if(started){
            mMediaPlayer.start();
        }
        BlockTracer2.exit(78573);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        BlockTracer2.enter(78575);
        Logz.tag(NormalClickEffectPlayer.TAG).i("NormalClickEffectPlayerManager onSeekComplete" );
        BlockTracer2.exit(78575);
    }
}
