/*
 * Shows a global float effect on a single view. After a successful cast it makes the view visible,
 * loads the data, runs animateIn, waits 300 ms, hides the view and reports success. A failed cast
 * is logged and reported as a failure without touching the view.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component

import android.view.View
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.def.PartyLiveEffectType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.effect.LiveGlobalEffectView
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.base.EffectPlayerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class GlobalFloatEffectPlayer(containerView: View, private val scope: CoroutineScope) : EffectPlayerImpl() {

    //region top

    init {
        identify = PartyLiveEffectType.GFloat
    }

    //endregion

    //region view attr
    private val effectView = containerView.findViewById<LiveGlobalEffectView>(R.id.live_room_global_effect)
    //endregion

    //region play logic

    override fun getScope(): CoroutineScope {
        return scope
    }

    override suspend fun playEffect(effect: LiveEffect) {

        val welvaLioData = effect.getDataWithCast<LiveWelvaLio>()
        if (welvaLioData == null) {
            log("onViewPlay: data cast failed")
            reportPlayResult(effect, false, "data cast failed")
            return
        }

        effectView.apply {
            visibility = View.VISIBLE
            this.setWelvaLioData(welvaLioData)
        }.run {
            animateIn()
        }
        // The hide happens 300 ms after animateIn returns, and because GONE is used the view also
        // drops out of layout.
        delay(300)
        effectView.visibility = View.GONE
        reportPlayResult(effect, true)
    }

    //endregion

}
