/*
 * Binds one friend row in the gift-sending list: avatar, name, a subtitle line and a send button.
 * friendType picks the subtitle, which is either the number of past gifts with that number
 * coloured, or a fixed "played together" string. Pressing send plays a sound effect and then hands
 * the row's data item to the adapter's OnSendClickListener. The coroutine scope passed to the
 * constructor is only held so that getScope can return it.
 */
package com.dorvinia.cylavik.store.gift.adapter.provider

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.commonbusiness.view.AvatarWidgetView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.adapter.MallGiftFriendSendAdapter
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.CoroutineScope

class MallGiftFriendHolder(view: View, private val scope: CoroutineScope) : RecyclerView.ViewHolder(view) {
    companion object {
        const val TAG = "MallGiftFriendProvider"
    }

    fun getScope(): CoroutineScope = scope
    fun bind(data: PieceSocialFriendDataItem, onSendClickListener: MallGiftFriendSendAdapter.OnSendClickListener) {
        itemView
            .findViewById<AvatarWidgetView>(R.id.mall_gift_friend_avatar_widget_view)
            .setAvatar(data.portrait, data.animPortrait)
        // isVip is true for vipLevel 0 or 1 and is only read by the debug log on the next line.
        val isVip = data.vipLevel == 0 || data.vipLevel == 1
        Logz.tag(TAG).d("user name: ${data.name}, isVip: ${isVip}")
        itemView.findViewById<StrokeStyleTextView>(R.id.mall_gift_friend_name).text = data.name

        val historyTime = itemView.findViewById<StrokeStyleTextView>(R.id.mall_gift_friend_num)
        // The subtitle is hidden only for friendType 0 with exactly zero past gifts. A null
        // historyGiveNum is not equal to 0, so the subtitle stays visible and the text below shows
        // 0.
        if (data.historyGiveNum == 0 && data.friendType == 0) {
            historyTime.setVisibleOrGone(false)
        } else {
            historyTime.setVisibleOrGone(true)
        }
        if (data.friendType == 0) {
            val giveNum = data.historyGiveNum ?: 0
            historyTime.text = getFormattedString(R.string.store_send_fragment_sub_title, giveNum)
            // Highlight the give count inside the subtitle
            val spannableString = SpannableString(historyTime.text)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FFEC40"))
            val giveNumText = giveNum.toString()
            // indexOf finds the first match of the number's digits in the formatted text. For
            // example, with giveNum 12 the span covers the first "12", from startIndex to
            // startIndex + 2.
            val startIndex = historyTime.text.indexOf(giveNumText)
            val endIndex = startIndex + giveNumText.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge of the number.
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            historyTime.text = spannableString
        } else {
            historyTime.text = getLocalizedString(R.string.store_played_together_before)
        }
        // The lambda captures this bind's data, so a rebound row sends the friend it currently
        // shows.
        ReplaceMethodProcessor.onClick(itemView.findViewById<FrameLayout>(R.id.mall_gift_friend_send_btn)) {
            PcAudioManager.playSoundEffect("A1")
            onSendClickListener.onclick(data)
        }
    }

    /**
     * Empty: the holder keeps nothing that needs releasing when it is recycled.
     */
    fun recycle() {
    }
}
