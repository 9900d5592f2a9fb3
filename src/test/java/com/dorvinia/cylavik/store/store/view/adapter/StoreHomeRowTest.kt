package com.dorvinia.cylavik.store.store.view.adapter

import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsCategoryGroupWrapper
import com.dorvinia.cylavik.store.store.bean.GoodsCategoryItem
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.bean.getSplitProductsToGroup
import com.dorvinia.cylavik.store.store.view.widgets.GoodsSubCategoryView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A row of the store home's category list, as its category binder builds it: the sub-categories
 * three to a row, empty slots keeping their space, the badge's red dot and new tag, and a tap
 * reaching the listener with the tapped sub-category (with its click sound, which asks the live
 * room's service: the program starts with that service's stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class StoreHomeRowTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
    }

    private fun sub(title: String, badge: Int?) = GoodsSubCategoryItem(1, title, null, null, null, null, badge)

    @Test
    fun aShortRowKeepsItsEmptySlotAndATapNamesTheSubCategory() {
        val frames = sub("Frames", 2)
        val bubbles = sub("Bubbles", 1)
        val category = GoodsCategoryItem("Decor", listOf(sub("Cars", null), sub("Cards", null), sub("Themes", null), frames, bubbles))
        val rows = getSplitProductsToGroup(category)
        assertEquals(listOf(3, 2), rows.map { it.subCategoryItems.size })

        var tapped: GoodsSubCategoryItem? = null
        // the list of rows as the category holder builds it
        val adapter = GoodsSubCategoryListAdapter(rows)
        adapter.register(GoodsCategoryGroupWrapper::class.java, GoodsCategoryAdapter2(object : OnCategoryItemClickListener {
            override fun onClick(category: GoodsSubCategoryItem) {
                tapped = category
            }
        }))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(1)) as ProductGroupViewHolder
        adapter.bindViewHolder(holder, 1)

        val row = holder.getCategoryWidget()
        val first = row.findViewById<GoodsSubCategoryView>(R.id.v_sub_category_1)
        val second = row.findViewById<GoodsSubCategoryView>(R.id.v_sub_category_2)
        val third = row.findViewById<GoodsSubCategoryView>(R.id.v_sub_category_3)
        assertEquals(View.INVISIBLE, third.visibility)
        // a newly got item shows the red dot and no new tag; a new item only the tag
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_red_dot_view).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.iv_tag).visibility)
        assertEquals(View.GONE, second.findViewById<View>(R.id.item_red_dot_view).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.iv_tag).visibility)

        third.performClick()
        assertNull(tapped)
        second.performClick()
        assertSame(bubbles, tapped)
    }
}
