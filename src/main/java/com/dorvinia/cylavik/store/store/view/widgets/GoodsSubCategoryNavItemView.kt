/*
 * Shows one sub-category tab that switches between a selected layout and an unselected layout.
 * Assigning data writes the title and both icons into the two layouts. It then sets isSelectedTab
 * from the item, which decides which layout is visible. Child views are found through
 * findCachedView, which remembers each lookup by id until clearViewCache empties the map.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem

class GoodsSubCategoryNavItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only lookups that found a view are stored, so an id that was not found is searched again on
     * each call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    var data: GoodsSubCategoryItem? = null
        set(value) {
            // The views are bound before the field is stored. A null value leaves the views as
            // they were but still clears the field.
            value?.let { bindData(it) }
            field = value
        }
    var isSelectedTab: Boolean = false
        set(value) {
            // One layout is shown and the other is gone. The casts assume both ids exist in the
            // inflated layout.
            if (value) {
                (findCachedView(R.id.goods_kind_layout_selected) as ConstraintLayout).visibility = View.VISIBLE
                (findCachedView(R.id.goods_kind_layout_unselected) as ConstraintLayout).visibility = View.GONE
            } else {
                (findCachedView(R.id.goods_kind_layout_selected) as ConstraintLayout).visibility = View.GONE
                (findCachedView(R.id.goods_kind_layout_unselected) as ConstraintLayout).visibility = View.VISIBLE
            }
            field = value
        }

    init {
        // This must run before any lookup, because every setter looks for its children inside this
        // inflated layout.
        View.inflate(context, R.layout.goods_kind_nav_item_view, this)
    }

    private fun bindData(data: GoodsSubCategoryItem) {
        (findCachedView(R.id.goods_kind_name_selected) as StrokeStyleTextView).text = data.title
        (findCachedView(R.id.goods_kind_name_unselected) as TextView).text = data.title
        (findCachedView(R.id.goods_kind_logo_unselected) as ImageView).loadImage(data.tabIcon)
        (findCachedView(R.id.goods_kind_logo_selected) as ImageView).loadImage(data.activeTabIcon)
        isSelectedTab = data.isSelected
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks the view up once and keeps it for later calls
    fun findCachedView(viewId: Int): View? {
        var result = viewCache[viewId]
        if (result == null) {
            result = findViewById(viewId)
            result?.let { viewCache[viewId] = it }
        }
        return result
    }
}
