/*
 * Builds a horizontal row of equally wide tab items from a list of tab data, keyed by tab type in
 * a map that every later lookup uses. Tapping a tab tells the listener only when that tab was not
 * already selected, then selects it alone. Message counts and selection can be set and queried per
 * type. Views found by resource id are cached until cleared.
 */
package com.dorvinia.cylavik.social_module.social.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum
import com.dorvinia.cylavik.social_module.social.bean.SocialTabData
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * 自定义底部导航栏View
 */
class BottomNavigationView : LinearLayout {
    private val tabViews = HashMap<SocialTabEnum, BottomNavItemView>()
    private var onItemClickListener: OnNavItemClickListener? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
    }

    /**
     * Each item gets weight 1 and zero width, so N tabs split the width evenly. A repeated type
     * keeps only its last view in the map, though both are added.
     */
    fun setData(socialTabDataList: List<SocialTabData>) {
        socialTabDataList.forEach {
            val tabItemView =
                BottomNavItemView(context).apply {
                    data = it
                    layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    // The selection state is read before setItemCheck changes it, so re-tapping
                    // the selected tab skips the listener; selection still updates when no
                    // listener is set.
                    ReplaceMethodProcessor.onClick(this) { _ ->
                        onItemClickListener?.also { notNull ->
                            if (!isSelectedTab()) {
                                notNull.onItemClick(it.type)
                            }
                        }
                        setItemCheck(it.type)
                    }
                }
            tabViews.put(it.type, tabItemView)
            addView(tabItemView)
        }
        // The last item's divider is hidden only when there are at least two items.
        if (socialTabDataList.size > 1){
            tabViews[socialTabDataList[socialTabDataList.size-1].type]?.hideMessageDivider()
        }

    }

    fun setHasMessage(type: SocialTabEnum, num: Int) {
        // Unknown types are ignored.
        tabViews[type]?.messageNum = num
    }

    fun setItemCheck(type: SocialTabEnum) {
        tabViews.forEach { entry ->
            entry.value.setSelectedTab(type == entry.key)
        }
    }

    fun setItemClickListener(listener: OnNavItemClickListener) {
        onItemClickListener = listener
    }

    fun hasMessage(type: SocialTabEnum): Boolean {
        // A missing tab counts as zero, so this returns false.
        return (tabViews[type]?.messageNum ?: 0) > 0
    }

    fun isTabChecked(type: SocialTabEnum): Boolean {
        return tabViews[type]?.isSelectedTab() ?: false
    }

    //########## 缓存逻辑 ##########
    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only non-null results of findViewById are cached, so a missing id is searched again on each
     * call.
     */
    fun getCachedView(resId: Int): View? = viewCache[resId] ?: findViewById<View?>(resId)
        ?.also {
            viewCache[resId] = it
        }
    //########## 缓存逻辑 ##########
}
