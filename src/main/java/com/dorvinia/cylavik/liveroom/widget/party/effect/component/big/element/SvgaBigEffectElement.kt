/*
 * Plays a resource directory in an EffectPlayerView that getView creates, the same way as the PAG
 * element, but also attaches a file listener so a load error resolves show with false. Two private
 * listener classes share the suspended continuation: one for the file result and one for the
 * animation end. Only the end listener clears the view and drops the element's view reference.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.element

import android.content.Context
import android.view.View

import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import effectlistener.EffectAnimationAdapter

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SvgaBigEffectElement : IBigEffectElement {
    private var playerView: EffectPlayerView? = null

    override suspend fun show(resEntity: EffectResEntity, replacements: List<IEffectLayer>): Boolean =
        suspendCoroutine sc@{ cont ->
            val view = playerView ?: run {
                cont.resume(false)
                return@sc
            }

            view.setRepeatCount(1)
            view.loadDirectory(resEntity.filePath)
            view.setReplacement(replacements)
            view.addListener(SvgaAnimationEndListener(view, this, cont))
            // A successful load does nothing, so only a load error or the end of the animation
            // resumes the shared continuation.
            view.setFileListener(SvgaFileListener(cont))
            view.play()
        }

    override fun getView(context: Context): View {
        return EffectPlayerView(context).also {
            playerView = it
        }
    }

    /**
     * svga文件加载结果监听
     */
    private class SvgaFileListener(
        private val continuation: Continuation<Boolean>
    ) : EffectFileListener {
        /**
         * On error, only false is resumed; the view is not cleared here and the element keeps its
         * reference, although BigEffectPlayer still removes the view from its container
         * afterwards.
         */
        override fun onError(errorMsg: String, player: IEffectPlayer) {
            continuation.resume(false)
        }

        override fun onSuccess(url: String, player: IEffectPlayer) {
            // nothing
        }
    }

    /**
     * 动画结束监听
     */
    private class SvgaAnimationEndListener(
        private val view: EffectPlayerView,
        private val element: SvgaBigEffectElement,
        private val continuation: Continuation<Boolean>
    ) : EffectAnimationAdapter() {
        /**
         * The listener holds the element so it can null the private playerView, which forces a new
         * getView before the next show. It then detaches itself from the view.
         */
        override fun onAnimationEnd(player: IEffectPlayer) {
            super.onAnimationEnd(player)
            view.clear()
            element.playerView = null
            continuation.resume(true)
            view.removeListener(this)
        }
    }
}
