package com.dorvinia.cylavik.liveinteractive;
import android.media.AudioFocusRequest;
import android.os.Handler;
import android.text.TextUtils;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient;
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener;
import com.dorvinia.cylavik.liveinteractive.internal.InteractiveRtcEngine;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveAudioProcessor;
import com.dorvinia.cylavik.liveinteractive.itnetpush.PushMessageCallback;
import com.dorvinia.cylavik.liveinteractive.utils.GetIpv4Util;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveDispatcherServer;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveinteractive.utils.PollingUtil;
import com.dorvinia.cylavik.liveutilities.AppType;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.probe.ProbeEventHandler;
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll;
import java.util.HashMap;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播互动引擎
 */
public class LiveInteractiveEngine implements IInteractiveEngineInterface, RtcAudioManagerAll.AudioManagerEvents,
        IInteractiveRtcListener, LiveInteractiveDispatcherServer.ILiveRequestListener,
        PollingUtil.PollingStatusObserver, ProbeEventHandler, GetIpv4Util.GetIpv4StatusObserver, PushMessageCallback {

    private Handler mainHandler;
    /**
     * Posted tasks run one at a time, in the order they were posted on workHandler, so each reads
     * the state left by the one before.
     */
    private Handler workHandler;

    private IInteractiveEventHandler eventHandler;
    private InteractiveRtcEngine internalEngine;
    private IdlInteractiveClient idlClient;

    private String appKey;
    private LiveInteractiveInfo liveInteractiveInfo;
    private int channelMode;
    private int clientRole;
    private boolean autoPublish;

    // set when a bluetooth or wired headset is available
    private boolean bluetoothEnabled = false;

    private BaseThirdRTC.AudioMode audioMode;
    private RtcAudioManagerAll.AudioDevice audioDevice;
    boolean speakerphoneOn;

    private int audioState;
    private boolean isScreenSharing;
    private boolean isAudioPublishing;
    private boolean micRecordMuted;

    private AudioFocusRequest audioFocusRequest;

    // comma separated servers reported by dispatch errors
    private String channelName;
    long channelId;

    private String channelName2;
    private String channelId2;

    long lastEventTime2;
    boolean isMuted;

    // 远程音视频状态控制
    private boolean videoEnabled;
    private final HashMap<Integer, Boolean> userVideoStates;

    private final HashMap<Integer, Boolean> micStateMap;

    private int retryCount;
    private boolean autoSubscribe;
    private PollingUtil pollingUtil;

    /**
     * Returns -2 when not initialized and 0 once the task is queued. A 0 only means the task was
     * posted to workHandler, not that the mute was applied.
     */
    @Override
    public int muteAllRemoteAudioStream(boolean muted) {
        BlockTracer2.begin(12966);
        Logz.tag("LiveInteractiveEngine").i((Object) ("muteAllRemoteAudioStream muted=" + muted));
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12966);
            return -2;
        }

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(6057);
                // Every exit from a posted task calls finishEvent, including the cancel and
                // early-return paths. Each BlockTracer2.begin id is paired with an end of the same
                // id on every return, so a new return path must do both.
                if (shouldCancelEvent(true, "muteAllRemoteAudioStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteAllRemoteAudioStream");
                    finishEvent();
                    BlockTracer2.end(6057);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteAllRemoteAudioStream muted=" + muted));
                // The flag is stored before the join check, so a call made before join still
                // records it.
                autoPublish = muted;
                // A channelId of 0 means no channel has been joined. In that case nothing is
                // reported and internalEngine is not called.
                if (channelId == 0L) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteAllRemoteAudioStream not join channel, will take effect after join");
                    finishEvent();
                    BlockTracer2.end(6057);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80013");
                    jsonObject.put("info", "mute all remote audio stream : " + muted);
                    jsonObject.put("actionInfo", "{\"muted\":" + muted + "}");
                    EventTracker.getInstance().report("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (internalEngine != null) {
                    internalEngine.muteAllRemoteAudioStream(muted);
                }

                finishEvent();
                BlockTracer2.end(6057);
            }
        });
        BlockTracer2.end(12966);
        return 0;
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean muted) {
        BlockTracer2.begin(13007);
        Logz.tag("LiveInteractiveEngine").i((Object) ("muteAllRemoteVideoStreams muted=" + muted));
        // The video check comes before the init check, so with video disabled the result is -1
        // even when the engine is not initialized.
        if (!videoEnabled) {
            Logz.tag("LiveInteractiveEngine").e((Object) "muteAllRemoteVideoStreams invoke fail, video disable");
            BlockTracer2.end(13007);
            return -1;
        }
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(13007);
            return -2;
        }

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(8465);
                if (shouldCancelEvent(true, "muteAllRemoteVideoStreams")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteAllRemoteVideoStreams");
                    finishEvent();
                    BlockTracer2.end(8465);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteAllRemoteVideoStreams muted=" + muted));
                // Stored before the join check, like autoPublish in muteAllRemoteAudioStream.
                autoSubscribe = muted;
                if (channelId == 0L) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteAllRemoteVideoStreams not join channel, will take effect after join");
                    finishEvent();
                    BlockTracer2.end(8465);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "90003");
                    jsonObject.put("info", "mute all remote video streams :" + muted);
                    jsonObject.put("actionInfo", "{\"muted\":" + muted + "}");
                    EventTracker.getInstance().report("EVENT_VIDEO_RTC_STATUS", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (internalEngine != null) {
                    internalEngine.muteAllRemoteVideoStreams(muted);
                }

                finishEvent();
                BlockTracer2.end(8465);
            }
        });
        BlockTracer2.end(13007);
        return 0;
    }

    @Override
    public int muteLocalAudioStream(boolean muted) {
        BlockTracer2.begin(12962);
        Logz.tag("LiveInteractiveEngine").i((Object) ("muteLocalAudioStream muted=" + muted));
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12962);
            return -2;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(5900);
                if (shouldCancelEvent(true, "muteLocalAudioStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteLocalAudioStream");
                    finishEvent();
                    BlockTracer2.end(5900);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteLocalAudioStream muted=" + muted));
                // A call with the same value as last time returns early and reports no event. The
                // stored value is updated before the null check below, so a call made before join
                // is still kept.
                if (isAudioPublishing == muted) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteLocalAudioStream mute is same");
                    finishEvent();
                    BlockTracer2.end(5900);
                    return;
                }
                isAudioPublishing = muted;

                // Here the value is only stored, not applied. In this method the engine is called
                // before the event is reported. In muteLocalVideoStream the order is the other way
                // round.
                if (internalEngine == null || liveInteractiveInfo == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteLocalAudioStream mInternalEngine or mLiveInteractiveInfo is null, will take effect after join");
                    finishEvent();
                    BlockTracer2.end(5900);
                    return;
                }

                internalEngine.muteLocalAudioStream(muted);

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("muteLocalAudio", muted ? 1 : 0);
                    // pubNoiseFactor is sent at most once: only on a mute while lastEventTime2 is
                    // 0 and isMuted is false. isMuted is then set to true, so later mutes skip it.
                    if (muted && lastEventTime2 == 0L && !isMuted) {
                        isMuted = true;
                        jsonObject.put("pubNoiseFactor", 1);
                    }
                    if (liveInteractiveInfo != null && liveInteractiveInfo.appType != AppType.INTER_AUDIO_ROOM) {
                        // clientRole 1 is reported as "broadcaster" and any other value as
                        // "audience". The field is left out for INTER_AUDIO_ROOM.
                        jsonObject.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                    }
                    jsonObject.put("info", "muteLocalAudio " + muted);
                    jsonObject.put("actionId", "80011");
                    jsonObject.put("actionInfo", "{\"muteLocalAudio\":" + muted + "}");
                    EventTracker.getInstance().report("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finishEvent();
                BlockTracer2.end(5900);
            }
        });
        BlockTracer2.end(12962);
        return 0;
    }

    @Override
    public int muteLocalVideoStream(boolean muted) {
        BlockTracer2.begin(13003);
        Logz.tag("LiveInteractiveEngine").i((Object) ("muteLocalVideoStream muted=" + muted));
        if (!videoEnabled) {
            Logz.tag("LiveInteractiveEngine").e((Object) "muteLocalVideoStream invoke fail, video disable");
            BlockTracer2.end(13003);
            return -1;
        }
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(13003);
            return -2;
        }

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(8439);
                if (shouldCancelEvent(true, "muteLocalVideoStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteLocalVideoStream");
                    finishEvent();
                    BlockTracer2.end(8439);
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteLocalVideoStream muted=" + muted));
                // Same early return as the audio case. isScreenSharing holds the last muted value
                // passed in.
                if (isScreenSharing == muted) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteLocalVideoStream mute is same");
                    finishEvent();
                    BlockTracer2.end(8439);
                    return;
                }
                isScreenSharing = muted;

                if (internalEngine == null || liveInteractiveInfo == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteLocalVideoStream mInternalEngine or mLiveInteractiveInfo is null, will take effect after join");
                    finishEvent();
                    BlockTracer2.end(8439);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "90005");
                    jsonObject.put("info", "mute local video stream :" + muted);
                    jsonObject.put("actionInfo", "{\"muted\":" + muted + "}");
                    EventTracker.getInstance().report("EVENT_VIDEO_RTC_STATUS", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                internalEngine.muteLocalVideoStream(muted);

                finishEvent();
                BlockTracer2.end(8439);
            }
        });
        BlockTracer2.end(13003);
        return 0;
    }

    @Override
    public int muteMicRecord(boolean muted) {
        BlockTracer2.begin(12963);
        Logz.tag("LiveInteractiveEngine").i((Object) ("muteMicRecord muted=" + muted));

        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12963);
            return -2;
        }

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(5953);
                if (shouldCancelEvent(true, "muteMicRecord")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteMicRecord");
                    finishEvent();
                    BlockTracer2.end(5953);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteMicRecord muted=" + muted));

                // No dedupe here: every call reports an event and sets the mute flag, whether or
                // not a channel is joined.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("muteMicRecord", muted ? 1 : 0);
                    if (liveInteractiveInfo != null && liveInteractiveInfo.appType != AppType.INTER_AUDIO_ROOM) {
                        jsonObject.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                    }
                    jsonObject.put("info", "muteMicRecord " + muted);
                    jsonObject.put("actionId", "80009");
                    jsonObject.put("actionInfo", "{\"muteMicRecord\":" + muted + "}");
                    EventTracker.getInstance().report("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                micRecordMuted = muted;
                LiveInteractiveAudioProcessor.getInstance().setMicRecordMuted(muted);
                finishEvent();
                BlockTracer2.end(5953);
            }
        });
        BlockTracer2.end(12963);
        return 0;
    }

    @Override
    public int muteRemoteAudioStream(int uid, boolean muted) {
        BlockTracer2.begin(13001);
        Logz.tag("LiveInteractiveEngine").i((Object) ("muteRemoteAudioStream uid=" + uid + " muted=" + muted));
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(8422);
                if (shouldCancelEvent(true, "muteRemoteAudioStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteRemoteAudioStream");
                    finishEvent();
                    BlockTracer2.end(8422);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteRemoteAudioStream uid=" + uid + " muted=" + muted));
                // The per-uid state is kept in micStateMap even when internalEngine is null, and a
                // later call for the same uid overwrites it. Unlike the other mute calls, this one
                // has no isInitialized check.
                micStateMap.put(uid, muted);
                if (internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteRemoteAudioStream will take effect after joined channel");
                    finishEvent();
                    BlockTracer2.end(8422);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80017");
                    jsonObject.put("info", "mute remote audio stream uid=" + uid + ", muted=" + muted);
                    jsonObject.put("actionInfo", "{\"uid\":" + uid + ",\"muted\":" + muted + "}");
                    EventTracker.getInstance().report("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                internalEngine.muteRemoteAudioStream(uid, muted);
                finishEvent();
                BlockTracer2.end(8422);
            }
        });
        BlockTracer2.end(13001);
        return 0;
    }

    @Override
    public int muteRemoteVideoStream(int uid, boolean muted) {
        BlockTracer2.begin(13005);
        Logz.tag("LiveInteractiveEngine").i((Object) ("muteRemoteVideoStream uid=" + uid + " muted=" + muted));
        if (!videoEnabled) {
            Logz.tag("LiveInteractiveEngine").e((Object) "muteRemoteVideoStream invoke fail, video disable");
            BlockTracer2.end(13005);
            return -1;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(8450);
                if (shouldCancelEvent(true, "muteRemoteVideoStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteRemoteVideoStream");
                    finishEvent();
                    BlockTracer2.end(8450);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteRemoteVideoStream uid=" + uid + " muted=" + muted));
                // Kept in userVideoStates whether or not internalEngine exists, and the last value
                // per uid wins.
                userVideoStates.put(uid, muted);
                if (internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteRemoteVideoStream will take effect after joined channel");
                    finishEvent();
                    BlockTracer2.end(8450);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "90006");
                    jsonObject.put("info", "muteRemoteVideoStream uid=" + uid + ", muted=" + muted);
                    jsonObject.put("actionInfo", "{\"uid\":" + uid + ",\"muted\":" + muted + "}");
                    EventTracker.getInstance().report("EVENT_VIDEO_RTC_STATUS", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                internalEngine.muteRemoteVideoStream(uid, muted);
                finishEvent();
                BlockTracer2.end(8450);
            }
        });
        BlockTracer2.end(13005);
        return 0;
    }

    /**
     * Not posted to workHandler: audioDevice, bluetoothEnabled and the speakerphone change are
     * applied on the caller's thread as soon as the callback arrives.
     */
    @Override
    public void onAudioDeviceChanged(final RtcAudioManagerAll.AudioDevice selectedAudioDevice, Set<RtcAudioManagerAll.AudioDevice> availableAudioDevices) {
        BlockTracer2.begin(13047);
        Logz.tag("LiveInteractiveEngine").i((Object) ("[am] onAudioDeviceChanged: " + availableAudioDevices + ", selected: " + selectedAudioDevice));
        // Cleared first so that unplugging every headset turns the flag back off. Device priority
        // is bluetooth, then wired headset, then speaker if speakerphoneOn is set, then earpiece.
        bluetoothEnabled = false;
        if (availableAudioDevices.contains(RtcAudioManagerAll.AudioDevice.BLUETOOTH)) {
            bluetoothEnabled = true;
            audioDevice = RtcAudioManagerAll.AudioDevice.BLUETOOTH;
        } else if (availableAudioDevices.contains(RtcAudioManagerAll.AudioDevice.WIRED_HEADSET)) {
            bluetoothEnabled = true;
            audioDevice = RtcAudioManagerAll.AudioDevice.WIRED_HEADSET;
        } else if (speakerphoneOn) {
            audioDevice = RtcAudioManagerAll.AudioDevice.SPEAKER_PHONE;
        } else {
            audioDevice = RtcAudioManagerAll.AudioDevice.EARPIECE;
        }
        onDeviceChanged();
        // With any headset present the speakerphone is switched off before applyAudioDevice runs.
        // Without a headset it is left as it was.
        if (bluetoothEnabled && internalEngine != null) internalEngine.setEnableSpeakerphone(false);
        applyAudioDevice();
        LiveInteractiveAudioProcessor.getInstance().setHeadsetPlugged(bluetoothEnabled);
        BlockTracer2.end(13047);
    }

    @Override
    public void onAudioEffectPlayFinished() {
        BlockTracer2.begin(13067);
        Logz.tag("LiveInteractiveEngine").i((Object) "onAudioEffectPlayFinished");
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(12256);
                // Engine callbacks pass false to shouldCancelEvent, while the public API calls
                // pass true.
                if (shouldCancelEvent(false, "onAudioEffectPlayFinished")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onAudioEffectPlayFinished");
                    finishEvent();
                    BlockTracer2.end(12256);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec onLIEAudioEffectPlayFinished");

                // The callback is dropped without error when no eventHandler has been set.
                if (eventHandler != null) {
                    eventHandler.onLIEAudioEffectPlayFinished();
                }

                finishEvent();
                BlockTracer2.end(12256);
            }
        });
        BlockTracer2.end(13067);
    }

    @Override
    public void onAudioEffectPlayStateChanged(final int state) {
        BlockTracer2.begin(13077);
        Logz.tag("LiveInteractiveEngine").i((Object) ("onAudioEffectPlayStateChanged state=" + state));
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(12640);
                if (shouldCancelEvent(false, "onAudioEffectPlayStateChanged")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onAudioEffectPlayStateChanged");
                    finishEvent();
                    BlockTracer2.end(12640);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec onAudioEffectPlayStateChanged");

                if (eventHandler != null) {
                    eventHandler.onLIEAudioEffectPlayStateChanged(state);
                }

                finishEvent();
                BlockTracer2.end(12640);
            }
        });
        BlockTracer2.end(13077);
    }

    @Override
    public void onAudioMixingStateChanged(final int state, final int reason) {
        BlockTracer2.begin(13075);
        Logz.tag("LiveInteractiveEngine").i((Object) ("onAudioMixingStateChanged state=" + state + " reason=" + reason));
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(12300);
                if (shouldCancelEvent(false, "onAudioMixingStateChanged")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onAudioMixingStateChanged");
                    finishEvent();
                    BlockTracer2.end(12300);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec onAudioMixingStateChanged");

                if (eventHandler != null) {
                    eventHandler.onLIEAudioMixingStateChanged(state, reason);
                }

                finishEvent();
                BlockTracer2.end(12300);
            }
        });
        BlockTracer2.end(13075);
    }

    @Override
    public void onDispatchError(String unavailableServers) {
        BlockTracer2.begin(13055);
        Logz.tag("LiveInteractiveEngine").i((Object) ("onDispatchError retry: " + unavailableServers));

        // Runs on the caller's thread before either task is queued, so the retry state is reset
        // even if both tasks are later cancelled.
        resetRetryState();

        final String unavailable = unavailableServers;
        // Teardown step: leave with the dispatch-error reason, then release the engine and null
        // it, so the join below has to build a new one.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(9213);
                if (shouldCancelEvent(true, "onDispatchError")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onDispatchError");
                    finishEvent();
                    BlockTracer2.end(9213);
                    return;
                }
                leaveChannelInternal(LeaveChannelReason.DORE_DISPATCH_ERROR);
                if (internalEngine != null) {
                    internalEngine.release();
                    internalEngine = null;
                }
                finishEvent();
                BlockTracer2.end(9213);
            }
        });

        // Runs after the teardown task above because both tasks go to workHandler in order, so the
        // rejoin never sees the old internalEngine. Each task checks shouldCancelEvent on its own,
        // so the teardown can run while the rejoin is cancelled.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(9540);
                if (shouldCancelEvent(true, "onDispatchError")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onDispatchError");
                    finishEvent();
                    BlockTracer2.end(9540);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec onDispatchError");
                // A null or empty report leaves channelName unchanged, and the channel is rejoined
                // anyway. Otherwise the servers are appended with a comma unless the text is
                // already there. For example, "s1" plus "s2" gives "s1,s2", and a second report of
                // "s2" leaves "s1,s2" unchanged.
                if (unavailable != null && !TextUtils.isEmpty(unavailable)) {
                    // remember the failed servers before dispatching again
                    if (channelName != null && !TextUtils.isEmpty(channelName)) {
                        if (!channelName.contains(unavailableServers)) {
                            channelName += "," + unavailableServers;
                        }
                    } else {
                        channelName = unavailableServers;
                    }
                }

                // The rejoin always uses channelName2 and channelId2, whatever was done to
                // channelName above.
                joinChannelInternal(channelName2, channelId2);
                finishEvent();
                BlockTracer2.end(9540);
            }
        });
        BlockTracer2.end(13055);
    }
}
