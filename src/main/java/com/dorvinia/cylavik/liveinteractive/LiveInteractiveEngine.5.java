package com.dorvinia.cylavik.liveinteractive;

import android.content.Context;
import android.os.Handler;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.IRtcEngineListener;
import com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient;
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveAudioProcessor;
import com.dorvinia.cylavik.liveinteractive.itnetpush.ProducedMessage;
import com.dorvinia.cylavik.liveinteractive.itnetpush.PushMessageCallback;
import com.dorvinia.cylavik.liveinteractive.utils.GetIpv4Util;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveDispatcherServer;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveinteractive.utils.PollingUtil;
import com.dorvinia.cylavik.liveutilities.ClientType;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.probe.ProbeEventHandler;
import com.dorvinia.cylavik.probe.ProbeManager;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges RTC, audio-manager, dispatcher, polling, probe, IPv4 and push callbacks to one
 * IInteractiveEventHandler. Most callbacks are re-posted to mainHandler; player-state callbacks go
 * to workHandler instead. Every posted runnable that checks shouldCancelEvent also calls
 * finishEvent on both the cancel path and the normal path, and new runnables must keep that
 * pairing.
 */
public class LiveInteractiveEngine
        implements IInteractiveEngineInterface,
        RtcAudioManagerAll.AudioManagerEvents,
        IInteractiveRtcListener,
        LiveInteractiveDispatcherServer.ILiveRequestListener,
        PollingUtil.PollingStatusObserver,
        ProbeEventHandler,
        GetIpv4Util.GetIpv4StatusObserver,
        PushMessageCallback {
    private Context context;
    private int clientRole;

    private IInteractiveEventHandler eventHandler;

    private String appKey;

    private int audioState;

    private LiveInteractiveInfo liveInteractiveInfo;

    private IdlInteractiveClient idlClient;

    private PollingUtil pollingUtil;

    private ProbeManager networkProbe;

    private long uid;

    private String appId;

    boolean autoJoin;

    private boolean bluetoothEnabled = false;

    private int channelMode;

    private boolean audioProcessingEnabled;

    private boolean isScreenSharing;

    private boolean enableVideo;

    private LiveInteractiveConstant.VideoCaptureSource videoCaptureSource;

    private boolean audioProcessorCreated;

    private Handler workHandler;

    private Handler mainHandler;

    private LiveInteractiveConstant.PlayerStatus playerStatus;

    private String extraParam;

    BaseThirdRTC.AudioEngineProfile audioEngineProfile;

    BaseThirdRTC.SoundScenario soundScenario;

    boolean destroyed;

    long channelId;

    long lastEventTime2;

    long lastSdkChangeTime;

    private BaseThirdRTC.AudioMode audioMode;

    private boolean captureInterval;

    boolean isRemoteMuted;

    boolean enableAudioRecord;

    boolean connectedFlag;

    private VideoFrameInfo rtcCallback;

    @Override
    public void onError(final int errCode) {
        Logz.tag2("LiveInteractiveEngine").e("onLIEError err=" + errCode);

        // Errors are always delivered; unlike the other callbacks, there is no shouldCancelEvent
        // check and no finishEvent call.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Logz.tag2("LiveInteractiveEngine").i("exec onLIEError");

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
        Logz.tag2("LiveInteractiveEngine").i("onFirstLocalAudioFrame");

        if (liveInteractiveInfo == null) {
            Logz.tag2("LiveInteractiveEngine").i("onFirstLocalAudioFrame mLiveInteractiveInfo is null");
            return;
        }

        try {
            JSONObject json = new JSONObject();

            // If startTime is 0, lastEventTime2 keeps its previous value and that is what gets
            // reported. The same value is later sent as pubElapsedMs with the first remote frame.
            if (liveInteractiveInfo.startTime != 0) {
                lastEventTime2 = System.currentTimeMillis() - liveInteractiveInfo.startTime;
            }

            json.put("pubTimeoutMs", lastEventTime2);
            if (liveInteractiveInfo.clientType != ClientType.NONE) {
                // A clientRole of 1 is reported as broadcaster; any other value is reported as
                // audience.
                json.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
            }
            json.put("info", "onFirstLocalAudioFrame " + lastEventTime2);

            EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFirstRemoteAudioFrame() {
        Logz.tag2("LiveInteractiveEngine").i("onFirstRemoteAudioFrame");

        if (liveInteractiveInfo == null) {
            Logz.tag2("LiveInteractiveEngine").i("onFirstRemoteAudioFrame mLiveInteractiveInfo is null");
            return;
        }

        // destroyed works as a one-shot gate: only the first remote audio frame after it is set
        // gets reported, and it is then cleared. The STATE_NORMAL branch of onPlayerStateChanged
        // shares the same flag, so whichever runs first reports and the other skips.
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

                EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(final int uid, final int width, final int height, final int elapsed) {
        Logz.tag2("LiveInteractiveEngine").i("onFirstRemoteVideoFrame uid=" + uid + " width=" + width + " height="
                + height + " elapsed=" + elapsed);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (shouldCancelEvent(false, "onFirstRemoteVideoFrame")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onFirstRemoteVideoFrame");
                    finishEvent();
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("exec onFirstRemoteVideoFrame");

                // The frame is forwarded only when video is enabled, but finishEvent runs either
                // way.
                if (eventHandler != null && enableVideo) {
                    eventHandler.onLIEFirstRemoteVideoFrame(uid, width, height, elapsed);
                }

                finishEvent();
            }
        });
    }

    @Override
    public void onGetIpv4(int code, final String ip) {
        Logz.tag2("LiveInteractiveEngine").i("onGetIpv4 code=" + code + " ip=" + ip);

        if (context == null || mainHandler == null) {
            Logz.tag2("LiveInteractiveEngine").e("onGetIpv4 context is null");
            return;
        }

        // A failed lookup is only logged; the probe still starts with whatever ip was given. ip
        // must be non-null because isEmpty is called on it.
        if (code != 0 || ip.isEmpty()) {
            Logz.tag2("LiveInteractiveEngine").e("onGetIpv4 cannot get ip, use probe ip");
        }
        extraParam = ip;

        // A new probe replaces the field on every call. The delayed runnable reads the field when
        // it runs, so two calls within 3 s both stop and restart the latest probe.
        networkProbe = ProbeManager.create(context, this);

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stopping first makes a restart harmless if this probe is already running.
                networkProbe.Stop();
                networkProbe.Start(appKey, DeviceUtils.getDeviceId(), ip);
            }
        }, 3 * 1000);
    }

    @Override
    public void onJoinChannelSuccess(final long uid) {
        Logz.tag2("LiveInteractiveEngine").i("onJoinChannelSuccess " + uid);

        // Retry state is still reset here, even though no join callback or audio setup follows.
        if (liveInteractiveInfo == null) {
            Logz.tag2("LiveInteractiveEngine").e("onJoinChannelSuccess mLiveInteractiveInfo is null");
            resetRetryState();
            return;
        }

        // The first uid received is kept. The handlers are given this.uid, not the parameter, so
        // later joins report the original uid.
        if (this.uid == 0) {
            this.uid = uid;
        }

        // Only the first join after autoJoin is set reports action 80004. That join then surfaces
        // as a rejoin if connectedFlag was set, or as a plain join otherwise. Every later join
        // takes the else branch and reports 80005 as a rejoin.
        if (autoJoin) {
            autoJoin = false;

            // channelId is stamped with the wall-clock time of the first join.
            channelId = System.currentTimeMillis();
            long actionTime = 0;
            if (liveInteractiveInfo.startTime != 0) {
                actionTime = System.currentTimeMillis() - liveInteractiveInfo.startTime;
            }

            try {
                JSONObject json = new JSONObject();
                json.put("connTimeoutMs", actionTime);
                json.put("isWebSocketConnected", liveInteractiveInfo.isWebSocketConnected);
                // Unlike the other reports, clientType is included here even when clientType is
                // NONE.
                json.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                json.put("info", "onJoinChannelSuccess " + actionTime);

                json.put("actionId", "80004");
                String role = clientRole == 1 ? "broadcaster" : "audience";
                String videoData;
                // Video details are added only when the audio processor already exists and video
                // is enabled; rtcCallback is read only on that path.
                if (audioProcessorCreated && enableVideo) {
                    videoData = ", \"enableVideo\":1,\"videoSource\":" + videoCaptureSource.ordinal()
                            + ",\"videoParam\":\"" + rtcCallback.toString() + "\"";
                } else {
                    videoData = ", \"enableVideo\":0,\"videoSource\":0,\"videoParam\":\"\"";
                }
                // actionInfo is built by hand as a JSON string, and enum ordinals are sent as
                // numbers, so reordering those enum constants changes the reported values. For
                // example, actionTime 1500, broadcaster, profile ordinal 2, scenario ordinal 0 and
                // no video give
                // {"timeoutMs":1500,"clientRole":"broadcaster","audioProfile":2,"soundScenario":0,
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

            if (connectedFlag) {
                connectedFlag = false;

                try {
                    // Measured from lastSdkChangeTime, which must be set before connectedFlag is
                    // raised.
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
                        if (shouldCancelEvent(false, "onLIERejoinChannelSuccess")) {
                            Logz.tag2("LiveInteractiveEngine").w("cancel event: onLIERejoinChannelSuccess");
                            finishEvent();
                            return;
                        }

                        Logz.tag2("LiveInteractiveEngine").i("exec onLIERejoinChannelSuccess");
                        if (eventHandler != null) {
                            eventHandler.onLIERejoinChannelSuccess(LiveInteractiveEngine.this.uid);
                        }

                        finishEvent();
                    }
                });
            } else {
                // main handler
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (shouldCancelEvent(false, "onLIEJoinChannelSuccess")) {
                            Logz.tag2("LiveInteractiveEngine").w("cancel event: onLIEJoinChannelSuccess");
                            finishEvent();
                            return;
                        }

                        Logz.tag2("LiveInteractiveEngine").i("exec onLIEJoinChannelSuccess");
                        if (eventHandler != null) {
                            eventHandler.onLIEJoinChannelSuccess(LiveInteractiveEngine.this.uid);
                        }

                        finishEvent();
                    }
                });
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (shouldCancelEvent(false, "onLIERejoinChannelSuccess")) {
                        Logz.tag2("LiveInteractiveEngine").w("cancel event: onLIERejoinChannelSuccess");
                        finishEvent();
                        return;
                    }

                    Logz.tag2("LiveInteractiveEngine").i("exec onLIERejoinChannelSuccess");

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

                    finishEvent();
                }
            });
        }

        // This is posted after the join or rejoin runnable, so the handler sees the join callback
        // before audio setup runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (shouldCancelEvent(true, "createAudioProcessor")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: createAudioProcessor");
                    finishEvent();
                    return;
                }

                // The processor is created only once, but broadcaster role, capture, player state
                // and audio settings are reapplied on every join.
                if (!audioProcessorCreated) {
                    LiveInteractiveAudioProcessor.getInstance().create(enableAudioRecord, audioProcessingEnabled,
                            LiveInteractiveEngine.this);
                }

                LiveInteractiveAudioProcessor.getInstance().setBroadcaster(clientRole == 1);
                startAudioCapture();
                refreshPlayerState();
                applyAudioSettings();
                // Runs after applyAudioSettings, so a remote mute overrides the channel mode just
                // applied.
                if (isRemoteMuted) {
                    applyChannelMode(0);
                }

                finishEvent();
            }
        });

        // These run right away on the callback thread, before any of the runnables posted above
        // have executed.
        restoreState();
        resetRetryState();

        // captureInterval is cleared after every successful join or rejoin.
        captureInterval = false;
    }

    @Override
    public void onLeaveChannelSuccess() {
        Logz.tag2("LiveInteractiveEngine").i("onLIELeaveChannelSuccess");
    }

    @Override
    public void onLIERecvExtraInfo(final byte[] extraInfo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (shouldCancelEvent(false, "onLIERecvExtraInfo")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onLIERecvExtraInfo");
                    finishEvent();
                    return;
                }

                if (eventHandler != null) {
                    eventHandler.onLIERecvExtraInfo(extraInfo);
                }

                finishEvent();
            }
        });
    }

    @Override
    public void onLocalAudioStats(final IRtcEngineListener.LocalAudioStats stats) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (shouldCancelEvent(false, "onLocalAudioStats")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onLocalAudioStats");
                    finishEvent();
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("exec onLIELocalAudioQuality");

                try {
                    JSONObject json = new JSONObject();
                    json.put("actionId", "80019");
                    // The sent bitrate is what gets reported as "quality" and passed to
                    // onLIELocalAudioQuality.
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

                finishEvent();
            }
        });
    }

    @Override
    public void onMusicPlayFinished() {
        Logz.tag2("LiveInteractiveEngine").i("onMusicPlayFinished");

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (shouldCancelEvent(false, "onMusicPlayFinished")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onMusicPlayFinished");
                    finishEvent();
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("exec onLIEMusicPlayFinished");

                if (eventHandler != null) {
                    eventHandler.onLIEMusicPlayFinished();
                }

                finishEvent();
            }
        });
    }

    @Override
    public void onMusicPlayStateChanged(final int state) {
        Logz.tag2("LiveInteractiveEngine").i("onMusicPlayStateChanged state=" + state);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (shouldCancelEvent(false, "onMusicPlayStateChanged")) {
                    Logz.tag2("LiveInteractiveEngine").w("cancel event: onMusicPlayStateChanged");
                    finishEvent();
                    return;
                }

                Logz.tag2("LiveInteractiveEngine").i("exec onMusicPlayStateChanged");

                if (eventHandler != null) {
                    eventHandler.onLIEMusicPlayStateChanged(state);
                }

                finishEvent();
            }
        });
    }

    @Override
    public void onPlayerStateChanged(final LiveInteractiveConstant.PlayerStatus status) {
        Logz.tag2("LiveInteractiveEngine").i("onLIEPlayerStateChanged status=", status);

        // Repeated notifications of the same status are dropped. The handler is invoked on
        // workHandler, not the main thread.
        if (playerStatus != status) {
            playerStatus = status;

            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    Logz.tag2("LiveInteractiveEngine").i("exec onLIEPlayerStateChanged");

                    if (eventHandler != null) {
                        eventHandler.onLIEPlayerStateChanged(status);
                    }
                }
            });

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

                            Logz.tag2("LiveInteractiveEngine").i("onLIEPlayerStateChanged realPullType = %d",
                                    liveInteractiveInfo.realPullType);
                            try {
                                JSONObject json = new JSONObject();

                                json.put("protocolInterval", liveInteractiveInfo.protocolInterval);
                                // subTimeoutMs is reported only when pullType is 0;
                                // protocolInterval is always reported.
                                if (liveInteractiveInfo.pullType == 0) {
                                    json.put("subTimeoutMs",
                                            System.currentTimeMillis() - liveInteractiveInfo.startTime);
                                }
                                if (liveInteractiveInfo.clientType != ClientType.NONE) {
                                    json.put("clientType", clientRole == 1 ? "broadcaster" : "audience");
                                }
                                json.put("info", "onPlayerStateChanged ");

                                EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", json);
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
            JSONObject bizMsg = new JSONObject(message.getContent());
            // The "content" field holds a JSON array encoded as a string, so it is parsed twice. A
            // missing or empty value ends processing.
            String scene = bizMsg.optString("content", null);
            if (scene == null || scene.isEmpty()) {
                Logz.tag2("LiveInteractiveEngine").e("onPushMessage scene is null");
                return;
            }

            JSONArray eventArray = new JSONArray(scene);
            Logz.tag2("LiveInteractiveEngine").i("onPushMessage type=%d, msgContent=%s", message.getTypeCode(),
                    message.getContent());

            for (int i = 0; i < eventArray.length(); ++i) {
                // Each element must be a JSON object. Any other element, or a non-numeric userId,
                // throws into the outer catch and drops the remaining events.
                JSONObject event = (JSONObject) eventArray.get(i);

                int typeCode = message.getTypeCode();
                // Only type codes 1 and 11 carry mute events. The code is per message, so other
                // types skip every element.
                if (typeCode != 1 && typeCode != 11) {
                    continue;
                }
                long uid = 0;
                if (event.has("userId")) {
                    String userId = event.optString("userId", "0");
                    if (!userId.isEmpty()) {
                        uid = Long.valueOf(userId);
                    }
                }
                // A mute of -1 means the field is absent and the event is ignored; 1 means muted,
                // and any other value means unmuted. A uid of 0 is also ignored.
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
        Logz.tag2("LiveInteractiveEngine").i("onRds rds=" + rds);

        try {
            // rds must be a JSON object. On any parse failure the error is only logged and nothing
            // is posted.
            JSONObject json = new JSONObject(rds);
            EventTracker.getInstance().postEvent("EVENT_AUDIO_RTC_PROBE", json);
        } catch (JSONException e) {
            Logz.tag2("LiveInteractiveEngine").e("JSONException error=" + e.toString());
        } catch (NumberFormatException e) {
            Logz.tag2("LiveInteractiveEngine").e("NumberFormatException error=" + e.toString());
        } catch (Exception e) {
            Logz.tag2("LiveInteractiveEngine").e("Exception error=" + e.toString());
        }
    }

}
