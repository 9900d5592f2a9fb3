/*
 * Wraps one LiveInteractiveHttpPlayer. It registers itself as that player's listener, copies each
 * state change into status, and forwards every callback to the outer listener set by
 * setPlayerListener. startPull records the start time and sets the URL, resume starts playback,
 * stop pauses it, and release frees the player and resets status to IDLE.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import android.os.SystemClock;

import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;

import java.util.ArrayList;

/**
 * The Dore engine's pull of the room stream: one HTTP stream player for the pull type the dispatch
 * chose, started on the resolved URL, with its state kept for the engine's checks.
 */
class LivePlayerManager implements LiveInteractiveBasePlayer.ILiveInteractivePlayerListener {
    private final LiveInteractiveInfo info;
    private final int pullType;
    private final LiveInteractiveHttpPlayer player = new LiveInteractiveHttpPlayer();
    private LiveInteractiveBasePlayer.ILiveInteractivePlayerListener listener;
    private LiveInteractiveBasePlayer.PlayerStatusInternal status = LiveInteractiveBasePlayer.PlayerStatusInternal.IDLE;
    private int pullInterval;
    private long startedAt;
    private ArrayList<String> ips = new ArrayList<>();

    LivePlayerManager(LiveInteractiveInfo info, int pullType) {
        this.info = info;
        this.pullType = pullType;
        player.setPlayerListener(this);
    }

    void setPlayerListener(LiveInteractiveBasePlayer.ILiveInteractivePlayerListener listener) {
        this.listener = listener;
    }

    void setPullInterval(int interval) {
        pullInterval = interval;
    }

    void startPull(String url, ArrayList<String> ips) {
        // The given list is kept as it is, not copied; null becomes an empty list, so the field is
        // never null.
        this.ips = ips == null ? new ArrayList<>() : ips;
        // The clock starts here, not at resume, so any time between the two counts in getDelayMs.
        startedAt = SystemClock.elapsedRealtime();
        player.setDataSource(url);
    }

    void resume() {
        player.startPlayback();
    }

    void stop() {
        player.pause();
    }

    void release() {
        player.release();
        status = LiveInteractiveBasePlayer.PlayerStatusInternal.IDLE;
    }

    void setMuted(boolean muted) {
        player.setMuted(muted);
    }

    boolean isPlaybackActive() {
        return status == LiveInteractiveBasePlayer.PlayerStatusInternal.PLAYING
                || status == LiveInteractiveBasePlayer.PlayerStatusInternal.BUFFERING;
    }

    String getCurrentUrl() {
        return player.getCurrentUrl();
    }

    /** How far playback lags behind the time since the pull started, in ms; 0 while not playing. */
    long getDelayMs() {
        if (!isPlaybackActive()) {
            return 0L;
        }
        // Example: a pull started at 10000 ms, now 25000 ms and a position of 12000 ms give 25000
        // - 10000 - 12000 = 3000 ms; a position past the elapsed time clamps to 0.
        return Math.max(0L, SystemClock.elapsedRealtime() - startedAt - player.getCurrentPosition());
    }

    @Override
    public void onLivePlayerError(int err, String uri) {
        // Marked DISCONNECTED before forwarding, so isPlaybackActive is already false while the
        // listener handles the error.
        status = LiveInteractiveBasePlayer.PlayerStatusInternal.DISCONNECTED;
        if (listener != null) {
            listener.onLivePlayerError(err, uri);
        }
    }

    @Override
    public void onNullStream(String url) {
        // Leaves status alone, unlike an error.
        if (listener != null) {
            listener.onNullStream(url);
        }
    }

    @Override
    public void onLivePlayerStateChanged(LiveInteractiveBasePlayer.PlayerStatusInternal playerStatus) {
        status = playerStatus;
        if (listener != null) {
            listener.onLivePlayerStateChanged(playerStatus);
        }
    }

    @Override
    public void onGetSynchronData(byte[] data, int len) {
        if (listener != null) {
            listener.onGetSynchronData(data, len);
        }
    }
}
