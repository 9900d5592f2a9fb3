package com.dorvinia.cylavik.liveinteractive;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.liveinteractive.idl.IDLResultCallback;
import com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient;
import com.dorvinia.cylavik.liveinteractive.idl.IdlWebSocketConfig;
import com.dorvinia.cylavik.liveinteractive.internal.AgoraInteractiveEngine;
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener;
import com.dorvinia.cylavik.liveinteractive.internal.InteractiveRtcEngine;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveAudioProcessor;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveDoreEngine;
import com.dorvinia.cylavik.liveinteractive.itnetpush.PushMessageCallback;
import com.dorvinia.cylavik.liveinteractive.utils.GetIpv4Util;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveDispatcherServer;
import com.dorvinia.cylavik.liveinteractive.utils.PollingUtil;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.liveutilities.LiveUtilitiesConfig;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.probe.ProbeEventHandler;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll;

import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RTC引擎
 */
public class LiveInteractiveEngine implements IInteractiveEngineInterface, RtcAudioManagerAll.AudioManagerEvents,  IInteractiveRtcListener
        , PollingUtil.PollingStatusObserver , ProbeEventHandler, LiveInteractiveDispatcherServer.ILiveRequestListener
        , GetIpv4Util.GetIpv4StatusObserver,PushMessageCallback {
    long joinCostTime;
    boolean isFirstJoin;
    long lastEventTime;
    private AudioFocusRequest audioFocusRequest;
    int rejoinCount;
    long rejoinCostTime;
    boolean rejoined;
    private Context context;
    private IInteractiveEventHandler eventHandler;
    private InteractiveRtcEngine internalEngine;
    private LiveInteractiveDispatcherServer dispatcherServer;
    private PollingUtil pollingUtil;
    private IdlInteractiveClient idlClient;
    private int captureResultCode;
    private Intent captureIntent;
    private int profileType;
    private LiveInteractiveInfo liveInteractiveInfo;
    private long uid;
    private ArrayList<String> serverAddresses;
    private String appKey;
    private boolean bluetoothEnabled = false;
    private BaseThirdRTC.AudioMode audioMode;
    private RtcAudioManagerAll audioManager;
    private RtcAudioManagerAll.AudioDevice audioDevice;
    private int channelMode;
    private int clientRole;
    private String channelName;
    private String channelName2;
    private boolean muteAllRemoteAudio;
    private boolean muteAllRemoteVideo;
    private boolean muteLocalAudio;
    private boolean muteLocalVoice;
    private boolean muteLocalVideo;
    private LiveInteractiveConstant.SoundConsoleType soundConsoleType;

    boolean enableAudioRecord;
    boolean enableCompatMode;
    boolean debugEnabled;
    boolean audioOnly;
    boolean speakerphoneOn;
    int playbackVolume;
    boolean monitorEnabled;
    private boolean retryPending;
    private long retryStartTime;
    private int retryCount;
    boolean pendingRoleRestore;
    private boolean isRetrying;
    /**
     * Per-user remote mute states are kept here so restoreState can replay them onto a new engine.
     */
    private final HashMap<Integer, Boolean> remoteAudioMuteStates;
    private final HashMap<Integer, Boolean> remoteVideoMuteStates;
    private final HashMap<Long, Integer> remoteVolumes;
    private long webSocketStartTime;
    private String extraParam;
    private boolean videoEnabled;
    private int captureWidth;
    private int captureHeight;
    private int captureFrameRate;
    private boolean screenCaptureEnabled;
    BaseThirdRTC.AudioEngineProfile audioEngineProfile;
    BaseThirdRTC.SoundScenario soundScenario;
    IDLResultCallback idlResultCallback;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    private LiveInteractiveConstant.PlayerStatus playerStatus;
    private Handler mainHandler;
    private Handler workHandler;
    private Handler pollingHandler;

    /**
     * 上报 websocket http走向日志
     */
    private void reportWebSocketFlow(boolean wsOk, String flowType){
        BlockTracer2.enter(12955);
        try {
            JSONObject wsEvent = new JSONObject();
            wsEvent.put("isWebSocketConnected", wsOk);
            wsEvent.put("isWebSocketConfiged", IdlWebSocketConfig.isWebSocketConfigured());
            wsEvent.put("flowType", flowType);
            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_FLOW", wsEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(12955);
    }

    /**
     * 上报 总耗时统计
     */
    private void reportTotalTime(String reportFrom){
        BlockTracer2.enter(12959);
        // totalTimeReported works as a once-per-join latch. startJoin creates a new info with 0,
        // the first caller sets it to 1, and later calls report nothing. Example: startTime 1000
        // and now 3500 give totalTimeoutMs 2500.
        if (liveInteractiveInfo != null && liveInteractiveInfo.totalTimeReported == 0){
            liveInteractiveInfo.totalTimeReported =1;
            try {
                JSONObject isWebSocketConnected = new JSONObject();
                isWebSocketConnected.put("totalTimeoutMs", System.currentTimeMillis() - liveInteractiveInfo.startTime);
                isWebSocketConnected.put("flowType",reportFrom);
                isWebSocketConnected.put("isWebSocketConnected", liveInteractiveInfo.webSocketConnected);
                if (liveInteractiveInfo.vendorType != LiveUtilitiesConfig.noClientTypeVendor){
                    // Only clientRole 1 counts as broadcaster; every other value is reported as
                    // audience.
                    isWebSocketConnected.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                }
                isWebSocketConnected.put("info","reportInteractiveTotalTime");
                EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", isWebSocketConnected);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        BlockTracer2.exit(12959);
    }

    /**
     * Every call builds a fresh LiveInteractiveInfo and resets the join counters, then starts
     * either the WebSocket client or the HTTP dispatcher. It always returns 0; the result arrives
     * later through callbacks.
     */
    private int startJoin(String vendorKey, String roomId) {
        BlockTracer2.enter(12950);
        Logz.tag2("LiveInteractiveEngine").i("requestIDL");
        int liveMode = 0;
        // channelMode 0 gives liveMode 1 whatever the role. Otherwise clientRole 1 gives 2 and any
        // other role gives 3. Example: channelMode 1 with clientRole 2 gives 3.
        if(this.channelMode == 0){
            Logz.tag2("LiveInteractiveEngine").i("live mode is communication");
            liveMode = 1;
        }else if(this.clientRole == 1){
            Logz.tag2("LiveInteractiveEngine").i("live mode is livebroadcast");
            liveMode = 2;
        }else{
            Logz.tag2("LiveInteractiveEngine").i("live mode is audience");
            liveMode = 3;
        }
        liveInteractiveInfo = new LiveInteractiveInfo();
        liveInteractiveInfo.context = context;
        liveInteractiveInfo.vendorKey = vendorKey;
        liveInteractiveInfo.userId = uid;
        liveInteractiveInfo.liveMode = liveMode;

        liveInteractiveInfo.roomId = roomId;
        // vendorType is -1 at this point, so the clientType checks below compare -1 with
        // noClientTypeVendor.
        liveInteractiveInfo.vendorType = -1;

        liveInteractiveInfo.engineVersion = "2.1.0";
        liveInteractiveInfo.token = "";
        liveInteractiveInfo.serverIp = "";
        liveInteractiveInfo.extraInfo = "";
        liveInteractiveInfo.configLevel = 66;
        liveInteractiveInfo.enableAudioRecord = enableAudioRecord;
        liveInteractiveInfo.enableCompatMode = enableCompatMode;
        liveInteractiveInfo.firstThreshold = 999999;
        liveInteractiveInfo.secondThreshold = 999999;
        liveInteractiveInfo.retryTimes = 0;
        liveInteractiveInfo.failTimes = 0;
        liveInteractiveInfo.totalTimeReported = 0;

        liveInteractiveInfo.requestTimeout = 10;

        liveInteractiveInfo.reconnect = false;

        liveInteractiveInfo.option = LiveUtilitiesConfig.defaultOption;
        liveInteractiveInfo.startTime = System.currentTimeMillis();

        liveInteractiveInfo.channelName = this.channelName;
        liveInteractiveInfo.videoEnabled = videoEnabled;
        liveInteractiveInfo.extraParam = extraParam;

        if(screenCaptureEnabled && videoEnabled){
            liveInteractiveInfo.screenCaptureEnabled = screenCaptureEnabled;
            liveInteractiveInfo.captureResultCode = captureResultCode;
            liveInteractiveInfo.captureIntent = captureIntent;
            liveInteractiveInfo.captureWidth = captureWidth;
            liveInteractiveInfo.captureHeight = captureHeight;
            liveInteractiveInfo.captureFrameRate = captureFrameRate;
        }
        // Base params and pending events from an earlier join are dropped before the new base
        // params are put, so later reports carry this room and user.
        EventTracker.getInstance().resetBaseParams();
        EventTracker.getInstance().clearEvents();
        try {
            JSONObject wsEvent = new JSONObject();
            wsEvent.put("vendorKey", vendorKey);
            wsEvent.put("engineVersion", "2.1.0");
            wsEvent.put("roomId", roomId);
            wsEvent.put("userId", uid);

            wsEvent.put("liveMode", liveMode);
            if (liveInteractiveInfo.vendorType != LiveUtilitiesConfig.noClientTypeVendor){
                wsEvent.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
            }
            EventTracker.getInstance().putBaseParams("EVENT_AUDIO_INTERACTIVE_SERVER", wsEvent);
            EventTracker.getInstance().putBaseParams("EVENT_VIDEO_RTC_STATUS", wsEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject wsEvent = new JSONObject();
            wsEvent.put("vendorKey", vendorKey);
            wsEvent.put("engineVersion", "2.1.0");
            wsEvent.put("roomId", roomId);
            wsEvent.put("userId", uid);
            EventTracker.getInstance().putBaseParams("EVENT_AUDIO_INTERACTIVE_DNS", wsEvent);
            EventTracker.getInstance().putBaseParams("EVENT_AUDIO_PUSH", wsEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            JSONObject wsEvent = new JSONObject();
            wsEvent.put("vendorKey", vendorKey);
            wsEvent.put("engineVersion", "2.1.0");
            wsEvent.put("roomId", roomId);
            wsEvent.put("userId", uid);
            EventTracker.getInstance().putBaseParams("EVENT_AUDIO_INTERACTIVE_TCP", wsEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject firstJoin = new JSONObject();
            firstJoin.put("firstJoinEvent", 1);
            firstJoin.put("module", Build.MODEL);
            firstJoin.put("info","firstJoinEvent");
            firstJoin.put("actionId","80003");
            if (liveInteractiveInfo.vendorType != LiveUtilitiesConfig.noClientTypeVendor){
                firstJoin.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
            }
            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", firstJoin);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        joinCostTime = 0L;
        rejoinCostTime = 0L;
        rejoined = false;
        rejoinCount = 0;
        // Counters and timestamps are reset here so rejoin statistics start from zero for each
        // join.
        isFirstJoin = true;
        playerStatus = LiveInteractiveConstant.PlayerStatus.STATE_IDLE;
        lastEventTime = System.currentTimeMillis();
        // Created before the branch because startHttpFlow calls setClientType on it without a null
        // check.
        dispatcherServer = new LiveInteractiveDispatcherServer();
        if(IdlWebSocketConfig.isWebSocketEnabled()){
            Logz.tag2("LiveInteractiveEngine").i("LTHRIFTY flowtype ws");
            // webSocketConnected is set as soon as the WebSocket client is started, before any
            // connection result; reportTotalTime reports this flag.
            liveInteractiveInfo.webSocketConnected=true;
            webSocketStartTime = System.currentTimeMillis();
            liveInteractiveInfo.flowType = "ws";
            idlClient = new IdlInteractiveClient(idlResultCallback);
            idlClient.start(liveInteractiveInfo);
            reportWebSocketFlow(true, "ws");
        }else{
            Logz.tag2("LiveInteractiveEngine").i("LTHRIFTY flowtype http");
            // The start report is sent before the request so it precedes any result event.
            reportHttpFlowStart("joinChannel");
            liveInteractiveInfo.webSocketConnected=false;
            startHttpFlow();
            reportWebSocketFlow(false, "http");
        }
        BlockTracer2.exit(12950);
        return 0;
    }
    private void restoreSpeakerphone(){
        BlockTracer2.enter(13038);
        Logz.tag2("LiveInteractiveEngine").i("restoreSpeakerPhoneOut " + speakerphoneOn);
        if (liveInteractiveInfo==null || liveInteractiveInfo.context==null || internalEngine == null){
            Logz.tag2("LiveInteractiveEngine").w("restoreSpeakerPhoneOut fail cos info or context is null");
            // Every early return calls exit with the same id as its enter, so each traced block
            // stays balanced.
            BlockTracer2.exit(13038);
            return;
        }
        // Bluetooth keeps the route on the peripheral, so the speakerphone flag is not applied.
        if (bluetoothEnabled){
            Logz.tag2("LiveInteractiveEngine").w("restoreSpeakerPhoneOut fail cos has peripheral");
            BlockTracer2.exit(13038);
            return;
        }
        internalEngine.enableSpeakerphone(speakerphoneOn);
        BlockTracer2.exit(13038);
    }

    /**
     * Returns before any work is done. The replay runs later on workHandler and pushes every
     * cached setting back onto internalEngine. One try block covers the whole replay, so an
     * exception in any step skips every step after it.
     */
    private void restoreState(){
        BlockTracer2.enter(13054);
        Logz.tag2("LiveInteractiveEngine").i("restoreState");
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(9168);
                Logz.tag2("LiveInteractiveEngine").i("do restoreState");
                try {
                    boolean mute;
                    // Short-circuit order matters: serverMode is read only after internalEngine is
                    // known to be non-null.
                    if (internalEngine != null && liveInteractiveInfo.serverMode.equals("SFU")
                            && soundScenario == BaseThirdRTC.SoundScenario.kSoundScenarioChatRoom){
                        internalEngine.setClientRole(clientRole == 1);
                        Logz.tag2("LiveInteractiveEngine").w("restore setClientRole=" + clientRole);
                    }
                    // One-shot flag. It is cleared even when there is no engine, so the role is
                    // not applied again on a later restore.
                    if (pendingRoleRestore){
                        pendingRoleRestore = false;
                        if(internalEngine!=null){
                            Logz.tag2("LiveInteractiveEngine").w("restore setClientRole=" + clientRole + " for old The business");
                            internalEngine.setClientRole(clientRole == 1);
                        }
                    }
                    // The speakerphone is not forced while Bluetooth is active or screen capture
                    // is on, so routing to those is left alone.
                    if (internalEngine != null && !bluetoothEnabled && !screenCaptureEnabled){
                        internalEngine.enableSpeakerphone(speakerphoneOn);
                        Logz.tag2("LiveInteractiveEngine").w("restore setEnableSpeakerphone=" + speakerphoneOn);
                    }
                    mute = muteLocalAudio;
                    if (internalEngine!=null){
                        internalEngine.muteLocalAudioStream(mute);
                        Logz.tag2("LiveInteractiveEngine").w("restore muteLocalAudioStream=" + mute);
                    }
                    if(internalEngine!=null){
                        internalEngine.setAudioMode(audioMode);
                        // Same mapping as setAudioMode2: media gives track mode 0, and any other
                        // mode gives track mode 3.
                        int mode = 0;
                        if(audioMode == BaseThirdRTC.AudioMode.kAudioModeMedia){
                            mode = 0;
                        }else{
                            mode = 3;
                        }
                        LiveInteractiveAudioProcessor.getInstance().setTrackMode(mode);
                        Logz.tag2("LiveInteractiveEngine").w("restore mInternalAudioModel="+audioMode+" mode="+mode);
                    }
                    mute = muteAllRemoteAudio;
                    if(internalEngine!=null){
                        internalEngine.muteAllRemoteAudioStreams(mute);
                        Logz.tag2("LiveInteractiveEngine").w( "restore muteAllRemoteAudioStream=" + mute);
                    }
                    mute = muteLocalVideo;
                    // Video steps are replayed only when video is enabled; otherwise the cached
                    // video flags are kept but not pushed.
                    if(internalEngine!=null && videoEnabled){
                        internalEngine.muteLocalVideoStream(mute);
                        Logz.tag2("LiveInteractiveEngine").w("restore muteLocalVideoStream=" + mute);
                    }
                    mute = muteAllRemoteVideo;
                    if(internalEngine!=null && videoEnabled){
                        internalEngine.muteAllRemoteVideoStreams(mute);
                        Logz.tag2("LiveInteractiveEngine").w("restore muteAllRemoteVideoStreams=" + mute);
                    }

                    int remoteUid;
                    for (Integer localUid : remoteAudioMuteStates.keySet()) {
                        remoteUid = Integer.parseInt(localUid.toString());
                        mute = remoteAudioMuteStates.get(remoteUid);
                        if(internalEngine!=null){
                            internalEngine.muteRemoteAudioStream(remoteUid, mute);
                            Logz.tag2("LiveInteractiveEngine").w("restore muteRemoteAudioStream uid="
                                    + remoteUid + " muted=" + mute);
                        }
                    }
                    for (Integer localUid : remoteVideoMuteStates.keySet()) {
                        remoteUid = Integer.parseInt(localUid.toString());
                        mute = remoteVideoMuteStates.get(remoteUid);
                        if(internalEngine!=null && videoEnabled){
                            internalEngine.muteRemoteVideoStream(remoteUid, mute);
                            Logz.tag2("LiveInteractiveEngine").w("restore muteRemoteVideoStream uid=" + remoteUid + " muted=" + mute);
                        }
                    }

                    long longUid;
                    int volume;
                    // Per-user volumes are keyed by long uid, while the per-user mute maps are
                    // keyed by int uid.
                    for (Long localUid : remoteVolumes.keySet()) {
                        longUid = Long.parseLong(localUid.toString());
                        volume = remoteVolumes.get(longUid);
                        if(internalEngine!=null){
                            internalEngine.adjustUserPlaybackSignalVolume(longUid, volume);
                            Logz.tag2("LiveInteractiveEngine").w("restore adjustUserPlaybackSignalVolume uid=" + longUid + " volume=" + volume);
                        }
                    }
                    volume = playbackVolume;
                    if(internalEngine!=null){
                        internalEngine.adjustPlaybackSignalVolume(volume);
                        Logz.tag2("LiveInteractiveEngine").w( "restore adjustPlaybackSignalVolume=" + volume);
                    }
                    mute = muteLocalVoice;
                    Logz.tag2("LiveInteractiveEngine").w("[ap] restore exec muteLocalVoice=" + mute);
                    LiveInteractiveAudioProcessor.getInstance().muteLocalVoice(mute);
                    Logz.tag2("LiveInteractiveEngine").w("[ap] restore exec SoundConsoleType="+soundConsoleType);
                    LiveInteractiveAudioProcessor.getInstance().setSoundConsoleType(soundConsoleType);
                    mute = monitorEnabled;
                    // Monitoring is replayed only when it is on; a false value is never pushed.
                    if (mute){
                        LiveInteractiveAudioProcessor.getInstance().enableMonitor(mute);
                        Logz.tag2("LiveInteractiveEngine").w("[ap] restore monitor=" + mute);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                BlockTracer2.exit(9168);
            }
        });
        BlockTracer2.exit(13054);
    }

    /**
     * resetRetryState runs at once, but the reconnect itself runs 1000 ms later on mainHandler. If
     * liveInteractiveInfo is null by then, the retry is dropped.
     */
    private void retryConnect(final boolean useHttp){
        BlockTracer2.enter(13081);
        Logz.tag2("LiveInteractiveEngine").i("retryToConnect");
        resetRetryState();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(12714);
                if (liveInteractiveInfo==null) {
                    BlockTracer2.exit(12714);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("retryToConnect run");
                isRetrying = true;
                // The previous dispatcher request and the poller are cancelled before the new
                // request is built, so only the new request stays active.
                if (dispatcherServer != null) {
                    dispatcherServer.cancel(true);
                    dispatcherServer = null;
                }

                if (pollingUtil!=null){
                    pollingUtil.stop();
                    pollingUtil = null;
                }
                lastEventTime = System.currentTimeMillis();
                dispatcherServer = new LiveInteractiveDispatcherServer();
                if (clientRole == 1){
                    dispatcherServer.setClientType("broadcaster");
                }else{
                    dispatcherServer.setClientType("audience");
                }
                try {
                    JSONObject secondTryEvent = new JSONObject();
                    secondTryEvent.put("flowType", useHttp?"http":"ws");
                    secondTryEvent.put("info","retryToConnect");
                    EventTracker.getInstance().sendEvent("EVENT_AUDIO_INTERACTIVE_SERVER",secondTryEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // useHttp only changes the reported flowType and whether requestStartTime and the
                // start report are set. The request below always goes through the dispatcher with
                // flowType "http".
                if (useHttp){
                    LiveInteractiveDispatcherServer.requestStartTime = System.currentTimeMillis();
                    reportHttpFlowStart("retryToConnect");
                }

                liveInteractiveInfo.flowType = "http";
                dispatcherServer.request(serverAddresses, liveInteractiveInfo, LiveInteractiveEngine.this);
                BlockTracer2.exit(12714);
            }
        }, 1000);
        BlockTracer2.exit(13081);
    }
    private void applyAudioDevice() {
        BlockTracer2.enter(12949);
        // A no-op until the audio manager exists; the cached audioDevice is applied when this is
        // called again.
        if (audioManager != null) {
            audioManager.selectAudioDevice(audioDevice);
        }
        BlockTracer2.exit(12949);
    }

    /**
     * Picks the audio mode after a route change. A non-chat-room audience (clientRole 2) without
     * an SFU engine gets media mode and returns early. Screen capture leaves the mode untouched.
     * An SFU engine gets communication mode. A broadcaster gets media mode on a wired headset and
     * communication mode otherwise. Any other role gets media mode. The speakerphone is then
     * reapplied unless Bluetooth is active.
     */
    private void onDeviceChanged(){
        BlockTracer2.enter(13049);
        if (soundScenario != BaseThirdRTC.SoundScenario.kSoundScenarioChatRoom && clientRole == 2){
            // internalEngine == null is checked first, so serverMode is read only when an engine
            // exists; the test means "no engine, or an engine that is not SFU".
            if (internalEngine == null || internalEngine!=null && !liveInteractiveInfo.serverMode.equals("SFU")) {
                Logz.tag2("LiveInteractiveEngine").i("[re] device change normal compatible");
                setAudioMode2(0);
                if (!bluetoothEnabled&&internalEngine!=null){
                    internalEngine.enableSpeakerphone(speakerphoneOn);
                }
                BlockTracer2.exit(13049);
                return;
            }
        }
        if (screenCaptureEnabled){
            BlockTracer2.exit(13049);
            return;
        }
        if(internalEngine!=null && liveInteractiveInfo.serverMode.equals("SFU")){
            setAudioMode2(3);
        }else if (clientRole == 1){
            if(audioDevice == RtcAudioManagerAll.AudioDevice.WIRED_HEADSET){
                setAudioMode2(0);
            }else {
                setAudioMode2(3);
            }
        }else{
            setAudioMode2(0);
        }
        if (!bluetoothEnabled&&internalEngine!=null){
            internalEngine.enableSpeakerphone(speakerphoneOn);
            Logz.tag2("LiveInteractiveEngine").w("setAllMode setEnableSpeakerphone="+speakerphoneOn);
        }
        BlockTracer2.exit(13049);
    }

    /**
     * Mode 0 selects media and any other value selects communication. The raw value goes to the
     * audio manager and the track processor, so setAudioMode2(3) sets track mode 3. audioMode is
     * cached last so restoreState reapplies the same mode.
     */
    private void setAudioMode2(int mode) {
        BlockTracer2.enter(13050);
        BaseThirdRTC.AudioMode audioMode2;
        if (mode == 0){
            audioMode2 = BaseThirdRTC.AudioMode.kAudioModeMedia;
            if (audioManager  != null){
                audioManager.setNormalMode();
            }
            Logz.tag2("LiveInteractiveEngine").i("[re] device change normal");
        }else{
            audioMode2 = BaseThirdRTC.AudioMode.kAudioModeCommunication;
            if (audioManager  != null){
                audioManager.setCommunicationMode();
            }
            Logz.tag2("LiveInteractiveEngine").i("[re] device change communication");
        }
        if (audioManager != null) {
            audioManager.setMode(mode);
        }
        LiveInteractiveAudioProcessor.getInstance().setTrackMode(mode);

        if(internalEngine!=null)
            internalEngine.setAudioMode(audioMode2);

        audioMode = audioMode2;
        BlockTracer2.exit(13050);
    }

    /**
     *设置sdk 标签
     */
    public static void setSdkTag(String sdkTag){
        // Static setter: the tag applies to both internal engine classes for every instance.
        AgoraInteractiveEngine.qosTestIndex = sdkTag;
        LiveInteractiveDoreEngine.sdkTag = sdkTag;
    }

    /**
     * dispatcherServer and liveInteractiveInfo must be non-null. requestStartTime is static, so it
     * is shared by every engine instance.
     */
    private void startHttpFlow(){
        BlockTracer2.enter(12954);
        if (clientRole == 1){
            dispatcherServer.setClientType("broadcaster");
        }else{
            dispatcherServer.setClientType("audience");
        }
        liveInteractiveInfo.flowType = "http";
        LiveInteractiveDispatcherServer.requestStartTime = System.currentTimeMillis();
        dispatcherServer.request(serverAddresses, liveInteractiveInfo, LiveInteractiveEngine.this);
        BlockTracer2.exit(12954);
    }

    /**
     * 上报 http flow start
     */
    private void reportHttpFlowStart(String from){
        BlockTracer2.enter(12953);
        try {
            JSONObject startToConnect = new JSONObject();
            startToConnect.put("requestStartEvent", 1);
            startToConnect.put("module", Build.MODEL);
            startToConnect.put("flowType","http");
            startToConnect.put("info","startHttpFlowReport from "+from);
            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", startToConnect);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(12953);
    }

    private void resetRetryState(){
        retryPending = false;
        retryStartTime = 0L;
        // retryCount is decremented on each call, not set to zero.
        retryCount --;
    }

    private void unregisterAudioFocus(){
        BlockTracer2.enter(13052);
        Logz.tag2("LiveInteractiveEngine").i("unregisterAudioFocus");
        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);

        if (audioManager == null) {
            BlockTracer2.exit(13052);
            return;
        }
        // From Android O, focus is abandoned with the same AudioFocusRequest used to request it,
        // so a null request means there is nothing to abandon. Earlier versions abandon focus by
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest == null) {
                BlockTracer2.exit(13052);
                return;
            }
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        BlockTracer2.exit(13052);
    }

    private void releaseIdlClient(){
        BlockTracer2.enter(13045);
        if (idlClient!=null){
            idlClient.release();
        }
        BlockTracer2.exit(13045);
    }
}
