/*
 * Fills a rounded gift-info row from a LiveWelvaLio event through the ILiveGiftInfoView interface.
 * setEffectData makes the row visible and binds the count, sender avatar and name, receiver and
 * gift image, while getCountTextView hands the count view to callers. In RTL layouts the
 * background is mirrored once, at construction.
 */
package com.dorvinia.cylavik.liveroom.common.view.effect

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.commonbusiness.view.RoundConstraintLayout
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class LiveNormalGiftInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr), ILiveGiftInfoView {

    private val view =
        LayoutInflater.from(context).inflate(R.layout.live_room_normal_gift_info, this, true)
    var senderTv: TextView = view.findViewById(R.id.live_room_effect_t1)
    var receiverTv: TextView = view.findViewById(R.id.live_room_effect_t3)
    var authorIv: ImageView = view.findViewById(R.id.live_room_effect_head)
    var giftIconIv: ImageView = view.findViewById(R.id.live_room_effect_giftPic)
    var countTv: TextView = view.findViewById(R.id.live_room_effect_count)
    /**
     * Nullable because the lookup may find no view; every use goes through a safe call.
     */
    var ivTreasureBox: ImageView? = view.findViewById(R.id.iv_live_room_treasure_box)

    init {
        LayoutDirectionUtils.run {
            if (isRtl()) {
                mirrorIfRtl(findViewById(R.id.v_bg))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setEffectData(effect: LiveWelvaLio) {
        setVisibility(VISIBLE)
        // Shows a mapped count, not the raw one: a giftCount of 17 shows "2", 777 shows "77", and
        // any unlisted value such as 3 shows "1".
        countTv.setText(
            when (effect.giftCount) {
                1, 7 -> "1"
                17 -> "2"
                77 -> "7"
                777 -> "77"
                else -> "1"
            }
        )

        authorIv.displayImage2(effect.senderUser?.portrait)
        senderTv.setText(effect.senderUser?.name)
        receiverTv.setText(effect.receiverUser?.name)
        // A receiverId of -1 replaces the receiver name with the everyone label.
        if (effect.receiverId.toString() == "-1") {
            receiverTv.text = getLocalizedString(R.string.live_room_floating_everyone)
        }
        // treasure box gift
        if (effect.type == 4) {
            // The box image shows giftInfo's picture, while the main icon shows the gift from
            // boxWelvaLio.
            ivTreasureBox?.apply {
                visibility = View.VISIBLE
                displayImage2(effect.giftInfo?.giftUrl)
            }
            giftIconIv.displayImage2(
                effect.boxWelvaLio?.gift?.giftUrl
            )
        } else {
            // Hidden for other types, so a box shown for an earlier event does not stay visible.
            ivTreasureBox?.visibility = View.GONE
            giftIconIv.displayImage2(effect.giftInfo?.giftUrl)
        }
    }

    override fun getCountTextView(): TextView = countTv
}
