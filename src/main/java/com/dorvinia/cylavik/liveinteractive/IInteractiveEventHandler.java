/*
 * Lists the callbacks that report engine events back: channel join and rejoin, users joining,
 * leaving and muting, volume and speaking reports, errors, role changes, remote video frames and
 * size, sync data, audio focus, and play state of effects, music, mixing and the player. Every
 * method returns void. User ids are long in most callbacks but int in the video ones.
 */
package com.dorvinia.cylavik.liveinteractive;

import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState;

import java.util.List;

/**
 * 互动引擎回调接口约束
 */
public interface IInteractiveEventHandler {

    void onLIEJoinChannelSuccess(long channleId);

    void onLIERejoinChannelSuccess(long channleId);

    void onLIERemoteAudioQualityOfUid(long uid, int volume);

    void onLIELocalAudioQuality(int volume);

    void onLIESpeakingStates(List<SpeakingState> speakingStates);

    void onLIEUserOffline(long uid);

    void onLIEError(int errorCode);

    void onLIERecvExtraInfo(byte[] b);

    void onLIEClientRoleChanged(int oldRole, int newRole);

    void onLIEFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onLIEUserJoined(long uid);

    void onLIEAudioEffectPlayFinished();

    void onLIEReceiveSyncInfo(byte[] data);

    void onLIEMusicPlayStateChanged(int state);

    void onLIEVideoSizeChanged(int uid, int width, int height, int rotation);

    void onLIEAudioMixingStateChanged(int state, int reason);

    /**
     * The status is one of the three PlayerStatus values: idle, interrupt or normal.
     */
    void onLIEPlayerStateChanged(LiveInteractiveConstant.PlayerStatus playerStatus);

    void onLIEMusicPlayFinished();

    void onLIEReportVolumeOfSpeakers(List<SpeakingState> allSpeakingStates);

    void onLIEAudioEffectPlayStateChanged(int oldState);

    void onLIEAudioFocusChange(int focusChange);

    void onUserMuteAudio(long uid, boolean muted);

}
