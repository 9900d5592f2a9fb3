/*
 * Holds the shared state of one interactive audio session and drives LiveRecordManager for both
 * the host and listener sides. requestAndInitEngine asks for the record permission and starts the
 * engine at once when it is already granted; otherwise initEngineOnPermitted starts it later
 * without asking again. startEngine configures the engine, registers the callback and joins the
 * channel, and on a failed join it posts itself again on the handler. stop cancels any pending
 * retry, resets the mute and record flags and destroys the engine.
 */
package live.interactive

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.dorvinia.cylavik.common.base.utils.PermissionUtil
import com.dorvinia.cylavik.live_engine.LiveRecordManager
import com.dorvinia.cylavik.live_engine.bean.CallChannel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import live.interactive2.LiveInteractiveCallbackAdapter

/**
 * 直播开播端和听播端公用这个引擎模块
 */
object LiveInteractiveAudio {
    /**
     * Passed as the request code to PermissionUtil.requestPermission.
     */
    const val PERMISSION_REQUEST_CODE = 0x24E

    private var recordEnabled = true
    private var muted = false
    private var engineReady = false
    /**
     * Holds the latest delayed retry posted by startEngine; each failed join replaces it, and stop
     * removes it from the handler.
     */
    private var retryRunnable: Runnable? = null

    fun isMuted(): Boolean {
        return muted
    }

    fun isEngineReady(): Boolean {
        return engineReady
    }

    fun isRecordEnabled(): Boolean {
        return recordEnabled
    }

    fun requestAndInitEngine(activity: FragmentActivity, role: Int, liveInteractiveCallback: LiveInteractiveCallbackAdapter) {
        // Read before the permission check; when it is null no engine is started and only a log
        // line is written.
        val callChannel = LiveRecordManager.getCallChannel()
        val permitted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtil.requestPermission(
                activity,
                PERMISSION_REQUEST_CODE,
                PermissionUtil.PermissionEnum.RECORD
            )
        } else {
            PermissionUtil.requestPermission(
                activity,
                PERMISSION_REQUEST_CODE,
                PermissionUtil.PermissionEnum.RECORD
            )
        }
        // A true result means the permission is already held; false means a request is pending and
        // nothing is started here.
        if (permitted) {
            Logz.tag("live_part").i("开播端初始化互动音频引擎，已经有了录音权限")
            if (callChannel != null) {
                startEngine(callChannel, role, liveInteractiveCallback)
            } else {
                Logz.tag("live_part").i("开播端初始化互动音频引擎，CallChannel 为null")
            }
        } else {
            Logz.tag("live_part").i("开播端初始化互动音频引擎，无录音权限，在申请权限回调中初始化引擎")
        }
    }

    fun initEngineOnPermitted(role: Int, liveInteractiveCallback: LiveInteractiveCallbackAdapter) {
        val callChannel = LiveRecordManager.getCallChannel()
        Logz.tag("live_part").i("开播端初始化互动音频引擎，已经有了录音权限")
        if (callChannel != null) {
            startEngine(callChannel, role, liveInteractiveCallback)
        } else {
            Logz.tag("live_part").i("开播端初始化互动音频引擎，CallChannel 为null")
        }
    }

    fun startEngine(
        callChannel: CallChannel,
        role: Int,
        liveInteractiveCallback: LiveInteractiveCallbackAdapter
    ) {
        Logz.tag("live_part").i("听播端初始化互动音频引擎")
        // All configuration and the callback registration happen before joinChannel, so they
        // apply to this join.
        LiveRecordManager.initRtcEngine()
        // Called right after initRtcEngine, so a retry or a second start rejoins from outside any
        // channel.
        LiveRecordManager.leaveChannel()
        LiveRecordManager.setChannelMode(callChannel.channelMode)
        LiveRecordManager.setChannelProfileAgora(callChannel.channelMode)
        LiveRecordManager.setAudioProfileAgora(callChannel.profile, callChannel.scenario)
        LiveRecordManager.setChannelProfile()
        LiveRecordManager.setAudioProfile()
        LiveRecordManager.addCallback(liveInteractiveCallback)
        LiveRecordManager.setClientRole(role)
        // A null appKey or channelId is sent as an empty string.
        val result = LiveRecordManager.joinChannel(
            callChannel.appKey ?: "",
            callChannel.channelId ?: "",
            callChannel.uid
        )
        // Zero means joined. Any other value leaves the channel and schedules the same call 100 ms
        // later, repeating until a join returns 0 or stop() is called.
        if (result == 0) {
            Logz.tag("live_part").i("听播端初始化互动音频引擎成功")
            LiveRecordManager.enableVoiceMonitor(false)
        } else {
            Logz.tag("live_part").i("听播端初始化互动音频引擎失败：$result")
            LiveRecordManager.leaveChannel()
            // 初始化失败，延迟一段时间重试
            val retry = Runnable { startEngine(callChannel, role, liveInteractiveCallback) }
            retryRunnable = retry
            AppDebugFlags.handler.postDelayed(retry, 100)
        }
    }

    fun setMute(mute: Boolean) {
        // Stores what muteAllRemote returns, not the requested value, so muted reflects the
        // manager's answer.
        muted = LiveRecordManager.muteAllRemote(mute)
    }

    fun toggleRecord(open: Boolean) {
        // As with setMute, the flag takes the result of openMic or closeMic rather than the open
        // argument.
        recordEnabled =
            if (open) LiveRecordManager.openMic() else LiveRecordManager.closeMic()
    }

    /**
     * Only changes the flag; the microphone is left as it is.
     */
    fun setRecordEnabled(recordEnabled: Boolean) {
        this.recordEnabled = recordEnabled
    }

    fun setRemoteVolume(uid: Long, volume: Int) {
        LiveRecordManager.adjustUserVolume(uid, volume)
    }

    fun changeSelfRole(isBroadCaster: Boolean) {
        val tag = LiveInteractiveAudio::class.java.simpleName
        Logz.tag(tag).d("changeSelfRole isBroadCaster = $isBroadCaster")
        // A true value maps to role 1 and false to role 2, passed straight to setClientRole as
        // startEngine does with its role.
        if (isBroadCaster) {
            LiveRecordManager.setClientRole(1)
        } else {
            LiveRecordManager.setClientRole(2)
        }
    }

    /**
     * 停止录音进程，以关闭麦克风
     */
    fun stop() {
        // Removing the retry first keeps a delayed startEngine from rebuilding the engine after
        // destroy.
        retryRunnable?.let { AppDebugFlags.handler.removeCallbacks(it) }
        retryRunnable = null
        // The flags return to their initial values: record enabled and remote audio not muted.
        recordEnabled = true
        setMute(false)
        LiveRecordManager.destroy()
    }
}
