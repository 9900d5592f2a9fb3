/*
 * Fills one category row. It sets the title, then builds a new vertical nested list from the
 * item's products after getSplitProductsToGroup splits them into groups. Each group is shown
 * through GoodsCategoryAdapter2, which receives the shared click listener. A placeholder view is
 * visible only on the row at adapter position 1.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.ItemExposureRecyclerView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsCategoryItem
import com.dorvinia.cylavik.store.store.bean.GoodsCategoryGroupWrapper
import com.dorvinia.cylavik.store.store.bean.getSplitProductsToGroup

class GoodsCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(data: GoodsCategoryItem, onCategoryItemClickListener: OnCategoryItemClickListener) {
        // 绑定数据
        itemView.findViewById<StrokeStyleTextView>(R.id.goods_category_title).apply {
            text = data.title
        }
        // If the layout has no nested list, findViewById returns null and the whole nested setup
        // is skipped.
        itemView.findViewById<ItemExposureRecyclerView>(R.id.store_home_goods_sub_category_list)
            ?.let {
                val groupList = getSplitProductsToGroup(data)
                // A new adapter is built on every bind, so the nested list never keeps groups from
                // the item this holder showed before.
                val adapter = GoodsSubCategoryListAdapter(groupList)
                adapter.register(
                    GoodsCategoryGroupWrapper::class.java,
                    GoodsCategoryAdapter2(onCategoryItemClickListener)
                )
                it.adapter = adapter
                it.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            }
        // adapterPosition is read at bind time, so moving the row later does not update the
        // placeholder until the row is bound again.
        itemView.findViewById<View>(R.id.goods_sub_category_list_ph).setVisibleOrGone(
            adapterPosition == 1
        )
    }

    fun recycle() {
    }
}
