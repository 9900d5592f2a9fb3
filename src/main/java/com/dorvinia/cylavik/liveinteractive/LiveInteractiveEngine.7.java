package com.dorvinia.cylavik.liveinteractive;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.os.Handler;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener;
import com.dorvinia.cylavik.liveinteractive.internal.InteractiveRtcEngine;
import com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient;
import com.dorvinia.cylavik.liveinteractive.itnetpush.PushMessageCallback;
import com.dorvinia.cylavik.liveinteractive.utils.GetIpv4Util;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveDispatcherServer;
import com.dorvinia.cylavik.liveinteractive.utils.PollingUtil;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.liveutilities.LiveInteractiveType;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.probe.ProbeEventHandler;
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks from the RTC, polling, probe and push sources are reposted to workHandler, so engine
 * state is changed on one thread in arrival order. Public setters return as soon as work is
 * queued.
 */
public class LiveInteractiveEngine implements IInteractiveEngineInterface, RtcAudioManagerAll.AudioManagerEvents, IInteractiveRtcListener, LiveInteractiveDispatcherServer.ILiveRequestListener , PollingUtil.PollingStatusObserver, ProbeEventHandler, GetIpv4Util.GetIpv4StatusObserver, PushMessageCallback {
    private AudioFocusRequest audioFocusRequest;
    long lastSdkChangeTime;
    private Context context;
    private IInteractiveEventHandler eventHandler;
    private InteractiveRtcEngine rtcEngine;
    private PollingUtil pollingUtil;
    private IdlInteractiveClient idlClient;
    private int statusCode;
    private LiveInteractiveInfo liveInteractiveInfo;
    private long userId;
    private String extraParams;
    private boolean isJoined = false;
    private BaseThirdRTC.AudioMode audioMode;
    private int channelMode;
    private int clientRole;
    private String channelId;
    private String channelKey;
    boolean connectedFlag;
    private boolean videoEnabled;
    BaseThirdRTC.AudioEngineProfile audioEngineProfile;
    BaseThirdRTC.SoundScenario soundScenario;
    BaseThirdRTC.AudioMode audioModeSetting;
    int agoraChannelProfile;
    int agoraAudioProfile;
    int agoraScenario;
    int speakingStatesCounter;
    private Handler workHandler;
    private Handler uiHandler;

    // SDK类型变化：先离开频道再重新加入
    @Override
    public void onSdkTypeChanged(final int newSdkType) {
        BlockTracer2.methodEnter(12961);
        Logz.tag2("LiveInteractiveEngine").i("onSdkTypeChanged " + newSdkType);
        // Without interactive info there is nothing to rejoin, so the change is ignored and no
        // tracking event is sent.
        if (liveInteractiveInfo == null) {
            Logz.tag2("LiveInteractiveEngine").i("onSdkTypeChanged mLiveInteractiveInfo is null");
            BlockTracer2.methodExit(12961);
            return;
        }

        // Both fields are set on the calling thread before any work is queued, so they change even
        // if both queued tasks are later cancelled.
        connectedFlag = true;
        lastSdkChangeTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sdkChangeEvent", 1); // 1-- 连接sdk变换
            // clientType is reported only for non-NORMAL interactive types. clientRole 1 maps to
            // "broadcaster" and every other value to "audience".
            if (liveInteractiveInfo.interactiveType != LiveInteractiveType.NORMAL) {
                jsonObject.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
            }
            jsonObject.put("info", "onSdkTypeChanged " + newSdkType);
            EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Handler runs posted tasks in order on its thread, so this leave-and-destroy task always
        // runs before the join task below. The join therefore starts with rtcEngine null unless
        // this task was cancelled.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(5835);
                if (shouldCancelEvent(true, "onSdkTypeChanged")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onSdkTypeChanged");
                    finishEvent();
                    BlockTracer2.methodExit(5835);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec onSdkTypeChanged leave sdkType=" + newSdkType);
                leaveChannelInternal(LeaveChannelReason.SDK_CHANGED);
                if (rtcEngine != null) {
                    rtcEngine.destroy();
                    rtcEngine = null;
                }
                finishEvent();
                BlockTracer2.methodExit(5835);
            }
        });
        // This task checks for cancellation on its own, so the join can run even if the leave was
        // cancelled, and the reverse. channelId and channelKey are read when the task runs, not
        // when the SDK change arrived.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(5849);
                if (shouldCancelEvent(true, "onSdkTypeChanged")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onSdkTypeChanged");
                    finishEvent();
                    BlockTracer2.methodExit(5849);
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("exec onSdkTypeChanged join sdkType=" + newSdkType);
                joinChannelInternal(channelId, channelKey);
                finishEvent();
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
                if (shouldCancelEvent(false, "onSpeakingStates")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onSpeakingStates");
                    finishEvent();
                    BlockTracer2.methodExit(11722);
                    return;
                }

                int benchmark = 100; // log every 100th callback
                // The counter rises on every callback that is not cancelled, and per-speaker lines
                // are logged only on calls 100, 200 and so on. After int overflow it goes
                // negative, but Java's % still gives 0 on multiples of 100, so sampling continues.
                if (++speakingStatesCounter % benchmark == 0) {
                    for (SpeakingState speakingState : speakingStates) {
                        Logz.tag2("LiveInteractiveEngine").i(
                                "seatStates uid=" + speakingState.uid +
                                        " volume=" + speakingState.volume +
                                        " speaking=" + speakingState.speaking);
                    }
                }

                // Both handler methods receive the same list instance, in this order.
                if (eventHandler != null) {
                    eventHandler.onLIESpeakingStates(speakingStates);
                    eventHandler.onLIEReportVolumeOfSpeakers(speakingStates);
                }
                finishEvent();
                BlockTracer2.methodExit(11722);
            }
        });
        BlockTracer2.methodExit(13062);
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        BlockTracer2.methodEnter(13072);
        Logz.tag2("LiveInteractiveEngine").i("onTokenPrivilegeWillExpire");
        // The field is copied first so the null check and the call see the same object even if the
        // field is reassigned meanwhile.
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
        Logz.tag2("LiveInteractiveEngine").i("onUserJoined uid=" + uid);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(11304);
                if (shouldCancelEvent(false, "onLIEUserJoined")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onLIEUserJoined");
                    finishEvent();
                    BlockTracer2.methodExit(11304);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec onLIEUserJoined");
                if (eventHandler != null) {
                    eventHandler.onLIEUserJoined(uid);
                }
                finishEvent();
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
                if (shouldCancelEvent(false, "onUserMuteAudio")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onUserMuteAudio");
                    finishEvent();
                    BlockTracer2.methodExit(10292);
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("onUserMuteAudio uid=" + uid + " muted=" + muted);
                if (eventHandler != null) {
                    eventHandler.onUserMuteAudio(uid, muted);
                }
                finishEvent();
                BlockTracer2.methodExit(10292);
            }
        });
        BlockTracer2.methodExit(13056);
    }

    // 用户下麦事件
    @Override
    public void onUserOffline(final long uid) {
        BlockTracer2.methodEnter(13061);
        Logz.tag2("LiveInteractiveEngine").i("onUserOffline uid=" + uid);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(11324);
                if (shouldCancelEvent(false, "onLIEUserOffline")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onLIEUserOffline");
                    finishEvent();
                    BlockTracer2.methodExit(11324);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec onLIEUserOffline");
                if (eventHandler != null) {
                    eventHandler.onLIEUserOffline(uid);
                }
                finishEvent();
                BlockTracer2.methodExit(11324);
            }
        });
        BlockTracer2.methodExit(13061);
    }

    // 视频大小变化事件
    @Override
    public void onVideoSizeChanged(final int uid, final int width, final int height, final int rotation) {
        BlockTracer2.methodEnter(13074);
        Logz.tag2("LiveInteractiveEngine")
                .i("onVideoSizeChanged uid=" + uid
                        + " width=" + width + " height=" + height + " rotation=" + rotation);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(12297);
                if (shouldCancelEvent(false, "onVideoSizeChanged")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onVideoSizeChanged");
                    finishEvent();
                    BlockTracer2.methodExit(12297);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec onLIEVideoSizeChanged");
                // Size changes are forwarded only while video is enabled, and the flag is read
                // when the task runs.
                if (eventHandler != null && videoEnabled) {
                    eventHandler.onLIEVideoSizeChanged(uid, width, height, rotation);
                }
                finishEvent();
                BlockTracer2.methodExit(12297);
            }
        });
        BlockTracer2.methodExit(13074);
    }

    // 暂停音效播放
    @Override
    public int pauseAudioEffectPlay() {
        BlockTracer2.methodEnter(12982);
        Logz.tag2("LiveInteractiveEngine").i("pauseAudioEffectPlay");
        // -2 means not initialized. 0 only means the pause was queued, not that it has taken
        // effect.
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.methodExit(12982);
            return -2;
        }

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(6708);
                if (shouldCancelEvent(true, "pauseAudioEffectPlay")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: pauseAudioEffectPlay");
                    finishEvent();
                    BlockTracer2.methodExit(6708);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec pauseAudioEffectPlay");
                setAudioEffectPlaying(false);
                finishEvent();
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
        Logz.tag2("LiveInteractiveEngine").i("pauseAudioMixing");
        // A local copy is taken because the work thread can destroy and null rtcEngine during an
        // SDK change. The null check and the call then use the same reference. Unlike the queued
        // setters, this runs on the caller's thread and returns the engine's result. It returns -1
        // when there is no engine.
        InteractiveRtcEngine engine = rtcEngine;
        if (engine == null) {
            Logz.tag2("LiveInteractiveEngine").w("pauseAudioMixing will take effect after joined channel");
            BlockTracer2.methodExit(13020);
            return -1;
        }
        int result = engine.pauseAudioMixing();
        BlockTracer2.methodExit(13020);
        return result;
    }

    // 暂停音乐播放
    @Override
    public int pauseMusicPlay() {
        BlockTracer2.methodEnter(12971);
        Logz.tag2("LiveInteractiveEngine").i("pauseMusicPlay");
        // -2 means not initialized. 0 only means the pause was queued.
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.methodExit(12971);
            return -2;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(6188);
                if (shouldCancelEvent(true, "pauseMusicPlay")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: pauseMusicPlay");
                    finishEvent();
                    BlockTracer2.methodExit(6188);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec pauseMusicPlay");
                setMusicPlaying(false);
                finishEvent();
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
        Logz.tag2("LiveInteractiveEngine").i("resumeAudioMixing");
        // The local copy guards against the work thread nulling rtcEngine. Returns -1 when there
        // is no engine, otherwise the engine's result.
        InteractiveRtcEngine engine = rtcEngine;
        if (engine == null) {
            Logz.tag2("LiveInteractiveEngine").w("resumeAudioMixing will take effect after joined channel");
            BlockTracer2.methodExit(13022);
            return -1;
        }
        int result = engine.resumeAudioMixing();
        BlockTracer2.methodExit(13022);
        return result;
    }

    // 直播间状态同步
    @Override
    public int sendSyncInfo(final byte[] info) {
        BlockTracer2.methodEnter(12986);
        // info must be non-null, since it is turned into a String for logging before any other
        // check. The bytes are decoded with the platform default charset for the log line only.
        Logz.tag2("LiveInteractiveEngine").i("sendSyncInfo info" + new String(info));
        if (!isInitialized()) {
            Logz.tag2("LiveInteractiveEngine").e("does not init!");
            BlockTracer2.methodExit(12986);
            return -2;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(6850);
                if (shouldCancelEvent(true, "sendSyncInfo")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: sendSyncInfo");
                    finishEvent();
                    BlockTracer2.methodExit(6850);
                    return;
                }
                Logz.tag2("LiveInteractiveEngine").i("exec sendSyncInfo info" + new String(info));
                // rtcEngine is null between an SDK-change destroy and the next join. A message
                // queued in that window is dropped.
                if (rtcEngine != null) {
                    rtcEngine.sendStreamMessage(info);
                }
                finishEvent();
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
        Logz.tag2("LiveInteractiveEngine").i("setAudioMixingPosition pos=" + pos);
        // The local copy guards against concurrent nulling. pos is passed to the engine unchecked.
        InteractiveRtcEngine engine = rtcEngine;
        if (engine == null) {
            Logz.tag2("LiveInteractiveEngine").w("setAudioMixingPosition will take effect after joined channel");
            BlockTracer2.methodExit(13029);
            return -1;
        }
        int result = engine.setAudioMixingPosition(pos);
        BlockTracer2.methodExit(13029);
        return result;
    }

    @Override
    public int setAudioMode(final BaseThirdRTC.AudioMode profile) {
        BlockTracer2.methodEnter(12992);
        Logz.tag2("LiveInteractiveEngine").i("setAudioMode profile=" + profile);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(7967);
                if (shouldCancelEvent(true, "setAudioMode")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setAudioMode");
                    finishEvent();
                    BlockTracer2.methodExit(7967);
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("exec setAudioMode mode=" + profile);
                // The mode is cached before the engine check, so a call made before joining is
                // kept for later.
                audioModeSetting = profile;
                if (rtcEngine == null) {
                    Logz.tag2("LiveInteractiveEngine").w("setAudioMode will take effect after joined channel");
                    finishEvent();
                    BlockTracer2.methodExit(7967);
                    return;
                }

                finishEvent();
                BlockTracer2.methodExit(7967);
            }
        });
        BlockTracer2.methodExit(12992);
        return 0;
    }

    @Override
    public int setAudioProfile(final BaseThirdRTC.AudioEngineProfile profile, final BaseThirdRTC.SoundScenario scenario) {
        BlockTracer2.methodEnter(12989);
        Logz.tag2("LiveInteractiveEngine").i("setAudioProfile profile=" + profile + " scenario=" + scenario);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(7497);
                if (shouldCancelEvent(true, "setAudioProfile")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setAudioProfile");
                    BlockTracer2.methodExit(7497);
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("exec setAudioProfile profile=" + profile + " scenario=" + scenario);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80014");
                    jsonObject.put("info", "set audio profile=" + profile + " scenario=" + scenario);
                    // actionInfo is a JSON text built by concatenation and carries enum ordinals.
                    // Reordering the AudioEngineProfile or SoundScenario constants changes the
                    // reported numbers.
                    jsonObject.put("actionInfo", "{\"audioProfile\":" + profile.ordinal() + ",\"soundScenario\":" + scenario.ordinal() + "}");
                    EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Profile and scenario are only cached here and are not pushed to an engine in
                // this method.
                audioEngineProfile = profile;
                soundScenario = scenario;
                finishEvent();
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
        Logz.tag2("LiveInteractiveEngine").i("setAudioProfileAgora profile=" + profile + " scenario=" + scenario);

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(7939);
                if (shouldCancelEvent(true, "setAudioProfileAgora")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setAudioProfileAgora");
                    BlockTracer2.methodExit(7939);
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("exec setAudioProfileAgora profile=" + profile + " scenario=" + scenario);
                // Raw Agora ints are cached as given, with no range check.
                agoraAudioProfile = profile;
                agoraScenario = scenario;
                finishEvent();
                BlockTracer2.methodExit(7939);
            }
        });
        BlockTracer2.methodExit(12991);
    }

    // 设置通道模式
    @Override
    public int setChannelMode(int channelMode) {
        BlockTracer2.methodEnter(12947);
        Logz.tag2("LiveInteractiveEngine").i("setChannelMode channelMode=" + channelMode);
        // Only 0 and 1 are accepted. Any other value returns -1 and leaves the stored mode
        // unchanged. The value is stored at once on the caller's thread, without going through
        // workHandler.
        if (channelMode != 0 && channelMode != 1) {
            Logz.tag2("LiveInteractiveEngine").e("setChannelMode param set error");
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
        Logz.tag2("LiveInteractiveEngine").i("setChannelProfileAgora profile=" + profile);

        workHandler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.methodEnter(7588);
                if (shouldCancelEvent(true, "setChannelProfileAgora")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: setChannelProfileAgora");
                    BlockTracer2.methodExit(7588);
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("exec setChannelProfileAgora profile=" + profile);
                // The profile is cached as a raw int, with no range check.
                agoraChannelProfile = profile;
                finishEvent();
                BlockTracer2.methodExit(7588);
            }
        });
        BlockTracer2.methodExit(12990);
    }
}
