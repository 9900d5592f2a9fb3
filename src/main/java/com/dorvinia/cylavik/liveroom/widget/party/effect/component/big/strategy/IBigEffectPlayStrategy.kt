/*
 * Contract for a pluggable big-effect playback: look up a resource entity for an effect, add any
 * extra views to a parent frame, and suspend while building the effect layers from an effect and
 * resource entity.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.strategy

import android.widget.FrameLayout
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect

interface IBigEffectPlayStrategy {

    fun getResEntity(effect: LiveEffect): EffectResEntity?

    fun addExtraView(parent: FrameLayout, effect: LiveEffect)

    suspend fun getPlayArg(effect: LiveEffect, resEntity: EffectResEntity): List<IEffectLayer>?
}
