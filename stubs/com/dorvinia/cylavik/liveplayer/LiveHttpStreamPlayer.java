// Stand-in for the RTC SDK's HTTP-FLV stream player (liveplayer; a native media player, not
// rebuilt). It keeps the source, mute and state the program sets; it has no decoder, so a started
// player reports that its init failed, on the main looper, and stays stopped.
package com.dorvinia.cylavik.liveplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dorvinia.cylavik.liveinteractive.internal.IRtmpPlayerInternalStateListener;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveBasePlayer;

public class LiveHttpStreamPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LiveInteractiveBasePlayer.PlayerConfig config;
    private LivePlayerController.ILivePlayerListener listener;
    private LivePlayerController.ILiveProtocolListener protocolListener;
    private IRtmpPlayerInternalStateListener internalStateListener;
    private Uri source;
    private boolean muted;
    private boolean started;
    private int connectTimeoutSec;

    public LiveHttpStreamPlayer(LiveInteractiveBasePlayer.PlayerConfig config) {
        this.config = config;
    }

    public void setDataSource(Uri uri) {
        source = uri;
    }

    public Uri getDataSource() {
        return source;
    }

    public void setPlayerListener(LivePlayerController.ILivePlayerListener l) {
        listener = l;
    }

    public void setProtocolListener(LivePlayerController.ILiveProtocolListener l) {
        protocolListener = l;
    }

    public void setInternalStateListener(IRtmpPlayerInternalStateListener l) {
        internalStateListener = l;
    }

    public void setConnectTimeoutSec(int sec) {
        connectTimeoutSec = sec;
    }

    public void start() {
        started = true;
        final LivePlayerController.ILivePlayerListener l = listener;
        handler.post(() -> {
            started = false;
            if (l != null) {
                l.onPrepare();
                l.onInitResult(false);
                l.onError("no stream player on this host: " + source);
            }
        });
    }

    public void stop() {
        started = false;
    }

    public void pause() {
        started = false;
    }

    public void resume() {
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isBuffering() {
        return started;
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public long getCurrentPosition() {
        return 0L;
    }
}
