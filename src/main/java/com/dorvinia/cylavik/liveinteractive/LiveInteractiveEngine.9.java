package com.dorvinia.cylavik.liveinteractive;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.liveinteractive.idl.IDLResultCallback;
import com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient;
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener;
import com.dorvinia.cylavik.liveinteractive.internal.InteractiveRtcEngine;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveAudioProcessor;
import com.dorvinia.cylavik.liveinteractive.itnetpush.QuasaFenPushCenter;
import com.dorvinia.cylavik.liveinteractive.itnetpush.PushMessageCallback;
import com.dorvinia.cylavik.liveinteractive.utils.BackgroundTaskUtil;
import com.dorvinia.cylavik.liveinteractive.utils.GetIpv4Util;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveDispatcherServer;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveinteractive.utils.PollingUtil;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.probe.ProbeEventHandler;
import com.dorvinia.cylavik.probe.ProbeManager;
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll;

import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LiveInteractive仅支持创建单例对象
 */
public class LiveInteractiveEngine implements IInteractiveEngineInterface,
        RtcAudioManagerAll.AudioManagerEvents,
        IInteractiveRtcListener,
        LiveInteractiveDispatcherServer.ILiveRequestListener,
        PollingUtil.PollingStatusObserver,
        ProbeEventHandler,
        GetIpv4Util.GetIpv4StatusObserver,
        PushMessageCallback {

    /**
     * The holder class is loaded on the first getInstance() call, so the single engine and its
     * three threads are created then. The JVM's class initialization keeps that creation
     * thread-safe without locking.
     */
    private static class InstanceHolder {
        private static final LiveInteractiveEngine INSTANCE = new LiveInteractiveEngine();
    }

    private Context context;
    private IInteractiveEventHandler eventHandler;
    private LiveInteractiveDispatcherServer dispatcherServer;
    private IdlInteractiveClient idlClient;
    boolean destroyed;
    private InteractiveRtcEngine internalEngine;
    private long uid;

    private boolean bluetoothEnabled = false;

    private String appKey;
    private BaseThirdRTC.AudioMode audioMode = BaseThirdRTC.AudioMode.kAudioModeCommunication;
    private RtcAudioManagerAll audioManager = null;
    private RtcAudioManagerAll.AudioDevice audioDevice = RtcAudioManagerAll.AudioDevice.SPEAKER_PHONE;
    private int channelMode = 0;
    private int clientRole = 1;
    private String unavailableIpList = "";
    private String channelName = "";
    private String channelId = "";
    private boolean autoPublish = false;
    private boolean autoSubscribe = false;
    private boolean isAudioPublishing = false;
    private boolean audioProcessingEnabled = false;
    private boolean isScreenSharing = false;
    private LiveInteractiveConstant.SoundConsoleType soundConsoleType = LiveInteractiveConstant.SoundConsoleType.SOUND_CONSOLE_NONE;
    boolean enableAudioRecord = false;
    boolean enableFlagL = false;
    boolean debugEnabled = false;
    boolean needRejoin = false;
    boolean connectedFlag = false;
    boolean speakerphoneOn = true;
    int retryLimit = 100;
    boolean isEarbackEnabled = false;

    private boolean callbackRegistered = false;

    private long lastEventTime = 0L;
    private int lockEventCount = 0;
    private String lockEventName = "";
    private String callId = "";
    private boolean destroying = false;

    boolean connected = false;
    private boolean focusLost = false;
    private boolean captureInterval = false;
    private final HashMap<Integer, Boolean> audioMuteStates = new HashMap<>();
    private final HashMap<Integer, Boolean> videoMuteStates = new HashMap<>();
    private final HashMap<Long, Integer> userVolumes = new HashMap<>();
    private ProbeManager probeManager;
    private int screenCaptureResultCode;
    private Intent intent;
    private LiveInteractiveConstant.VideoCaptureSource videoCaptureSource;
    private VideoFrameInfo videoCaptureParam;
    private long interactStartTime = 0L;
    private long lastPollTime = 0L;
    private String extraParam = "";
    private boolean videoEnabled = false;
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
    int captureWidth = -1;
    int agoraAudioProfile = -1;
    int agoraScenario = -1;
    /* IDL interact 结果回调 */
    IDLResultCallback idlResultCallback = new IDLResultCallback() {
        @Override
        public void onResultFailure(int code, String message, String joinParams) {
            BlockTracer2.enter(11758);
            Logz.tag2("LiveInteractiveEngine")
                .e((Object)("LTHRIFTY  interact\u5931\u8d25  code \uff1a" + code + " " + message));
            // liveInteractiveInfo is set to null by the destroy task, so a result that arrives
            // after destroy or before join is only logged.
            if (liveInteractiveInfo == null) {
                BlockTracer2.exit(11758);
                return;
            }
            // On failure the result is reported with status 0, then the HTTP flow is started as
            // the fallback.
            idlClient.reportInteractResult(liveInteractiveInfo, 0, code, message, joinParams);
            reportHttpFlowStart("idlCallback");
            startHttpFlow();
            BlockTracer2.exit(11758);
        }

        @Override
        public void onResultSuccess(String joinParams) {
            BlockTracer2.enter(11759);
            Long costTime = System.currentTimeMillis() - interactStartTime;
            Logz.tag2("LiveInteractiveEngine")
                .i((Object)("LTHRIFTY  Interactive\u6210\u529f cost time = " + costTime + " " + joinParams));
            if (liveInteractiveInfo == null) {
                BlockTracer2.exit(11759);
                return;
            }
            idlClient.reportInteractResult(liveInteractiveInfo, 1, 0, "", "");
            reportTotalTime("ws");
            // Success clears failCount and stores "http" as the protocol, while the success
            // handler is given "ws" as the source. The success is reported with status 1.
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
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked after the tracer exit, so the exception
                // leaves run() and the task is not posted again.
                RuntimeException exception = new RuntimeException(e);
                BlockTracer2.exit(5662);
                throw exception;
            }
            pollingHandler.post(LiveInteractiveEngine.this.reportRunnable);
            BlockTracer2.exit(5662);
        }
    };
    private Handler mainHandler;
    private Handler workHandler;
    private Handler pollingHandler;

    private AudioFocusRequest audioFocusRequest;
    int audioFocusState = AudioManager.AUDIOFOCUS_NONE;
    /**
     * The cases are the AudioManager focus codes. -1 is permanent loss, -2 and -3 are transient
     * loss, and 1 is gain. Only a permanent loss sets focusLost.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            BlockTracer2.enter(9101);
            Logz.tag2("LiveInteractiveEngine").i((Object)("onAudioFocusChange " + focusChange));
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
                    // On gain, the speakerphone route is restored on the internal thread. This is
                    // skipped while screen capture is set up.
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
            // Every focus change is also queued on the interface thread. It reaches the event
            // handler only when neither connectedFlag nor captureInterval is set.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BlockTracer2.enter(9088);
                    if (lockEvent(false, "onLIEAudioFocusChange")) {
                        Logz.tag2("LiveInteractiveEngine").w((Object)"cancel event: onLIEAudioFocusChange");
                        // resetRetryState() runs on both the cancelled and the executed branch.
                        // This pattern is repeated in every queued task.
                        resetRetryState();
                        BlockTracer2.exit(9088);
                    } else {
                        Logz.tag2("LiveInteractiveEngine").i((Object)"exec onLIEAudioFocusChange");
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
    private LiveInteractiveInfo liveInteractiveInfo;
    private LiveInteractiveConstant.PlayerStatus playerStatus = LiveInteractiveConstant.PlayerStatus.STATE_IDLE;
    private PollingUtil pollingUtil;
    private ArrayList<String> serverAddresses;

    /**
     * Three looper threads are used. "interface thread" runs public calls in the order they are
     * posted, "internal thread" handles audio routing, and "report thread" runs the report loop.
     */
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

    /**
     * Initialized means a context has been set. doDestroy does not clear the context, so this
     * stays true after destroy.
     */
    private boolean isInitialized() {
        return (this.context != null);
    }

    /**
     * 0 is "udp", 1 is "rtmp" and 2 is "http". Any other value gives an empty string.
     */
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
        Logz.tag2("LiveInteractiveEngine")
            .i((Object)("setupScreenShared resultCode=" + info.resultCode
                + " width=" + info.width
                + " height=" + info.height
                + " fps=" + info.fps
                + " mEnableVideo=" + this.videoEnabled
                + " mInternalEngine=" + this.internalEngine));
        if (!this.videoEnabled) {
            Logz.tag2("LiveInteractiveEngine").e((Object) "setupScreenShared invoke fail, video disable");
            BlockTracer2.exit(13016);
            return -1;
        }
        // Role 2 is treated as audience. Only this check clears screenCaptureEnabled; the
        // video-disabled check leaves it unchanged.
        if (clientRole == 2) {
            Logz.tag2("LiveInteractiveEngine").e((Object) "setupScreenShared invoke fail, current is audience");
            this.screenCaptureEnabled = false;
            BlockTracer2.exit(13016);
            return -1;
        }

        if (LiveInteractiveConstant.VideoCaptureSource.kVideoCaptureSourceShareScreen != source) {
            Logz.tag2("LiveInteractiveEngine").e((Object) "setupScreenShared now only support screen shared");
            BlockTracer2.exit(13016);
            return -1;
        }
        // The capture settings are stored even when no internal engine exists yet. The capture
        // start is only queued if internalEngine is non-null at the time of this call.
        this.screenCaptureEnabled = true;
        this.screenCaptureResultCode = info.resultCode;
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
                        Logz.tag2("LiveInteractiveEngine").w((Object)"cancel event: setupScreenShared");
                        resetRetryState();
                        BlockTracer2.exit(8973);
                    } else {
                        // The values are read from the captured info, not from the fields, so a
                        // later setupVideoCapture call does not change a start that is already
                        // queued.
                        internalEngine.startScreenCapture(info.resultCode, info.data, info.width, info.height, info.fps);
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
        Logz.tag2("LiveInteractiveEngine").i((Object) "startAudioEffectPlay");
        if (!this.isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.exit(12981);
            // -2 means not initialized, and nothing is queued in that case.
            return -2;
        }
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6691);
                if (lockEvent(true, "startAudioEffectPlay")) {
                    Logz.tag2("LiveInteractiveEngine").w((Object)"cancel event: startAudioEffectPlay");
                    resetRetryState();
                    BlockTracer2.exit(6691);
                } else {
                    Logz.tag2("LiveInteractiveEngine").i((Object)"exec startAudioEffectPlay");
                    onEffectStatusChanged(true);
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
        Logz.tag2("LiveInteractiveEngine").i((Object) ("startAudioMixing filePath=" + filePath + " loopback=" + loopback + " replace=" + replace + " cycle=" + cycle + " startPos=" + startPos));
        // The field is copied to a local so that it being nulled on the interface thread between
        // the check and the call cannot cause a null dereference.
        InteractiveRtcEngine engine = internalEngine;
        if (engine == null) {
            Logz.tag2("LiveInteractiveEngine").w((Object) "startAudioMixing will take effect after joined channel");
            BlockTracer2.exit(13018);
            return -1;
        }
        int result = engine.startAudioMixing(filePath, loopback, replace, cycle, startPos);
        BlockTracer2.exit(13018);
        return result;
    }

    @Override
    public int startMusicPlay() {
        BlockTracer2.enter(12970);
        Logz.tag2("LiveInteractiveEngine").i((Object) "startMusicPlay");
        if (!this.isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.exit(12970);
            return -2;
        }
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6085);
                if (lockEvent(true, "startMusicPlay")) {
                    Logz.tag2("LiveInteractiveEngine").w((Object)"cancel event: startMusicPlay");
                    resetRetryState();
                    BlockTracer2.exit(6085);
                } else {
                    Logz.tag2("LiveInteractiveEngine").i((Object)"exec startMusicPlay");
                    onMusicStatusChanged(true);
                    resetRetryState();
                    BlockTracer2.exit(6085);
                }
            }
        });
        BlockTracer2.exit(12970);
        return 0;
    }

    /**
     * This runs synchronously like startAudioMixing and is not gated on isInitialized.
     */
    @Override
    public int stopAudioMixing() {
        BlockTracer2.enter(13023);
        Logz.tag2("LiveInteractiveEngine").i((Object) "stopAudioMixing");
        InteractiveRtcEngine engine = internalEngine;
        if (engine == null) {
            Logz.tag2("LiveInteractiveEngine").w((Object) "stopAudioMixing will take effect after joined channel");
            BlockTracer2.exit(13023);
            return -1;
        }
        int result = engine.stopAudioMixing();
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
            Logz.tag2("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.exit(12972);
            return -2;
        }
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(6441);
                if (lockEvent(true, "stopMusicPlay")) {
                    Logz.tag2("LiveInteractiveEngine").w((Object)"cancel event: stopMusicPlay");
                    resetRetryState();
                    BlockTracer2.exit(6441);
                } else {
                    Logz.tag2("LiveInteractiveEngine").i((Object)"exec stopMusicPlay");
                    LiveInteractiveAudioProcessor.getInstance().stopMusicPlay();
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
        Logz.tag2("LiveInteractiveEngine").i((Object) ("switchChannel channel=" + channelIdnew));

        if (clientRole != 2) {
            Logz.tag2("LiveInteractiveEngine").e((Object) "switchChannel invoke fail, current role is not audience");
            BlockTracer2.exit(13009);
            return -5;
        }

        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(8728);
                if (lockEvent(true, "switchChannel")) {
                    Logz.tag2("LiveInteractiveEngine").w((Object)"cancel event: switchChannel");
                    resetRetryState();
                    BlockTracer2.exit(8728);
                } else {
                    Logz.tag2("LiveInteractiveEngine").i((Object)("exec switchChannel channel=" + channelIdnew));
                    // The joined state is checked again on the interface thread, because the
                    // engine may have been released after the call was queued.
                    if (internalEngine == null) {
                        Logz.tag2("LiveInteractiveEngine").e((Object) "switchChannel invoke fail, not joined channel");
                        resetRetryState();
                        BlockTracer2.exit(8728);
                        return;
                    }
                    channelId = channelIdnew;
                    liveInteractiveInfo.channelId = channelIdnew;
                    liveInteractiveInfo.switchChannel = Boolean.TRUE;
                    liveInteractiveInfo.switchChannelStartTime = System.currentTimeMillis();
                    // The pending dispatcher request is cancelled and a fresh dispatcher is
                    // created, so a late reply for the old channel cannot be delivered through it.
                    if (dispatcherServer != null) {  // 重新从http请求
                        dispatcherServer.cancelRequestLiveInfo(false);
                        dispatcherServer = null;
                        dispatcherServer = new LiveInteractiveDispatcherServer();
                    }

                    // The IDL client is released and the protocol is set to "http", so the new
                    // channel is resolved over the HTTP flow. startTimeMs is reset so timing is
                    // measured from the switch.
                    releaseIdlClient();
                    liveInteractiveInfo.protocol = "http";
                    LiveInteractiveDispatcherServer.startTimeMs = System.currentTimeMillis();
                    reportHttpFlowStart("switchChannel");
                    // The session is reset before reporting, so the switch event belongs to the
                    // new session.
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
                    // The request runs only after the channel id, the push reset and the timing
                    // have all been updated.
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
        Logz.tag2("LiveInteractiveEngine").i((Object) "doDestroy");
        if (!this.isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e((Object) "not init");
            BlockTracer2.exit(12945);
            return;
        }
        // Clearing the queue drops every task posted so far, including calls that already returned
        // 0. The release task is then the first item in the queue.
        destroying = true;
        // Anything that must run as part of the release has to be posted after this clear, or it
        // will be dropped with the rest.
        mainHandler.removeCallbacksAndMessages(null);  // NOTICE ： 一次性清除所有消息 ，如果 release 流程中有使用mainHandler,必须置于后面

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Probing is stopped on the caller's thread, so it can stop before the queued
                // release has run.
                BlockTracer2.enter(6477);
                if (lockEvent(true, "doDestroy")) {
                    Logz.tag2("LiveInteractiveEngine").w((Object)"cancel event: doDestroy");
                    resetRetryState();
                    BlockTracer2.exit(6477);
                } else {
                    destroying = false;
                    if (liveInteractiveInfo != null) {  // 还没 join 就调用 destroy 时为空
                        // The channel is left before the audio processor is released and the
                        // engine reference is dropped.
                        leaveChannelInternal(LeaveChannelReason.USER_CALL);
                    }
                    LiveInteractiveAudioProcessor.getInstance().releaseAudioProcessor();
                    if (internalEngine != null) {
                        internalEngine.stopPreview();
                        // The listener is detached before the reference is cleared, so engine
                        // callbacks no longer reach this object.
                        internalEngine.setRtcListener(null);
                        internalEngine = null;
                    }
                    // With eventHandler and liveInteractiveInfo set to null, callbacks that arrive
                    // later are only logged.
                    eventHandler = null;
                    liveInteractiveInfo = null;
                    EventTracker.release();
                    resetRetryState();
                    BlockTracer2.exit(6477);
                }
            }
        });
        Logz.tag2("LiveInteractiveEngine").i((Object) "doDestroy end");
        ProbeManager probe = probeManager;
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
        // The list is stored as given, with no parsing or validation here.
        unavailableIpList = unAvailableIpList;
    }
}
