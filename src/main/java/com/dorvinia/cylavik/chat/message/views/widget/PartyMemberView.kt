/*
 * Renders a chat card for a party invite: it inflates a fixed layout, picks a bubble background by
 * direction, and fills the cover image, party name and a title from the message extra. Assigning
 * data triggers refreshView, so messageDirection should be set before data, or refreshView called
 * again after changing it. For invites received from another user, the parsed status decides which
 * single action control is shown; otherwise all are hidden. Callers wire the accept and visit
 * buttons through the two getters, while the expired label's tap is bound internally.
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
import com.dorvinia.cylavik.chat.message.type.IM5PartyMemberMessage
import com.dorvinia.cylavik.chat.message.utils.dialog.ChatDialogManager
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class PartyMemberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "PartyMemberView"

        /**
         * Values parsed from the extra's status string; a null or empty status is read as 0.
         */
        const val STATUS_ACCEPT = 0
        const val STATUS_EXPIRED = 1
        const val STATUS_VISIT = 2
    }

    private val options by lazy {
        ImageLoaderOptions.Builder()
            .asGif()
            .roundedCorners(dpToPx(6f).roundToInt())
            .build()
    }

    /**
     * Every assignment, null included, redraws the whole card.
     */
    var data: IM5PartyMemberMessage.StructExtra? = null
        set(value) {
            field = value
            refreshView()
        }

    /**
     * Only read inside refreshView, so changing it alone does not redraw.
     */
    var messageDirection = MsgDirection.RECEIVE

    init {
        inflate(context, R.layout.view_msg_party_invite, this)
    }

    fun getAcceptButton(): FrameLayout {
        return findViewById<FrameLayout>(R.id.fl_accept_button)
    }

    fun getVisitButton(): FrameLayout {
        return findViewById<FrameLayout>(R.id.fl_visit_button)
    }

    /**
     * Called with false to reset all three controls before refreshView shows at most one.
     */
    private fun setActionsVisible(needShow: Boolean) {
        setVisibleOrGone(findViewById<FrameLayout>(R.id.fl_accept_button), needShow)
        setVisibleOrGone(findViewById<FrameLayout>(R.id.fl_visit_button), needShow)
        setVisibleOrGone(findViewById<StrokeStyleTextView>(R.id.tv_expired), needShow)
    }

    private fun onExpiredClick(view: View) {
        // Needs the view's context to be a BaseActivity for the cast to succeed.
        ChatDialogManager.showPieceExpiredDialog(context as BaseActivity)
    }

    private fun isExpired(expireTime: Long?): Boolean {
        Logz.tag(TAG).d("expireTime: ${expireTime},  currentTime: ${System.currentTimeMillis()}")
        return expireTime?.let { it < System.currentTimeMillis() } ?: true
    }

    private fun updateBackground() {
        // Received messages use the left bubble in left-to-right layouts and the right one in
        // right-to-left; sent messages use the opposite.
        val background = if (messageDirection == MsgDirection.RECEIVE) {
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
        setBackground(background)
    }

    fun refreshView() {
        updateBackground()
        val collabMessageExtra = data

        // The uid is compared as a string. With data null, the null inviteUserId never matches, so
        // a received card takes this branch and status defaults to 0, showing accept.
        if (collabMessageExtra?.inviteUserId != "${SessionStorage.getSession().currentUid}"
            && messageDirection != MsgDirection.SEND
        ) {
            Logz.tag(TAG).d("invite status: ${data?.status}")

            // An empty or missing status becomes "0"; a non-numeric string makes parseInt throw
            // NumberFormatException.
            val inviteStatus = Integer.parseInt(
                data?.status.takeIf { !it.isNullOrEmpty() } ?: "0"
            )

            // Each known status makes one control visible. A status outside 0..2 leaves all of
            // them hidden.
            setActionsVisible(false)
            when (inviteStatus) {
                STATUS_ACCEPT -> {
                    setVisibleOrGone(findViewById<FrameLayout>(R.id.fl_accept_button), true)
                }

                STATUS_EXPIRED -> {
                    setVisibleOrGone(findViewById<StrokeStyleTextView>(R.id.tv_expired), true)
                }

                STATUS_VISIT -> {
                    setVisibleOrGone(findViewById<FrameLayout>(R.id.fl_visit_button), true)
                }
            }

        } else {
            setActionsVisible(false)
        }


        findViewById<StrokeStyleTextView>(R.id.tv_expired).run {
            // Bound on every refresh, so the expired label opens the expired dialog regardless of
            // which control is visible.
            ReplaceMethodProcessor.onClick(this) {
                onExpiredClick(it)
            }
        }

        // A null liveCover is handed to the loader unchanged; options load it as a GIF with 6dp
        // rounded corners.
        findViewById<ImageView>(R.id.iv_party_cover).run {
            LZImageLoader.getInstance().displayImage(
                data?.liveCover,
                this,
                options
            )
        }

        findViewById<StrokeStyleTextView>(R.id.tv_party_title).run {
            text = data?.liveName
        }
        // Right-to-left layouts show arTitle and all others enTitle, in the same text view.
        if (LayoutDirectionUtils.isRtl()) {
            findViewById<StrokeStyleTextView>(R.id.party_title).run {
                text = data?.arTitle
            }
        }else{
            findViewById<StrokeStyleTextView>(R.id.party_title).run {
                text = data?.enTitle
            }
        }

    }
}
