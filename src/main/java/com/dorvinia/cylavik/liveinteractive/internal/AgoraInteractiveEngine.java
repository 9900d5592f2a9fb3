/*
 * Adapts a third-party RTC engine, fetched through RtcEngineProvider, to the InteractiveRtcEngine
 * API, and relays the engine's IRtcEngineListener callbacks to one IInteractiveRtcListener.
 * setMediaListener must run first: it obtains the engine and queues its initialization on
 * HandlerHelper.workHandler. Most control calls are queued the same way and return 0 at once. The
 * query and audio-mixing calls run the engine directly on the caller's thread and return -1 when
 * no engine is held. destroy() clears the engine field and the listener at once and queues the
 * engine's teardown, so later queued tasks find no engine and do nothing.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import android.content.Context;
import android.content.Intent;
import android.view.TextureView;

import com.dorvinia.cylavik.audio.AudioSpeakerInfo;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.IRtcEngineListener;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.liveinteractive.LiveInteractiveEngine;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.liveutilities.RtcEngineProvider;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.HandlerHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface methods are routed to engine operations by what each body calls, which often differs
 * from the method's name, so read the body before changing a call site.
 */
public class AgoraInteractiveEngine
        extends InteractiveRtcEngine
        implements IRtcEngineListener {

    private static final String TAG = "LiveInteractiveAgoraEngine";
    /**
     * Set by setMediaListener and cleared by destroy; every queued task rereads this field when it
     * runs, so a task queued before destroy() but run after it does nothing.
     */
    private BaseThirdRTC rtcEngine;
    /**
     * Receives every forwarded callback; null before setRtcListener and after destroy, and then
     * each callback is only logged or dropped.
     */
    private IInteractiveRtcListener listener;
    /**
     * Local uid from the last join or rejoin callback; it stays 0 until one arrives and replaces
     * uid 0 in volume reports.
     */
    private long joinedUid;
    /**
     * Reported with the record-permission event; it holds the mode chosen by the last
     * setMediaListener call.
     */
    private String clientType = "";
    /**
     * Starts true, is set by setMediaListener and by the queued task of muteLocalAudio, and
     * decides whether the local entry in volume reports is zeroed.
     */
    private boolean isBroadcaster = true;
    /**
     * Static, so shared by every instance; the initialization task reads it when it runs on the
     * work thread, not when setMediaListener is called.
     */
    public static String qosTestIndex = "";
    /**
     * Static and read at task run time, like qosTestIndex.
     */
    public static boolean localFileMode = false;

    /**
     * Joins a channel: on the caller's thread it obtains the engine and picks the role, then
     * queues initialization, configuration and listener registration in that order on the work
     * thread.
     */
    @Override
    public void setMediaListener(LiveInteractiveInfo info) {
        Logz.tag(TAG).d((Object) "joinChannel");
        // A null info returns before any engine is fetched, so rtcEngine stays as it was.
        if (info == null) {
            return;
        }
        // The engine is fetched only once. A later call reuses it even if info.engineType differs,
        // until destroy() has cleared it.
        if (rtcEngine == null) {
            Logz.tag(TAG).d((Object) "get agora engine");
            rtcEngine = RtcEngineProvider.getEngine(info.engineType);
        }

        // Modes 1 and 2 act as broadcaster and 3 as audience; any other value only sets clientType
        // to "unknown" and leaves isBroadcaster at its earlier value.
        switch (info.joinMode) {
            case 1:
            case 2:
                clientType = "broadcaster";
                isBroadcaster = true;
                break;
            case 3:
                clientType = "audience";
                isBroadcaster = false;
                break;
            default:
                clientType = "unknown";
                Logz.tag(TAG).e((Object) "joinChannel: unkonw mode");
                break;
        }

        // Broadcasting is derived separately from the switch, so an unknown mode such as 0 still
        // initializes in broadcast mode.
        final boolean broadcast = info.joinMode != 3;
        final AgoraInteractiveEngine self = this;
        // The engine is captured in a local so the queued initialization still runs on it even if
        // destroy() clears the field first.
        final BaseThirdRTC engine = rtcEngine;
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        engine.setEngineVersion(LiveInteractiveEngine.getVersion());
                        // Static settings are pushed before initEngine so the engine has them when
                        // it starts.
                        engine.setQosTestIndex(qosTestIndex);
                        engine.setLocalFileMode(localFileMode);
                        engine.setAudioProfile(info.audioProfile, info.soundScenario);
                        EventTracker.getInstance().getSessionId();
                        engine.initEngine(
                                info.context,
                                false,
                                info.isHighQuality,
                                info.appId,
                                info.channelId,
                                0L,
                                null,
                                broadcast,
                                info.isDebugMode,
                                info.token,
                                info.uid,
                                "",
                                info.channelProfile,
                                0,
                                EventTracker.getInstance().getTransactionId(),
                                info.rtcConfig, info.dispatchConfig, info.qosConfig, info.rpsConfig, info.audioConfig,
                                info.videoConfig, info.recordConfig, info.networkConfig, info.serverConfig,
                                info.extraConfig, info.customConfig, "");
                        engine.setScreenshotSize(info.screenshotWidth, info.screenshotHeight);
                        engine.setBroadcastMode(broadcast);
                        // The listener is registered last, after initialization and broadcast mode
                        // are set.
                        engine.setEngineListener((IRtcEngineListener) self);
                    }
                });
    }

    /**
     * Only stores the reference; it can be set before or after joining, and callbacks that arrive
     * while it is null are dropped.
     */
    @Override
    public void setRtcListener(IInteractiveRtcListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLogPath(String path) {
    }

    /**
     * Queued; if destroy() has cleared the engine by the time the task runs, nothing is left.
     */
    @Override
    public void leaveChannel(final LeaveChannelReason reason) {
        Logz.tag(TAG).i((Object) "leaveChannel");
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine != null) {
                            rtcEngine.leaveLiveChannel(reason);
                        }
                    }
                });
    }

    /**
     * Queued on the work thread; the engine call is skipped when no engine is held at run time.
     */
    @Override
    public void muteLocalStream(final boolean muted) {
        // 静音所有远端音频流
        Logz.tag(TAG).i((Object) ("muteAllRemoteAudioStream muted:" + muted));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine != null) {
                            rtcEngine.muteALLRemoteVoice(muted);
                        }
                    }
                });
    }

    /**
     * Queued like muteLocalStream, with the same skip when no engine is held at run time.
     */
    @Override
    public void enableAudioEffect(final boolean muted) {
        // 静音所有视频流
        Logz.tag(TAG).i((Object) ("muteAllRemoteVideoStreams muted:" + muted));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine != null) {
                            rtcEngine.muteALLRemoteVideo(muted);
                        }
                    }
                });
    }

    /**
     * Queued; mutes or unmutes the local audio stream using muted as given.
     */
    @Override
    public void setHighQualityAudio(final boolean muted) {
        Logz.tag(TAG).i((Object) ("muteLocalAudioStream muted:" + muted));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine != null) {
                            rtcEngine.muteLocalAudioStream(muted);
                        }
                    }
                });
    }

    /**
     * Teardown is split: fields are cleared synchronously so later calls see no engine and
     * callbacks find no listener, while the engine's own shutdown is queued behind any earlier
     * tasks.
     */
    @Override
    public void destroy() {
        Logz.tag(TAG).d((Object) "doDestory");

        listener = null;
        // Taking the reference before clearing the field lets the queued task still release this
        // engine after other code sees null.
        final BaseThirdRTC engine = rtcEngine;
        rtcEngine = null;
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (engine != null) {
                            // This object is unregistered before the leave and release, so it is
                            // no longer the engine's receiver during shutdown.
                            engine.setEngineListener(null);
                            engine.leaveLiveChannel(LeaveChannelReason.USER_CALL);
                            engine.liveEngineRelease();
                        }
                    }
                });
    }

    /**
     * Feeds captured samples to the shared audio processor; any exception is caught and printed so
     * it does not propagate back into the engine's capture callback.
     */
    @Override
    public void localSpeakerData(short[] data, int numSamples) {
        try {
            LiveInteractiveAudioProcessor.getInstance().processCapture(data, numSamples);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void localSpeakerZegoProcessData(short[] data, int numSamples) {
    }

    @Override
    public void remoteSpeakerData(short[] data, int numSamples) {
    }

    /**
     * Queued; passes on to muteLocalVideoStream. The returned 0 only means the task was queued,
     * not that the engine accepted it.
     */
    @Override
    public int enableDualStream(final boolean on) {
        Logz.tag(TAG).i((Object) ("muteLocalVideoStream muted=" + on));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.muteLocalVideoStream(on);
                    }
                });
        return 0;
    }

    /**
     * Queued; mutes or unmutes remote audio for uid, with live passed straight through as the mute
     * flag. Returns 0 on queuing.
     */
    @Override
    public int setRemoteVideoStream(final int uid, final boolean live) {
        Logz.tag(TAG).i((Object) ("muteRemoteAudioStream uid=" + uid + " muted=" + live));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.muteRemoteAudioStream(uid, live);
                    }
                });
        return 0;
    }

    /**
     * Queued; mutes or unmutes remote video for uid, with live passed as the mute flag. Returns 0
     * on queuing.
     */
    @Override
    public int setRemoteAudioStream(final int uid, final boolean live) {
        Logz.tag(TAG).i((Object) ("muteRemoteVideoStream uid=" + uid + " muted=" + live));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.muteRemoteVideoStream(uid, live);
                    }
                });
        return 0;
    }

    /**
     * Queued; binds the given view to the remote uid on the work thread.
     */
    @Override
    public int setupRemoteVideo(final long uid, final TextureView video) {
        Logz.tag(TAG).i((Object) ("setupRemoteVideo uid=" + uid));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.setupRemoteVideo(uid, video);
                    }
                });
        return 0;
    }

    /**
     * Queued; hands the string to the engine as a renewed token.
     */
    @Override
    public void setAudioDevice(final String token) {
        Logz.tag(TAG).i((Object) "renewToken");
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine != null) {
                            rtcEngine.renewToken(token);
                        }
                    }
                });
    }

    @Override
    public void startScreenCapture(int profile, Intent data, int channelId, int fgid, int bgid) {
    }

    /**
     * Queued; passes on as the first argument of setConnectMode, with false as the second.
     */
    @Override
    public void enableSpeakerphone(final boolean on) {
        Logz.tag(TAG).i((Object) ("setEnableSpeakerphone isSpeaker:" + on));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine != null) {
                            rtcEngine.setConnectMode(on, false);
                        }
                    }
                });
    }

    /**
     * Runs on the caller's thread and returns null when no engine is held. The field is set
     * synchronously, so this can run before the queued initialization has finished.
     */
    @Override
    public TextureView createRenderView(Context context) {
        if (rtcEngine == null) {
            return null;
        }
        return rtcEngine.CreateTextureView(context);
    }

    @Override
    public void stopPreview() {
    }

    /**
     * Engine errors and channel errors both go to the same listener method, so the listener cannot
     * tell them apart by source.
     */
    @Override
    public void onError(int err) {
        Logz.tag(TAG).i((Object) ("onError err:" + err));
        if (listener != null) {
            listener.onError(err);
        }
    }

    @Override
    public void onEngineChannelError(int errorId) {
        Logz.tag(TAG).i((Object) ("onEngineChannelError errorID:" + errorId));
        if (listener != null) {
            listener.onError(errorId);
        }
    }

    @Override
    public void onDispatchError(final String errorInfo) {
    }

    /**
     * Records the uid like a first join and reports through onJoinChannelSuccess, so listeners see
     * a rejoin as another join.
     */
    @Override
    public void onRejoinChannelSuccess(long uid) {
        Logz.tag(TAG).i((Object) ("onRejoinChannelSuccess uid:" + uid));
        joinedUid = uid;
        if (listener != null) {
            listener.onJoinChannelSuccess(uid);
        }
    }

    /**
     * Builds one SpeakingState per entry; a null array sends nothing, while an empty array sends
     * an empty list.
     */
    @Override
    public void onAudioVolumeIndication(AudioSpeakerInfo[] volumeInfos, int totalVolume) {
        if (volumeInfos == null) {
            return;
        }
        List<SpeakingState> speakingStates = new ArrayList<>();
        for (AudioSpeakerInfo info : volumeInfos) {
            // Volume is scaled to 0..1 by 255 and counts as speaking above 0.18, for example
            // 46/255 ≈ 0.180 gives 1 and 45/255 ≈ 0.176 gives 0, so the cutoff is a raw volume of
            // 46.
            double dv = info.volume * 1.0 / 255;
            SpeakingState ss = new SpeakingState();
            ss.speaking = dv > 0.18 ? 1 : 0;
            ss.volume = info.volume;
            // In audience mode the local entry is reported silent, whatever the engine measured.
            if (!isBroadcaster && info.userId == 0) {
                ss.volume = 0;
                ss.speaking = 0;
            }
            // uid 0 stands for the local user
            if (info.userId == 0) {
                ss.uid = joinedUid;
            } else {
                ss.uid = info.userId;
            }
            speakingStates.add(ss);
        }
        // The list is built even when no listener is set; it is then discarded.
        if (listener != null) {
            listener.onSpeakingStates(speakingStates);
        }
    }

    @Override
    public void onConnectionInterrupt() {
        Logz.tag(TAG).i((Object) "onConnectionInterrupt");
    }

    /**
     * Reports code 1018 to the listener, then sends a tracking event tagged with the current
     * clientType.
     */
    @Override
    public void onRecordPermissionProhibited() {
        Logz.tag(TAG).i((Object) "onRecordPermissionProhibited");
        if (listener != null) {
            listener.onError(1018);
        }
        try {
            // JSONObject.put with String values can throw JSONException, which is only printed so
            // the callback completes.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("errMsg", "record permission prohibited");
            jsonObject.put("clientType", clientType);
            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The raw bytes are handed on unchanged as sync info.
     */
    @Override
    public void onRecvSideInfo(byte[] ssrcInfo) {
        if (listener != null) {
            listener.onReceiveSyncInfo(ssrcInfo);
        }
    }

    @Override
    public void onRecvSideInfoDelay(int delay) {
    }

    @Override
    public void onStreamidUpdate(String currentStreamIDs) {
    }

    @Override
    public void onRPSRemoveSuccess() {
    }

    @Override
    public void onRPSAddFailure() {
    }

    @Override
    public void onRPSAddSuccess() {
    }

    @Override
    public void onRPSError(int err) {
    }

    @Override
    public void onRenderVolumeWave(int volume) {

    }

    @Override
    public void onLeaveChannelSuccess() {
        Logz.tag(TAG).i((Object) "onLeaveChannelSuccess");
        if (listener != null) {
            listener.onLeaveChannelSuccess();
        }
    }

    /**
     * The zegoUid argument is dropped; only the numeric uid and the two quality values reach the
     * listener.
     */
    @Override
    public void onNetworkQuality(
            final long uid, final String zegoUid, final int txQuality, final int rxQuality) {
        if (listener != null) {
            listener.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    /**
     * Stores the uid before notifying so volume reports can map uid 0 to it.
     */
    @Override
    public void onJoinChannelSuccess(long uid) {
        Logz.tag(TAG).i((Object) ("onJoinChannelSuccess uid:" + uid));
        joinedUid = uid;
        if (listener != null) {
            listener.onJoinChannelSuccess(uid);
        }
    }

    /**
     * Only the numeric uid is forwarded; zegoUid is logged but not passed on.
     */
    @Override
    public void onOtherJoinChannelSuccess(final long uid, final String zegoUid) {
        Logz.tag(TAG).i((Object) ("onOtherJoinChannelSuccess uid:" + uid + " zegoUid:" + zegoUid));
        if (listener != null) {
            listener.onUserJoined(uid);
        }
    }

    /**
     * Forwards the numeric uid as offline; zegoUid is only logged.
     */
    @Override
    public void onOtherUserOffline(final long uid, final String zegoUid) {
        Logz.tag(TAG).i((Object) ("onOtherUserOffline uid:" + uid + " zegoUid:" + zegoUid));
        if (listener != null) {
            listener.onUserOffline(uid);
        }
    }

    @Override
    public void onUserMuteAudio(final long uid, final String zegoUid, final boolean muted) {
        if (listener != null) {
            listener.onUserMuteAudio(uid, muted);
        }
    }

    @Override
    public void onFirstLocalAudioFrame() {
        Logz.tag(TAG).i((Object) "onFirstLocalAudioFrame");
        if (listener != null) {
            listener.onFirstLocalAudioFrame();
        }
    }

    @Override
    public void onFirstRemoteAudioFrame() {
        Logz.tag(TAG).i((Object) "onFirstRemoteAudioFrame");
        if (listener != null) {
            listener.onFirstRemoteAudioFrame();
        }
    }

    @Override
    public void onLocalAudioStats(LocalAudioStats localAudioStats) {
        if (listener != null) {
            listener.onLocalAudioStats(localAudioStats);
        }
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineListener.RemoteAudioStats remoteAudioStats) {
        if (listener != null) {
            listener.onRemoteAudioStats(remoteAudioStats);
        }
    }

    @Override
    public void onVideoSizeChanged(final int uid, final int width, final int height, final int rotation) {
        Logz.tag(TAG).i((Object) ("onVideoSizeChanged uid:" + uid + " width:" + width + " height:" + height + " rotation:" + rotation));
        if (listener != null) {
            listener.onVideoSizeChanged(uid, width, height, rotation);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(final int uid, final int width, final int height, final int elapsed) {
        Logz.tag(TAG).i((Object) ("onFirstRemoteVideoFrame uid:" + uid + " width:" + width + " height:" + height + " elapsed:" + elapsed));
        if (listener != null) {
            listener.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        if (listener != null) {
            listener.onTokenPrivilegeWillExpire(token);
        }
    }

    /**
     * Both this callback and singEffectFinished reach onAudioEffectPlayFinished.
     */
    @Override
    public void onAudioEffectFinished() {
        Logz.tag(TAG).i((Object) "onAudioEffectFinished");
        if (listener != null) {
            listener.onAudioEffectPlayFinished();
        }
    }

    @Override
    public void onAudioMixingStateChanged(int state, int errorCode) {
        Logz.tag(TAG).i((Object) ("onAudioMixingStateChanged state:" + state + " reason:" + errorCode));
        if (listener != null) {
            listener.onAudioMixingStateChanged(state, errorCode);
        }
    }

    @Override
    public void onUsbRecording() {

    }

    @Override
    public void singEffectFinished() {
        Logz.tag(TAG).i((Object) "singEffectFinished");
        if (listener != null) {
            listener.onAudioEffectPlayFinished();
        }
    }

    @Override
    public void singMusicData(short[] data, int length) {

    }

    @Override
    public void singMixData(short[] data, int length) {

    }

    /**
     * Runs synchronously on the caller's thread and returns the engine's result for setting the
     * mixing position to the given value, or -1 without an engine.
     */
    @Override
    public int setRole(int muctweight) {
        Logz.tag(TAG).i((Object) ("setAudioMixingPosition pos = " + muctweight));
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.setAudioMixingPosition(muctweight);
    }

    /**
     * Synchronous; pauses effect playback and returns the engine's result, or -1 without an
     * engine.
     */
    @Override
    public int getLastError() {
        Logz.tag(TAG).i((Object) "pauseAudioMixing");
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.pauseAudioEffectPlaying();
    }

    /**
     * The log line builds a String from the bytes using the platform default charset, so a null
     * array throws NullPointerException before anything is queued.
     */
    @Override
    public void sendStreamMessage(final byte[] info) {
        Logz.tag(TAG).i((Object) ("sendSyncInfo info:" + new String(info)));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine != null) {
                            rtcEngine.sendSynchroInfo(info);
                        }
                    }
                });
    }

    /**
     * Synchronous; starts audio mixing of name with the flags and numbers passed unchanged,
     * returning the engine's result or -1.
     */
    @Override
    public int joinChannel(String name, boolean l, boolean r, int p, int rate) {
        Logz.tag(TAG).i((Object) "startAudioMixing");
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.startAudioMixing(name, l, r, p, rate);
    }

    /**
     * Synchronous; sets the mixing volume to the given value and returns the engine's result or
     * -1.
     */
    @Override
    public int setClientRole(int volume) {
        Logz.tag(TAG).i((Object) ("adjustAudioMixingVolume volume = " + volume));
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.adjustAudioMixingVolume(volume);
    }

    /**
     * Synchronous; stops effect playback and returns the engine's result or -1.
     */
    @Override
    public int getConnectionState() {
        Logz.tag(TAG).i((Object) "stopAudioMixing");
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.stopAudioEffectPlaying();
    }

    /**
     * Queued; switches broadcast mode on the engine and returns 0 on queuing.
     */
    @Override
    public int muteLocalAudio(boolean isBroadcastMode) {
        Logz.tag(TAG).i((Object) ("setClientRole isBroadcastMode=" + isBroadcastMode));
        final boolean broadcastMode = isBroadcastMode;
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        // The role flag changes only inside the task and only when an engine
                        // exists, so it stays in step with what the engine was told.
                        isBroadcaster = broadcastMode;
                        rtcEngine.setBroadcastMode(broadcastMode);
                    }
                });
        return 0;
    }

    /**
     * Queued; switches to the given channel with the given token.
     */
    @Override
    public int setParameter(final String channel, final String token) {
        Logz.tag(TAG).i((Object) ("muteRemoteVideoStream channel=" + channel));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.switchChannel(channel, token);
                    }
                });
        return 0;
    }

    /**
     * Queued; enables video on the engine.
     */
    @Override
    public int startPreview() {
        Logz.tag(TAG).i((Object) "enableVideo");
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.enableVideo();
                    }
                });
        return 0;
    }

    /**
     * Queued; sets the playback volume of one remote uid.
     */
    @Override
    public int muteRemoteAudio(final long uid, final int volume) {
        Logz.tag(TAG).i((Object) ("adjustUserPlaybackSignalVolume uid=" + uid + " volume=" + volume));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.adjustUserPlaybackSignalVolume(uid, volume);
                    }
                });
        return 0;
    }

    /**
     * Queued; sets the overall playback volume.
     */
    @Override
    public int setVideoProfile(final int volume) {
        Logz.tag(TAG).i((Object) ("adjustPlaybackSignalVolume volume=" + volume));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.adjustPlaybackSignalVolume(volume);
                    }
                });
        return 0;
    }

    /**
     * Queued; applies a new audio profile and scenario after initialization, unlike the one pushed
     * during setMediaListener.
     */
    @Override
    public int setAudioProfileScenario(final BaseThirdRTC.AudioEngineProfile profile, final BaseThirdRTC.SoundScenario soundScenario) {
        Logz.tag(TAG).i((Object) ("setAudioProfile profile=" + profile + " scenario=" + soundScenario));
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.setAudioProfile(profile, soundScenario);
                    }
                });
        return 0;
    }

    /**
     * Does nothing and always returns 0, so the mode is ignored.
     */
    @Override
    public int setAudioMode(BaseThirdRTC.AudioMode mode) {
        return 0;
    }

    /**
     * Synchronous; returns the current effect playback position, or -1 without an engine.
     */
    @Override
    public int getAudioVolume() {
        Logz.tag(TAG).i((Object) "getAudioMixingCurrentPosition");
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.getAudioEffectCurrentPosition();
    }

    /**
     * Synchronous; returns the effect duration, or -1 without an engine.
     */
    @Override
    public int getCallDuration() {
        Logz.tag(TAG).i((Object) "getAudioMixingDuration");
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.getAudioEffectDuration();
    }

    /**
     * Synchronous; returns the engine's mixing playout volume, or -1 without an engine.
     */
    @Override
    public int getNetworkType() {
        Logz.tag(TAG).i((Object) "getAudioMixingPlayoutVolume");
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.getAudioMixingPlayoutVolume();
    }

    /**
     * Synchronous; resumes effect playback and returns the engine's result, or -1 without an
     * engine.
     */
    @Override
    public int getVersion() {
        Logz.tag(TAG).i((Object) "resumeAudioMixing");
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.resumeAudioEffectPlaying();
    }

    /**
     * Queued; disables video on the engine and returns 0 on queuing.
     */
    @Override
    public int enableVideo() {
        Logz.tag(TAG).i((Object) "disableVideo");
        HandlerHelper.workHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (rtcEngine == null) {
                            return;
                        }
                        rtcEngine.disableVideo();
                    }
                });
        return 0;
    }

}
