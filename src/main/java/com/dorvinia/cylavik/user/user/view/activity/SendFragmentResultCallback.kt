/*
 * Closes the whole activity once a send reports success. On failure it does nothing, so the
 * activity stays open.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

internal class SendFragmentResultCallback(private val activity: GeneralUserCardActivity) :
        Function1<Boolean, Unit> {
    override fun invoke(isSendSuccess: Boolean) {
        BlockTracer2.enter(27706)
        BlockTracer2.enter(27705)
        if (isSendSuccess) {
            activity.finish()
        }
        BlockTracer2.exit(27705)
        BlockTracer2.exit(27706)
    }

}
