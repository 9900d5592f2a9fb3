/*
 * Plays a seat-level effect by passing seatEffectView the seat list, the seats container, one
 * avatar view per attached seat row and the online round view. The cast, the collection of avatar
 * views and the play call all run inline in playEffect. Success is reported right after play
 * returns.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.def.PartyLiveEffectType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.seat.LiveRoomSeatsView
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.base.EffectPlayerImpl
import com.dorvinia.cylavik.liveroom.widget.party.effect.view.PartyLiveSeatEffectView
import kotlinx.coroutines.CoroutineScope

class SeatEffectPlayer(private val containerView: View, private val scope: CoroutineScope) : EffectPlayerImpl() {
    private val seatEffectView =
        containerView.findViewById<PartyLiveSeatEffectView>(R.id.v_live_room_effect_seat)
    private val seatView = containerView.findViewById<LiveRoomSeatsView>(R.id.fl_seats_container)
    private val seatRecycler = seatView.findViewById<RecyclerView>(R.id.rcv_none_cache)
    private val onlineRoundView = containerView.findViewById<View>(R.id.layout_online_round)

    //region top

    init {
        identify = PartyLiveEffectType.Seat
    }

    //endregion


    //region play logic

    override fun getScope(): CoroutineScope {
        return scope
    }

    override suspend fun playEffect(effect: LiveEffect) {
        val data = effect.getDataWithCast<LiveWelvaLio>()
        if (data == null) {
            log("onViewPlay: data cast failed")
            reportPlayResult(effect, false, "data cast failed")
            return
        }
        val seatList = seatView.seatList
        val allAvatarIconViews = mutableListOf<View>()
        // Only children currently attached to the recycler are walked, so seat rows that are
        // scrolled away or not yet bound contribute no entry.
        for (index in 0 until seatRecycler.childCount) {
            // A child lacking iv_seat_avatar gets a blank placeholder View. This keeps exactly one
            // entry per child, in the same order as the children.
            val avatarView = seatRecycler.getChildAt(index).findViewById<View>(R.id.iv_seat_avatar)
                ?: View(seatRecycler.context)
            allAvatarIconViews.add(avatarView)
        }
        seatEffectView.play(
            data,
            seatList,
            seatView,
            allAvatarIconViews,
            listOf(onlineRoundView)
        )
        // Success is reported as soon as play returns, without checking any outcome from it.
        reportPlayResult(effect, true)
    }

    //endregion

}
