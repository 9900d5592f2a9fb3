/*
 * Renders a gift-record chat bubble showing the recipient's name, a gift image and a count, plus a
 * chest cover and label for chest gifts. The constructor inflates the layout, sets padding and
 * caches the three fixed child views. `bindComment` picks the bubble background from `commentSide`
 * and the layout direction, then fills the views from `extra.giftInfo`. Set `commentSide` before
 * binding, because it is read only inside `bindComment`. When `giftInfo` is null, only the
 * background changes and every child view keeps what it showed before.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.loadImageUrl
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView.CommentSide
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.math.roundToInt

class LiveGiftRecordContent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PADDING_LEFT_DP = 12F
        private const val PADDING_TOP_DP = 15F
        private const val PADDING_RIGHT_DP = 12F
        private const val PADDING_BOTTOM_DP = 12F
        private const val PADDING_EXTRA_DP = 12F
    }

    private lateinit var giftRecordNameView: TextView
    private lateinit var giftDetailImageView: ImageView
    private lateinit var giftRecordNumView: TextView

    var commentSide: CommentSide = CommentSide.Send

    init {
        inflate(context, R.layout.view_party_chat_gift_record_binder, this)
        // Wrap-content in both directions lets the bubble size itself to the name, images and
        // count.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // `setPadding` takes whole pixels, so each dp constant is converted and rounded; the 15dp
        // top padding is the one side larger than the others.
        setPadding(PADDING_LEFT_DP.dpToPx().roundToInt(), PADDING_TOP_DP.dpToPx().roundToInt(), PADDING_RIGHT_DP.dpToPx().roundToInt(), PADDING_BOTTOM_DP.dpToPx().roundToInt())

        giftRecordNameView = findViewById(R.id.gift_record_name_tv);
        giftDetailImageView = findViewById(R.id.gift_detail_iv);
        giftRecordNumView = findViewById(R.id.gift_record_num_tv);
    }

    private fun updateBackground() {
        // The choice depends on both side and direction: a Send bubble gets the `rtl`-named
        // drawable in LTR and the `ltr`-named one in RTL, and a received bubble gets the reverse.
        background = if (commentSide == CommentSide.Send) {
            if (LayoutDirectionUtils.isRtl()) ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_ltr)
            else ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_rtl)
        } else {
            if (LayoutDirectionUtils.isRtl()) ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_rtl)
            else ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_ltr)
        }
    }

    fun bindComment(data: LiveComment) {
        updateBackground()
        data.run {
            val giftInfo = extra?.giftInfo
            giftInfo?.run {
                // A null recipient gives an empty name; the line below then overwrites the name
                // with the localized "everyone" text when the user id is "-1".
                giftRecordNameView.text = toUser?.name ?: ""

                if (toUser?.userId == "-1") {
                    giftRecordNameView.text = getLocalizedString(R.string.live_room_floating_everyone)
                }
                // Resetting the mirror in LTR undoes an earlier RTL mirroring, so the arrow icon
                // always matches the current direction.
                if (LayoutDirectionUtils.isRtl()) {
                    findViewById<ImageView>(R.id.gift_send_iv).also {
                        LayoutDirectionUtils.mirrorIfRtl(it)
                    }
                } else {
                    findViewById<ImageView>(R.id.gift_send_iv).also {
                        LayoutDirectionUtils.resetMirror(it)
                    }
                }
                // A null count shows empty text rather than "null".
                giftRecordNumView.text = count?.toString() ?: ""
                // gift type 4 is a chest gift: show the chest cover and the gift actually received
                if (giftType == 4){
                    findViewById<ImageView>(R.id.iv_gift_box).run {
                        visibility = View.VISIBLE
                        loadImageUrl(giftCover)
                    }

                    findViewById<TextView>(R.id.tv_gift_record_chest).run {
                        visibility = View.VISIBLE
                    }
                    // The box view shows `giftCover` while the detail image shows
                    // `actualGiftCover`, so both the chest and its contents are visible.
                    giftDetailImageView.loadImageUrl(actualGiftCover)

                }else {
                    // Non-chest gifts hide both chest views, so nothing left over from an earlier
                    // chest binding stays visible, and the detail image falls back to `giftCover`.
                    findViewById<ImageView>(R.id.iv_gift_box).run {
                        visibility = View.GONE
                    }

                    findViewById<TextView>(R.id.tv_gift_record_chest).run {
                        visibility = View.GONE
                    }

                    giftDetailImageView.loadImageUrl(giftCover)
                }
            }
        }
    }
}
