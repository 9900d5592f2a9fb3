/*
 * Declares what a real-time audio/video engine wrapper must offer: audio mode, profile and sound
 * console, video capture and remote views, joining, switching and leaving channels, role changes,
 * muting of local and remote audio and video, audio mixing, effect and music playback, and volume
 * and pitch control. Most calls return an int; the rest return void, booleans or positions.
 * Parameter types come from LiveInteractiveConstant, VideoFrameInfo and BaseThirdRTC. Volume is an
 * int for mixing and playback but a float for music and the mic.
 */
package com.dorvinia.cylavik.liveinteractive;

import android.content.Context;
import android.view.TextureView;

import com.dorvinia.cylavik.audio.BaseThirdRTC;

/**
 * 互动引擎接口约束
 */
public interface IInteractiveEngineInterface {

    /**
     * 声音通道设置
     */
    int setAudioMode(BaseThirdRTC.AudioMode audioMode);

    /**
     * 音频配置设置
     */
    int setAudioProfile(BaseThirdRTC.AudioEngineProfile audioProfile, BaseThirdRTC.SoundScenario audioScenario);

    /**
     * 设置音效类型
     */
    int setSoundConsoleType(LiveInteractiveConstant.SoundConsoleType type);

    /**
     * 开启视频
     */
    int enableVideo();

    /**
     * 关闭视频
     */
    int disableVideo();

    /**
     * 设置视频采集
     */
    int setupVideoCapture(LiveInteractiveConstant.VideoCaptureSource videoCaptureSource, VideoFrameInfo videoFrameInfo);

    /**
     * 设置直播或者连麦
     */
    int setChannelMode(int channelMode);

    /**
     * 加入房间
     * @param rtcToken       rtc鉴权token
     * @param rtcId          频道名称
     * @param userId         用户ID
     */
    int joinChannel(String rtcToken, String rtcId, long userId);

    /**
     * 离开房间
     */
    int leaveChannel();

    /**
     * 切换开关麦
     * @param muted true:静麦 false:开麦
     */
    int muteLocalAudioStream(boolean muted);

    /**
     * 切换角色
     */
    int setClientRole(int channelMode);

    /**
     * 打开手机扬声器
     */
    int setSpeakerphone(boolean enabled);

    /**
     * 设置麦克风音量
     */
    int setMicVolume(float volume);

    /**
     * 暂停混音文件
     */
    int pauseAudioMixing();

    /**
     * 恢复混音文件
     */
    int resumeAudioMixing();

    /**
     * 暂停音效播放
     */
    int pauseAudioEffectPlay();

    /**
     * 开启音效播放
     */
    int startAudioEffectPlay();

    /**
     * 停止混音
     */
    int stopAudioMixing();

    /**
     * 音效设置
     */
    int importAudioEffectPath(final String path);

    /**
     * 混音设置
     */
    int importMusicPath(final String path);

    /**
     * 设置混音播放位置
     */
    int setAudioMixingPosition(int pos);

    /**
     * 开启监听
     */
    int enableVoiceMonitor(boolean enabled);

    void setEnableSyncInfo(boolean enabled);

    /**
     * Sync info travels as raw bytes; the event handler's onLIEReceiveSyncInfo and
     * onLIERecvExtraInfo also deliver byte arrays.
     */
    int sendSyncInfo(byte[] b);

    /**
     * The whole list is passed as one String.
     */
    void setUnavailableIpList(String value);

    void setEnableHighQuality(boolean value);

    /**
     * 设置远端视频视图
     */
    int setupRemoteVideo(long uid, TextureView textureView);

    /**
     * 播放混音文件
     */
    int startAudioMixing(String path, boolean loopback, boolean replace, int cycle, int startPos);

    /**
     * @return true/false
     */
    boolean isAudioEffectPlaying();

    /**
     * 静音所有远端声音
     *
     * @param mute true/false
     */
    int muteAllRemoteAudioStream(boolean mute);

    /**
     * 混音当前播放位置
     */
    int getAudioMixingCurrentPosition();

    /**
     * 混音总时长
     */
    int getAudioMixingDuration();

    /**
     * Returns a float, matching the float argument of setMusicVolume.
     */
    float getMusicVolume();

    /**
     * 判断音乐是否在播放
     *
     * @return true/false
     */
    boolean isMusicPlaying();

    /**
     * 禁麦和开麦
     *
     * @param mute true/false
     */
    int muteMicRecord(boolean mute);

    /**
     * 调试参数
     */
    void setDebugParam(String value);

    void appResumeForeground();

    /**
     * Takes only a channel name, while joinChannel also needs a token and a user id.
     */
    int switchChannel(String channelName);

    /**
     * Mixing volume is an int here, while music volume is a float.
     */
    int adjustAudioMixingVolume(int volume);

    int getAudioMixingPlayoutVolume();

    /**
     * 调整播放音量
     */
    int adjustPlaybackSignalVolume(int volume);

    /**
     * 暂停音乐播放
     */
    int pauseMusicPlay();

    /**
     * Video muting mirrors the audio calls: one call for the local stream, one for all remote
     * streams and one per uid.
     */
    int muteLocalVideoStream(boolean mute);

    int muteAllRemoteVideoStreams(boolean mute);

    /**
     * Per-user muting takes an int uid, while setupRemoteVideo and adjustUserPlaybackSignalVolume
     * take a long, so a caller holding a long id must narrow it here.
     */
    int muteRemoteVideoStream(int uid, boolean mute);

    int muteRemoteAudioStream(int uid, boolean mute);

    /**
     * 调整指定用户的播放音量
     */
    int adjustUserPlaybackSignalVolume(long uid, int volume);


    /**
     * 播放音乐
     */
    int startMusicPlay();

    /**
     * 停止播放音乐
     */
    int stopMusicPlay();

    /**
     * 设置声网音频配置和场景
     */
    void setAudioProfileAgora(int profile, int scenario);

    /**
     * 设置频道模式
     */
    void setChannelProfileAgora(int profile);

    /**
     * 设置音乐播放进度
     */
    int setMusicPosition(long position);

    /**
     * 获取音乐总时长
     */
    long getMusicDuration();

    /**
     * 获取音乐播放位置
     */
    long getMusicPosition();

    /**
     * 设置声音
     */
    int setMusicVolume(float volume);

    /**
     * 设置音乐音调
     */
    int setMusicPitch(int pitch);

    /**
     * Takes an Android Context to build the view; the returned TextureView is the type that
     * setupRemoteVideo accepts.
     */
    TextureView CreateTextureView(Context context);
}
