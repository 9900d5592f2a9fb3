/*
 * A fixed-width card for a gift event: it inflates its layout at construction, and bind fills it
 * with the sender's avatar and name plus a gift name and count from a LiveWelvaLio record.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.parseJsonValue
import com.dorvinia.cylavik.liveroom.R
import kotlinx.android.synthetic.main.live_view_seat_effect_info.view.*
import kotlin.math.roundToInt

class PartyLiveSeatEffectInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.live_view_seat_effect_info, this)
        // Width is fixed at 270 dp, converted to pixels and rounded to a whole number; height
        // follows the inflated content.
        layoutParams = LayoutParams(270f.dpToPx().roundToInt(), LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("SetTextI18n")
    fun bind(data: LiveWelvaLio) {
        v_portrait.setAvatar(data.senderUser?.portrait, data.senderUser?.animateAvatar)
        // A missing sender or name shows an empty string rather than the text "null".
        tv_name.text = data.senderUser?.name ?: ""
        // The label is the gift name passed through parseJsonValue, a space, then x and the count;
        // a count of 3 gives a trailing "x3".
        tv_count.text = "${data.giftInfo?.giftName.parseJsonValue()} x${data.giftCount}"
    }
}
