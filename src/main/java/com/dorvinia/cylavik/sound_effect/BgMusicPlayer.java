/*
 * Plays one looping background track through a single shared MediaPlayer, loaded from an asset
 * file descriptor. play() resets the player, sets looping on the music stream and prepares it
 * asynchronously, and onPrepared() starts it only if a start is still wanted. Two flags are shared
 * by every path: started means a source has been loaded, and playRequested means playback should
 * run. pause() and stop() clear playRequested, so a call made during preparation stops the later
 * start. resume() either restarts the loaded player or reloads the remembered descriptor through
 * play().
 */
package com.dorvinia.cylavik.sound_effect;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.IOException;

import app.settings.SettingsStore;

public class BgMusicPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnSeekCompleteListener {
    public static final String TAG = "BgMusicPlayerManager";
    public static final String SOUND_B1 = "B1";
    public static final String SOUND_B2 = "B2";
    public static final String SOUND_B3 = "B3";
    public static final String SOUND_B4 = "B4";

    /**
     * Remembered descriptor that resume() uses to reload the track after stop() or an error has
     * cleared started.
     */
    private AssetFileDescriptor mCurrentAssetFileDescriptor;
    private boolean musicEnabled = true;
    private boolean started = false;
    private boolean playRequested = false;
    private String mDesc = "";

    private MediaPlayer mMediaPlayer ;
    /**
     * Reads the music switch once, at construction. After that only setMusicEnabled() changes it.
     */
    private BgMusicPlayer(){
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnPreparedListener(this);
        musicEnabled = SettingsStore.isSettingMusicSwitch();
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager canPlayMusic："+musicEnabled );
    }
    /**
     * The holder class is loaded on the first getInstance() call, so the player is created lazily
     * and the JVM initializes it exactly once.
     */
    private static class InstanceHolder {
        private static final BgMusicPlayer INSTANCE = new BgMusicPlayer();
    }

    public static BgMusicPlayer getInstance(){
        BlockTracer2.enter(78495);
        BgMusicPlayer bgMusicPlayer = InstanceHolder.INSTANCE;
        BlockTracer2.exit(78495);
        return bgMusicPlayer;
    }


    public String getCurrentPath() {
        return mDesc;
    }

    public boolean isStarted() {
        return started;
    }
    public boolean isMusicEnabled(){
        return musicEnabled;
    }

    public boolean isPlaying(){
        BlockTracer2.enter(78501);
        boolean isPlaying = mMediaPlayer.isPlaying();
        BlockTracer2.exit(78501);
        return isPlaying;
    }

    public boolean isPlayRequested() {
        return playRequested;
    }

    public void pause(){
        BlockTracer2.enter(78498);
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager pause" );
        // Clearing playRequested also covers a pause during async preparation: onPrepared() then
        // leaves the player prepared but silent.
        if(started) {
            playRequested = false;
            mMediaPlayer.pause();
        }
        BlockTracer2.exit(78498);
    }

    public int getDuration(){
        BlockTracer2.enter(78502);
        int duration = mMediaPlayer.getDuration();
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager duration= " + duration );
        BlockTracer2.exit(78502);
        return duration;
    }

    public void resume(){
        BlockTracer2.enter(78497);
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager resume" );
        if(!musicEnabled) {
            BlockTracer2.exit(78497);
            return;
        }
        // A started player is only paused or preparing, so start() continues it. A stopped or
        // failed one has to go through play() to be prepared again.
        if(started) {
            playRequested = true;
            mMediaPlayer.start();
        }else if(mCurrentAssetFileDescriptor != null){
            play(mDesc,mCurrentAssetFileDescriptor);
        }
        BlockTracer2.exit(78497);
    }

    public void clearListeners(){
        BlockTracer2.enter(78500);
        mMediaPlayer.setOnErrorListener(null);
        mMediaPlayer.setOnCompletionListener(null);
        mMediaPlayer.setOnPreparedListener(null);
        BlockTracer2.exit(78500);
    }

    public void play(String path,AssetFileDescriptor fileDescriptor){
        BlockTracer2.enter(78496);
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager startPlay" );
        // Path and descriptor are stored before the enabled check, so a track passed in while
        // music is off can still be played later by resume() once music is enabled.
        mCurrentAssetFileDescriptor = fileDescriptor;
        mDesc = path;
        if(!musicEnabled || mCurrentAssetFileDescriptor == null) {
            BlockTracer2.exit(78496);
            return;
        }
        started = true;
        try {
            playRequested = true;
            // setDataSource is only valid on an idle player, so reset() must come first on every
            // reload.
            mMediaPlayer.reset();
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Both flags are cleared so a later resume() tries play() again instead of calling
            // start() on an unprepared player.
            started = false;
            playRequested = false;
            e.printStackTrace();
        }
        BlockTracer2.exit(78496);
    }

    public void stop(){
        BlockTracer2.enter(78499);
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager stop" );
        if(started) {
            // After MediaPlayer.stop() the player needs preparing again, so started is cleared and
            // resume() goes back through play().
            started = false;
            playRequested = false;
            mMediaPlayer.stop();
        }
        BlockTracer2.exit(78499);
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        BlockTracer2.enter(78503);
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager onCompletion" );

        BlockTracer2.exit(78503);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        BlockTracer2.enter(78504);
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager onError" );
        // The reset returns the player to idle, and clearing started makes the next resume()
        // reload it. Returning false lets MediaPlayer also call the completion listener.
        mMediaPlayer.reset();
        started = false;
        BlockTracer2.exit(78504);
        return false;
    }

    /**
     * Does not stop current playback. It only gates later play() and resume() calls.
     */
    public void setMusicEnabled(boolean musicEnabled) {
        this.musicEnabled = musicEnabled;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        BlockTracer2.enter(78505);
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager onPrepared" );
        // Starts only if neither stop() nor pause() was called while preparing. Volume is 0.5 on both channels.
        if(started){
            if(playRequested) {
                mMediaPlayer.start();
            }
            mMediaPlayer.setVolume(0.5f,0.5f);
        }
        BlockTracer2.exit(78505);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        BlockTracer2.enter(78506);
        Logz.tag(BgMusicPlayer.TAG).i("BgMusicPlayerManager onSeekComplete" );
        BlockTracer2.exit(78506);
    }
}
