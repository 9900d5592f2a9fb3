/*
 * Contract for a player that drains queued live effects through start and pause and can play a
 * single effect straight away.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component.base

import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect

interface IEffectPlayer {

    fun insertToPlay(effect: LiveEffect, resultCall: (() -> Unit)? = null)

    fun start()

    fun pause()

    fun cleanCurrent()

    suspend fun suspendInsertToPlay(effect: LiveEffect)

}
