/*
 * Suspends for three seconds, then dismisses the activity's bubble popup if one is set. It must be
 * called from inside a coroutine.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import kotlinx.coroutines.delay

internal suspend fun dismissBubblePopupAfterDelay(activity: GeneralUserCardActivity) {
    BlockTracer2.enter(26275)
    delay(3000)
    activity.bubblePopup?.dismiss()
    BlockTracer2.exit(26275)
}
