/*
 * Preview click callback whose goods argument is nullable, so implementations must handle null.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

interface OnPreviewClick {

    fun onClick(goods: GoodsInfoItem?)
}
