/*
 * Picks which avatar URL to pass to the inherited display logic, showing an animated avatar only
 * when the device's performance grade meets a threshold. Both setAvatar overloads fall back to the
 * static portrait URL when the grade is too low or the animated URL can't be used.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.dorvinia.cylavik.commonbusiness.helper.PerformanceGradeHelper
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions

// 用户头像, 按性能等级决定是否展示动态头像
class FbUserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbGifImageView(context, attrs, defStyleAttr) {

    fun setAvatar(
        portraitUrl: String?,
        animPortraitUrl: String?,
        options: ImageLoaderOptions? = null
    ) {
        // Only the fallback resource and the crop-or-radius choice carry over; the size and
        // placeholder drawable from ImageLoaderOptions are not copied.
        var avatarOptions = options?.run {
            ImageOptions.ImageOptionsBuilder().apply {
                error(fallbackResId)
                if (isCenterCrop) {
                    border()
                } else {
                    radius(radius)
                }
            }.build()
        }

        var performanceGrade = PerformanceGradeHelper.grade
        // With no remote config the threshold is 0, so any non-negative grade qualifies; for
        // example, grade 2 against threshold 3 shows the static portrait.
        var animationAvatarGrade = GlobalConfigManager.getInstance().globalConfig?.performanceConfig?.animationAvatar ?: 0
        if (performanceGrade >= animationAvatarGrade) {
            if (animPortraitUrl.isNullOrEmpty()){
                display(portraitUrl, avatarOptions)
            }else{
                // This is stricter than display's suffix check: the animated URL must end with
                // ".gif", otherwise the static portrait is shown.
                if (animPortraitUrl.endsWith(".gif")) {
                    display(animPortraitUrl, avatarOptions)
                } else {
                    display(portraitUrl, avatarOptions)
                }
            }
        } else {
            display(portraitUrl, avatarOptions)
        }
    }


    fun setAvatar(
        portraitUrl: String?,
        animPortraitUrl: String?,
        options: ImageOptions? = null
    ) {
        var performanceGrade = PerformanceGradeHelper.grade
        // This overload uses a fixed threshold of 1 instead of the remote one. It takes
        // animPortraitUrl whenever it is non-empty, even if not a GIF.
        if (performanceGrade >= 1) {
            display(animPortraitUrl?.takeIf { it.isNotEmpty() } ?: portraitUrl, options)
        } else {
            display(portraitUrl, options)
        }
    }

    fun setEmptyAvatar(drawable: Drawable) {
        // Shows the drawable on the static child and hides the GIF child, without starting any
        // load.
        imageView.setVisibleOrGone(true)
        gifImageView.setVisibleOrGone(false)
        imageView.setImageDrawable(drawable)
    }
}
