/*
 * Shows a microphone tip in the game at most once per calendar day per user, and only when the mic
 * is off shortly after the game starts. A listener registered at construction tracks the user's
 * mic state. onGameStart waits one second, checks that state, then reveals the tip views with a
 * fade-in. Once the fade-in is complete, a five-second countdown fills the close progress view and
 * then hides the tip. The shown date is saved per user id when the countdown starts.
 */
package com.dorvinia.cylavik.game.game.widget.tip

import android.util.Log
import android.view.View
import app.settings.SettingsStore
import com.dorvinia.cylavik.game.game.widget.ludo_guide.GameGuideTipsProgressView
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSelfControlCenterEvent
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 *
 * ```
 * 游戏麦克风提示控制器
 *
 * 流程说明:
 * 1. 游戏开场时如果用户未开麦，展示该tips进行提示
 * 2. tips展示5秒后消失
 * 3. 每天只在第一次打开游戏时展示一次
 * ```
 */
class GameMicTips(
    private val scope: CoroutineScope,
    /** 用于查找视图的容器 */
    private val containerView: View,
) : BaseGameTipsBlock() {

    companion object {
        const val TAG = "GameMicTips"
    }

    /**
     * Holds the running countdown so that cancelCountDown and the close button can stop it; it is
     * null before the countdown starts and is cleared again when it reaches zero.
     */
    private var countDownExecutor: CountDownExecutor? = null

    /** 提示是否正在展示 */
    var showing = false

    /** 麦克风状态监听器 */
    private val micStatusListener = MicStatusListener()

    /** 录音权限是否已请求 */
    private val permissionRequested = SettingsStore.getPermissionAutoRequestRecord()

    init {
        // If the live center is null, no mic events arrive and isMicOn stays false, so the tip is
        // treated as needed.
        PCLiveCenter.center?.postLiveCenterEvent(micStatusListener)
    }

    /**
     * ```
     * 检查是否应该展示麦克风提示
     * ```
     */
    private fun shouldShowTips(): Boolean {
        // The date is stored under the current uid, so each account on the device has its own
        // once-per-day limit.
        val lastShowMicTipsDate = SettingsStore.getLastDateShowMicTips(SessionStorage.getInstance().getUid().toString())
        return isDifferentDay(lastShowMicTipsDate, System.currentTimeMillis())
    }

    /**
     * ```
     * 展示麦克风提示
     * ```
     */
    private fun showMicTips() {
        if (!shouldShowTips()) {
            return
        }

        // 使用 containerView 查找 View
        val tipsGroup = containerView.findViewById<View>(com.dorvinia.cylavik.game.R.id.group_mic_tips)
        // If the layout has no tip group, nothing is shown and showing stays false.
        if (tipsGroup == null) {
            return
        }

        // 展示 tips
        tipsGroup.visibility = View.VISIBLE
        showing = true

        // 获取动画目标视图
        val bubbleTipsContent = containerView.findViewById<View>(com.dorvinia.cylavik.game.R.id.bubble_tips_content)
        // 设置初始透明度为 0
        bubbleTipsContent.alpha = 0f

        // All three animated views start fully transparent, so the fade-in callback below is what
        // makes them appear.
        val bubbleTipsVector = containerView.findViewById<View>(com.dorvinia.cylavik.game.R.id.bubble_tips_vector)
        bubbleTipsVector.alpha = 0f

        val closeTips = containerView.findViewById<GameGuideTipsProgressView>(com.dorvinia.cylavik.game.R.id.progress_close)
        closeTips.alpha = 0f

        closeTips.setOnClickListener {
            // 取消倒计时
            countDownExecutor?.cancel()
        }

        // 开始弹入动画
        startAnimation { alpha ->
            // 更新视图透明度
            bubbleTipsContent.alpha = alpha
            bubbleTipsVector.alpha = alpha
            closeTips.alpha = alpha

            // 动画结束后，再启动倒计时
            if (alpha >= 1f) {
                // The countdown is created only once alpha reaches 1, so it cannot run while the
                // bubble is still fading in.
                val executor = CountDownExecutor(scope) { countdown ->
                    closeTips.setProgress(1 - countdown)
                    // Progress is 1 - countdown, so as countdown falls to 0 the close view fills
                    // and the tip is hidden.
                    if (countdown <= 0) {
                        tipsGroup.visibility = View.GONE
                        countDownExecutor = null
                        showing = false
                    }
                }.apply {
                    setDurationSeconds(5)
                    start()
                }

                // The date is recorded only after the fade-in completes, so a tip that never
                // finishes fading in does not use up the day's showing.
                SettingsStore.setLastDateShowMicTips(SessionStorage.getInstance().getUid().toString(), System.currentTimeMillis())
                countDownExecutor = executor
            }
        }
    }

    /**
     * ```
     * 游戏开始时调用 - 检查是否需要弹出麦克风提示
     * ```
     */
    fun onGameStart() {
        // Reads the setting fresh on each call, whereas isAvailable uses the value captured when
        // this object was built.
        if (!SettingsStore.getPermissionAutoRequestRecord()) return
        // Runs on the main dispatcher because showMicTips touches views, and it checks the mic
        // state as it stands one second later.
        scope.launch(Dispatchers.Main) {
            delay(1000)
            if (!micStatusListener.isMicOn) {
                showMicTips()
            }
        }
    }

    /**
     * ```
     * 取消倒计时
     * ```
     */
    fun cancelCountDown() {
        countDownExecutor?.cancel()
    }

    override fun isAvailable(): Boolean {
        return permissionRequested
    }

    /**
     * ```
     * 麦克风状态监听器
     * ```
     */
    private inner class MicStatusListener : ILiveSelfControlCenterEvent {

        /**
         * Starts false and changes only through mic update events.
         */
        var isMicOn: Boolean = false
            private set

        fun updateMicOn(isOn: Boolean) {
            isMicOn = isOn
            Log.d(TAG, "isMicOn status changed: $isOn")
        }

        override fun onSelfMicUpdate(isMicOpen: Boolean) {
            updateMicOn(isMicOpen)
        }

        /**
         * Silent and seat events are ignored; only the mic-open state decides whether the tip
         * shows.
         */
        override fun onSelfSilentUpdate(isSilent: Boolean) {}

        override fun onSelfMicUp(isOnSeated: Boolean) {}
    }
}
