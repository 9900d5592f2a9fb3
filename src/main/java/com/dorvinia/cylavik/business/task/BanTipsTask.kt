/*
 * A queued worker that shows ban tips dialogs only after the welcome guide is out of the way.
 * execute filters on the guide node, and realDoTask fetches the user's punish list and shows one
 * dialog list for it. Each branch ends in notifyBossClosed, either directly or from the dialog's
 * dismiss callback, so the worker always reports completion.
 */
package com.dorvinia.cylavik.business.task

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.commonbusiness.ban.BanTipsDialogManager
import com.dorvinia.cylavik.commonbusiness.ban.UserPunishModel
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue

class BanTipsTask : SimpleTaskQueue.Worker() {
    companion object {
        private const val TAG = "BanTipsTask"
    }

    override fun execute(baseActivity: AppCompatActivity) {
        Logz.tag(TAG).d("execute BanTipsTask")
        filterTask(baseActivity)
    }

    override fun getPriority(): Int = 0

    /**
     * 过滤是否该执行此任务。可以做异步
     */
    private fun filterTask(baseActivity: AppCompatActivity) {
        val showDialogType =
            arrayOf<AppUserGuide.Type>(
                AppUserGuide.Type.WelcomeDialog,
            )
        // The lookup answers through a callback with the nodes for the requested types.
        AppGuideDataController.getNodeFromTypeBunch(*showDialogType) {
            for (node in it) {
                //看一下引导任务是否已结束才下一步
                if (node.type == AppUserGuide.Type.WelcomeDialog) {
                    //只有引导结束，才能直接弹马甲号过期弹窗
                    if (node.isFinished() || node.step < 0) {
                        realDoTask(baseActivity)
                        // Returns only from the lambda, which skips the notifyBossClosed below
                        // because realDoTask now owns completion.
                        return@getNodeFromTypeBunch
                    }
                }
            }
            // Reached when no WelcomeDialog node qualifies, including an empty node list.
            notifyBossClosed()
        }
    }

    /**
     * 业务执行逻辑，这里执行实际的业务任务的部分
     *
     */
    private fun realDoTask(baseActivity: AppCompatActivity) {
        // The request runs in the activity's lifecycleScope and delivers its list, or null, to
        // this callback.
        UserPunishModel().requestUserPunish(baseActivity.lifecycleScope) { userPunishList ->
            userPunishList?.let { punishList ->
                if (punishList.isNotEmpty()) {
                    BanTipsDialogManager().apply {
                        // Completion waits until the whole dialog list is dismissed, not until it
                        // is shown.
                        onDismissCallback = {
                            Logz.tag(TAG).d("onDismissCallBack offDuty")
                            notifyBossClosed()
                        }
                    }.showBanTipsDialogList(punishList)
                } else {
                    Logz.tag(TAG).d("userPunishList empty offDuty")
                    notifyBossClosed()
                }
            } ?: run {
                Logz.tag(TAG).d("userPunishList null offDuty")
                notifyBossClosed()
            }
        }
    }

}
