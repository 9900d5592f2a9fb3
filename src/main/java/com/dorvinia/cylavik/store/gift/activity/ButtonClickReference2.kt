/*
 * Same forwarding as ButtonClickReference1: each invoke hands the view to onButtonClick, bracketed
 * by tracer calls with its own id.
 */
package com.dorvinia.cylavik.store.gift.activity

import android.view.View
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

@Suppress("PropertyName")
internal class ButtonClickReference2(val receiver: MallGiftActivity): (View) -> Unit {
    override fun invoke(view: View) {
        BlockTracer2.enter(61374)
        receiver.onButtonClick(view)
        BlockTracer2.exit(61374)
    }
}
