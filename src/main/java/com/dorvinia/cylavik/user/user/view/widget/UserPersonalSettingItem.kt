/*
 * Builds a settings row from one layout. The row's title, content and which parts show are read
 * from XML attributes once, at construction, into read-only fields. updateViews applies those
 * fields and runs only from init. The public setters then change the child views directly and do
 * not update the fields. setCoverUrl and setImgUrl each show their own view and hide the content
 * text and the other image. If both are called, the later call decides what is shown.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.widget.AYSwitchView
import com.dorvinia.cylavik.commonbusiness.widget.FbUserAvatarView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.toVisibleOrGone
import com.dorvinia.cylavik.ext.toVisibleOrInvisible
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class UserPersonalSettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * These hold only the XML values. Setters such as setTitle overwrite the views, not these
     * fields.
     */
    private val title: String
    private val content: String
    private val showCover: Boolean
    private val showImage: Boolean
    private val showArrow: Boolean
    private val showDivider:Boolean
    private val showSwitch:Boolean

    init {
        LayoutInflater.from(context).inflate(R.layout.user_layout_personal_setting_item, this)
        // The 16dp is converted to pixels and applied to the left and right only. Top and bottom
        // padding stay 0.
        val padding = 16f.dpToPx().toInt()
        setPadding(padding, 0, padding, 0)
        setBackgroundColor(getColorRes(R.color.color_13271E))
        // When the row is created in code, attrs is null and every read takes its default. The
        // arrow and divider then show, the cover, image and switch stay hidden, and title and
        // content are empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalSettingItem)
        title = typedArray.getString(R.styleable.PersonalSettingItem_setting_title) ?: ""
        content = typedArray.getString(R.styleable.PersonalSettingItem_setting_content) ?: ""
        showCover = typedArray.getBoolean(R.styleable.PersonalSettingItem_setting_show_cover, false)
        showImage = typedArray.getBoolean(R.styleable.PersonalSettingItem_setting_show_img, false)
        showArrow = typedArray.getBoolean(R.styleable.PersonalSettingItem_setting_show_arrow, true)
        showDivider = typedArray.getBoolean(R.styleable.PersonalSettingItem_setting_show_divider, true)
        showSwitch = typedArray.getBoolean(R.styleable.PersonalSettingItem_setting_show_switch, false)
        // Recycle must follow the last read, because the TypedArray cannot be used after it.
        typedArray.recycle()
        LayoutDirectionUtils.mirrorIfRtl(findViewById<IconFontTextView>(R.id.ifArrow))
        updateViews()
    }

    private fun updateViews() {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<View>(R.id.ifArrow).visibility = showArrow.toVisibleOrInvisible()
        findViewById<FbUserAvatarView>(R.id.ivCover).visibility = showCover.toVisibleOrGone()
        findViewById<ImageView>(R.id.itemImg).visibility = showImage.toVisibleOrGone()
        findViewById<View>(R.id.viewDivider).visibility = showDivider.toVisibleOrGone()
        // Switch mode runs after the flag-based visibility, so it overrides the arrow, content and
        // cover whatever their flags say. The image and divider keep their own flags.
        if (showSwitch){
            findViewById<View>(R.id.ifArrow).visibility = View.GONE
            findViewById<View>(R.id.tvContent).visibility = View.GONE
            findViewById<View>(R.id.ivCover).visibility = View.GONE
            findViewById<AYSwitchView>(R.id.aySwitch).visibility = View.VISIBLE
        }
    }

    /**
     * Returns this so calls can chain, for example item.setTitle(a).setContent(b).
     */
    fun setTitle(title: String): UserPersonalSettingItem {
        findViewById<TextView>(R.id.tvTitle).text = title
        return this
    }

    fun setContent(content: String): UserPersonalSettingItem {
        findViewById<TextView>(R.id.tvContent).text = content
        return this
    }

    fun setCoverUrl(url: String?, animUrl: String?) {
        findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        findViewById<ImageView>(R.id.itemImg).visibility = View.GONE
        findViewById<FbUserAvatarView>(R.id.ivCover).apply {
            setVisibility(View.VISIBLE)
            // The fallback drawable and centerCrop are passed to FbUserAvatarView.setAvatar along
            // with both URLs.
            setAvatar(url, animUrl, ImageLoaderOptions.Builder()
                .setFallbackResId(com.dorvinia.cylavik.commonbusiness.R.drawable.default_user_cover)
                .centerCrop()
                .build())
        }
    }

    fun setImgUrl(url: String?)
    {
        findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        findViewById<FbUserAvatarView>(R.id.ivCover).visibility = View.GONE
        findViewById<ImageView>(R.id.itemImg).apply {
            setVisibility(View.VISIBLE)
            // The URL goes to LZImageLoader unchecked, so a null URL is passed on as is.
            LZImageLoader.getInstance().displayImage(url,this)
        }
    }

    /**
     * This only sets the switch state. The switch becomes visible only through
     * setting_show_switch.
     */
    fun setSwitchState(isOpen:Boolean){
        findViewById<AYSwitchView>(R.id.aySwitch).setSwitchState(isOpen)
    }

}
