/*
 * Renders a chat card for a gifted piece. Assigning `data` runs `refresh`, which picks a mirrored
 * bubble background from `messageDirection` and the layout direction. It then shows at most one of
 * the claim button, the claimed label or the expired label, and only when the message was not sent
 * by the current session user. Finally it loads the cover image, applies artwork for the piece
 * quality and sets the title text by layout direction. `messageDirection` does not refresh by
 * itself, so it must be set before `data` for the background to match.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentezo.im5.sdk.message.MsgDirection
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.type.IM5GivePieceMessage
import com.dorvinia.cylavik.chat.message.utils.dialog.ChatDialogManager
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class GivePieceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These values are compared with the integer forms of the message's `quality` and `status`
     * fields.
     */
    companion object {
        const val TAG = "GivePieceView"
        const val QUALITY_COMMON = 0
        const val QUALITY_RARE = 1
        const val QUALITY_EPIC = 2
        const val QUALITY_LEGEND = 3

        const val STATUS_UNCLAIMED = 0
        const val STATUS_CLAIMED = 1
        const val STATUS_EXPIRED = 2
    }

    init {
        inflate(context, R.layout.view_msg_give_piece, this)
    }

    var data: IM5GivePieceMessage.StructExtra? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Assigning this only stores the value; the background changes on the next `refresh`.
     */
    var messageDirection: MsgDirection = MsgDirection.RECEIVE
        set(value) {
            field = value
        }

    /**
     * Each access runs a new `findViewById` lookup for the claim button, so callers can attach
     * handlers to it.
     */
    val claimButton: FrameLayout
        get() {
            return findViewById<FrameLayout>(R.id.fl_claim_button)
        }

    fun refresh() {
        updateBackground()
        // When `data` is null, the left side is null, which never equals the uid string, so the
        // message counts as someone else's. Its status is then also null, so no label is shown.
        val isFromWhom = data?.sendUserId == SessionStorage.getInstance().getSessionUid().toString()
        // No claim state to start with; the sender's own message keeps it so
        setButtonsVisible(false)
        if (!isFromWhom) {
            Logz.tag(TAG).d("piece status: ${data?.status}")
            // Only the unclaimed and claimed statuses make anything visible. Any other status,
            // including `STATUS_EXPIRED`, leaves all three hidden after the reset above.
            when (data?.status?.toInt()) {
                STATUS_UNCLAIMED -> {
                    // An unclaimed piece whose expire time has passed shows the expired label
                    // instead of the claim button.
                    if (isExpired(data?.expireTime?.toLong())) {
                        findViewById<StrokeStyleTextView>(R.id.tv_expired)
                            .setVisibleOrGone(true)
                    } else {
                        findViewById<FrameLayout>(R.id.fl_claim_button)
                            .setVisibleOrGone(true)
                    }
                }
                STATUS_CLAIMED -> {
                    findViewById<StrokeStyleTextView>(R.id.tv_claimed)
                        .setVisibleOrGone(true)
                }
            }
        }

        // The handler is registered again on every refresh. The view's context must be a
        // `BaseActivity` for this cast to succeed.
        ReplaceMethodProcessor.onClick(findViewById<StrokeStyleTextView>(com.dorvinia.cylavik.chat.R.id.tv_expired), View.OnClickListener {
            ChatDialogManager.showPieceExpiredDialog(context as BaseActivity)
        })

        // With no base info, the cover, quality artwork and title keep whatever they showed
        // before.
        data?.pieceSocialPieceBaseInfo?.let {
            LZImageLoader.getInstance()
                .displayImage(it.propGoodsPhoto, findViewById<ImageView>(R.id.iv_give_piece_cover))
            // A quality outside 0–3 leaves the cover background and quality icon unchanged.
            when (it.quality.toInt()) {
                QUALITY_COMMON -> {
                    findViewById<ImageView>(R.id.iv_give_piece_cover_background)
                        .setImageDrawable(getDrawableRes(R.drawable.bg_common_piece_cover))
                    findViewById<ImageView>(R.id.iv_piece_gravity)
                        .setImageDrawable(getDrawableRes(R.drawable.ic_common_piece))
                }
                QUALITY_RARE -> {
                    findViewById<ImageView>(R.id.iv_give_piece_cover_background)
                        .setImageDrawable(getDrawableRes(R.drawable.bg_rare_piece_cover))
                    findViewById<ImageView>(R.id.iv_piece_gravity)
                        .setImageDrawable(getDrawableRes(R.drawable.ic_rare_piece))
                }
                QUALITY_EPIC -> {
                    findViewById<ImageView>(R.id.iv_give_piece_cover_background)
                        .setImageDrawable(getDrawableRes(R.drawable.bg_epic_piece_cover))
                    findViewById<ImageView>(R.id.iv_piece_gravity)
                        .setImageDrawable(getDrawableRes(R.drawable.ic_epic_piece))
                }
                QUALITY_LEGEND -> {
                    findViewById<ImageView>(R.id.iv_give_piece_cover_background)
                        .setImageDrawable(getDrawableRes(R.drawable.bg_legend_piece_cover))
                    findViewById<ImageView>(R.id.iv_piece_gravity)
                        .setImageDrawable(getDrawableRes(R.drawable.ic_legend_piece))
                }
            }
            // Right-to-left layouts show `propGoodsArName`, and all others show `propGoodsEnName`.
            if (LayoutDirectionUtils.isRtl()) {
                findViewById<StrokeStyleTextView>(R.id.tv_piece_title)
                    .text = it.propGoodsArName
            } else {
                findViewById<StrokeStyleTextView>(R.id.tv_piece_title)
                    .text = it.propGoodsEnName
            }
        }
    }

    /**
     * Toggles all three claim-state views together. `refresh` calls it with false and then makes
     * at most one of them visible again.
     */
    private fun setButtonsVisible(needShow: Boolean) {
        findViewById<FrameLayout>(R.id.fl_claim_button)
            .setVisibleOrGone(needShow)
        findViewById<StrokeStyleTextView>(R.id.tv_claimed)
            .setVisibleOrGone(needShow)
        findViewById<StrokeStyleTextView>(R.id.tv_expired)
            .setVisibleOrGone(needShow)
    }

    /**
     * A missing expire time counts as expired. Otherwise it compares milliseconds with the clock;
     * for example, an expire time of 1000 against a current time of 2000 is expired.
     */
    private fun isExpired(expireTime: Long?): Boolean {
        Logz.tag(TAG).d("expireTime: $expireTime,  currentTime: ${System.currentTimeMillis()}")
        if (expireTime != null) {
            return expireTime < System.currentTimeMillis()
        }
        return true
    }

    /**
     * A received message gets the left bubble in left-to-right layouts, and a sent one gets the
     * right bubble.
     */
    private fun updateBackground() {
        // The bubble is mirrored in right-to-left layouts
        background = if (messageDirection == MsgDirection.RECEIVE) {
            if (LayoutDirectionUtils.isRtl()) {
                ColorResUtils.getDrawable(R.drawable.bg_give_piece_right)
            } else {
                ColorResUtils.getDrawable(R.drawable.bg_give_piece_left)
            }
        } else {
            if (LayoutDirectionUtils.isRtl()) {
                ColorResUtils.getDrawable(R.drawable.bg_give_piece_left)
            } else {
                ColorResUtils.getDrawable(R.drawable.bg_give_piece_right)
            }
        }
    }
}
