/*
 * Shows a chat card that invites the user into a party live room, and handles taps on it. Setting
 * data calls updateViews, which picks the bubble background and tip margin, then fills in the
 * cover, room name and title. messageDirection only stores its value, so set it before data, or
 * call updateViews again afterwards. A tap opens the room straight away when no live room is
 * current; otherwise it first asks for confirmation. Each tap's handling time is then reported.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentezo.im5.sdk.message.MsgDirection
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.type.IM5PartyInviteToRoomMessage
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.clickreport.ClickReporter
import kotlin.math.roundToInt

/**
 * 派对邀请上房间
 */
class PartyInviteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Built on first use with center crop and 6dp rounded corners; only the static cover path uses
     * it, not loadGif.
     */
    private val options: ImageOptions by lazy {
        ImageOptions.ImageOptionsBuilder()
            .centerCrop()
            .radius(6f.dpToPx.roundToInt())
            .build()
    }

    /**
     * Every assignment redraws, null included; with null the text views get null text and the
     * cover gets a null liveCover.
     */
    var data: IM5PartyInviteToRoomMessage.StructExtra? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Changing this does not redraw; the new side only shows on the next updateViews.
     */
    var messageDirection = MsgDirection.RECEIVE
        set(value){
            field = value
        }

    init {
        // The layout is attached to this frame, so the findViewById calls below search inside it.
        inflate(context, R.layout.view_msg_party_invite_to_room, this)
        ReplaceMethodProcessor.onClick(this, this)
    }

    private fun updateLayout() {
        val content = findViewById<ConstraintLayout>(R.id.v_content)
        // The bubble side flips in RTL: a received message uses the left piece in LTR and the
        // right piece in RTL, and a sent message is the mirror of that.
        val background = if (messageDirection == MsgDirection.RECEIVE) {
            if (context.applicationContext?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                ColorResUtils.getDrawable(R.drawable.bg_give_piece_right)
            } else {
                ColorResUtils.getDrawable(R.drawable.bg_give_piece_left)
            }
        } else {
            if (context.applicationContext?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                ColorResUtils.getDrawable(R.drawable.bg_give_piece_left)
            } else {
                ColorResUtils.getDrawable(R.drawable.bg_give_piece_right)
            }
        }
        content.background = background
        val bottomTipsLayout = findViewById<LinearLayout>(R.id.v_bottom_tips)
        val layoutParams = bottomTipsLayout.layoutParams
        if (layoutParams is MarginLayoutParams) {
            layoutParams.apply {
                // The left margin is 5dp exactly when the bubble uses the left piece (received in
                // LTR, sent in RTL), otherwise 0.
                val m = if (messageDirection == MsgDirection.RECEIVE) {
                    if (context.applicationContext?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        0
                    } else {
                        (5f.dpToPx.roundToInt())
                    }
                } else {
                    if (context.applicationContext?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        (5f.dpToPx.roundToInt())
                    } else {
                        0
                    }
                }
                // Top, right and bottom come from this view's own layout params, not the tips
                // layout's, and fall back to 0 when those are not margin params.
                setMargins(
                    m,
                    (this@PartyInviteView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                    (this@PartyInviteView.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                    (this@PartyInviteView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
                )
            }
        }
        // Assigning the params back applies the changed margins to the tips layout.
        bottomTipsLayout.layoutParams = layoutParams
    }

    fun updateViews(){
        // Runs first so the background and margin follow the current messageDirection before
        // content is filled.
        updateLayout()
        val dynamicCover = data?.dynamicCover
        // The dynamic cover wins; the static liveCover with rounded options is used only when
        // dynamicCover is null or empty.
        if (dynamicCover.isNullOrEmpty()) {
            findViewById<FbGifImageView>(R.id.v_cover)
                .display(data?.liveCover, options)
        }else{
            findViewById<FbGifImageView>(R.id.v_cover).loadGif(dynamicCover)
        }
        findViewById<StrokeStyleTextView>(R.id.tv_room_name).text = data?.liveName
        val textView = findViewById<TextView>(R.id.tv_msg)
        // The title is chosen by layout direction alone: RTL shows arTitle, anything else shows
        // enTitle.
        val title = if (context.applicationContext?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            data?.arTitle
        } else {
            data?.enTitle
        }
        textView.text = title
    }

    override fun onClick(v: View?) {
        val start = SystemClock.elapsedRealtime()
        // With no data nothing opens, but the click is still reported below.
        data?.let {
            val liveRoomService = ModuleServiceUtil.LiveRoomService.liveRoomService
            val current = liveRoomService.getCurrentLive()
            // The dialog cannot be dismissed by back or outside touch, so the user must pick
            // cancel or confirm.
            if (current != null) {
                // 在直播间,先弹窗提示
                CommonDialogBuilder(context)
                    .setContent(getLocalizedString(R.string.live_room_sure_jump_room_tip))
                    .setRightAction {
                        // The room check runs only after confirm; choosing the current room shows
                        // a toast instead of relaunching it.
                        if (current.liveId == it.liveId) {
                            // 在当前直播间
                            ToastUtils.showShortToastResource(R.string.live_room_already_in_room_tip)
                        } else {
                            // 跳转直播间
                            liveRoomService.startLiveActivity(context, it.liveId, LiveType.PARTY, null)
                        }
                    }
                    .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                    .setLeftText(getLocalizedString(R.string.cancel))
                    .setRightText(getLocalizedString(R.string.confirm))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setShowClose(false)
                    .create()
                    .show()
            } else {
                // 不在直播间
                liveRoomService.startLiveActivity(context, it.liveId, LiveType.PARTY, null)
            }
        }
        // The duration in milliseconds covers only building and showing the dialog or starting the
        // room, not the wait for the user's answer.
        val end = SystemClock.elapsedRealtime();
        ClickReporter.reportClick(v, end - start, 0);
    }
}
