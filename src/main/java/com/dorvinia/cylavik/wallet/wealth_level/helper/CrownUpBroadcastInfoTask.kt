/*
 * Shows one crown-up broadcast as a floating view and tells its callback when the work ends. start
 * decides where the broadcast may appear. realStart builds the view, publishes it through
 * GlobalWealthManager.floatView and attaches it. The view's start callback then schedules offDuty
 * after the stay time, and offDuty removes the view and calls onWorkerClosed. The skip paths in
 * start also call onWorkerClosed, so the callback hears about broadcasts that were never shown.
 */
package com.dorvinia.cylavik.wallet.wealth_level.helper

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.tortevan.protocol.user.bean.CrownUpBroadcastInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.wallet.wealth_level.view.widget.GlobalWealthLevelUpdateFloatView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CrownUpBroadcastInfoTask constructor(private val scope: CoroutineScope, time: Long, val broadcastInfo: CrownUpBroadcastInfo){
    companion object {
        const val SHOW_TYPE_LIVE_ROOM = 1
        const val SHOW_TYPE_OTHER = 2
    }

    /**
     * Stay time in seconds, used only when the broadcast itself carries no duration.
     */
    private val defaultDuration = time
    var callback: IBoss? = null

    private fun offDuty() {
        val floatView = GlobalWealthManager.floatView
        // 播一下退场动画，然后删除 view
        floatView?.fadeOut {
            val v = floatView
            v.parent?.also { (it as FrameLayout).removeView(v) }
        }
        // The field is cleared at once, before the fade-out ends, so the removal lambda works on
        // the captured local view rather than this field.
        GlobalWealthManager.floatView = null
        // 通知外包退出！
        callback?.onWorkerClosed()
    }

    private fun realStart(activity: FragmentActivity) {
        // 上报打点
        broadcastInfo.recordId?.also { CrownUpManager.reportExposure(scope, it) }
        // 自己是不弹的，不走 queue，这里删掉
        if (broadcastInfo.isSelfBroadcast()) CrownUpManager.responseInfo = null
        GlobalWealthManager.floatView = GlobalWealthLevelUpdateFloatView(activity).also {
            it.crownUpBroadcastInfo = broadcastInfo
            // The stay timer starts when the view reports that it has started, not when the view
            // is created.
            it.startCallback = {
                scope.launch {
                    // 公频停留时长，未下发时使用默认时长（秒）
                    val l = (broadcastInfo.duration?.toLong() ?: defaultDuration) * 1000
                    // Converts seconds to milliseconds: a duration of 5 gives 5000 ms, and a null
                    // duration with defaultDuration 3 gives 3000 ms.
                    delay(l)
                    offDuty()
                }
            }
        }
        GlobalWealthManager.attachFloatView(activity)
    }

    private fun startOnCurrentActivity() {
        // takeIf drops screens that are not a FragmentActivity, so the nullable cast below yields
        // null instead of throwing.
        val item = ActivityStack.getInstance().currentActivity?.takeIf { it is FragmentActivity}
        val activity = item as FragmentActivity?
        if (activity != null) realStart(activity)
        else callback?.onWorkerClosed()
    }

    private fun startIfOnLiveRoom() {
        val activity = ActivityStack.getInstance().currentActivity
        if (activity?.takeIf { it is FragmentActivity} != null) {
            val fa = activity as FragmentActivity
            // 当前页面，确实是直播间
            if (fa.javaClass.name == ModuleServiceUtil.LiveRoomService.liveRoomService.getLiveActivityClass().name) realStart(fa)
            else callback?.onWorkerClosed()
        } else {
            callback?.onWorkerClosed()
        }
    }

    fun start() {
        when(broadcastInfo.showType) {
            // A live-room broadcast shows only when the top screen is the live room activity; any
            // other type shows on whatever FragmentActivity is on top.
            SHOW_TYPE_LIVE_ROOM -> startIfOnLiveRoom()
            else -> startOnCurrentActivity()
        }
    }
}
