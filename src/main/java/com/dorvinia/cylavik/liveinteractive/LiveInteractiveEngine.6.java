package com.dorvinia.cylavik.liveinteractive;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.IRtcEngineListener;
import com.dorvinia.cylavik.audio.JsonParser;
import com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient;
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener;
import com.dorvinia.cylavik.liveinteractive.internal.InteractiveRtcEngine;
import com.dorvinia.cylavik.liveinteractive.itnetpush.PushMessageCallback;
import com.dorvinia.cylavik.liveinteractive.utils.GetIpv4Util;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveDispatcherServer;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveinteractive.utils.PollingUtil;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.liveutilities.InteractiveSdkType;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.probe.ProbeEventHandler;
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll;

import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Engine that takes server dispatch replies, polling, push and RTC callbacks and turns them into
 * IInteractiveEngineInterface events. Error callbacks go out on workHandler, while sync info and
 * remote audio stats go out on mainHandler.
 */
public class LiveInteractiveEngine implements IInteractiveEngineInterface, RtcAudioManagerAll.AudioManagerEvents, IInteractiveRtcListener,
        LiveInteractiveDispatcherServer.ILiveRequestListener, PollingUtil.PollingStatusObserver, ProbeEventHandler,
        GetIpv4Util.GetIpv4StatusObserver, PushMessageCallback {
    private static final String SDK_VERSION = "2.1.0";
    long channelId;
    boolean isMuted;
    boolean isAudioPublishing;
    long lastEventTime;
    /**
     * Raised on each request failure other than 501 and cleared to 0 after a response is fully
     * parsed.
     */
    int failConnectCount;
    boolean connected;
    private int audioState;
    private Context context;
    private IInteractiveEventHandler eventHandler;
    private InteractiveRtcEngine internalEngine;
    private LiveInteractiveDispatcherServer dispatcherServer;
    private PollingUtil pollingUtil;
    private IdlInteractiveClient idlClient;
    private int currentChannelType;
    private LiveInteractiveInfo liveInteractiveInfo;
    private long uid;
    private ArrayList<String> serverAddresses;
    private String deviceId;
    private boolean destroyed = false;
    private BaseThirdRTC.AudioMode audioMode;
    private RtcAudioManagerAll audioManager;
    private RtcAudioManagerAll.AudioDevice audioDevice;
    private int audioRoute;
    private int clientRole;
    private String hostHttp;
    private String hostWebSocket;
    private boolean enableAudioRecord;
    private boolean bluetoothEnabled;
    private LiveInteractiveConstant.SoundConsoleType soundConsoleType;
    boolean autoJoin;
    boolean debugEnabled;
    boolean isRemoteMuted;
    private String callId;
    boolean isSoloMode;
    private boolean isPrivateMode;
    private boolean isEarMonitoring;
    private final HashMap<Integer, Boolean> micStateMap;
    private final HashMap<Integer, Boolean> userVideoStates;
    BaseThirdRTC.AudioEngineProfile audioEngineProfile;
    BaseThirdRTC.SoundScenario soundScenario;
    int agoraAudioProfile;
    int agoraScenario;
    int agoraChannelProfile;
    private final Runnable heartbeatTask;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    int audioFocusState;
    private LiveInteractiveConstant.PlayerStatus playerStatus;
    private Handler mainHandler;
    private Handler workHandler;
    private Handler pollingHandler;

    @Override
    public void onReceiveSyncInfo(byte[] msg) {
        BlockTracer2.enter(13064);
        // The bytes are copied before posting, so a caller that reuses its buffer after this
        // returns cannot change what the handler receives later. A null msg throws here, on the
        // caller's thread.
        final byte[] message = new byte[msg.length];
        System.arraycopy(msg, 0, message, 0, msg.length);
        Logz.tag2("LiveInteractiveEngine").i((Object) ("onReceiveSyncInfo len=" + msg.length + " msg=" + message));
        this.mainHandler.post(new Runnable() {
            public void run() {
                BlockTracer2.enter(11795);
                // A cancelled event skips the handler, but finishEvent still runs on both
                // branches, so each posted event is closed exactly once.
                if (LiveInteractiveEngine.shouldCancelEvent(LiveInteractiveEngine.this, false, "onReceiveSyncInfo")) {
                    Logz.tag2("LiveInteractiveEngine").w((Object) "cancel event: onReceiveSyncInfo");
                } else {
                    if (LiveInteractiveEngine.this.eventHandler != null) {
                        LiveInteractiveEngine.this.eventHandler.onLIEReceiveSyncInfo(message);
                    }
                }

                LiveInteractiveEngine.finishEvent(LiveInteractiveEngine.this);
                BlockTracer2.exit(11795);
            }
        });
        BlockTracer2.exit(13064);
    }

    @Override
    public void onRefreshToken(String msg) {
        BlockTracer2.enter(12960);
        Logz.tag2("LiveInteractiveEngine").i((Object) ("onRefreshToken token:" + msg));
        // The polling user is reset to 0 before the token is passed to the internal engine; each
        // step is skipped when its target is null.
        if (this.pollingUtil != null) {
            this.pollingUtil.setUser(0, 0L);
        }

        if (this.internalEngine != null) {
            this.internalEngine.setAudioDevice(msg);
        }
        BlockTracer2.exit(12960);
    }

    @Override
    public void onRemoteAudioStats(final IRtcEngineListener.RemoteAudioStats stats) {
        BlockTracer2.enter(13071);
        this.mainHandler.post(new Runnable() {
            public void run() {
                BlockTracer2.enter(12292);
                // Only uid and received bitrate reach the handler. The stats object is read later
                // on the main thread, not at the time of the call.
                if (LiveInteractiveEngine.shouldCancelEvent(LiveInteractiveEngine.this, false, "onRemoteAudioStats")) {
                    Logz.tag2("LiveInteractiveEngine").w((Object) "cancel event: onRemoteAudioStats");
                } else {
                    if (LiveInteractiveEngine.this.eventHandler != null) {
                        LiveInteractiveEngine.this.eventHandler.onLIERemoteAudioQualityOfUid(stats.userId, stats.receivedBitrate);
                    }
                }

                LiveInteractiveEngine.finishEvent(LiveInteractiveEngine.this);
                BlockTracer2.exit(12292);
            }

        });
        BlockTracer2.exit(13071);
    }

    @Override
    public void onRequestFailure(final int error, final String errorMsg) {
        BlockTracer2.enter(12957);
        Logz.tag2("LiveInteractiveEngine").i((Object) "onRequestFailure");

        try {
            JSONObject json = new JSONObject();
            json.put("errMsg", errorMsg);
            json.put("errCode", error);
            json.put("flowType", "http");
            json.put("info", "onRequestFailure");
            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Without an info object nothing is forwarded and no retry happens. Only the report above
        // is sent.
        if (this.liveInteractiveInfo == null) {
            Logz.tag2("LiveInteractiveEngine").i((Object) "onRequestFailure mLiveInteractiveInfo is null");
            BlockTracer2.exit(12957);
            return;
        } else {
            // A 404 always goes to the handler as 8004, on the worker thread, whatever the
            // noPubData flag holds.
            if (error == 404) {
                this.workHandler.post(new Runnable() {
                    public void run() {
                        BlockTracer2.enter(12742);
                        Logz.tag2("LiveInteractiveEngine").i((Object) "exec onLIEError");
                        if (LiveInteractiveEngine.this.eventHandler != null) {
                            LiveInteractiveEngine.this.eventHandler.onLIEError(8004);
                        }
                        BlockTracer2.exit(12742);
                    }
                });
            } else if (this.liveInteractiveInfo != null && this.liveInteractiveInfo.noPubDataFlag == 0) {
                this.liveInteractiveInfo.noPubDataFlag = 1;

                try {
                    JSONObject json = new JSONObject();
                    json.put("noPubDataInRoom", 1);
                    String errCode = "none";

                    try {
                        // When errorMsg is not JSON, errCode stays "none".
                        errCode = new JSONObject(errorMsg).optString("errCode", "none");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    json.put("errCode", errCode);
                    // clientType is added only for SDK types other than TYPE_ONE, with role 1
                    // shown as broadcaster and anything else as audience.
                    if (this.liveInteractiveInfo != null && this.liveInteractiveInfo.sdkType != InteractiveSdkType.TYPE_ONE) {
                        json.put("clientType", this.clientRole == 1 ? "broadcaster" : "audience");
                    }

                    json.put("flowType", "http");
                    json.put("info", "onRequestFailure error");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                this.workHandler.post(new Runnable() {
                    public void run() {
                        BlockTracer2.enter(5309);
                        Logz.tag2("LiveInteractiveEngine").i((Object) "exec onLIEError");
                        if (LiveInteractiveEngine.this.eventHandler != null) {
                            LiveInteractiveEngine.this.eventHandler.onLIEError(error);
                        }
                        BlockTracer2.exit(5309);
                    }
                });
            }
        }

        // A 501 resets retry state instead of retrying. Every other code, 404 included, bumps
        // failConnectCount and retries over the non-ws path. This is reached only when
        // liveInteractiveInfo was non-null, since the null case returns above without any retry.
        if (error == 501) {
            Logz.tag2("LiveInteractiveEngine").e((Object) "request parameters is invalid");
            this.resetRetryState();
        } else {
            ++this.failConnectCount;
            this.retryConnect(false);
        }
        BlockTracer2.exit(12957);
    }

    @Override
    public void onRequestSuccess(final String msg, String flowType) {
        BlockTracer2.enter(12958);
        Logz.tag2("LiveInteractiveEngine").i((Object) ("requestLiveInfo response = " + msg));

        // Total request time is reported only for the http flow.
        if ("http".equals(flowType)) {
            this.reportTotalTime(flowType);
        }

        if (TextUtils.isEmpty(msg)) {
            Logz.tag2("LiveInteractiveEngine").e((Object) "onRequestSuccess msg is empty");
            // Retry goes over the ws path only when this response came over ws; any other flow
            // type retries over http. A null liveInteractiveInfo below is only logged, with no
            // retry.
            this.retryConnect("ws".equals(flowType));
        } else {
            if (this.liveInteractiveInfo == null) {
                Logz.tag2("LiveInteractiveEngine").e((Object) "onRequestSuccess interactive Info is empty");
            } else {
                try {
                    JSONObject rootObj = new JSONObject(msg);
                    int sdkType = rootObj.optInt("sdkType", -1);
                    String cdn = rootObj.optString("urlInfo");
                    String cdnProducer = rootObj.optString("cdnFirm");
                    String key = rootObj.optString("vendorKey");
                    String liveToken = rootObj.optString("token");
                    int noPubData = rootObj.optInt("noPubData", 0);
                    int noPubVideoData = rootObj.optInt("noPubVideoData", 0);
                    String deviceVersion = rootObj.optString("callId");
                    String pull = rootObj.optString("pullType");
                    // The optInt defaults of -1 and the empty optString defaults mark absent keys.
                    // Further down only positive numbers and non-empty strings overwrite the
                    // stored values, so a missing key keeps the value from an earlier response.
                    int timeInterval = rootObj.optInt("protocolInterval", -1);
                    int dispatcherInterval = rootObj.optInt("tcpPullInterval", -1);
                    int volumeInterval = rootObj.optInt("volIndicateType", -1);
                    int pushInterval = rootObj.optInt("heartbeatInterval", -1);
                    String upThres = rootObj.optString("speedUpThres");
                    String normalThres = rootObj.optString("speedNormalThres");
                    String duration = rootObj.optString("speedStatisticsDuration");
                    String delay = rootObj.optString("speedDataDelay");
                    String rate = rootObj.optString("speedUpRate");
                    String model = rootObj.optString("communicateModel");
                    String settingInfo = rootObj.optString("doreConfigInfo");
                    String deviceModel = rootObj.optString("device");
                    int captureInterval = rootObj.optInt("captureInterval", -1);
                    int captureWidth = rootObj.optInt("captureWidth", -1);
                    int captureHeight = rootObj.optInt("captureHeight", -1);
                    this.liveInteractiveInfo.communicateModel = model;
                    this.liveInteractiveInfo.callId = deviceVersion;
                    EventTracker.getInstance().setCallId(deviceVersion);
                    // deviceConfig is rebuilt only when doreConfigInfo parses. Otherwise the value
                    // from an earlier response stays in the info unchanged.
                    JSONObject deviceConfig = JsonParser.parse(settingInfo);
                    if (deviceConfig != null) {
                        deviceConfig.put("device", deviceModel);
                        deviceConfig.put("noPubData", noPubData);
                        deviceConfig.put("noPubVideoData", noPubVideoData);
                        deviceConfig.put("localFileModel", this.debugEnabled);
                        deviceConfig.put("recordScreenForTest", this.isRemoteMuted);// true为内录
                        this.liveInteractiveInfo.deviceConfig = deviceConfig.toString();
                    }

                    if (sdkType == InteractiveSdkType.TYPE_ONE) {
                        this.liveInteractiveInfo.sdkType = InteractiveSdkType.TYPE_ONE;
                        // TYPE_ONE and TYPE_THREE get a single-entry pullTypes array left at its
                        // default 0; only TYPE_TWO reads dispatch URLs from the response.
                        this.liveInteractiveInfo.pullTypes = new int[1];
                    } else if (sdkType == InteractiveSdkType.TYPE_TWO) {
                        this.liveInteractiveInfo.sdkType = InteractiveSdkType.TYPE_TWO;
                        this.parseDispatchUrl(rootObj, this.liveInteractiveInfo);
                    } else {
                        // An sdkType outside the three known types, or a missing one (the -1
                        // default), raises 8003, reports the event and retries. It then returns
                        // before any field beyond communicateModel, callId and deviceConfig is
                        // touched, so clientType below is judged by the previously stored sdkType.
                        if (sdkType != InteractiveSdkType.TYPE_THREE) {
                            this.workHandler.post(new Runnable() {
                                public void run() {
                                    BlockTracer2.enter(5582);
                                    Logz.tag2("LiveInteractiveEngine").i((Object) "exec onLIEError");
                                    if (LiveInteractiveEngine.this.eventHandler != null) {
                                        LiveInteractiveEngine.this.eventHandler.onLIEError(8003);
                                    }
                                    BlockTracer2.exit(5582);
                                }
                            });

                            try {
                                JSONObject json = new JSONObject();
                                json.put("errMsg", "not support sdkType: " + sdkType);
                                if (this.liveInteractiveInfo.sdkType != InteractiveSdkType.TYPE_ONE) {
                                    json.put("clientType", this.clientRole == 1 ? "broadcaster" : "audience");
                                }

                                json.put("info", "not support sdkType: " + sdkType);
                                EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Logz.tag2("LiveInteractiveEngine").e("not support sdkType: %d", sdkType);
                            this.retryConnect("ws".equals(flowType));
                            BlockTracer2.exit(12958);
                            return;
                        }

                        this.liveInteractiveInfo.sdkType = InteractiveSdkType.TYPE_THREE;
                        this.liveInteractiveInfo.pullTypes = new int[1];
                    }

                    // The pull-type rules apply only when state is 3 and the server chose
                    // TYPE_TWO. In every other case, TYPE_TWO with another state included, a
                    // vendorKey is required and any cdn is used as an rtmp address.
                    if (this.liveInteractiveInfo.state == 3
                            && sdkType == InteractiveSdkType.TYPE_TWO) {
                        if (timeInterval > 0) {
                            this.liveInteractiveInfo.protocolInterval = timeInterval;
                        }

                        if (dispatcherInterval > 0) {
                            this.liveInteractiveInfo.tcpPullInterval = dispatcherInterval;
                        }

                        this.parsePullType(pull, this.liveInteractiveInfo);
                        if (this.liveInteractiveInfo.pullTypes != null && this.liveInteractiveInfo.pullTypes.length > 0) {
                            // Under pull types an empty vendorKey is an error only when pull type
                            // 0 is present; types 1 and 2 alone do not need it.
                            if (this.hasPullType0(this.liveInteractiveInfo) && key.isEmpty()) {
                                Logz.tag2("LiveInteractiveEngine").e((Object) "interactive param error: vendorKey is empty");
                                this.workHandler.post(new Runnable() {
                                    public void run() {
                                        BlockTracer2.enter(5609);
                                        Logz.tag2("LiveInteractiveEngine").i((Object) "exec onLIEError");
                                        if (LiveInteractiveEngine.this.eventHandler != null) {
                                            LiveInteractiveEngine.this.eventHandler.onLIEError(8005);
                                        }
                                        BlockTracer2.exit(5609);
                                    }
                                });

                                try {
                                    JSONObject json = new JSONObject();
                                    json.put("errMsg", "vendorKey is empty");
                                    if (this.liveInteractiveInfo.sdkType != InteractiveSdkType.TYPE_ONE) {
                                        json.put("clientType", this.clientRole == 1 ? "broadcaster" : "audience");
                                    }

                                    json.put("info", "vendorKey is empty1");
                                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.retryConnect("ws".equals(flowType));
                                BlockTracer2.exit(12958);
                                return;
                            }

                            if ((this.hasPullType1(this.liveInteractiveInfo) || this.hasPullType2(this.liveInteractiveInfo)) && !cdn.isEmpty()) {
                                if (this.hasPullType1(this.liveInteractiveInfo)) {
                                    this.liveInteractiveInfo.baseUrlInfo = "rtmp://" + cdn;
                                } else {
                                    this.liveInteractiveInfo.baseUrlInfo = "http://" + cdn + ".flv";
                                }
                            }
                        } else {
                            Logz.tag2("LiveInteractiveEngine").e((Object) "interactive param error: no pullType");
                            this.workHandler.post(new Runnable() {
                                public void run() {
                                    BlockTracer2.enter(5598);
                                    Logz.tag2("LiveInteractiveEngine").i((Object) "exec onLIEError");
                                    if (LiveInteractiveEngine.this.eventHandler != null) {
                                        LiveInteractiveEngine.this.eventHandler.onLIEError(8006);
                                    }
                                    BlockTracer2.exit(5598);
                                }
                            });
                            this.retryConnect("ws".equals(flowType));
                            BlockTracer2.exit(12958);
                            return;
                        }
                    } else {
                        if (key.isEmpty()) {
                            Logz.tag2("LiveInteractiveEngine").e((Object) "interactive param error: vendorKey is empty");
                            this.workHandler.post(new Runnable() {
                                public void run() {
                                    BlockTracer2.enter(5616);
                                    Logz.tag2("LiveInteractiveEngine").i((Object) "exec onLIEError");
                                    if (LiveInteractiveEngine.this.eventHandler != null) {
                                        LiveInteractiveEngine.this.eventHandler.onLIEError(8005);
                                    }
                                    BlockTracer2.exit(5616);
                                }
                            });

                            try {
                                JSONObject json = new JSONObject();
                                json.put("errMsg", "vendorKey is empty");
                                if (this.liveInteractiveInfo.sdkType != InteractiveSdkType.TYPE_ONE) {
                                    json.put("clientType", this.clientRole == 1 ? "broadcaster" : "audience");
                                }

                                json.put("info", "vendorKey is empty2");
                                EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            this.retryConnect("ws".equals(flowType));
                            BlockTracer2.exit(12958);
                            return;
                        }

                        if (!cdn.isEmpty()) {
                            this.liveInteractiveInfo.baseUrlInfo = "rtmp://" + cdn;
                        }
                    }

                    // The token is the one field copied even when empty, so a response without
                    // "token" clears any earlier token.
                    this.liveInteractiveInfo.token = liveToken;
                    if (!cdnProducer.isEmpty()) {
                        this.liveInteractiveInfo.cdnFirm = cdnProducer;
                    }

                    if (!key.isEmpty()) {
                        this.liveInteractiveInfo.rtcKey = key;
                    }

                    if (volumeInterval > 0) {
                        this.liveInteractiveInfo.volIndicateType = volumeInterval;
                    }

                    if (pushInterval > 0) {
                        this.liveInteractiveInfo.heartbeatInterval = pushInterval;
                    }

                    if (!upThres.isEmpty()) {
                        this.liveInteractiveInfo.speedUpThres = upThres;
                    }

                    if (!normalThres.isEmpty()) {
                        this.liveInteractiveInfo.speedNormalThres = normalThres;
                    }

                    if (!duration.isEmpty()) {
                        this.liveInteractiveInfo.speedStatisticsDuration = duration;
                    }

                    if (!delay.isEmpty()) {
                        this.liveInteractiveInfo.speedDataDelay = delay;
                    }

                    if (!rate.isEmpty()) {
                        this.liveInteractiveInfo.speedUpRate = rate;
                    }

                    if (captureInterval > 0) {
                        this.liveInteractiveInfo.captureInterval = captureInterval;
                    }

                    if (captureWidth > 0) {
                        this.liveInteractiveInfo.captureWidth = captureWidth;
                    }

                    if (captureHeight > 0) {
                        this.liveInteractiveInfo.captureHeight = captureHeight;
                    }

                    try {
                        JSONObject json = new JSONObject();
                        json.put("pullType", this.liveInteractiveInfo.pullType);
                        EventTracker.getInstance().reportTcpEvent("EVENT_AUDIO_INTERACTIVE_TCP", json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        JSONObject json = new JSONObject();
                        json.put("failConnectCount", this.failConnectCount);
                        // timeoutMs is the time since lastEventTime. For example, 1500 ms earlier
                        // gives 1500.
                        json.put("timeoutMs", System.currentTimeMillis() - this.lastEventTime);
                        json.put("sdkType", this.liveInteractiveInfo.sdkType);
                        json.put("pullType", this.liveInteractiveInfo.pullType);
                        json.put("baseUrlInfo", this.liveInteractiveInfo.baseUrlInfo);
                        json.put("cdnFirm", this.liveInteractiveInfo.cdnFirm);
                        json.put("rtcKey", this.liveInteractiveInfo.rtcKey);
                        json.put("flowType", flowType);
                        // noPubData and noPubVideoData each add their report key at most once per
                        // info object, guarded by their own flags.
                        if (noPubData == 1 && this.liveInteractiveInfo.noPubDataFlag == 0) {
                            this.liveInteractiveInfo.noPubDataFlag = 1;
                            json.put("noPubDataInRoom", 1);
                        }

                        if (noPubVideoData == 1 && this.liveInteractiveInfo.noPubVideoDataFlag == 0) {
                            this.liveInteractiveInfo.noPubVideoDataFlag = 1;
                            json.put("noPubVideoData", 1);
                        }

                        json.put("volIndicateType", this.liveInteractiveInfo.volIndicateType);
                        json.put("protocolInterval", this.liveInteractiveInfo.protocolInterval);
                        json.put("info", "onRequestSuccess");
                        json.put("testInfo", deviceVersion);
                        if (this.liveInteractiveInfo.sdkType != InteractiveSdkType.TYPE_ONE) {
                            json.put("clientType", this.clientRole == 1 ? "broadcaster" : "audience");
                        }

                        EventTracker.getInstance().reportSuccessEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Polling starts only on the first successful response; later successes keep
                    // the running PollingUtil.
                    if (this.pollingUtil == null) {
                        this.pollingUtil = new PollingUtil();
                        this.pollingUtil.startPolling(this.serverAddresses, this.liveInteractiveInfo, this);
                    }

                    // Each success schedules the heartbeat 2 s out on the polling handler.
                    this.pollingHandler.postDelayed(this.heartbeatTask, 2000L);
                    // The count is cleared only after the success report above, so that report
                    // still carries the failures that led up to this success.
                    this.failConnectCount = 0;
                    this.liveInteractiveInfo.responseMsg = msg;
                    // The current audio profile and scenario settings are copied into the info
                    // just before joining, so the join uses the values set most recently.
                    this.liveInteractiveInfo.audioEngineProfile = this.audioEngineProfile;
                    this.liveInteractiveInfo.soundScenario = this.soundScenario;
                    this.liveInteractiveInfo.engineAudioProfile = this.agoraAudioProfile;
                    this.liveInteractiveInfo.engineScenario = this.agoraScenario;
                    this.liveInteractiveInfo.engineChannelProfile = this.agoraChannelProfile;
                    this.joinChannelInternal(this.liveInteractiveInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.retryConnect("ws".equals(flowType));
                }
            }
        }
        BlockTracer2.exit(12958);
    }

    /**
     * Results are only logged.
     */
    @Override
    public void onResult(final String msg) {
        BlockTracer2.enter(13080);
        Logz.tag2("LiveInteractiveEngine").i((Object) ("onResult msg=" + msg));
        BlockTracer2.exit(13080);
    }

}
