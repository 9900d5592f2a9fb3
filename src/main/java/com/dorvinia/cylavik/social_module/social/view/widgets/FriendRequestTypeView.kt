/*
 * Shows one friend-request category as a label of the form text(count), held in two text views. A
 * plain view is visible when the item is unselected, and a stroked view with a blue background is
 * visible when it is selected. setTypeSelected swaps their visibility and records the flag that
 * isTypeSelected returns. setTypeRequestNum rewrites both labels, so switching never shows a stale
 * count.
 */
package com.dorvinia.cylavik.social_module.social.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.user.common.utils.StrokeTextView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.R.id as Id
import com.dorvinia.cylavik.social_module.social.bean.FriendRequestsTypeData

class FriendRequestTypeView : LinearLayout {
    var data: FriendRequestsTypeData? = null
        set(value) {
            // Assigning non-null data resets the shown count to zero; assigning null keeps the
            // current labels.
            field = value
            value?.also {
                setTypeRequestNum(0)
            }
        }
    private var selected: Boolean = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation must come before the lookups below, which cast the found views and would fail
        // on null.
        LayoutInflater.from(context).inflate(R.layout.social_friend_request_type_view, this, true)
        (getCachedView(Id.select_text) as StrokeTextView).apply {
            background = AppStyleBackground.Factory.blueStyle(8f)
        }
    }

    fun setTypeRequestNum(num: Int) {
        (getCachedView(Id.normal_text) as TextView).apply {
            // For example, text "Sent" with num 3 gives "Sent(3)".
            text = "${data?.text}($num)"
        }
        (getCachedView(Id.select_text) as StrokeTextView).apply {
            text = "${data?.text}($num)"
        }
        (getCachedView(Id.select_text) as StrokeTextView).requestLayout()
    }

    fun setTypeSelected(value: Boolean) {
        selected = value
        (getCachedView(Id.normal_text) as TextView).apply {
            setVisibleOrGone(!value)
        }
        (getCachedView(Id.select_text) as StrokeTextView).apply {
            setVisibleOrGone(value)
        }
    }

    //########## 缓存逻辑 ##########
    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view or looks it up and stores it; a null result is not stored.
     */
    fun getCachedView(resId: Int): View? = viewCache[resId] ?: findViewById<View?>(resId)
        ?.also {
            viewCache[resId] = it
        }
    //########## 缓存逻辑 ##########
    fun isTypeSelected():Boolean = selected
}
