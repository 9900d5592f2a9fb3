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

/**
 * Single engine behind getInstance. It receives RTC, audio, polling, probe, IPv4 and push
 * callbacks itself. Posted tasks are serialised with lockEvent and unlockEvent.
 */
public class LiveInteractiveEngine implements IInteractiveEngineInterface, RtcAudioManagerAll.AudioManagerEvents, IInteractiveRtcListener, LiveInteractiveDispatcherServer.ILiveRequestListener, PollingUtil.PollingStatusObserver, ProbeEventHandler, GetIpv4Util.GetIpv4StatusObserver, PushMessageCallback {
    private static final String LOG_TAG = "LiveInteractiveEngine";
    private static final String SDK_VERSION = "2.1.0";
    private LiveInteractiveInfo liveInteractiveInfo;
    private Context context;
    private InteractiveRtcEngine internalEngine;
    private IInteractiveEventHandler eventHandler;
    private String channelName2;
    private String channelId2;
    private int audioState;
    private BaseThirdRTC.AudioMode audioMode;
    private RtcAudioManagerAll audioManager;
    private RtcAudioManagerAll.AudioDevice audioDevice;
    private String appKey;
    private ArrayList<String> serverAddresses;
    private boolean bluetoothEnabled = false;
    private Intent intent;
    private LiveInteractiveDispatcherServer dispatcherServer;
    private PollingUtil pollingUtil;
    private com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient idlClient;
    private int channelMode;
    private int clientRole;
    private int currentChannelType;
    private String channelName;
    long joinStartTime;
    private long uid;
    private boolean autoPublish;
    private boolean autoSubscribe;
    private boolean isAudioPublishing;
    boolean isMuted;
    private boolean audioProcessingEnabled;
    private boolean isScreenSharing;
    private LiveInteractiveConstant.VideoCaptureSource videoCaptureSource;
    private LiveInteractiveConstant.SoundConsoleType soundConsoleType;
    boolean autoJoin;
    boolean enableAudioRecord;
    boolean enableFlag;
    boolean debugEnabled;
    boolean isRemoteMuted;
    boolean connectedFlag;
    boolean speakerphoneOn;
    int volumeLevel;
    boolean isEarbackEnabled;
    private ProbeManager networkProbe;
    private boolean callbackRegistered;
    private long lastEventTime3;
    long lastEventTime;
    long joinSuccessTime;
    long lastReportTime;
    private int lockEventCount;
    private String lockEventName;
    private String callId;
    private boolean destroying;
    boolean connected;
    boolean destroyed;
    private boolean focusLost;
    private boolean audioFocusBlocked;
    /**
     * Cleared on a user-requested leave.
     */
    private final HashMap<Integer, Boolean> micStateMap;
    private final HashMap<Integer, Boolean> userVideoStates;
    private final HashMap<Long, Integer> remoteVolumes;
    int failConnectCount;
    private GetIpv4Util ipv4Util;
    private long firstFrameTime;
    private long lastPollTime;
    private String extraParam;
    private boolean videoEnabled;
    private int videoWidth;
    private int videoHeight;
    private int extraLevel;
    private int videoFrameRate;
    private boolean audioProcessorCreated;
    private boolean audioFocusGranted;
    private InteractiveEngineDelegate engineDelegate;
    private boolean assignJanusIp;
    private String customParams;
    BaseThirdRTC.AudioEngineProfile audioEngineProfile;
    BaseThirdRTC.SoundScenario soundScenario;
    BaseThirdRTC.AudioMode audioModeSetting;
    int captureWidth;
    int agoraAudioProfile;
    int agoraScenario;
    IDLResultCallback idlResultCallback;
    private final Runnable heartbeatTask;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    private AudioFocusRequest audioFocusRequest;
    int audioFocusState;
    private LiveInteractiveConstant.PlayerStatus playerStatus;
    private Handler mainHandler;
    private Handler workHandler;
    private Handler pollingHandler;

    static {
        // Runs once on class load, before any engine method.
        InteractiveConfig.init();
    }

    /**
     * Only the application context is kept, so the engine does not retain a short-lived Context.
     */
    public static void initialize(@NonNull Context context) {
        BlockTracer2.enter(12936);
        LiveInteractiveEngine engine = getInstance();
        engine.initEngine(context.getApplicationContext());
        BlockTracer2.exit(12936);
    }

    private boolean initEngine(Context applicationContext) {
        BlockTracer2.enter(12943);
        Logz.tag2(LOG_TAG).i((Object)("SDK_VERSION = " + SDK_VERSION));
        // A repeat call returns true and keeps the first context.
        if(this.isInitialized()) {
            Logz.tag2(LOG_TAG).w((Object)"already init");
            BlockTracer2.exit(12943);
            return true;
        } else {
            // The context must be set before the posted task runs, because loadServerConfig
            // returns early when it is null.
            this.context = applicationContext;
            this.mainHandler.post(new Runnable() {
                public void run() {
                    BlockTracer2.enter(5999);
                    if(LiveInteractiveEngine.this.lockEvent(true, "doInit")) {
                        Logz.tag2(LOG_TAG).w((Object)"cancel event: doInit");
                        LiveInteractiveEngine.this.unlockEvent();
                        BlockTracer2.exit(5999);
                    } else {
                        // These are defaults. loadServerConfig, called next, may replace them, so
                        // setHosts must come after it.
                        LiveInteractiveEngine.this.serverAddresses = new ArrayList<>();//初始化服务器地址
                        LiveInteractiveEngine.this.serverAddresses.add("https://interactionwx.rtc.example");
                        LiveInteractiveEngine.this.serverAddresses.add("https://interaction.rtc.example");

                        LiveInteractiveEngine.this.appKey = "probepre.rtc.example";

                        LiveInteractiveEngine.this.loadServerConfig();
                        IdlClientConfig.init();

                        HttpClientHelper.getInstance().setHosts(LiveInteractiveEngine.this.serverAddresses);

                        QuasaFenPushCenter.INSTANCE.addMsgCallback(LiveInteractiveEngine.this).preConnect();
                        // Unlocked before the device reports, so the JSON work below runs outside
                        // the lock.
                        LiveInteractiveEngine.this.unlockEvent();
                        try {
                            boolean e = true;
                            JSONObject exception = new JSONObject();
                            String hwEncodeType = DeviceInfoUtil.getHwEncodeType();
                            String hwCodecType = DeviceInfoUtil.getHwCodecList();
                            exception.put("isSupportHWEncode", !TextUtils.isEmpty(hwEncodeType) ? e : false);
                            exception.put("HWEncodeType", hwEncodeType);
                            exception.put("HWType", DeviceInfoUtil.getCpuModel());
                            EventTracker.getInstance().reportEvent("EVENT_RTC_DEVICE", exception);
                            JSONObject state = new JSONObject();
                            state.put("cpuModel", DeviceInfoUtil.getCpuModel());
                            // When the codec list is null or empty, "unSupportHWCodec" is reported
                            // instead.
                            state.put("supportHWCodecList", hwCodecType != null && !TextUtils.isEmpty(hwCodecType)?hwCodecType:"unSupportHWCodec");
                            EventTracker.getInstance().reportEvent("EVENT_VIDEO_RTC_STATUS", state);
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }


                        BlockTracer2.exit(5999);
                    }
                }
            });


            // When called on the main thread, the task posted above runs only after this method
            // returns, so the tracker is initialised before its reportEvent calls.
            EventTracker.init(this.context);


            this.context.registerReceiver(new NetworkStateReceive(),new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            // The IPv4 lookup is started once per engine and reports back through this observer.
            if(this.ipv4Util == null) {
                this.ipv4Util = new GetIpv4Util();
                this.ipv4Util.requestIpv4("https://myip.rtc.example", this, 3000);
            }

            BlockTracer2.exit(12943);
            return true;
        }
    }

    private void effectStatusChanged(final boolean isEffectOn) {
        BlockTracer2.enter(12984);
        Logz.tag2(LOG_TAG).i("effectStatusChanged isEffectOn=", isEffectOn);
        // Unlike musicStatusChanged, this does not check isInitialized and posts to the work
        // handler, not the main one.
        this.workHandler.post(new Runnable() {
            public void run() {
                BlockTracer2.enter(6715);
                if(LiveInteractiveEngine.this.lockEvent(true, "effectStatusChanged")) {
                    Logz.tag2(LOG_TAG).w((Object)"cancel event: effectStatusChanged");
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.exit(6715);
                } else {
                    Logz.tag2(LOG_TAG).i("exec effectStatusChanged isEffectOn=", isEffectOn);
                    LiveInteractiveAudioProcessor.getInstance().setEffectStatus(isEffectOn);
                    LiveInteractiveEngine.this.unlockEvent();
                    BlockTracer2.exit(6715);
                }
            }
        });
        BlockTracer2.exit(12984);
    }

    private void musicStatusChanged(final boolean isMusicOn) {
        BlockTracer2.enter(12975);
        Logz.tag2(LOG_TAG).i("musicStatusChanged isMusicOn=", isMusicOn);
        if(!this.isInitialized()) {
            Logz.tag2(LOG_TAG).e((Object)"does not init!");
            BlockTracer2.exit(12975);
        } else {
            this.mainHandler.post(new Runnable() {
                public void run() {
                    BlockTracer2.enter(6471);
                    if(LiveInteractiveEngine.this.lockEvent(true, "musicStatusChanged")) {
                        Logz.tag2(LOG_TAG).w((Object)"cancel event: musicStatusChanged");
                        LiveInteractiveEngine.this.unlockEvent();
                        BlockTracer2.exit(6471);
                    } else {
                        Logz.tag2(LOG_TAG).i("exec musicStatusChanged isMusicOn=", isMusicOn);
                        LiveInteractiveAudioProcessor.getInstance().setMusicStatus(isMusicOn);
                        LiveInteractiveEngine.this.unlockEvent();
                        BlockTracer2.exit(6471);
                    }
                }
            });
            BlockTracer2.exit(12975);
        }
    }

    private void loadServerConfig() {
        BlockTracer2.enter(13053);
        // Without a context, the defaults set in initEngine are kept.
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
                // A present but empty list clears the default addresses. Null entries are skipped.
                if (httpHost != null) {
                    serverAddresses.clear();
                    for(String host : httpHost) {
                        if (host != null) {
                            serverAddresses.add(host);
                        }
                    }
                }

                //lthrift server
                ArrayList<String> idlHost = (ArrayList<String>) serverCfg.get("lthriftServerHost");
                // IDL hosts are replaced only by a non-empty list.
                if (idlHost != null && !idlHost.isEmpty()) {
                    IdlClientConfig.setHosts(idlHost);
                }

                //probe server
                ArrayList<String> probeHost = (ArrayList<String>) serverCfg.get("probeServerHost");
                // The last non-null entry wins. For example, [a, null, b] gives b. A list without
                // any non-null entry leaves appKey empty.
                if (probeHost != null) {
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
                // Both push host lists are passed even when either is null.
                QuasaFenPushCenter.INSTANCE.setHost(wsHost, httpHost2);
            }
        }
        BlockTracer2.exit(13053);
    }

    private void joinChannelInternal(LiveInteractiveInfo info) {
        BlockTracer2.enter(13040);
        Logz.tag2(LOG_TAG).i((Object)"joinChannelInternal");
        if(info == null) {
            Logz.tag2(LOG_TAG).e((Object)"joinChannelInternal liveInteractiveInfo is null");
            BlockTracer2.exit(13040);
        } else {
            boolean releaseSdk = false;
            // Push is pointed at the room and subscribed before the RTC engine is set up.
            QuasaFenPushCenter.INSTANCE.setAppId(this.channelName2).setRoomId(this.channelId2).setUserId(this.uid)
                    .subscribeTopic(this.channelId2).preConnect();
            //切换SDK逻辑
            if(this.liveInteractiveInfo.switching && info.channelType != this.currentChannelType && this.internalEngine != null) {
                //需要切换SDK
                this.internalEngine.leaveChannel(LeaveChannelReason.SDK_CHANGED);
                this.internalEngine.stopPreview();
                this.internalEngine.setRtcListener((IInteractiveRtcListener)null);
                this.internalEngine = null;
                releaseSdk = true;
                LiveInteractiveAudioProcessor.getInstance().releaseAudioProcessor();
            }
            // The type is recorded even when unsupported, before the check below.
            this.currentChannelType = info.channelType;
            if(this.internalEngine == null) {
                //重新创建Rtc Engine
                if(this.currentChannelType == InteractiveConfig.SDK_AGORA) {
                    this.internalEngine = new AgoraInteractiveEngine();
                } else if(this.currentChannelType == InteractiveConfig.SDK_DORE) {
                    this.internalEngine = new LiveInteractiveDoreEngine();
                } else if(this.currentChannelType == InteractiveConfig.SDK_FALLBACK) {
                    this.internalEngine = new FallbackRtcEngine();
                } else {
                    this.resetRetryState();
                    this.workHandler.post(new Runnable() {
                        public void run() {
                            BlockTracer2.enter(9018);
                            Logz.tag2(LOG_TAG).i((Object)"exec onLIEError");
                            if(LiveInteractiveEngine.this.eventHandler != null) {
                                LiveInteractiveEngine.this.eventHandler.onLIEError(8003);
                            }
                            BlockTracer2.exit(9018);
                        }
                    });
                    BlockTracer2.exit(13040);
                    return;
                }
                // The listener is attached only to a newly created engine, since a reused one
                // already has it.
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
                Logz.tag2(LOG_TAG).i((Object)("do switchChannel " + info.channelKey + " " + info.channelValue));
                this.liveInteractiveInfo.switching = Boolean.valueOf(false);
                // Dore leaves and rejoins with the new info. Other SDKs switch in place through
                // setParameter.
                if(info.channelType == InteractiveConfig.SDK_DORE) {
                    this.internalEngine.leaveChannel(LeaveChannelReason.USER_CALL);
                    this.internalEngine.setMediaListener(info);
                } else {
                    this.internalEngine.setParameter(info.channelKey, info.channelValue);
                    this.resetRetryState();
                }
            } else {
                this.internalEngine.setMediaListener(info);
            }
            BlockTracer2.exit(13040);
        }
    }

    private void leaveChannelInternal(LeaveChannelReason leaveChannelReason) {
        BlockTracer2.enter(13044);
        Logz.tag2(LOG_TAG).i((Object)("leaveChannelInternal " + leaveChannelReason));
        if(this.liveInteractiveInfo == null) {
            Logz.tag2(LOG_TAG).w((Object)"have been leave channel");
            BlockTracer2.exit(13044);
        } else {
            this.focusLost = false;
            if(this.pollingUtil != null) {
                this.pollingUtil.stopPolling();
                this.pollingUtil = null;
            }

            if(this.dispatcherServer != null) {
                this.dispatcherServer.cancelRequestLiveInfo(false);
                this.dispatcherServer = null;
            }

            // Polling, dispatch, heartbeat and the IDL client are stopped before the engine
            // leaves, so none of them acts on a channel being torn down.
            this.pollingHandler.removeCallbacks(this.heartbeatTask);
            this.releaseIdlClient();
            if(this.internalEngine != null) {
                this.internalEngine.leaveChannel(leaveChannelReason);
                this.internalEngine = null;
            }
            this.reportLeaveChannelEvent(leaveChannelReason);
            // Only a user-requested leave resets the interface settings to defaults: speaker on,
            // volume 100, maps cleared. Other reasons keep them for a later join.
            if(leaveChannelReason == LeaveChannelReason.USER_CALL) {
                Logz.tag2(LOG_TAG).i((Object)"leaveChannelInternal clear interface state");
                this.isAudioPublishing = false;
                this.isScreenSharing = false;
                this.audioProcessingEnabled = false;
                this.autoPublish = false;
                this.autoSubscribe = false;
                this.speakerphoneOn = true;
                this.volumeLevel = 100;
                this.isEarbackEnabled = false;
                this.micStateMap.clear();
                this.userVideoStates.clear();
                this.remoteVolumes.clear();
                this.audioProcessorCreated = false;
                this.audioFocusGranted = false;
                this.audioModeSetting = BaseThirdRTC.AudioMode.kAudioModeCommunication;
                this.unregisterAudioFocus();
                if(this.channelName != null) {
                    this.channelName = "";
                }
                this.soundConsoleType = LiveInteractiveConstant.SoundConsoleType.SOUND_CONSOLE_NONE;
            }
            // Nulling the info happens last. reportLeaveChannelEvent above reads it, and a later
            // call sees null and returns early, so leaving twice is harmless.
            this.liveInteractiveInfo = null;
            BlockTracer2.exit(13044);
        }
    }

    private void reportLeaveChannelEvent(LeaveChannelReason leaveChannelReason) {
        BlockTracer2.enter(13042);
        // Both durations truncate to whole seconds. A join 90,500 ms ago gives 90. An unset join
        // time gives 0 here but -1 for joinStartTime below.
        long durationSec = this.liveInteractiveInfo.joinTimeMs != 0L?(System.currentTimeMillis() - this.liveInteractiveInfo.joinTimeMs) / 1000L:0L;
        long durationSec0 = this.joinStartTime != 0L?(System.currentTimeMillis() - this.joinStartTime) / 1000L:-1L;

        try {
            JSONObject e = new JSONObject();
            // "durationSec" holds the joinStartTime-based value, and "durationSecOfJoin" holds the
            // joinTimeMs-based one.
            e.put("durationSec", durationSec0);
            e.put("durationSecOfJoin", durationSec);
            e.put("reportedNoPubData", this.liveInteractiveInfo.reportedNoPubData);
            e.put("noPubVideoData", this.liveInteractiveInfo.noPubVideoData);
            e.put("reportedTotalMs", this.liveInteractiveInfo.reportedTotalMs);
            e.put("flowType", this.liveInteractiveInfo.flowType);
            e.put("info", "leave" + leaveChannelReason.toString());
            e.put("reportedNoiseFactor", this.isMuted?1:0);
            // clientType is left out for Agora. Role 1 reports broadcaster, and any other value
            // reports audience.
            if(this.liveInteractiveInfo.channelType != InteractiveConfig.SDK_AGORA) {
                e.put("clientType", this.clientRole == 1?"broadcaster":"audience");
            }

            EventTracker.getInstance().reportEventImmediately("EVENT_AUDIO_INTERACTIVE_SERVER", e);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        BlockTracer2.exit(13042);
    }

    private void registerAudioFocus() {
        BlockTracer2.enter(13051);
        Logz.tag2(LOG_TAG).i((Object)"registerAudioFocus");
        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        if(audioManager == null) {
            BlockTracer2.exit(13051);
        } else {
            int focusResult;
            // API 26 and later need an AudioFocusRequest. It is kept in a field rather than a
            // local.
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
            Logz.tag2(LOG_TAG).i((Object)("registerAudioFocus, result is " + focusResult));
            // With setAcceptsDelayedFocusGain(true), requestAudioFocus can return
            // AUDIOFOCUS_REQUEST_DELAYED (2) as well as GRANTED (1) or FAILED (0). Anything but 1,
            // including a delayed grant, is reported to the handler as -1.
            if(focusResult != 1) {
                this.mainHandler.post(new Runnable() {
                    public void run() {
                        BlockTracer2.enter(9109);
                        if(LiveInteractiveEngine.this.lockEvent(false, "onLIEAudioFocusChange")) {
                            Logz.tag2(LOG_TAG).w((Object)"cancel event: onLIEAudioFocusChange");
                            LiveInteractiveEngine.this.unlockEvent();
                            BlockTracer2.exit(9109);
                        } else {
                            Logz.tag2(LOG_TAG).i((Object)"exec onLIEAudioFocusChange");
                            if(LiveInteractiveEngine.this.eventHandler != null) {
                                // Focus changes are not forwarded while connectedFlag or
                                // audioFocusBlocked is set.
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
                            Logz.tag2(LOG_TAG).w((Object)"cancel event: onLIEAudioFocusChange");
                            LiveInteractiveEngine.this.unlockEvent();
                            BlockTracer2.exit(9138);
                        } else {
                            Logz.tag2(LOG_TAG).i((Object)"exec onLIEAudioFocusChange");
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

    private void parseDispatchUrl(JSONObject info, LiveInteractiveInfo liveInfo) {
        BlockTracer2.enter(13082);
        // optString gives "" when the key is missing. Splitting that yields one empty entry, which
        // is skipped, so dispatchUrls ends up empty. optInt likewise defaults dispatchMode to 0.
        String dispatchUrlStr = info.optString("dispatchUrl");
        liveInfo.dispatchMode = info.optInt("dispatchMode");
        String[] dispatchUrlArray = dispatchUrlStr.split(";");
        liveInfo.dispatchUrls = new ArrayList();
        String[] dispatchUrlArrays = dispatchUrlArray;
        int dispatchUrlArrayLen = dispatchUrlArray.length;

        // Empty pieces are dropped. For example, "a;;b" gives [a, b].
        for(int i = 0; i < dispatchUrlArrayLen; ++i) {
            String url = dispatchUrlArrays[i];
            if(!TextUtils.isEmpty(url)) {
                liveInfo.dispatchUrls.add(url);
            }
        }
        BlockTracer2.exit(13082);
    }

    private void parsePullType(String pullTypeStr, LiveInteractiveInfo liveInfo) {
        BlockTracer2.enter(13083);
        // Empty input leaves pullTypeStr and pullTypes as they were.
        if(TextUtils.isEmpty(pullTypeStr)) {
            Logz.tag2(LOG_TAG).e((Object)"parsePullType is empty");
            BlockTracer2.exit(13083);
        } else {
            String[] pullTypeArray = pullTypeStr.split(",");
            // A string of only separators, such as ",", splits to an empty array, because trailing
            // empty strings are dropped. That case is caught here, and the previous pull types
            // stay in place.
            if(pullTypeArray.length <= 0) {
                Logz.tag2(LOG_TAG).e((Object)"parsePullType length is zero");
                BlockTracer2.exit(13083);
            } else {
                liveInfo.pullTypeStr = pullTypeStr;
                liveInfo.pullTypes = new int[pullTypeArray.length];

                for(int i = 0; i < pullTypeArray.length; ++i) {
                    try {
                        // A bad entry leaves 0 in its slot. For example, "1,x,2" gives [1,0,2], so
                        // hasPullType0 then reports true. Entries with spaces such as " 1" also
                        // fail to parse.
                        liveInfo.pullTypes[i] = Integer.parseInt(pullTypeArray[i]);
                    } catch (NumberFormatException e) {
                        Logz.tag2(LOG_TAG).e("parsePullType %s", new Object[]{pullTypeStr});
                    }
                }
                BlockTracer2.exit(13083);
            }
        }
    }



    /**
     * True when any entry is 2. Null info or a null or empty array gives false.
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
     * True when any entry is 1. Null info or a null or empty array gives false.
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
     * True when any entry is 0, which includes entries that failed to parse.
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
        // Counts every attempt, including ones later cancelled, and appears in the stall log.
        ++this.lockEventCount;
        // The name goes to lockEventName or callId depending on isName. Both are printed in the
        // stall log, so the two kinds of caller can be told apart.
        if(isName) {
            this.lockEventName = name;
        } else {
            this.callId = name;
        }
        // Busy-waits in 5 ms steps while another event holds the lock. If the engine starts
        // destroying, it returns true without taking the lock. Every caller still calls
        // unlockEvent on that path.
        while(this.callbackRegistered) {
            try {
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
            // Each pass sleeps 5 ms, so 200 passes is about one second. At a counter of 400 the
            // log reads "elapsed time=2000ms". The counter is not reset in this method, so the
            // figure keeps growing across separate waits.
            if(this.lastEventTime3 % 200L == 0L) {
                Logz.tag2(LOG_TAG)
                        .e((Object)("lockEvent elapsed time=" + this.lastEventTime3 * 5L +
                        "ms lockEventCnt=" + this.lockEventCount +
                        " name=" + this.lockEventName + " cb=" + this.callId));
            }
        }
        // The lock is taken only once the wait ends. Each caller that gets false here must call
        // unlockEvent on every exit path, or every later event spins here.
        this.callbackRegistered = true;
        BlockTracer2.exit(12938);
        return false;
    }
}
