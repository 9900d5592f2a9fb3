/*
 * One row in the share list, showing a user's avatar, name, band id, gender icon and a selection
 * toggle. The gender, userBand and isPicked setters write straight to their child views, and name
 * has no field of its own, only the TextView. Assigning data runs updateViews. It pushes the
 * user's fields through those setters, picks the name and band text colors from withHint and the
 * search type, and sets the toggle from isSelected. withHint only stores a flag that updateViews
 * reads, so it must be set before data.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.share.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbUserAvatarView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.bean.PartyShareItemData
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.bean.PartyShareSearchType

class PartyShareItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Setting this alone redraws nothing; it takes effect on the next data assignment.
     */
    var withHint: Boolean = false
        set(value) {
            field = value
        }

    var gender: Int = 0
        set(value) {
            field = value
            // 0 shows the male icon; any other value, such as 1, shows the female icon.
            findViewById<ImageView>(R.id.iv_gender).setImageResource(if (value == 0) R.drawable.common_gender_male else R.drawable.common_gender_female)
        }

    var name: String
        get() = findViewById<StrokeStyleTextView>(R.id.tv_name).text.toString()
        set(value) {
            findViewById<StrokeStyleTextView>(R.id.tv_name).text = value
        }

    var userBand: String = ""
        set(value) {
            field = value
            // The band is formatted into the profile_user_id string, so a null band is formatted
            // as an empty string.
            findViewById<TextView>(R.id.tv_band).text = getFormattedString(R.string.profile_user_id, value)
        }

    var isPicked: Boolean = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.iv_toggle).setImageResource(
                if (value) {
                    R.drawable.ic_share_selected
                } else {
                    R.drawable.ic_share_unselected
                }
            )
        }

    /**
     * Any assignment, even of the same object, runs updateViews again.
     */
    var data: PartyShareItemData? = null
        set(value) {
            field = value
            updateViews()
        }

    init {
        inflate(context, R.layout.view_party_share_item_view, this)
        setBackgroundResource(R.drawable.social_bg_user_list_item)
    }

    private fun updateViews() {
        // With null data nothing is redrawn, and the views keep what they last showed.
        val data = this.data ?: return
        // When raw.user is null, the name, band, gender and avatar are left unchanged, and only
        // the colors and the toggle are updated.
        data.raw.user?.let { user ->
            name = user.name ?: ""
            userBand = user.band ?: ""
            // A null gender becomes 0 and shows the male icon.
            gender = user.gender ?: 0
            setAvatar(user.portrait, user.animateAvatar)
        }
        when {
            // With a Band search the band text gets the hint color and the name stays white. With
            // a Name search the name gets the hint color and the band gets its normal color.
            withHint -> when (data.searchType) {
                PartyShareSearchType.Band -> {
                    findViewById<StrokeStyleTextView>(R.id.tv_name).setTextColor(Color.WHITE)
                    findViewById<TextView>(R.id.tv_band).setTextColor(ContextCompat.getColor(context, R.color.color_share_search_hint))
                }

                PartyShareSearchType.Name -> {
                    findViewById<StrokeStyleTextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.color_share_search_hint))
                    findViewById<TextView>(R.id.tv_band).setTextColor(ContextCompat.getColor(context, R.color.color_share_band))
                }

                else -> {
                    findViewById<StrokeStyleTextView>(R.id.tv_name).setTextColor(Color.WHITE)
                    findViewById<TextView>(R.id.tv_band).setTextColor(ContextCompat.getColor(context, R.color.color_share_band))
                }
            }
            else -> {
                findViewById<StrokeStyleTextView>(R.id.tv_name).setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_band).setTextColor(ContextCompat.getColor(context, R.color.color_share_band))
            }
        }
        // The adapter flips isSelected on a tap and rebinds the row, which updates the toggle
        // here.
        isPicked = data.isSelected
    }

    /**
     * Both the static and the animated URL go to the avatar view, with center-crop scaling and
     * default_user_cover as the fallback resource. Either URL may be null.
     */
    fun setAvatar(portraitUrl: String?, animPortraitUrl: String?) {
        findViewById<FbUserAvatarView>(R.id.v_portrait).setAvatar(portraitUrl, animPortraitUrl, ImageLoaderOptions.Builder()
            .centerCrop()
            .setFallbackResId(R.drawable.default_user_cover)
            .build())
    }
}
