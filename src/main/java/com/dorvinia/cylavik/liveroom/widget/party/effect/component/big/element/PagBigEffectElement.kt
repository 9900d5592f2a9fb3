/*
 * Plays a resource directory in an EffectPlayerView that getView creates, holding the suspended
 * show call until the animation ends. Each view serves a single play, because the reference is
 * cleared when the animation ends.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.element

import android.content.Context
import android.view.View

import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import effectlistener.EffectAnimationAdapter

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PagBigEffectElement : IBigEffectElement {
    private var playerView: EffectPlayerView? = null

    /**
     * If no view was created since the last play, this resolves false at once and plays nothing.
     */
    override suspend fun show(resEntity: EffectResEntity, replacements: List<IEffectLayer>): Boolean = suspendCoroutine sc@{ cont ->
        val view = playerView ?: run {
            cont.resume(false)
            return@sc
        }

        view.setRepeatCount(1)
        view.loadDirectory(resEntity.filePath)
        view.setReplacement(replacements)
        view.addListener(object : EffectAnimationAdapter() {
            override fun onAnimationEnd(player: IEffectPlayer) {
                super.onAnimationEnd(player)
                // Clearing the view and nulling the reference means the next show needs a new
                // getView. The listener then removes itself so a reused player cannot call this
                // handler again.
                playerView?.clear()
                playerView = null
                cont.resume(true)
                view.removeListener(this)
            }
        })
        view.play()
    }

    override fun getView(context: Context): View {
        return EffectPlayerView(context).also {
            playerView = it
        }
    }
}
