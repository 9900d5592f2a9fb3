/*
 * Wraps a LiveHttpStreamPlayer for HTTP stream playback and turns its callbacks into state changes
 * for an ILiveInteractivePlayerListener. setDataSource either keeps the running player for the
 * same url or drops it and calls startPlay. startPlay builds a new player from the stored config
 * and wires in this object and the stored internal state listener. The status field filters out
 * repeats, so the listener hears only real state changes. onInitResult reports the time since
 * startPlay, the result and the CDN node IP to EventTracker. Config and internal state listener
 * must be set before setDataSource to reach the player.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import android.net.Uri;

import com.dorvinia.cylavik.liveinteractive.utils.HttpDnsEngine;
import com.dorvinia.cylavik.liveplayer.LiveHttpStreamPlayer;
import com.dorvinia.cylavik.liveplayer.LivePlayerController;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.lzlogan.Logz;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveInteractiveHttpPlayer extends LiveInteractiveBasePlayer implements LivePlayerController.ILivePlayerListener
{
    private static final String TAG = "LiveInteractiveHttpPlayer";
    private ILiveInteractivePlayerListener listener;
    /**
     * Last state sent to the listener. It changes only while a listener is set, so transitions
     * with no listener are not recorded.
     */
    private PlayerStatusInternal status = PlayerStatusInternal.IDLE;
    private LiveHttpStreamPlayer player;
    private String url;
    private LivePlayerController.ILiveProtocolListener protocolListener;
    /**
     * Set in startPlay and read by onInitResult to work out the connection cost.
     */
    private long startTime = 0;
    private LiveInteractiveBasePlayer.PlayerConfig playerSetting = new LiveInteractiveBasePlayer.PlayerConfig();
    private IRtmpPlayerInternalStateListener internalStateListener;

    private void startPlay(String url)
    {
        Logz.tag(TAG).i("startPlay url=" + url);
        // Any existing player is stopped before the field is replaced. The new one is built from
        // the current playerSetting, so setConfig affects only players created after it.
        if (null != player)
        {
            player.stop();
        }
        player = new LiveHttpStreamPlayer(playerSetting);
        // Taken before the data source is set and start is called, so the reported cost includes
        // setup. For example, start at 1000 ms and a result at 1350 ms reports timeoutMs 350.
        startTime = System.currentTimeMillis();
        player.setDataSource(Uri.parse(url));
        player.setPlayerListener(this);
        player.setInternalStateListener(internalStateListener);
        player.start();
    }

    @Override
    public void setDataSource(String url)
    {
        Logz.tag(TAG).i("playStream url=" + url);
        boolean needCreateNew = true;
        // A player is reused only when the url equals the stored one and a player exists. If it is
        // playing, it is left alone. If it is buffering, it is resumed.
        if (null != this.url && this.url.equals(url))
        {
            if (null != player)
            {
                if (player.isPlaying())
                {
                    Logz.tag(TAG).i("playStream playStream isPlaying");
                    needCreateNew = false;
                } else if (player.isBuffering())
                {
                    player.resume();
                    Logz.tag(TAG).i("playStream playStream isBuffering");
                    needCreateNew = false;
                } else
                {
                    // 如果是暂停状态，则不能复用，关掉重新开始
                    player.setProtocolListener(null);
                    player.setPlayerListener(null);
                    player.setInternalStateListener(null);
                    needCreateNew = true;
                    player.stop();
                    player = null;
                }
            }
        }

        if (needCreateNew)
        {
            // The url is stored even when it is null, but a null url starts nothing.
            this.url = url;
            if (null != this.url)
            {
                startPlay(url);
            }
        }
    }

    @Override
    public void setBufferSize(int bufferSize)
    {
        Logz.tag(TAG).i("setConnectTimeoutSec timeout=" + bufferSize);
        if (null != player)
        {
            // The value goes to the current player as its connect timeout in seconds. It is not
            // stored, so later players do not get it.
            player.setConnectTimeoutSec(bufferSize);
        }
    }

    @Override
    public long getCurrentPosition()
    {
        if (null != player)
        {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void setMuted(boolean muted)
    {
        Logz.tag(TAG).i("mutePlayer muted=" + muted);
        if (null != player)
        {
            // Mute is applied only to an existing player and is not remembered for the next one.
            player.setMute(muted);
        }
    }

    @Override
    public void setPlayerListener(ILiveInteractivePlayerListener playerListener)
    {
        Logz.tag(TAG).i("setPlayerListener setPlayerListener=" + playerListener);
        this.listener = playerListener;
    }

    @Override
    public void setConfig(PlayerConfig playerSetting)
    {
        Logz.tag(TAG).i("setPlayerSetting");
        this.playerSetting = playerSetting;
    }

    @Override
    public void prepare()
    {
        Logz.tag(TAG).i("release");
        // Stops the player, then drops both listeners and the player reference. A later
        // setDataSource with the same url then finds no player and creates a fresh one.
        release();
        listener = null;
        internalStateListener = null;
        player = null;
    }

    @Override
    public void release()
    {
        Logz.tag(TAG).i("stop");
        // Only stops the player and keeps the reference and the listeners.
        if (null != player)
        {
            Logz.tag(TAG).i("stopHttp 1");
            player.stop();
        }
    }

    @Override
    public void startPlayback()
    {
        Logz.tag(TAG).i("resume");
        if (null != player)
        {
            player.resume();
        }
        if (null != listener)
        {
            // Resuming reports PREPARING, not PLAYING. PLAYING comes later through onStartPlay.
            if (status != PlayerStatusInternal.PREPARING)
            {
                status = PlayerStatusInternal.PREPARING;
                listener.onLivePlayerStateChanged(status);
            }
        }
    }

    @Override
    public void pause()
    {
        Logz.tag(TAG).i("pause");
        if (null != player)
        {
            player.pause();
        }
        if (null != listener)
        {
            if (status != PlayerStatusInternal.PAUSE)
            {
                status = PlayerStatusInternal.PAUSE;
                listener.onLivePlayerStateChanged(status);
            }
        }
    }

    @Override
    public void onPrepare()
    {
        if (null != listener)
        {
            if (status != PlayerStatusInternal.PREPARING)
            {
                status = PlayerStatusInternal.PREPARING;
                listener.onLivePlayerStateChanged(status);
            }
        }
    }

    @Override
    public void onInitResult(boolean isSuccess)
    {
        // The IP is looked up for the stored url. If playback has been replaced since, it belongs
        // to the newest url.
        String ipString = HttpDnsEngine.getInstance().getCdnNodeIp(url);
        try
        {
            long costTime = System.currentTimeMillis() - startTime;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("timeoutMs", costTime);
            jsonObject.put("result", isSuccess ? 1 : 0);
            jsonObject.put("cdnNodeIP", ipString);
            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_TCP", jsonObject);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Traffic statistics from the player are ignored.
     */
    @Override
    public void reportData(long bytesOfReceived, long bytesOfSent, long recvBytesPerSecond, int open, long hostIpLen, long tcpUrlLen)
    {

    }

    @Override
    public void onNullStream(String errMsg)
    {
        Logz.tag(TAG).i("onNullStream errMsg=" + errMsg);
        if (null != listener)
        {
            listener.onNullStream(errMsg);
        }
    }

    @Override
    public void onError(String errMsg)
    {
        // Errors are only logged. The interactive listener is not told.
        Logz.tag(TAG).i("onError errMsg=" + errMsg);
    }

    @Override
    public void onPause(int what)
    {
        Logz.tag(TAG).i("onPause what=" + what);
        if (null != listener)
        {
            // Only codes 201 and 203 become listener errors. For example, what=203 gives
            // onLivePlayerError(203, "read error") and then a PAUSE state change. Any other code
            // only changes the state.
            if (what == 201)
            {
                listener.onLivePlayerError(what, "init error");
            } else
            {
                if (what == 203)
                {
                    listener.onLivePlayerError(what, "read error");
                }
            }
            if (status != PlayerStatusInternal.PAUSE)
            {
                status = PlayerStatusInternal.PAUSE;
                listener.onLivePlayerStateChanged(status);
            }
        }
        // The protocol listener is told initialisation failed on every pause, whether or not an
        // interactive listener is set.
        if (null != protocolListener)
        {
            protocolListener.onInitFinished(this, false);
        }
    }

    @Override
    public void onPrepared()
    {

    }

    @Override
    public void onStartPlay()
    {
        Logz.tag(TAG).i("onStartPlay");
        if (null != protocolListener)
        {
            // The first frame goes to the protocol listener before the PLAYING state change.
            protocolListener.onFirstFrameRecived(this);
        }
        if (null != listener)
        {
            if (status != PlayerStatusInternal.PLAYING)
            {
                status = PlayerStatusInternal.PLAYING;
                listener.onLivePlayerStateChanged(status);
            }
        }
    }

    @Override
    public void onReceiveSynchronData(byte[] data, int bufLen)
    {
        if (null != listener)
        {
            // Synchronous data is passed through unchanged, with the length the player reports.
            listener.onGetSynchronData(data, bufLen);
        }
    }

    @Override
    public void setRetryCount(int maxRetries) {

    }

    @Override
    public void setProtocolListener(LivePlayerController.ILiveProtocolListener protocolListener)
    {
        this.protocolListener = protocolListener;
    }

    @Override
    public String getCurrentUrl()
    {
        return this.url;
    }

    @Override
    public void setStatisticsListener(LiveInteractiveMultiUrlModule statisticsListener) {

    }

    @Override
    public void setInternalStateListener(IRtmpPlayerInternalStateListener listener)
    {
        // Only stored, and handed to the player at the next startPlay. A running player keeps its
        // old listener.
        this.internalStateListener = listener;
    }
}
