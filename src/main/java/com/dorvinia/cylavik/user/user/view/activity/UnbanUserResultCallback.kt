/*
 * Handles the success flag of an unban. On success it stores the inverse of isBanned in the block
 * button's tag and switches its icon to the block image. On failure it only logs.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.view.widget.RoomOperationView

internal class UnbanUserResultCallback(
        private val activity: GeneralUserCardActivity,
        private val isBanned: Boolean
) :
        Function1<Boolean, Unit> {
    override fun invoke(isOk: Boolean) {
        BlockTracer2.enter(26324)
        BlockTracer2.enter(26323)
        Logz.tag("GeneralUserCardActivity").d("unban user $isOk ")
        if (isOk) {
            // For example, isBanned true gives a tag of false.
            activity.findViewById<RoomOperationView>(R.id.v_user_card_set_chat_block).tag = isBanned.not()
            activity.findViewById<RoomOperationView>(R.id.v_user_card_set_chat_block).setImageSource(R.drawable.ic_live_user_card_block)
        }
        BlockTracer2.exit(26323)
        BlockTracer2.exit(26324)
    }

}
