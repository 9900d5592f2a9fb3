/*
 * A queued worker that plays a sound and opens the wealth level up dialog for the given
 * CrownUpInfo. It calls notifyBossClosed when the dialog closes, when there is no info, or when
 * showing the dialog throws.
 */
package com.dorvinia.cylavik.business.task

import androidx.appcompat.app.AppCompatActivity
import com.tortevan.protocol.user.bean.CrownUpInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue

/**
 * 财富等级升级弹窗
 */
class WealthUpShowTask(val crownUpInfo: CrownUpInfo?) : SimpleTaskQueue.Worker() {

    override fun execute(baseActivity: AppCompatActivity) {
        if (crownUpInfo == null) {
            notifyBossClosed()
            return
        }
        try {
            ReplaceMethodProcessor.playMusicOrSoundEffect("A4")
            // The dialog receives the info as JSON, and the level falls back to 1 when it is null.
            crownUpInfo.let { data ->
                ModuleServiceUtil.WalletService.wealthLevelService.showWealthLevelUpDialog(data.toJsonString(), data.level ?: 1, baseActivity) {
                    notifyBossClosed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Completion is still reported on failure so the queue is not left waiting on a dialog
            // that never opened.
            notifyBossClosed()
        }
    }

    override fun getPriority(): Int {
        // offset starts at 0 and is not changed in this class, so this returns 9.
        return offset + 9
    }

    private var offset: Int = 0
}
