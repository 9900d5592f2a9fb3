// Stand-in for the RTC SDK's native engine (the device-side audio/video engine behind
// RtcEngineFactory and RtcEngineProvider). The engine is not rebuilt: this one keeps the state the
// program sets (joined channel, role, mute flags, volumes, the mixing file) and tells its listener
// that a join or leave finished. It sends and receives no audio, so no volume indications come.
package com.dorvinia.cylavik.liveutilities;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.IRtcEngineListener;
import com.dorvinia.cylavik.audio.LeaveChannelReason;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike a device engine, which joins a channel over the network, this stub reports a join as soon
 * as two things have happened, in either order: initEngine or joinLiveChannel has run, and a
 * listener has been set. deliverJoin then clears joinPending and posts onJoinChannelSuccess with
 * the uid to the main looper. leaveLiveChannel posts onLeaveChannelSuccess only after such a join.
 * Tokens are only stored. Audio mixing only tracks the path, the position and the playing flag;
 * the loopback, replace and cycle arguments are ignored.
 */
public class StandInRtcEngine extends BaseThirdRTC {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IRtcEngineListener listener;
    private boolean initialized;
    private boolean joined;
    private boolean joinPending;
    private String channelId;
    private long uid;
    private boolean broadcaster;
    private boolean muteLocalAudio;
    private boolean muteLocalVideo;
    private boolean muteAllRemoteAudio;
    private boolean muteAllRemoteVideo;
    private final Map<Integer, Boolean> remoteAudioMuted = new HashMap<>();
    private final Map<Integer, Boolean> remoteVideoMuted = new HashMap<>();
    private final Map<Long, Integer> userVolumes = new HashMap<>();
    private int playbackVolume = 100;
    private int mixingVolume = 100;
    private String mixingPath;
    private boolean mixingPlaying;
    private int mixingPosition;
    private boolean speakerOn;
    private boolean videoEnabled;
    private String token;

    @Override
    public synchronized void initEngine(Context context, boolean isHost, boolean isVideo, String appId, String channelId,
            long userId, byte[] token, boolean isSpeakerMode, boolean isEarMonitor, String recordPath, long roomId,
            String extraInfo, int sampleRate, int channels, long liveId, boolean isScreenShared, int resultCode,
            Intent screenIntent, int screenWidth, int screenHeight, int screenDpi, boolean isLowLatency, int videoWidth,
            int videoHeight, int frameRate, int bitrate, String engineVersion) {
        this.initialized = true;
        // One engine adapter names the channel in the channel slot, the other in the app id slot.
        this.channelId = channelId != null ? channelId : appId;
        // The caller hands the user's id in the room id slot; a user id given as such wins.
        this.uid = userId != 0L ? userId : roomId;
        this.broadcaster = isSpeakerMode;
        this.videoEnabled = isVideo;
        this.joined = false;
        this.joinPending = true;
        BaseThirdRTC.isLeaveChannel = false;
        deliverJoin();
    }

    @Override
    public synchronized void joinLiveChannel(String channelName, int channelType) {
        this.channelId = channelName;
        this.joinPending = true;
        deliverJoin();
    }

    private synchronized void deliverJoin() {
        final IRtcEngineListener target = listener;
        if (!joinPending || target == null) {
            return;
        }
        joinPending = false;
        joined = true;
        final long joinedUid = uid;
        handler.post(() -> target.onJoinChannelSuccess(joinedUid));
    }

    @Override
    public synchronized void setEngineListener(IRtcEngineListener l) {
        this.listener = l;
        deliverJoin();
    }

    @Override
    public synchronized void setCallListener(IRtcEngineListener l) {
        setEngineListener(l);
    }

    @Override
    public synchronized void leaveLiveChannel(LeaveChannelReason reason) {
        boolean wasJoined = joined;
        joined = false;
        joinPending = false;
        mixingPlaying = false;
        BaseThirdRTC.isLeaveChannel = true;
        final IRtcEngineListener target = listener;
        if (wasJoined && target != null) {
            handler.post(target::onLeaveChannelSuccess);
        }
    }

    @Override
    public synchronized void liveEngineRelease() {
        joined = false;
        joinPending = false;
        initialized = false;
        listener = null;
    }

    @Override
    public synchronized int switchChannel(String token, String channelName) {
        if (!joined) {
            return -1;
        }
        this.token = token;
        this.channelId = channelName;
        return 0;
    }

    @Override
    public synchronized void renewToken(String token) {
        this.token = token;
    }

    @Override
    public synchronized int setBroadcastMode(boolean enabled) {
        broadcaster = enabled;
        return initialized ? 0 : -1;
    }

    @Override
    public synchronized void setConnectMode(boolean enabled, boolean isHost) {
        speakerOn = enabled;
    }

    @Override
    public synchronized boolean isSpeakerMode() {
        return speakerOn;
    }

    @Override
    public synchronized void muteLocalAudioStream(boolean mute) {
        muteLocalAudio = mute;
    }

    @Override
    public synchronized int muteLocalVideoStream(boolean mute) {
        muteLocalVideo = mute;
        return 0;
    }

    @Override
    public synchronized void muteALLRemoteVoice(boolean mute) {
        muteAllRemoteAudio = mute;
    }

    @Override
    public synchronized void muteALLRemoteVideo(boolean mute) {
        muteAllRemoteVideo = mute;
    }

    @Override
    public synchronized int muteRemoteAudioStream(int uid, boolean mute) {
        remoteAudioMuted.put(uid, mute);
        return 0;
    }

    @Override
    public synchronized int muteRemoteVideoStream(int uid, boolean mute) {
        remoteVideoMuted.put(uid, mute);
        return 0;
    }

    @Override
    public synchronized int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    @Override
    public synchronized int adjustUserPlaybackSignalVolume(long userId, int volume) {
        userVolumes.put(userId, volume);
        return 0;
    }

    @Override
    public synchronized int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }

    @Override
    public synchronized int getAudioMixingPlayoutVolume() {
        return mixingVolume;
    }

    @Override
    public synchronized int startAudioMixing(String path, boolean loopback, boolean replace, int cycle, int startPosition) {
        if (!joined || path == null) {
            return -1;
        }
        mixingPath = path;
        mixingPosition = Math.max(0, startPosition);
        mixingPlaying = true;
        return 0;
    }

    @Override
    public synchronized int pauseAudioEffectPlaying() {
        if (mixingPath == null) {
            return -1;
        }
        mixingPlaying = false;
        return 0;
    }

    @Override
    public synchronized int resumeAudioEffectPlaying() {
        if (mixingPath == null) {
            return -1;
        }
        mixingPlaying = true;
        return 0;
    }

    @Override
    public synchronized int stopAudioEffectPlaying() {
        mixingPath = null;
        mixingPlaying = false;
        mixingPosition = 0;
        return 0;
    }

    @Override
    public synchronized int setAudioMixingPosition(int position) {
        if (mixingPath == null) {
            return -1;
        }
        mixingPosition = position;
        return 0;
    }

    /**
     * The position never advances here, because no file is played; it stays at the start position
     * or the last one set. In a playing engine, the position moves with playback.
     */
    @Override
    public synchronized int getAudioEffectCurrentPosition() {
        return mixingPosition;
    }

    @Override
    public synchronized boolean isMusicPlaying() {
        return mixingPlaying;
    }

    @Override
    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    @Override
    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    @Override
    public TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public synchronized boolean isJoined() {
        return joined;
    }

    public synchronized String getChannelId() {
        return channelId;
    }

    public synchronized long getUid() {
        return uid;
    }

    public synchronized boolean isBroadcaster() {
        return broadcaster;
    }

    public synchronized boolean isLocalAudioMuted() {
        return muteLocalAudio;
    }

    public synchronized boolean isAllRemoteAudioMuted() {
        return muteAllRemoteAudio;
    }

    public synchronized int getPlaybackVolume() {
        return playbackVolume;
    }

    public synchronized Integer getUserVolume(long userId) {
        return userVolumes.get(userId);
    }
}
