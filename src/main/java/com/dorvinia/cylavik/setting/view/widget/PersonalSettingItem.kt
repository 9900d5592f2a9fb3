/*
 * A settings row that inflates its own layout and shows a title, plus either a content text, a
 * cover image or a switch, with an arrow and a divider. The XML attributes are read once in init
 * into private fields, and refreshViews applies them to the child views. Every child lookup goes
 * through findCachedView, so the public setters reuse views already found. Setters change the
 * views directly and do not update the stored fields.
 */
package com.dorvinia.cylavik.setting.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.widget.AYSwitchView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.toVisibleOrGone
import com.dorvinia.cylavik.ext.toVisibleOrInvisible
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.setting.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import java.util.LinkedHashMap

class PersonalSettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Maps a child view id to the view found for it. Only successful lookups are stored, so an id
     * that is not found is searched again on each call.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    private var title: String = ""

    private var content: String = ""

    private var showCover = false

    private var showArrow = true

    private var showDivider = true

    private var showSwitch = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_personal_setting_item, this)
        val margin = dpToPx(16f).toInt()
        setPadding(margin, 0, margin, 0)
        setBackgroundColor(getColorRes(R.color.color_13271E))
        // When attrs is null, every getString here returns null and becomes "", and each boolean
        // takes its listed default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalSettingItem)
        title = typedArray.getString(R.styleable.PersonalSettingItem_setting_title) ?: ""
        content = typedArray.getString(R.styleable.PersonalSettingItem_setting_content) ?: ""
        showCover = typedArray.getBoolean(R.styleable.PersonalSettingItem_setting_show_cover, false)
        showArrow = typedArray.getBoolean(R.styleable.PersonalSettingItem_setting_show_arrow, true)
        showDivider = typedArray.getBoolean(R.styleable.PersonalSettingItem_setting_show_divider, true)
        showSwitch = typedArray.getBoolean(R.styleable.PersonalSettingItem_setting_show_switch, false)
        // Must run after the last read. The TypedArray is not used after this point.
        typedArray.recycle()
        // Runs before refreshViews so the arrow is handed to mirrorIfRtl whether or not it ends up
        // visible.
        LayoutDirectionUtils.mirrorIfRtl(findCachedView(R.id.ifArrow) as IconFontTextView)
        refreshViews()
    }

    fun findCachedView(@IdRes id: Int): View? {
        // Checks the cache first and falls back to findViewById. A non-null result is stored
        // before it is returned.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    private fun refreshViews() {
        (findCachedView(R.id.tvTitle) as TextView).text = title
        (findCachedView(R.id.tvContent) as TextView).text = content
        (findCachedView(R.id.ifArrow) as IconFontTextView).setVisibility(showArrow.toVisibleOrInvisible())
        (findCachedView(R.id.ivCover) as RoundedImageView).setVisibility(showCover.toVisibleOrGone())
        findCachedView(R.id.viewDivider)!!.setVisibility(showDivider.toVisibleOrGone())
        // With the switch enabled, this block overrides the arrow, content and cover visibility
        // set just above; the divider keeps its flag. For example, showArrow = true and showSwitch
        // = true still leaves the arrow GONE. Without the switch flag, the switch view keeps its
        // visibility from the layout.
        if (showSwitch) {
            (findCachedView(R.id.ifArrow) as IconFontTextView).setVisibility(GONE)
            (findCachedView(R.id.tvContent) as TextView).setVisibility(GONE)
            (findCachedView(R.id.ivCover) as RoundedImageView).setVisibility(GONE)
            (findCachedView(R.id.aySwitch) as AYSwitchView).setVisibility(VISIBLE)
        }
    }

    /**
     * Shows the cover and hides the content even when the switch mode is on. The url is passed to
     * the loader unchanged, including null.
     */
    fun setCoverUrl(url: String?) {
        (findCachedView(R.id.tvContent) as TextView).setVisibility(GONE)
        (findCachedView(R.id.ivCover) as RoundedImageView).let {
            it.setVisibility(VISIBLE)
            LZImageLoader.getInstance().displayImage(url, it.findViewById<RoundedImageView>(R.id.ivCover))
        }
    }

    fun setTitle(title: String): PersonalSettingItem {
        (findCachedView(R.id.tvTitle) as TextView).text = title
        // Returns the same item so calls can be chained, as in setTitle(a).setContent(b).
        return this
    }

    fun setContent(content: String): PersonalSettingItem {
        (findCachedView(R.id.tvContent) as TextView).text = content
        return this
    }

    fun setSwitchState(isOpen: Boolean) {
        (findCachedView(R.id.aySwitch) as AYSwitchView).setSwitchState(isOpen)
    }

    fun setNoSoundEffect() {
        (findCachedView(R.id.aySwitch) as AYSwitchView).setTag(R.id.tag_view_music, "A0")
        // The same tag is set on both the switch and the row itself.
        this.setTag(R.id.tag_view_music, "A0")
    }

    fun setOnSwitchEventListener(listener: AYSwitchView.OnSwitchEventListener) {
        (findCachedView(R.id.aySwitch) as AYSwitchView).setOnSwitchEventListener(listener)
    }

    /**
     * The next findCachedView for each id queries the hierarchy again and refills the cache.
     */
    fun clearViewCache() {
        viewCache.clear()
    }
}
