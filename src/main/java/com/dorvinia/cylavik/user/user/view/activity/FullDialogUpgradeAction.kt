/*
 * Handles the upgrade button of the member-full dialog. It runs the configured level-description
 * action, then closes the dialog and reloads the live info.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.app.Dialog
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import kotlin.jvm.internal.Ref

/**
 * 升级入口
 */
internal class FullDialogUpgradeAction(
    private val activity: GeneralUserCardActivity,
    private val fullDialog: Ref.ObjectRef<Dialog>
) : () -> Unit {
    override fun invoke() {
        // An empty action string is passed when the global config or its field is null.
        ModuleServiceUtil.HostService.actionService.action(
            GlobalConfigManager.getInstance().globalConfig?.liveRoomLevelDescAction
                ?: "",
            activity, ""
        )
        fullDialog.element?.dismiss()
        activity.findLiveInfo()
    }
}
