/*
 * Wraps the activity's onViewInit in a no-argument function object, so code that takes a Function0
 * can run it later inside a trace block.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

internal class OnViewInitAction(private val receiver: GeneralUserCardActivity): Function0<Unit> {
    override fun invoke() {
        BlockTracer2.enter(26237)
        BlockTracer2.enter(26236)
        receiver.onViewInit()
        BlockTracer2.exit(26236)
        BlockTracer2.exit(26237)
    }

}
