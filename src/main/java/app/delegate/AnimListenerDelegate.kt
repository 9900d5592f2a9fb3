/*
 * Passes animation callbacks on to an optional delegate listener. Start, cancel and error first
 * run the inherited interface behaviour through super and then call the delegate.
 */
package app.delegate

import com.zentezo.component.tekiapm.tracer.block.c_2
import com.zalnera.callelin.common.CallelinAnimListenter

open class AnimListenerDelegate : CallelinAnimListenter {
    /**
     * When null, callbacks do nothing beyond any super call.
     */
    var delegate: CallelinAnimListenter? = null

    override fun onAnimationStart() {
        c_2.k(26600)
        super.onAnimationStart()
        delegate?.onAnimationStart()
        c_2.n(26600)
    }

    /**
     * Unlike the other callbacks, this one skips super and only forwards.
     */
    override fun onAnimationEnd() {
        c_2.k(26599)
        delegate?.onAnimationEnd()
        c_2.n(26599)
    }

    override fun onAnimationCancel() {
        c_2.k(26601)
        super.onAnimationCancel()
        delegate?.onAnimationCancel()
        c_2.n(26601)
    }

    override fun onError(code: Int, message: String?) {
        c_2.k(26602)
        super.onError(code, message)
        delegate?.onError(code, message)
        c_2.n(26602)
    }

}
