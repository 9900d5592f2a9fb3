/*
 * Draws one tab of the payment page pager as a fixed-size, icon-plus-title cell whose picture and
 * text come from its currency type. Setting currencyType calls refreshTabContent, which fills both
 * the normal and the selected copies of the icon and title. The pager then switches between the
 * two copies through onSelected and onDeselected, which toggle two view groups. A separate red-dot
 * badge is switched on its own through setRedDotVisible. Child views are found once through a
 * small id-keyed cache.
 */
package com.dorvinia.cylavik.wallet.iap.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.wallet.R
import kotlin.math.roundToInt

class PaymentIndicatorTitleView : ConstraintLayout, IPagerTitleView {

    /**
     * Each assignment, even of the same value, calls refreshTabContent, so the icons and titles
     * change at once.
     */
    var currencyType: CurrencyType = CurrencyType.Undefine
        set(value) {
            field = value
            refreshTabContent()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Adds the layout's children to this view; every findViewCached lookup depends on this
        // running first.
        inflate(context, R.layout.wallet_view_page_tab, this)
        // Replaces any given layout params with a fixed 115 x 44 dp size, rounding the pixel
        // values from dpToPx.
        layoutParams = ViewGroup.LayoutParams(dpToPx(115F).roundToInt(), dpToPx(44F).roundToInt())
        // Adds 3 dp to the existing top and bottom padding rather than replacing it.
        setPadding(paddingLeft, paddingTop + dpToPx(3F).roundToInt(), paddingRight, paddingBottom + dpToPx(3F).roundToInt())
    }

    /**
     * Scroll progress is ignored, so the tab swaps straight from one look to the other on select
     * and deselect.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onSelected(index: Int, totalCount: Int) {
        // The two groups are always set in opposite states, so only one copy of the icon and title
        // shows.
        findViewCached<Group>(R.id.group_selected).visibility = VISIBLE
        findViewCached<Group>(R.id.group_normal).visibility = GONE
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        findViewCached<Group>(R.id.group_selected).visibility = GONE
        findViewCached<Group>(R.id.group_normal).visibility = VISIBLE
    }

    fun refreshTabContent() {
        // Coin, Gem and GIFT each set a normal and a selected icon and share one localized title
        // between both title views.
        when (currencyType) {
            CurrencyType.Coin -> {
                findViewCached<ImageView>(R.id.v_img).setImageResource(R.drawable.wallet_ic_tab_coins)
                findViewCached<ImageView>(R.id.v_img_selected).setImageResource(R.drawable.wallet_ic_tab_coins_selected)
                val title = getLocalizedString(R.string.payment_tab_golds)
                findViewCached<TextView>(R.id.tv_title).text = title
                findViewCached<StrokeStyleTextView>(R.id.tv_title_selected).text = title
            }
            CurrencyType.Gem -> {
                findViewCached<ImageView>(R.id.v_img).setImageResource(R.drawable.wallet_ic_tab_diamonds)
                findViewCached<ImageView>(R.id.v_img_selected).setImageResource(R.drawable.wallet_ic_tab_diamonds_selected)
                val title = getLocalizedString(R.string.payment_tab_diamonds)
                findViewCached<TextView>(R.id.tv_title).text = title
                findViewCached<StrokeStyleTextView>(R.id.tv_title_selected).text = title
            }
            CurrencyType.GIFT -> {
                findViewCached<ImageView>(R.id.v_img).setImageResource(R.drawable.wallet_ic_tab_gift)
                findViewCached<ImageView>(R.id.v_img_selected).setImageResource(R.drawable.wallet_ic_tab_gift_selected)
                val title = getLocalizedString(R.string.payment_tab_pack)
                findViewCached<TextView>(R.id.tv_title).text = title
                findViewCached<StrokeStyleTextView>(R.id.tv_title_selected).text = title
            }
            // Undefine clears only the normal icon (resource 0) and the normal title; the selected
            // icon and title keep what they held before.
            CurrencyType.Undefine -> {
                findViewCached<ImageView>(R.id.v_img).setImageResource(0)
                findViewCached<TextView>(R.id.tv_title).text = ""
            }
            else -> {
                // Any other currency type shows the same coin icons and title as Coin.
                findViewCached<ImageView>(R.id.v_img).setImageResource(R.drawable.wallet_ic_tab_coins)
                findViewCached<ImageView>(R.id.v_img_selected).setImageResource(R.drawable.wallet_ic_tab_coins_selected)
                val title = getLocalizedString(R.string.payment_tab_golds)
                findViewCached<TextView>(R.id.tv_title).text = title
                findViewCached<StrokeStyleTextView>(R.id.tv_title_selected).text = title
            }
        }
    }

    fun setRedDotVisible(isVisible: Boolean) {
        findViewCached<TextView>(R.id.tv_red_dot).visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Maps view ids to child views for the life of this tab, so repeated refreshes skip
     * findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Looks up a child view by id, caching it once found
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewCached(id: Int): T {
        // A lookup that finds nothing is not stored, so later calls try findViewById again; the
        // cast to T is unchecked, so the caller must ask for the right view type.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }
}
