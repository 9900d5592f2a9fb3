/*
 * Abstract base for a real-time audio and video engine wrapper in which every method has a
 * do-nothing default body. Methods with results return a fixed value: null for objects and
 * strings, false for flags, -1 for most audio effect and mixing calls and for getEngineHandle, 0
 * for the volume, video and mute calls that return int, and 0L and 0.0f for music length and
 * volume. A subclass overrides just the calls its engine supports, and any call it leaves alone
 * silently ignores its arguments.
 */
package com.dorvinia.cylavik.audio;

import android.content.Context;
import android.content.Intent;
import android.view.TextureView;

import java.util.ArrayList;

public abstract class BaseThirdRTC {
    /**
     * Static and mutable, so one value is shared by every subclass and instance; no method here
     * reads or writes it.
     */
    public static boolean isLeaveChannel = false;

    /**
     * Each constant keeps an int index set to its declaration position, 0 to 3, and AudioMode and
     * SoundScenario below follow the same pattern.
     */
    public enum AudioEngineProfile {
        kAudioEngineProfileDefault(0),
        kAudioEngineProfileLowQuality(1),
        kAudioEngineProfileNormalQuality(2),
        kAudioEngineProfileHighQuality(3);
        
        private final int nativeIndex;

        AudioEngineProfile(int nativeIndex) {
            this.nativeIndex = nativeIndex;
        }
    }

    public enum AudioMode {
        kAudioModeCommunication(0),
        kAudioModeMedia(1);
        
        private final int nativeIndex;

        AudioMode(int nativeIndex) {
            this.nativeIndex = nativeIndex;
        }
    }

    public enum SoundScenario {
        kSoundScenarioDefault(0),
        kSoundScenarioChatRoom(1),
        kSoundScenarioMusicEntertainment(2);
        
        private final int nativeIndex;

        SoundScenario(int nativeIndex) {
            this.nativeIndex = nativeIndex;
        }
    }

    /**
     * Callers must allow for null, which is what they get when a subclass does not override this.
     */
    public TextureView CreateTextureView(Context context) {
        return null;
    }

    public void addRtmpPushStreamUrl(RtmpPushStreamConfig config) {
    }

    public void addRtmpPushStreamUrl(String url, int width, int height, int bitrate) {
    }

    /**
     * Returns -1 by default, while adjustPlaybackSignalVolume below returns 0, so a caller testing
     * for a negative code sees only the mixing call as failed.
     */
    public int adjustAudioMixingVolume(int volume) {
        return -1;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int adjustUserPlaybackSignalVolume(long userId, int volume) {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int getAudioEffectCurrentPosition() {
        return -1;
    }

    public int getAudioEffectDuration() {
        return -1;
    }

    public int getAudioMixingPlayoutVolume() {
        return -1;
    }

    public String getDoreVersion() {
        return null;
    }

    /**
     * -1L is the default handle when a subclass does not provide one.
     */
    public long getEngineHandle() {
        return -1L;
    }

    public long getMusicLength() {
        return 0L;
    }

    public String getSdkVersion() {
        return null;
    }

    public float getSingMusicVolume() {
        return 0.0f;
    }

    public void headsetStatusChanged(boolean connected) {
    }

    /**
     * Takes every engine, channel, audio, screen-share and video setting in one call; the default
     * ignores them all, so nothing is set up unless a subclass overrides it.
     */
    public void initEngine(Context context, boolean isHost, boolean isVideo, String appId, String channelId, long userId, byte[] token, boolean isSpeakerMode, boolean isEarMonitor, String recordPath, long roomId, String extraInfo, int sampleRate, int channels, long liveId, boolean isScreenShared, int resultCode, Intent screenIntent, int screenWidth, int screenHeight, int screenDpi, boolean isLowLatency, int videoWidth, int videoHeight, int frameRate, int bitrate, String engineVersion) {
    }

    public void initLZSoundConsole() {
    }

    public boolean isEarMonitoring() {
        return false;
    }

    public boolean isMusicPlaying() {
        return false;
    }

    public boolean isSpeakerMode() {
        return false;
    }

    public void joinLiveChannel(String channelName, int channelType) {
    }

    /**
     * The default neither leaves a channel nor touches isLeaveChannel.
     */
    public void leaveLiveChannel(LeaveChannelReason leaveChannelReason) {
    }

    public void liveEngineRelease() {
    }

    public void muteALLRemoteVideo(boolean mute) {
    }

    public void muteALLRemoteVoice(boolean mute) {
    }

    public void muteLocalAudioStream(boolean mute) {
    }

    public int muteLocalVideoStream(boolean mute) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean mute) {
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean mute) {
        return 0;
    }

    public void muteSocoalLocalVoice(boolean mute) {
    }

    public int pauseAudioEffectPlaying() {
        return -1;
    }

    public void releaseLZSoundConsole() {
    }

    public void removeRtmpPushStreamUrl() {
    }

    public void renewToken(String token) {
    }

    public int resumeAudioEffectPlaying() {
        return -1;
    }

    public void sendSynchroInfo(byte[] data) {
    }

    public int setAudioMixingPosition(int position) {
        return -1;
    }

    public int setAudioMode(AudioMode audioMode) {
        return 0;
    }

    public int setAudioProfile(AudioEngineProfile audioEngineProfile, SoundScenario soundScenario) {
        return 0;
    }

    /**
     * Unlike most setters here, it returns an int, which is -1 by default.
     */
    public int setBroadcastMode(boolean enabled) {
        return -1;
    }

    /**
     * setCallListener and setEngineListener both accept an IRtcEngineListener and both ignore it
     * by default, so no callback reaches it until a subclass keeps the listener.
     */
    public void setCallListener(IRtcEngineListener iRtcEngineListener) {
    }

    public void setConnectMode(boolean enabled, boolean isHost) {
    }

    public void setConnectSingMode(boolean enabled) {
    }

    public void setConnectVolumeCallbcakTime(int intervalMs) {
    }

    public void setDispatchAddress(ArrayList<String> addresses, int timeout) {
    }

    public void setDispatchRespond(String response) {
    }

    public void setEarMonitor(boolean enabled) {
    }

    public void setEngineListener(IRtcEngineListener iRtcEngineListener) {
    }

    public void setEngineVersion(String version) {
    }

    public void setLocalFileMode(boolean enabled) {
    }

    public void setLowLatencyMode(boolean enabled) {
    }

    public void setMusicDecoder(String path) {
    }

    public void setMusicDelaySlices(int slices) {
    }

    public void setMusicPitch(int pitch) {
    }

    public void setMusicPitchOpen(boolean open) {
    }

    public void setMusicPosition(long position) {
    }

    public void setMusicStatus(boolean playing) {
    }

    public void setMusicVolume(float volume) {
    }

    public void setParameters(String parameters) {
    }

    public void setQosTestIndex(String index) {
    }

    public void setScreenshotSize(int width, int height) {
    }

    public void setSingEffectDecoder(String path) {
    }

    public void setSingEffectOn(boolean on) {
    }

    public void setSingRoles(boolean isLeadSinger) {
    }

    public void setStrength(float strength) {
    }

    public void setVoiceVolume(float volume) {
    }

    public int setupRemoteVideo(long userId, TextureView textureView) {
        return 0;
    }

    public void setupScreenShared(int resultCode, Intent data, int width, int height, int dpi) {
    }

    /**
     * Both startAudioEffectPlaying overloads, as well as startAudioMixing and
     * stopAudioEffectPlaying below, report -1 unless overridden.
     */
    public int startAudioEffectPlaying(String path) {
        return -1;
    }

    public int startAudioEffectPlaying(String path, boolean loopback, boolean replace, int cycle, int startPosition) {
        return -1;
    }

    public int startAudioMixing(String path, boolean loopback, boolean replace, int cycle, int startPosition) {
        return -1;
    }

    public int stopAudioEffectPlaying() {
        return -1;
    }

    /**
     * Returns 0 by default even though no channel is switched.
     */
    public int switchChannel(String token, String channelName) {
        return 0;
    }
}
