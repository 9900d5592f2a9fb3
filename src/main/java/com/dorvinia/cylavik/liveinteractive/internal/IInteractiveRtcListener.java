/*
 * Callbacks that the integrating side implements to receive events from the interactive RTC layer:
 * channel membership, remote users, audio and video frames, statistics, errors and playback state.
 * AudioEffectPlayer uses three of them: onAudioMixingStateChanged, onAudioEffectPlayStateChanged
 * and onAudioEffectPlayFinished.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import com.dorvinia.cylavik.audio.IRtcEngineListener;
import com.dorvinia.cylavik.liveinteractive.LiveInteractiveConstant;
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState;

import java.util.List;

/**
 * 需要集成端调用的接口
 */
public interface IInteractiveRtcListener {

    /**
     * AudioEffectPlayer passes the MusicChannel state value through unchanged.
     */
    void onAudioEffectPlayStateChanged(int state);

    /**
     * AudioEffectPlayer calls this right after onAudioMixingStateChanged(MIXING_FINISHED,
     * EFFECT_FINISHED).
     */
    void onAudioEffectPlayFinished();

    void onMusicPlayFinished();

    void onMusicPlayStateChanged(int state);

    /**
     * From AudioEffectPlayer, state is one of the MIXING_ codes (710 to 714), and error is 0
     * except on finish, where it is EFFECT_FINISHED (723).
     */
    void onAudioMixingStateChanged(int state, int error);

    /** 错误通知 */
    void onError(int err);

    /** 收到其他用户发送过来同步信息的回调 */
    void onReceiveSyncInfo(byte[] data);

    void onLIERecvExtraInfo(byte[] data);

    /**
     * 用户收到收到加入频道的回调
     */
    void onJoinChannelSuccess(long uid);

    /**
     * 用户收到收到离开频道的回调
     */
    void onLeaveChannelSuccess();

    /**
     * 远端用户加入当前频道回调
     */
    void onUserJoined(long uid);

    void onUserMuteAudio(long uid, boolean muted);

    /**
     * 远端用户离开当前频道回调
     */
    void onUserOffline(long uid);

    void onVideoSizeChanged(int uid, int width, int height, int rotation);

    void onPlayerStateChanged(LiveInteractiveConstant.PlayerStatus playerStatus);

    /**
     * 说话用户的回调
     *
     * @param speakingList 说话列表
     */
    void onSpeakingStates(List<SpeakingState> speakingList);

    /**
     * 网络质量回调
     */
    void onNetworkQuality(long lastmileQuality, int lastmileQuality2, int lastmileQuality3);

    /**
     * 首次视频回调
     */
    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    /**
     * 自己加入频道时的首帧音频回调。
     */
    void onFirstLocalAudioFrame();

    /**
     * 远端用户首次发出第一帧音频回调。
     */
    void onFirstRemoteAudioFrame();

    /**
     * 本地用户音频统计回调
     */
    void onLocalAudioStats(IRtcEngineListener.LocalAudioStats localAudioStats);
    /**
     * 远端用户音频统计回调
     */
    void onRemoteAudioStats(IRtcEngineListener.RemoteAudioStats remoteAudioStats);

    /**
     *  错误信息回调
     */
    void onDispatchError(String msg);

    /**
     *  TokenPrivilegeWillExpire消息回调
     */
    void onTokenPrivilegeWillExpire(String token);
}
