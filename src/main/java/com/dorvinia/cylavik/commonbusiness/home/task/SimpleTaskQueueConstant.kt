package com.dorvinia.cylavik.commonbusiness.home.task

import androidx.appcompat.app.AppCompatActivity
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue

const val TASK_WORK_KEY_LUDO_GUIDE = 2

/**
 * Activates only pending workers whose key equals TASK_WORK_KEY_LUDO_GUIDE.
 */
fun SimpleTaskQueue.activePendingLudoGuideTask() =
    activatePendingWorkers { it.isLudoGuideTask }

val SimpleTaskQueue.Worker.isLudoGuideTask get() = getKey() == TASK_WORK_KEY_LUDO_GUIDE

/**
 * For a user who came in from a party ad: a worker that opens the home screen's live-room (party)
 * tab, by handing the home screen an intent with that tab's router data.
 */
fun SimpleTaskQueue.addPartyGuideTasks() = enqueue(object : SimpleTaskQueue.Worker() {
    override fun getPriority(): Int = TASK_WORK_KEY_LUDO_GUIDE

    override fun execute(baseActivity: AppCompatActivity) {
        val intent = ModuleServiceUtil.HostService.hostModuleService.getHomeActivityIntent()
        if (intent != null) {
            intent.putExtra(HomeTab.INTENT_KEY, HomeTab.LiveRoom.getRouterData())
            baseActivity.startActivity(intent)
        }
        setFinished(true)
        notifyBossClosed()
    }
})
