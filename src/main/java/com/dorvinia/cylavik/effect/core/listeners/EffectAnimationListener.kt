/*
 * Callbacks for playback state changes; each receives the player that raised it, so one listener
 * can serve several players.
 */
package com.dorvinia.cylavik.effect.core.listeners

import com.dorvinia.cylavik.effect.core.IEffectPlayer

/**
 * 特效动画监听
 */
interface EffectAnimationListener {
    fun onAnimationStart(player: IEffectPlayer)

    fun onAnimationPause(player: IEffectPlayer)

    fun onAnimationResume(player: IEffectPlayer)

    fun onAnimationCancel(player: IEffectPlayer)

    fun onAnimationRepeat(player: IEffectPlayer)

    fun onAnimationEnd(player: IEffectPlayer)
}
