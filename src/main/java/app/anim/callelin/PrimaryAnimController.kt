/*
 * Plays animations through AnimServiceHolder's svgaService onto one view that is made lazily and
 * placed inside callelinAnimView. Each operation looks the service up again, then gets the view
 * through getOrCreateAnimView, so the first play, replay, stop, nordeRa or isRunning call that
 * finds the service also makes and attaches the view. The listener call is the exception. When the
 * service or the view is missing, actions do nothing and queries return false. The cached animView
 * is the only state, and nothing here ever clears it.
 */
package app.anim.callelin

import android.widget.FrameLayout
import anim.AnimServiceHolder
import com.zentezo.component.tekiapm.tracer.block.c_2
import com.zalnera.callelin.CallelinAnimType
import com.zalnera.callelin.bridge.widgets.IAnimView
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.widget.CallelinAnimView
import effect.EffectParams

class PrimaryAnimController(
    type: CallelinAnimType,
    callelinAnimView: CallelinAnimView,
) : CallelinAnimController(type, callelinAnimView) {

    // c_2.k / c_2.n mark method entry and exit for the block tracer
    private var animView: IAnimView? = null


    override fun getOrCreateAnimView(): IAnimView? {
        c_2.k(32190)
        // The view is made once and attached to callelinAnimView. If the service yields nothing, the
        // next call tries again.
        if (animView == null) {
            // Both -1 values are MATCH_PARENT, so the view takes the full width and height of
            // callelinAnimView.
            animView =
                AnimServiceHolder.instance.svgaService?.getAnimView(callelinAnimView.context, FrameLayout.LayoutParams(-1, -1))
            animView?.let {
                callelinAnimView.addAnimView(it)
            }
        }
        c_2.n(32190)
        return animView
    }

    override fun playAnim(params: EffectParams) {
        c_2.k(32192)
        AnimServiceHolder.instance.svgaService?.let {
            // The view is fetched only once the service is known, so no view is made while
            // svgaService is absent.
            getOrCreateAnimView()?.let { animView ->
                it.play(animView, params)
            }
        }
        c_2.n(32192)
    }

    override fun replayAnim(speed: Float) {
        c_2.k(32195)
        AnimServiceHolder.instance.svgaService?.let {
            getOrCreateAnimView()?.let { animView ->
                it.replay(animView, speed)
            }
        }
        c_2.n(32195)
    }

    override fun stopAnim() {
        c_2.k(32193)
        AnimServiceHolder.instance.svgaService?.let {
            // Stopping also goes through getOrCreateAnimView, so a stop before any play still
            // makes and attaches a view.
            getOrCreateAnimView()?.let { animView ->
                it.stop(animView)
            }
        }
        c_2.n(32193)
    }

    override fun nordeRa(hitExtraData: HitExtraData?): Boolean {
        c_2.k(32196)
        AnimServiceHolder.instance?.svgaService?.let {
            getOrCreateAnimView()?.let { animView ->
                val hit = it.nordeRa(animView, hitExtraData)
                // The exit mark comes before this return because returning from inside the let
                // lambdas leaves the method and would skip the mark at the end.
                c_2.n(32196)
                return hit
            }
        }
        c_2.n(32196)
        // Reached when the service or the view is null.
        return false
    }

    override fun setAnimListener(listenter: CallelinAnimListenter) {
        c_2.k(32191)
        // The listener binds to callelinAnimView and needs no animView, so none is created here.
        AnimServiceHolder.instance.svgaService?.setAnimListener(callelinAnimView, listenter)
        c_2.n(32191)
    }

    override fun isRunning(): Boolean {
        c_2.k(32194)
        AnimServiceHolder.instance.svgaService?.let {
            getOrCreateAnimView()?.let { animView ->
                val running = it.isRunning(animView)
                // Marked here for the same reason as in nordeRa: the return leaves the method from
                // inside the lambdas.
                c_2.n(32194)
                return running
            }
        }
        c_2.n(32194)
        return false
    }

}
