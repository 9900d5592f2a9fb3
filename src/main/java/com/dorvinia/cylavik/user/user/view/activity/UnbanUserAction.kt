/*
 * Lifts the speak ban on the card's user through the manager controller. It passes an
 * UnbanUserResultCallback that updates the block button when the controller reports back. The
 * subpage is dismissed right away, whether or not the controller was found.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.constant.LiveBanUserType

internal class UnbanUserAction(
        private val activity: GeneralUserCardActivity,
        private val isBanned: Boolean
) :
        Function0<Unit> {
    override fun invoke() {
        BlockTracer2.enter(26476)
        BlockTracer2.enter(26475)
        val managerController = PCLiveCenter.getCenter()
                ?.getController<ILiveManagerController>(ControllerType.MANAGER)
        // isBanned is only passed along here; the callback uses it to set the button's tag.
        managerController?.unbanUser(
                activity.userId.toString(),
                LiveBanUserType.Speak,
                UnbanUserResultCallback(activity,isBanned)
        )
        activity.subpageDelegate.dismiss()
        BlockTracer2.exit(26475)
        BlockTracer2.exit(26476)
    }

}
