/*
 * Abstract stream player that concrete players extend. A caller sets listeners, a data source or
 * PlayerConfig, then calls prepare and startPlayback. Progress comes back through
 * ILiveInteractivePlayerListener as PlayerStatusInternal values, plus errors, null streams and
 * sync data.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import com.dorvinia.cylavik.liveplayer.LivePlayerController;

public abstract class LiveInteractiveBasePlayer {

    /**
     * The internal state set, which includes buffer underrun and recovery as distinct states.
     */
    public enum PlayerStatusInternal {
        PLAYING,
        BUFFERING,
        PAUSE,
        IDLE,
        PREPARING,
        DISCONNECTED,
        BUFFER_UNDERRUN,
        BUFFER_NORMAL,
    }

    /**
     * Package-private, so only classes in this package can implement or receive it.
     */
    interface ILiveInteractivePlayerListener {
        void onLivePlayerError(int err, String uri);

        //nullStream
        void onNullStream(String url);

        void onLivePlayerStateChanged(PlayerStatusInternal playerStatus);

        /**
         * len gives how many bytes of data hold the sync payload.
         */
        void onGetSynchronData(byte[] data, int len);
    }

    /**
     * Plain mutable holder with no defaults; any field left unset is null.
     */
    public static class PlayerConfig {
        public String uri;
        public String channelId;
        public String userId;
        public String extra;
        public String token;
    }

    public abstract void setPlayerListener(ILiveInteractivePlayerListener listener);

    public abstract void setProtocolListener(LivePlayerController.ILiveProtocolListener listener);

    public abstract void setStatisticsListener(final LiveInteractiveMultiUrlModule listener) ;

    public abstract void setInternalStateListener(IRtmpPlayerInternalStateListener listener) ;

    public abstract void setDataSource(String streamURL);

    public abstract void setConfig(PlayerConfig config);

    public abstract String getCurrentUrl();

    public abstract void prepare();

    public abstract void startPlayback();

    public abstract void setBufferSize(int detectSize);

    public abstract void setRetryCount(int count);

    public abstract long getCurrentPosition();

    public abstract void release();

    public abstract void pause();

    public abstract void setMuted(boolean mute);
}
