/*
 * A padded banner for one gift event, showing the sender's avatar and name, the receiver, the gift
 * image and the count. bind updates each part only when its source object is non-null, so a view
 * keeps whatever it showed before when that field is missing.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.liveroom.R
import kotlinx.android.synthetic.main.view_party_effect_info.view.*
import kotlin.math.roundToInt

class PartyWelvaLioInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_party_effect_info, this)
        setBackgroundResource(R.drawable.bg_effect_info)
        // 50 dp of horizontal padding on each side and no vertical padding.
        setPadding(50f.dpToPx().roundToInt(), 0, 50f.dpToPx().roundToInt(), 0)
    }

    fun bind(data: LiveWelvaLio) {
        data.senderUser?.let {
            v_portrait.apply {
                setAvatar(it.portrait, it.animateAvatar)
                resetWidget()
            }
            tv_sender.text = it.name
        }
        data.receiverUser?.let {
            // When sendGiftType is 1, the localized "everyone" label replaces the receiver's name;
            // either way, this runs only when receiverUser is non-null.
            tv_receiver.text = if (data.sendGiftType == 1) {
                getLocalizedString(R.string.live_room_floating_everyone)
            } else {
                it.name
            }
        }
        data.giftInfo?.let {
            iv_gift.display(it.giftUrl)
        }

        // The count is always written as a plain number, e.g. 5 shows "5", even when the other
        // fields were skipped.
        tv_gift_count.text = data.giftCount.toString()
    }
}
