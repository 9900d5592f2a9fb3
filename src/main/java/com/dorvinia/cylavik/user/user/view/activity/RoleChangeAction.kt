/*
 * Asks the manager controller to set the card's user to targetType and passes a
 * RoleChangeResultCallback for the answer. Unlike the ban and seat actions, it does not dismiss
 * the subpage itself; the callback does that only when the change succeeds.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType

internal class RoleChangeAction(
        private val activity: GeneralUserCardActivity,
        private val targetType: LiveUserRoleType
) :
        Function0<Unit> {
    override fun invoke() {
        BlockTracer2.enter(27745)
        BlockTracer2.enter(27744)
        val managerController = PCLiveCenter.getCenter()
                ?.getController<ILiveManagerController>(ControllerType.MANAGER)
        // With no live center or manager controller, nothing is sent and no callback runs, so the
        // subpage stays open.
        managerController?.updateUserRole(
                activity.userId.toString(),
                targetType,
                RoleChangeResultCallback(targetType, activity)
        )
        BlockTracer2.exit(27744)
        BlockTracer2.exit(27745)
    }

}
