/*
 * Keeps the latest crown-up info fetched after a push and routes it either to an alert or to the
 * broadcast queue. Once registered on the default EventBus, each CrownUpInfoEvent triggers a fetch
 * in the current FragmentActivity's lifecycleScope. The result is stored in responseInfo, and its
 * alert is posted as ShowCrownUpAlertEvent on the nav bar screen or shown directly as a dialog on
 * other screens. postBroadcastInfo later enqueues the stored broadcast part into
 * GlobalWealthManager.
 */
package com.dorvinia.cylavik.wallet.wealth_level.helper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.business.response.ResponseGetCrownUpInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.event.CrownUpBroadcastInfoEvent
import com.dorvinia.cylavik.commonbusiness.event.CrownUpInfoEvent
import com.dorvinia.cylavik.commonbusiness.event.ShowCrownUpAlertEvent
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.wealth_level.mvvm.model.WealthLevelModel
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object CrownUpManager {
    const val TAG = "CrownUpManager"

    fun register() {
        // This guard makes repeated calls harmless, because EventBus throws if the same subscriber
        // registers twice.
        if (EventBus.getDefault().isRegistered(this)) return
        EventBus.getDefault().register(this)
    }

    /**
     * Set by the push handler and cleared by CrownUpBroadcastInfoTask for self broadcasts; while
     * it is null, postBroadcastInfo has nothing to enqueue.
     */
    var responseInfo: ResponseGetCrownUpInfo? = null

    fun reportExposure(scope: CoroutineScope, recordId: String?) {
        // Only the result is logged, and a failed report is not retried.
        WealthLevelModel.crownUpExposure(scope, recordId) {
            Logz.tag(TAG).d("crownUpExposure $it")
            // 这里便不再额外处理上报出问题的情况了
        }
    }

    fun postBroadcastInfo() {
        responseInfo?.broadcastInfo?.also {
            val recordId = responseInfo?.broadcastInfo?.recordId
            GlobalWealthManager.enqueueBroadcast(CrownUpBroadcastInfoEvent(it, recordId))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserCrownUpPush(event: CrownUpInfoEvent) {
        // 监听修改接口的push消息
        // 静默更新，并在首页触发钻石升级弹窗
        val item = ActivityStack.getInstance().currentActivity?.takeIf { it is FragmentActivity }
        // With no FragmentActivity on top, the push is ignored and nothing is fetched.
        val activity = item as FragmentActivity?
        if (activity != null) {
            WealthLevelModel.getCrownUpInfo(activity.lifecycleScope) {
                Logz.tag(TAG).d("getCrownUpInfo ${it.toJsonString()}")
                responseInfo = it
                // Compares the activity's short class name with the nav bar activity name provided
                // by the host service.
                if (activity?.localClassName == ModuleServiceUtil.HostService.hostModuleService.navBarActivityName){
                    // 首页不直接弹窗，而是发事件通知
                    it?.crownAlertInfo?.also {alertInfo ->
                        Logz.tag("CrownTask").d("crownAlertInfo $alertInfo")
                        ShowCrownUpAlertEvent.post(alertInfo)
                    }
                }else{
                    Logz.tag(TAG).d("showWealthLevelUpDialog onUserCrownUpPush")
                    // The dialog receives the alert as JSON plus its level, and the level falls
                    // back to 1 when it is null.
                    it?.crownAlertInfo?.also {alertInfo ->
                        ModuleServiceUtil.WalletService.wealthLevelService.showWealthLevelUpDialog(alertInfo.toJsonString(),
                            alertInfo.level?: 1, activity)
                    }
                }

            }
        }
    }
}
