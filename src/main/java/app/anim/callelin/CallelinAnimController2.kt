/*
 * Routes each animation operation through the web service held by AnimServiceHolder, using one
 * lazily created animation view that fills the host CallelinAnimView. Each operation first looks
 * up the service and returns quietly (false, or nothing) when it is absent, then gets the view
 * through getOrCreateAnimView before delegating.
 */
package app.anim.callelin

import android.widget.FrameLayout
import anim.AnimServiceHolder
import com.zalnera.callelin.CallelinAnimType
import com.zalnera.callelin.bridge.widgets.IAnimView
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.widget.CallelinAnimView
import effect.EffectParams

class CallelinAnimController2(type: CallelinAnimType, callelinAnimView: CallelinAnimView) : CallelinAnimController(type, callelinAnimView) {

    /**
     * Stays null until a service exists and hands back a view, so creation is retried on later
     * calls.
     */
    private var animView: IAnimView? = null

    override fun getOrCreateAnimView(): IAnimView? {
        val service = AnimServiceHolder.instance?.webService
        // Once a view is cached it is reused and never added to callelinAnimView again.
        if (service != null && animView == null) {
            animView = service.getAnimView(callelinAnimView.context, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            animView?.let { callelinAnimView.addAnimView(it) }
        }
        return animView
    }

    override fun isRunning(): Boolean {
        // Reports false when no service or no view is available.
        val service = AnimServiceHolder.instance?.webService ?: return false
        val view = getOrCreateAnimView() ?: return false
        return service.isRunning(view)
    }

    override fun playAnim(params: EffectParams) {
        val service = AnimServiceHolder.instance?.webService ?: return
        getOrCreateAnimView()?.let { service.play(it, params) }
    }

    override fun stopAnim() {
        val service = AnimServiceHolder.instance?.webService ?: return
        getOrCreateAnimView()?.let { service.stop(it) }
    }

    override fun nordeRa(hitExtraData: HitExtraData?): Boolean {
        val service = AnimServiceHolder.instance?.webService ?: return false
        val view = getOrCreateAnimView() ?: return false
        return service.nordeRa(view, hitExtraData)
    }

    override fun replayAnim(speed: Float) {
        val service = AnimServiceHolder.instance?.webService ?: return
        getOrCreateAnimView()?.let { service.replay(it, speed) }
    }

    /**
     * Registers against the host callelinAnimView rather than the created view; the listener is
     * dropped when no service exists.
     */
    override fun setAnimListener(listenter: CallelinAnimListenter) {
        AnimServiceHolder.instance?.webService?.setAnimListener(callelinAnimView, listenter)
    }
}
