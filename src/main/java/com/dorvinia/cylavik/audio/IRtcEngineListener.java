/*
 * Callback contract through which an engine reports events back to the app. These cover joining,
 * leaving and rejoining channels; errors and interruptions; other users joining, leaving or
 * muting; RPS add, remove and error results; quality and statistics; and blocks of 16-bit audio
 * samples. BaseThirdRTC takes an implementation through setCallListener or setEngineListener.
 */
package com.dorvinia.cylavik.audio;

public interface IRtcEngineListener {
    void localSpeakerData(short[] data, int length);

    void localSpeakerZegoProcessData(short[] data, int length);

    void onAudioEffectFinished();

    void onAudioMixingStateChanged(int state, int reason);

    /**
     * Each AudioSpeakerInfo carries a user id, name and volume, and one total volume comes
     * alongside the array.
     */
    void onAudioVolumeIndication(AudioSpeakerInfo[] speakers, int totalVolume);

    void onConnectionInterrupt();

    void onDispatchError(String message);

    void onEngineChannelError(int errorCode);

    void onError(int errorCode);

    void onFirstLocalAudioFrame();

    void onFirstRemoteAudioFrame();

    /**
     * The video callbacks identify users by an int uid, matching muteRemoteVideoStream in
     * BaseThirdRTC, while the audio and channel callbacks use long.
     */
    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(long uid);

    void onLeaveChannelSuccess();

    void onLocalAudioStats(LocalAudioStats localAudioStats);

    void onNetworkQuality(long uid, String streamId, int txQuality, int rxQuality);

    void onOtherJoinChannelSuccess(long uid, String streamId);

    void onOtherUserOffline(long uid, String streamId);

    void onRPSAddFailure();

    void onRPSAddSuccess();

    void onRPSError(int errorCode);

    void onRPSRemoveSuccess();

    void onRecordPermissionProhibited();

    void onRecvSideInfo(byte[] data);

    void onRecvSideInfoDelay(int delay);

    void onRejoinChannelSuccess(long uid);

    void onRemoteAudioStats(RemoteAudioStats remoteAudioStats);

    void onRenderVolumeWave(int volume);

    void onStreamidUpdate(String streamId);

    void onTokenPrivilegeWillExpire(String token);

    void onUsbRecording();

    void onUserMuteAudio(long uid, String streamId, boolean muted);

    void onVideoSizeChanged(int uid, int width, int height, int rotation);

    void remoteSpeakerData(short[] data, int length);

    void singEffectFinished();

    void singMixData(short[] data, int length);

    void singMusicData(short[] data, int length);

    /**
     * Plain mutable holders with public fields, passed to onLocalAudioStats and
     * onRemoteAudioStats.
     */
    public static class LocalAudioStats {
        public int sentBitrate;
    }

    public static class RemoteAudioStats {
        public long userId;
        public int packetLoss;
        public int receivedBitrate;
    }
}
