/*
 * Stands in as an RTC engine with no media. Apart from keeping the listener and the media info, it
 * does nothing: every int-returning call returns ERROR_NOT_SUPPORTED, and void calls have empty
 * bodies. createRenderView is the one call that builds something. The failure reaches the listener
 * only through setMediaListener, so setRtcListener has to come first; in the opposite order no
 * error is reported, and nothing reports it later.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import android.content.Context;
import android.content.Intent;
import android.view.TextureView;

import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;

/**
 * The engine for a channel type that names neither Agora nor Dore (InteractiveConfig.SDK_FALLBACK):
 * it has no media transport, so a join is reported to the listener as an error and every other
 * call answers that it is not supported.
 */
public class FallbackRtcEngine extends InteractiveRtcEngine {
    /**
     * Every int-returning override answers -1, including queries such as getConnectionState,
     * getVersion and getAudioVolume, so a caller reading those as values gets -1 rather than a
     * measurement.
     */
    public static final int ERROR_NOT_SUPPORTED = -1;
    private IInteractiveRtcListener listener;
    private LiveInteractiveInfo info;

    @Override
    public void setRtcListener(IInteractiveRtcListener liveInteractiveRTCListener) {
        this.listener = liveInteractiveRTCListener;
    }

    @Override
    public void setLogPath(String path) {
    }

    @Override
    public int setupRemoteVideo(long uid, TextureView view) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public void setMediaListener(LiveInteractiveInfo liveInteractiveInfo) {
        this.info = liveInteractiveInfo;
        // With no listener set yet, the error is dropped, not queued.
        if (listener != null) {
            listener.onError(ERROR_NOT_SUPPORTED);
        }
    }

    @Override
    public TextureView createRenderView(Context context) {
        // Returns a real view rather than null, so callers that place it in a layout keep working;
        // setupRemoteVideo refuses it, so it never shows a stream.
        return new TextureView(context);
    }

    @Override
    public int setVideoProfile(int profile) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public void startScreenCapture(int resultCode, Intent intent, int screenSize, int overlay, int timesPerSec) {
    }

    /**
     * Fails at once without calling the listener; the listener's only error came earlier, from
     * setMediaListener.
     */
    @Override
    public int joinChannel(String channel, boolean encrypted, boolean audioOnly, int optionalUid, int videoProfile) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int getConnectionState() {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int setParameter(String key, String parameter) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int enableVideo() {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int setClientRole(int type) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int setRole(int type) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int startPreview() {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public void stopPreview() {
    }

    /**
     * Nothing was joined or allocated, so leaving, stopping the preview and destroying have
     * nothing to undo; the listener and info references are the only state held.
     */
    @Override
    public void leaveChannel(LeaveChannelReason sos) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public int muteLocalAudio(boolean muted) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public void muteLocalStream(boolean muted) {
    }

    @Override
    public void enableAudioEffect(boolean state) {
    }

    @Override
    public void enableSpeakerphone(boolean bEnable) {
    }

    @Override
    public int getLastError() {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int getCallDuration() {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public void setHighQualityAudio(boolean fullband) {
    }

    @Override
    public int muteRemoteAudio(long uid, int muteUser) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public void sendStreamMessage(byte[] data) {
    }

    @Override
    public int setRemoteAudioStream(int uid, boolean muted) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public void setAudioDevice(String audioId) {
    }

    @Override
    public int getAudioVolume() {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int getVersion() {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int getNetworkType() {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int setRemoteVideoStream(int uid, boolean save) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int enableDualStream(boolean b) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int setAudioMode(BaseThirdRTC.AudioMode audioMode) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int setAudioProfileScenario(BaseThirdRTC.AudioEngineProfile audioEngineProfile, BaseThirdRTC.SoundScenario audioScenario) {
        // Audio mode and profile changes are refused with -1 like everything else, so a caller
        // tuning audio sees each change fail.
        return ERROR_NOT_SUPPORTED;
    }
}
