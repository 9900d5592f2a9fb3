/*
 * Runs as a no-argument callback on the user card: it logs a tracking click carrying the room id,
 * the viewer's role and the target user id, then closes the subpage through the activity's
 * subpageDelegate.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

internal class AskLeaveRoomAction(
        private val activity: GeneralUserCardActivity
) :
        Function0<Unit> {
    override fun invoke() {
        // The two enter calls are closed by exit calls in reverse order, so the trace blocks nest
        // inside each other.
        BlockTracer2.enter(26561)
        BlockTracer2.enter(26560)
        // Only records the click and closes the subpage. pageBusinessType is "0" for a Jockey and "1"
        // for any other role.
        CobubEventTracker.trackAppClick(
                "请他出房",
                "房间页",
                pageBusinessId = activity.liveId.toString(),
                pageBusinessType = if (activity.userRole == LiveUserRoleType.Jockey) "0" else "1",
                toUserId = activity.userId.toString()
        )
        activity.subpageDelegate.dismiss()
        BlockTracer2.exit(26560)
        BlockTracer2.exit(26561)
    }

}
