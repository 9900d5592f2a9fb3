/*
 * Handles the result code of removing a guest from a seat, started by SeatInviteOrKickAction. Code
 * 0 logs success and sends a real-time report, and any other code is only logged as failed. The
 * report matches InviteUserResultCallback field by field, so the two payloads stay comparable only
 * if both are changed together.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.lzlogan.Logz

internal class KickGuestResultCallback(private val activity: GeneralUserCardActivity) :
        Function1<Int, Unit> {
    override fun invoke(result: Int) {
        BlockTracer2.enter(26719)
        BlockTracer2.enter(26718)
        // pageBusinessType follows the same rule as the other reports here: "0" when the viewer is
        // a Jockey, "1" otherwise.
        when (result) {
            0 -> {
                Logz.tag("GeneralUserCardActivity").d("kick Success")
                // This shares the "MicInviteResult" event with the invite callback. elementBusinessType "1"
                // marks a kick and "0" marks an invite.
                CobubEventTracker.trackResultBackRealTime(
                        "MicInviteResult",
                        pageBusinessId = activity.liveId.toString(),
                        pageBusinessType = if (activity.userRole == LiveUserRoleType.Jockey) "0" else "1",
                        toUserId = activity.userId.toString(),
                        elementBusinessType = "1",
                        source = activity.entrance.reportValue
                )
            }
            else -> {
                Logz.tag("GeneralUserCardActivity").d("kick failed")
            }
        }
        BlockTracer2.exit(26718)
        BlockTracer2.exit(26719)
    }

}
