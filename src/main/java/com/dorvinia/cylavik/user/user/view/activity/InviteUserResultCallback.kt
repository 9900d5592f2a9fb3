/*
 * Handles the result code of a seat invite started by SeatInviteOrKickAction. Only code 0 counts
 * as success: it logs and sends a real-time MicInviteResult report with the room id, the viewer's
 * role, the invited user and the card's entrance source. Every other code is only logged as a
 * failure.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.lzlogan.Logz

internal class InviteUserResultCallback(private val activity: GeneralUserCardActivity) :
        Function1<Int, Unit> {
    override fun invoke(result: Int) {
        BlockTracer2.enter(26765)
        BlockTracer2.enter(26764)
        // Codes other than 0 are not told apart, so 1 and -1 both land in the else branch.
        when (result) {
            0 -> {
                Logz.tag("GeneralUserCardActivity").d("invite Success")
                // elementBusinessType = "0" tells this invite apart from the kick report, which sends "1" under
                // the same event id.
                CobubEventTracker.trackResultBackRealTime(
                        "MicInviteResult",
                        pageBusinessId = activity.liveId.toString(),
                        pageBusinessType = if (activity.userRole == LiveUserRoleType.Jockey) "0" else "1",
                        toUserId = activity.userId.toString(),
                        elementBusinessType = "0",
                        source = activity.entrance.reportValue
                )
            }
            else -> {
                Logz.tag("GeneralUserCardActivity").d("invite failed")
            }
        }
        BlockTracer2.exit(26764)
        BlockTracer2.exit(26765)
    }

}
