/*
 * Runs an interactive audio session in one of two ways and passes engine and player callbacks on
 * to a single IInteractiveRtcListener. The UDP way joins a real-time channel through a
 * BaseThirdRTC engine. The TCP way resolves the stream URL through HttpDnsEngine and pulls it with
 * a LivePlayerManager. setMediaListener starts a session: broadcasters (liveMode 1 or 2) join the
 * RTC channel directly, while audiences (liveMode 3) start the first entry of pullTypes and may
 * schedule the second entry as a fallback. When both ways are running, the first one to report
 * success sets udpPulling or tcpPlaying and the other one is closed. interactiveInfo holds the
 * shared session state; leaveChannel and stopPreview set it to null, after which many callbacks
 * return early. While pulling over TCP, stalls and interruptions are counted and reported through
 * EventTracker on leave.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;

import com.dorvinia.cylavik.audio.AudioSpeakerInfo;
import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.IRtcEngineListener;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.audio.RtmpPushStreamConfig;
import com.dorvinia.cylavik.liveinteractive.LiveInteractiveConstant;
import com.dorvinia.cylavik.liveinteractive.LiveInteractiveEngine;
import com.dorvinia.cylavik.liveinteractive.utils.HttpDnsEngine;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.liveutilities.RtcEngineFactory;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.FileUtils;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the interactive engine API and also serves as the listener for both the RTC engine
 * and the TCP player, so all three share the fields below. Several overrides do something other
 * than their names suggest, so read each body before calling it.
 */
public class LiveInteractiveDoreEngine extends InteractiveRtcEngine implements IRtcEngineListener, LiveInteractiveBasePlayer.ILiveInteractivePlayerListener {
    /**
     * Passed as the last argument to initEngine on every UDP join; it is static, so it applies to
     * every instance.
     */
    public static String sdkTag = "";

    private static final String TAG = "LiveInteractiveDoreEngine";
    /**
     * Session settings for the current channel; null before a join and after leave or stopPreview.
     * Callbacks use the null value to detect that the session has ended.
     */
    private LiveInteractiveInfo interactiveInfo;
    /**
     * RTC engine for the UDP way, created lazily by RtcEngineFactory from
     * interactiveInfo.engineType; null after closeUdp or stopPreview.
     */
    private BaseThirdRTC rtcEngine;
    /**
     * TCP stream player; non-null only while a TCP pull is set up, and closeTcp resets it to null.
     */
    private LivePlayerManager playerManager;
    private IInteractiveRtcListener rtcListener;
    /**
     * Local user id, taken from interactiveInfo.uid on join and replaced by the uid reported in
     * onJoinChannelSuccess; used to replace user id 0 in volume reports.
     */
    private long localUid;
    // 第三方音效播放类
    private AudioEffectPlayer effectPlayer;

    /**
     * Set in onJoinChannelSuccess for both roles; read by the fallback timer,
     * onLivePlayerStateChanged and onRecvSideInfo.
     */
    private boolean udpPulling = false;   //为true表示正在拉流stateNormal
    private boolean tcpPlaying = false;   //为true表示UDP失败后切TCP状态stateNormal

    /**
     * Wall-clock time of the last setMediaListener call, used for durationSecOfJoin in the leave
     * report.
     */
    private long joinTimeMs;
    private long tcpStartTimeMs;  //从切换到tcp，到引擎开始拉流（首次tcp拉流时间）
    private long firstInitTimeMs;  //从切换到tcp，到开始执行http dns拉流请求（首次tcp拉流时间）
    private long subscribeTimeMs = 0;  //首次tcp成功拉流时间
    private boolean pullPending = true;
    /**
     * True until the TCP player first reaches PLAYING after a join; interruptions before that
     * point are not counted.
     */
    private boolean firstSubscribe = true;
    /**
     * Counters for TCP playback interruptions after the first subscribe, reset on each join and
     * reported on leave.
     */
    private int interruptCount;
    private long interruptDurationMs;
    private long interruptStartMs;// =0 not in 2 stuck
    private int stuckCount;  //开始播放到结束期间的卡顿次数
    private long stuckDurationMs = 0; //卡顿总时长
    private long bufferStartMs = 0; //开始卡顿的时间
    /**
     * Starts at BUFFER_UNDERRUN, so the first underrun reported after creation is ignored; stalls
     * are counted only after a BUFFER_NORMAL has been seen.
     */
    private LiveInteractiveBasePlayer.PlayerStatusInternal playerStatusInternal = LiveInteractiveBasePlayer.PlayerStatusInternal.BUFFER_UNDERRUN;
    /**
     * Last state sent to the listener from the TCP player path; the player-state callback compares
     * against it so each change is announced once.
     */
    private LiveInteractiveConstant.PlayerStatus playerStatus = LiveInteractiveConstant.PlayerStatus.STATE_IDLE;

    /**
     * Reset to "none" on each join and whenever DNS gives no address; compared with the node
     * actually in use when the first data arrives.
     */
    private String firstNodeIp = "none";    //记录http dns解析出的首个节点IP
    private String clientType; //音视频互动类型 broadcaster，audience
    private boolean broadcastMode = true; //互动角色是否是主播

  /**
   * Updated by setAudioProfileScenario only when an engine exists.
   */
  BaseThirdRTC.AudioEngineProfile audioProfile = BaseThirdRTC.AudioEngineProfile.kAudioEngineProfileDefault;
  BaseThirdRTC.SoundScenario soundScenario = BaseThirdRTC.SoundScenario.kSoundScenarioDefault;

    /**
     * Rebuilt on every onRecvSideInfo call and handed to the listener from there.
     */
    private List<SpeakingState> speakingStates;

    /**
     * Builds a long from the first eight bytes in little-endian order, so index 0 is the lowest
     * byte; for example bytes {0x01, 0x02, 0, 0, 0, 0, 0, 0} give 0x0201 = 513. The array must
     * hold at least eight bytes.
     */
    private static long readLong64(byte[] uintbuf) {
        long value = 0;
        value |= 0x00L | uintbuf[0] & 0xff;
        value |= 0x00L | ((uintbuf[1] & 0xff) << 8);
        value |= 0x00L | (((long) uintbuf[2] & 0xff) << 16);
        value |= 0x00L | (((long) uintbuf[3] & 0xff) << 24);
        value |= 0x00L | (((long) uintbuf[4] & 0xff) << 32);
        value |= 0x00L | (((long) uintbuf[5] & 0xff) << 40);
        value |= 0x00L | (((long) uintbuf[6] & 0xff) << 48);
        value |= 0x00L | (((long) uintbuf[7] & 0xff) << 56);

        return value;
    }

    private static int readInt32(byte[] uintbuf) {
        int value = 0;
        value |= 0x00 | uintbuf[0] & 0xff;
        value |= 0x00 | ((uintbuf[1] & 0xff) << 8);
        value |= 0x00 | ((((long) uintbuf[2] & 0xff) << 16));
        value |= 0x00 | ((((long) uintbuf[3] & 0xff) << 24));

        return value;
    }

    /**
     * Tears down the TCP way; synchronized with closeUdp so that the two closures do not
     * interleave. It is safe to call when nothing is open.
     */
    private synchronized void closeTcp() {
        Logz.tag("LiveInteractiveDoreEngine").i("closeTcp");
        // Resets the DNS engine before the player is released, so a new resolve starts from a
        // clean state.
        HttpDnsEngine.getInstance().reset();
        //主TCP播放器关闭
        if (playerManager != null) {
            // The listener is detached first, so the player's stop and release raise no more state
            // callbacks into this engine.
            playerManager.setPlayerListener(null);
            playerManager.stop();
            playerManager.release();
            playerManager = null;
        } else {
            Logz.tag("LiveInteractiveDoreEngine").i( "closeTcp mLivePlayerManager is null");
        }
    }

    /**
     * Leaves the RTC channel, detaches this listener, releases the engine and drops the reference,
     * so the next UDP join creates a new engine.
     */
    private synchronized void closeUdp() {
        Logz.tag("LiveInteractiveDoreEngine").i("closeUdp");
        //主线路UDP关闭
        if (rtcEngine != null) {
            rtcEngine.leaveLiveChannel(LeaveChannelReason.OTHERS);
            rtcEngine.setEngineListener(null);
            rtcEngine.liveEngineRelease();
            rtcEngine = null;
        }
    }


    /**
     * Copies assets/voice/<modelName> into the app's files directory and returns the absolute
     * path, or "" on any failure. When the target file already exists it is returned as-is and not
     * copied again, so a changed asset does not replace an earlier copy.
     */
    private String copyModelToSdcard(String modelName) {
        String modelPath = "";
        final String dstFile = AppContext.getContext().getFilesDir()
                .toString();
        File dir = new File(dstFile);
        if (!dir.exists()) {
            boolean isSuccess = dir.mkdir();
            if (!isSuccess) {
                Logz.tag("LiveInteractiveDoreEngine").e("copyModelToSdcard mkdir error");
                return "";
            }
        }
        modelPath = dstFile + File.separator + modelName;
        File file = new File(modelPath);
        if (file.exists()) {
            return modelPath;
        }
        try {
            FileUtils.ensureFile(modelPath);
            InputStream myInput = AppContext.getContext().getResources()
                    .getAssets().open("voice/" + modelName);
            // The whole asset is read with a single read into a buffer sized by available(); a
            // read of zero or fewer bytes is treated as a failure and nothing is written.
            byte[] buffer = new byte[myInput.available()];
            int length = myInput.read(buffer);
            myInput.close();

            if (length <= 0) {
                Logz.tag("LiveInteractiveDoreEngine").e("copyModelToSdcard read model error");
                return "";
            }
            OutputStream myOutput = new FileOutputStream(modelPath);
            try {
                myOutput.write(buffer);
                myOutput.flush();
            } finally {
                myOutput.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return modelPath;
    }

    /**
     * Switches the local role: true means broadcaster and false means audience. Returns 0 without
     * acting when the role is unchanged, and otherwise returns 0 or the engine's result.
     */
    @Override
    public int muteLocalAudio(boolean broadcastMode) {
        Logz.tag("LiveInteractiveDoreEngine").i("setClientRole isBroadcastMode:" + broadcastMode);
        if (this.broadcastMode == broadcastMode) {
            Logz.tag("LiveInteractiveDoreEngine").i("setClientRole role is same=" + broadcastMode);
            return 0;
        }

        // Handles an audience that is pulling over TCP (currentPullType not 0) in an SFU room and
        // becomes a broadcaster: the TCP pull is closed and the channel is joined over UDP as
        // broadcaster, with liveMode set to 2.
        if (!this.broadcastMode && broadcastMode && interactiveInfo.currentPullType != 0
                && interactiveInfo.rtcModel.equals("SFU")) {
            // audience changing to broadcaster then stop pulling
            interactiveInfo.liveMode = 2;
            this.broadcastMode = broadcastMode;
            Logz.tag("LiveInteractiveDoreEngine").i("setClientRole tcp(audience) to udp(broadcast)");

            closeTcp();
            joinChannelAsUdp(true);
        } else {
            // audience <-> broadcaster
            Logz.tag("LiveInteractiveDoreEngine").i("setClientRole udp(audience) <-> udp(broadcast) " + broadcastMode);
            this.broadcastMode = broadcastMode;
            // With a live engine, only the engine's broadcast mode is switched. Without one but
            // with a session, TCP is closed and a UDP join is made with the broadcast flag set to
            // true, whatever the requested role.
            if (rtcEngine != null) {
                return rtcEngine.setBroadcastMode(broadcastMode);
            } else if (interactiveInfo != null) {
                closeTcp();
                joinChannelAsUdp(true);
            }
        }

        return 0;
    }


    /**
     * While a TCP player exists, routing goes through the system AudioManager; otherwise the RTC
     * engine is asked to switch, with a second argument of false. With neither in place, the call
     * does nothing.
     */
    @Override
    public void enableSpeakerphone(boolean isSpeaker) {
        Logz.tag("LiveInteractiveDoreEngine").i("setSpeakerphoneOn isSpeaker = %b", isSpeaker);
        if (playerManager != null) {
            AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.setSpeakerphoneOn(isSpeaker);
            return;
        } else if (rtcEngine != null) {
            rtcEngine.setConnectMode(isSpeaker, false);
            return;
        }
    }



    @Override
    public int setupRemoteVideo(long uid, TextureView view) {
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.setupRemoteVideo(uid, view);
    }


    /**
     * Forwards screen-share setup to the engine; the call is ignored when no engine exists.
     */
    @Override
    public void startScreenCapture(int width, Intent data, int framePerSec, int width1, int height1) {
        Logz.tag("LiveInteractiveDoreEngine").i("setupScreenShared");
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.setupScreenShared(width, data, framePerSec, width1, height1);
    }




    /**
     * Plays a local sound file as an effect, not a channel join; returns -1 when there is no RTC
     * engine or the path is null or empty, otherwise 0.
     */
    @Override
    public int joinChannel(String path, boolean enableLocalPlayback, boolean replace, int loopCycle, int startPos) {
        if (rtcEngine == null) {
            return -1;
        }
        if (path == null || path.isEmpty()) {
            return -1;
        }
        String soundPath = path;
        // 以 /assets/ 开头的路径，先复制到应用文件目录，再用复制后的绝对路径播放
        if (path.startsWith("/assets/")) {
            // A path such as "/assets/voice/ding.mp3" is cut to "ding.mp3", which
            // copyModelToSdcard looks up as assets/voice/ding.mp3 and copies to
            // <filesDir>/ding.mp3.
            if (path.lastIndexOf("/") >= 0) {
                soundPath = path.substring(path.lastIndexOf("/") + 1);
            }
            soundPath = copyModelToSdcard(soundPath);
            // If the copy fails, the original /assets/ path is passed to the player unchanged.
            if (TextUtils.isEmpty(soundPath)) {
                soundPath = path;
                Logz.tag("LiveInteractiveDoreEngine").e("startAudioMixing copy flie error : path =" + path);
            }
        }

        // Any previous effect player is released before the new one is created, so at most one
        // effect plays at a time.
        if (effectPlayer != null)
            effectPlayer.release();

        effectPlayer = new AudioEffectPlayer();
        effectPlayer.setRtcListener(rtcListener);
        effectPlayer.setMusicPath(soundPath);
        effectPlayer.setMusicOn(true);
        effectPlayer.startPlayback();
        return 0;
    }

    @Override
    public TextureView createRenderView(Context context) {
        if (rtcEngine == null) {
            return null;
        }
        return rtcEngine.CreateTextureView(context);
    }


    /**
     * Sets the playback volume for one remote user on the engine; returns -1 when no engine
     * exists.
     */
    @Override
    public int muteRemoteAudio(long uid, int volume) {
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.adjustUserPlaybackSignalVolume(uid, volume);
    }

    /**
     * Pull type 0 selects the UDP way; any other value is passed on as the TCP pull type.
     */
    public void startPullStream(final int type) {
        Logz.tag("LiveInteractiveDoreEngine").i("startPullStream pullType=" + type);
        if (0 == type) {
            startUdpConnect();
        } else {
            startTcpConnect(type);
        }
    }


    /**
     * Resumes the TCP player when one exists; it releases nothing.
     */
    @Override
    public void destroy() {
        Logz.tag("LiveInteractiveDoreEngine").i("appResumeForeground");
        if (playerManager != null) {
            playerManager.resume();
        }
    }


    /**
     * 启用tcp连接
     */
    public void startTcpConnect(int pullType) {
        // Restarts the TCP way: it tears down any player, resolves the stream URL through HTTP
        // DNS, then creates and starts a new player in the callback. The call does nothing when no
        // session is set.
        Logz.tag("LiveInteractiveDoreEngine").i("startTcpConnect pullType=" + pullType);
        if (interactiveInfo == null) {
            return;
        }

        // The first-join event and tcpStartTimeMs are recorded only when no player existed at call
        // time, so a restart after a player error does not report a first join again.
        if (playerManager == null) {
            tcpStartTimeMs = System.currentTimeMillis();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("firstJoinEvent", 1);
                jsonObject.put("noPubDataInRoom", interactiveInfo.noPubDataInRoom);
                jsonObject.put("tcpPullInterval", interactiveInfo.tcpPullInterval);
                jsonObject.put("pullType", interactiveInfo.pullTypes);
                jsonObject.put("module", Build.MODEL);
                EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_TCP", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // closeTcp runs before resolve, so the callback normally finds playerManager null and
        // builds a new player for this pull type.
        closeTcp();
        HttpDnsEngine.getInstance().resolve(interactiveInfo.dnsUrl, interactiveInfo.pushUrl, new HttpDnsEngine.IHttpDnsListen() {
            @Override
            public void onHttpDnsResult(String rtmpUrl, ArrayList<String> ips) {
                // The callback can arrive after leave or stopPreview, hence the null check on
                // interactiveInfo.
                Logz.tag("LiveInteractiveDoreEngine").i("onHttpDnsResult: originUrl=" + rtmpUrl + " ip size=" + ips.size());
                if (interactiveInfo == null) {
                    Logz.tag("LiveInteractiveDoreEngine").i( "onHttpDnsResult: already leave or destroy");
                    return;
                }
                if (playerManager == null) {
                    firstInitTimeMs = System.currentTimeMillis();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("firstInitEvent", 1);
                        // The first node address comes from the first resolved IP when any exist,
                        // or else from the original URL; an empty result is stored as "none".
                        if (ips.size() > 0) {
                            firstNodeIp = HttpDnsEngine.getInstance().resolveIp(ips.get(0));
                        } else {
                            firstNodeIp = HttpDnsEngine.getInstance().resolveIp(rtmpUrl);
                        }
                        if (TextUtils.isEmpty(firstNodeIp)) {
                            firstNodeIp = "none";
                        }
                        jsonObject.put("firstNodeIP", firstNodeIp);
                        jsonObject.put("noPubDataInRoom", interactiveInfo.noPubDataInRoom);
                        jsonObject.put("pullType", interactiveInfo.pullTypes);
                        EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_TCP", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    playerManager = new LivePlayerManager(interactiveInfo, pullType);
                    playerManager.setPlayerListener(LiveInteractiveDoreEngine.this);
                }

                // tcpPlaying stays false until the player reaches PLAYING, so the audience
                // fallback timer still treats this pull as not yet successful.
                tcpPlaying = false;
                Logz.tag("LiveInteractiveDoreEngine").i("startTcpConnect " + interactiveInfo);
                playerStatus = LiveInteractiveConstant.PlayerStatus.STATE_IDLE;

                try {
                    int interval = 999999;
                    if (interactiveInfo != null) {
                        interval = interactiveInfo.tcpPullInterval;
                    }
                    if (playerManager != null) {
                        playerManager.setPullInterval(interval);
                    }
                    if (playerManager != null) {
                        playerManager.startPull(rtmpUrl, ips);
                    }
                    if (interactiveInfo != null) {
                        // currentPullType records the TCP type before the listener is told the
                        // join succeeded; leave-time reporting and muting read it.
                        interactiveInfo.currentPullType = pullType;
                    }
                    if (rtcListener != null && interactiveInfo != null) {
                        rtcListener.onJoinChannelSuccess(interactiveInfo.uid);
                    }
                } catch (Exception e) {
                    // Any exception while starting the player is reported as an event and not
                    // rethrown, so the caller sees no error.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("errMsg", "InteractiveInfo or LivePlayerManager is empty");
                        jsonObject.put("info", "mInteractiveInfo=" + interactiveInfo + "  mLivePlayerManager=" + playerManager);
                        EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_TCP", jsonObject);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 启用udp连接
     */
    public void startUdpConnect() {
        // Starts the UDP way for an audience; it returns without acting when no session is set or
        // when liveMode is not 3.
        Logz.tag("LiveInteractiveDoreEngine").i( "startUdpConnect");
        if (interactiveInfo == null) {
            Logz.tag("LiveInteractiveDoreEngine").i( "startUdpConnect: already leave or destroy");
            return;
        }
        if (interactiveInfo.liveMode != 3) {
            //仅支持观众拉流
            Logz.tag("LiveInteractiveDoreEngine").i( "startUdpConnect: only support audience");
            return;
        }

        Logz.tag("LiveInteractiveDoreEngine").i( "startUdpConnect " + interactiveInfo);
        // The engine is created here and also by joinChannelAsUdp when missing, so an existing
        // engine is reused.
        if (rtcEngine == null) {
            rtcEngine = RtcEngineFactory.create(interactiveInfo.engineType);
        }
        // Cleared before joining; onJoinChannelSuccess sets it again once the join is confirmed.
        udpPulling = false;
        joinChannelAsUdp(false);
    }


    /**
     * Releases the RTC engine without leaving the channel, closes TCP, and clears the listener and
     * session, so later callbacks find interactiveInfo null and return.
     */
    @Override
    public void stopPreview() {
        Logz.tag("LiveInteractiveDoreEngine").i("doDestroy");
        if (rtcEngine != null) {
            rtcEngine.setEngineListener(null);
            rtcEngine.liveEngineRelease();
            rtcEngine = null;
        }
        closeTcp();
        rtcListener = null;
        interactiveInfo = null;
    }

    /**
     * Starts a session from info: it resets the per-session counters, picks the role from liveMode
     * and begins joining. A null info is ignored.
     */
    @Override
    public void setMediaListener(final LiveInteractiveInfo info) {
        Logz.tag("LiveInteractiveDoreEngine").i("joinChannel");
        if (null == info) {
            Logz.tag("LiveInteractiveDoreEngine").i("joinChannel liveInteractiveInfo is null");
            return;
        }
        joinTimeMs = System.currentTimeMillis();

        interruptCount = 0;
        interruptDurationMs = 0;
        stuckCount = 0;
        stuckDurationMs = 0;
        firstSubscribe = true;
        subscribeTimeMs = 0;
        interruptStartMs = 0;
        firstNodeIp = "none";
        // liveMode 1 and 2 mean broadcaster and 3 means audience. Any other value keeps the
        // previous broadcastMode and takes the broadcaster path below.
        switch (info.liveMode) {
            case 1:     //广播方式
            case 2:
                clientType = "broadcaster";
                broadcastMode = true;
                break;
            case 3:    //观众模式
                clientType = "audience";
                broadcastMode = false;
                break;
            default:
                Logz.tag("LiveInteractiveDoreEngine").i( "unknown mode");
                clientType = "unknown";
                break;
        }
        // The session is published before any pull starts, because the pull and join code
        // dereference interactiveInfo.
        interactiveInfo = info;
        localUid = info.uid;
        playerStatus = LiveInteractiveConstant.PlayerStatus.STATE_IDLE;

        if (info.liveMode == 3) {
            Logz.tag("LiveInteractiveDoreEngine").i("mInteractiveInfo.mProtocolIntervalMs " + interactiveInfo.protocolIntervalMs);
            // An audience with an empty pullTypes array gets no pull at all.
            if (info.pullTypes.length <= 0) {
                Logz.tag("LiveInteractiveDoreEngine").e("mPullTypes.length <= 0");
                return;
            }
            Logz.tag("LiveInteractiveDoreEngine").i("mPullTypes[0] " + info.pullTypes[0]);
            pullPending = true;
            // In an SFU room the audience always starts over UDP (type 0), whatever pullTypes[0]
            // holds.
            if(info.rtcModel.equals("SFU")){
                startPullStream(0);
            }else {
                startPullStream(info.pullTypes[0]);
            }
            // Schedules the fallback only when there is a second type and protocolIntervalMs is
            // not 999999. For example, with pullTypes {0, 2} and an interval of 5000, the second
            // type is started after 5000 ms if neither way has succeeded yet.
            if (info.pullTypes.length > 1 && info.protocolIntervalMs != 999999) {
                //按间隔时间，去拉下一级流
                ThreadExecutor.BACKGROUND.schedule(new Runnable() {
                    @Override
                    public void run() {
                        if (interactiveInfo == null) {
                            return;
                        }
                        // In an SFU room the fallback proceeds only when the second type is 0
                        // (UDP).
                        if(info.rtcModel.equals("SFU") && info.pullTypes[1] != 0){
                            return;
                        }
                        //如果TCP和UDP都没有拉流成功，则在这里切到下一种拉流方式
                        if (!tcpPlaying && !udpPulling) {
                            // Reached only when neither flag is set at the moment the timer fires.
                            Logz.tag("LiveInteractiveDoreEngine").i("mPullTypes[1] " + info.pullTypes[1]);
                            startPullStream(info.pullTypes[1]);
                        } else {
                            Logz.tag("LiveInteractiveDoreEngine").i("pull stream success type=" + tcpPlaying);
                            Logz.tag("LiveInteractiveDoreEngine").i("pull stream success type=" + udpPulling);
                        }
                    }
                }, interactiveInfo.protocolIntervalMs);
            }
        } else {
            Logz.tag("LiveInteractiveDoreEngine").i("broadcast");
            // doreEngine may not init here, so use joinChannelAsUdp instead
            joinChannelAsUdp(true);
        }

    }

    /**
     * Joins the RTC channel over UDP as broadcaster or audience. interactiveInfo must be non-null,
     * because it is dereferenced without a check.
     */
    private void joinChannelAsUdp(boolean isBroadcastMode) {
        Logz.tag("LiveInteractiveDoreEngine").i("joinChannelAsUdp "+ " isBroadcast=" +
                isBroadcastMode);
        if (rtcEngine == null) {
            rtcEngine = RtcEngineFactory.create(interactiveInfo.engineType);
        }
        // Dispatch address, dispatch response and the JSON parameters are all passed to the engine
        // before initEngine.
        rtcEngine.setDispatchAddress(interactiveInfo.dispatchHost, interactiveInfo.dispatchPort);
        rtcEngine.setDispatchRespond(interactiveInfo.dispatchRespond);

        // If building the JSON fails part way, the keys added so far are still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rtcModel_", interactiveInfo.rtcModel);
            jsonObject.put("profile", interactiveInfo.profile);
            jsonObject.put("scenario", interactiveInfo.scenario.ordinal());
            jsonObject.put("transactionId", EventTracker.getInstance().getTransactionId());
            jsonObject.put("callId", interactiveInfo.callId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rtcEngine.setParameters(jsonObject.toString());

        // The long argument list passes channel, user, media and option settings from
        // interactiveInfo in the order initEngine declares them; the broadcast flag is the only
        // argument chosen by the caller.
        rtcEngine.initEngine(interactiveInfo.context, false, interactiveInfo.enableAudio, interactiveInfo.channelId, null,
                0, null, isBroadcastMode, false, interactiveInfo.channelName, interactiveInfo.uid, "", interactiveInfo.noPubDataInRoom, interactiveInfo.noPubVideoData, EventTracker.getInstance().getTransactionId()
        , interactiveInfo.option1
        ,interactiveInfo.option2
        ,interactiveInfo.option3
        ,interactiveInfo.option4
        ,interactiveInfo.option5
        ,interactiveInfo.option6
        ,interactiveInfo.option7
        ,interactiveInfo.option8
        ,interactiveInfo.option9
        ,interactiveInfo.option10
        ,interactiveInfo.option11

        ,sdkTag);
        // The listener is attached only after initEngine returns.
        rtcEngine.setEngineListener(LiveInteractiveDoreEngine.this);
    }

    /**
     * Hands captured local audio samples to the shared audio processor; exceptions are printed and
     * not passed on.
     */
    @Override
    public void localSpeakerData(short[] data, int timeStampMs) {
        try {
            LiveInteractiveAudioProcessor.getInstance().processCapture(data, timeStampMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Ends the session: it closes TCP, tells the listener, leaves the RTC channel and releases the
     * effect player, then reports TCP stats and clears the session. It returns at once when no
     * session is set.
     */
    @Override
    public void leaveChannel(LeaveChannelReason reason) {
        Logz.tag("LiveInteractiveDoreEngine").i("leaveChannel");
        if (interactiveInfo == null) {
            Logz.tag("LiveInteractiveDoreEngine").w("mInteractiveInfo is null");
            return;
        }
        try {
            closeTcp();
            if (rtcListener != null) {
                rtcListener.onLeaveChannelSuccess();
            }
            // The engine leaves the channel and is detached, but it is not released or cleared, so
            // a later UDP join reuses it.
            if (rtcEngine != null) {
                rtcEngine.leaveLiveChannel(reason);
                rtcEngine.setEngineListener(null);
            } else {
                Logz.tag("LiveInteractiveDoreEngine").w("mRtcEngine is null");
            }

            if (effectPlayer != null)
                effectPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stats event is sent only when the session ended on a TCP pull type.
        if (interactiveInfo != null && interactiveInfo.currentPullType != 0) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("interruptCnt", interruptCount);
                jsonObject.put("interruptDuration", interruptDurationMs);
                jsonObject.put("stuckCnt", stuckCount);
                jsonObject.put("stuckDuration", stuckDurationMs);
                jsonObject.put("noPubDataInRoom", interactiveInfo.noPubDataInRoom);
                jsonObject.put("noPubVideoData", interactiveInfo.noPubVideoData);
                jsonObject.put("reportedSubTimeMs", subscribeTimeMs > 0 ? 1 : 0);
                // Durations are whole seconds from integer division; for example, a first
                // subscribe 65,500 ms ago gives 65. A missing subscribe time gives 0, and a
                // missing join time gives -1.
                jsonObject.put("durationSec", subscribeTimeMs > 0 ? (System.currentTimeMillis() - subscribeTimeMs) / 1000 : 0);
                jsonObject.put("durationSecOfJoin", joinTimeMs > 0 ? (System.currentTimeMillis() - joinTimeMs) / 1000 : -1);
                EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_TCP", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Cleared last, so callbacks arriving after this point return early.
        interactiveInfo = null;
        Logz.tag("LiveInteractiveDoreEngine").i("leaveChannel end");
    }



    /**
     * Mutes or unmutes received audio: an audience pulling over TCP (type 1 or 2) mutes the
     * player, and all other cases mute every remote voice on the engine.
     */
    @Override
    public void muteLocalStream(boolean mute) {
        Logz.tag("LiveInteractiveDoreEngine").i("muteAllRemoteAudioStream muted = %b", mute);
        if (interactiveInfo != null && interactiveInfo.liveMode == 3) {
            // pull as viewer
            if (interactiveInfo.currentPullType == 2 || interactiveInfo.currentPullType == 1) {
                // only support tcp/rtmp
                if (playerManager != null) {
                    playerManager.setMuted(mute);
                }
                return;
            }
        }
        if (rtcEngine != null) {
            rtcEngine.muteALLRemoteVoice(mute);
        }
    }

    /**
     * Mutes or unmutes all remote video on the engine, whatever the name suggests.
     */
    @Override
    public void enableAudioEffect(boolean mute) {
        Logz.tag("LiveInteractiveDoreEngine").i("muteAllRemoteVideoStreams muted = %b", mute);
        if (rtcEngine != null) {
            rtcEngine.muteALLRemoteVideo(mute);
        }
    }

    /**
     * Ignored once the session has ended.
     */
    @Override
    public void onAudioEffectFinished() {
        Logz.tag("LiveInteractiveDoreEngine").i("onAudioEffectFinished");

        if (interactiveInfo == null)
            return;

        if (rtcListener != null) {
            rtcListener.onAudioEffectPlayFinished();
        }
    }

    @Override
    public void onAudioMixingStateChanged(int state, int errorCode) {
        if (rtcListener != null) {
            rtcListener.onAudioMixingStateChanged(state, errorCode);
        }
    }

    /**
     * Turns engine volume levels (0 to 255) into SpeakingState entries and passes the whole list
     * to the listener in one call.
     */
    @Override
    public void onAudioVolumeIndication(AudioSpeakerInfo[] speakers, int totalVolume) {
        if (speakers == null)
            return;
        List<SpeakingState> temp = new ArrayList<>();
        for (AudioSpeakerInfo speaker : speakers) {
            // Scaled to 0..1; a level of 40 gives about 0.157, which counts as speaking, while 33
            // gives about 0.129, which does not.
            double volume = speaker.volume * 1.0 / 255;
            SpeakingState infoTmp = new SpeakingState();
            // For an audience the local entry (user id 0) always reports volume 0 and not
            // speaking.
            if (!broadcastMode && speaker.userId == 0) {
                infoTmp.volume = 0;
                infoTmp.speaking = 0;

            }
            if (speaker.userId == 0) {
                infoTmp.uid = localUid;// uid 为 0 表示本地用户
            } else {
                infoTmp.uid = speaker.userId;
            }
            // Broadcasters and remote users keep the raw 0..255 volume, not the scaled value.
            if (broadcastMode || speaker.userId != 0) {
                infoTmp.speaking = volume > 0.13 ? 1 : 0;
                infoTmp.volume = speaker.volume;
            }
            temp.add(infoTmp);
        }
        if (rtcListener != null) {
            rtcListener.onSpeakingStates(temp);
        }
    }

    /**
     * Tells the listener about the interruption while a session is active; no reconnect is
     * attempted in the shown code for any mode.
     */
    @Override
    public void onConnectionInterrupt() {
        Logz.tag("LiveInteractiveDoreEngine").i("onConnectionInterrupt");
        if (interactiveInfo == null) {
            //已经leave channel，退出或是destroy了
            Logz.tag("LiveInteractiveDoreEngine").i( "onConnectionInterrupt: already leave or destroy");
            return;
        }
        if (rtcListener != null) {
            rtcListener.onPlayerStateChanged(LiveInteractiveConstant.PlayerStatus.STATE_INTERRUPT);
        }
        if (interactiveInfo.liveMode != 3) {
            Logz.tag("LiveInteractiveDoreEngine").i( "ignore liveMode = " + interactiveInfo.liveMode);
            return;
        }
        // For an audience with several pull types the method returns here; with exactly one, or
        // with none set, it only logs.
        int[] pullTypes = interactiveInfo.pullTypes;
        if (pullTypes != null && pullTypes.length != 1) {
            return;
        }
        Logz.tag("LiveInteractiveDoreEngine").i( "ignore only support udp");
    }

    /**
     * The following callbacks pass engine events on to the listener when one is set.
     */
    @Override
    public void onDispatchError(String errMsg) {
        if (rtcListener != null) {
            rtcListener.onDispatchError(errMsg);
        }
    }

    /**
     * The error id is not part of the log text because the format string has no placeholder; the
     * listener still receives it.
     */
    @Override
    public void onEngineChannelError(int errorID) {
        Logz.tag("LiveInteractiveDoreEngine").i("onEngineChannelError errorID = ", errorID);

        if (rtcListener != null) {
            rtcListener.onError(errorID);
        }
    }

    @Override
    public void onError(int err) {
        Logz.tag("LiveInteractiveDoreEngine").e("err = %d", err);
        if (rtcListener != null) {
            rtcListener.onError(err);
        }
    }

    @Override
    public void onFirstLocalAudioFrame() {
        if (rtcListener != null) {
            rtcListener.onFirstLocalAudioFrame();
        }
    }

    /**
     * For an audience, the first remote audio frame also counts as the player reaching the normal
     * state.
     */
    @Override
    public void onFirstRemoteAudioFrame() {
        if (interactiveInfo == null) {
            return;
        }
        if (rtcListener != null) {
            rtcListener.onFirstRemoteAudioFrame();
            if (interactiveInfo.liveMode == 3) {
                rtcListener.onPlayerStateChanged(LiveInteractiveConstant.PlayerStatus.STATE_NORMAL);
            }
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int width, int height, int elapsed, int uid) {
        if (interactiveInfo == null) {
            return;
        }
        if (rtcListener != null) {
            rtcListener.onFirstRemoteVideoFrame(width, height, elapsed, uid);
        }
    }

    /**
     * Routes synchronized data by interactiveInfo.syncDataType: 1 goes to handleExtraInfo, 4 to
     * handleSpeakingStates and 66 to handleSyncJson; other values are ignored. Exceptions from the
     * handlers are printed.
     */
    @Override
    public void onGetSynchronData(byte[] data, int length) {
        if (data == null || interactiveInfo == null) {
            return;
        }
        try {
            int syncDataType = interactiveInfo.syncDataType;

            if(syncDataType == 1){
                handleExtraInfo(data);
            }
            else if(syncDataType == 4){
                handleSpeakingStates(data);
            }else if(syncDataType == 66){
                handleSyncJson(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes the bytes to the listener on the main thread after the TCP player's current delay, or
     * at once when no player exists.
     */
    private void handleExtraInfo(final byte[] finalData4) {
        if(finalData4 == null) return;
        long valeDelay = 0L;
        // The player is read once into a local, so a concurrent closeTcp cannot null it between
        // the check and the call.
        final LivePlayerManager livePlayerManager = playerManager;
        if (livePlayerManager != null) {
            valeDelay = livePlayerManager.getDelayMs();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                if (rtcListener != null) {
                    rtcListener.onLIERecvExtraInfo(finalData4);
                }
            }
        }, valeDelay);
    }
    /**
     * Parses a binary list of speaking flags: byte 4 holds the entry count, and entries start at
     * offset 5, each nine bytes long. Each entry holds an eight-byte little-endian uid followed by
     * one flag byte whose bit 0x02 means speaking.
     */
    private void handleSpeakingStates(byte[] finalData4){
        if(finalData4 == null) return;
        List<SpeakingState> speakers = new ArrayList<>();
        int count = finalData4[4] & 0xFF;
        int start = 5;
        int length = 9;
        // Stops at the count or at the end of the array, whichever comes first. For example, with
        // count 2 and 23 bytes, entries are read at offsets 5 and 14, and offset 23 fails because
        // its last byte would be index 31.
        while (start + length - 1 < (count * 9 + 5) // 数据量够
                && start + length - 1 < finalData4.length // 避免数组越界
        ) {
            byte[] uidb = new byte[length];
            for (int j = 0; j < length; j++) {
                uidb[j] = finalData4[start + j];
            }
            SpeakingState info = new SpeakingState();
            info.uid = readLong64(uidb);
            // Shifting the masked bit right by one turns 0x02 into 1 and absence into 0.
            info.speaking = (uidb[8] & 0x02) >> 1;
            speakers.add(info);
            start += length;
        }
        // The list is posted to the main thread after the player's delay; an empty list is not
        // sent.
        long valeDelay = 0L;
        if (playerManager != null) {
            valeDelay = playerManager.getDelayMs();
        }

        // 有延时
        if(speakers.size() > 0){
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        rtcListener.onSpeakingStates(speakers);
                    }
                }
            }, valeDelay);
        }
    }
    /**
     * Parses a JSON object whose "sci" array has one entry per user. Entries with "vol" become
     * speaking states, "ext" strings are passed on as sync info, and "net" values are sent as
     * received bitrate stats.
     */
    private void handleSyncJson(byte[] finalData4){
        if(finalData4 == null) return;
        List<SpeakingState> speakers = new ArrayList<>();

        // The bytes are decoded with the platform default charset.
        String jsonStr = new String(finalData4);
        if (playerManager != null) {
            playerManager.getDelayMs();
        }

        try {

            // JSON
            JSONObject rootobj = new JSONObject(jsonStr);
            rootobj.optString("ver");
            JSONArray arr = rootobj.optJSONArray("sci");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);

                long uid = obj.optLong("uid");

                if( obj.has("vol")) {
                    long voice = obj.optLong("vol");
                    SpeakingState speaker = new SpeakingState();
                    speaker.uid = uid;
                    // A volume above 45 counts as speaking; 45 itself does not.
                    speaker.speaking = (voice > 45 ? 1 : 0);
                    speaker.volume = (int) voice;
                    speakers.add(speaker);
                }

                // Each non-empty "ext" is passed to the listener at once, while speaking states
                // are gathered and sent together after the loop.
                if( obj.has("ext")) {
                    String extinfo = obj.optString("ext");
                    if( !TextUtils.isEmpty(extinfo) ){
                        if (rtcListener != null) {
                            rtcListener.onReceiveSyncInfo(extinfo.getBytes());
                        }
                    }
                }
                // The "net" value is passed as receivedBitrate in a new RemoteAudioStats for that
                // uid.
                if( obj.has("net")) {
                    int net = obj.optInt("net");
                    if (rtcListener != null) {
                        RemoteAudioStats stats = new RemoteAudioStats();
                        stats.receivedBitrate = net;
                        stats.userId = uid;
                        rtcListener.onRemoteAudioStats(stats);
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (speakers.size() > 0) {
            if (rtcListener != null) {
                rtcListener.onSpeakingStates(speakers);
            }
        }
    }

    /**
     * Handles a confirmed UDP join; it is ignored once the session has ended.
     */
    @Override
    public void onJoinChannelSuccess(long uid) {
        Logz.tag("LiveInteractiveDoreEngine").i("onJoinChannelSuccess uid = %d", uid);
        if (interactiveInfo == null) {
            //已经leave channel，退出或是destroy了
            Logz.tag("LiveInteractiveDoreEngine").i( "onJoinChannelSuccess: already leave or destroy");
            return;
        }
        localUid = uid;

        // For an audience the UDP join succeeded: if TCP is already playing, TCP wins and UDP is
        // closed; otherwise TCP is closed, currentPullType becomes 0 and the listener hears of the
        // join.
        if (interactiveInfo.liveMode == 3) {
            //观众时
            udpPulling = true;
            if (tcpPlaying) {
                closeUdp();
            } else {

                closeTcp();
                interactiveInfo.currentPullType = 0;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("realPullType", LiveInteractiveEngine.getProtocolName(interactiveInfo.currentPullType));
                    jsonObject.put("clientType", clientType);
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (rtcListener != null) {
                    rtcListener.onJoinChannelSuccess(uid);
                }
            }

        } else {
            //主播时
            udpPulling = true;
            // For a broadcaster any TCP player is closed. When a push URL is set, the channel is
            // also pushed out as RTMP at 48000 Hz, one channel and 128000 bps, carrying the
            // session's syncDataType.
            closeTcp();
            if (rtcEngine != null && !TextUtils.isEmpty(interactiveInfo.pushUrl)) {
                RtmpPushStreamConfig config = new RtmpPushStreamConfig();
                config.url = interactiveInfo.pushUrl;
                config.sampleRate = 48000;
                config.channels = 1;
                config.bitRate = 128000;
                config.syncDataType = interactiveInfo.syncDataType;
                rtcEngine.addRtmpPushStreamUrl(config);
            }

            if (rtcListener != null) {
                rtcListener.onJoinChannelSuccess(uid);
            }
        }
    }

    @Override
    public void onLeaveChannelSuccess() {
        Logz.tag("LiveInteractiveDoreEngine").i("onLeaveChannelSuccess");

        if (rtcListener != null) {
            rtcListener.onLeaveChannelSuccess();
        }
    }

    /**
     * On a TCP player error the player is stopped and a new TCP pull starts. The type used is
     * pullTypes[0] when it is positive, or else pullTypes[1]; with {0, 2} this gives 2, and with a
     * single entry that entry is used as-is.
     */
    @Override
    public void onLivePlayerError(int error, String msg) {
        Logz.tag("LiveInteractiveDoreEngine").e("onLivePlayerError %s", msg);
        if (interactiveInfo == null) {
            Logz.tag("LiveInteractiveDoreEngine").i( "onLivePlayerError: already leave or destroy");
            return;
        }

        if (playerManager != null) {
            playerManager.stop();
        }
        int[] pullTypes = interactiveInfo.pullTypes;
        if (pullTypes.length == 0) {
            return;
        }
        if (pullTypes.length > 1) {
            startTcpConnect(pullTypes[0] > 0 ? pullTypes[0] : pullTypes[1]);
        } else {
            startTcpConnect(pullTypes[0]);
        }
    }

    /**
     * Maps internal TCP player states to listener states and keeps the stall and interruption
     * counters. PREPARING changes nothing.
     */
    @Override
    public void onLivePlayerStateChanged(LiveInteractiveBasePlayer.PlayerStatusInternal status) {
        Logz.tag("LiveInteractiveDoreEngine").i( "onLivePlayerStateChanged: status = " + status);
        if (interactiveInfo == null) {
            Logz.tag("LiveInteractiveDoreEngine").i( "onLivePlayerStateChanged: already leave or destroy");
            return;
        }

        //准备状态（加载中），缓冲接收包不足，缓冲接收包足（加载完毕），播放中状态，中断状态
        if (status == LiveInteractiveBasePlayer.PlayerStatusInternal.PREPARING) {

        } else if (status == LiveInteractiveBasePlayer.PlayerStatusInternal.BUFFER_UNDERRUN) {
            // A stall is counted only on the change into underrun, and only when the player
            // reports that playback is not active. In that case bufferStartMs also starts timing.
            if (playerStatusInternal != LiveInteractiveBasePlayer.PlayerStatusInternal.BUFFER_UNDERRUN) {
                Logz.tag("LiveInteractiveDoreEngine").i("onLivePlayerStateChanged BUFFER_UNDERRUN");
                playerStatusInternal = LiveInteractiveBasePlayer.PlayerStatusInternal.BUFFER_UNDERRUN;
                if (!playerManager.isPlaybackActive()) {
                    stuckCount++;
                    bufferStartMs = System.currentTimeMillis();
                }
            }
        } else if (status == LiveInteractiveBasePlayer.PlayerStatusInternal.BUFFER_NORMAL) {
            if (playerStatusInternal != LiveInteractiveBasePlayer.PlayerStatusInternal.BUFFER_NORMAL) {
                Logz.tag("LiveInteractiveDoreEngine").i("onLivePlayerStateChanged BUFFER_NORMAL");
                playerStatusInternal = LiveInteractiveBasePlayer.PlayerStatusInternal.BUFFER_NORMAL;
                // On recovery the stall time is added; for example, a stall that began 1200 ms
                // earlier adds 1200 to stuckDurationMs. Stalls that were not timed add nothing.
                if (bufferStartMs != 0) {
                    long time = System.currentTimeMillis() - bufferStartMs;
                    stuckDurationMs += time;
                    bufferStartMs = 0;
                }
            }
        } else if (status == LiveInteractiveBasePlayer.PlayerStatusInternal.PLAYING) {
            // PLAYING is acted on only when the outward state is not already normal, so repeated
            // PLAYING reports do nothing.
            if (playerStatus != LiveInteractiveConstant.PlayerStatus.STATE_NORMAL) {
                Logz.tag("LiveInteractiveDoreEngine").i( "onLivePlayerStateChanged STATE_NORMAL");
                playerStatus = LiveInteractiveConstant.PlayerStatus.STATE_NORMAL;

                if (rtcListener != null) {
                    rtcListener.onPlayerStateChanged(LiveInteractiveConstant.PlayerStatus.STATE_NORMAL);
                }
                tcpPlaying = true;

                // If UDP had already joined, UDP wins and this TCP player is closed. Otherwise UDP
                // is closed and the TCP protocol in use is reported.
                if (udpPulling) {
                    Logz.tag("LiveInteractiveDoreEngine").i( "audience pull stream now is udp, close tcp");
                    closeTcp();
                } else {
                    Logz.tag("LiveInteractiveDoreEngine").i( "audience pull stream now is tcp, close udp");
                    closeUdp();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("realPullType", LiveInteractiveEngine.getProtocolName(interactiveInfo.currentPullType));
                        jsonObject.put("clientType", clientType);
                        EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("realPullType", LiveInteractiveEngine.getProtocolName(interactiveInfo.currentPullType));
                        EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_TCP", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The stats below are kept only for TCP pull types.
                if (interactiveInfo.currentPullType != 0) {
                    //记录数据中心的数据
                    if (firstSubscribe) {  //首次进入直播间收到数据的时间
                        firstSubscribe = false;
                        subscribeTimeMs = System.currentTimeMillis();
                        long valItoS = 0;
                        // subTimeoutMs is the time from the first TCP start to the first data, and
                        // stays 0 when no start time was recorded.
                        if (tcpStartTimeMs != 0) {
                            valItoS = subscribeTimeMs - tcpStartTimeMs;
                        }
                        String nodeIp = "none";
                        final LivePlayerManager lm = playerManager;
                        if (lm != null) {
                            String url = lm.getCurrentUrl();
                            String uri = HttpDnsEngine.getInstance().resolveIp(url);
                            if (!TextUtils.isEmpty(uri)) {
                                nodeIp = uri;
                            }
                        }

                        //对数据中心打印数据
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("subTimeoutMs", valItoS);
                            jsonObject.put("noPubDataInRoom", interactiveInfo.noPubDataInRoom);
                            jsonObject.put("noPubVideoData", interactiveInfo.noPubVideoData);
                            jsonObject.put("tcpPullInterval", interactiveInfo.tcpPullInterval);
                            jsonObject.put("pullType", interactiveInfo.pullTypes);
                            jsonObject.put("cdnNodeIP", nodeIp);
                            // firstIpSubTimeMs is added only when the node in use is the first
                            // node chosen by DNS, measured from when that resolve result arrived.
                            if (firstNodeIp.compareTo(nodeIp) == 0) {
                                //在第一个ip发起了cdn请求，增加第一ip请求到收到数据的时间
                                jsonObject.put("firstIpSubTimeMs", subscribeTimeMs - firstInitTimeMs);
                                jsonObject.put("firstNodeIP", firstNodeIp);
                            }
                            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_TCP", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (interruptStartMs != 0) {
                        // After the first subscribe, a later return to PLAYING closes the open
                        // interruption and adds its length.
                        long time = System.currentTimeMillis() - interruptStartMs;
                        interruptDurationMs += time;
                        interruptStartMs = 0;
                    }
                }
            }
        } else {
            // Any state other than PREPARING, BUFFER_UNDERRUN, BUFFER_NORMAL and PLAYING is
            // treated as an interruption and announced once per change.
            if (playerStatus != LiveInteractiveConstant.PlayerStatus.STATE_INTERRUPT) {
                Logz.tag("LiveInteractiveDoreEngine").i("onLivePlayerStateChanged STATE_INTERRUPT");
                playerStatus = LiveInteractiveConstant.PlayerStatus.STATE_INTERRUPT;

                if (rtcListener != null) {
                    rtcListener.onPlayerStateChanged(LiveInteractiveConstant.PlayerStatus.STATE_INTERRUPT);
                }
                // Interruptions before the first data are not counted; later ones are counted only
                // when the player reports that playback is not active.
                if (!firstSubscribe)  //首次进入时的中断不记录，只记录之后的中断
                {
                    if (!playerManager.isPlaybackActive()) {
                        interruptCount++;
                        interruptStartMs = System.currentTimeMillis();
                    }
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("interruptEvent", "state: " + status);
                    jsonObject.put("clientType", clientType);
                    EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onLocalAudioStats(LocalAudioStats stats) {
        if (rtcListener != null) {
            rtcListener.onLocalAudioStats(stats);
        }
    }

    /**
     * The following handlers turn engine events into fixed error codes for the listener: 4000 for
     * a null stream, 8000 for a push add failure, 8001 or 8002 for push errors 400 or 401, and
     * 1018 for denied recording.
     */
    @Override
    public void onNullStream(String streamName) {
        if (rtcListener != null) {
            rtcListener.onError(4000);
        }
    }

    @Override
    public void onOtherJoinChannelSuccess(long uid, String username) {
        Logz.tag("LiveInteractiveDoreEngine").i("onOtherJoinChannelSuccess uid = %d", uid);
        if (rtcListener != null) {
            rtcListener.onUserJoined(uid);
        }

    }

    @Override
    public void onOtherUserOffline(long uid, String reason) {
        Logz.tag("LiveInteractiveDoreEngine").i("onOtherUserOffline uid = %d", uid);
        if (rtcListener != null) {
            rtcListener.onUserOffline(uid);
        }
    }

    @Override
    public void onRPSAddFailure() {
        Logz.tag("LiveInteractiveDoreEngine").i("onRPSAddFailure");
        if (rtcListener != null) {
            rtcListener.onError(8000);
        }
    }

    @Override
    public void onRPSAddSuccess() {
        Logz.tag("LiveInteractiveDoreEngine").i("onRPSAddSuccess");
    }

    /**
     * Push error codes other than 400 and 401 are dropped.
     */
    @Override
    public void onRPSError(int err) {
        Logz.tag("LiveInteractiveDoreEngine").i("onRPSRemoveSuccess");
        if (rtcListener != null) {
            if (err == 400) {
                rtcListener.onError(8001);
            } else if (err == 401) {
                rtcListener.onError(8002);
            }
        }
    }

    @Override
    public void onRPSRemoveSuccess() {
        Logz.tag("LiveInteractiveDoreEngine").i("onRPSRemoveSuccess");
    }

    @Override
    public void onRecordPermissionProhibited() {
        Logz.tag("LiveInteractiveDoreEngine").i("onRecordPermissionProhibited");
        if (rtcListener != null) {
            rtcListener.onError(1018);
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("errMsg", "record permission prohibited");
            jsonObject.put("clientType", clientType);
            EventTracker.getInstance().reportEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses side info as "sci" JSON, like handleSyncJson, but only after a UDP join has
     * succeeded, and with a speaking threshold of volume above 23.
     */
    @Override
    public void onRecvSideInfo(byte[] data) {
        String side_info = new String(data);
        // The field is replaced on every call, even when nothing is parsed.
        speakingStates = new ArrayList<>();
        if (interactiveInfo != null && udpPulling  ) {
            try {
                // JSON
                JSONObject rootobj = new JSONObject(side_info);
                rootobj.optString("ver");
                JSONArray arr = rootobj.optJSONArray("sci");
                for (int i = 0; arr != null && i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);

                    long uid = obj.optLong("uid");
                    if( obj.has("vol")) {
                        long voice = obj.optLong("vol");
                        SpeakingState speaker = new SpeakingState();
                        speaker.uid = uid;
                        speaker.speaking = (voice > 23 ? 1 : 0);
                        speaker.volume = (int) voice;
                        speakingStates.add(speaker);
                    }

                    if( obj.has("ext")) {
                        String extinfo = obj.optString("ext");
                        if( !TextUtils.isEmpty(extinfo) ){
                            if (rtcListener != null) {
                                rtcListener.onReceiveSyncInfo(extinfo.getBytes());
                            }
                        }
                    }
                    if( obj.has("net")) {
                        int net = obj.optInt("net");
                        if (rtcListener != null) {
                            RemoteAudioStats stats = new RemoteAudioStats();
                            stats.receivedBitrate = net;
                            stats.userId = uid;
                            rtcListener.onRemoteAudioStats(stats);
                        }

                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // When no speaking states were found, whether because the session ended, there was no UDP
        // join, or the JSON had no "vol" entries, the raw bytes go to onReceiveSyncInfo. In that
        // case an "ext" value may reach the listener both alone and inside the raw data.
        if (interactiveInfo != null && udpPulling && speakingStates.size()>0) {
            if (rtcListener != null) {
                rtcListener.onSpeakingStates(speakingStates);
            }
        }else{
            if (rtcListener != null) {
                rtcListener.onReceiveSyncInfo(data);
            }
        }
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        if (rtcListener != null) {
            rtcListener.onRemoteAudioStats(stats);
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        if (rtcListener != null) {
            rtcListener.onTokenPrivilegeWillExpire(token);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int rotation, int uid) {
        if (rtcListener != null) {
            rtcListener.onVideoSizeChanged(width, height, rotation, uid);
        }
    }

    /**
     * Mutes or unmutes the local audio stream on the engine; an audience in an active session is
     * refused.
     */
    @Override
    public void setHighQualityAudio(boolean mute) {
        Logz.tag("LiveInteractiveDoreEngine").i("muteLocalAudioStream muted=" + mute);
        if (interactiveInfo != null && !broadcastMode) {
            Logz.tag("LiveInteractiveDoreEngine").w("audience cannot mute mic");
            return;
        }
        if (rtcEngine != null) {
            rtcEngine.muteLocalAudioStream(mute);
        }
    }

    /**
     * Mutes or unmutes the local video stream; returns -1 when no engine exists, otherwise the
     * engine's result.
     */
    @Override
    public int enableDualStream(boolean mute) {
        Logz.tag("LiveInteractiveDoreEngine").i("muteLocalVideoStream muted=" + mute);
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.muteLocalVideoStream(mute);
    }

    /**
     * Calls the engine's remote audio mute for uid; returns -1 when no engine exists.
     */
    @Override
    public int setRemoteVideoStream(int uid, boolean muted) {
        Logz.tag("LiveInteractiveDoreEngine").i("muteRemoteAudioStream uid="+ uid +" muted=" + muted);
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.muteRemoteAudioStream(uid, muted);
    }

    /**
     * Calls the engine's remote video mute for uid; returns -1 when no engine exists.
     */
    @Override
    public int setRemoteAudioStream(int uid, boolean muted) {
        Logz.tag("LiveInteractiveDoreEngine").i("muteRemoteVideoStream uid="+ uid +" muted=" + muted);
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.muteRemoteVideoStream(uid, muted);
    }

    /**
     * Passes the given string to the engine as a renewed token; the call is ignored without an
     * engine.
     */
    @Override
    public void setAudioDevice(String token) {
        Logz.tag("LiveInteractiveDoreEngine").i("renewToken");

        if (rtcEngine != null) {
            rtcEngine.renewToken(token);
        }
    }

    /**
     * Sends the bytes through the engine's sync channel; they are also decoded with the default
     * charset for the log.
     */
    @Override
    public void sendStreamMessage(byte[] data) {
        Logz.tag("LiveInteractiveDoreEngine").i("sendSyncInfo info = %s", new String(data));
        if (rtcEngine != null) {
            rtcEngine.sendSynchroInfo(data);
        }
    }

    @Override
    public void singEffectFinished() {
    }

    /**
     * Sets the audio mode on the engine; returns -1 when no engine exists.
     */
    @Override
    public int setAudioMode(BaseThirdRTC.AudioMode mode) {
        Logz.tag("LiveInteractiveDoreEngine").i("setAudioMode mode=" + mode);
        if (rtcEngine == null) {
            return -1;
        }
        return rtcEngine.setAudioMode(mode);
    }

    /**
     * The profile and scenario are stored and applied only when an engine exists; otherwise -1 is
     * returned and nothing is kept.
     */
    @Override
    public int setAudioProfileScenario(BaseThirdRTC.AudioEngineProfile profile, BaseThirdRTC.SoundScenario scenario) {
        Logz.tag("LiveInteractiveDoreEngine").i("setAudioProfile profile=" + profile + " scenario=" + scenario);
        if (rtcEngine == null) {
            return -1;
        }
        audioProfile = profile;
        soundScenario = scenario;
        rtcEngine.setAudioProfile(profile, scenario);
        return 0;
    }

    /**
     * The listener is read at each callback, so replacing it takes effect for later events;
     * stopPreview clears it.
     */
    @Override
    public void setRtcListener(IInteractiveRtcListener listener) {
        rtcListener = listener;
    }

    /**
     * The path is ignored.
     */
    @Override
    public void setLogPath(String path) {

    }

    /**
     * Always returns -1 and asks no engine.
     */
    @Override
    public int getConnectionState() {
        return -1;
    }

    /**
     * Accepts any key and value and returns 0 without storing them.
     */
    @Override
    public int setParameter(String key, String parameters) {
        return 0;
    }

    /**
     * This and the overrides down to getVersion take no action and return -1.
     */
    @Override
    public int setClientRole(int role) {

        return -1;
    }

    @Override
    public int setVideoProfile(int profile) {

        return -1;
    }

    @Override
    public int enableVideo() {

        return -1;
    }

    @Override
    public int startPreview() {

        return -1;
    }

    @Override
    public int getAudioVolume() {

        return -1;
    }

    @Override
    public int getCallDuration() {

        return -1;
    }

    @Override
    public int getNetworkType() {

        return -1;
    }

    @Override
    public int getLastError() {

        return -1;
    }

    @Override
    public int getVersion() {
        return -1;
    }

    /**
     * The following engine callbacks are accepted and ignored.
     */
    @Override
    public void singMusicData(short[] data, int sampleNum) {
    }

    @Override
    public void singMixData(short[] data, int sampleNum) {
    }

    @Override
    public void onUserMuteAudio(long uid, String uidstr, boolean mute) {
    }

    @Override
    public void remoteSpeakerData(short[] data, int sampleNum) {
    }

    @Override
    public void localSpeakerZegoProcessData(short[] data, int dataLen) {
    }

    @Override
    public void onUsbRecording() {
    }

    /**
     * Returns -1 and changes no role; role changes go through muteLocalAudio.
     */
    @Override
    public int setRole(int role) {
        return -1;
    }

    /**
     * These remaining callbacks are also ignored.
     */
    @Override
    public void onRecvSideInfoDelay(int delay) {
    }

    @Override
    public void onRejoinChannelSuccess(long uid) {
    }

    @Override
    public void onRenderVolumeWave(int volume) {
    }

    @Override
    public void onNetworkQuality(long uid, String uidstr, int txQuality, int rxQuality) {

    }

    @Override
    public void onStreamidUpdate(String streamid){

    }

}
