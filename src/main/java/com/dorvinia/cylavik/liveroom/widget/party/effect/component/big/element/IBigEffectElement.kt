/*
 * Renders one big effect resource: getView creates the view to attach, and show plays the resource
 * in it and suspends until a success flag arrives.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.element

import android.content.Context
import android.view.View

import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity

interface IBigEffectElement {
    /**
     * 展示特效资源，并返回是否播放成功
     */
    suspend fun show(resEntity: EffectResEntity, replacements: List<IEffectLayer>): Boolean

    /**
     * 获取展示的View
     */
    fun getView(context: Context): View
}
