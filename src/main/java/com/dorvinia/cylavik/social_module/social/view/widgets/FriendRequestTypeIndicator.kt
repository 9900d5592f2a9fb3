/*
 * Lays out one equally weighted FriendRequestTypeView per FriendRequestsTypeData in a horizontal
 * strip with a fixed background, and tracks each view by request type. The item at currentIndex
 * starts selected. A tap on an unselected item notifies listener with its type, and any tap then
 * makes the tapped item the only selected one. Counts are pushed per type through
 * setTypeRequestNum.
 */
package com.dorvinia.cylavik.social_module.social.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.FriendRequestsTypeData
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * 通知入口好友请求
 */
class FriendRequestTypeIndicator : LinearLayout {
    private val tabMap = HashMap<FriendRequestsType, FriendRequestTypeView>()
    var listener: OnItemSelectedListener? = null
    /**
     * Read only while setData builds the items; changing it later does not move the selection, and
     * tapping does not update it.
     */
    var currentIndex = 0

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        background = getDrawableRes(R.drawable.social_bg_friend_request_type)
    }

    private fun setItemCheck(type: FriendRequestsType) {
        tabMap.values.forEach { view -> view.setTypeSelected(false) }
        // Clearing every item first keeps at most one selected; an unknown type leaves none
        // selected.
        tabMap[type]?.setTypeSelected(true)
    }

    fun setData(friendRequestTabDataList: List<FriendRequestsTypeData>) {
        friendRequestTabDataList.forEachIndexed { index, it ->
            val tabItemView =
                FriendRequestTypeView(context).apply {
                    weightSum = 1f
                    data = it
                    // With currentIndex 1 and three entries, only the second item starts selected.
                    setTypeSelected(currentIndex == index)
                    layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    ReplaceMethodProcessor.onClick(this) { _ ->
                        listener?.also { notNull ->
                            if (!isTypeSelected()) {
                                notNull.onItemClick(it.type)

                            }
                        }
                        // Comes after the isTypeSelected check so that the check sees the old
                        // state; swapping the two would stop the listener from ever firing.
                        setItemCheck(it.type)
                    }
                }
            tabMap.put(it.type, tabItemView)
            addView(tabItemView)
        }
    }

    fun setTypeRequestNum(type: FriendRequestsType, num: Int) {
        // Types not passed to setData are ignored.
        tabMap[type]?.setTypeRequestNum(num)
    }

    //########## 缓存逻辑 ##########
    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Failed lookups are not cached and are retried on each call.
     */
    fun getCachedView(resId: Int): View? = viewCache[resId] ?: findViewById<View?>(resId)
        ?.also {
            viewCache[resId] = it
        }
    //########## 缓存逻辑 ##########
}
