/*
 * Plays float gift effects across three stacked views. playEffect casts the effect data and hands
 * it to GiftFloatViewHolder. The holder's show starts a shot on the first non-visible view in
 * holderScope, which is built from MainScope, and resumes the caller at once. When all three views
 * are visible, show parks the data and the resume callback instead. When any shot finishes, its
 * completion retries the parked entry, so a waiting caller resumes only after some running shot
 * ends.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component

import android.view.View
import com.dorvinia.cylavik.commonbusiness.LiveGiftFlowReporter
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.def.PartyLiveEffectType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.effect.LiveWelvaLioView
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.base.EffectPlayerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FloatEffectPlayer(container: View, private val scope: CoroutineScope) : EffectPlayerImpl() {

    //region top

    init {
        identify = PartyLiveEffectType.Float
    }

    //endregion

    //region view attr

    val views = listOf<LiveWelvaLioView>(
        container.findViewById(R.id.live_room_effect1),
        container.findViewById(R.id.live_room_effect2),
        container.findViewById(R.id.live_room_effect3))

    //endregion

    //region play logic

    private val holderScope = MainScope()

    private val holder = GiftFloatViewHolder(views)

    override fun getScope(): CoroutineScope {
        return scope
    }

    /**
     * A cast failure still resumes the continuation, so the caller is never left suspended. On
     * success, the result is reported when the holder accepts the data, not when the animation
     * ends.
     */
    override suspend fun playEffect(effect: LiveEffect) = suspendCoroutine<Unit> { cont ->

        val data = effect.getDataWithCast<LiveWelvaLio>()
        if (data == null) {
            log("onViewPlay: data cast failed")
            reportPlayResult(effect, false, "data cast failed")
            cont.resume(Unit)
            return@suspendCoroutine
        }
        holder.show(data) {
            reportPlayResult(effect, true)
            cont.resume(Unit)
        }
    }

    /**
     * Holds at most one waiting entry in pendingData and pendingCall; a later show with no free
     * view replaces whatever is waiting.
     */
    inner class GiftFloatViewHolder(val views: List<LiveWelvaLioView>) {

        private var pendingData: LiveWelvaLio? = null
        private var pendingCall: (() -> Unit)? = null

        fun show(data: LiveWelvaLio, successCall: () -> Unit) {
            // first view that is not currently showing an effect
            val effectView = views.firstOrNull {
                it.visibility != View.VISIBLE
            }
            // With a free view, successCall runs right after the shot is launched, while the shot
            // itself keeps running in holderScope.
            if (effectView != null) {
                launchShot(effectView, data)
                    .invokeOnCompletion(::onJobCompleted)
                successCall()
            } else {
                pendingData = data
                pendingCall = successCall
            }
        }

        /**
         * Runs whenever a shot's job finishes, including by cancellation, and the exception is not
         * examined. It returns early when nothing is waiting. Otherwise it shows the waiting
         * entry, normally on the view that has just been marked INVISIBLE.
         */
        private fun onJobCompleted(exception: Throwable?) {
            val data = pendingData ?: return
            val call = pendingCall ?: return
            show(data, call)
            pendingData = null
            pendingCall = null
        }

        private fun launchShot(view: LiveWelvaLioView, data: LiveWelvaLio): Job {
            return holderScope.launch {
                view.setEffectData(data)
                view.enterScreen()
                // Leaving the view non-visible once enterScreen returns is what lets show, called
                // again from onJobCompleted, pick this view.
                view.visibility = View.INVISIBLE
                // The live id falls back to "0" when PCLiveCenter has no center or that center has
                // no liveId.
                val liveId = PCLiveCenter.center?.liveId?: "0"
                LiveGiftFlowReporter.reportWidgetPlayFinished(
                    liveId,
                    data.transactionId.toString(),
                    "2",
                    data.productId.toString(),
                    data.senderId.toString(),
                    data.receiverId.toString())
            }
        }
    }

    //endregion
}
