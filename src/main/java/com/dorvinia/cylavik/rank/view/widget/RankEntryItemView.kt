/*
 * A card for one ranking entry that inflates rank_entry_item into itself and redraws parts of it
 * each time a property is assigned. entryType picks the title text, icon and background from a
 * fixed set of type strings. rankMember and topThree both fill the same three RankUserView slots
 * from the first three items of their lists, so whichever is assigned last decides each slot.
 * unreadCount drives the red dot. The setters look up views with findViewById, so they rely on
 * init having inflated the layout. The initial values are stored straight into the fields without
 * running the setters.
 */
package com.dorvinia.cylavik.rank.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.activities.bean.RankMemberBaseInfo
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibilityByFlag
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.bean.RankUserInfo
import kotlin.jvm.JvmOverloads

class RankEntryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every assignment refreshes the red dot, even when the value has not changed.
     */
    var unreadCount: Long = 0
        set(value) {
            field = value
            setRedPoint()
        }
    /**
     * An unmatched or null value leaves the title, icon and background as they were.
     */
    var entryType: String? = null
        set(value) {
            field = value
            updateTitleByType()
        }

    /**
     * Assigning null clears all three slots to their empty member state.
     */
    var rankMember: List<RankMemberBaseInfo>? = null
        set(value) {
            field = value
            updateRankMembers()
        }

    /**
     * This writes the same no1, no2 and no3 slots as rankMember. If both are set, the user or
     * empty state from the later assignment replaces the earlier one.
     */
    var topThree: List<RankUserInfo>? = null
        set(value) {
            field = value
            updateTopThreeUsers()
        }

    init {
        // The layout must be inflated before any setter runs, because every update method finds
        // its views in this layout.
        LayoutInflater.from(context).inflate(R.layout.rank_entry_item, this)
    }

    private fun updateRankMembers() {
        val member = rankMember
        // getOrNull lets shorter lists work without throwing. For example, a two-item list fills
        // slots 1 and 2 and sets slot 3 to empty.
        val noMember1 = member?.getOrNull(0)
        if (noMember1 != null) {
            findViewById<RankUserView>(R.id.no1_user).member = noMember1
        } else {
            findViewById<RankUserView>(R.id.no1_user).setEmptyMember()
        }
        val noMember2 = member?.getOrNull(1)
        if (noMember2 != null) {
            findViewById<RankUserView>(R.id.no2_user).member = noMember2
        } else {
            findViewById<RankUserView>(R.id.no2_user).setEmptyMember()
        }
        val noMember3 = member?.getOrNull(2)
        if (noMember3 != null) {
            findViewById<RankUserView>(R.id.no3_user).member = noMember3
        } else {
            findViewById<RankUserView>(R.id.no3_user).setEmptyMember()
        }
    }

    private fun updateTitleByType() {
        // The match is an exact, case-sensitive comparison of the whole string. Week and month
        // variants share the same title, icon and background, so "GIFT_SEND_WEEK" and
        // "GIFT_SEND_MONTH" look identical.
        when (entryType) {
            "globalRank" -> {
                findViewById<StrokeStyleTextView>(R.id.tv_title).text =
                    getLocalizedString(R.string.activity_rank_list_global_ranklist_name)
                findViewById<ImageView>(R.id.iv_title).setImageResource(R.drawable.icon_earth)
                findViewById<ImageView>(R.id.img_background).setImageResource(R.drawable.bg_global)
            }

            "rechargeRank" -> {
                findViewById<StrokeStyleTextView>(R.id.tv_title).text =
                    getLocalizedString(R.string.activity_rank_list_recharge_ranklist_name)
                findViewById<ImageView>(R.id.iv_title).setImageResource(R.drawable.icon_wallet)
                findViewById<ImageView>(R.id.img_background).setImageResource(R.drawable.bg_gold)
            }

            "GIFT_RECEIVED_WEEK" -> {
                findViewById<StrokeStyleTextView>(R.id.tv_title).text =
                    getLocalizedString(R.string.activity_rank_list_gift_received_rank_name)
                findViewById<ImageView>(R.id.iv_title).setImageResource(R.drawable.icon_gift_receive)
                findViewById<ImageView>(R.id.img_background).setImageResource(R.drawable.bg_disco)
            }

            "GIFT_RECEIVED_MONTH" -> {
                findViewById<StrokeStyleTextView>(R.id.tv_title).text =
                    getLocalizedString(R.string.activity_rank_list_gift_received_rank_name)
                findViewById<ImageView>(R.id.iv_title).setImageResource(R.drawable.icon_gift_receive)
                findViewById<ImageView>(R.id.img_background).setImageResource(R.drawable.bg_disco)
            }

            "ROOM_GIFT_WEEK" -> {
                findViewById<StrokeStyleTextView>(R.id.tv_title).text =
                    getLocalizedString(R.string.activity_rank_list_room_gift_rank_name)
                findViewById<ImageView>(R.id.iv_title).setImageResource(R.drawable.icon_room_gift)
                findViewById<ImageView>(R.id.img_background).setImageResource(R.drawable.bg_global)
            }

            "ROOM_GIFT_MONTH" -> {
                findViewById<StrokeStyleTextView>(R.id.tv_title).text =
                    getLocalizedString(R.string.activity_rank_list_room_gift_rank_name)
                findViewById<ImageView>(R.id.iv_title).setImageResource(R.drawable.icon_room_gift)
                findViewById<ImageView>(R.id.img_background).setImageResource(R.drawable.bg_global)
            }

            "GIFT_SEND_MONTH" -> {
                findViewById<StrokeStyleTextView>(R.id.tv_title).text =
                    getLocalizedString(R.string.activity_rank_list_gift_send_rank_name)
                findViewById<ImageView>(R.id.iv_title).setImageResource(R.drawable.icon_gift_send)
                findViewById<ImageView>(R.id.img_background).setImageResource(R.drawable.bg_gold)

            }

            "GIFT_SEND_WEEK" -> {
                findViewById<StrokeStyleTextView>(R.id.tv_title).text =
                    getLocalizedString(R.string.activity_rank_list_gift_send_rank_name)
                findViewById<ImageView>(R.id.iv_title).setImageResource(R.drawable.icon_gift_send)
                findViewById<ImageView>(R.id.img_background).setImageResource(R.drawable.bg_gold)

            }
        }
    }

    private fun updateTopThreeUsers() {
        val top = topThree
        // This follows the same slot rule as updateRankMembers. A null or short list leaves the
        // missing places with setEmptyUser.
        val user1 = top?.getOrNull(0)
        if (user1 != null) {
            findViewById<RankUserView>(R.id.no1_user).user = user1
        } else {
            findViewById<RankUserView>(R.id.no1_user).setEmptyUser()
        }
        val user2 = top?.getOrNull(1)
        if (user2 != null) {
            findViewById<RankUserView>(R.id.no2_user).user = user2
        } else {
            findViewById<RankUserView>(R.id.no2_user).setEmptyUser()
        }
        val user3 = top?.getOrNull(2)
        if (user3 != null) {
            findViewById<RankUserView>(R.id.no3_user).user = user3
        } else {
            findViewById<RankUserView>(R.id.no3_user).setEmptyUser()
        }
    }

    /**
     * This is public, so callers can redraw the badge without reassigning unreadCount. The count
     * is shown as plain decimal text, so 0 shows "0" and 150 shows "150".
     */
    fun setRedPoint() {
        findViewById<TextView>(R.id.red_dot).text = unreadCount.toString()
        // This is called with no argument after the text is set, on the same red_dot view.
        findViewById<TextView>(R.id.red_dot).setVisibilityByFlag()
    }
}
