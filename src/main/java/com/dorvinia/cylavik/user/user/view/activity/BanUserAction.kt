/*
 * Bans the card's user from speaking: it looks up the manager controller from PCLiveCenter, asks
 * it to ban the user with LiveBanUserType.Speak, and hands it a BanUserResultCallback that later
 * updates the card's block button. The subpage is dismissed straight away, without waiting for
 * that result.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.view.View
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.constant.LiveBanUserType

internal class BanUserAction(
        private val activity: GeneralUserCardActivity,
        private val view: View,
        private val isBanned: Boolean
) :
        Function0<Unit> {
    override fun invoke() {
        BlockTracer2.enter(26557)
        BlockTracer2.enter(26555)
        val managerController = PCLiveCenter.getCenter()
                ?.getController<ILiveManagerController>(ControllerType.MANAGER)
        // If the center or the controller is null, no ban is sent, but the subpage is still
        // dismissed below.
        managerController?.banUser(
                activity.userId.toString(),
                LiveBanUserType.Speak,
                BanUserResultCallback(view, activity , isBanned)
        )
        activity.subpageDelegate.dismiss()
        BlockTracer2.exit(26555)
        BlockTracer2.exit(26557)
    }

}
