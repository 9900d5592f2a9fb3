/*
 * Runs one process-wide engine that takes a user into a live RTC channel and relays what happens
 * there. joinChannel posts work that builds a LiveInteractiveInfo in startJoin and asks a
 * dispatcher for channel parameters, over an IdlInteractiveClient when websocket is enabled and
 * otherwise over HTTP through LiveInteractiveDispatcherServer. onRequestSuccess parses the reply
 * and hands it to joinChannelInternal, which creates the InteractiveRtcEngine for the channel
 * type. Many public calls check arguments on the caller's thread and post a Runnable to
 * mainHandler or workHandler; posted tasks that call lockEvent are serialized by a busy-wait event
 * lock, which setting destroying can cancel. Settings made while no engine exists are cached in
 * fields and replayed by restoreState after onJoinChannelSuccess. Engine, dispatcher, polling,
 * probe, audio-manager and push callbacks are forwarded to one IInteractiveEventHandler and
 * reported through EventTracker, and initialize must come first.
 */
package com.dorvinia.cylavik.liveinteractive;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import com.zentezo.component.basetool.env.Component;
import com.zentezo.component.basetool.env.Environments;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.liveinteractive.idl.IDLResultCallback;
import com.dorvinia.cylavik.liveinteractive.idl.IdlClientConfig;
import com.dorvinia.cylavik.liveinteractive.internal.AgoraInteractiveEngine;
import com.dorvinia.cylavik.liveinteractive.internal.FallbackRtcEngine;
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener;
import com.dorvinia.cylavik.liveinteractive.internal.InteractiveRtcEngine;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveAudioProcessor;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveDoreEngine;
import com.dorvinia.cylavik.liveinteractive.itnetpush.QuasaFenPushCenter;
import com.dorvinia.cylavik.liveinteractive.itnetpush.PushMessageCallback;
import com.dorvinia.cylavik.liveinteractive.utils.DeviceInfoUtil;
import com.dorvinia.cylavik.liveinteractive.utils.GetIpv4Util;
import com.dorvinia.cylavik.liveinteractive.utils.HttpClientHelper;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveDispatcherServer;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveinteractive.utils.NetworkStateReceive;
import com.dorvinia.cylavik.liveinteractive.utils.PollingUtil;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.liveutilities.InteractiveConfig;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.probe.ProbeEventHandler;
import com.dorvinia.cylavik.probe.ProbeManager;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient;
import com.dorvinia.cylavik.liveinteractive.idl.IdlWebSocketConfig;
import com.dorvinia.cylavik.liveutilities.LiveUtilitiesConfig;
import android.view.TextureView;
import com.dorvinia.cylavik.liveinteractive.idl.IdlController;
import java.util.Random;
import com.dorvinia.cylavik.liveutilities.AppType;
import java.util.Set;
import com.dorvinia.cylavik.audio.IRtcEngineListener;
import com.dorvinia.cylavik.liveinteractive.itnetpush.ProducedMessage;
import com.dorvinia.cylavik.liveutilities.ClientType;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import com.dorvinia.cylavik.audio.JsonParser;
import com.dorvinia.cylavik.liveutilities.InteractiveSdkType;
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState;
import com.dorvinia.cylavik.liveutilities.LiveInteractiveType;
import java.util.List;
import androidx.annotation.Nullable;
import com.dorvinia.cylavik.liveutilities.RtcType;
import android.os.HandlerThread;
import com.dorvinia.cylavik.liveinteractive.utils.BackgroundTaskUtil;

/**
 * One instance is the listener for every component it drives. RtcAudioManagerAll.start,
 * setRtcListener on each engine, requestLiveInfo, startPolling, ProbeManager.create, requestIpv4
 * and QuasaFenPushCenter.addMsgCallback all receive this object. Its callbacks therefore arrive on
 * whatever threads those components use. Each callback either acts at once on that thread or
 * re-posts its work to one of the three handlers made in the constructor.
 */
public class LiveInteractiveEngine implements IInteractiveEngineInterface, RtcAudioManagerAll.AudioManagerEvents, IInteractiveRtcListener, LiveInteractiveDispatcherServer.ILiveRequestListener, PollingUtil.PollingStatusObserver, ProbeEventHandler, GetIpv4Util.GetIpv4StatusObserver, PushMessageCallback {
    private static final String LOG_TAG = "LiveInteractiveEngine";
    private static final String SDK_VERSION = "2.1.0";
    /**
     * The RTC backend for the current join. joinChannelInternal builds it from info.channelType,
     * and leaveChannelInternal and doDestroy set it to null. Many public calls test it for null to
     * decide between acting now and caching the request until a join exists.
     */
    private InteractiveRtcEngine internalEngine;
    /**
     * Set by the joinChannel task. Internal rejoins reuse them: onDispatchError, onSdkTypeChanged
     * and the full-rejoin branch of setClientRole. switchChannel overwrites joinedChannel, so
     * later rejoins go to the new channel.
     */
    private String joinedAppId;
    private String joinedChannel;
    /**
     * Probe host passed to ProbeManager.Start. The init task sets a default, and loadServerConfig
     * may replace it. onGetIpv4 reads it only when its delayed task runs, which is after the init
     * task on the same handler.
     */
    private String appKey;
    /**
     * Dispatch hosts handed to HttpClientHelper, to every requestLiveInfo call and to
     * PollingUtil.startPolling. The field is created inside the init task, so it is null until
     * that task has run. loadServerConfig calls clear on it and therefore must run after it is
     * assigned.
     */
    private ArrayList<String> serverAddresses;
    private Intent intent;
    /**
     * Dispatcher for the current join attempt. retryConnect and switchChannel swap in a new one.
     * leaveChannelInternal cancels it and drops it.
     */
    private LiveInteractiveDispatcherServer dispatcherServer;
    /**
     * Started once per LiveInteractiveInfo by onRequestSuccess, behind a null check.
     * leaveChannelInternal and retryConnect stop it and clear it, so a retry gets a fresh poller
     * after its next successful dispatch.
     */
    private PollingUtil pollingUtil;
    private com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient idlClient;
    /**
     * Channel type that internalEngine was built for. While switching, joinChannelInternal
     * compares the new info.channelType with it to decide whether the engine must be torn down.
     */
    private int currentChannelType;
    long joinStartTime;
    /**
     * Local user id. The joinChannel task fills it and generates a random one when the caller
     * passes 0. onJoinChannelSuccess takes the engine's id only while this is still 0.
     */
    private long uid;
    /**
     * Set once, by the first muteLocalAudioStream(true) that arrives before a first local audio
     * frame has been seen. reportLeaveChannelEvent sends it as reportedNoiseFactor 1 or 0.
     */
    boolean isMuted;
    private LiveInteractiveConstant.VideoCaptureSource videoCaptureSource;
    boolean autoJoin;
    boolean enableFlag;
    boolean isRemoteMuted;
    int volumeLevel;
    private ProbeManager networkProbe;
    /**
     * Count of 5 ms sleeps in lockEvent, summed over every wait and never reset. The elapsed time
     * it logs is therefore the total across all waits, not the length of the current one.
     */
    private long lastEventTime3;
    long joinSuccessTime;
    long lastReportTime;
    private boolean audioFocusBlocked;
    /**
     * Created once, on the first initEngine. Its answer arrives in onGetIpv4, which sets up and
     * schedules the network probe.
     */
    private GetIpv4Util ipv4Util;
    private long firstFrameTime;
    private int extraLevel;
    private int videoFrameRate;
    /**
     * When true, the first joinChannel task skips audio-manager setup, and onJoinChannelSuccess
     * and setClientRole skip createAudioProcessor. A user leave sets it back to false.
     */
    private boolean audioProcessorCreated;
    private InteractiveEngineDelegate engineDelegate;
    /**
     * Kept from the last registerAudioFocus on API 26 and later, so that unregisterAudioFocus
     * abandons the same request. It is not cleared after abandoning; the next registration
     * replaces it.
     */
    private AudioFocusRequest audioFocusRequest;
    /**
     * Handler on the report thread made in the constructor. The only work posted to it is
     * reportRunnable, which leaveChannelInternal removes.
     */
    private Handler pollingHandler;

    static {
        // Runs once, when the class is first initialized, before InstanceHolder can construct the
        // singleton.
        InteractiveConfig.init();
    }

    /**
     * Stores the application context rather than the one passed in. A repeated call is harmless,
     * because initEngine returns early once a context is stored. doDestroy does not clear that
     * context, so initialize after destroy also returns early.
     */
    public static void initialize(@NonNull Context context) {
        BlockTracer2.enter(12936);
        LiveInteractiveEngine engine = getInstance();
        engine.initEngine(context.getApplicationContext());
        BlockTracer2.exit(12936);
    }

    /**
     * Returns true on both paths, and the real setup happens in the task posted to mainHandler.
     * isInitialized therefore turns true here, before hosts, config and the push connection exist.
     * Calls later posted to mainHandler queue behind that task; calls posted to workHandler are
     * ordered against it only through the event lock.
     */
    private boolean initEngine(Context applicationContext) {
        BlockTracer2.enter(12943);
        Logz.tag(LOG_TAG).i((Object)("SDK_VERSION = " + SDK_VERSION));
        if(this.isInitialized()) {
            Logz.tag(LOG_TAG).w((Object)"already init");
            BlockTracer2.exit(12943);
            return true;
        } else {
            this.context = applicationContext;
            // The tracker is initialised before the task below is posted, because that task runs
            // on its own thread and calls reportEvent.
            EventTracker.init(this.context);
            // The task holds the event lock while it sets hosts and connects push. It releases the
            // lock before the device report, so the hardware-codec queries do not hold up other
            // locked events.
            this.mainHandler.post(new Runnable() {
                public void run() {
                    BlockTracer2.enter(5999);
                    if(LiveInteractiveEngine.this.lockEvent(true, "doInit")) {
                        Logz.tag(LOG_TAG).w((Object)"cancel event: doInit");
                        LiveInteractiveEngine.this.unlockEvent();
                        BlockTracer2.exit(5999);
                    } else {
                        // Defaults are set before loadServerConfig because it only replaces them
                        // when the environment config has lirtServerHost or probeServerHost. It
                        // also calls clear on serverAddresses, which would fail if the list did
                        // not exist yet.
                        LiveInteractiveEngine.this.serverAddresses = new ArrayList<>();//初始化服务器地址
                        LiveInteractiveEngine.this.serverAddresses.add("https://interactionwx.rtc.example");
                        LiveInteractiveEngine.this.serverAddresses.add("https://interaction.rtc.example");

                        LiveInteractiveEngine.this.appKey = "probepre.rtc.example";

                        LiveInteractiveEngine.this.loadServerConfig();
                        IdlClientConfig.init();

                        // Must follow loadServerConfig. The HTTP helper then gets the final list,
                        // with config hosts when present and the two defaults otherwise.
                        HttpClientHelper.getInstance().setHosts(LiveInteractiveEngine.this.serverAddresses);

                        // Registers this instance for onPushMessage and opens the push connection
                        // before any room is known. joinChannel and joinChannelInternal later set
                        // the app, room and user and subscribe to the channel topic.
                        QuasaFenPushCenter.INSTANCE.addMsgCallback(LiveInteractiveEngine.this).preConnect();
                        LiveInteractiveEngine.this.unlockEvent();
                        try {
                            JSONObject deviceEvent = new JSONObject();
                            String hwEncodeType = DeviceInfoUtil.getHwEncodeType();
                            String hwCodecType = DeviceInfoUtil.getHwCodecList();
                            // isSupportHWEncode is true for any non-empty encoder type. The codec
                            // list is reported as the literal unSupportHWCodec when the query
                            // returns null or an empty string.
                            deviceEvent.put("isSupportHWEncode", !TextUtils.isEmpty(hwEncodeType));
                            deviceEvent.put("HWEncodeType", hwEncodeType);
                            deviceEvent.put("HWType", DeviceInfoUtil.getCpuModel());
                            EventTracker.getInstance().reportEvent("EVENT_RTC_DEVICE", deviceEvent);
                            JSONObject state = new JSONObject();
                            state.put("cpuModel", DeviceInfoUtil.getCpuModel());
                            state.put("supportHWCodecList", hwCodecType != null && !TextUtils.isEmpty(hwCodecType)?hwCodecType:"unSupportHWCodec");
                            EventTracker.getInstance().reportEvent("EVENT_VIDEO_RTC_STATUS", state);
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }


                        BlockTracer2.exit(5999);
                    }
                }
            });


            this.context.registerReceiver(new NetworkStateReceive(),new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            // The IPv4 lookup runs once per process, guarded by the null check. The 3000 argument
            // is passed to GetIpv4Util, and the answer goes to onGetIpv4, which starts the probe.
            if(this.ipv4Util == null) {
                this.ipv4Util = new GetIpv4Util();
                this.ipv4Util.requestIpv4("https://myip.rtc.example", this, 3000);
            }

            BlockTracer2.exit(12943);
            return true;
        }
    }

    /**
     * Posts instead of calling the audio processor inline. pauseAudioEffectPlay calls this from a
     * task on workHandler while holding the event lock, and the posted task runs only after that
     * caller has returned and unlocked. startAudioEffectPlay calls it from mainHandler, and the
     * task on workHandler waits in lockEvent until the lock is free.
     */
    private void effectStatusChanged(final boolean isEffectOn) {
        BlockTracer2.enter(12984);
        Logz.tag(LOG_TAG).i("effectStatusChanged isEffectOn=", isEffectOn);
        this.workHandler.post(new Runnable() {
            public void run() {
                BlockTracer2.enter(6715);
                if(LiveInteractiveEngine.this.lockEvent(true, "effectStatusChanged")) {
                    Logz.tag(LOG_TAG).w((Object)"cancel event: effectStatusChanged");
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.exit(6715);
                } else {
                    Logz.tag(LOG_TAG).i("exec effectStatusChanged isEffectOn=", isEffectOn);
                    LiveInteractiveAudioProcessor.getInstance().setEffectStatus(isEffectOn);
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.exit(6715);
                }
            }
        });
        BlockTracer2.exit(12984);
    }

    /**
     * Same two-hop pattern as effectStatusChanged, but on mainHandler and with an init check.
     * startMusicPlay's task, already on mainHandler, queues this work behind itself.
     * pauseMusicPlay's task on workHandler hands it across threads. Either way setMusicStatus runs
     * in a second task that takes the lock on its own.
     */
    private void musicStatusChanged(final boolean isMusicOn) {
        BlockTracer2.enter(12975);
        Logz.tag(LOG_TAG).i("musicStatusChanged isMusicOn=", isMusicOn);
        if(!this.isInitialized()) {
            Logz.tag(LOG_TAG).e((Object)"does not init!");
            BlockTracer2.exit(12975);
        } else {
            this.mainHandler.post(new Runnable() {
                public void run() {
                    BlockTracer2.enter(6471);
                    if(LiveInteractiveEngine.this.lockEvent(true, "musicStatusChanged")) {
                        Logz.tag(LOG_TAG).w((Object)"cancel event: musicStatusChanged");
                        LiveInteractiveEngine.this.unlockEvent();
                        BlockTracer2.exit(6471);
                    } else {
                        Logz.tag(LOG_TAG).i("exec musicStatusChanged isMusicOn=", isMusicOn);
                        LiveInteractiveAudioProcessor.getInstance().setMusicStatus(isMusicOn);
                        LiveInteractiveEngine.this.unlockEvent();
                        BlockTracer2.exit(6471);
                    }
                }
            });
            BlockTracer2.exit(12975);
        }
    }

    /**
     * Reads per-environment hosts from the SuperAudioEngine.env component config and overrides the
     * defaults. It makes no changes when context is null, when no environment or component is
     * found, or when that environment has no server map. Each value is cast to ArrayList<String>,
     * so the config has to hold lists under these keys.
     */
    private void loadServerConfig() {
        BlockTracer2.enter(13053);
        if (context == null) {
            BlockTracer2.exit(13053);
            return;
        }
        String env = Environments.getEnv(context);

        Component component = Environments.readComponentConfigSync(context, "SuperAudioEngine.env");
        if (component != null && !TextUtils.isEmpty(env)) {
            Map serverCfg = component.getServerConfigOnEnv(env);
            if (serverCfg != null) {
                //lirt http server
                ArrayList<String> httpHost = (ArrayList<String>) serverCfg.get("lirtServerHost");
                if (httpHost != null) {
                    // A lirtServerHost list, when present, replaces the defaults entirely, with
                    // null entries dropped. Example: [null, h1] leaves only h1. An empty list
                    // leaves serverAddresses empty.
                    serverAddresses.clear();
                    for(String host : httpHost) {
                        if (host != null) {
                            serverAddresses.add(host);
                        }
                    }
                }

                //lthrift server
                ArrayList<String> idlHost = (ArrayList<String>) serverCfg.get("lthriftServerHost");
                // Unlike the other keys, an empty lthriftServerHost list is ignored, so
                // IdlClientConfig keeps the hosts it already had.
                if (idlHost != null && !idlHost.isEmpty()) {
                    IdlClientConfig.setHosts(idlHost);
                }

                //probe server
                ArrayList<String> probeHost = (ArrayList<String>) serverCfg.get("probeServerHost");
                if (probeHost != null) {
                    // Only one probe host is kept: appKey ends as the last non-null entry.
                    // Example: [p1, null, p2] gives p2. An empty list, or one holding only nulls,
                    // leaves appKey as an empty string.
                    appKey = "";
                    for(String host : probeHost) {
                        if (host != null) {
                            appKey = host;
                        }
                    }
                }

                //push server
                ArrayList<String> wsHost = (ArrayList<String>) serverCfg.get("pushWSHost");
                ArrayList<String> httpHost2 = (ArrayList<String>) serverCfg.get("pushHttpHost");
                // Both push lists are passed even when one or both are missing, in which case null
                // reaches the push center.
                QuasaFenPushCenter.INSTANCE.setHost(wsHost, httpHost2);
            }
        }
        BlockTracer2.exit(13053);
    }

    /**
     * Runs after a successful dispatch. onRequestSuccess passes this.liveInteractiveInfo, so info
     * and the field are the same object there. It points the push center at the channel, replaces
     * the engine when a switch brings a new channel type, and builds an engine when none exists.
     * It then applies the debug IP override and starts media, either as an in-engine switch or
     * through setMediaListener.
     */
    private void joinChannelInternal(LiveInteractiveInfo info) {
        BlockTracer2.enter(13040);
        Logz.tag(LOG_TAG).i((Object)"joinChannelInternal");
        if(info == null) {
            Logz.tag(LOG_TAG).e((Object)"joinChannelInternal liveInteractiveInfo is null");
            BlockTracer2.exit(13040);
        } else {
            boolean releaseSdk = false;
            // Done on every call, switches and rejoins included. The push subscription therefore
            // follows joinedChannel, which switchChannel may have changed after
            // QuasaFenPushCenter.reset.
            QuasaFenPushCenter.INSTANCE.setAppId(this.joinedAppId).setRoomId(this.joinedChannel).setUserId(this.uid)
                    .subscribeTopic(this.joinedChannel).preConnect();
            //切换SDK逻辑
            if(this.liveInteractiveInfo.switching && info.channelType != this.currentChannelType && this.internalEngine != null) {
                //需要切换SDK
                this.internalEngine.leaveChannel(LeaveChannelReason.SDK_CHANGED);
                this.internalEngine.stopPreview();
                this.internalEngine.setRtcListener((IInteractiveRtcListener)null);
                this.internalEngine = null;
                // releaseSdk makes the switch branch below fall through to setMediaListener,
                // because the newly built engine has no channel to switch inside.
                releaseSdk = true;
                // The audio processor goes down with the old engine. onJoinChannelSuccess calls
                // createAudioProcessor again when audioProcessorCreated is false.
                LiveInteractiveAudioProcessor.getInstance().releaseAudioProcessor();
            }
            // Recorded before the engine check, so the next switch compares against the type now
            // in use.
            this.currentChannelType = info.channelType;
            // An engine is built only when none exists. An existing engine is reused when the type
            // matches, and also when the type differs but switching is false.
            if(this.internalEngine == null) {
                //重新创建Rtc Engine
                if(this.currentChannelType == InteractiveConfig.SDK_AGORA) {
                    this.internalEngine = new AgoraInteractiveEngine();
                } else if(this.currentChannelType == InteractiveConfig.SDK_DORE) {
                    this.internalEngine = new LiveInteractiveDoreEngine();
                } else if(this.currentChannelType == InteractiveConfig.SDK_FALLBACK) {
                    this.internalEngine = new FallbackRtcEngine();
                } else {
                    // An unknown channel type ends the join here. resetRetryState releases the
                    // event lock and clears the retry fields, and the handler receives 8003 from
                    // workHandler. No retry is scheduled on this path.
                    this.resetRetryState();
                    this.workHandler.post(new Runnable() {
                        public void run() {
                            BlockTracer2.enter(9018);
                            Logz.tag(LOG_TAG).i((Object)"exec onLIEError");
                            if(LiveInteractiveEngine.this.eventHandler != null) {
                                LiveInteractiveEngine.this.eventHandler.onLIEError(8003);
                            }
                            BlockTracer2.exit(9018);
                        }
                    });
                    BlockTracer2.exit(13040);
                    return;
                }
                // The listener is attached only to a newly built engine, which is how that
                // engine's callbacks reach this instance.
                internalEngine.setRtcListener(this);
            }

            //使用ip覆盖的逻辑
            if(this.assignJanusIp && !this.customParams.isEmpty()) {
                try {
                    JSONObject e = new JSONObject(info.extraJson);
                    if(e.has("signalServerIp")) {
                        e.put("signalServerIp", this.customParams);
                    }
                    if(e.has("stunServerIp")) {
                        e.put("stunServerIp", this.customParams);
                    }
                    info.extraJson = e.toString();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            //切换频道逻辑
            if(this.liveInteractiveInfo.switching && !releaseSdk) {
                Logz.tag(LOG_TAG).i((Object)("do switchChannel " + info.channelKey + " " + info.channelValue));
                this.liveInteractiveInfo.switching = Boolean.valueOf(false);
                if(info.channelType == InteractiveConfig.SDK_DORE) {
                    this.internalEngine.leaveChannel(LeaveChannelReason.USER_CALL);
                    this.internalEngine.setMediaListener(info);
                } else {
                    this.internalEngine.setParameter(info.channelKey, info.channelValue);
                    this.resetRetryState();
                }
            } else {
                // Normal path: the engine receives the whole info as filled in by
                // onRequestSuccess, including token, URLs, profiles and deviceConfig.
                this.internalEngine.setMediaListener(info);
            }
            BlockTracer2.exit(13040);
        }
    }

    /**
     * Tears down one join attempt. A null liveInteractiveInfo means nothing is joined or joining,
     * so repeated calls do nothing. Dispatch, polling, the heartbeat and the IDL client stop
     * before the engine leaves. The leave event is reported while the info still exists, and the
     * info is cleared last.
     */
    private void leaveChannelInternal(LeaveChannelReason leaveChannelReason) {
        BlockTracer2.enter(13044);
        Logz.tag(LOG_TAG).i((Object)("leaveChannelInternal " + leaveChannelReason));
        if(this.liveInteractiveInfo == null) {
            Logz.tag(LOG_TAG).w((Object)"have been leave channel");
            BlockTracer2.exit(13044);
        } else {
            // Cleared so that an earlier focus loss does not make appResumeForeground restore
            // state into a later join.
            this.focusLost = false;
            if(this.pollingUtil != null) {
                this.pollingUtil.stopPolling();
                this.pollingUtil = null;
            }

            if(this.dispatcherServer != null) {
                this.dispatcherServer.cancelRequestLiveInfo(false);
                this.dispatcherServer = null;
            }

            this.pollingHandler.removeCallbacks(this.reportRunnable);
            this.releaseIdlClient();
            if(this.internalEngine != null) {
                this.internalEngine.leaveChannel(leaveChannelReason);
                // The engine is told to leave and is dropped; unlike joinChannelInternal and
                // doDestroy, its listener is not detached here.
                this.internalEngine = null;
            }
            this.reportLeaveChannelEvent(leaveChannelReason);
            // Only a user-requested leave resets cached settings to defaults. Internal leaves
            // (SDK_CHANGED, ROLE_CHANGE, DORE_DISPATCH_ERROR) keep them, because the rejoin that
            // follows relies on restoreState to apply them to the new engine.
            if(leaveChannelReason == LeaveChannelReason.USER_CALL) {
                Logz.tag(LOG_TAG).i((Object)"leaveChannelInternal clear interface state");
                this.isAudioPublishing = false;
                this.isScreenSharing = false;
                this.audioProcessingEnabled = false;
                this.autoPublish = false;
                this.autoSubscribe = false;
                this.speakerphoneOn = true;
                this.volumeLevel = 100;
                this.isEarbackEnabled = false;
                // The per-uid mute and volume caches are emptied too, so a later channel does not
                // inherit uids from this one.
                this.remoteAudioMuteStates.clear();
                this.remoteVideoMuteStates.clear();
                this.remoteVolumes.clear();
                this.audioProcessorCreated = false;
                this.audioFocusGranted = false;
                this.audioModeSetting = BaseThirdRTC.AudioMode.kAudioModeCommunication;
                this.unregisterAudioFocus();
                // channelName holds the unavailable-server list that onDispatchError builds. A
                // user leave empties it, so the next startJoin copies an empty list into its info.
                if(this.channelName != null) {
                    this.channelName = "";
                }
                this.soundConsoleType = LiveInteractiveConstant.SoundConsoleType.SOUND_CONSOLE_NONE;
            }
            this.liveInteractiveInfo = null;
            BlockTracer2.exit(13044);
        }
    }

    /**
     * Needs liveInteractiveInfo to be non-null, which leaveChannelInternal guarantees by calling
     * this before clearing the info. Durations are whole seconds by integer division, so a
     * joinTimeMs from 1999 ms ago gives 1. The joinTimeMs figure is sent as durationSecOfJoin and
     * is 0 when unset; the joinStartTime figure is sent as durationSec and is -1 when
     * joinStartTime is 0.
     */
    private void reportLeaveChannelEvent(LeaveChannelReason leaveChannelReason) {
        BlockTracer2.enter(13042);
        long durationSec = this.liveInteractiveInfo.joinTimeMs != 0L?(System.currentTimeMillis() - this.liveInteractiveInfo.joinTimeMs) / 1000L:0L;
        long durationSec0 = this.joinStartTime != 0L?(System.currentTimeMillis() - this.joinStartTime) / 1000L:-1L;

        try {
            JSONObject e = new JSONObject();
            e.put("durationSec", durationSec0);
            e.put("durationSecOfJoin", durationSec);
            e.put("reportedNoPubData", this.liveInteractiveInfo.reportedNoPubData);
            e.put("noPubVideoData", this.liveInteractiveInfo.noPubVideoData);
            e.put("reportedTotalMs", this.liveInteractiveInfo.reportedTotalMs);
            e.put("flowType", this.liveInteractiveInfo.flowType);
            e.put("info", "leave" + leaveChannelReason.toString());
            e.put("reportedNoiseFactor", this.isMuted?1:0);
            if(this.liveInteractiveInfo.channelType != InteractiveConfig.SDK_AGORA) {
                e.put("clientType", this.clientRole == 1?"broadcaster":"audience");
            }

            EventTracker.getInstance().reportEventImmediately("EVENT_AUDIO_INTERACTIVE_SERVER", e);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        BlockTracer2.exit(13042);
    }

    /**
     * Requests lasting media focus and tells the handler the outcome as a focus change of 1 or -1.
     * On API 26 and later the listener is bound to the app's real main looper, not to
     * mainHandler's thread. Below API 26 the deprecated stream-based request is used and
     * audioFocusRequest is left as it was.
     */
    private void registerAudioFocus() {
        BlockTracer2.enter(13051);
        Logz.tag(LOG_TAG).i((Object)"registerAudioFocus");
        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        if(audioManager == null) {
            BlockTracer2.exit(13051);
        } else {
            int focusResult;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();

                this.audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(this.audioFocusListener, new Handler(Looper.getMainLooper()))
                        .build();
                focusResult = audioManager.requestAudioFocus(this.audioFocusRequest);
            } else {
                //deprecated but keep for compatibility
                focusResult = audioManager.requestAudioFocus(this.audioFocusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
            }
            Logz.tag(LOG_TAG).i((Object)("registerAudioFocus, result is " + focusResult));
            // requestAudioFocus returns 1 only for AUDIOFOCUS_REQUEST_GRANTED. A failed request
            // (0) or a delayed one (2) is reported as -1, the same value as AUDIOFOCUS_LOSS. Both
            // reports are skipped while connectedFlag, set by onSdkTypeChanged, or
            // audioFocusBlocked is true.
            if(focusResult != 1) {
                // Posted rather than sent inline. When registerAudioFocus runs inside
                // joinChannel's first task, this report queues behind the join task that
                // joinChannel posted right after it.
                this.mainHandler.post(new Runnable() {
                    public void run() {
                        BlockTracer2.enter(9109);
                        if(LiveInteractiveEngine.this.lockEvent(false, "onLIEAudioFocusChange")) {
                            Logz.tag(LOG_TAG).w((Object)"cancel event: onLIEAudioFocusChange");
                            LiveInteractiveEngine.this.unlockEvent();
                            BlockTracer2.exit(9109);
                        } else {
                            Logz.tag(LOG_TAG).i((Object)"exec onLIEAudioFocusChange");
                            if(LiveInteractiveEngine.this.eventHandler != null) {
                                if(!LiveInteractiveEngine.this.connectedFlag && !LiveInteractiveEngine.this.audioFocusBlocked) {
                                    LiveInteractiveEngine.this.eventHandler.onLIEAudioFocusChange(-1);
                                }
                            }

                            LiveInteractiveEngine.this.unlockEvent();
                            BlockTracer2.exit(9109);
                        }
                    }
                });
            } else {
                this.mainHandler.post(new Runnable() {
                    public void run() {
                        BlockTracer2.enter(9138);
                        if(LiveInteractiveEngine.this.lockEvent(false, "onLIEAudioFocusChange")) {
                            Logz.tag(LOG_TAG).w((Object)"cancel event: onLIEAudioFocusChange");
                            LiveInteractiveEngine.this.unlockEvent();
                            BlockTracer2.exit(9138);
                        } else {
                            Logz.tag(LOG_TAG).i((Object)"exec onLIEAudioFocusChange");
                            if(LiveInteractiveEngine.this.eventHandler != null) {
                                if(!LiveInteractiveEngine.this.connectedFlag && !LiveInteractiveEngine.this.audioFocusBlocked) {
                                    LiveInteractiveEngine.this.eventHandler.onLIEAudioFocusChange(1);
                                }
                            }
                            LiveInteractiveEngine.this.unlockEvent();
                            BlockTracer2.exit(9138);
                        }
                    }
                });
            }
            BlockTracer2.exit(13051);
        }
    }

    /**
     * Splits dispatchUrl on semicolons and drops empty parts, so a;;b; gives [a, b]. A missing key
     * reads as an empty string and yields an empty list. dispatchMode is 0 when absent. Any
     * earlier dispatchUrls list is replaced rather than extended.
     */
    private void parseDispatchUrl(JSONObject info, LiveInteractiveInfo liveInfo) {
        BlockTracer2.enter(13082);
        String dispatchUrlStr = info.optString("dispatchUrl");
        liveInfo.dispatchMode = info.optInt("dispatchMode");
        String[] dispatchUrlArray = dispatchUrlStr.split(";");
        liveInfo.dispatchUrls = new ArrayList();
        String[] dispatchUrlArrays = dispatchUrlArray;
        int dispatchUrlArrayLen = dispatchUrlArray.length;

        for(int i = 0; i < dispatchUrlArrayLen; ++i) {
            String url = dispatchUrlArrays[i];
            if(!TextUtils.isEmpty(url)) {
                liveInfo.dispatchUrls.add(url);
            }
        }
        BlockTracer2.exit(13082);
    }

    /**
     * Fills liveInfo.pullTypes from a comma list. An empty string leaves pullTypes and pullTypeStr
     * untouched. A token that is not an integer is logged and stays 0, the array default, so 0,x,2
     * becomes [0, 0, 2] and counts as pull type 0. A token with spaces, such as " 1", also fails
     * and becomes 0.
     */
    private void parsePullType(String pullTypeStr, LiveInteractiveInfo liveInfo) {
        BlockTracer2.enter(13083);
        if(TextUtils.isEmpty(pullTypeStr)) {
            Logz.tag(LOG_TAG).e((Object)"parsePullType is empty");
            BlockTracer2.exit(13083);
        } else {
            String[] pullTypeArray = pullTypeStr.split(",");
            // Reached for input made only of commas. ",," splits into a zero-length array, because
            // String.split drops trailing empty strings.
            if(pullTypeArray.length <= 0) {
                Logz.tag(LOG_TAG).e((Object)"parsePullType length is zero");
                BlockTracer2.exit(13083);
            } else {
                liveInfo.pullTypeStr = pullTypeStr;
                liveInfo.pullTypes = new int[pullTypeArray.length];

                for(int i = 0; i < pullTypeArray.length; ++i) {
                    try {
                        liveInfo.pullTypes[i] = Integer.parseInt(pullTypeArray[i]);
                    } catch (NumberFormatException e) {
                        Logz.tag(LOG_TAG).e("parsePullType %s", new Object[]{pullTypeStr});
                    }
                }
                BlockTracer2.exit(13083);
            }
        }
    }


    /**
     * Linear scan of pullTypes. It is false for a null info, a null array or an empty one. The
     * three hasPullType helpers differ only in the value they look for.
     */
    private boolean hasPullType2(LiveInteractiveInfo liveInfo) {
        if(liveInfo != null && liveInfo.pullTypes != null && liveInfo.pullTypes.length != 0) {
            int[] pullTypes = liveInfo.pullTypes;
            int count = pullTypes.length;

            for(int index = 0; index < count; ++index) {
                int type = pullTypes[index];
                if(type == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * onRequestSuccess uses this to prefer the rtmp base URL over the flv one when types 1 and 2
     * are both present.
     */
    private boolean hasPullType1(LiveInteractiveInfo liveInfo) {
        if(liveInfo != null && liveInfo.pullTypes != null && liveInfo.pullTypes.length != 0) {
            int[] pullTypes = liveInfo.pullTypes;
            int count = pullTypes.length;

            for(int index = 0; index < count; ++index) {
                int type = pullTypes[index];
                if(type == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both the new int[1] given to TYPE_ONE and TYPE_THREE and any unparsable token hold 0, so all
     * of them make this true. onRequestSuccess then requires a vendorKey.
     */
    private boolean hasPullType0(LiveInteractiveInfo liveInfo) {
        if(liveInfo != null && liveInfo.pullTypes != null && liveInfo.pullTypes.length != 0) {
            int[] pullTypes = liveInfo.pullTypes;
            int count = pullTypes.length;

            for(int index = 0; index < count; ++index) {
                int type = pullTypes[index];
                if(type == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    // Waits until no other event holds the lock, then takes it; returns true if the engine is being destroyed.
    private boolean lockEvent(boolean isName, String name) {
        BlockTracer2.enter(12938);
        // lockEventCount only grows, and it and the two name fields exist only for the slow-wait
        // log below. API tasks pass isName true and are recorded in lockEventName; engine
        // callbacks pass false and are recorded in callId. The log therefore shows the latest
        // caller of each kind.
        ++this.lockEventCount;
        if(isName) {
            this.lockEventName = name;
        } else {
            this.callId = name;
        }
        // tryLockEvent is tried before any sleep or destroying check. A task that finds the lock
        // free proceeds even while destroying is set; only tasks that had to wait can be
        // cancelled.
        while(!this.tryLockEvent()) {
            try {
                // Polls every 5 ms on the handler thread, which holds back every other task queued
                // on that handler until the lock frees. An interrupt is printed and the wait
                // continues.
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if(this.destroying) {
                BlockTracer2.exit(12938);
                return true;
            }
            //一直等待，1s 给logan打印一次日志
            ++this.lastEventTime3;
            // lastEventTime3 counts sleeps across all waits, so the log fires on every 200th sleep
            // overall. Example: after earlier waits totalling 150 sleeps, a new wait logs at its
            // 50th sleep and reports 1000ms.
            if(this.lastEventTime3 % 200L == 0L) {
                Logz.tag(LOG_TAG)
                        .e((Object)("lockEvent elapsed time=" + this.lastEventTime3 * 5L +
                        "ms lockEventCnt=" + this.lockEventCount +
                        " name=" + this.lockEventName + " cb=" + this.callId));
            }
        }
        // The lock is taken in tryLockEvent as the wait ends. Each caller that gets false here must
        // call unlockEvent on every exit path, or every later event spins here.
        BlockTracer2.exit(12938);
        return false;
    }

    // Releases the lock that lockEvent took, so the next posted event can run.
    private void unlockEvent() {
        // Not synchronized. callbackRegistered is volatile, so the next tryLockEvent on any thread
        // sees the release. The flag is cleared whichever task set it.
        this.callbackRegistered = false;
    }

    // Checks and takes the lock in one step, so two threads cannot both take it.
    private synchronized boolean tryLockEvent() {
        if (this.callbackRegistered) {
            return false;
        }
        this.callbackRegistered = true;
        return true;
    }


/**
 * RTC引擎
 */
    long joinCostTime;
    /**
     * isFirstJoin, rejoinCount, rejoinCostTime, rejoined and joinCostTime are reset together near
     * the end of startJoin for each attempt.
     */
    boolean isFirstJoin;
    int rejoinCount;
    long rejoinCostTime;
    boolean rejoined;
    private int captureResultCode;
    private Intent captureIntent;
    private int profileType;
    private boolean muteAllRemoteAudio;
    private boolean muteAllRemoteVideo;
    private boolean muteLocalAudio;
    private boolean muteLocalVoice;
    private boolean muteLocalVideo;

    boolean enableCompatMode;
    boolean audioOnly;
    int playbackVolume;
    boolean monitorEnabled;
    private boolean retryPending;
    private long retryStartTime;
    private int retryCount;
    boolean pendingRoleRestore;
    private boolean isRetrying;
    /**
     * Per-uid remote audio mute choices from muteRemoteAudioStream, keyed by the int uid the
     * caller passed. restoreState replays them after each join success. Only a user leave clears
     * them.
     */
    private final HashMap<Integer, Boolean> remoteAudioMuteStates = new HashMap<>();
    /**
     * Per-uid remote video mute choices from muteRemoteVideoStream, kept and replayed the same way
     * as the audio map above and cleared only by a user leave.
     */
    private final HashMap<Integer, Boolean> remoteVideoMuteStates = new HashMap<>();
    private long webSocketStartTime;
    private int captureWidth;
    private int captureHeight;
    private int captureFrameRate;

    /**
     * 上报 websocket http走向日志
     */
    private void reportWebSocketFlow(boolean wsOk, String flowType){
        BlockTracer2.enter(12955);
        try {
            // wsOk records which flow the join took: true for the IDL websocket path and false for
            // HTTP. It is sent next to whether a websocket is configured at all.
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
        // totalTimeReported makes this fire once per LiveInteractiveInfo, and startJoin creates
        // each new info with it at 0. The websocket success path claims it with ws before calling
        // onRequestSuccess, whose own call runs only for http. Each join therefore sends one total
        // time, from the flow that succeeded.
        if (liveInteractiveInfo != null && liveInteractiveInfo.totalTimeReported == 0){
            liveInteractiveInfo.totalTimeReported =1;
            try {
                JSONObject isWebSocketConnected = new JSONObject();
                // Measured from liveInteractiveInfo.startTime, which startJoin sets. A retry
                // reuses the same info, so its time still counts from the original start.
                isWebSocketConnected.put("totalTimeoutMs", System.currentTimeMillis() - liveInteractiveInfo.startTime);
                isWebSocketConnected.put("flowType",reportFrom);
                isWebSocketConnected.put("isWebSocketConnected", liveInteractiveInfo.webSocketConnected);
                if (liveInteractiveInfo.vendorType != LiveUtilitiesConfig.noClientTypeVendor){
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
     * Starts one join attempt from scratch. A new LiveInteractiveInfo replaces the old one, so
     * rejoins lose per-attempt values such as pullTypes and the report flags. Tracker base
     * parameters are rebuilt and counters reset, then the dispatch request goes out over the IDL
     * websocket when enabled, otherwise over HTTP. It returns 0 on every path; the results arrive
     * later.
     */
    private int startJoin(String vendorKey, String roomId) {
        BlockTracer2.enter(12950);
        Logz.tag("LiveInteractiveEngine").i("requestIDL");
        int liveMode = 0;
        // channelMode 0 gives 1 whatever the role. Otherwise clientRole 1 gives 2 and any other
        // value gives 3. clientRole starts at 0 before setClientRole, so with channelMode 1 and no
        // role set the result is 3.
        if(this.channelMode == 0){
            Logz.tag("LiveInteractiveEngine").i("live mode is communication");
            liveMode = 1;
        }else if(this.clientRole == 1){
            Logz.tag("LiveInteractiveEngine").i("live mode is livebroadcast");
            liveMode = 2;
        }else{
            Logz.tag("LiveInteractiveEngine").i("live mode is audience");
            liveMode = 3;
        }
        liveInteractiveInfo = new LiveInteractiveInfo();
        liveInteractiveInfo.context = context;
        liveInteractiveInfo.vendorKey = vendorKey;
        liveInteractiveInfo.userId = uid;
        // the dispatch request and the internal engines read the app, channel, user and mode under these names
        liveInteractiveInfo.appId = vendorKey;
        liveInteractiveInfo.channelId = roomId;
        liveInteractiveInfo.uid = uid;
        liveInteractiveInfo.liveMode = liveMode;
        liveInteractiveInfo.joinMode = liveMode;

        liveInteractiveInfo.roomId = roomId;
        // vendorType is fixed at -1 here. The clientType checks below compare it with
        // LiveUtilitiesConfig.noClientTypeVendor, and that comparison decides whether clientType
        // is added.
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

        // channelName carries the servers collected by onDispatchError, so a rejoin after a
        // dispatch error sends the accumulated list with its new info.
        liveInteractiveInfo.channelName = this.channelName;
        liveInteractiveInfo.videoEnabled = videoEnabled;
        // extraParam holds whatever onGetIpv4 stored, or its empty default if the lookup has not
        // answered yet.
        liveInteractiveInfo.extraParam = extraParam;

        // Screen-capture values are copied only when screen capture and video are both on.
        // Otherwise these fields keep whatever defaults LiveInteractiveInfo gives them.
        if(screenCaptureEnabled && videoEnabled){
            liveInteractiveInfo.screenCaptureEnabled = screenCaptureEnabled;
            liveInteractiveInfo.captureResultCode = captureResultCode;
            liveInteractiveInfo.captureIntent = captureIntent;
            liveInteractiveInfo.captureWidth = captureWidth;
            liveInteractiveInfo.captureHeight = captureHeight;
            liveInteractiveInfo.captureFrameRate = captureFrameRate;
        }
        // Base parameters and pending events are cleared first, so data from an earlier join does
        // not mix into this one. The blocks below then attach vendor key, version, room and user
        // to every later event of each listed type.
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
        isFirstJoin = true;
        // destroyed is set true here and serves as a once-per-join flag. onFirstRemoteAudioFrame
        // and the STATE_NORMAL task in onPlayerStateChanged each report only while it is true, and
        // whichever runs first clears it. Only one of the two reports is sent per join.
        destroyed = true;
        playerStatus = LiveInteractiveConstant.PlayerStatus.STATE_IDLE;
        // lastEventTime marks the dispatch start that onRequestSuccess reports as timeoutMs.
        // retryConnect moves it forward for each retry.
        lastEventTime = System.currentTimeMillis();
        // Created on both paths. The websocket path needs it too, because idlResultCallback falls
        // back to startHttpFlow, which uses this dispatcher.
        dispatcherServer = new LiveInteractiveDispatcherServer();
        if(IdlWebSocketConfig.isWebSocketEnabled()){
            Logz.tag("LiveInteractiveEngine").i("LTHRIFTY flowtype ws");
            // webSocketConnected records the chosen flow at the start, before the IDL client has
            // connected. reportTotalTime reports this flag.
            liveInteractiveInfo.webSocketConnected=true;
            webSocketStartTime = System.currentTimeMillis();
            liveInteractiveInfo.flowType = "ws";
            // Results come back through idlResultCallback. A success continues in onRequestSuccess
            // with flowType ws, and a failure continues the same attempt over HTTP.
            idlClient = new IdlInteractiveClient(idlResultCallback);
            idlClient.start(liveInteractiveInfo);
            reportWebSocketFlow(true, "ws");
        }else{
            Logz.tag("LiveInteractiveEngine").i("LTHRIFTY flowtype http");
            reportHttpFlowStart("joinChannel");
            liveInteractiveInfo.webSocketConnected=false;
            startHttpFlow();
            reportWebSocketFlow(false, "http");
        }
        BlockTracer2.exit(12950);
        return 0;
    }
    /**
     * Reapplies the cached speakerphone choice to the live engine. It does nothing before a join
     * (no info, context or engine). It also does nothing while a wired or bluetooth headset is
     * present, so the route chosen in onAudioDeviceChanged is not overridden.
     */
    private void restoreSpeakerphone(){
        BlockTracer2.enter(13038);
        Logz.tag("LiveInteractiveEngine").i("restoreSpeakerPhoneOut " + speakerphoneOn);
        if (liveInteractiveInfo==null || liveInteractiveInfo.context==null || internalEngine == null){
            Logz.tag("LiveInteractiveEngine").w("restoreSpeakerPhoneOut fail cos info or context is null");
            BlockTracer2.exit(13038);
            return;
        }
        if (bluetoothEnabled){
            Logz.tag("LiveInteractiveEngine").w("restoreSpeakerPhoneOut fail cos has peripheral");
            BlockTracer2.exit(13038);
            return;
        }
        internalEngine.enableSpeakerphone(speakerphoneOn);
        BlockTracer2.exit(13038);
    }

    /**
     * Replays cached settings onto the current internalEngine. It is posted to workHandler without
     * the event lock, after each join success and when appResumeForeground finds focus was lost.
     * Each value goes through the engine call its setter uses on a live engine:
     * remoteAudioMuteStates to setRemoteVideoStream, remoteVolumes to muteRemoteAudio, autoPublish
     * to muteLocalStream, isAudioPublishing to setHighQualityAudio. A change on one side has to be
     * matched on the other.
     */
    private void restoreState(){
        BlockTracer2.enter(13054);
        Logz.tag("LiveInteractiveEngine").i("restoreState");
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(9168);
                Logz.tag("LiveInteractiveEngine").i("do restoreState");
                // One try covers every step. An exception, such as one from a null
                // liveInteractiveInfo while an engine exists, skips all the steps after it and is
                // only printed, so step order decides what still gets applied.
                try {
                    boolean mute;
                    // With the SFU server mode and the chat-room scenario, the role is re-sent as
                    // a local-audio mute flag, true for broadcaster (role 1). This is the same
                    // call the chat-room branch of setClientRole makes.
                    if (internalEngine != null && liveInteractiveInfo.serverMode.equals("SFU")
                            && soundScenario == BaseThirdRTC.SoundScenario.kSoundScenarioChatRoom){
                        internalEngine.muteLocalAudio(clientRole == 1);
                        Logz.tag("LiveInteractiveEngine").w("restore setClientRole=" + clientRole);
                    }
                    if (pendingRoleRestore){
                        pendingRoleRestore = false;
                        if(internalEngine!=null){
                            Logz.tag("LiveInteractiveEngine").w("restore setClientRole=" + clientRole + " for old The business");
                            internalEngine.muteLocalAudio(clientRole == 1);
                        }
                    }
                    // The speaker route is left alone while a headset is attached or screen
                    // capture is enabled.
                    if (internalEngine != null && !bluetoothEnabled && !screenCaptureEnabled){
                        internalEngine.enableSpeakerphone(speakerphoneOn);
                        Logz.tag("LiveInteractiveEngine").w("restore setEnableSpeakerphone=" + speakerphoneOn);
                    }
                    mute = isAudioPublishing;
                    if (internalEngine!=null){
                        internalEngine.setHighQualityAudio(mute);
                        Logz.tag("LiveInteractiveEngine").w("restore muteLocalAudioStream=" + mute);
                    }
                    if(internalEngine!=null){
                        internalEngine.setAudioMode(audioMode);
                        // Track mode follows audioMode: 0 for kAudioModeMedia and 3 for any other
                        // mode, the same pair setAudioMode2 uses.
                        int mode = 0;
                        if(audioMode == BaseThirdRTC.AudioMode.kAudioModeMedia){
                            mode = 0;
                        }else{
                            mode = 3;
                        }
                        LiveInteractiveAudioProcessor.getInstance().setTrackMode(mode);
                        Logz.tag("LiveInteractiveEngine").w("restore mInternalAudioModel="+audioMode+" mode="+mode);
                    }
                    mute = autoPublish;
                    if(internalEngine!=null){
                        internalEngine.muteLocalStream(mute);
                        Logz.tag("LiveInteractiveEngine").w( "restore muteAllRemoteAudioStream=" + mute);
                    }
                    mute = muteLocalVideo;
                    if(internalEngine!=null && videoEnabled){
                        internalEngine.enableDualStream(mute);
                        Logz.tag("LiveInteractiveEngine").w("restore muteLocalVideoStream=" + mute);
                    }
                    mute = muteAllRemoteVideo;
                    if(internalEngine!=null && videoEnabled){
                        internalEngine.enableAudioEffect(mute);
                        Logz.tag("LiveInteractiveEngine").w("restore muteAllRemoteVideoStreams=" + mute);
                    }

                    int remoteUid;
                    for (Integer localUid : remoteAudioMuteStates.keySet()) {
                        remoteUid = Integer.parseInt(localUid.toString());
                        mute = remoteAudioMuteStates.get(remoteUid);
                        if(internalEngine!=null){
                            internalEngine.setRemoteVideoStream(remoteUid, mute);
                            Logz.tag("LiveInteractiveEngine").w("restore muteRemoteAudioStream uid="
                                    + remoteUid + " muted=" + mute);
                        }
                    }
                    for (Integer localUid : remoteVideoMuteStates.keySet()) {
                        remoteUid = Integer.parseInt(localUid.toString());
                        mute = remoteVideoMuteStates.get(remoteUid);
                        if(internalEngine!=null && videoEnabled){
                            internalEngine.setRemoteAudioStream(remoteUid, mute);
                            Logz.tag("LiveInteractiveEngine").w("restore muteRemoteVideoStream uid=" + remoteUid + " muted=" + mute);
                        }
                    }

                    long longUid;
                    int volume;
                    // remoteVolumes is keyed by Long, so the lookup boxes longUid to Long; an
                    // Integer key would find nothing.
                    for (Long localUid : remoteVolumes.keySet()) {
                        longUid = Long.parseLong(localUid.toString());
                        volume = remoteVolumes.get(longUid);
                        if(internalEngine!=null){
                            internalEngine.muteRemoteAudio(longUid, volume);
                            Logz.tag("LiveInteractiveEngine").w("restore adjustUserPlaybackSignalVolume uid=" + longUid + " volume=" + volume);
                        }
                    }
                    volume = playbackVolume;
                    if(internalEngine!=null){
                        internalEngine.setVideoProfile(volume);
                        Logz.tag("LiveInteractiveEngine").w( "restore adjustPlaybackSignalVolume=" + volume);
                    }
                    mute = muteLocalVoice;
                    Logz.tag("LiveInteractiveEngine").w("[ap] restore exec muteLocalVoice=" + mute);
                    LiveInteractiveAudioProcessor.getInstance().muteLocalVoice(mute);
                    Logz.tag("LiveInteractiveEngine").w("[ap] restore exec SoundConsoleType="+soundConsoleType);
                    LiveInteractiveAudioProcessor.getInstance().setSoundConsoleType(soundConsoleType);
                    // The voice monitor is replayed only when it is on; false is never pushed to
                    // the processor here.
                    mute = monitorEnabled;
                    if (mute){
                        LiveInteractiveAudioProcessor.getInstance().setVoiceMonitor(mute);
                        Logz.tag("LiveInteractiveEngine").w("[ap] restore monitor=" + mute);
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
     * Schedules a new HTTP dispatch one second later. resetRetryState runs first, on the calling
     * thread, and also releases the event lock. The delayed task takes no lock and gives up when
     * the join has ended. It replaces dispatcher and poller and always requests over HTTP with the
     * same info; useHttp only changes the report and whether the dispatcher start time is reset. A
     * pending retry is dropped by leaveChannel and doDestroy because it waits on mainHandler.
     */
    private void retryConnect(final boolean useHttp){
        BlockTracer2.enter(13081);
        Logz.tag("LiveInteractiveEngine").i("retryToConnect");
        resetRetryState();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(12714);
                if (liveInteractiveInfo==null) {
                    BlockTracer2.exit(12714);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("retryToConnect run");
                isRetrying = true;
                if (dispatcherServer != null) {
                    dispatcherServer.cancelRequestLiveInfo(true);
                    dispatcherServer = null;
                }

                if (pollingUtil!=null){
                    pollingUtil.stopPolling();
                    pollingUtil = null;
                }
                lastEventTime = System.currentTimeMillis();
                dispatcherServer = new LiveInteractiveDispatcherServer();
                // Client type follows the role at the time the retry runs, so a role change
                // between attempts is picked up.
                if (clientRole == 1){
                    dispatcherServer.setClientType("broadcaster");
                }else{
                    dispatcherServer.setClientType("audience");
                }
                try {
                    JSONObject secondTryEvent = new JSONObject();
                    secondTryEvent.put("flowType", useHttp?"http":"ws");
                    secondTryEvent.put("info","retryToConnect");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER",secondTryEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (useHttp){
                    LiveInteractiveDispatcherServer.startTimeMs = System.currentTimeMillis();
                    reportHttpFlowStart("retryToConnect");
                }

                // flowType becomes http even when the failed attempt used the websocket, so later
                // reports for this attempt say http.
                liveInteractiveInfo.flowType = "http";
                dispatcherServer.requestLiveInfo(serverAddresses, liveInteractiveInfo, LiveInteractiveEngine.this);
                BlockTracer2.exit(12714);
            }
        }, 1000);
        BlockTracer2.exit(13081);
    }
    /**
     * Pushes audioDevice to RtcAudioManagerAll. The manager exists only after the first
     * joinChannel task creates it; before that the chosen device is only remembered.
     */
    private void applyAudioDevice() {
        BlockTracer2.enter(12949);
        if (audioManager != null) {
            audioManager.selectAudioDevice(audioDevice);
        }
        BlockTracer2.exit(12949);
    }

    /**
     * Picks media (0) or communication (3) mode and reapplies the speaker. An audience member
     * outside the chat-room scenario with no engine or a non-SFU engine gets media. Past that
     * case, screen capture stops here, any SFU engine gets communication, and a broadcaster gets
     * media with a wired headset and communication otherwise. Every other role gets media. It
     * reads liveInteractiveInfo.serverMode whenever an engine exists, so the info must be set
     * then.
     */
    private void onDeviceChanged(){
        BlockTracer2.enter(13049);
        if (soundScenario != BaseThirdRTC.SoundScenario.kSoundScenarioChatRoom && clientRole == 2){
            if (internalEngine == null || internalEngine!=null && !liveInteractiveInfo.serverMode.equals("SFU")) {
                Logz.tag("LiveInteractiveEngine").i("[re] device change normal compatible");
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
            Logz.tag("LiveInteractiveEngine").w("setAllMode setEnableSpeakerphone="+speakerphoneOn);
        }
        BlockTracer2.exit(13049);
    }

    /**
     * Applies one mode everywhere it lives: RtcAudioManagerAll, the audio processor's track mode
     * and the engine. It then stores the mode in audioMode for restoreState. Any value other than
     * 0 counts as communication, with track mode 3, but the raw value is what goes to setAudioMode
     * and to the processor. Callers pass 0 or 3.
     */
    private void setAudioMode2(int mode) {
        BlockTracer2.enter(13050);
        BaseThirdRTC.AudioMode audioMode2;
        if (mode == 0){
            audioMode2 = BaseThirdRTC.AudioMode.kAudioModeMedia;
            if (audioManager  != null){
                audioManager.setTrackMode(0);
            }
            Logz.tag("LiveInteractiveEngine").i("[re] device change normal");
        }else{
            audioMode2 = BaseThirdRTC.AudioMode.kAudioModeCommunication;
            if (audioManager  != null){
                audioManager.setTrackMode(3);
            }
            Logz.tag("LiveInteractiveEngine").i("[re] device change communication");
        }
        if (audioManager != null) {
            audioManager.setAudioMode(mode);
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
        // Sets static fields on the two engine classes, so it needs neither the singleton nor
        // initialize.
        AgoraInteractiveEngine.qosTestIndex = sdkTag;
        LiveInteractiveDoreEngine.sdkTag = sdkTag;
    }

    /**
     * Needs dispatcherServer and liveInteractiveInfo to be set. startJoin creates both before it
     * calls this directly or before idlResultCallback can fall back to it. The response goes to
     * this instance's onRequestSuccess or onRequestFailure.
     */
    private void startHttpFlow(){
        BlockTracer2.enter(12954);
        if (clientRole == 1){
            dispatcherServer.setClientType("broadcaster");
        }else{
            dispatcherServer.setClientType("audience");
        }
        liveInteractiveInfo.flowType = "http";
        // startTimeMs is static on the dispatcher class and shared by every instance, so each HTTP
        // start overwrites it.
        LiveInteractiveDispatcherServer.startTimeMs = System.currentTimeMillis();
        dispatcherServer.requestLiveInfo(serverAddresses, liveInteractiveInfo, LiveInteractiveEngine.this);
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
        // Called on success (onJoinChannelSuccess), on failure paths, and by many posted tasks
        // only to release the lock. retryCount drops by one on each of these calls, so it counts
        // calls rather than retries.
        retryPending = false;
        retryStartTime = 0L;
        retryCount --;
        // The tasks that end with this release the event lock as unlockEvent does.
        unlockEvent();
    }

    /**
     * Gives up the focus taken by registerAudioFocus. On API 26 and later it does nothing if no
     * request was ever built. Its only caller is a user leave.
     */
    private void unregisterAudioFocus(){
        BlockTracer2.enter(13052);
        Logz.tag("LiveInteractiveEngine").i("unregisterAudioFocus");
        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);

        if (audioManager == null) {
            BlockTracer2.exit(13052);
            return;
        }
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

    /**
     * Releases the client but keeps the reference, so idlResultCallback can still call
     * reportInteractResult on it. startJoin assigns a new client on the next websocket join.
     */
    private void releaseIdlClient(){
        BlockTracer2.enter(13045);
        if (idlClient!=null){
            idlClient.release();
        }
        BlockTracer2.exit(13045);
    }



    /**
     * Static counterpart of initialize; all the work happens in doDestroy on the singleton.
     */
    public static void destroy() {
        BlockTracer2.start(12939);
        LiveInteractiveEngine engine = getInstance();
        engine.doDestroy();
        BlockTracer2.end(12939);
    }

    // region properties: Context
    private Context context;
    // endregion

    // region properties: Threads
    private Handler mainHandler;
    // endregion

    @Override
    public TextureView CreateTextureView(Context context) {
        BlockTracer2.start(12997);
        Logz.tag("LiveInteractiveEngine").i((Object) "CreateTextureView");
        // Runs on the caller's thread without the event lock. It returns null before a join,
        // because the view comes from the current engine.
        if (this.internalEngine == null) {
            BlockTracer2.end(12997);
            return null;
        }
        TextureView textureView = this.internalEngine.createRenderView(context);
        BlockTracer2.end(12997);
        return textureView;
    }

    public void releaseIdl() {
        BlockTracer2.start(12937);
        // Queued on mainHandler without the event lock, so a leaveChannel or doDestroy issued
        // before it runs removes it from the queue.
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(5296);
                IdlController.release();
                BlockTracer2.end(5296);
            }
        });
        BlockTracer2.end(12937);
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int adjustAudioMixingVolume(int volume) {
        BlockTracer2.start(13025);
        Logz.tag("LiveInteractiveEngine").i((Object) ("adjustAudioMixingVolume volume = " + volume));
        // Synchronous and not queued. It returns -1 until an engine exists; after that the volume
        // is passed to internalEngine.setClientRole and that call's result is returned.
        if (this.internalEngine == null) {
            Logz.tag("LiveInteractiveEngine").w((Object) "adjustAudioMixingVolume will take effect after joined channel");
            BlockTracer2.end(13025);
            return -1;
        }
        int clientRole = this.internalEngine.setClientRole(volume);
        BlockTracer2.end(13025);
        return clientRole;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int adjustPlaybackSignalVolume(final int volume) {
        BlockTracer2.start(12994);
        // The duplicate check runs on the caller's thread against a field written before the task
        // is posted. A second call with the same value returns 0 at once, even if the first task
        // has not run yet. If leaveChannel drops that task, the value is still recorded, and the
        // same value cannot be sent again until it changes.
        if (this.playbackSignalVolume == volume) {
            BlockTracer2.end(12994);
            return 0;
        }
        this.playbackSignalVolume = volume;
        Logz.tag("LiveInteractiveEngine").i((Object) ("adjustPlaybackSignalVolume volume=" + volume));
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(8134);
                if (LiveInteractiveEngine.this.lockEvent(true, "adjustPlaybackSignalVolume")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: adjustPlaybackSignalVolume");
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(8134);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec adjustPlaybackSignalVolume volume=" + volume));
                LiveInteractiveEngine.this.playbackSignalVolume = volume;
                // Before a join the value stays only in playbackSignalVolume; no engine call is
                // made.
                if (LiveInteractiveEngine.this.internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "adjustPlaybackSignalVolume will take effect after joined channel");
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(8134);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80015");
                    jsonObject.put("info", "adjustPlaybackSignalVolume = " + volume);
                    jsonObject.put("actionInfo", "{\"volume\":" + volume + "}");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LiveInteractiveEngine.this.internalEngine.setVideoProfile(volume);
                LiveInteractiveEngine.this.unlockEvent();
                BlockTracer2.end(8134);
            }
        });
        BlockTracer2.end(12994);
        return 0;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int adjustUserPlaybackSignalVolume(final long uid, final int volume) {
        BlockTracer2.start(12995);
        Logz.tag("LiveInteractiveEngine").i((Object) ("adjustUserPlaybackSignalVolume uid=" + uid + " volume=" + volume));
        // No init check here. Before a join the value is cached in remoteVolumes for restoreState.
        // Once joined it goes straight to muteRemoteAudio without being cached, so only values set
        // while no engine existed are replayed after a later rejoin.
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(8400);
                if (LiveInteractiveEngine.this.lockEvent(true, "adjustUserPlaybackSignalVolume")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: adjustUserPlaybackSignalVolume");
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(8400);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec adjustUserPlaybackSignalVolume uid=" + uid + " volume=" + volume));
                if (LiveInteractiveEngine.this.internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "adjustUserPlaybackSignalVolume will take effect after joined channel");
                    LiveInteractiveEngine.this.remoteVolumes.put(Long.valueOf(uid), Integer.valueOf(volume));
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(8400);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80016");
                    jsonObject.put("info", "adjustUserPlaybackSignalVolume uid=" + uid + " volume=" + volume);
                    jsonObject.put("actionInfo", "{\"uid\":" + uid + ",\"volume\":" + volume + "}");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LiveInteractiveEngine.this.internalEngine.muteRemoteAudio(uid, volume);
                LiveInteractiveEngine.this.unlockEvent();
                BlockTracer2.end(8400);
            }
        });
        BlockTracer2.end(12995);
        return 0;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public void appResumeForeground() {
        BlockTracer2.start(12988);
        Logz.tag("LiveInteractiveEngine").i((Object) "appResumeForeground");
        // Posted to workHandler without the event lock, and ignored when no join exists.
        this.workHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(7109);
                if (LiveInteractiveEngine.this.liveInteractiveInfo == null) {
                    BlockTracer2.end(7109);
                    return;
                }
                // restoreState and registerAudioFocus run only once per focus loss, because focusLost
                // is cleared afterwards.
                if (LiveInteractiveEngine.this.focusLost) {
                    LiveInteractiveEngine.this.restoreState();
                    LiveInteractiveEngine.this.registerAudioFocus();
                    LiveInteractiveEngine.this.focusLost = false;
                }
                BlockTracer2.end(7109);
            }
        });
        BlockTracer2.end(12988);
    }

    // region properties: others
    /**
     * 开启设置连麦日志模式
     */
    boolean debugEnabled;
    // endregion

    public void setDebugEnabled(boolean debugEnabled2) {
        // The static localFileMode flag on the engine class changes at once. debugEnabled takes
        // effect at the next dispatch success, when onRequestSuccess writes it into deviceConfig
        // as localFileModel.
        AgoraInteractiveEngine.localFileMode = debugEnabled2;
        this.debugEnabled = debugEnabled2;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int disableVideo() {
        BlockTracer2.start(13013);
        Logz.tag("LiveInteractiveEngine").i((Object) "disableVideo");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("actionId", "90008");
            jsonObject.put("info", "disable video");
            jsonObject.put("actionInfo", "{\"result\":0}");
            EventTracker.getInstance().reportEvent("EVENT_VIDEO_RTC_STATUS", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a flag, set at once on the caller's thread. It gates the video calls (video mutes,
        // remote view, capture setup) and the forwarding of video callbacks. startJoin copies it
        // into the next join's info, and the running engine is not called.
        this.videoEnabled = false;
        BlockTracer2.end(13013);
        return 0;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int enableVideo() {
        BlockTracer2.start(13011);
        Logz.tag("LiveInteractiveEngine").i((Object) "enableVideo");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("actionId", "90007");
            jsonObject.put("info", "enable video");
            jsonObject.put("actionInfo", "{\"result\":0}");
            EventTracker.getInstance().reportEvent("EVENT_VIDEO_RTC_STATUS", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same contract as disableVideo: the flag changes at once, and the engine sees it only
        // through the info built by the next startJoin.
        this.videoEnabled = true;
        BlockTracer2.end(13011);
        return 0;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int enableVoiceMonitor(final boolean enableMonitor) {
        BlockTracer2.start(12965);
        Logz.tag("LiveInteractiveEngine").i((Object) ("enableVoiceMonitor isMonitor=" + enableMonitor));
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12965);
            return -2;
        }
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(6050);
                if (LiveInteractiveEngine.this.lockEvent(true, "enableVoiceMonitor")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: enableVoiceMonitor");
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(6050);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec enableVoiceMonitor isMonitor=", Boolean.valueOf(enableMonitor));
                // Applied directly only once the audio processor exists; before that the value is
                // stored in isEarbackEnabled.
                if (LiveInteractiveAudioProcessor.getInstance().isInitialized()) {
                    Logz.tag("LiveInteractiveEngine").i((Object) ("[ap] setVoiceMonitor isMonitor=" + enableMonitor));
                    LiveInteractiveAudioProcessor.getInstance().setVoiceMonitor(enableMonitor);
                } else {
                    LiveInteractiveEngine.this.isEarbackEnabled = enableMonitor;
                }
                LiveInteractiveEngine.this.unlockEvent();
                BlockTracer2.end(6050);
            }
        });
        BlockTracer2.end(12965);
        return 0;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int getAudioMixingCurrentPosition() {
        BlockTracer2.start(13027);
        Logz.tag("LiveInteractiveEngine").i((Object) "getAudioMixingCurrentPosition");
        // Synchronous like the other mixing getters: -1 before a join, otherwise the value of
        // internalEngine.getAudioVolume().
        if (this.internalEngine == null) {
            Logz.tag("LiveInteractiveEngine").w((Object) "getAudioMixingCurrentPosition will take effect after joined channel");
            BlockTracer2.end(13027);
            return -1;
        }
        int audioVolume = this.internalEngine.getAudioVolume();
        BlockTracer2.end(13027);
        return audioVolume;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int getAudioMixingDuration() {
        BlockTracer2.start(13031);
        Logz.tag("LiveInteractiveEngine").i((Object) "getAudioMixingDuration");
        // -1 before a join, otherwise internalEngine.getCallDuration().
        if (this.internalEngine == null) {
            Logz.tag("LiveInteractiveEngine").w((Object) "getAudioMixingDuration will take effect after joined channel");
            BlockTracer2.end(13031);
            return -1;
        }
        int callDuration = this.internalEngine.getCallDuration();
        BlockTracer2.end(13031);
        return callDuration;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int getAudioMixingPlayoutVolume() {
        BlockTracer2.start(13032);
        Logz.tag("LiveInteractiveEngine").i((Object) "getAudioMixingPlayoutVolume");
        // -1 before a join, otherwise internalEngine.getNetworkType().
        if (this.internalEngine == null) {
            Logz.tag("LiveInteractiveEngine").w((Object) "getAudioMixingPlayoutVolume will take effect after joined channel");
            BlockTracer2.end(13032);
            return -1;
        }
        int networkType = this.internalEngine.getNetworkType();
        BlockTracer2.end(13032);
        return networkType;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public long getMusicDuration() {
        BlockTracer2.start(12969);
        // Read directly from the audio processor on the caller's thread, not queued. It can run
        // ahead of a queued importMusicPath, so importMusicPath followed at once by this call may
        // still return the previous track's length. Returns 0 before initialize.
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12969);
            return 0;
        }
        long musicLength = LiveInteractiveAudioProcessor.getInstance().getMusicLength();
        BlockTracer2.end(12969);
        return musicLength;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public long getMusicPosition() {
        BlockTracer2.start(12979);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12979);
            return 0;
        }
        long musicPosition = LiveInteractiveAudioProcessor.getInstance().getMusicPosition();
        BlockTracer2.end(12979);
        return musicPosition;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public float getMusicVolume() {
        BlockTracer2.start(12977);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12977);
            return 0.0f;
        }
        float currentVolume = LiveInteractiveAudioProcessor.getInstance().getCurrentVolume();
        BlockTracer2.end(12977);
        return currentVolume;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int importAudioEffectPath(final String musicPath) {
        BlockTracer2.start(12980);
        Logz.tag("LiveInteractiveEngine").i("setEffectPath musicPath=", musicPath);
        // -2 before initialize and -1 for a null or empty path are the only synchronous failures.
        // A result of 0 means the path was queued, not that the file loaded.
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12980);
            return -2;
        } else if (TextUtils.isEmpty(musicPath)) {
            BlockTracer2.end(12980);
            return -1;
        } else {
            this.mainHandler.post(new Runnable() {

                @Override // java.lang.Runnable
                public void run() {
                    BlockTracer2.start(6678);
                    if (LiveInteractiveEngine.this.lockEvent(true, "importAudioEffectPath")) {
                        Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: importAudioEffectPath");
                        LiveInteractiveEngine.this.unlockEvent();
                        BlockTracer2.end(6678);
                        return;
                    }
                    Logz.tag("LiveInteractiveEngine").i((Object) ("exec setEffectPath musicPath=" + musicPath));
                    LiveInteractiveAudioProcessor.getInstance().setEffectDecoder(musicPath);
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(6678);
                }
            });
            BlockTracer2.end(12980);
            return 0;
        }
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int importMusicPath(final String musicPath) {
        BlockTracer2.start(12968);
        Logz.tag("LiveInteractiveEngine").i("importMusicPath musicPath=", musicPath);
        // Same contract as importAudioEffectPath. setMusicPath runs later, on mainHandler, under
        // the event lock.
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12968);
            return -2;
        } else if (TextUtils.isEmpty(musicPath)) {
            BlockTracer2.end(12968);
            return -1;
        } else {
            this.mainHandler.post(new Runnable() {

                @Override // java.lang.Runnable
                public void run() {
                    BlockTracer2.start(6078);
                    if (LiveInteractiveEngine.this.lockEvent(true, "importMusicPath")) {
                        Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: importMusicPath");
                        LiveInteractiveEngine.this.unlockEvent();
                        BlockTracer2.end(6078);
                        return;
                    }
                    Logz.tag("LiveInteractiveEngine").i("exec importMusicPath musicPath=", musicPath);
                    LiveInteractiveAudioProcessor.getInstance().setMusicPath(musicPath);
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(6078);
                }
            });
            BlockTracer2.end(12968);
            return 0;
        }
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public boolean isAudioEffectPlaying() {
        BlockTracer2.start(12983);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12983);
            return false;
        }
        boolean isEffectPlaying = LiveInteractiveAudioProcessor.getInstance().isEffectPlaying();
        BlockTracer2.end(12983);
        return isEffectPlaying;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public boolean isMusicPlaying() {
        BlockTracer2.start(12973);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12973);
            return false;
        }
        boolean isMusicPlaying = LiveInteractiveAudioProcessor.getInstance().isMusicPlaying();
        BlockTracer2.end(12973);
        return isMusicPlaying;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int joinChannel(final String vendorKey, final String roomId, final long userId) {
        BlockTracer2.start(12951);
        // The first argument is logged and checked as appid, the second as channel; they are
        // stored in joinedAppId and joinedChannel.
        Logz.tag("LiveInteractiveEngine").i((Object) ("joinChannel appid=" + vendorKey + " channel=" + roomId + " uid=" + userId + " deviceType=" + Build.MODEL));
        // Only the init state and a non-empty appid and channel are checked here. A join already
        // in progress is rejected later, inside the posted task, after this method has returned 0.
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12951);
            return -2;
        }
        if (TextUtils.isEmpty(vendorKey)) {
            Logz.tag("LiveInteractiveEngine").e((Object) "joinChannel appid is empty");
            BlockTracer2.end(12951);
            return -1;
        }
        if (TextUtils.isEmpty(roomId)) {
            Logz.tag("LiveInteractiveEngine").e((Object) "joinChannel channel is empty");
            BlockTracer2.end(12951);
            return -1;
        }
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(8500);
                // This task does not call lockEvent or unlockEvent, unlike the posted
                // steps that follow.
                LiveInteractiveEngine.this.registerAudioFocus();
                // audioProcessorCreated skips the audio-manager setup, but registerAudioFocus
                // above runs either way.
                if (LiveInteractiveEngine.this.audioProcessorCreated) {
                    BlockTracer2.end(8500);
                    return;
                }
                if (LiveInteractiveEngine.this.audioManager == null) {
                    Logz.tag("LiveInteractiveEngine").i((Object) "[am] RtcAudioManagerAll.create");
                    // The audio manager is created once and kept across joins. Starting it
                    // registers this instance, so route changes arrive in onAudioDeviceChanged.
                    LiveInteractiveEngine.this.audioManager = RtcAudioManagerAll.create(LiveInteractiveEngine.this.context);
                    LiveInteractiveEngine.this.audioManager.start(LiveInteractiveEngine.this);
                }
                LiveInteractiveEngine.this.audioManager.clearBluetoothA2dp();
                BlockTracer2.end(8500);
            }
        });
        // Both tasks go to the same Handler, so registerAudioFocus and audio manager setup always run
        // before this one.
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(9896);
                // This task takes the event lock and does not release it on its normal path. The
                // lock stays held through dispatch and engine join, and resetRetryState releases
                // it when the join ends: in onJoinChannelSuccess, in retryConnect, on a 501
                // failure, or on an unknown channel type. Locked tasks posted in the meantime wait
                // in lockEvent.
                if (LiveInteractiveEngine.this.lockEvent(true, "joinChannel")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: joinChannel");
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(9896);
                    return;
                }
                // A non-null liveInteractiveInfo means a join is in progress or complete, so
                // leaveChannel has to run before another join.
                if (LiveInteractiveEngine.this.liveInteractiveInfo != null) {
                    Logz.tag("LiveInteractiveEngine").e((Object) "joinChannel already call joinChannel");
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(9896);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec joinChannel appid=" + vendorKey + " channel=" + roomId + " uid=" + userId));
                // no uid given: generate a random 8-digit one
                if (userId == 0) {
                    // Eight random digits parsed as a long, so a leading zero shortens the id:
                    // 04821937 becomes 4821937. The range is 0 to 99999999, and all zeros gives 0,
                    // in which case onJoinChannelSuccess takes the engine's uid.
                    Random random = new Random(System.currentTimeMillis());
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < 8; i++) {
                        stringBuffer.append("0123456789".charAt(random.nextInt(10)));
                    }
                    LiveInteractiveEngine.this.uid = Long.parseLong(stringBuffer.toString());
                } else {
                    LiveInteractiveEngine.this.uid = userId;
                }
                LiveInteractiveEngine.this.joinedAppId = vendorKey;
                LiveInteractiveEngine.this.joinedChannel = roomId;
                // autoJoin marks the next onJoinChannelSuccess as the first success of this user
                // join. That success then reports onLIEJoinChannelSuccess, or the SDK-change
                // rejoin, instead of a plain rejoin.
                LiveInteractiveEngine.this.autoJoin = true;
                QuasaFenPushCenter.INSTANCE.setAppId(LiveInteractiveEngine.this.joinedAppId).setRoomId(LiveInteractiveEngine.this.joinedChannel).setUserId(LiveInteractiveEngine.this.uid).subscribeTopic(LiveInteractiveEngine.this.joinedChannel).preConnect();
                LiveInteractiveEngine.this.startJoin(vendorKey, roomId);
                QuasaFenPushCenter.INSTANCE.requestCompensationMsg(1);
                BlockTracer2.end(9896);
            }
        });
        BlockTracer2.end(12951);
        return 0;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int leaveChannel() {
        BlockTracer2.start(12956);
        Logz.tag("LiveInteractiveEngine").i((Object) "leaveChannel");
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12956);
            return -2;
        }
        // Drops every task still queued on mainHandler, including pending joins, volume changes
        // and imports; those never reach unlockEvent.
        this.mainHandler.removeCallbacksAndMessages(null);
        // While destroying is set, locked tasks that are waiting, or that start waiting before the
        // leave task runs, give up. The leave task clears the flag before taking the lock, so it
        // cannot cancel itself. If a join still holds the lock, the leave task waits until that
        // join ends.
        this.destroying = true;
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(12345);
                LiveInteractiveEngine.this.destroying = false;
                if (LiveInteractiveEngine.this.lockEvent(true, "leaveChannel")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: leaveChannel");
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.end(12345);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec leaveChannel");
                LiveInteractiveEngine.this.connected = false;
                LiveInteractiveEngine.this.leaveChannelInternal(LeaveChannelReason.USER_CALL);
                QuasaFenPushCenter.INSTANCE.reset();
                LiveInteractiveAudioProcessor.getInstance().releaseAudioProcessor();
                LiveInteractiveEngine.this.liveInteractiveInfo = null;
                // After a leave the role is broadcaster (1), not the 0 it holds before any
                // setClientRole call.
                LiveInteractiveEngine.this.clientRole = 1;
                LiveInteractiveEngine.this.unlockEvent();
                Logz.tag("LiveInteractiveEngine").i((Object) "exec leaveChannel end");
                BlockTracer2.end(12345);
            }
        });
        BlockTracer2.end(12956);
        return 0;
    }

    // region properties: state
    long eventTimestamp;
    private int audioProfile;
    private int metadataType;
    /**
     * State of the current join attempt. It is non-null from startJoin until leaveChannelInternal.
     * Its null state is how joinChannel, leaves, retries and the dispatch callbacks tell whether a
     * join is active.
     */
    private LiveInteractiveInfo liveInteractiveInfo;
    private String metadata;
    int playbackSignalVolume;
    /**
     * Cancellation flag that lockEvent reads between sleeps. leaveChannel and doDestroy set it,
     * and their own posted tasks clear it.
     */
    private boolean destroying;
    /**
     * Per-uid playback volumes cached by adjustUserPlaybackSignalVolume before a join, keyed by
     * Long. restoreState replays them, and only a user leave clears them.
     */
    private final HashMap<Long, Integer> remoteVolumes = new HashMap<>();
    // endregion


/**
 * 直播互动引擎
 */

    private Handler workHandler;


    // set when a bluetooth or wired headset is available
    private boolean bluetoothEnabled = false;


    private boolean micRecordMuted;


    // comma separated servers reported by dispatch errors
    private String channelName;


    /**
     * Milliseconds from startJoin to the first local audio frame, set by onFirstLocalAudioFrame.
     * startJoin does not reset it, so after a first frame in an earlier join it is no longer 0.
     */
    long lastEventTime2;

    // 远程音视频状态控制
    private boolean videoEnabled;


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
                // Every exit from a posted task calls unlockEvent, including the cancel and
                // early-return paths. Each BlockTracer2.begin id is paired with an end of the same
                // id on every return, so a new return path must do both.
                if (lockEvent(true, "muteAllRemoteAudioStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteAllRemoteAudioStream");
                    unlockEvent();
                    BlockTracer2.end(6057);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteAllRemoteAudioStream muted=" + muted));
                // Stored in autoPublish before the join check, so restoreState can send it through
                // muteLocalStream after a join. channelId stays 0 until the first success of a
                // user join sets it.
                autoPublish = muted;
                if (channelId == 0L) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteAllRemoteAudioStream not join channel, will take effect after join");
                    unlockEvent();
                    BlockTracer2.end(6057);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80013");
                    jsonObject.put("info", "mute all remote audio stream : " + muted);
                    jsonObject.put("actionInfo", "{\"muted\":" + muted + "}");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (internalEngine != null) {
                    internalEngine.muteLocalStream(muted);
                }

                unlockEvent();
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
        // The video check comes before the init check, so with video off this returns -1 even
        // before initialize.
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
                if (lockEvent(true, "muteAllRemoteVideoStreams")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteAllRemoteVideoStreams");
                    unlockEvent();
                    BlockTracer2.end(8465);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteAllRemoteVideoStreams muted=" + muted));
                // autoSubscribe keeps the choice for a later join; on a live engine it goes
                // through enableAudioEffect.
                autoSubscribe = muted;
                if (channelId == 0L) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteAllRemoteVideoStreams not join channel, will take effect after join");
                    unlockEvent();
                    BlockTracer2.end(8465);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "90003");
                    jsonObject.put("info", "mute all remote video streams :" + muted);
                    jsonObject.put("actionInfo", "{\"muted\":" + muted + "}");
                    EventTracker.getInstance().reportEvent("EVENT_VIDEO_RTC_STATUS", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (internalEngine != null) {
                    internalEngine.enableAudioEffect(muted);
                }

                unlockEvent();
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
                if (lockEvent(true, "muteLocalAudioStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteLocalAudioStream");
                    unlockEvent();
                    BlockTracer2.end(5900);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteLocalAudioStream muted=" + muted));
                // isAudioPublishing holds the last requested local audio mute, and a repeated
                // value is dropped before it reaches the engine or the report. It is stored before
                // the engine check, so a value set before joining is replayed by restoreState.
                if (isAudioPublishing == muted) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteLocalAudioStream mute is same");
                    unlockEvent();
                    BlockTracer2.end(5900);
                    return;
                }
                isAudioPublishing = muted;

                if (internalEngine == null || liveInteractiveInfo == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteLocalAudioStream mInternalEngine or mLiveInteractiveInfo is null, will take effect after join");
                    unlockEvent();
                    BlockTracer2.end(5900);
                    return;
                }

                internalEngine.setHighQualityAudio(muted);

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("muteLocalAudio", muted ? 1 : 0);
                    // pubNoiseFactor is added at most once. It needs a mute requested while
                    // lastEventTime2 is still 0, meaning no local frame has been seen, and isMuted
                    // still false. isMuted then stays true and feeds reportedNoiseFactor at leave.
                    if (muted && lastEventTime2 == 0L && !isMuted) {
                        isMuted = true;
                        jsonObject.put("pubNoiseFactor", 1);
                    }
                    // clientType is left out for the INTER_AUDIO_ROOM app type.
                    if (liveInteractiveInfo != null && liveInteractiveInfo.appType != AppType.INTER_AUDIO_ROOM) {
                        jsonObject.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                    }
                    jsonObject.put("info", "muteLocalAudio " + muted);
                    jsonObject.put("actionId", "80011");
                    jsonObject.put("actionInfo", "{\"muteLocalAudio\":" + muted + "}");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                unlockEvent();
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
                if (lockEvent(true, "muteLocalVideoStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteLocalVideoStream");
                    unlockEvent();
                    BlockTracer2.end(8439);
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteLocalVideoStream muted=" + muted));
                // isScreenSharing is the cached local video mute. Duplicates are dropped, and the
                // stored value lasts until a user leave resets it to false.
                if (isScreenSharing == muted) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteLocalVideoStream mute is same");
                    unlockEvent();
                    BlockTracer2.end(8439);
                    return;
                }
                isScreenSharing = muted;

                if (internalEngine == null || liveInteractiveInfo == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteLocalVideoStream mInternalEngine or mLiveInteractiveInfo is null, will take effect after join");
                    unlockEvent();
                    BlockTracer2.end(8439);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "90005");
                    jsonObject.put("info", "mute local video stream :" + muted);
                    jsonObject.put("actionInfo", "{\"muted\":" + muted + "}");
                    EventTracker.getInstance().reportEvent("EVENT_VIDEO_RTC_STATUS", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                internalEngine.enableDualStream(muted);

                unlockEvent();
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
                if (lockEvent(true, "muteMicRecord")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteMicRecord");
                    unlockEvent();
                    BlockTracer2.end(5953);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteMicRecord muted=" + muted));

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("muteMicRecord", muted ? 1 : 0);
                    if (liveInteractiveInfo != null && liveInteractiveInfo.appType != AppType.INTER_AUDIO_ROOM) {
                        jsonObject.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                    }
                    jsonObject.put("info", "muteMicRecord " + muted);
                    jsonObject.put("actionId", "80009");
                    jsonObject.put("actionInfo", "{\"muteMicRecord\":" + muted + "}");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Unlike the other mute calls this needs no engine: the audio processor mutes the
                // local voice directly, and the report goes out even before a join.
                micRecordMuted = muted;
                LiveInteractiveAudioProcessor.getInstance().muteLocalVoice(muted);
                unlockEvent();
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
                if (lockEvent(true, "muteRemoteAudioStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteRemoteAudioStream");
                    unlockEvent();
                    BlockTracer2.end(8422);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteRemoteAudioStream uid=" + uid + " muted=" + muted));
                // The per-uid state is kept in remoteAudioMuteStates even when internalEngine is null, and a
                // later call for the same uid overwrites it. Unlike the other mute calls, this one
                // has no isInitialized check.
                remoteAudioMuteStates.put(uid, muted);
                if (internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteRemoteAudioStream will take effect after joined channel");
                    unlockEvent();
                    BlockTracer2.end(8422);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80017");
                    jsonObject.put("info", "mute remote audio stream uid=" + uid + ", muted=" + muted);
                    jsonObject.put("actionInfo", "{\"uid\":" + uid + ",\"muted\":" + muted + "}");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                internalEngine.setRemoteVideoStream(uid, muted);
                unlockEvent();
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
                if (lockEvent(true, "muteRemoteVideoStream")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: muteRemoteVideoStream");
                    unlockEvent();
                    BlockTracer2.end(8450);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec muteRemoteVideoStream uid=" + uid + " muted=" + muted));
                // Kept in remoteVideoMuteStates whether or not internalEngine exists, and the last value
                // per uid wins.
                remoteVideoMuteStates.put(uid, muted);
                if (internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "muteRemoteVideoStream will take effect after joined channel");
                    unlockEvent();
                    BlockTracer2.end(8450);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "90006");
                    jsonObject.put("info", "muteRemoteVideoStream uid=" + uid + ", muted=" + muted);
                    jsonObject.put("actionInfo", "{\"uid\":" + uid + ",\"muted\":" + muted + "}");
                    EventTracker.getInstance().reportEvent("EVENT_VIDEO_RTC_STATUS", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                internalEngine.setRemoteAudioStream(uid, muted);
                unlockEvent();
                BlockTracer2.end(8450);
            }
        });
        BlockTracer2.end(13005);
        return 0;
    }

    @Override
    public void onAudioDeviceChanged(final RtcAudioManagerAll.AudioDevice selectedAudioDevice, Set<RtcAudioManagerAll.AudioDevice> availableAudioDevices) {
        BlockTracer2.begin(13047);
        Logz.tag("LiveInteractiveEngine").i((Object) ("[am] onAudioDeviceChanged: " + availableAudioDevices + ", selected: " + selectedAudioDevice));
        // Runs directly on the audio manager's callback thread, with no handler and no event lock.
        // The order of preference is bluetooth, wired headset, speaker when speakerphoneOn, then
        // earpiece, and either headset sets bluetoothEnabled. Example: {SPEAKER_PHONE,
        // WIRED_HEADSET, EARPIECE} picks WIRED_HEADSET and turns the engine's speakerphone off.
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
        // onDeviceChanged runs after bluetoothEnabled is set, so its own enableSpeakerphone is
        // skipped whenever a headset was found. The forced speaker-off and device selection follow
        // it.
        onDeviceChanged();
        if (bluetoothEnabled && internalEngine != null) internalEngine.enableSpeakerphone(false);
        applyAudioDevice();
        LiveInteractiveAudioProcessor.getInstance().setPeripheral(bluetoothEnabled);
        BlockTracer2.end(13047);
    }

    @Override
    public void onAudioEffectPlayFinished() {
        BlockTracer2.begin(13067);
        Logz.tag("LiveInteractiveEngine").i((Object) "onAudioEffectPlayFinished");
        // Effect and mixing callbacks are relayed on workHandler under the event lock, so the
        // handler receives them one at a time with other locked tasks.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(12256);
                // Engine callbacks pass false to lockEvent, while the public API calls
                // pass true.
                if (lockEvent(false, "onAudioEffectPlayFinished")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onAudioEffectPlayFinished");
                    unlockEvent();
                    BlockTracer2.end(12256);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec onLIEAudioEffectPlayFinished");

                if (eventHandler != null) {
                    eventHandler.onLIEAudioEffectPlayFinished();
                }

                unlockEvent();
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
                if (lockEvent(false, "onAudioEffectPlayStateChanged")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onAudioEffectPlayStateChanged");
                    unlockEvent();
                    BlockTracer2.end(12640);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec onAudioEffectPlayStateChanged");

                if (eventHandler != null) {
                    eventHandler.onLIEAudioEffectPlayStateChanged(state);
                }

                unlockEvent();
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
                if (lockEvent(false, "onAudioMixingStateChanged")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onAudioMixingStateChanged");
                    unlockEvent();
                    BlockTracer2.end(12300);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec onAudioMixingStateChanged");

                if (eventHandler != null) {
                    eventHandler.onLIEAudioMixingStateChanged(state, reason);
                }

                unlockEvent();
                BlockTracer2.end(12300);
            }
        });
        BlockTracer2.end(13075);
    }

    @Override
    public void onDispatchError(String unavailableServers) {
        BlockTracer2.begin(13055);
        Logz.tag("LiveInteractiveEngine").i((Object) ("onDispatchError retry: " + unavailableServers));

        // Runs on the caller's thread and releases the event lock held by the join, so the two
        // tasks below can take it.
        resetRetryState();

        final String unavailable = unavailableServers;
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(9213);
                if (lockEvent(true, "onDispatchError")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onDispatchError");
                    unlockEvent();
                    BlockTracer2.end(9213);
                    return;
                }
                // DORE_DISPATCH_ERROR keeps cached settings for the rejoin. leaveChannelInternal
                // already drops internalEngine whenever a join exists, so the destroy below runs
                // only when the leave returned early while an engine was still set.
                leaveChannelInternal(LeaveChannelReason.DORE_DISPATCH_ERROR);
                if (internalEngine != null) {
                    internalEngine.destroy();
                    internalEngine = null;
                }
                unlockEvent();
                BlockTracer2.end(9213);
            }
        });

        // Runs after the teardown task above because both tasks go to workHandler in order, so the
        // rejoin never sees the old internalEngine. Each task checks lockEvent on its own,
        // so the teardown can run while the rejoin is cancelled.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(9540);
                if (lockEvent(true, "onDispatchError")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onDispatchError");
                    unlockEvent();
                    BlockTracer2.end(9540);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec onDispatchError");
                if (unavailable != null && !TextUtils.isEmpty(unavailable)) {
                    // remember the failed servers before dispatching again
                    if (channelName != null && !TextUtils.isEmpty(channelName)) {
                        // Duplicates are filtered by substring match. With channelName a,b a
                        // second b is not added, and a is not added to ab either. Example: a, then
                        // b, builds a,b, which startJoin copies into the new info.
                        if (!channelName.contains(unavailableServers)) {
                            channelName += "," + unavailableServers;
                        }
                    } else {
                        channelName = unavailableServers;
                    }
                }

                // The rejoin always uses joinedAppId and joinedChannel, whatever was done to
                // channelName above.
                startJoin(joinedAppId, joinedChannel);
                unlockEvent();
                BlockTracer2.end(9540);
            }
        });
        BlockTracer2.end(13055);
    }


/**
 * Bridges RTC, audio-manager, dispatcher, polling, probe, IPv4 and push callbacks to one
 * IInteractiveEventHandler. Most callbacks are re-posted to mainHandler; player-state callbacks go
 * to workHandler instead. Every posted runnable that checks lockEvent also calls
 * unlockEvent on both the cancel path and the normal path, and new runnables must keep that
 * pairing.
 */


    private String appId;


    private boolean enableVideo;


    long lastSdkChangeTime;


    private VideoFrameInfo rtcCallback;

    @Override
    public void onError(final int errCode) {
        Logz.tag("LiveInteractiveEngine").e("onLIEError err=" + errCode);

        // Errors are always delivered; unlike the other callbacks, there is no lockEvent
        // check and no unlockEvent call.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Logz.tag("LiveInteractiveEngine").i("exec onLIEError");

                try {
                    JSONObject json = new JSONObject();
                    json.put("errCode", errCode);
                    json.put("info", "error " + errCode);
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (eventHandler != null) {
                    eventHandler.onLIEError(errCode);
                }
            }
        });
    }

    @Override
    public void onFirstLocalAudioFrame() {
        Logz.tag("LiveInteractiveEngine").i("onFirstLocalAudioFrame");

        if (liveInteractiveInfo == null) {
            Logz.tag("LiveInteractiveEngine").i("onFirstLocalAudioFrame mLiveInteractiveInfo is null");
            return;
        }

        try {
            JSONObject json = new JSONObject();

            // Called on the engine's thread, not posted. With startTime 0 the previous
            // lastEventTime2 is kept and reported again. An event is sent on every call, not only
            // the first.
            if (liveInteractiveInfo.startTime != 0) {
                lastEventTime2 = System.currentTimeMillis() - liveInteractiveInfo.startTime;
            }

            json.put("pubTimeoutMs", lastEventTime2);
            if (liveInteractiveInfo.clientType != ClientType.NONE) {
                json.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
            }
            json.put("info", "onFirstLocalAudioFrame " + lastEventTime2);

            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFirstRemoteAudioFrame() {
        Logz.tag("LiveInteractiveEngine").i("onFirstRemoteAudioFrame");

        if (liveInteractiveInfo == null) {
            Logz.tag("LiveInteractiveEngine").i("onFirstRemoteAudioFrame mLiveInteractiveInfo is null");
            return;
        }

        // Example: a subTimeoutMs of 850 means remote audio arrived 850 ms after startJoin.
        // pubElapsedMs carries whatever onFirstLocalAudioFrame last stored.
        if (destroyed) {
            destroyed = false;
            try {
                JSONObject json = new JSONObject();

                long actionTime = System.currentTimeMillis() - liveInteractiveInfo.startTime;

                json.put("subTimeoutMs", actionTime);
                json.put("pubElapsedMs", lastEventTime2);
                if (liveInteractiveInfo.clientType != ClientType.NONE) {
                    json.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                }
                json.put("info", "onFirstRemoteAudioFrame " + actionTime);

                EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(final int uid, final int width, final int height, final int elapsed) {
        Logz.tag("LiveInteractiveEngine").i("onFirstRemoteVideoFrame uid=" + uid + " width=" + width + " height="
                + height + " elapsed=" + elapsed);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (lockEvent(false, "onFirstRemoteVideoFrame")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onFirstRemoteVideoFrame");
                    unlockEvent();
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("exec onFirstRemoteVideoFrame");

                // The frame is forwarded only when video is enabled, but unlockEvent runs either
                // way.
                if (eventHandler != null && videoEnabled) {
                    eventHandler.onLIEFirstRemoteVideoFrame(uid, width, height, elapsed);
                }

                unlockEvent();
            }
        });
    }

    @Override
    public void onGetIpv4(int code, final String ip) {
        Logz.tag("LiveInteractiveEngine").i("onGetIpv4 code=" + code + " ip=" + ip);

        if (context == null || mainHandler == null) {
            Logz.tag("LiveInteractiveEngine").e("onGetIpv4 context is null");
            return;
        }

        // A failed lookup is only logged; extraParam and the probe still receive ip as given,
        // which may be empty.
        if (code != 0 || ip.isEmpty()) {
            Logz.tag("LiveInteractiveEngine").e("onGetIpv4 cannot get ip, use probe ip");
        }
        // extraParam reaches the dispatcher through startJoin, so only joins started after this
        // callback carry the address.
        extraParam = ip;

        networkProbe = ProbeManager.create(context, this);

        // Delayed 3 s on mainHandler, so it runs after the init task posted earlier, and appKey
        // holds its configured value by then. A leaveChannel or doDestroy before it fires removes
        // it. networkProbe is read when the task runs, not when it was posted.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                networkProbe.Stop();
                networkProbe.Start(appKey, DeviceUtils.getDeviceId(), ip);
            }
        }, 3 * 1000);
    }

    @Override
    public void onJoinChannelSuccess(final long uid) {
        Logz.tag("LiveInteractiveEngine").i("onJoinChannelSuccess " + uid);

        // Runs on the engine's thread. With no join state left it only releases the event lock.
        if (liveInteractiveInfo == null) {
            Logz.tag("LiveInteractiveEngine").e("onJoinChannelSuccess mLiveInteractiveInfo is null");
            resetRetryState();
            return;
        }

        // The engine's uid is taken only when none was set, which happens when the random uid came
        // out as 0.
        if (this.uid == 0) {
            this.uid = uid;
        }

        // autoJoin is true only for the first success after a joinChannel task. Later successes,
        // including those after startJoin rejoins from onDispatchError or onSdkTypeChanged, take
        // the rejoin branch at the bottom.
        if (autoJoin) {
            autoJoin = false;

            // channelId becomes the current time here. setSpeakerphone and the mute-all calls use
            // it as their joined test.
            channelId = System.currentTimeMillis();
            long actionTime = 0;
            if (liveInteractiveInfo.startTime != 0) {
                actionTime = System.currentTimeMillis() - liveInteractiveInfo.startTime;
            }

            try {
                JSONObject json = new JSONObject();
                json.put("connTimeoutMs", actionTime);
                json.put("isWebSocketConnected", liveInteractiveInfo.isWebSocketConnected);
                json.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                json.put("info", "onJoinChannelSuccess " + actionTime);

                json.put("actionId", "80004");
                String role = clientRole == 1 ? "broadcaster" : "audience";
                String videoData;
                // The video part is filled only when audioProcessorCreated and enableVideo are
                // both true, using rtcCallback's toString. Otherwise it holds zeros and an empty
                // videoParam.
                if (audioProcessorCreated && enableVideo) {
                    videoData = ", \"enableVideo\":1,\"videoSource\":" + videoCaptureSource.ordinal()
                            + ",\"videoParam\":\"" + rtcCallback.toString() + "\"";
                } else {
                    videoData = ", \"enableVideo\":0,\"videoSource\":0,\"videoParam\":\"\"";
                }
                // actionInfo is built by string concatenation with enum ordinals, for example
                // {"timeoutMs":1200,"clientRole":"broadcaster","audioProfile":0,"soundScenario":0,
                // "enableVideo":0,"videoSource":0,"videoParam":""}.
                String action = "{\"timeoutMs\":" + actionTime + ",\"clientRole\":\"" + role +
                        "\",\"audioProfile\":" + audioEngineProfile.ordinal() +
                        ",\"soundScenario\":" + soundScenario.ordinal() +
                        videoData + "}";
                json.put("actionInfo", action);

                EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // connectedFlag, set by onSdkTypeChanged, is cleared only here. It therefore ends only
            // when an SDK change comes before an autoJoin success, and while it is set focus
            // changes are not forwarded.
            if (connectedFlag) {
                connectedFlag = false;

                try {
                    long sdkChangeTime = System.currentTimeMillis() - lastSdkChangeTime;
                    JSONObject json = new JSONObject();
                    json.put("sdkChangeTimeoutMs", sdkChangeTime);
                    json.put("isWebSocketConnected", liveInteractiveInfo.isWebSocketConnected);
                    if (liveInteractiveInfo.clientType != ClientType.NONE) {
                        json.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                    }
                    json.put("info", "sdkChangeTimeoutMs " + sdkChangeTime);

                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lockEvent(false, "onLIERejoinChannelSuccess")) {
                            Logz.tag("LiveInteractiveEngine").w("cancel event: onLIERejoinChannelSuccess");
                            unlockEvent();
                            return;
                        }

                        Logz.tag("LiveInteractiveEngine").i("exec onLIERejoinChannelSuccess");
                        if (eventHandler != null) {
                            eventHandler.onLIERejoinChannelSuccess(LiveInteractiveEngine.this.uid);
                        }

                        unlockEvent();
                    }
                });
            } else {
                // main handler
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lockEvent(false, "onLIEJoinChannelSuccess")) {
                            Logz.tag("LiveInteractiveEngine").w("cancel event: onLIEJoinChannelSuccess");
                            unlockEvent();
                            return;
                        }

                        Logz.tag("LiveInteractiveEngine").i("exec onLIEJoinChannelSuccess");
                        if (eventHandler != null) {
                            eventHandler.onLIEJoinChannelSuccess(LiveInteractiveEngine.this.uid);
                        }

                        unlockEvent();
                    }
                });
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (lockEvent(false, "onLIERejoinChannelSuccess")) {
                        Logz.tag("LiveInteractiveEngine").w("cancel event: onLIERejoinChannelSuccess");
                        unlockEvent();
                        return;
                    }

                    Logz.tag("LiveInteractiveEngine").i("exec onLIERejoinChannelSuccess");

                    try {
                        JSONObject json = new JSONObject();
                        json.put("actionId", "80005");
                        json.put("info", "rejoin channel success");
                        json.put("actionInfo", "{\"status\":\"success\"}");
                        EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (eventHandler != null) {
                        eventHandler.onLIERejoinChannelSuccess(LiveInteractiveEngine.this.uid);
                    }

                    unlockEvent();
                }
            });
        }

        // Audio processor setup and routing run as a locked task on mainHandler. When the join
        // still holds the lock, this task waits for the resetRetryState call below. The order is
        // device selection, speaker, then mode, with isRemoteMuted (sent as recordScreenForTest)
        // forcing media mode last.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (lockEvent(true, "createAudioProcessor")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: createAudioProcessor");
                    unlockEvent();
                    return;
                }

                if (!audioProcessorCreated) {
                    LiveInteractiveAudioProcessor.getInstance().createAudioProcessor(enableAudioRecord, audioProcessingEnabled,
                            LiveInteractiveEngine.this);
                }

                LiveInteractiveAudioProcessor.getInstance().setMic(clientRole == 1);
                applyAudioDevice();
                restoreSpeakerphone();
                onDeviceChanged();
                if (isRemoteMuted) {
                    setAudioMode2(0);
                }

                unlockEvent();
            }
        });

        // restoreState is posted to workHandler, while the audio setup task above waits on
        // mainHandler, so the two do not wait for each other.
        restoreState();
        resetRetryState();

        // captureInterval gates forwarding in audioFocusListener, and every success leaves it
        // false.
        captureInterval = false;
    }

    @Override
    public void onLeaveChannelSuccess() {
        Logz.tag("LiveInteractiveEngine").i("onLIELeaveChannelSuccess");
    }

    @Override
    public void onLIERecvExtraInfo(final byte[] extraInfo) {
        // The byte array is passed on as received, without the copy that onReceiveSyncInfo makes.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (lockEvent(false, "onLIERecvExtraInfo")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onLIERecvExtraInfo");
                    unlockEvent();
                    return;
                }

                if (eventHandler != null) {
                    eventHandler.onLIERecvExtraInfo(extraInfo);
                }

                unlockEvent();
            }
        });
    }

    @Override
    public void onLocalAudioStats(final IRtcEngineListener.LocalAudioStats stats) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (lockEvent(false, "onLocalAudioStats")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onLocalAudioStats");
                    unlockEvent();
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("exec onLIELocalAudioQuality");

                try {
                    JSONObject json = new JSONObject();
                    json.put("actionId", "80019");
                    // sentBitrate is sent under the quality key and passed to
                    // onLIELocalAudioQuality. One event goes out per stats callback.
                    json.put("info", "local audio stats : " + stats.sentBitrate);

                    String action = "{\"quality\":" + stats.sentBitrate + "}";
                    json.put("actionInfo", action);
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (eventHandler != null) {
                    eventHandler.onLIELocalAudioQuality(stats.sentBitrate);
                }

                unlockEvent();
            }
        });
    }

    @Override
    public void onMusicPlayFinished() {
        Logz.tag("LiveInteractiveEngine").i("onMusicPlayFinished");

        // Music callbacks are relayed on mainHandler, while effect and mixing callbacks use
        // workHandler; both kinds take the event lock.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (lockEvent(false, "onMusicPlayFinished")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onMusicPlayFinished");
                    unlockEvent();
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("exec onLIEMusicPlayFinished");

                if (eventHandler != null) {
                    eventHandler.onLIEMusicPlayFinished();
                }

                unlockEvent();
            }
        });
    }

    @Override
    public void onMusicPlayStateChanged(final int state) {
        Logz.tag("LiveInteractiveEngine").i("onMusicPlayStateChanged state=" + state);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (lockEvent(false, "onMusicPlayStateChanged")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onMusicPlayStateChanged");
                    unlockEvent();
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("exec onMusicPlayStateChanged");

                if (eventHandler != null) {
                    eventHandler.onLIEMusicPlayStateChanged(state);
                }

                unlockEvent();
            }
        });
    }

    @Override
    public void onPlayerStateChanged(final LiveInteractiveConstant.PlayerStatus status) {
        Logz.tag("LiveInteractiveEngine").i("onLIEPlayerStateChanged status=", status);

        // Runs on the caller's thread and drops repeats of the current status. playerStatus is
        // written before posting, and the handler notification does not take the event lock,
        // unlike the other relays.
        if (playerStatus != status) {
            playerStatus = status;

            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    Logz.tag("LiveInteractiveEngine").i("exec onLIEPlayerStateChanged");

                    if (eventHandler != null) {
                        eventHandler.onLIEPlayerStateChanged(status);
                    }
                }
            });

            // Compares the field just written, which is the new status. Reaching STATE_NORMAL
            // queues the first-remote report that this shares with onFirstRemoteAudioFrame through
            // destroyed.
            if (playerStatus == LiveInteractiveConstant.PlayerStatus.STATE_NORMAL) {
                // work handler
                workHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (liveInteractiveInfo == null) {
                            return;
                        }

                        if (destroyed) {
                            destroyed = false;

                            Logz.tag("LiveInteractiveEngine").i("onLIEPlayerStateChanged realPullType = %d",
                                    liveInteractiveInfo.realPullType);
                            try {
                                JSONObject json = new JSONObject();

                                json.put("protocolInterval", liveInteractiveInfo.protocolInterval);
                                // subTimeoutMs is added only for pullType 0; other pull types send
                                // protocolInterval alone.
                                if (liveInteractiveInfo.pullType == 0) {
                                    json.put("subTimeoutMs",
                                            System.currentTimeMillis() - liveInteractiveInfo.startTime);
                                }
                                if (liveInteractiveInfo.clientType != ClientType.NONE) {
                                    json.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                                }
                                json.put("info", "onPlayerStateChanged ");

                                EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onPushMessage(@NotNull ProducedMessage message) {
        try {
            // The message content is JSON whose content field holds a JSON array as a string, such
            // as [{"userId":"42","mute":1}]. For type code 1 that entry becomes
            // onUserMuteAudio(42, true).
            JSONObject bizMsg = new JSONObject(message.getContent());
            String scene = bizMsg.optString("content", null);
            if (scene == null || scene.isEmpty()) {
                Logz.tag("LiveInteractiveEngine").e("onPushMessage scene is null");
                return;
            }

            JSONArray eventArray = new JSONArray(scene);
            Logz.tag("LiveInteractiveEngine").i("onPushMessage type=%d, msgContent=%s", message.getTypeCode(),
                    message.getContent());

            for (int i = 0; i < eventArray.length(); ++i) {
                JSONObject event = (JSONObject) eventArray.get(i);

                int typeCode = message.getTypeCode();
                // The type code belongs to the whole message, so a message whose type is neither 1
                // nor 11 skips every element.
                if (typeCode != 1 && typeCode != 11) {
                    continue;
                }
                // userId is read as a string and parsed, and a non-numeric id throws; the outer
                // catch then drops the remaining elements. An element with userId 0 or missing, or
                // with mute missing or -1, is ignored. Any mute other than 1 counts as unmuted.
                long uid = 0;
                if (event.has("userId")) {
                    String userId = event.optString("userId", "0");
                    if (!userId.isEmpty()) {
                        uid = Long.valueOf(userId);
                    }
                }
                int mute = event.optInt("mute", -1);

                if (uid != 0 && mute != -1) {
                    onUserMuteAudio(uid, mute == 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRds(String rds) {
        Logz.tag("LiveInteractiveEngine").i("onRds rds=" + rds);

        // Probe results arrive as a JSON string and are forwarded whole as one event; text that
        // does not parse is only logged.
        try {
            JSONObject json = new JSONObject(rds);
            EventTracker.getInstance().reportEvent("EVENT_AUDIO_RTC_PROBE", json);
        } catch (JSONException e) {
            Logz.tag("LiveInteractiveEngine").e("JSONException error=" + e.toString());
        } catch (NumberFormatException e) {
            Logz.tag("LiveInteractiveEngine").e("NumberFormatException error=" + e.toString());
        } catch (Exception e) {
            Logz.tag("LiveInteractiveEngine").e("Exception error=" + e.toString());
        }
    }


    /**
     * Dispatch failures since the last success. onRequestFailure adds one before each retry,
     * except for 501. onRequestSuccess reports the count and sets it back to 0.
     */
    int failConnectCount;
    private String deviceId;
    private boolean destroyed = false;
    private int audioRoute;
    private String hostHttp;
    private String hostWebSocket;
    /**
     * Set by setEnableHighQuality. Read when startJoin builds the info and when
     * createAudioProcessor is called.
     */
    private boolean enableAudioRecord;
    boolean isSoloMode;
    private boolean isPrivateMode;
    private boolean isEarMonitoring;
    int agoraChannelProfile;

    @Override
    public void onReceiveSyncInfo(byte[] msg) {
        BlockTracer2.enter(13064);
        // The bytes are copied before posting, so the sender may reuse its buffer. A null array
        // throws here, on the caller's thread. The log shows the array reference, not its
        // contents.
        final byte[] message = new byte[msg.length];
        System.arraycopy(msg, 0, message, 0, msg.length);
        Logz.tag("LiveInteractiveEngine").i((Object) ("onReceiveSyncInfo len=" + msg.length + " msg=" + message));
        this.mainHandler.post(new Runnable() {
            public void run() {
                BlockTracer2.enter(11795);
                // A cancelled event skips the handler, but unlockEvent still runs on both
                // branches, so each posted event is closed exactly once.
                if (LiveInteractiveEngine.this.lockEvent(false, "onReceiveSyncInfo")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onReceiveSyncInfo");
                } else {
                    if (LiveInteractiveEngine.this.eventHandler != null) {
                        LiveInteractiveEngine.this.eventHandler.onLIEReceiveSyncInfo(message);
                    }
                }

                LiveInteractiveEngine.this.unlockEvent();
                BlockTracer2.exit(11795);
            }
        });
        BlockTracer2.exit(13064);
    }

    @Override
    public void onRefreshToken(String msg) {
        BlockTracer2.enter(12960);
        Logz.tag("LiveInteractiveEngine").i((Object) ("onRefreshToken token:" + msg));
        // Handled on the caller's thread without the event lock: the poller gets setUser(0, 0L),
        // and the message is passed to the engine's setAudioDevice.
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
                if (LiveInteractiveEngine.this.lockEvent(false, "onRemoteAudioStats")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: onRemoteAudioStats");
                } else {
                    if (LiveInteractiveEngine.this.eventHandler != null) {
                        LiveInteractiveEngine.this.eventHandler.onLIERemoteAudioQualityOfUid(stats.userId, stats.receivedBitrate);
                    }
                }

                LiveInteractiveEngine.this.unlockEvent();
                BlockTracer2.exit(12292);
            }

        });
        BlockTracer2.exit(13071);
    }

    @Override
    public void onRequestFailure(final int error, final String errorMsg) {
        BlockTracer2.enter(12957);
        Logz.tag("LiveInteractiveEngine").i((Object) "onRequestFailure");

        // Each failure is reported first. Then 404 posts error 8004, and any other code is
        // reported and passed to the handler only on the first failure for this info. Finally 501
        // stops and releases the lock, while every other code, 404 included, counts a failure and
        // retries. Example: a first 500 reports, calls onLIEError(500) and retries; a second 500
        // only retries.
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

        // After a leave the info is gone, so neither error delivery nor a retry follows.
        if (this.liveInteractiveInfo == null) {
            Logz.tag("LiveInteractiveEngine").i((Object) "onRequestFailure mLiveInteractiveInfo is null");
            BlockTracer2.exit(12957);
            return;
        } else {
            if (error == 404) {
                this.workHandler.post(new Runnable() {
                    public void run() {
                        BlockTracer2.enter(12742);
                        Logz.tag("LiveInteractiveEngine").i((Object) "exec onLIEError");
                        if (LiveInteractiveEngine.this.eventHandler != null) {
                            LiveInteractiveEngine.this.eventHandler.onLIEError(8004);
                        }
                        BlockTracer2.exit(12742);
                    }
                });
            } else if (this.liveInteractiveInfo != null && this.liveInteractiveInfo.noPubDataFlag == 0) {
                // noPubDataFlag is shared with onRequestSuccess. Once a failure sets it, a later
                // successful reply no longer reports noPubDataInRoom.
                this.liveInteractiveInfo.noPubDataFlag = 1;

                try {
                    JSONObject json = new JSONObject();
                    json.put("noPubDataInRoom", 1);
                    String errCode = "none";

                    try {
                        // errCode is taken from errorMsg when that is a JSON object with an
                        // errCode field; otherwise it stays none.
                        errCode = new JSONObject(errorMsg).optString("errCode", "none");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    json.put("errCode", errCode);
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
                        Logz.tag("LiveInteractiveEngine").i((Object) "exec onLIEError");
                        if (LiveInteractiveEngine.this.eventHandler != null) {
                            LiveInteractiveEngine.this.eventHandler.onLIEError(error);
                        }
                        BlockTracer2.exit(5309);
                    }
                });
            }
        }

        if (error == 501) {
            Logz.tag("LiveInteractiveEngine").e((Object) "request parameters is invalid");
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
        Logz.tag("LiveInteractiveEngine").i((Object) ("requestLiveInfo response = " + msg));

        // Reached from the HTTP dispatcher with flowType http, and from idlResultCallback with ws;
        // only the HTTP path reports total time here. An empty reply triggers a retry, with
        // useHttp true when the reply came over the websocket.
        if ("http".equals(flowType)) {
            this.reportTotalTime(flowType);
        }

        if (TextUtils.isEmpty(msg)) {
            Logz.tag("LiveInteractiveEngine").e((Object) "onRequestSuccess msg is empty");
            this.retryConnect("ws".equals(flowType));
        } else {
            // With no info left, because a leave ran first, the reply is ignored and no retry
            // follows.
            if (this.liveInteractiveInfo == null) {
                Logz.tag("LiveInteractiveEngine").e((Object) "onRequestSuccess interactive Info is empty");
            } else {
                try {
                    JSONObject rootObj = new JSONObject(msg);
                    // Missing numeric fields default to -1, or 0 for the noPub flags, and missing
                    // strings to empty. Many optional values below are copied only when present,
                    // so earlier values on the info survive.
                    int sdkType = rootObj.optInt("sdkType", -1);
                    String cdn = rootObj.optString("urlInfo");
                    String cdnProducer = rootObj.optString("cdnFirm");
                    String key = rootObj.optString("vendorKey");
                    String liveToken = rootObj.optString("token");
                    int noPubData = rootObj.optInt("noPubData", 0);
                    int noPubVideoData = rootObj.optInt("noPubVideoData", 0);
                    String deviceVersion = rootObj.optString("callId");
                    String pull = rootObj.optString("pullType");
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
                    // callId is set on the tracker before the events below, so they carry it.
                    EventTracker.getInstance().setCallId(deviceVersion);
                    // deviceConfig is built only when doreConfigInfo parses. It adds debugEnabled
                    // and isRemoteMuted to the config the engine receives with the info. When
                    // parsing fails, deviceConfig keeps its earlier value.
                    JSONObject deviceConfig = JsonParser.parse(settingInfo);
                    if (deviceConfig != null) {
                        deviceConfig.put("device", deviceModel);
                        deviceConfig.put("noPubData", noPubData);
                        deviceConfig.put("noPubVideoData", noPubVideoData);
                        deviceConfig.put("localFileModel", this.debugEnabled);
                        deviceConfig.put("recordScreenForTest", this.isRemoteMuted);// true为内录
                        this.liveInteractiveInfo.deviceConfig = deviceConfig.toString();
                    }

                    // TYPE_ONE and TYPE_THREE get pullTypes [0] from new int[1], which counts as
                    // pull type 0. TYPE_TWO reads dispatch URLs. Any other type reports error 8003
                    // and retries.
                    if (sdkType == InteractiveSdkType.TYPE_ONE) {
                        this.liveInteractiveInfo.sdkType = InteractiveSdkType.TYPE_ONE;
                        this.liveInteractiveInfo.pullTypes = new int[1];
                    } else if (sdkType == InteractiveSdkType.TYPE_TWO) {
                        this.liveInteractiveInfo.sdkType = InteractiveSdkType.TYPE_TWO;
                        this.parseDispatchUrl(rootObj, this.liveInteractiveInfo);
                    } else {
                        if (sdkType != InteractiveSdkType.TYPE_THREE) {
                            this.workHandler.post(new Runnable() {
                                public void run() {
                                    BlockTracer2.enter(5582);
                                    Logz.tag("LiveInteractiveEngine").i((Object) "exec onLIEError");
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

                            Logz.tag("LiveInteractiveEngine").e("not support sdkType: %d", sdkType);
                            this.retryConnect("ws".equals(flowType));
                            BlockTracer2.exit(12958);
                            return;
                        }

                        this.liveInteractiveInfo.sdkType = InteractiveSdkType.TYPE_THREE;
                        this.liveInteractiveInfo.pullTypes = new int[1];
                    }

                    // Pull-type rules apply only when state is 3 and sdkType is TYPE_TWO. Every
                    // other case requires vendorKey and uses an rtmp base URL when urlInfo is
                    // present.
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
                            // Pull type 0 needs a vendorKey; without one the reply is rejected
                            // with 8005 and a retry.
                            if (this.hasPullType0(this.liveInteractiveInfo) && key.isEmpty()) {
                                Logz.tag("LiveInteractiveEngine").e((Object) "interactive param error: vendorKey is empty");
                                this.workHandler.post(new Runnable() {
                                    public void run() {
                                        BlockTracer2.enter(5609);
                                        Logz.tag("LiveInteractiveEngine").i((Object) "exec onLIEError");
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
                            Logz.tag("LiveInteractiveEngine").e((Object) "interactive param error: no pullType");
                            this.workHandler.post(new Runnable() {
                                public void run() {
                                    BlockTracer2.enter(5598);
                                    Logz.tag("LiveInteractiveEngine").i((Object) "exec onLIEError");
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
                            Logz.tag("LiveInteractiveEngine").e((Object) "interactive param error: vendorKey is empty");
                            this.workHandler.post(new Runnable() {
                                public void run() {
                                    BlockTracer2.enter(5616);
                                    Logz.tag("LiveInteractiveEngine").i((Object) "exec onLIEError");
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
                        this.liveInteractiveInfo.heartbeatIntervalSeconds = pushInterval;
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
                        EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_TCP", json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        JSONObject json = new JSONObject();
                        json.put("failConnectCount", this.failConnectCount);
                        json.put("timeoutMs", System.currentTimeMillis() - this.lastEventTime);
                        json.put("sdkType", this.liveInteractiveInfo.sdkType);
                        json.put("pullType", this.liveInteractiveInfo.pullType);
                        json.put("baseUrlInfo", this.liveInteractiveInfo.baseUrlInfo);
                        json.put("cdnFirm", this.liveInteractiveInfo.cdnFirm);
                        json.put("rtcKey", this.liveInteractiveInfo.rtcKey);
                        json.put("flowType", flowType);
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

                        EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (this.pollingUtil == null) {
                        this.pollingUtil = new PollingUtil();
                        this.pollingUtil.startPolling(this.serverAddresses, this.liveInteractiveInfo, this);
                    }

                    // Each success schedules the heartbeat 2 s out on the polling handler,
                    // replacing any run still pending.
                    this.pollingHandler.removeCallbacks(this.reportRunnable);
                    this.pollingHandler.postDelayed(this.reportRunnable, 2000L);
                    this.failConnectCount = 0;
                    this.liveInteractiveInfo.responseMsg = msg;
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

    @Override
    public void onResult(final String msg) {
        BlockTracer2.enter(13080);
        Logz.tag("LiveInteractiveEngine").i((Object) ("onResult msg=" + msg));
        BlockTracer2.exit(13080);
    }


    private InteractiveRtcEngine rtcEngine;
    private int statusCode;
    private long userId;
    private String extraParams;
    private boolean isJoined = false;
    private String channelKey;
    int speakingStatesCounter;
    private Handler uiHandler;

    // SDK类型变化：先离开频道再重新加入
    @Override
    public void onSdkTypeChanged(final int newSdkType) {
        BlockTracer2.methodEnter(12961);
        Logz.tag("LiveInteractiveEngine").i("onSdkTypeChanged " + newSdkType);
        if (liveInteractiveInfo == null) {
            Logz.tag("LiveInteractiveEngine").i("onSdkTypeChanged mLiveInteractiveInfo is null");
            BlockTracer2.methodExit(12961);
            return;
        }

        connectedFlag = true;
        lastSdkChangeTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sdkChangeEvent", 1); // 1-- 连接sdk变换
            if (liveInteractiveInfo.interactiveType != LiveInteractiveType.NORMAL) {
                jsonObject.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
            }
            jsonObject.put("info", "onSdkTypeChanged " + newSdkType);
            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(5835);
                if (lockEvent(true, "onSdkTypeChanged")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onSdkTypeChanged");
                    unlockEvent();
                    BlockTracer2.methodExit(5835);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec onSdkTypeChanged leave sdkType=" + newSdkType);
                leaveChannelInternal(LeaveChannelReason.SDK_CHANGED);
                if (rtcEngine != null) {
                    rtcEngine.destroy();
                    rtcEngine = null;
                }
                unlockEvent();
                BlockTracer2.methodExit(5835);
            }
        });
        // This task checks for cancellation on its own, so the join can run even if the leave was
        // cancelled, and the reverse. joinedAppId and joinedChannel are read when the task runs, not
        // when the SDK change arrived.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(5849);
                if (lockEvent(true, "onSdkTypeChanged")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onSdkTypeChanged");
                    unlockEvent();
                    BlockTracer2.methodExit(5849);
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("exec onSdkTypeChanged join sdkType=" + newSdkType);
                startJoin(joinedAppId, joinedChannel);
                unlockEvent();
                BlockTracer2.methodExit(5849);
            }
        });
        BlockTracer2.methodExit(12961);
    }

    // 监听他人语音音量
    @Override
    public void onSpeakingStates(final List<SpeakingState> speakingStates) {
        BlockTracer2.methodEnter(13062);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(11722);
                if (lockEvent(false, "onSpeakingStates")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onSpeakingStates");
                    unlockEvent();
                    BlockTracer2.methodExit(11722);
                    return;
                }

                int benchmark = 100; // log every 100th callback
                if (++speakingStatesCounter % benchmark == 0) {
                    for (SpeakingState speakingState : speakingStates) {
                        Logz.tag("LiveInteractiveEngine").i(
                                "seatStates uid=" + speakingState.uid +
                                        " volume=" + speakingState.volume +
                                        " speaking=" + speakingState.speaking);
                    }
                }

                if (eventHandler != null) {
                    eventHandler.onLIESpeakingStates(speakingStates);
                    eventHandler.onLIEReportVolumeOfSpeakers(speakingStates);
                }
                unlockEvent();
                BlockTracer2.methodExit(11722);
            }
        });
        BlockTracer2.methodExit(13062);
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        BlockTracer2.methodEnter(13072);
        Logz.tag("LiveInteractiveEngine").i("onTokenPrivilegeWillExpire");
        PollingUtil polling = pollingUtil;
        if (polling != null) {
            polling.setUser(1, userId);
        }
        BlockTracer2.methodExit(13072);
    }

    // 用户joined事件
    @Override
    public void onUserJoined(final long uid) {
        BlockTracer2.methodEnter(13060);
        Logz.tag("LiveInteractiveEngine").i("onUserJoined uid=" + uid);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(11304);
                if (lockEvent(false, "onLIEUserJoined")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onLIEUserJoined");
                    unlockEvent();
                    BlockTracer2.methodExit(11304);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec onLIEUserJoined");
                if (eventHandler != null) {
                    eventHandler.onLIEUserJoined(uid);
                }
                unlockEvent();
                BlockTracer2.methodExit(11304);
            }
        });
        BlockTracer2.methodExit(13060);
    }

    // 用户禁麦事件
    @Override
    public void onUserMuteAudio(final long uid, final boolean muted) {
        BlockTracer2.methodEnter(13056);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(10292);
                if (lockEvent(false, "onUserMuteAudio")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onUserMuteAudio");
                    unlockEvent();
                    BlockTracer2.methodExit(10292);
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("onUserMuteAudio uid=" + uid + " muted=" + muted);
                if (eventHandler != null) {
                    eventHandler.onUserMuteAudio(uid, muted);
                }
                unlockEvent();
                BlockTracer2.methodExit(10292);
            }
        });
        BlockTracer2.methodExit(13056);
    }

    // 用户下麦事件
    @Override
    public void onUserOffline(final long uid) {
        BlockTracer2.methodEnter(13061);
        Logz.tag("LiveInteractiveEngine").i("onUserOffline uid=" + uid);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(11324);
                if (lockEvent(false, "onLIEUserOffline")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onLIEUserOffline");
                    unlockEvent();
                    BlockTracer2.methodExit(11324);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec onLIEUserOffline");
                if (eventHandler != null) {
                    eventHandler.onLIEUserOffline(uid);
                }
                unlockEvent();
                BlockTracer2.methodExit(11324);
            }
        });
        BlockTracer2.methodExit(13061);
    }

    // 视频大小变化事件
    @Override
    public void onVideoSizeChanged(final int uid, final int width, final int height, final int rotation) {
        BlockTracer2.methodEnter(13074);
        Logz.tag("LiveInteractiveEngine")
                .i("onVideoSizeChanged uid=" + uid
                        + " width=" + width + " height=" + height + " rotation=" + rotation);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(12297);
                if (lockEvent(false, "onVideoSizeChanged")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: onVideoSizeChanged");
                    unlockEvent();
                    BlockTracer2.methodExit(12297);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec onLIEVideoSizeChanged");
                if (eventHandler != null && videoEnabled) {
                    eventHandler.onLIEVideoSizeChanged(uid, width, height, rotation);
                }
                unlockEvent();
                BlockTracer2.methodExit(12297);
            }
        });
        BlockTracer2.methodExit(13074);
    }

    // 暂停音效播放
    @Override
    public int pauseAudioEffectPlay() {
        BlockTracer2.methodEnter(12982);
        Logz.tag("LiveInteractiveEngine").i("pauseAudioEffectPlay");
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.methodExit(12982);
            return -2;
        }

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(6708);
                if (lockEvent(true, "pauseAudioEffectPlay")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: pauseAudioEffectPlay");
                    unlockEvent();
                    BlockTracer2.methodExit(6708);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec pauseAudioEffectPlay");
                effectStatusChanged(false);
                unlockEvent();
                BlockTracer2.methodExit(6708);
            }
        });
        BlockTracer2.methodExit(12982);
        return 0;
    }

    // 暂停混音
    @Override
    public int pauseAudioMixing() {
        BlockTracer2.methodEnter(13020);
        Logz.tag("LiveInteractiveEngine").i("pauseAudioMixing");
        InteractiveRtcEngine engine = rtcEngine;
        if (engine == null) {
            Logz.tag("LiveInteractiveEngine").w("pauseAudioMixing will take effect after joined channel");
            BlockTracer2.methodExit(13020);
            return -1;
        }
        int result = engine.getLastError();
        BlockTracer2.methodExit(13020);
        return result;
    }

    // 暂停音乐播放
    @Override
    public int pauseMusicPlay() {
        BlockTracer2.methodEnter(12971);
        Logz.tag("LiveInteractiveEngine").i("pauseMusicPlay");
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.methodExit(12971);
            return -2;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(6188);
                if (lockEvent(true, "pauseMusicPlay")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: pauseMusicPlay");
                    unlockEvent();
                    BlockTracer2.methodExit(6188);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec pauseMusicPlay");
                musicStatusChanged(false);
                unlockEvent();
                BlockTracer2.methodExit(6188);
            }
        });
        BlockTracer2.methodExit(12971);
        return 0;
    }

    // 继续混音
    @Override
    public int resumeAudioMixing() {
        BlockTracer2.methodEnter(13022);
        Logz.tag("LiveInteractiveEngine").i("resumeAudioMixing");
        InteractiveRtcEngine engine = rtcEngine;
        if (engine == null) {
            Logz.tag("LiveInteractiveEngine").w("resumeAudioMixing will take effect after joined channel");
            BlockTracer2.methodExit(13022);
            return -1;
        }
        int result = engine.getVersion();
        BlockTracer2.methodExit(13022);
        return result;
    }

    // 直播间状态同步
    @Override
    public int sendSyncInfo(final byte[] info) {
        BlockTracer2.methodEnter(12986);
        Logz.tag("LiveInteractiveEngine").i("sendSyncInfo info" + new String(info));
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.methodExit(12986);
            return -2;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(6850);
                if (lockEvent(true, "sendSyncInfo")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: sendSyncInfo");
                    unlockEvent();
                    BlockTracer2.methodExit(6850);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec sendSyncInfo info" + new String(info));
                // internalEngine is null while no channel is joined. A message queued in that
                // window is dropped.
                if (internalEngine != null) {
                    internalEngine.sendStreamMessage(info);
                }
                unlockEvent();
                BlockTracer2.methodExit(6850);
            }
        });
        BlockTracer2.methodExit(12986);
        return 0;
    }

    // 设置混音播放位置
    @Override
    public int setAudioMixingPosition(int pos) {
        BlockTracer2.methodEnter(13029);
        Logz.tag("LiveInteractiveEngine").i("setAudioMixingPosition pos=" + pos);
        InteractiveRtcEngine engine = rtcEngine;
        if (engine == null) {
            Logz.tag("LiveInteractiveEngine").w("setAudioMixingPosition will take effect after joined channel");
            BlockTracer2.methodExit(13029);
            return -1;
        }
        int result = engine.setRole(pos);
        BlockTracer2.methodExit(13029);
        return result;
    }

    @Override
    public int setAudioMode(final BaseThirdRTC.AudioMode profile) {
        BlockTracer2.methodEnter(12992);
        Logz.tag("LiveInteractiveEngine").i("setAudioMode profile=" + profile);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(7967);
                if (lockEvent(true, "setAudioMode")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setAudioMode");
                    unlockEvent();
                    BlockTracer2.methodExit(7967);
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("exec setAudioMode mode=" + profile);
                audioModeSetting = profile;
                if (rtcEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w("setAudioMode will take effect after joined channel");
                    unlockEvent();
                    BlockTracer2.methodExit(7967);
                    return;
                }

                unlockEvent();
                BlockTracer2.methodExit(7967);
            }
        });
        BlockTracer2.methodExit(12992);
        return 0;
    }

    @Override
    public int setAudioProfile(final BaseThirdRTC.AudioEngineProfile profile, final BaseThirdRTC.SoundScenario scenario) {
        BlockTracer2.methodEnter(12989);
        Logz.tag("LiveInteractiveEngine").i("setAudioProfile profile=" + profile + " scenario=" + scenario);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(7497);
                if (lockEvent(true, "setAudioProfile")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setAudioProfile");
                    BlockTracer2.methodExit(7497);
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("exec setAudioProfile profile=" + profile + " scenario=" + scenario);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80014");
                    jsonObject.put("info", "set audio profile=" + profile + " scenario=" + scenario);
                    jsonObject.put("actionInfo", "{\"audioProfile\":" + profile.ordinal() + ",\"soundScenario\":" + scenario.ordinal() + "}");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                audioEngineProfile = profile;
                soundScenario = scenario;
                unlockEvent();
                BlockTracer2.methodExit(7497);
            }
        });
        BlockTracer2.methodExit(12989);
        return 0;
    }

    // agora兼容：缓存音频配置
    @Override
    public void setAudioProfileAgora(final int profile, final int scenario) {
        BlockTracer2.methodEnter(12991);
        Logz.tag("LiveInteractiveEngine").i("setAudioProfileAgora profile=" + profile + " scenario=" + scenario);

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(7939);
                if (lockEvent(true, "setAudioProfileAgora")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setAudioProfileAgora");
                    BlockTracer2.methodExit(7939);
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("exec setAudioProfileAgora profile=" + profile + " scenario=" + scenario);
                agoraAudioProfile = profile;
                agoraScenario = scenario;
                unlockEvent();
                BlockTracer2.methodExit(7939);
            }
        });
        BlockTracer2.methodExit(12991);
    }

    // 设置通道模式
    @Override
    public int setChannelMode(int channelMode) {
        BlockTracer2.methodEnter(12947);
        Logz.tag("LiveInteractiveEngine").i("setChannelMode channelMode=" + channelMode);
        if (channelMode != 0 && channelMode != 1) {
            Logz.tag("LiveInteractiveEngine").e("setChannelMode param set error");
            BlockTracer2.methodExit(12947);
            return -1;
        }

        this.channelMode = channelMode;
        BlockTracer2.methodExit(12947);
        return 0;
    }

    @Override
    public void setChannelProfileAgora(final int profile) {
        BlockTracer2.methodEnter(12990);
        Logz.tag("LiveInteractiveEngine").i("setChannelProfileAgora profile=" + profile);

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(7588);
                if (lockEvent(true, "setChannelProfileAgora")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setChannelProfileAgora");
                    BlockTracer2.methodExit(7588);
                    return;
                }

                Logz.tag("LiveInteractiveEngine").i("exec setChannelProfileAgora profile=" + profile);
                agoraChannelProfile = profile;
                unlockEvent();
                BlockTracer2.methodExit(7588);
            }
        });
        BlockTracer2.methodExit(12990);
    }


/**
 * 互动live引擎
 */


    /*service*/
    private IInteractiveEventHandler eventHandler;


    /*config*/
    private int audioState;
    private int clientRole;
    private String currentServerAddress;

    private boolean assignJanusIp;          //指定ip连接janus


    long channelId;


    @Override
    public int setClientRole(int clientRole) {
        BlockTracer2.enter(12948);
        Logz.tag("LiveInteractiveEngine").i("setClientRole clientRole=" + clientRole);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("setClientRole sdk not init");
            BlockTracer2.exit(12948);
            return -2;
        }
        // 1 主播，2 观众
        if (clientRole != 1 && clientRole != 2) {
            Logz.tag("LiveInteractiveEngine").e("setClientRole clientRole argument err");
            BlockTracer2.exit(12948);
            return -1;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(7436);
                if (lockEvent(true, "setClientRole")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setClientRole");
                    unlockEvent();
                    BlockTracer2.exit(7436);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec setClientRole clientRole=" + clientRole);
                if (LiveInteractiveEngine.this.clientRole == clientRole) {
                    Logz.tag("LiveInteractiveEngine").w("setClientRole clientRole is the same");
                    unlockEvent();
                    BlockTracer2.exit(7436);
                    return;
                }
                LiveInteractiveEngine.this.clientRole = clientRole;
                if (clientRole == 1 && audioManager != null && bluetoothEnabled) {
                    audioManager.clearBluetoothA2dp();
                    onDeviceChanged();
                }
                // 通知角色改变
                QuasaFenPushCenter.INSTANCE.setClientRole(LiveInteractiveEngine.this.clientRole);

                try {
                    JSONObject actionInfo = new JSONObject();
                    String role = clientRole == 2 ? "audience" : "broadcaster";
                    actionInfo.put("interruptEvent", "client role changed: " + role);
                    actionInfo.put("info", "client role changed: " + role);
                    actionInfo.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", actionInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        BlockTracer2.enter(7132);
                        if (lockEvent(false, "onLIEClientRoleChanged")) {
                            Logz.tag("LiveInteractiveEngine").w("cancel event: onLIEClientRoleChanged");
                            unlockEvent();
                            BlockTracer2.exit(7132);
                            return;
                        }
                        if (eventHandler != null) {
                            int oldRole = LiveInteractiveEngine.this.clientRole == 1 ? 2 : 1;
                            Logz.tag("LiveInteractiveEngine").i("exec onLIEClientRoleChanged old=" + oldRole
                                    + " new=" + LiveInteractiveEngine.this.clientRole);
                            eventHandler.onLIEClientRoleChanged(oldRole, LiveInteractiveEngine.this.clientRole);
                        }
                        unlockEvent();
                        BlockTracer2.exit(7132);
                    }
                });

                if (liveInteractiveInfo == null || internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w("setClientRole will take effect after joined");
                    unlockEvent();
                    BlockTracer2.exit(7436);
                    return;
                }
                if(clientRole == 2){
                    LiveInteractiveAudioProcessor.getInstance().setMic(false);
                }

                boolean isKTV = (soundScenario == BaseThirdRTC.SoundScenario.kSoundScenarioChatRoom);
                if (!isKTV) {
                    unlockEvent();
                    leaveChannelInternal(LeaveChannelReason.ROLE_CHANGE);
                    connected = true;
                    joinChannel(joinedAppId, joinedChannel, uid);
                    BlockTracer2.exit(7436);
                    return;
                }

                if (!audioProcessorCreated) {
                    LiveInteractiveAudioProcessor.getInstance().createAudioProcessor(enableAudioRecord, audioProcessingEnabled, LiveInteractiveEngine.this);
                }
                applyAudioDevice();
                onDeviceChanged();
                if (internalEngine.muteLocalAudio(clientRole == 1) != 0) {
                    workHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            BlockTracer2.enter(7148);
                            Logz.tag("LiveInteractiveEngine").i("exec onLIEError");
                            if (eventHandler != null) {
                                eventHandler.onLIEError(-3);
                            }
                            BlockTracer2.exit(7148);
                        }
                    });
                    unlockEvent();
                    BlockTracer2.exit(7436);
                    return;
                }
                if (clientRole == 1) {
                    LiveInteractiveAudioProcessor.getInstance().setMic(true);
                }
                // bt重设一次 减少agora的一处bug
                if (bluetoothEnabled && liveInteractiveInfo.rtcType == RtcType.AGORA && clientRole == 1) {
                    workHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            BlockTracer2.enter(7417);
                            Logz.tag("LiveInteractiveEngine").w("setClientRole reset bt for the fucking agora");
                            onDeviceChanged();
                            BlockTracer2.exit(7417);
                        }
                    });
                }
                unlockEvent();
                BlockTracer2.exit(7436);
            }
        });
        BlockTracer2.exit(12948);
        return 0;
    }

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

    @Override
    public void setEnableHighQuality(boolean enableHighQuality) {
        BlockTracer2.enter(12987);
        Logz.tag("LiveInteractiveEngine").i("setEnableHighQuality enableHighQuality=" + enableHighQuality);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6971);
                if (lockEvent(true, "setEnableHighQuality")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setEnableHighQuality");
                    unlockEvent();
                    BlockTracer2.exit(6971);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec setEnableHighQuality enableHighQuality=" + enableHighQuality);
                enableAudioRecord = enableHighQuality;
                unlockEvent();
                BlockTracer2.exit(6971);
            }
        });
        BlockTracer2.exit(12987);
    }

    @Override
    public void setEnableSyncInfo(final boolean enableSyncInfo) {
        BlockTracer2.enter(13034);
        Logz.tag("LiveInteractiveEngine").i("setEnableSyncInfo enableSyncInfo=" + enableSyncInfo);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(8997);
                if (lockEvent(true, "setEnableSyncInfo")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setEnableSyncInfo");
                    unlockEvent();
                    BlockTracer2.exit(8997);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec setEnableSyncInfo enableSyncInfo=" + enableSyncInfo);
                enableFlagL = enableSyncInfo;
                unlockEvent();
                BlockTracer2.exit(8997);
            }
        });
        BlockTracer2.exit(13034);
    }

    @Override
    public int setMicVolume(final float volume) {
        BlockTracer2.enter(12964);
        Logz.tag("LiveInteractiveEngine").i("setMicVolume volume=", volume);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("does not init!");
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
                if (lockEvent(true, "setMicVolume")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setMicVolume");
                    unlockEvent();
                    BlockTracer2.exit(6039);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec setMicVolume volume=", volume);
                try {
                    JSONObject actionInfo = new JSONObject();
                    actionInfo.put("actionId", "80010");
                    actionInfo.put("info", "set mic volume " + volume);
                    actionInfo.put("actionInfo",
                            "{\"volume\":" + volume
                            + "}");
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", actionInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LiveInteractiveAudioProcessor.getInstance().setVoiceVolume(volume);
                unlockEvent();
                BlockTracer2.exit(6039);
            }
        });
        BlockTracer2.exit(12964);
        return 0;
    }

    @Override
    public int setMusicPitch(final int pitch) {
        BlockTracer2.enter(12974);
        Logz.tag("LiveInteractiveEngine").i("setMusicPitch pitch=", pitch);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("does not init!");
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
                if (lockEvent(true, "setMusicPitch")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setMusicPitch");
                    unlockEvent();
                    BlockTracer2.exit(6462);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec setMusicPitch pitch=", pitch);
                LiveInteractiveAudioProcessor.getInstance().setMusicPitch(pitch);
                unlockEvent();
                BlockTracer2.exit(6462);
            }
        });
        BlockTracer2.exit(12974);
        return 0;
    }

    @Override
    public int setMusicPosition(final long pos) {
        BlockTracer2.enter(12978);
        Logz.tag("LiveInteractiveEngine").i("setMusicPosition position=", pos);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.exit(12978);
            return -2;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6503);
                if (lockEvent(true, "setMusicPosition")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setMusicPosition");
                    unlockEvent();
                    BlockTracer2.exit(6503);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec setMusicPosition position=", pos);
                LiveInteractiveAudioProcessor.getInstance().setMusicPosition(pos);
                unlockEvent();
                BlockTracer2.exit(6503);
            }
        });
        BlockTracer2.exit(12978);
        return 0;
    }

    @Override
    public int setMusicVolume(final float volume) {
        BlockTracer2.enter(12976);
        Logz.tag("LiveInteractiveEngine").i("setMusicVolume volume=", volume);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("does not init!");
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
                if (lockEvent(true, "setMusicVolume")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setMusicVolume");
                    unlockEvent();
                    BlockTracer2.exit(6480);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec setMusicVolume volume=", volume);
                LiveInteractiveAudioProcessor.getInstance().setMusicVolume(volume);
                unlockEvent();
                BlockTracer2.exit(6480);
            }
        });
        BlockTracer2.exit(12976);
        return 0;
    }

    @Override
    public int setSoundConsoleType(final LiveInteractiveConstant.SoundConsoleType type) {
        BlockTracer2.enter(12985);
        Logz.tag("LiveInteractiveEngine").i("setSoundConsoleType type=" + type);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.exit(12985);
            return -2;
        }
        if (!LiveInteractiveAudioProcessor.getInstance().isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("setSoundConsoleType ap is null");
            soundConsoleType = type;
            BlockTracer2.exit(12985);
            return -2;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6724);
                if (lockEvent(true, "setSoundConsoleType")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setSoundConsoleType");
                    unlockEvent();
                    BlockTracer2.exit(6724);
                    return;
                }
                if (!LiveInteractiveAudioProcessor.getInstance().isInitialized()) {
                    Logz.tag("LiveInteractiveEngine").e("setSoundConsoleType ap is null start");
                    unlockEvent();
                    BlockTracer2.exit(6724);
                    return;
                }
                soundConsoleType = type;
                Logz.tag("LiveInteractiveEngine").i("exec setSoundConsoleType type=" + type);
                LiveInteractiveAudioProcessor.getInstance().setSoundConsoleType(type);
                unlockEvent();
                BlockTracer2.exit(6724);
            }
        });
        BlockTracer2.exit(12985);
        return 0;
    }

    @Override
    public int setSpeakerphone(final boolean isSpeaker) {
        BlockTracer2.enter(12967);
        Logz.tag("LiveInteractiveEngine").i("setSpeakerphone isSpeaker=" + isSpeaker);
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e("LiveInteractiveEngine haven't init");
            BlockTracer2.exit(12967);
            return -2;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6065);
                if (lockEvent(true, "setSpeakerphone")) {
                    Logz.tag("LiveInteractiveEngine").w("cancel event: setSpeakerphone");
                    unlockEvent();
                    BlockTracer2.exit(6065);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec setSpeakerphone isSpeaker=" + isSpeaker);
                speakerphoneOn = isSpeaker;
                if (channelId == 0 || internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w("setSpeakerphone not join channel, will take effect after join");
                    unlockEvent();
                    BlockTracer2.exit(6065);
                    return;
                }

                AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService("audio");
                if (isSpeaker && audioManager.isWiredHeadsetOn()) {
                    Logz.tag("LiveInteractiveEngine").e("error route to speaker cos headset on");
                    unlockEvent();
                    BlockTracer2.exit(6065);
                    return;
                }

                if (isSpeaker && (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn())) {
                    Logz.tag("LiveInteractiveEngine").e("error route to speaker cos bluetooth on");
                    unlockEvent();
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
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", actionInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                internalEngine.enableSpeakerphone(isSpeaker);
                unlockEvent();
                BlockTracer2.exit(6065);
            }
        });
        BlockTracer2.exit(12967);
        return 0;
    }

    @Override
    public int setupRemoteVideo(long uid, @Nullable TextureView remoteView) {
        BlockTracer2.enter(12999);
        Logz.tag("LiveInteractiveEngine").i("setupRemoteVideo uid:" + uid);
        if (!videoEnabled) {
            Logz.tag("LiveInteractiveEngine").e("setupRemoteVideo invoke fail, video disable");
            BlockTracer2.exit(12999);
            return -1;
        }
        if (internalEngine == null || remoteView == null) {
            Logz.tag("LiveInteractiveEngine").e("setupRemoteVideo mInternalEngine or view is null");
            BlockTracer2.exit(12999);
            return -1;
        }
        audioFocusGranted = true;
        try {
            JSONObject actionInfo = new JSONObject();
            actionInfo.put("actionId", "90004");
            actionInfo.put("info", "setup remote video uid = " + uid);
            actionInfo.put("actionInfo", "{\"uid\":" + uid + "}");
            EventTracker.getInstance().reportEvent("EVENT_VIDEO_RTC_STATUS", actionInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        internalEngine.setupRemoteVideo(uid, remoteView);
        BlockTracer2.exit(12999);
        return 0;
    }


/**
 * LiveInteractive仅支持创建单例对象
 */

    private static class InstanceHolder {
        private static final LiveInteractiveEngine INSTANCE = new LiveInteractiveEngine();
    }


    private BaseThirdRTC.AudioMode audioMode = BaseThirdRTC.AudioMode.kAudioModeCommunication;
    private RtcAudioManagerAll audioManager = null;
    private RtcAudioManagerAll.AudioDevice audioDevice = RtcAudioManagerAll.AudioDevice.SPEAKER_PHONE;
    private int channelMode = 0;
    private String unavailableIpList = "";
    private boolean autoPublish = false;
    private boolean autoSubscribe = false;
    private boolean isAudioPublishing = false;
    private boolean audioProcessingEnabled = false;
    private boolean isScreenSharing = false;
    private LiveInteractiveConstant.SoundConsoleType soundConsoleType = LiveInteractiveConstant.SoundConsoleType.SOUND_CONSOLE_NONE;
    boolean enableFlagL = false;
    boolean needRejoin = false;
    boolean connectedFlag = false;
    boolean speakerphoneOn = true;
    int retryLimit = 100;
    boolean isEarbackEnabled = false;

    private volatile boolean callbackRegistered = false;

    private long lastEventTime = 0L;
    private int lockEventCount = 0;
    private String lockEventName = "";
    private String callId = "";

    boolean connected = false;
    private boolean focusLost = false;
    private boolean captureInterval = false;
    private final HashMap<Integer, Boolean> audioMuteStates = new HashMap<>();
    private final HashMap<Integer, Boolean> videoMuteStates = new HashMap<>();
    private final HashMap<Long, Integer> userVolumes = new HashMap<>();
    private int screenCaptureResultCode;
    private VideoFrameInfo videoCaptureParam;
    private long interactStartTime = 0L;
    private long lastPollTime = 0L;
    private String extraParam = "";
    private int videoWidth = 720;
    private int videoHeight = 1280;
    private int videoFps = 24; // 采集视频帧率
    private boolean screenCaptureEnabled = false;
    private boolean audioFocusGranted = false;
    private boolean videoActive = false;
    private String customParams = "";
    BaseThirdRTC.AudioEngineProfile audioEngineProfile = BaseThirdRTC.AudioEngineProfile.kAudioEngineProfileDefault;
    BaseThirdRTC.SoundScenario soundScenario = BaseThirdRTC.SoundScenario.kSoundScenarioDefault;
    BaseThirdRTC.AudioMode audioModeSetting = BaseThirdRTC.AudioMode.kAudioModeCommunication;
    int agoraAudioProfile = -1;
    int agoraScenario = -1;
    /* IDL interact 结果回调 */
    IDLResultCallback idlResultCallback = new IDLResultCallback() {
        @Override
        public void onResultFailure(int code, String message, String joinParams) {
            BlockTracer2.enter(11758);
            Logz.tag("LiveInteractiveEngine")
                .e((Object)("LTHRIFTY  interact\u5931\u8d25  code \uff1a" + code + " " + message));
            if (liveInteractiveInfo == null) {
                BlockTracer2.exit(11758);
                return;
            }
            idlClient.reportInteractResult(liveInteractiveInfo, 0, code, message, joinParams);
            reportHttpFlowStart("idlCallback");
            startHttpFlow();
            BlockTracer2.exit(11758);
        }

        @Override
        public void onResultSuccess(String joinParams) {
            BlockTracer2.enter(11759);
            Long costTime = System.currentTimeMillis() - interactStartTime;
            Logz.tag("LiveInteractiveEngine")
                .i((Object)("LTHRIFTY  Interactive\u6210\u529f cost time = " + costTime + " " + joinParams));
            if (liveInteractiveInfo == null) {
                BlockTracer2.exit(11759);
                return;
            }
            idlClient.reportInteractResult(liveInteractiveInfo, 1, 0, "", "");
            reportTotalTime("ws");
            liveInteractiveInfo.failCount = 0;
            liveInteractiveInfo.protocol = "http";
            onRequestSuccess(joinParams, "ws");
            BlockTracer2.exit(11759);
        }
    };
    /* 在 report 线程上每隔2秒执行一次 */
    private final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            BlockTracer2.enter(5662);
            BackgroundTaskUtil.run();
            // The next run waits in the handler queue, so removeCallbacks can cancel it.
            pollingHandler.postDelayed(LiveInteractiveEngine.this.reportRunnable, 2000L);
            BlockTracer2.exit(5662);
        }
    };

    int audioFocusState = AudioManager.AUDIOFOCUS_NONE;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            BlockTracer2.enter(9101);
            Logz.tag("LiveInteractiveEngine").i((Object)("onAudioFocusChange " + focusChange));
            switch (focusChange) {
                case -3:
                    break;
                case -2:
                    break;
                case -1:
                    focusLost = true;
                    break;
                case 0:
                default:
                    break;
                case 1:
                    workHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            BlockTracer2.enter(9045);
                            if (!screenCaptureEnabled) {
                                restoreSpeakerphone();
                            }
                            BlockTracer2.exit(9045);
                        }
                    });
                    break;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BlockTracer2.enter(9088);
                    if (lockEvent(false, "onLIEAudioFocusChange")) {
                        Logz.tag("LiveInteractiveEngine").w((Object)"cancel event: onLIEAudioFocusChange");
                        resetRetryState();
                        BlockTracer2.exit(9088);
                    } else {
                        Logz.tag("LiveInteractiveEngine").i((Object)"exec onLIEAudioFocusChange");
                        if (eventHandler != null && !connectedFlag && !captureInterval) {
                            eventHandler.onLIEAudioFocusChange(focusChange);
                        }
                        resetRetryState();
                        BlockTracer2.exit(9088);
                    }
                }
            });
            BlockTracer2.exit(9101);
        }
    };
    private LiveInteractiveConstant.PlayerStatus playerStatus = LiveInteractiveConstant.PlayerStatus.STATE_IDLE;

    private LiveInteractiveEngine() {
        HandlerThread ht = new HandlerThread("interface thread");
        ht.start();
        mainHandler = new Handler(ht.getLooper());

        HandlerThread ht2 = new HandlerThread("internal thread");
        ht2.start();
        workHandler = new Handler(ht2.getLooper());

        HandlerThread ht3 = new HandlerThread("report thread");
        ht3.start();
        pollingHandler = new Handler(ht3.getLooper());
    }

    /**
     * get LiveInteractive instance
     */
    public static LiveInteractiveEngine getInstance() {
        BlockTracer2.enter(12941);
        LiveInteractiveEngine instance = InstanceHolder.INSTANCE;
        BlockTracer2.exit(12941);
        return instance;
    }

    /**
     * LiveInteractive版本号
     */
    public static String getVersion() {
        return "2.1.0";
    }

    private boolean isInitialized() {
        return (this.context != null);
    }

    public static String getProtocolName(int protocolType) {
        return ((protocolType == 0) ? "udp" : ((protocolType == 1) ? "rtmp" : ((protocolType == 2) ? "http" : "")));
    }

    public void setEventHandler(IInteractiveEventHandler handler) {
        this.eventHandler = handler;
    }

    public void setNeedRejoin(boolean v) {
        needRejoin = v;
    }

    @Override
    public int setupVideoCapture(LiveInteractiveConstant.VideoCaptureSource source, VideoFrameInfo info) {
        BlockTracer2.enter(13016);
        Logz.tag("LiveInteractiveEngine")
            .i((Object)("setupScreenShared resultCode=" + info.index
                + " width=" + info.width
                + " height=" + info.height
                + " fps=" + info.fps
                + " mEnableVideo=" + this.videoEnabled
                + " mInternalEngine=" + this.internalEngine));
        if (!this.videoEnabled) {
            Logz.tag("LiveInteractiveEngine").e((Object) "setupScreenShared invoke fail, video disable");
            BlockTracer2.exit(13016);
            return -1;
        }
        if (clientRole == 2) {
            Logz.tag("LiveInteractiveEngine").e((Object) "setupScreenShared invoke fail, current is audience");
            this.screenCaptureEnabled = false;
            BlockTracer2.exit(13016);
            return -1;
        }

        if (LiveInteractiveConstant.VideoCaptureSource.kVideoCaptureSourceShareScreen != source) {
            Logz.tag("LiveInteractiveEngine").e((Object) "setupScreenShared now only support screen shared");
            BlockTracer2.exit(13016);
            return -1;
        }
        this.screenCaptureEnabled = true;
        this.screenCaptureResultCode = info.index;
        this.intent = info.data;
        this.videoWidth = info.width;
        this.videoHeight = info.height;
        this.videoFps = info.fps;
        this.videoCaptureSource = source;
        this.videoCaptureParam = info;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("actionId", "90009");
            jsonObject.put("info", "setupVideoCapture source = " + source + ", param=" + info.toString());
            jsonObject.put("actionInfo", "{\"source\":" + source.ordinal() + ",\"param\":" + info.toString() + "}");
            EventTracker.getInstance().reportEvent("EVENT_VIDEO_RTC_STATUS", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (internalEngine != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BlockTracer2.enter(8973);
                    if (lockEvent(true, "setupScreenShared")) {
                        Logz.tag("LiveInteractiveEngine").w((Object)"cancel event: setupScreenShared");
                        resetRetryState();
                        BlockTracer2.exit(8973);
                    } else {
                        internalEngine.startScreenCapture(info.index, info.data, info.width, info.height, info.fps);
                        resetRetryState();
                        BlockTracer2.exit(8973);
                    }
                }
            });
        }
        BlockTracer2.exit(13016);
        return 0;
    }

    /**
     * @return 0正常， 其他异常
     */
    @Override
    public int startAudioEffectPlay() {
        BlockTracer2.enter(12981);
        Logz.tag("LiveInteractiveEngine").i((Object) "startAudioEffectPlay");
        if (!this.isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.exit(12981);
            return -2;
        }
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6691);
                if (lockEvent(true, "startAudioEffectPlay")) {
                    Logz.tag("LiveInteractiveEngine").w((Object)"cancel event: startAudioEffectPlay");
                    resetRetryState();
                    BlockTracer2.exit(6691);
                } else {
                    Logz.tag("LiveInteractiveEngine").i((Object)"exec startAudioEffectPlay");
                    effectStatusChanged(true);
                    resetRetryState();
                    BlockTracer2.exit(6691);
                }
            }
        });
        BlockTracer2.exit(12981);
        return 0;
    }

    /**
     * LiveInteractive混音开始播放接口
     *
     * @return 未加入频道时返回 -1
     */
    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        BlockTracer2.enter(13018);
        Logz.tag("LiveInteractiveEngine").i((Object) ("startAudioMixing filePath=" + filePath + " loopback=" + loopback + " replace=" + replace + " cycle=" + cycle + " startPos=" + startPos));
        InteractiveRtcEngine engine = internalEngine;
        if (engine == null) {
            Logz.tag("LiveInteractiveEngine").w((Object) "startAudioMixing will take effect after joined channel");
            BlockTracer2.exit(13018);
            return -1;
        }
        int result = engine.joinChannel(filePath, loopback, replace, cycle, startPos);
        BlockTracer2.exit(13018);
        return result;
    }

    @Override
    public int startMusicPlay() {
        BlockTracer2.enter(12970);
        Logz.tag("LiveInteractiveEngine").i((Object) "startMusicPlay");
        if (!this.isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.exit(12970);
            return -2;
        }
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6085);
                if (lockEvent(true, "startMusicPlay")) {
                    Logz.tag("LiveInteractiveEngine").w((Object)"cancel event: startMusicPlay");
                    resetRetryState();
                    BlockTracer2.exit(6085);
                } else {
                    Logz.tag("LiveInteractiveEngine").i((Object)"exec startMusicPlay");
                    musicStatusChanged(true);
                    resetRetryState();
                    BlockTracer2.exit(6085);
                }
            }
        });
        BlockTracer2.exit(12970);
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        BlockTracer2.enter(13023);
        Logz.tag("LiveInteractiveEngine").i((Object) "stopAudioMixing");
        InteractiveRtcEngine engine = internalEngine;
        if (engine == null) {
            Logz.tag("LiveInteractiveEngine").w((Object) "stopAudioMixing will take effect after joined channel");
            BlockTracer2.exit(13023);
            return -1;
        }
        int result = engine.getConnectionState();
        BlockTracer2.exit(13023);
        return result;
    }

    /**
     * 单独停止音乐，与 startMusicPlay 搭配使用
     *
     * @return 0 成功，其他异常
     */
    @Override
    public int stopMusicPlay() {
        BlockTracer2.enter(12972);
        if (!this.isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.exit(12972);
            return -2;
        }
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6441);
                if (lockEvent(true, "stopMusicPlay")) {
                    Logz.tag("LiveInteractiveEngine").w((Object)"cancel event: stopMusicPlay");
                    resetRetryState();
                    BlockTracer2.exit(6441);
                } else {
                    Logz.tag("LiveInteractiveEngine").i((Object)"exec stopMusicPlay");
                    LiveInteractiveAudioProcessor.getInstance().setMusicStatus(false);
                    resetRetryState();
                    BlockTracer2.exit(6441);
                }
            }
        });
        BlockTracer2.exit(12972);
        return 0;
    }

    /**
     * LiveInteractive切换房间接口
     *
     * @param channelIdnew 新的频道
     * @return 0 成功       ClientRole 不对  -5
     */
    @Override
    public int switchChannel(String channelIdnew) {
        BlockTracer2.enter(13009);
        Logz.tag("LiveInteractiveEngine").i((Object) ("switchChannel channel=" + channelIdnew));

        if (clientRole != 2) {
            Logz.tag("LiveInteractiveEngine").e((Object) "switchChannel invoke fail, current role is not audience");
            BlockTracer2.exit(13009);
            return -5;
        }

        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(8728);
                if (lockEvent(true, "switchChannel")) {
                    Logz.tag("LiveInteractiveEngine").w((Object)"cancel event: switchChannel");
                    resetRetryState();
                    BlockTracer2.exit(8728);
                } else {
                    Logz.tag("LiveInteractiveEngine").i((Object)("exec switchChannel channel=" + channelIdnew));
                    if (internalEngine == null) {
                        Logz.tag("LiveInteractiveEngine").e((Object) "switchChannel invoke fail, not joined channel");
                        resetRetryState();
                        BlockTracer2.exit(8728);
                        return;
                    }
                    joinedChannel = channelIdnew;
                    liveInteractiveInfo.channelId = channelIdnew;
                    liveInteractiveInfo.switchChannel = Boolean.TRUE;
                    liveInteractiveInfo.switchChannelStartTime = System.currentTimeMillis();
                    if (dispatcherServer != null) {  // 重新从http请求
                        dispatcherServer.cancelRequestLiveInfo(false);
                        dispatcherServer = null;
                        dispatcherServer = new LiveInteractiveDispatcherServer();
                    }

                    releaseIdlClient();
                    liveInteractiveInfo.protocol = "http";
                    LiveInteractiveDispatcherServer.startTimeMs = System.currentTimeMillis();
                    reportHttpFlowStart("switchChannel");
                    EventTracker.getInstance().resetSession();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("actionId", "80018");
                        jsonObject.put("info", "switch channel : " + channelIdnew);
                        jsonObject.put("actionInfo", "{\"channel\":" + channelIdnew + "}");
                        EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //切换channel的时候，重置Push
                    QuasaFenPushCenter.INSTANCE.reset();
                    dispatcherServer.requestLiveInfo(serverAddresses, liveInteractiveInfo, LiveInteractiveEngine.this);
                    BlockTracer2.exit(8728);
                }
            }
        });
        BlockTracer2.exit(13009);
        return 0;
    }

    public void doDestroy() {
        BlockTracer2.enter(12945);
        Logz.tag("LiveInteractiveEngine").i((Object) "doDestroy");
        if (!this.isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "not init");
            BlockTracer2.exit(12945);
            return;
        }
        destroying = true;
        mainHandler.removeCallbacksAndMessages(null);  // NOTICE ： 一次性清除所有消息 ，如果 release 流程中有使用mainHandler,必须置于后面

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6477);
                if (lockEvent(true, "doDestroy")) {
                    Logz.tag("LiveInteractiveEngine").w((Object)"cancel event: doDestroy");
                    resetRetryState();
                    BlockTracer2.exit(6477);
                } else {
                    destroying = false;
                    if (liveInteractiveInfo != null) {  // 还没 join 就调用 destroy 时为空
                        leaveChannelInternal(LeaveChannelReason.USER_CALL);
                    }
                    LiveInteractiveAudioProcessor.getInstance().releaseAudioProcessor();
                    if (internalEngine != null) {
                        internalEngine.stopPreview();
                        internalEngine.setRtcListener(null);
                        internalEngine = null;
                    }
                    eventHandler = null;
                    liveInteractiveInfo = null;
                    EventTracker.release();
                    resetRetryState();
                    BlockTracer2.exit(6477);
                }
            }
        });
        Logz.tag("LiveInteractiveEngine").i((Object) "doDestroy end");
        ProbeManager probe = networkProbe;
        if (probe != null) {
            probe.Stop();
        }
        BlockTracer2.exit(12945);
    }

    @Override
    public void onNetworkQuality(long uid, int txQuality, int rxQuality) {

    }

    @Override
    public void setUnavailableIpList(String unAvailableIpList) {
        unavailableIpList = unAvailableIpList;
    }
}
