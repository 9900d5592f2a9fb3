/*
 * Holds one row of goods as a MultiType list item.
 */
package com.dorvinia.cylavik.store.store.bean

import me.drakeet.multitype.Item

class GoodsInfoGroupWrapper(
    val goodsInfoItems: List<GoodsInfoItem>
) : Item
