/*
 * A shared no-op callback that only opens and closes a trace block when it is invoked.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

internal object EmptyAction :
        Function0<Unit> {
    override fun invoke() {
        BlockTracer2.enter(27143)
        BlockTracer2.exit(27143)
    }

}
