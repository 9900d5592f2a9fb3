package com.dorvinia.cylavik.liveinteractive;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.view.TextureView;
import androidx.annotation.Nullable;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener;
import com.dorvinia.cylavik.liveinteractive.internal.InteractiveRtcEngine;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveAudioProcessor;
import com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient;
import com.dorvinia.cylavik.liveinteractive.itnetpush.QuasaFenPushCenter;
import com.dorvinia.cylavik.liveinteractive.itnetpush.PushMessageCallback;
import com.dorvinia.cylavik.liveinteractive.utils.GetIpv4Util;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveDispatcherServer;
import com.dorvinia.cylavik.liveinteractive.utils.PollingUtil;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.liveutilities.RtcType;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.probe.ProbeEventHandler;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 互动live引擎
 */
public class LiveInteractiveEngine implements IInteractiveEngineInterface, RtcAudioManagerAll.AudioManagerEvents,
        IInteractiveRtcListener, LiveInteractiveDispatcherServer.ILiveRequestListener,
        PollingUtil.PollingStatusObserver, ProbeEventHandler,
        GetIpv4Util.GetIpv4StatusObserver, PushMessageCallback
{
    int failConnectCount;

    private IdlInteractiveClient idlClient;

    private InteractiveRtcEngine internalEngine;

    /*service*/
    private IInteractiveEventHandler eventHandler;

    private RtcAudioManagerAll rtcAudioManager;

    private Handler mainHandler;
    private Handler workHandler;

    /*config*/
    private int audioState;
    private int retryCount;
    /**
     * This starts at 0, so the first setClientRole with 1 or 2 never takes the same-role early
     * return.
     */
    private int clientRole;
    private int channelMode;
    private BaseThirdRTC.AudioMode audioMode;
    private ArrayList<String> serverAddresses;
    private String currentServerAddress;
    private String channelName2;
    private String channelId2;

    private boolean audioProcessingEnabled;
    private boolean videoEnabled;
    private boolean bluetoothEnabled = false;
    private boolean assignJanusIp;          //指定ip连接janus
    private boolean isScreenSharing;
    private boolean audioProcessorCreated;
    private boolean audioFocusGranted;

    boolean autoJoin;
    boolean destroyed;
    boolean connected;
    boolean enableFlagL;
    boolean enableAudioRecord;
    boolean speakerphoneOn;

    /**
     * setSpeakerphone treats 0 as not joined.
     */
    long channelId;
    private long uid;

    private LiveInteractiveConstant.SoundConsoleType soundConsoleType;
    private String appKey;
    private String customParams;
    private LiveInteractiveInfo interactiveInfo;
    private PollingUtil pollingUtil;
    BaseThirdRTC.SoundScenario soundScenario;

    private AudioFocusRequest audioFocusRequest;

    /**
     * Returns -2 if not initialized, -1 for a role other than 1 or 2, and otherwise 0. A 0 only
     * means the change was queued on the main handler. It can still be dropped by
     * cancelMessageUtil or end in onLIEError(-3).
     */
    @Override
    public int setClientRole(int clientRole) {
        BlockTracer2.enter(12948);
        Logz.tag2("LiveInteractiveEngine").i("setClientRole clientRole=" + clientRole);
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("setClientRole sdk not init");
            BlockTracer2.exit(12948);
            return -2;
        }
        // 1 主播，2 观众
        if (clientRole != 1 && clientRole != 2) {
            Logz.tag2("LiveInteractiveEngine").e("setClientRole clientRole argument err");
            BlockTracer2.exit(12948);
            return -1;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(7436);
                // This is checked when the task runs. A request cancelled by then is dropped after
                // its token stats are posted.
                if (cancelMessageUtil(true, "setClientRole")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setClientRole");
                    postTokenStatsEvent();
                    BlockTracer2.exit(7436);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec setClientRole clientRole=" + clientRole);
                // The comparison happens when the task runs, not at call time. Several queued
                // calls with the same role act only on the first.
                if (LiveInteractiveEngine.this.clientRole == clientRole) {
                    Logz.tag2("LiveInteractiveEngine").w("setClientRole clientRole is the same");
                    postTokenStatsEvent();
                    BlockTracer2.exit(7436);
                    return;
                }
                // The role is stored before the joined check, so a change made before joining is
                // still kept. The check below then returns early.
                LiveInteractiveEngine.this.clientRole = clientRole;
                // Switching to broadcaster with bluetooth enabled clears A2DP and resets audio
                // routing. This is skipped when the audio manager does not exist.
                if (clientRole == 1 && rtcAudioManager != null && bluetoothEnabled) {
                    rtcAudioManager.clearBluetoothA2dp();
                    resetAudioManager();
                }
                // 通知角色改变
                QuasaFenPushCenter.INSTANCE.setClientRole(LiveInteractiveEngine.this.clientRole);

                try {
                    JSONObject actionInfo = new JSONObject();
                    String role = clientRole == 2 ? "audience" : "broadcaster";
                    actionInfo.put("interruptEvent", "client role changed: " + role);
                    actionInfo.put("info", "client role changed: " + role);
                    actionInfo.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                    EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", actionInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This is posted from inside a main-handler task, so the role-changed callback
                // runs only after this task returns. By then the rejoin or mute steps below have
                // already been issued.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        BlockTracer2.enter(7132);
                        if (cancelMessageUtil(false, "onLIEClientRoleChanged")) {
                            Logz.tag2("LiveInteractiveEngine").w("cancel event: onLIEClientRoleChanged");
                            postTokenStatsEvent();
                            BlockTracer2.exit(7132);
                            return;
                        }
                        if (eventHandler != null) {
                            // The previous role is inferred as the other of the two roles, read
                            // when this callback runs rather than captured at the change. New role
                            // 2 reports old 1, and new role 1 reports old 2.
                            int oldRole = LiveInteractiveEngine.this.clientRole == 1 ? 2 : 1;
                            Logz.tag2("LiveInteractiveEngine").i("exec onLIEClientRoleChanged old=" + oldRole
                                    + " new=" + LiveInteractiveEngine.this.clientRole);
                            eventHandler.onLIEClientRoleChanged(oldRole, LiveInteractiveEngine.this.clientRole);
                        }
                        postTokenStatsEvent();
                        BlockTracer2.exit(7132);
                    }
                });

                // Without channel info or an internal engine, only the stored role and the queued
                // callback take effect.
                if (interactiveInfo == null || internalEngine == null) {
                    Logz.tag2("LiveInteractiveEngine").w("setClientRole will take effect after joined");
                    postTokenStatsEvent();
                    BlockTracer2.exit(7436);
                    return;
                }
                if(clientRole == 2){
                    LiveInteractiveAudioProcessor.getInstance().setMic(false);
                }

                // Only the chat-room scenario switches role in place. Every other scenario leaves
                // and rejoins the channel with the saved name, id and uid.
                boolean isKTV = (soundScenario == BaseThirdRTC.SoundScenario.kSoundScenarioChatRoom);
                if (!isKTV) {
                    // Token stats are posted here because this branch returns without reaching the
                    // common exit below. Each path through the task posts them exactly once.
                    postTokenStatsEvent();
                    leaveChannelAndRemoveRegular(LeaveChannelReason.ROLE_CHANGE);
                    connected = true;
                    joinChannel(channelName2, channelId2, uid);
                    BlockTracer2.exit(7436);
                    return;
                }

                // Creation is skipped when audioProcessorCreated is already set. enableAudioRecord
                // and audioProcessingEnabled are read at this point.
                if (!audioProcessorCreated) {
                    LiveInteractiveAudioProcessor.getInstance().createAudioProcessor(enableAudioRecord, audioProcessingEnabled, LiveInteractiveEngine.this);
                }
                createAudioObserver();
                resetAudioManager();
                // A non-zero result is reported as onLIEError(-3) on the work handler. In that
                // case the broadcaster microphone is not switched on below.
                if (internalEngine.muteLocalAudio(clientRole == 1) != 0) {
                    workHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            BlockTracer2.enter(7148);
                            Logz.tag2("LiveInteractiveEngine").i("exec onLIEError");
                            if (eventHandler != null) {
                                eventHandler.onLIEError(-3);
                            }
                            BlockTracer2.exit(7148);
                        }
                    });
                    postTokenStatsEvent();
                    BlockTracer2.exit(7436);
                    return;
                }
                // The microphone is enabled for a broadcaster only after muteLocalAudio returned
                // 0. For an audience, the microphone was already switched off above.
                if (clientRole == 1) {
                    LiveInteractiveAudioProcessor.getInstance().setMic(true);
                }
                // bt重设一次 减少agora的一处bug
                if (bluetoothEnabled && interactiveInfo.rtcType == RtcType.AGORA && clientRole == 1) {
                    workHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            BlockTracer2.enter(7417);
                            Logz.tag2("LiveInteractiveEngine").w("setClientRole reset bt for the fucking agora");
                            resetAudioManager();
                            BlockTracer2.exit(7417);
                        }
                    });
                }
                postTokenStatsEvent();
                BlockTracer2.exit(7436);
            }
        });
        BlockTracer2.exit(12948);
        return 0;
    }

    /**
     * Reads "assignJanusIp" and "janusIp" from a JSON string, on the caller thread and with no
     * init check. An exception while parsing leaves both fields unchanged. Missing keys give the
     * opt defaults.
     */
    @Override
    public void setDebugParam(String param) {
        BlockTracer2.enter(13036);
        try {
            JSONObject object = new JSONObject(param);
            assignJanusIp = object.optBoolean("assignJanusIp");
            customParams = object.optString("janusIp");
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(13036);
    }

    /**
     * There is no init check. The value is only stored in enableAudioRecord, which is read when
     * setClientRole creates the audio processor.
     */
    @Override
    public void setEnableHighQuality(boolean enableHighQuality) {
        BlockTracer2.enter(12987);
        Logz.tag2("LiveInteractiveEngine").i("setEnableHighQuality enableHighQuality=" + enableHighQuality);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6971);
                if (cancelMessageUtil(true, "setEnableHighQuality")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setEnableHighQuality");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6971);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec setEnableHighQuality enableHighQuality=" + enableHighQuality);
                enableAudioRecord = enableHighQuality;
                postTokenStatsEvent();
                BlockTracer2.exit(6971);
            }
        });
        BlockTracer2.exit(12987);
    }

    /**
     * There is no init check. The value is only stored in enableFlagL.
     */
    @Override
    public void setEnableSyncInfo(final boolean enableSyncInfo) {
        BlockTracer2.enter(13034);
        Logz.tag2("LiveInteractiveEngine").i("setEnableSyncInfo enableSyncInfo=" + enableSyncInfo);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(8997);
                if (cancelMessageUtil(true, "setEnableSyncInfo")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setEnableSyncInfo");
                    postTokenStatsEvent();
                    BlockTracer2.exit(8997);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec setEnableSyncInfo enableSyncInfo=" + enableSyncInfo);
                enableFlagL = enableSyncInfo;
                postTokenStatsEvent();
                BlockTracer2.exit(8997);
            }
        });
        BlockTracer2.exit(13034);
    }

    /**
     * Returns -2 before initialization, -1 outside 0..1 inclusive, and otherwise 0 with the change
     * queued.
     */
    @Override
    public int setMicVolume(final float volume) {
        BlockTracer2.enter(12964);
        Logz.tag2("LiveInteractiveEngine").i("setMicVolume volume=", volume);
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.exit(12964);
            return -2;
        }
        if (volume < 0 || volume > 1f) {
            BlockTracer2.exit(12964);
            return -1;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6039);
                if (cancelMessageUtil(true, "setMicVolume")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setMicVolume");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6039);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec setMicVolume volume=", volume);
                try {
                    JSONObject actionInfo = new JSONObject();
                    actionInfo.put("actionId", "80010");
                    actionInfo.put("info", "set mic volume " + volume);
                    // actionInfo is a JSON text string, not a nested object. A volume of 0.5 gives
                    // {"volume":0.5}.
                    actionInfo.put("actionInfo",
                            "{\"volume\":" + volume
                            + "}");
                    EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", actionInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LiveInteractiveAudioProcessor.getInstance().setVoiceVolume(volume);
                postTokenStatsEvent();
                BlockTracer2.exit(6039);
            }
        });
        BlockTracer2.exit(12964);
        return 0;
    }

    /**
     * Accepts -12..12 inclusive. Returns -2 before initialization and -1 outside that range.
     */
    @Override
    public int setMusicPitch(final int pitch) {
        BlockTracer2.enter(12974);
        Logz.tag2("LiveInteractiveEngine").i("setMusicPitch pitch=", pitch);
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.exit(12974);
            return -2;
        }
        if (pitch < -12 || pitch > 12) {
            BlockTracer2.exit(12974);
            return -1;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6462);
                if (cancelMessageUtil(true, "setMusicPitch")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setMusicPitch");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6462);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec setMusicPitch pitch=", pitch);
                LiveInteractiveAudioProcessor.getInstance().setMusicPitch(pitch);
                postTokenStatsEvent();
                BlockTracer2.exit(6462);
            }
        });
        BlockTracer2.exit(12974);
        return 0;
    }

    /**
     * There is no range check, so any position is passed through to the audio processor.
     */
    @Override
    public int setMusicPosition(final long pos) {
        BlockTracer2.enter(12978);
        Logz.tag2("LiveInteractiveEngine").i("setMusicPosition position=", pos);
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.exit(12978);
            return -2;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6503);
                if (cancelMessageUtil(true, "setMusicPosition")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setMusicPosition");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6503);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec setMusicPosition position=", pos);
                LiveInteractiveAudioProcessor.getInstance().setMusicPosition(pos);
                postTokenStatsEvent();
                BlockTracer2.exit(6503);
            }
        });
        BlockTracer2.exit(12978);
        return 0;
    }

    /**
     * Uses the same 0..1 inclusive range and return codes as setMicVolume.
     */
    @Override
    public int setMusicVolume(final float volume) {
        BlockTracer2.enter(12976);
        Logz.tag2("LiveInteractiveEngine").i("setMusicVolume volume=", volume);
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.exit(12976);
            return -2;
        }
        if (volume < 0 || volume > 1f) {
            BlockTracer2.exit(12976);
            return -1;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6480);
                if (cancelMessageUtil(true, "setMusicVolume")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setMusicVolume");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6480);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec setMusicVolume volume=", volume);
                LiveInteractiveAudioProcessor.getInstance().setMusicVolume(volume);
                postTokenStatsEvent();
                BlockTracer2.exit(6480);
            }
        });
        BlockTracer2.exit(12976);
        return 0;
    }

    /**
     * Returns -2 before initialization or while the audio processor is not initialized. Otherwise
     * it returns 0 with the change queued.
     */
    @Override
    public int setSoundConsoleType(final LiveInteractiveConstant.SoundConsoleType type) {
        BlockTracer2.enter(12985);
        Logz.tag2("LiveInteractiveEngine").i("setSoundConsoleType type=" + type);
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.exit(12985);
            return -2;
        }
        // When the audio processor is not ready, the type is still saved and -2 is returned. So -2
        // here does not mean the value was discarded.
        if (!LiveInteractiveAudioProcessor.getInstance().isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("setSoundConsoleType ap is null");
            soundConsoleType = type;
            BlockTracer2.exit(12985);
            return -2;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6724);
                if (cancelMessageUtil(true, "setSoundConsoleType")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setSoundConsoleType");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6724);
                    return;
                }
                // This is re-checked when the task runs. If the processor is not initialized by
                // then, the type is neither stored nor applied.
                if (!LiveInteractiveAudioProcessor.getInstance().isInitialized()) {
                    Logz.tag2("LiveInteractiveEngine").e("setSoundConsoleType ap is null start");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6724);
                    return;
                }
                soundConsoleType = type;
                Logz.tag2("LiveInteractiveEngine").i("exec setSoundConsoleType type=" + type);
                LiveInteractiveAudioProcessor.getInstance().setSoundConsoleType(type);
                postTokenStatsEvent();
                BlockTracer2.exit(6724);
            }
        });
        BlockTracer2.exit(12985);
        return 0;
    }

    /**
     * Returns -2 before initialization and 0 otherwise. The route change itself is queued and
     * applied only once joined.
     */
    @Override
    public int setSpeakerphone(final boolean isSpeaker) {
        BlockTracer2.enter(12967);
        Logz.tag2("LiveInteractiveEngine").i("setSpeakerphone isSpeaker=" + isSpeaker);
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("LiveInteractiveEngine haven't init");
            BlockTracer2.exit(12967);
            return -2;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6065);
                if (cancelMessageUtil(true, "setSpeakerphone")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setSpeakerphone");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6065);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec setSpeakerphone isSpeaker=" + isSpeaker);
                // The flag is stored before the joined check, so a request made before joining is
                // remembered.
                speakerphoneOn = isSpeaker;
                // A channelId of 0 is treated as not joined.
                if (channelId == 0 || internalEngine == null) {
                    Logz.tag2("LiveInteractiveEngine").w("setSpeakerphone not join channel, will take effect after join");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6065);
                    return;
                }

                // "audio" is the value of Context.AUDIO_SERVICE.
                AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService("audio");
                // Routing to the speaker is refused while a wired headset or bluetooth SCO or A2DP
                // is on. In that case speakerphoneOn has already been set to true.
                if (isSpeaker && audioManager.isWiredHeadsetOn()) {
                    Logz.tag2("LiveInteractiveEngine").e("error route to speaker cos headset on");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6065);
                    return;
                }

                if (isSpeaker && (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn())) {
                    Logz.tag2("LiveInteractiveEngine").e("error route to speaker cos bluetooth on");
                    postTokenStatsEvent();
                    BlockTracer2.exit(6065);
                    return;
                }

                try {
                    JSONObject actionInfo = new JSONObject();
                    actionInfo.put("actionId", "80012");
                    actionInfo.put("info", "isSpeakerPhone " + isSpeaker);
                    actionInfo.put("actionInfo",
                            "{\"isSpeaker\":" + isSpeaker
                            + "}");
                    EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", actionInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                internalEngine.enableSpeakerphone(isSpeaker);
                postTokenStatsEvent();
                BlockTracer2.exit(6065);
            }
        });
        BlockTracer2.exit(12967);
        return 0;
    }

    /**
     * This runs synchronously on the caller thread, without the init check or the cancellation
     * used by the setters. It returns -1 when video is disabled, the internal engine is missing or
     * the view is null.
     */
    @Override
    public int setupRemoteVideo(long uid, @Nullable TextureView remoteView) {
        BlockTracer2.enter(12999);
        Logz.tag2("LiveInteractiveEngine").i("setupRemoteVideo uid:" + uid);
        if (!videoEnabled) {
            Logz.tag2("LiveInteractiveEngine").e("setupRemoteVideo invoke fail, video disable");
            BlockTracer2.exit(12999);
            return -1;
        }
        if (internalEngine == null || remoteView == null) {
            Logz.tag2("LiveInteractiveEngine").e("setupRemoteVideo mInternalEngine or view is null");
            BlockTracer2.exit(12999);
            return -1;
        }
        audioFocusGranted = true;
        try {
            JSONObject actionInfo = new JSONObject();
            actionInfo.put("actionId", "90004");
            actionInfo.put("info", "setup remote video uid = " + uid);
            actionInfo.put("actionInfo", "{\"uid\":" + uid + "}");
            EventTracker.getInstance().postEvent("EVENT_VIDEO_RTC_STATUS", actionInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        internalEngine.setupRemoteVideo(uid, remoteView);
        BlockTracer2.exit(12999);
        return 0;
    }
}
