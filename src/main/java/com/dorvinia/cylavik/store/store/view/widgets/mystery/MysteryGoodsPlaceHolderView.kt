/*
 * Inflates the mystery goods list placeholder layout into itself on construction, with no data
 * binding or behaviour beyond that static layout.
 */
package com.dorvinia.cylavik.store.store.view.widgets.mystery

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.store.R

class MysteryGoodsPlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the inflated views directly to this ConstraintLayout.
        ViewGroup.inflate(context, R.layout.mystery_goods_list_view_place_holder, this)
    }
}
