/*
 * Plays one big live-room effect. A strategy chosen by the effect's type supplies a resource
 * entity and play arguments. An element chosen by the resource's format supplies a view, which is
 * mounted full-screen in either the full or the half container. After playback the container is
 * emptied and the outcome is reported.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component.big

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dorvinia.cylavik.effect_res.def.EffectResPlayType
import com.dorvinia.cylavik.effect_res.def.EffectType
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.def.PartyLiveEffectType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.base.EffectPlayerImpl
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.element.IBigEffectElement
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.element.PagBigEffectElement
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.element.SvgaBigEffectElement
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.strategy.EnterRoomBigEffectStrategy
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.strategy.GiftBigEffectStrategy
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.strategy.IBigEffectPlayStrategy

import kotlinx.coroutines.CoroutineScope

class BigEffectPlayer(containerView: View, private val scope: CoroutineScope) : EffectPlayerImpl() {
    /**
     * Both containers must exist in containerView's layout; if a lookup finds nothing, assigning
     * it to the non-null property makes construction fail.
     */
    private val halfEffectContainer: FrameLayout = containerView.findViewById(R.id.v_container_effect_half)
    private val fullEffectContainer: FrameLayout = containerView.findViewById(R.id.v_container_effect_full)

    /**
     * Only PAG and SVGA formats can render; any other format reaches the failure report below.
     */
    private val elementMap = hashMapOf<EffectType, IBigEffectElement>(
        EffectType.PAG to PagBigEffectElement(),
        EffectType.SVGA to SvgaBigEffectElement()
    )

    /**
     * Only enter-room and gift effects have a strategy.
     */
    private val strategyMap = hashMapOf<LiveEffect.Type, IBigEffectPlayStrategy>(
        LiveEffect.Type.EnterRoom to EnterRoomBigEffectStrategy(),
        LiveEffect.Type.Gift to GiftBigEffectStrategy()
    )

    override fun getScope(): CoroutineScope {
        return scope
    }

    init {
        identify = PartyLiveEffectType.BigEffect
    }

    override suspend fun playEffect(effect: LiveEffect) {
        log("onViewPlay: effect = ${effect.toJsonString()}")

        // An effect type with no strategy returns here without calling reportPlayResult, unlike
        // the two failure paths below.
        val strategy = strategyMap[effect.type] ?: return
        val resEntity = strategy.getResEntity(effect) ?: run {
            log("onViewPlay: getResEntity is null")
            reportPlayResult(effect, false, "resEntity is null")
            return
        }
        log("onViewPlay: resEntity = ${resEntity.toJsonString()}")

        val replacements = strategy.getPlayArg(effect, resEntity)
        val welvaLioElement = elementMap[resEntity.effectType] ?: run {
            log("onViewPlay: resEntity welvaLioElement is null")
            reportPlayResult(effect, false, "welvaLioElement is null")
            return
        }

        // Any play type other than Full, including unknown ones, goes to the half container.
        val container = if (resEntity.playType == EffectResPlayType.Full) {
            fullEffectContainer
        } else {
            halfEffectContainer
        }
        val welvaLioParentView = welvaLioElement.getView(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Being clickable makes the overlay consume taps so they don't reach views beneath it.
            isClickable = true
        }

        container.addView(welvaLioParentView)

        // Extra views are added after the element view, so they are drawn above it.
        strategy.addExtraView(container, effect)

        val result = try {
            welvaLioElement.show(resEntity, replacements ?: emptyList())
        } finally {
            container.removeAllViews()
        }

        // A failure message is sent only when show returned false.
        reportPlayResult(effect, result, if (result) null else "$identify resource parse error")
    }
}
