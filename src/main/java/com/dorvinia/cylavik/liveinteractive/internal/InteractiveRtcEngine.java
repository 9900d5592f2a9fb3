package com.dorvinia.cylavik.liveinteractive.internal;

import android.content.Context;
import android.content.Intent;
import android.view.TextureView;

import com.dorvinia.cylavik.audio.BaseThirdRTC;
import com.dorvinia.cylavik.audio.LeaveChannelReason;
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo;

/**
 * 抽象第三方rtc通话sdk引擎的接口
 */
public abstract class InteractiveRtcEngine {
    /**
     * 设置rtc sdk的回调接口
     *
     * @param liveInteractiveRTCListener 接口实例
     */
    public abstract void setRtcListener(IInteractiveRtcListener liveInteractiveRTCListener);

    /**
     * 设置rtc sdk运行日志放置的路径
     *
     * @param path 路径的字符串
     */
    public abstract void setLogPath(final String path);

    /**
     * 设置远端用户的视频要显示到的View上
     *
     * @param uid  主播的uid
     * @param view 显示到的view
     * @return ret 返回结果
     */
    public abstract int setupRemoteVideo(final long uid, final TextureView view);

    /**
     * Takes a LiveInteractiveInfo instead of a listener interface. What the engine does with it is
     * defined by each subclass.
     */
    public  abstract void setMediaListener(final LiveInteractiveInfo liveInteractiveInfo);
    /**
     * 创建第三方sdk视频流播放的渲染TextureView
     *
     * @param context 渲染的view依赖的context
     * @return 返回创建好的TextureView
     */
    public abstract TextureView createRenderView(Context context);

    /**
     * 设置视频的清晰度
     *
     * @param profile 清晰度预设
     * @return ret 返回结果
     */
    public abstract int setVideoProfile(final int profile);

    public abstract void startScreenCapture(int resultCode, Intent intent, int screenSize, int overlay, int timesPerSec);
    /**
     * 开始呼叫
     *
     * @param channel   呼叫的频道
     * @param encrypted 是否加密
     * @param optionalUid  给用户赋予的ID
     * @return ret 结果
     */
    public abstract int joinChannel(final String channel, final boolean encrypted, final boolean audioOnly, final int optionalUid, final int videoProfile);

    /**
     * 获取当前连接状态
     */
    public abstract int getConnectionState();

    /**
     * 设置参数
     *
     * @param key       参数key
     * @param parameter 参数的值
     */
    public abstract int setParameter(final String key, final String parameter);

    /**
     * 打开视频传输标识
     *
     * @return 返回结果
     */
    public abstract int enableVideo();

    /**
     * 设置用户角色
     *
     * @param type role type
     * @return 返回结果
     */
    public abstract int setClientRole(final int type);

    /**
     * Takes the same int role type as setClientRole. Both are abstract, so which one an engine
     * honours depends on the subclass.
     */
    public abstract int setRole(final int type);

    /**
     * 播放本地视频
     *
     * @return ret result
     */
    public abstract int startPreview();

    /**
     * stop preview
     */
    public abstract void stopPreview();

    /**
     * 退出当前呼叫
     *
     * @param sos 退出原因
     */
    public abstract void leaveChannel(final LeaveChannelReason sos);

    /**
     * 销毁rtc sdk的引擎
     */
    public abstract void destroy();

    /**
     * 是否打开静音
     *
     * @param muted 如果true 结果为打开
     * @return ret
     */
    public abstract int muteLocalAudio(final boolean muted);

    /**
     * Returns nothing, unlike muteLocalAudio, which returns a status code.
     */
    public abstract void muteLocalStream(boolean muted);

    /**
     * 是否开启音效
     */
    public abstract void enableAudioEffect(final boolean state);

    /**
     * 设置声音状态
     *
     * @param bEnable true 打开扬声器播放
     */
    public abstract void enableSpeakerphone(final boolean bEnable);

    /**
     * 获取当前最后的错误码
     *
     * @return ret
     */
    public abstract int getLastError();

    /**
     * 获取当前通话的使用时间长度
     *
     * @return 返回时间
     */
    public abstract int getCallDuration();

    /**
     * 开启高品质音频
     */
    public abstract void setHighQualityAudio(boolean fullband);

    /**
     * 设置是否静音远端用户的音频
     *
     * @param uid       远端用户识别码
     * @return 返回ret状态码
     */
    public abstract int muteRemoteAudio(final long uid, final int muteUser);


    /**
     * No return value, so a failed send is not visible to the caller through this method.
     */
    public abstract void sendStreamMessage(final byte[] data);

    /**
     * 设置远端发往本地的音频流
     *
     * @param uid             远端用户识别码
     * @param muted true 停止接收远端音频流 false 接收远端音频流
     * @return 返回ret状态码
     */
    public abstract int setRemoteAudioStream(int uid, boolean muted);

    /**
     * 设置声音的设备 id
     *
     * @param audioId 声音的设备id
     */
    public abstract void setAudioDevice(String audioId);

    /**
     * 获得Audio 音量
     *
     * @return ret
     */
    public abstract int getAudioVolume();

    /**
     * sdk 的运行版本
     *
     * @return 返回sdk版本号
     */
    public abstract int getVersion();

    /**
     * 得到网络类型
     *
     * @return 返回当前网络类型
     */
    public abstract int getNetworkType();

    /**
     * 设置远端发往本地的视频流
     *
     * @param uid 远端用户识别码
     * @return ret结果
     */
    public abstract int setRemoteVideoStream(int uid, boolean save);

    /**
     * 双流模式
     */
    public abstract int enableDualStream(boolean b);

    /**
     * 设置音频模式
     */
    public abstract int setAudioMode(BaseThirdRTC.AudioMode audioMode);

    /**
     * Profile and scenario are set together in one call, both as BaseThirdRTC enums.
     */
    public abstract int setAudioProfileScenario(BaseThirdRTC.AudioEngineProfile audioEngineProfile, BaseThirdRTC.SoundScenario audioScenario);
}
