/*
 * Handles the outcome of a speak ban, which arrives as a success flag and an error code. On
 * success it updates the block button and reports the result. On failure it reports only for error
 * code 2, and does nothing beyond the debug log for any other code.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.view.View
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.view.widget.RoomOperationView

internal class BanUserResultCallback(
        private val view: View,
        private val activity: GeneralUserCardActivity,
        private val isBanned: Boolean
) :
        Function2<Boolean, Int, Unit> {
    override fun invoke(isSuccess: Boolean, errorCode: Int) {
        BlockTracer2.enter(26482)
        BlockTracer2.enter(26481)
        Logz.tag("GeneralUserCardActivity").d("ban user $view ")
        if (isSuccess) {
            // The tag becomes the inverse of the isBanned value passed in by BanUserAction, so
            // false becomes true.
            activity.findViewById<RoomOperationView>(R.id.v_user_card_set_chat_block).tag = isBanned.not()
            activity.findViewById<RoomOperationView>(R.id.v_user_card_set_chat_block).setImageSource(R.drawable.ic_live_user_card_unblock)

        }
        if (isSuccess) {
            LiveReportHelper.reportPreventBeingBanned(
                activity.liveId.toString(),
                activity.userId.toString(),
                isSuccess
            )
        } else {
            // Any error code other than 2 matches no branch of this when, so nothing is reported.
            when (errorCode) {
                2 -> {
                    LiveReportHelper.reportPreventBeingBanned(
                        activity.liveId.toString(),
                        activity.userId.toString(),
                        isSuccess
                    )
                }
            }
        }
        BlockTracer2.exit(26481)
        BlockTracer2.exit(26482)
    }

}
