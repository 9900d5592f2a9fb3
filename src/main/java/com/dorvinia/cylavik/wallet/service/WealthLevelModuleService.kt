/*
 * Implements the wealth-level service interface by delegating to CrownUpManager,
 * GlobalWealthManager and WealthLevelUpdateDialog. Both the dialog's dismissal and the live
 * level-up path end in CrownUpManager.postBroadcastInfo.
 */
package com.dorvinia.cylavik.wallet.service

import androidx.fragment.app.FragmentActivity

import com.dorvinia.cylavik.common.base.router.provider.host.IWealthLevelModuleService
import com.dorvinia.cylavik.wallet.wealth_level.helper.CrownUpManager
import com.dorvinia.cylavik.wallet.wealth_level.helper.GlobalWealthManager
import com.dorvinia.cylavik.wallet.wealth_level.view.widget.WealthLevelUpdateDialog

class WealthLevelModuleService: IWealthLevelModuleService{

    /**
     * Registers both managers, one after the other.
     */
    override fun registerEvent() {
        CrownUpManager.register()
        GlobalWealthManager.register()
    }

    override fun showWealthLevelUpDialog(
        crownUpInfoStr: String,
        level: Int,
        activity: FragmentActivity,
        dismissCallback: (() -> Unit)?
    ) {
        // The broadcast is posted only once the dialog is dismissed, before the optional caller
        // callback runs.
        WealthLevelUpdateDialog.newInstance(crownUpInfoStr)
            .showWithLevel(activity, level).onDismissCallback = {
                // dialog 消失
                CrownUpManager.postBroadcastInfo()
                dismissCallback?.invoke()
            }
    }

    /**
     * Posts the broadcast at once, without showing a dialog.
     */
    override fun showLiveWealthLevelUp() {
        CrownUpManager.postBroadcastInfo()
    }
}
