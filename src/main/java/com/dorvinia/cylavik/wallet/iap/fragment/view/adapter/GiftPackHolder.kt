/*
 * Binds one gift-pack item in a RecyclerView and keeps its countdown text live. bind shows the one
 * style view matching styleType, hides the whole item once endTime has passed, and starts a
 * GiftCountDownTimer for packs that have a real end time. The timer writes formatted remaining
 * time into that style's counter view every second and, when it runs out, hands the holder's
 * adapter position to the listener's onCountDown.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.os.CountDownTimer
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.payment.reporting.trackGiftGoodsClick
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData
import com.dorvinia.cylavik.wallet.iap.fragment.bean.canBuy
import com.dorvinia.cylavik.wallet.iap.fragment.view.GiftTimeCounterView
import com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView.CustomGiftView
import com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView.SpecialOfferGiftView
import com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView.VIPOfferGiftView

class GiftPackHolder (view: View): RecyclerView.ViewHolder(view) {

    private var countDownTimer: GiftCountDownTimer? = null

    fun bind(data: GiftPackData, onGiftPackListener: GiftPackPageAdapter.OnGiftPackListener) {

        // Report each gift pack only once per holder
        val presentBoxId = data.presentBoxId
        // The set belongs to this holder instance, so a pack bound again into the same holder is
        // not reported twice, but another holder showing it reports it once more.
        if (!exposedGiftPack.contains(presentBoxId)) {
            trackGiftGoodsClick(data.name, data.canBuy(), data.presentBoxId)
            exposedGiftPack.add(data.presentBoxId.orEmpty())
        }

        // A styleType outside 0 to 2 leaves all three style views gone.
        itemView.findViewById<SpecialOfferGiftView>(R.id.v_special).setVisibleOrGone(data.styleType == STYLE_SPECIAL)
        itemView.findViewById<CustomGiftView>(R.id.v_custom).setVisibleOrGone(data.styleType == STYLE_CUSTOM)
        itemView.findViewById<VIPOfferGiftView>(R.id.v_vip).setVisibleOrGone(data.styleType == STYLE_VIP)

        // "-1" marks a pack without an end time
        itemView.setVisibleOrGone((data.endTime != null && data.endTime!!.toLong() - System.currentTimeMillis() > 0) || data.endTime == "-1")
        when (data.styleType) {
            STYLE_SPECIAL -> itemView.findViewById<SpecialOfferGiftView>(R.id.v_special).data = data
            STYLE_CUSTOM -> itemView.findViewById<CustomGiftView>(R.id.v_custom).data = data
            STYLE_VIP -> itemView.findViewById<VIPOfferGiftView>(R.id.v_vip).data = data
        }
        // Cancelling before the early return stops a timer from an earlier bind of this recycled
        // holder from writing into the new pack's view or reporting its position.
        countDownTimer?.cancel()
        if (data.endTime == null || data.endTime == "-1") return
        val millisUntilFinished = data.endTime!!.toLong() - System.currentTimeMillis()
        Logz.tag(TAG).d("count time: $millisUntilFinished")
        if (millisUntilFinished > 0) {
            countDownTimer?.cancel()
            countDownTimer = GiftCountDownTimer(onGiftPackListener, itemView, data, millisUntilFinished)
            countDownTimer?.start()
        }

    }

    /**
     * Ticks every interval milliseconds, 1000 by default, over totalMills.
     */
    private inner class GiftCountDownTimer(
        val onGiftPackListener: GiftPackPageAdapter.OnGiftPackListener,
        val itemView: View,
        val data: GiftPackData,
        val totalMills: Long,
        val interval: Long = 1000L
    ) : CountDownTimer(totalMills, interval) {

        override fun onTick(millisUntilFinished: Long) {
            val totalSeconds = millisUntilFinished / 1000
            // Example: 90061000 ms is 90061 s, giving days 1 and hours 1, shown as "1 d 1 h";
            // 3725000 ms is 3725 s, shown as "01:02:05".
            val days = totalSeconds / (24 * 3600)
            val hours = (totalSeconds % (24 * 3600)) / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            val formattedTime = if (days >= 1) {
                "$days d $hours h"
            } else {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
            // Only the counter inside the visible style view is updated; other styleType values
            // change nothing.
            when (data.styleType) {
                STYLE_CUSTOM -> {
                    itemView.findViewById<CustomGiftView>(R.id.v_custom).findViewById<GiftTimeCounterView>(R.id.gt_count_down_custom).timeText = formattedTime
                }
                STYLE_SPECIAL -> {
                    itemView.findViewById<SpecialOfferGiftView>(R.id.v_special).findViewById<GiftTimeCounterView>(R.id.gt_count_down_sp).timeText = formattedTime
                }
                STYLE_VIP -> {
                    itemView.findViewById<VIPOfferGiftView>(R.id.v_vip).findViewById<GiftTimeCounterView>(R.id.gt_count_down_vip).timeText = formattedTime
                }
            }
            Logz.tag(TAG).d("onTick time: $millisUntilFinished , formattedTime: $formattedTime, position: ${adapterPosition}")
        }

        override fun onFinish() {
            onGiftPackListener.onCountDown(adapterPosition)
        }
    }

    companion object {
        const val TAG = "GiftPackHolder"
        const val STYLE_SPECIAL = 0
        const val STYLE_CUSTOM = 1
        const val STYLE_VIP = 2
    }


    /**
     * Holds presentBoxId values already reported; a null id is stored as an empty string.
     */
    private val exposedGiftPack = HashSet<String>()
}
