/*
 * Receives whether a role change succeeded. On success it closes the subpage, and when the new
 * role is Manager it first sends an AdminResult report with the room id and entrance source. A
 * failed change is only logged, which leaves the subpage open.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.lzlogan.Logz

internal class RoleChangeResultCallback(
        private val targetType: LiveUserRoleType,
        private val activity: GeneralUserCardActivity
) :
        Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        BlockTracer2.enter(27726)
        BlockTracer2.enter(27725)
        Logz.tag("GeneralUserCardActivity").d("$targetType isSuccess? $isSuccess")
        if (isSuccess) {
            // A successful change to any other role closes the subpage without a report.
            if (targetType == LiveUserRoleType.Manager) {
                CobubEventTracker.trackResultBackRealTime(
                        resultType = "AdminResult",
                        pageBusinessId = activity.liveId.toString(),
                        source = activity.entrance.reportValue
                )
            }

            activity.subpageDelegate.dismiss()
        }
        BlockTracer2.exit(27725)
        BlockTracer2.exit(27726)
    }

}
