package effectlistener

import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener

/** An EffectAnimationListener that does nothing, so a caller overrides only the callbacks it needs. */
open class EffectAnimationAdapter : EffectAnimationListener {
    override fun onAnimationStart(player: IEffectPlayer) {}
    override fun onAnimationPause(player: IEffectPlayer) {}
    override fun onAnimationResume(player: IEffectPlayer) {}
    override fun onAnimationCancel(player: IEffectPlayer) {}
    override fun onAnimationRepeat(player: IEffectPlayer) {}
    override fun onAnimationEnd(player: IEffectPlayer) {}
}
