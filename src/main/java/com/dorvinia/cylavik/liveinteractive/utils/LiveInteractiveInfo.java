/*
 * A plain holder with no methods: every field is public and mutable, and nothing guards access
 * from several threads, so each reader sees whatever was last assigned. Strings start as "" and
 * the enum fields start at a set constant, so reading an unset one needs no null check. The fields
 * with no default (context, captureIntent, option3, qosConfig and pullTypes) start null. Each
 * instance holds its own values, and nothing here copies them from one instance to another.
 */
package com.dorvinia.cylavik.liveinteractive.utils;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.liveutilities.AppType;
import com.dorvinia.cylavik.liveutilities.ClientType;
import com.dorvinia.cylavik.liveutilities.LiveInteractiveType;
import com.dorvinia.cylavik.liveutilities.RtcType;

import java.util.ArrayList;

/**
 * One join of the interactive engine: what the caller asked for, what the dispatch server
 * answered, and the counters the engine reports. LiveInteractiveEngine builds a fresh one per
 * join and hands it to the dispatch request, the polling and the internal RTC engines.
 */
public class LiveInteractiveInfo {
    /**
     * Null until a caller assigns it; nothing in this class checks or uses it.
     */
    public Context context;
    // who and where
    public String appId = "";
    public String roomId = "";
    public long userId;
    public long uid;
    public String token = "";
    public String channelId = "";
    public String channelName = "";
    public int channelType;
    public int engineType;
    public RtcType rtcType = RtcType.AGORA;
    public AppType appType = AppType.NORMAL;
    public ClientType clientType = ClientType.NONE;
    public LiveInteractiveType interactiveType = LiveInteractiveType.NORMAL;
    /**
     * vendorType, engineAudioProfile, engineChannelProfile and engineScenario start at -1 while
     * every other int starts at 0, so a 0 in any of these four has been assigned.
     */
    public int vendorType = -1;
    public String vendorKey = "";
    public String rtcKey = "";
    public String extraParam = "";
    public String extraJson = "";
    public String channelKey = "";
    public String channelValue = "";
    public String extraInfo = "";
    public String engineVersion = "";
    public String doreVersion = "";
    public String doremeVersion = "";
    public String myIp = "";
    public String unavailableIpList = "";
    public String serverIp = "";
    public String callId = "";
    public String deviceConfig = "";
    public String responseMsg = "";
    public int configLevel;
    public int option;
    // how to join
    public int liveMode;
    public int joinMode;
    public boolean enableAudio = true;
    public boolean enableAudioRecord;
    public boolean enableCompatMode;
    public boolean videoEnabled;
    public boolean screenCaptureEnabled;
    public boolean isHighQuality;
    public boolean isDebugMode;
    public int profile;
    public int channelProfile;
    /**
     * audioProfile and audioEngineProfile, like soundScenario and scenario below, are independent
     * fields of the same type and default; setting one leaves the other at its default.
     */
    public BaseThirdRTC.AudioEngineProfile audioProfile = BaseThirdRTC.AudioEngineProfile.kAudioEngineProfileDefault;
    public BaseThirdRTC.AudioEngineProfile audioEngineProfile = BaseThirdRTC.AudioEngineProfile.kAudioEngineProfileDefault;
    public BaseThirdRTC.SoundScenario soundScenario = BaseThirdRTC.SoundScenario.kSoundScenarioDefault;
    public BaseThirdRTC.SoundScenario scenario = BaseThirdRTC.SoundScenario.kSoundScenarioDefault;
    public int engineAudioProfile = -1;
    public int engineChannelProfile = -1;
    public int engineScenario = -1;
    public int captureWidth;
    public int captureHeight;
    public int captureFrameRate;
    public int captureInterval;
    public int captureResultCode;
    /**
     * Null until a caller assigns it, like the Intent fields option3 and qosConfig further down.
     */
    public Intent captureIntent;
    public int screenshotWidth;
    public int screenshotHeight;
    // what the dispatch server answered
    public int sdkType;
    public String serverMode = "";
    public String rtcModel = "";
    public String communicateModel = "";
    public String cdnFirm = "";
    public String baseUrlInfo = "";
    public String pushUrl = "";
    public String dnsUrl = "";
    public String pullTypeStr = "";
    /**
     * Null until assigned, unlike the lists below, so a reader must check it before indexing.
     * pullType, currentPullType and realPullType are separate ints that all start at 0.
     */
    public int[] pullTypes;
    public int pullType;
    public int currentPullType;
    public int realPullType;
    public int dispatchMode;
    /**
     * Each instance creates its own empty lists, so filling them for one instance leaves the lists
     * of any other instance untouched.
     */
    public ArrayList<String> dispatchUrls = new ArrayList<>();
    public ArrayList<String> dispatchHost = new ArrayList<>();
    public int dispatchPort;
    public String dispatchRespond = "";
    public int protocolInterval;
    public int protocolIntervalMs;
    public int tcpPullInterval;
    public int volIndicateType;
    public int heartbeatIntervalSeconds;
    public int syncDataType;
    public String speedUpThres = "";
    public String speedNormalThres = "";
    public String speedStatisticsDuration = "";
    public String speedDataDelay = "";
    public String speedUpRate = "";
    public int firstThreshold;
    public int secondThreshold;
    public int noPubDataInRoom;
    public int noPubVideoData;
    public int state;
    // the engine's own configuration slots, handed to the RTC engine as they are
    public boolean option1;
    public int option2;
    public Intent option3;
    public int option4;
    public int option5;
    public int option6;
    public boolean option7;
    public int option8;
    public int option9;
    public int option10;
    public int option11;
    public boolean rtcConfig;
    public int dispatchConfig;
    public Intent qosConfig;
    public int rpsConfig;
    public int audioConfig;
    public int videoConfig;
    public boolean recordConfig;
    public int networkConfig;
    public int serverConfig;
    public int extraConfig;
    public int customConfig;
    // the flow and its counters
    public String protocol = "";
    public String flowType = "";
    /**
     * webSocketConnected and isWebSocketConnected are two independent flags; nothing here keeps
     * them equal.
     */
    public boolean webSocketConnected;
    public boolean isWebSocketConnected;
    public boolean switching;
    /**
     * A boxed Boolean that starts at FALSE, so unboxing it is null-safe only until something
     * assigns null. The separate primitive switching flag cannot be null.
     */
    public Boolean switchChannel = Boolean.FALSE;
    public long switchChannelStartTime;
    public boolean reconnect;
    public int requestTimeout;
    public int retryTimes;
    public int failTimes;
    public int failCount;
    public long startTime;
    public long joinTimeMs;
    public long baseTimeMs;
    public int totalTimeReported;
    public long reportedTotalMs;
    public int reportedNoPubData;
    public int noPubDataFlag;
    public int noPubVideoDataFlag;
}
