package com.dorvinia.cylavik.liveinteractive;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.TextureView;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.liveinteractive.idl.IDLResultCallback;
import com.dorvinia.cylavik.liveinteractive.idl.IdlController;
import com.dorvinia.cylavik.liveinteractive.idl.IdlInteractiveClient;
import com.dorvinia.cylavik.liveinteractive.internal.AgoraInteractiveEngine;
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener;
import com.dorvinia.cylavik.liveinteractive.internal.InteractiveRtcEngine;
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveAudioProcessor;
import com.dorvinia.cylavik.liveinteractive.itnetpush.QuasaFenPushCenter;
import com.dorvinia.cylavik.liveinteractive.itnetpush.PushMessageCallback;
import com.dorvinia.cylavik.liveinteractive.utils.GetIpv4Util;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveDispatcherServer;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveinteractive.utils.PollingUtil;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.probe.ProbeEventHandler;
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll;
import java.util.HashMap;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Public calls check their arguments on the caller thread and post the real work to mainHandler,
 * so session changes run one at a time in call order. Each BlockTracer2.start id is matched by an
 * end with the same id on every return path; keep them paired when adding returns.
 */
public class LiveInteractiveEngine implements RtcAudioManagerAll.AudioManagerEvents, IInteractiveEngineInterface,
        IInteractiveRtcListener, LiveInteractiveDispatcherServer.ILiveRequestListener, PollingUtil.PollingStatusObserver,
        ProbeEventHandler, GetIpv4Util.GetIpv4StatusObserver, PushMessageCallback {

    /**
     * Static entry point; runs doDestroy on the instance from getInstance on the caller thread,
     * not through mainHandler.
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
    private Handler workHandler;
    private Handler pollingHandler;
    // endregion

    @Override
    public TextureView CreateTextureView(Context context) {
        BlockTracer2.start(12997);
        Logz.tag("LiveInteractiveEngine").i((Object) "CreateTextureView");
        // No render view exists before an internal engine is set; callers get null.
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
        // Posted to mainHandler, so a leaveChannel issued before it runs drops it along with the
        // other queued tasks.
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
        // Returns -1 until an internal engine exists; the call is not stored for later.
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
        // playbackSignalVolume starts at 0, so a first call with volume 0 returns here without
        // posting anything.
        if (this.playbackSignalVolume == volume) {
            BlockTracer2.end(12994);
            return 0;
        }
        // Stored on the caller thread before the task is posted. A repeat call with the same value
        // while the first is still queued returns 0 at once, and a cancelled task still leaves
        // this value in place, so retrying the same volume is skipped.
        this.playbackSignalVolume = volume;
        Logz.tag("LiveInteractiveEngine").i((Object) ("adjustPlaybackSignalVolume volume=" + volume));
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(8134);
                if (LiveInteractiveEngine.this.shouldCancelEvent(true, "adjustPlaybackSignalVolume")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: adjustPlaybackSignalVolume");
                    LiveInteractiveEngine.this.finishEvent();
                    BlockTracer2.end(8134);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec adjustPlaybackSignalVolume volume=" + volume));
                // Also kept when internalEngine is null, so the last requested volume stays in the
                // field for after joining.
                LiveInteractiveEngine.this.playbackSignalVolume = volume;
                if (LiveInteractiveEngine.this.internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "adjustPlaybackSignalVolume will take effect after joined channel");
                    LiveInteractiveEngine.this.finishEvent();
                    BlockTracer2.end(8134);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80015");
                    jsonObject.put("info", "adjustPlaybackSignalVolume = " + volume);
                    jsonObject.put("actionInfo", "{\"volume\":" + volume + "}");
                    EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LiveInteractiveEngine.this.internalEngine.setVideoProfile(volume);
                LiveInteractiveEngine.this.finishEvent();
                BlockTracer2.end(8134);
            }
        });
        BlockTracer2.end(12994);
        // 0 means queued, not applied; cancellation or a missing internal engine is only logged
        // inside the task.
        return 0;
    }

    @Override // com.dorvinia.cylavik.liveinteractive.IInteractiveEngineInterface
    public int adjustUserPlaybackSignalVolume(final long uid, final int volume) {
        BlockTracer2.start(12995);
        Logz.tag("LiveInteractiveEngine").i((Object) ("adjustUserPlaybackSignalVolume uid=" + uid + " volume=" + volume));
        // Unlike adjustPlaybackSignalVolume there is no same-value shortcut; every call posts a
        // task.
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(8400);
                if (LiveInteractiveEngine.this.shouldCancelEvent(true, "adjustUserPlaybackSignalVolume")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: adjustUserPlaybackSignalVolume");
                    LiveInteractiveEngine.this.finishEvent();
                    BlockTracer2.end(8400);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec adjustUserPlaybackSignalVolume uid=" + uid + " volume=" + volume));
                if (LiveInteractiveEngine.this.internalEngine == null) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "adjustUserPlaybackSignalVolume will take effect after joined channel");
                    // Kept per uid until the engine exists; a later call for the same uid
                    // overwrites the earlier volume, so the last one wins.
                    LiveInteractiveEngine.this.remoteVolumes.put(Long.valueOf(uid), Integer.valueOf(volume));
                    LiveInteractiveEngine.this.finishEvent();
                    BlockTracer2.end(8400);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("actionId", "80016");
                    jsonObject.put("info", "adjustUserPlaybackSignalVolume uid=" + uid + " volume=" + volume);
                    jsonObject.put("actionInfo", "{\"uid\":" + uid + ",\"volume\":" + volume + "}");
                    EventTracker.getInstance().postEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LiveInteractiveEngine.this.internalEngine.muteRemoteAudio(uid, volume);
                LiveInteractiveEngine.this.finishEvent();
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
        // Runs on workHandler, not mainHandler, so it is not ordered with the posted session
        // tasks.
        this.workHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(7109);
                if (LiveInteractiveEngine.this.liveInteractiveInfo == null) {
                    BlockTracer2.end(7109);
                    return;
                }
                // restoreSession and resetSession run only once per focus loss, because focusLost
                // is cleared afterwards.
                if (LiveInteractiveEngine.this.focusLost) {
                    LiveInteractiveEngine.this.restoreSession();
                    LiveInteractiveEngine.this.resetSession();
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
        // localFileMode is static, so this changes the setting for every AgoraInteractiveEngine in
        // the process, not just this engine.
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
            EventTracker.getInstance().postEvent("EVENT_VIDEO_RTC_STATUS", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the flag and a tracking event change; no call reaches the internal engine, so this
        // takes effect synchronously and always returns 0.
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
            EventTracker.getInstance().postEvent("EVENT_VIDEO_RTC_STATUS", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same as disableVideo: flag plus tracking event, always returns 0.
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
                if (LiveInteractiveEngine.this.shouldCancelEvent(true, "enableVoiceMonitor")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: enableVoiceMonitor");
                    LiveInteractiveEngine.this.finishEvent();
                    BlockTracer2.end(6050);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i("exec enableVoiceMonitor isMonitor=", Boolean.valueOf(enableMonitor));
                // Before the audio processor is initialized the setting is only stored in
                // isEarbackEnabled.
                if (LiveInteractiveAudioProcessor.getInstance().isInitialized()) {
                    Logz.tag("LiveInteractiveEngine").i((Object) ("[ap] setVoiceMonitor isMonitor=" + enableMonitor));
                    LiveInteractiveAudioProcessor.getInstance().setVoiceMonitor(enableMonitor);
                } else {
                    LiveInteractiveEngine.this.isEarbackEnabled = enableMonitor;
                }
                LiveInteractiveEngine.this.finishEvent();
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
        // Returns -1 until an internal engine exists.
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
        // Returns -1 until an internal engine exists.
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
        // Returns -1 until an internal engine exists.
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
        // Returns 0 when not initialized, the same value a real zero length gives.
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
        // Returns 0 when not initialized, which matches a real start position.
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
        // Returns 0.0f when not initialized, so callers cannot tell it from a real zero volume.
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
        // Return codes in this class: -2 not initialized, -1 empty argument or no internal engine,
        // 0 accepted or queued.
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
                    if (LiveInteractiveEngine.this.shouldCancelEvent(true, "importAudioEffectPath")) {
                        Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: importAudioEffectPath");
                        LiveInteractiveEngine.this.finishEvent();
                        BlockTracer2.end(6678);
                        return;
                    }
                    Logz.tag("LiveInteractiveEngine").i((Object) ("exec setEffectPath musicPath=" + musicPath));
                    LiveInteractiveAudioProcessor.getInstance().setEffectDecoder(musicPath);
                    LiveInteractiveEngine.this.finishEvent();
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
                    if (LiveInteractiveEngine.this.shouldCancelEvent(true, "importMusicPath")) {
                        Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: importMusicPath");
                        LiveInteractiveEngine.this.finishEvent();
                        BlockTracer2.end(6078);
                        return;
                    }
                    Logz.tag("LiveInteractiveEngine").i("exec importMusicPath musicPath=", musicPath);
                    LiveInteractiveAudioProcessor.getInstance().setMusicPath(musicPath);
                    LiveInteractiveEngine.this.finishEvent();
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
    public int joinChannel(final String channel, final String name, final long uid2) {
        BlockTracer2.start(12951);
        // The first argument is logged and checked as appid, the second as channel; they are
        // stored in channelName2 and channelId2.
        Logz.tag("LiveInteractiveEngine").i((Object) ("joinChannel appid=" + channel + " channel=" + name + " uid=" + uid2 + " deviceType=" + Build.MODEL));
        if (!isInitialized()) {
            Logz.tag("LiveInteractiveEngine").e((Object) "does not init!");
            BlockTracer2.end(12951);
            return -2;
        }
        // TextUtils.isEmpty is true for both null and "", so either gives -1.
        if (TextUtils.isEmpty(channel)) {
            Logz.tag("LiveInteractiveEngine").e((Object) "joinChannel appid is empty");
            BlockTracer2.end(12951);
            return -1;
        }
        if (TextUtils.isEmpty(name)) {
            Logz.tag("LiveInteractiveEngine").e((Object) "joinChannel channel is empty");
            BlockTracer2.end(12951);
            return -1;
        }
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(8500);
                // This task does not call shouldCancelEvent or finishEvent, unlike the posted
                // steps that follow.
                LiveInteractiveEngine.this.resetSession();
                // When the audio processor already exists, the audio manager step is skipped
                // entirely.
                if (LiveInteractiveEngine.this.audioProcessorCreated) {
                    BlockTracer2.end(8500);
                    return;
                }
                // Created once and reused across joins; start registers this engine as the
                // AudioManagerEvents receiver.
                if (LiveInteractiveEngine.this.audioManager == null) {
                    Logz.tag("LiveInteractiveEngine").i((Object) "[am] RtcAudioManagerAll.create");
                    LiveInteractiveEngine.this.audioManager = RtcAudioManagerAll.create(LiveInteractiveEngine.this.context);
                    LiveInteractiveEngine.this.audioManager.start(LiveInteractiveEngine.this);
                }
                LiveInteractiveEngine.this.audioManager.clearBluetoothA2dp();
                BlockTracer2.end(8500);
            }
        });
        // Both tasks go to the same Handler, so resetSession and audio manager setup always run
        // before this one.
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(9896);
                if (LiveInteractiveEngine.this.shouldCancelEvent(true, "joinChannel")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: joinChannel");
                    LiveInteractiveEngine.this.finishEvent();
                    BlockTracer2.end(9896);
                    return;
                }
                // A second join is refused while a session is set; leaveChannel must run first.
                if (LiveInteractiveEngine.this.liveInteractiveInfo != null) {
                    Logz.tag("LiveInteractiveEngine").e((Object) "joinChannel already call joinChannel");
                    LiveInteractiveEngine.this.finishEvent();
                    BlockTracer2.end(9896);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) ("exec joinChannel appid=" + channel + " channel=" + name + " uid=" + uid2));
                // no uid given: generate a random 8-digit one
                if (uid2 == 0) {
                    // Seeded with the current time, so two joins in the same millisecond get the
                    // same uid. Leading zeros are lost in parsing, e.g. "00412345" gives 412345,
                    // so the uid lies in 0..99999999 and may have fewer than 8 digits.
                    Random random = new Random(System.currentTimeMillis());
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < 8; i++) {
                        stringBuffer.append("0123456789".charAt(random.nextInt(10)));
                    }
                    LiveInteractiveEngine.this.uid = Long.parseLong(stringBuffer.toString());
                } else {
                    LiveInteractiveEngine.this.uid = uid2;
                }
                LiveInteractiveEngine.this.channelName2 = channel;
                LiveInteractiveEngine.this.channelId2 = name;
                LiveInteractiveEngine.this.autoJoin = true;
                // The push center gets app id, room, user and topic and starts connecting before
                // the join request is sent; the compensation request follows the join request.
                QuasaFenPushCenter.INSTANCE.setAppId(LiveInteractiveEngine.this.channelName2).setRoomId(LiveInteractiveEngine.this.channelId2).setUserId(LiveInteractiveEngine.this.uid).subscribeTopic(LiveInteractiveEngine.this.channelId2).preConnect();
                LiveInteractiveEngine.this.startJoinRequest(channel, name);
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
        // and imports; those never reach finishEvent.
        this.mainHandler.removeCallbacksAndMessages(null);
        // Set on the caller thread before posting, so it stays true from here until the posted
        // leave task starts and clears it at its first step.
        this.destroying = true;
        this.mainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                BlockTracer2.start(12345);
                LiveInteractiveEngine.this.destroying = false;
                if (LiveInteractiveEngine.this.shouldCancelEvent(true, "leaveChannel")) {
                    Logz.tag("LiveInteractiveEngine").w((Object) "cancel event: leaveChannel");
                    LiveInteractiveEngine.this.finishEvent();
                    BlockTracer2.end(12345);
                    return;
                }
                Logz.tag("LiveInteractiveEngine").i((Object) "exec leaveChannel");
                LiveInteractiveEngine.this.connected = false;
                LiveInteractiveEngine.this.notifyLeaveChannel(LeaveChannelReason.USER_CALL);
                QuasaFenPushCenter.INSTANCE.reset();
                LiveInteractiveAudioProcessor.getInstance().releaseAudioProcessor();
                // Clearing liveInteractiveInfo lets a later joinChannel pass its duplicate check
                // and makes appResumeForeground return early until the next join.
                LiveInteractiveEngine.this.liveInteractiveInfo = null;
                // clientRole returns to 1 after every leave, whatever role was set during the
                // session.
                LiveInteractiveEngine.this.clientRole = 1;
                LiveInteractiveEngine.this.finishEvent();
                Logz.tag("LiveInteractiveEngine").i((Object) "exec leaveChannel end");
                BlockTracer2.end(12345);
            }
        });
        BlockTracer2.end(12956);
        return 0;
    }

    // region properties: state
    long eventTimestamp;
    boolean autoJoin;
    private AudioFocusRequest audioFocusRequest;
    private InteractiveRtcEngine internalEngine;
    private LiveInteractiveDispatcherServer dispatcherServer;
    private PollingUtil pollingUtil;
    private IdlInteractiveClient idlClient;
    private int audioProfile;
    private int metadataType;
    /**
     * Null means no session; it gates both joinChannel and appResumeForeground.
     */
    private LiveInteractiveInfo liveInteractiveInfo;
    private long uid;
    private String metadata;
    private boolean bluetoothEnabled = false;
    private BaseThirdRTC.AudioMode audioMode;
    private RtcAudioManagerAll audioManager;
    private int channelMode;
    private int clientRole;
    private String channelName;
    private String channelName2;
    private String channelId2;
    private boolean autoPublish;
    private boolean autoSubscribe;
    private boolean isAudioPublishing;
    boolean connectedFlag;
    int playbackSignalVolume;
    boolean isEarbackEnabled;
    /**
     * True only between leaveChannel clearing the queue and its posted task starting.
     */
    private boolean destroying;
    boolean connected;
    private boolean focusLost;
    /**
     * Volumes requested per remote uid before the internal engine exists, keyed by uid.
     */
    private final HashMap<Long, Integer> remoteVolumes;
    private boolean videoEnabled;
    private boolean audioProcessorCreated;
    BaseThirdRTC.SoundScenario soundScenario;
    IDLResultCallback idlResultCallback;
    // endregion

}
