/*
 * Serializable list item for one goods subcategory, usable as a multitype Item; only badge and
 * selection can change.
 */
package com.dorvinia.cylavik.store.store.bean

import java.io.Serializable
import me.drakeet.multitype.Item

class GoodsSubCategoryItem(
    val propType: Int?,
    val title: String?,
    val feature: String?,
    val icon: String?,
    val tabIcon: String?,
    val activeTabIcon: String?,
    var badge: Int?,
    var isSelected: Boolean = false
) : Serializable, Item
