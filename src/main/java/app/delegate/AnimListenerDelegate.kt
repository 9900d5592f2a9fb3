/*
 * Forwards each animation callback to an optional delegate, so listeners can be swapped at
 * runtime; start, cancel and error first run the interface's default implementation, then forward.
 */
package app.delegate

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.callelin.common.CallelinAnimListenter

open class AnimListenerDelegate : CallelinAnimListenter {
    /**
     * When null, callbacks run only their default parts and forward nothing.
     */
    var delegate: CallelinAnimListenter? = null

    override fun onAnimationStart() {
        BlockTracer2.enter(26600)
        super.onAnimationStart()
        delegate?.onAnimationStart()
        BlockTracer2.exit(26600)
    }

    /**
     * Unlike the other callbacks, this one skips the super call and only forwards to the delegate.
     */
    override fun onAnimationEnd() {
        BlockTracer2.enter(26599)
        delegate?.onAnimationEnd()
        BlockTracer2.exit(26599)
    }

    override fun onAnimationCancel() {
        BlockTracer2.enter(26601)
        super.onAnimationCancel()
        delegate?.onAnimationCancel()
        BlockTracer2.exit(26601)
    }

    override fun onError(code: Int, message: String?) {
        BlockTracer2.enter(26602)
        super.onError(code, message)
        delegate?.onError(code, message)
        BlockTracer2.exit(26602)
    }

}
