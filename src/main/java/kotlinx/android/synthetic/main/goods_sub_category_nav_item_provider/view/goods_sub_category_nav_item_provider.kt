// Kotlin Android Extensions properties for the views of R.layout.goods_sub_category_nav_item_provider, looked up by id.
package kotlinx.android.synthetic.main.goods_sub_category_nav_item_provider.view

import com.dorvinia.cylavik.R

val android.view.View.category_item_view: com.dorvinia.cylavik.store.store.view.widgets.GoodsSubCategoryNavItemView get() = findViewById(R.id.category_item_view)
