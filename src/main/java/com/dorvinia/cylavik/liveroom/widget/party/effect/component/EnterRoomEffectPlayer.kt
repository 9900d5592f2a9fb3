/*
 * Plays the enter-room tip animation for each enter-room notice and reports the play as
 * successful. The tip view is looked up once from the container when the player is built, so the
 * container must hold that view id.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component

import android.view.View
import com.tortevan.protocol.live.bean.EnterLiveRoomNotice
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.def.PartyLiveEffectType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.comment.LiveEnterRoomTipView
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.base.EffectPlayerImpl
import kotlinx.coroutines.CoroutineScope

class EnterRoomEffectPlayer(
    containerView: View,
    private val scope: CoroutineScope
) : EffectPlayerImpl() {

    private val tipView =
        containerView.findViewById<LiveEnterRoomTipView>(R.id.live_party_enter_room_notice_view)

    init {
        identify = PartyLiveEffectType.EnterRoom
    }

    override suspend fun playEffect(effect: LiveEffect) {
        // Effects whose data cannot be cast to an EnterLiveRoomNotice return here, with no
        // animation and no play result reported.
        val enterLiveRoomNotice =
            effect.getDataWithCast<EnterLiveRoomNotice>() ?: return
        tipView.playEnterAnimation(enterLiveRoomNotice)
        reportPlayResult(effect, true, null)
    }

    override fun getScope(): CoroutineScope {
        return scope
    }
}
