/*
 * A gift-panel tip view that shows a gift product's cover image and a text message, and can be
 * hidden again. showTips stores the product, makes the view visible and fills the two child views.
 * hide only sets visibility to GONE and keeps the product, which stays readable and writable
 * through data. Child views are found once and kept in viewCache, so later lookups skip
 * findViewById.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.business.bean.LiveGiftProduct
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class PartyGiftPanelTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var product: LiveGiftProduct? = null

    var data: LiveGiftProduct?
        get() = product
        set(value) {
            this.product = value
        }

    /**
     * Maps view ids to child views already found; findCachedViewById fills it lazily and nothing
     * here clears it.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The layout must be inflated first so the arrow can be found. In right-to-left layouts the
     * arrow image is mirrored once, at construction.
     */
    init {
        inflate(context, R.layout.view_treasure_tips, this)
        if (LayoutDirectionUtils.isRtl()) {
            (findCachedViewById(R.id.iv_treasure_arrow) as ImageView).let {
                LayoutDirectionUtils.mirrorIfRtl(it)
            }
        }
    }

    fun hide() {
        BlockTracer.enter(75729)
        visibility = GONE
        BlockTracer.exit(75729)
    }

    fun showTips(product: LiveGiftProduct, tips: String) {
        BlockTracer.enter(75728)
        // The product is stored before the views are filled, so the cover image is read from
        // this.product.
        this.product = product
        this.visibility = VISIBLE
        (findCachedViewById(R.id.iv_treasure_tips_cover) as ImageView).loadImage(this.product?.cover)
        (findCachedViewById(R.id.tv_treasure_tips) as StrokeStyleTextView).text = tips
        BlockTracer.exit(75728)
    }

    private fun findCachedViewById(viewId: Int): View? {
        BlockTracer.enter(75731)
        // A missing id is not cached, so a later call searches again. Callers cast the result with
        // a non-null cast, so every id they pass must exist in the inflated layout.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        BlockTracer.exit(75731)
        return view
    }
}
