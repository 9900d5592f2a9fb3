/*
 * Builds an EffectPlayerView as the unlock preview. The view is sized from the layout provider and
 * reports load outcomes through the factory's listener. It loads and plays goods.animateUrl only
 * once it is attached to a window.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.ext.setBottomMarginDp
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

/**
 * 特效播放器的解锁工厂
 */
class EffectPlayerUnlockFactory(context: Context, goods: GoodsInfoItem) : UnlockViewFactory(context, goods) {

    override fun createView(isLimitTime: Boolean): View {
        val effectView = EffectPlayerView(context)
        val layoutParams = FrameLayout.LayoutParams(goodsLayoutParams.goodsWidth, goodsLayoutParams.goodsHeight, Gravity.CENTER)
        effectView.layoutParams = layoutParams
        if (isLimitTime) {
            effectView.setBottomMarginDp(goodsLayoutParams.goodsMarginBottom)
        }
        // File results map onto the shared listener: an error gives false and a success gives
        // true; nothing is reported if no listener has been set.
        effectView.setFileListener(object : EffectFileListener {
            override fun onError(errorMsg: String, player: IEffectPlayer) {
                listener?.invoke(false)
            }

            override fun onSuccess(url: String, player: IEffectPlayer) {
                listener?.invoke(true)
            }

        })
        effectView.addOnAttachStateChangeListener(object :View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(v: View) {
                // With a null animateUrl no load is started here, so the listener may never hear a
                // result; each re-attach loads and plays the file again.
                goods.animateUrl?.let {
                    effectView.loadFile(it)
                    effectView.play()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }

        })
        return effectView
    }
}
