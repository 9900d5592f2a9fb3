/*
 * Routes animation requests for a CallelinAnimView to the vapService held by
 * AnimServiceHolder.instance. getOrCreateAnimView makes a single IAnimView sized to match its
 * parent on first need, caches it in animView and adds it to the container. playAnim, replayAnim,
 * stopAnim, nordeRa and isRunning each fetch that view and pass it to the same-named service call.
 * A null service or null view turns these into no-ops, with false returned for the Boolean
 * queries. Every method opens and closes a BlockTracer2 block under its own id on every return
 * path.
 */
package app.anim.callelin

import android.widget.FrameLayout
import anim.AnimServiceHolder
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.callelin.CallelinAnimType
import com.zalnera.callelin.bridge.widgets.IAnimView
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.widget.CallelinAnimView
import effect.EffectParams

class SecondaryAnimController(
    type: CallelinAnimType,
    callelinAnimView: CallelinAnimView,
) : CallelinAnimController(type, callelinAnimView) {

    /**
     * Holds the view returned by vapService; it stays null until a call to getOrCreateAnimView
     * succeeds and is not reassigned afterwards.
     */
    private var animView: IAnimView? = null

    override fun getOrCreateAnimView(): IAnimView? {
        BlockTracer2.enter(32238)
        // The view is made once and attached to callelinAnimView. If the service yields nothing, the
        // next call tries again.
        if (animView == null) {
            animView =
                AnimServiceHolder.instance.vapService?.getAnimView(callelinAnimView.context, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            animView?.let {
                callelinAnimView.addAnimView(it)
            }
        }
        BlockTracer2.exit(32238)
        return animView
    }

    /**
     * Playing needs no prior setup call, since the view is created and attached here if it does
     * not exist yet.
     */
    override fun playAnim(params: EffectParams) {
        BlockTracer2.enter(32240)
        AnimServiceHolder.instance.vapService?.let {
            getOrCreateAnimView()?.let { animView ->
                it.play(animView, params)
            }
        }
        BlockTracer2.exit(32240)
    }

    override fun replayAnim(speed: Float) {
        BlockTracer2.enter(32243)
        AnimServiceHolder.instance.vapService?.let {
            getOrCreateAnimView()?.let { animView ->
                it.replay(animView, speed)
            }
        }
        BlockTracer2.exit(32243)
    }

    /**
     * Stopping before anything has played still creates and attaches a view, because
     * getOrCreateAnimView runs first.
     */
    override fun stopAnim() {
        BlockTracer2.enter(32241)
        AnimServiceHolder.instance.vapService?.let {
            getOrCreateAnimView()?.let { animView ->
                it.stop(animView)
            }
        }
        BlockTracer2.exit(32241)
    }

    /**
     * The inner BlockTracer2.exit keeps enter and exit paired when the service result is returned
     * early; the outer exit covers the path with no service or view.
     */
    override fun nordeRa(hitExtraData: HitExtraData?): Boolean {
        BlockTracer2.enter(32244)
        AnimServiceHolder.instance?.vapService?.let {
            getOrCreateAnimView()?.let { animView ->
                val hit = it.nordeRa(animView, hitExtraData)
                BlockTracer2.exit(32244)
                return hit
            }
        }
        BlockTracer2.exit(32244)
        return false
    }

    override fun setAnimListener(listenter: CallelinAnimListenter) {
        BlockTracer2.enter(32239)
        // The listener binds to callelinAnimView and needs no animView, so none is created here.
        AnimServiceHolder.instance.vapService?.setAnimListener(callelinAnimView, listenter)
        BlockTracer2.exit(32239)
    }

    /**
     * A false result may mean nothing is running or that no service or view was available; this
     * method does not separate the two.
     */
    override fun isRunning(): Boolean {
        BlockTracer2.enter(32242)
        AnimServiceHolder.instance.vapService?.let {
            getOrCreateAnimView()?.let { animView ->
                val running = it.isRunning(animView)
                BlockTracer2.exit(32242)
                return running
            }
        }
        BlockTracer2.exit(32242)
        return false
    }

}
