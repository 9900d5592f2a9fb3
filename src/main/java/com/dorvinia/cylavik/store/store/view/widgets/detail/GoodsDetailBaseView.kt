/*
 * Base for goods detail widgets. Assigning goods stores and logs the item, then forwards it to
 * setGoodsDetail, which subclasses override to render it. loadingView and onPreviewClick are set
 * from outside for subclasses to use.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.OnPreviewClick

open class GoodsDetailBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var goods: GoodsInfoItem? = null
        set(value) {
            // The field is stored before setGoodsDetail runs, so an override that reads goods sees
            // the new item.
            field = value
            Logz.d("ThemeDetailView setGoodsDetail2 goods = $field")
            setGoodsDetail(value)
        }

    var loadingView: EffectPlayerView ?= null
    var onPreviewClick: OnPreviewClick ?= null

    /**
     * Does nothing here, so assigning goods on a plain base view only stores and logs it.
     */
    open fun setGoodsDetail(goods: GoodsInfoItem?) {

    }

    /**
     * Drops the views a subclass keeps found; by default there are none.
     */
    open fun clearViews() {
    }
}
