/*
 * Shows a user info card in a Dialog and lets the caller fill in its follow, friend, game-grade
 * and ID sections afterwards. show() dismisses any earlier card, builds a new dialog, routes the
 * back key, the close button and outside taps to dismiss plus onFinish, then caches view
 * references through bindViews. The other public methods write only into those cached views, so
 * they must be called after show(); before it, every safe call on a null view does nothing.
 * updateFollowState, updateFriendState and showFriendRequestSent all restyle the same follow area,
 * so whichever runs last decides what it shows.
 */
package com.dorvinia.cylavik.liveroom.common.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.game.response.ResponseGetUserGameGrade
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.views.widgets.AvatarWidgetView
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import assets.controller.UserAssetsManager
import de.hdodenhof.circleimageview.CircleImageView
import user.follow.UserRelationHelper
import java.util.Locale

/**
 * 用户卡片弹窗控制器
 * 封装用户信息卡片对话框的显示逻辑
 */
class UserCardDialogController {

    /**
     * The card currently on screen; show() replaces it, and the views below always point into this
     * dialog.
     */
    private var dialog: Dialog? = null

    // 需要绑定的视图
    private var avatarView: CircleImageView? = null
    /**
     * Every view reference here stays null until bindViews runs from show(), so setters called
     * earlier have no effect.
     */
    private var nameView: TextView? = null
    private var userIdView: TextView? = null
    private var winRateView: TextView? = null
    private var boardCountView: TextView? = null
    private var gameIconView: ImageView? = null
    private var followLayout: LinearLayout? = null
    private var followIconView: ImageView? = null
    private var followTitleView: TextView? = null

    private var focusClickListener: OnFocusClickListener? = null

    /**
     * onFinish fires whenever the card is closed by the back key, the close button or an outside
     * tap; onFollowClickListener fires when the follow area is tapped.
     */
    interface OnFocusClickListener {
        fun onFinish()
        fun onFollowClickListener()
    }

    fun setOnFocusClickListener(onFocusClickListener: OnFocusClickListener?) {
        focusClickListener = onFocusClickListener
    }

    /**
     * 显示用户卡片弹窗
     */
    @SuppressLint("ClickableViewAccessibility")
    fun show(context: Context, userId: Long) {
        // Closing the previous card first keeps only one card open when show() is called again.
        dialog?.dismiss()

        dialog = Dialog(context, R.style.CommonDialogNoTitle).apply {
            setContentView(R.layout.dialog_user_card)

            // Returns true for every key, so no key event falls through to the dialog's default
            // handling; only the back key closes the card.
            setOnKeyListener { dialogInterface, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss()
                    focusClickListener?.onFinish()
                }
                true
            }

            val avatarWidgetView = findViewById<AvatarWidgetView>(R.id.v_avatar_widget)
            // The avatar widget plays only when a widget controller exists; otherwise the widget
            // view is left as inflated.
            UserAssetsManager.getAvatarWidgetController()?.let {
                avatarWidgetView.playWidget(it.getAvatarWidget(userId), 1003)
            }

            findViewById<View>(R.id.btn_close).setOnClickListener {
                dismiss()
                focusClickListener?.onFinish()
            }

            findViewById<ConstraintLayout>(R.id.ludo_dialog_bg).background = AppStyleBackground.Factory.ludoDialogStyle()

            // NOT_TOUCH_MODAL passes touches outside the card to the window behind, and
            // WATCH_OUTSIDE_TOUCH sends ACTION_OUTSIDE to this window, which the listener below
            // turns into a close.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            window?.decorView?.setOnTouchListener { _, event ->
                if (MotionEvent.ACTION_OUTSIDE == event?.action) {
                    dismiss()
                    focusClickListener?.onFinish()
                }
                true
            }
        }

        // 绑定视图
        bindViews(dialog, userId)

        // Shown only after bindViews, so callers can update the views as soon as show() returns.
        dialog?.show()
    }

    /**
     * 绑定视图
     */
    private fun bindViews(dialog: Dialog?, userId: Long) {
        // With a null dialog nothing is bound and all views stay null.
        dialog?.let {
            avatarView = it.findViewById(R.id.user_info_icon)
            nameView = it.findViewById(R.id.name)
            userIdView = it.findViewById(R.id.user_identify_id)
            winRateView = it.findViewById(R.id.win_rate)
            boardCountView = it.findViewById(R.id.number_of_board)
            gameIconView = it.findViewById(R.id.game_icon)

            followIconView = it.findViewById(R.id.focus_on_icon)
            followTitleView = it.findViewById(R.id.focus_on_title)
            followLayout = it.findViewById(R.id.focus_on_layout)
            // The tap is only forwarded; the caller must then call updateFollowState,
            // updateFriendState or showFriendRequestSent to change what the area shows.
            followLayout?.setOnClickListener {
                focusClickListener?.onFollowClickListener()
            }
        }
    }

    /**
     * 更新关注状态
     */
    fun updateFollowState(userId: Long) {
        // Reset to visible first, so an area hidden by an earlier call comes back for another
        // user.
        followLayout?.visibility = View.VISIBLE

        // On the current user's own card there is nothing to follow, so the area is hidden.
        if (UserRelationHelper.isCurrentUser(userId)) {
            followLayout?.visibility = View.GONE
            return
        }

        val imgResId: Int
        // Followed gives grey text on a white background; not followed gives dark yellow text on a
        // yellow background. The icon is loaded once below for both branches.
        if (UserRelationHelper.isFollowingUser(userId)) {
            imgResId = R.drawable.icon_followed
            followTitleView?.text = getLocalizedString(R.string.profile_card_followed)
            followTitleView?.setTextColor(getColorRes(R.color.black_50))
            followLayout?.background = AppStyleBackground.Factory.whiteStyle()
        } else {
            imgResId = R.drawable.icon_unfollowed
            followTitleView?.text = getLocalizedString(R.string.profile_card_follow)
            followTitleView?.setTextColor(getColorRes(R.color.color_7C4907))
            followLayout?.background = AppStyleBackground.Factory.yellowStyle()
        }

        LiveImageLoader.newBuilder()
            .setResourceId(imgResId)
            .into(followIconView)
    }

    /**
     * 更新好友状态
     */
    fun updateFriendState(isFriend: Boolean, userId: Long) {
        // Checks for the user's own card against the session's user id.
        val isSelf = userId == SessionStorage.getInstance().getUserId()

        // Friends and the user's own card show no button; anyone else gets the add-friend style.
        if (isFriend || isSelf) {
            followLayout?.visibility = View.GONE
        } else {
            followLayout?.visibility = View.VISIBLE
            followIconView?.setImageDrawable(ColorResUtils.getDrawable(R.drawable.icon_game_send_friend_req))
            followTitleView?.text = getLocalizedString(R.string.social_friends_add)
            followTitleView?.setTextColor(getColorRes(R.color.color_7C4907))
            followLayout?.background = AppStyleBackground.Factory.yellowStyle()
        }
    }

    /**
     * 绑定游戏成绩数据
     */
    fun bindGameGrade(context: Context, userGameGrade: ResponseGetUserGameGrade?) {
        // A null grade leaves the previous game icon and numbers in place.
        userGameGrade?.let {
            LiveImageLoader.newBuilder()
                .setUrl(it.gameInfo?.image)
                .setRoundCorner(8)
                .setCenterCrop()
                .setNoCrossFade()
                .setPlaceholder(R.drawable.default_user_cover)
                .into(gameIconView)

            winRateView?.text = it.winRate
            // Locale.US keeps the numbers formatted the same way on every device; the string takes
            // gamesWin first and roundsPlayed second.
            boardCountView?.text = String.format(
                Locale.US,
                getLocalizedString(R.string.game_ludo_win_or),
                it.gamesWin,
                it.roundsPlayed
            )
        }
    }

    /**
     * 显示好友申请已发送状态
     */
    fun showFriendRequestSent() {
        // Forced visible with no background, so the sent state shows even if an earlier call hid
        // the area.
        followLayout?.visibility = View.VISIBLE
        followIconView?.setImageDrawable(ColorResUtils.getDrawable(R.drawable.icon_game_sent_friend_req))
        followTitleView?.text = getLocalizedString(R.string.social_friends_add_sended)
        followTitleView?.setTextColor(getColorRes(R.color.black_50))
        followLayout?.background = null
    }

    /**
     * 设置用户ID
     */
    fun setUserIdentity(context: Context, userIdentityID: String?) {
        // A null ID keeps whatever text the view already has.
        userIdentityID?.let {
            userIdView?.text = getFormattedString(R.string.profile_user_id, it)
        }
    }
}
