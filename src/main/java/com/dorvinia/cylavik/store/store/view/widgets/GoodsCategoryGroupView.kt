/*
 * Shows one category group as a fixed-height row of three sub-category slots taken from its
 * inflated layout. Setting data fills the slots in order and hides the unused ones. Setting the
 * click listener wires every slot once, and each slot looks up the current group only when
 * clicked, so data and listener can be set in either order.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsCategoryGroupWrapper
import com.dorvinia.cylavik.store.store.view.adapter.OnCategoryItemClickListener
import kotlin.math.roundToInt

class GoodsCategoryGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Slot views in layout order; slot i always displays subCategoryItems[i].
     */
    private val subCategoryViews: Array<GoodsSubCategoryView>

    private var categoryGroup: GoodsCategoryGroupWrapper? = null

    var data: GoodsCategoryGroupWrapper?
        get() = categoryGroup
        set(value) {
            categoryGroup = value
            refreshSubCategories()
        }

    private var categoryItemClickListener: OnCategoryItemClickListener? = null

    var onCategoryItemClickListener: OnCategoryItemClickListener?
        get() = categoryItemClickListener
        set(value) {
            categoryItemClickListener = value
            subCategoryViews.forEachIndexed { index, view ->
                view.setOnClickListener {
                    // The item is looked up when the click happens, so later data changes need no
                    // rewiring. A slot with no item at that index plays no sound and reports
                    // nothing.
                    categoryGroup?.subCategoryItems?.getOrNull(index)?.let { item ->
                        PcAudioManager.playSoundEffect("A1")
                        categoryItemClickListener?.onClick(item)
                    }
                }
            }
        }

    init {
        View.inflate(context, R.layout.goods_category_group_view, this)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 132f.dpToPx.roundToInt()).also {
            it.topMargin = 4f.dpToPx.roundToInt()
        }

        subCategoryViews = arrayOf(
            findViewById(R.id.v_sub_category_1),
            findViewById(R.id.v_sub_category_2),
            findViewById(R.id.v_sub_category_3))
    }

    /**
     * With null data the slots keep whatever they showed before. Example: two items fill slots 0
     * and 1 and leave slot 2 invisible.
     */
    private fun refreshSubCategories() {
        categoryGroup?.let {
            val categories = it.subCategoryItems
            val realSize = categories.size
            repeat(realSize) { index ->
                val view = subCategoryViews[index]
                view.visibility = View.VISIBLE
                view.data = categories[index]
            }
            for (index in realSize until subCategoryViews.size) {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the filled slots
                // stay in their positions.
                subCategoryViews[index].visibility = View.INVISIBLE
            }
        }
    }

}
