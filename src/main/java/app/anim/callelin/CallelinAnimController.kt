/*
 * Binds one animation type to one CallelinAnimView and sets the operations a controller offers for
 * playing and querying animations, so callers can drive either service through the same calls.
 * Both constructor values are fixed for the controller's life.
 */
package app.anim.callelin

import com.zalnera.callelin.CallelinAnimType
import com.zalnera.callelin.bridge.widgets.IAnimView
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.widget.CallelinAnimView
import effect.EffectParams

abstract class CallelinAnimController(
    val type: CallelinAnimType,
    val callelinAnimView: CallelinAnimView,
) {

    abstract fun getOrCreateAnimView(): IAnimView?

    abstract fun playAnim(params: EffectParams)

    /**
     * Calls that leave out speed pass 0f, and overrides get this default.
     */
    abstract fun replayAnim(speed: Float = 0f)

    abstract fun stopAnim()

    /**
     * Calls that leave out hitExtraData pass null.
     */
    abstract fun nordeRa(hitExtraData: HitExtraData? = null): Boolean

    abstract fun setAnimListener(listenter: CallelinAnimListenter)

    abstract fun isRunning(): Boolean
}
