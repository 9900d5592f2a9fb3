/*
 * Shows a user's avatar in a ConstraintLayout, with an optional animated widget layered on top
 * from an effect file URL. setAvatar passes the images to FbUserAvatarView. setWidget records the
 * widget URL and either clears the player or starts loadWidget. The recorded URL is state they
 * share: onAttachedToWindow replays it after reattachment, onDetachedFromWindow clears the player,
 * and the load listener compares against it so that a finished load applies only if its URL is
 * still current.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.widget.FbUserAvatarView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.library.ImageLoaderOptions
import kotlin.math.roundToInt

/**
 * <p>Description: 用户头像</p>
 */
class AvatarWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Caches views found by id; a lookup that returns null is not cached.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()
    private var widgetUrl: String? = null
    /**
     * Fallback and error both show the default cover, so a missing or failing avatar URL still
     * draws an image.
     */
    private val avatarOptions: ImageLoaderOptions = ImageLoaderOptions.Builder().centerCrop()
        .setFallbackResId(R.drawable.default_user_cover)
        .setErrorResId(R.drawable.default_user_cover)
        .build()

    init {
        LayoutInflater.from(context).inflate(R.layout.social_view_friends_item_header, this, true)
    }

    private fun findCachedView(@IdRes id: Int): View? =
            viewCache[id] ?: findViewById<View>(id)?.also {
                viewCache[id] = it
            }

    private fun loadWidget(url: String) {
        (findCachedView(R.id.user_widget) as EffectPlayerView).loadFile(url)
        (findCachedView(R.id.user_widget) as EffectPlayerView).setFileListener(object : EffectFileListener {
            override fun onSuccess(url: String, player: IEffectPlayer) {
                // A load that finishes after setWidget has switched to another URL is ignored
                // here.
                if (url == widgetUrl) {
                    ((findCachedView(R.id.user_widget) as com.dorvinia.cylavik.effect.EffectPlayerView?)?.findViewById<View>(R.id.user_avatar) as FbUserAvatarView?)?.setPadding(0, 0, 0, 0)
                }
            }

            override fun onError(errorMsg: String, player: IEffectPlayer) {
            }
        })
        (findCachedView(R.id.user_widget) as EffectPlayerView).play()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (findCachedView(R.id.user_avatar) as FbUserAvatarView).setPadding(2.0f.dpToPx().roundToInt(), 2.0f.dpToPx().roundToInt(), 2.0f.dpToPx().roundToInt(), 2.0f.dpToPx().roundToInt())
        // Null and empty URLs both clear the player; any other value is loaded again, since
        // detaching cleared it.
        widgetUrl?.let {
            if (it.isEmpty()) {
                (findCachedView(R.id.user_widget) as EffectPlayerView).clear()
            } else {
                loadWidget(it)
            }
        } ?: let {
            (findCachedView(R.id.user_widget) as EffectPlayerView).clear()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (findCachedView(R.id.user_widget) as EffectPlayerView).clear()
    }

    fun setAvatar(avatarUrl: String?, animAvatarUrl: String?) {
        (findCachedView(R.id.user_avatar) as FbUserAvatarView).setAvatar(avatarUrl, animAvatarUrl, avatarOptions)
    }

    fun setWidget(svgaUrl: String?) {
        // Stored before loading, so the success check and the next attach both see this URL.
        widgetUrl = svgaUrl
        widgetUrl?.let {
            if (it.isEmpty()) {
                (findCachedView(R.id.user_widget) as EffectPlayerView).clear()
            } else {
                loadWidget(it)
            }
        } ?: let {
            (findCachedView(R.id.user_widget) as EffectPlayerView).clear()
        }
    }
}
