/*
 * Stacks a user avatar and an AvatarWidgetView decoration in one ConstraintLayout. The avatar is
 * centered and sized to a fixed fraction of the parent's width and height. The widget fills the
 * whole view and, being added second, draws on top. Widget data is played when it is assigned and
 * played again each time the view is attached to a window.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.views.widgets.AvatarWidgetView
import com.dorvinia.cylavik.commonbusiness.widget.FbUserAvatarView
import com.dorvinia.cylavik.library.ImageLoaderOptions

class FunBoxUserPortraitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        private const val ASPECT_RATIO = 0.5777778f
    }

    /**
     * Zero width and height become match-constraint once the view is added, so the percent
     * constraints in init decide its size.
     */
    private val userAvatarView = FbUserAvatarView(context).apply {
        id = R.id.funbox_user_portrait_view_portrait
        layoutParams = ViewGroup.LayoutParams(0, 0)
    }

    val userImageView: View
        get() = userAvatarView

    val _avatarWidget: AvatarWidgetView = AvatarWidgetView(context).apply {
        id = R.id.funbox_user_portrait_view_avatar
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        isUsingCache = true
    }

    /**
     * Every assignment, including null, goes straight to playUserWidget with the current
     * forceRefresh, which is then cleared. Set forceRefresh before widgetData for it to take
     * effect.
     */
    var widgetData: ChatRoomUserWidget? = null
        set(value) {
            field = value
            _avatarWidget.playUserWidget(value, 1003, forceRefresh)
            forceRefresh = false
        }

    var forceRefresh = false

    init {
        addView(userAvatarView)
        addView(_avatarWidget)

        with(ConstraintSet()) {
            connect(userAvatarView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(userAvatarView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(userAvatarView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(userAvatarView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

            // Tying all four edges to the parent centers the avatar. Both dimensions use
            // ASPECT_RATIO of the parent, so a 90 px square host gives a 52 px avatar.
            constrainPercentWidth(userAvatarView.id, ASPECT_RATIO)
            constrainPercentHeight(userAvatarView.id, ASPECT_RATIO)

            applyTo(this@FunBoxUserPortraitView)
        }
    }

    /**
     * Plays the stored widget again through playWidget, without the forceRefresh flag, whenever
     * the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        widgetData?.let {
            _avatarWidget.playWidget(it, 1003)
        }
    }

    fun setAvatar(cover: String?, animAvatarCover: String?) {
        userAvatarView.setAvatar(
            cover,
            animAvatarCover,
            ImageLoaderOptions.Builder().setFallbackResId(R.drawable.default_user_cover)
                .centerCrop().build()
        )
    }

    fun setEmptyAvatar(drawable: Drawable) {
        userAvatarView.setEmptyAvatar(drawable)
    }

    /**
     * 清除头像图片与挂件
     */
    fun refreshAvatar() {
        userAvatarView.clearImages()
        _avatarWidget.clearAnimation()
    }

    /**
     * Clearing widgetData goes through its setter before the default drawable is shown.
     */
    fun resetWidget() {
        widgetData = null
        _avatarWidget.showDrawable(R.drawable.bg_user_plus_default_avatar)
    }
}
