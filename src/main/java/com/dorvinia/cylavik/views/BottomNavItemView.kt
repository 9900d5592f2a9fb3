/*
 * A bottom navigation tab cell that inflates its own layout and switches between a normal and a
 * selected look. setData picks the icon and label, and for the social and activities tabs a
 * side-specific background plus a selected image with one top corner rounded by 8dp. setCheck
 * toggles which text and background are visible. Child views are found through findViewCached and
 * kept in viewCache by id. Badge and red dot states are set on their own, and the plain setters
 * only store values without touching views.
 */
package com.dorvinia.cylavik.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.commonbusiness.view.RoundMessageView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.transformation.RoundedCornersTransformation
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import app.process.DisplayUtils

/**
 *
 * @packageName: com.dorvinia.cylavik.views
 * @description: 底部导航
 */
class BottomNavItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Cache of child views by id, filled lazily by findViewCached; a null result is stored, but
     * getOrPut treats it as absent and searches again next time.
     */
    val viewCache = mutableMapOf<Int, View?>()

    /**
     * Selection flag; setCheck also updates the views, while setChecked only writes this flag.
     */
    private var checked: Boolean = false

    /**
     * Load options that round only the top-left or the top-right corner by 8dp, chosen per tab and
     * per layout direction.
     */
    private val topLeftOptions: ImageLoaderOptions

    private val topRightOptions: ImageLoaderOptions

    init {
        topLeftOptions = ImageLoaderOptions.Builder()
            .roundedCorners(RoundedCornersTransformation.CornerType.TOP_LEFT, DisplayUtils.dpToPx(8f))
            .enableCache()
            .build()

        topRightOptions = ImageLoaderOptions.Builder()
            .roundedCorners(RoundedCornersTransformation.CornerType.TOP_RIGHT, DisplayUtils.dpToPx(8f))
            .enableCache()
            .build()
        // Attaches the inflated children to this view, so setCheck(false) on the next line can
        // find them by id.
        LayoutInflater.from(context).inflate(R.layout.app_bottom_nav_item_view, this, true)

        setCheck(false)
    }

    /**
     * Selected shows the select text and background and hides the normal text; unselected does the
     * reverse. The normal icon and background are left as they are.
     */
    fun setCheck(isCheck: Boolean) {
        checked = isCheck
        if (isCheck) {
            findViewCached<TextView>(R.id.item_select_tv)!!.visibility = View.VISIBLE
            findViewCached<ImageView>(R.id.item_select_bg)!!.visibility = View.VISIBLE
            findViewCached<TextView>(R.id.item_normal_tv)!!.visibility = View.GONE

        } else {
            findViewCached<TextView>(R.id.item_normal_tv)!!.visibility = View.VISIBLE
            findViewCached<TextView>(R.id.item_select_tv)!!.visibility = View.GONE
            findViewCached<ImageView>(R.id.item_select_bg)!!.visibility = View.GONE
        }
    }

    /**
     * Starts from the activities icon and text, and each enum case then overrides them; only
     * social and activities set the edge background and the selected image.
     */
    fun setData(type: BottomNavigationType) {
        var icon = getDrawableRes(R.drawable.icon_app_nav_activities_normal)
        var text = getLocalizedString(R.string.home_tab_activities)

        when (type) {
            BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL -> {
                icon = getDrawableRes(R.drawable.icon_app_nav_room_home_normal)
                text = getLocalizedString(R.string.home_tab_chat_title)

                // In LTR, social gets the right-style background and top-right rounding, and RTL
                // swaps both to the left; activities below makes the opposite choice in each
                // direction.
                if (LayoutDirectionUtils.isRtl()) {
                    findViewCached<View>(R.id.item_normal_bg)!!.background = ColorResUtils.getDrawable(R.drawable.bg_nav_bar_item_normal_left)
                    LZImageLoader.getInstance().displayImage(R.drawable.app_nav_item_select_bg, findViewCached(R.id.item_select_bg), topLeftOptions)
                } else {
                    findViewCached<View>(R.id.item_normal_bg)!!.background = ColorResUtils.getDrawable(R.drawable.bg_nav_bar_item_normal_right)
                    LZImageLoader.getInstance().displayImage(R.drawable.app_nav_item_select_bg, findViewCached(R.id.item_select_bg), topRightOptions)
                }
            }
            BottomNavigationType.BOTTOM_NAV_TAB_ROOM_HOME -> {
                icon = getDrawableRes(R.drawable.icon_app_nav_room_normal)
                text = getLocalizedString(R.string.home_tab_room_title)
            }
            BottomNavigationType.BOTTOM_NAV_TAB_BATTLE -> {
                icon = getDrawableRes(R.drawable.icon_app_nav_play_normal)
                text = getLocalizedString(R.string.home_tab_game)
            }
            BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES -> {
                icon = getDrawableRes(R.drawable.icon_app_nav_activities_normal)
                text = getLocalizedString(R.string.home_tab_activities)

                if (LayoutDirectionUtils.isRtl()) {
                    findViewCached<View>(R.id.item_normal_bg)!!.background = ColorResUtils.getDrawable(R.drawable.bg_nav_bar_item_normal_right)
                    LZImageLoader.getInstance().displayImage(R.drawable.app_nav_item_select_bg, findViewCached(R.id.item_select_bg), topRightOptions)
                } else {
                    findViewCached<View>(R.id.item_normal_bg)!!.background = ColorResUtils.getDrawable(R.drawable.bg_nav_bar_item_normal_left)
                    LZImageLoader.getInstance().displayImage(R.drawable.app_nav_item_select_bg, findViewCached(R.id.item_select_bg), topLeftOptions)
                }
            }
        }

        findViewCached<ImageView>(R.id.item_normal_iv)!!.setImageDrawable(icon)
        findViewCached<TextView>(R.id.item_select_tv)!!.setText(text)
        findViewCached<TextView>(R.id.item_normal_tv)!!.setText(text)

        // Mirrors the normal icon only in RTL layouts.
        if (LayoutDirectionUtils.isRtl()) {
            LayoutDirectionUtils.mirrorIfRtl(findViewCached<ImageView>(R.id.item_normal_iv)!!)
        }

    }

    private var messageNum = 0

    private var hasMessage: Boolean = false
    fun setRedDot(showRedDot: Boolean) {
        if (showRedDot) {
            findViewCached<View>(R.id.item_red_dot_view)!!.visibility = View.VISIBLE
        } else {
            findViewCached<View>(R.id.item_red_dot_view)!!.visibility = View.GONE
        }
    }


    /**
     * Red dot state is read back from the view's visibility rather than kept in a field.
     */
    fun getRedDot(): Boolean {
        return findViewCached<View>(R.id.item_red_dot_view)!!.visibility == View.VISIBLE
    }


    /**
     * Stores both values and passes them to the badge view. With no message the badge becomes
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    fun setHasMessage(showRedDot: Boolean, num: Int) {
        this.hasMessage = showRedDot
        this.messageNum = num
        findViewCached<RoundMessageView>(R.id.item_messages_view)!!.setHasMessage(this.hasMessage)
        findViewCached<RoundMessageView>(R.id.item_messages_view)!!.setMessageNumber(this.messageNum)
        if (this.hasMessage) {
            findViewCached<RoundMessageView>(R.id.item_messages_view)!!.visibility = View.VISIBLE
        } else {
            findViewCached<RoundMessageView>(R.id.item_messages_view)!!.visibility = View.INVISIBLE
        }
    }

    fun getHasMessage(): Boolean {
        return hasMessage
    }

    /**
     * Only the field changes; the badge view keeps its old state until the two-argument overload
     * runs.
     */
    fun setHasMessage(hasMessage: Boolean) {
        this.hasMessage = hasMessage
    }

    fun getMessageNum(): Int {
        return messageNum
    }

    fun setMessageNum(messageNum: Int) {
        this.messageNum = messageNum
    }

    fun isChecked(): Boolean {
        return checked
    }

    fun setChecked(check: Boolean) {
        checked = check
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Searches the hierarchy only when the cache has no non-null entry for the id; callers apply
     * !!, so an id missing from the layout throws.
     */
    fun <T : View> findViewCached(@IdRes id: Int): T? {
        return (viewCache.getOrPut(id) { findViewById<T?>(id) } as? T?)
    }


}
