/*
 * Shows a horizontal row of sub-category tabs and tracks which one is selected by comparing
 * propType. items is handed to the adapter; each method edits it in place and then notifies the
 * adapter, either for the whole list or per row. A tap on an unselected tab informs the listener,
 * moves the selection and stores the item in GoodsSubCategoryModel.selectedType. setSelectedProp
 * does the same from code. setList updates only changed badges when the count is unchanged, and
 * calls setData otherwise.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.mvvm.model.GoodsSubCategoryModel
import com.dorvinia.cylavik.store.store.view.adapter.GoodsCategoryAdapter
import com.dorvinia.cylavik.store.store.view.adapter.GoodsCategoryViewBinder
import com.dorvinia.cylavik.store.store.view.adapter.OnSubCategoryItemClickListener

class GoodsSubCategoryNavigationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View?>()

    private var itemClickListener: OnNavItemClickListener? = null
    private val items: ArrayList<GoodsSubCategoryItem> = ArrayList()


    init {
        val goodsCategoryAdapter = GoodsCategoryAdapter(items).apply {
            register(GoodsSubCategoryItem::class.java, GoodsCategoryViewBinder(
                object : OnSubCategoryItemClickListener {
                    override fun onClick(category: GoodsSubCategoryItem) {
                        // Taps are ignored until a listener is set, and a tap on the tab that is
                        // already selected does nothing.
                        itemClickListener?.let { listener ->
                            if (!category.isSelected) {
                                listener.onItemClick(category)
                                // 记录点击的分类
                                setItemCheck(category)
                                GoodsSubCategoryModel.selectedType = category
                            }
                        }
                    }
                }))
        }
        this.adapter = goodsCategoryAdapter
        this.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    private fun updateSelectedType(newType: GoodsSubCategoryItem?): Int {
        var newSelectedIndex = -1
        // Clears every flag and keeps the last index whose propType matches. For example, with
        // propTypes [3, 5, 7] and a new type of 5 the result is 1. With no match it returns -1 and
        // nothing stays selected.
        items.forEachIndexed { index, itemData ->
            if (itemData.propType == newType?.propType) {
                newSelectedIndex = index
            }
            itemData.isSelected = false
        }
        items.getOrNull(newSelectedIndex)?.isSelected = true

        return newSelectedIndex
    }

    fun setData(categoryList: List<GoodsSubCategoryItem>, selectedType: GoodsSubCategoryItem?) {
        items.clear()
        items.addAll(categoryList)
        val newSelectedIndex = updateSelectedType(selectedType)
        // The whole list may have changed, so every row is rebound before scrolling to the
        // selection.
        adapter?.notifyDataSetChanged()
        if (newSelectedIndex != -1) {
            smoothScrollToPosition(newSelectedIndex)
        }
    }

    fun setItemCheck(checkItem: GoodsSubCategoryItem?) {
        var oldSelectedIndex = -1
        var newSelectedIndex = -1

        // One pass finds both the row that is flagged now and the row that matches checkItem, so
        // only those two rows are rebound.
        items.forEachIndexed { index, subCategoryItem ->
            if (subCategoryItem.isSelected) {
                oldSelectedIndex = index
            }
            if (subCategoryItem.propType == checkItem?.propType) {
                newSelectedIndex = index
            }
        }
        items.getOrNull(newSelectedIndex)?.isSelected = true
        // When checkItem matches no row, the previously flagged row is still cleared and
        // refreshed.
        items.getOrNull(oldSelectedIndex)?.isSelected = false

        if (newSelectedIndex >= 0) {
            adapter?.notifyItemChanged(newSelectedIndex)
        }
        if (oldSelectedIndex >= 0) {
            adapter?.notifyItemChanged(oldSelectedIndex)
        }
    }

    fun setItemClickListener(listener: OnNavItemClickListener) {
        this.itemClickListener = listener
    }

    fun setList(list: List<GoodsSubCategoryItem>, selectedType: GoodsSubCategoryItem?) {
        // A different count means rows were added or removed, so the list is rebuilt through
        // setData.
        if (list.size != items.size) {
            setData(list, selectedType)
            return
        }
        val willRefresh = mutableListOf<Int>()
        // With equal counts, only badges are compared, index by index, and all other fields and
        // the selection are left as they are. If only index 2 differs, only row 2 is rebound.
        list.indices.forEach {
            if (items.getOrNull(it)?.badge != list.getOrNull(it)?.badge) {
                items.getOrNull(it)?.badge = list.getOrNull(it)?.badge
                willRefresh.add(it)
            }
        }
        willRefresh.forEach {
            this@GoodsSubCategoryNavigationView.adapter?.notifyItemChanged(it)
        }
    }

    fun setSelectedProp(propType: Int) {
        // Unlike a tap, this notifies the listener even when the tab is already selected. The loop
        // stops at the first matching propType, then updateSelectedType resets all flags and marks
        // the match again before the full refresh.
        items.forEachIndexed { index, command ->
            if (command.isSelected) {
                items[index].isSelected = false
            }
            if (command.propType == propType) {
                items[index].isSelected = true
                itemClickListener?.onItemClick(command)
                GoodsSubCategoryModel.selectedType = command
                val newSelectedIndex = updateSelectedType(command)
                if (newSelectedIndex != -1) {
                    smoothScrollToPosition(newSelectedIndex)
                }
                adapter?.notifyDataSetChanged()
                return
            }
        }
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
