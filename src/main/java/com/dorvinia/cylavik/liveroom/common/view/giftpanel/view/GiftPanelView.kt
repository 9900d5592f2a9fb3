/*
 * Shows a live-room gift panel: a coin-balance header, a four-column gift grid and a left or right
 * pointer arrow, all from one inflated layout. While the view is attached it observes the wallet
 * LiveData, so the header always shows the current game-coin balance, and tapping the header
 * starts a recharge or a login. setData installs the grid, its spacing and its adapter, then asks
 * the wallet service to refresh, and the refreshed balance reaches the header through the
 * observer. Child views are found by id once and kept in viewCache until clearViewCache empties
 * it.
 */
package com.dorvinia.cylavik.liveroom.common.view.giftpanel.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.WalletInfo
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.commonbusiness.widget.ItemExposureRecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.bean.livegift.LiveGiftProductItem
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.giftpanel.binder.GiftItemClickListener
import com.dorvinia.cylavik.liveroom.common.view.giftpanel.binder.GiftPanelItemBinder
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class GiftPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A single observer instance lets onDetachedFromWindow remove exactly what onAttachedToWindow
     * added. observeForever has no lifecycle owner, so without that removal the LiveData would
     * keep holding this view.
     */
    private val walletObserver = WalletObserver()

    /**
     * Used both by the GridLayoutManager and by the column maths in the item decoration, so the
     * `when` branches below assume exactly four columns.
     */
    private val spanCount = 4

    private val anchorMargin = ScreenUtils.dipToPx(6f)

    private var giftItemDecoration: RecyclerView.ItemDecoration? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_live_gift_panel, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData()
            .observeForever(walletObserver)
        // Runs on every attach, so the click handler is set again each time the view returns to a
        // window.
        ReplaceMethodProcessor.onClick(giftPanelCoins) {
            startRecharge(context, CurrencyType.Coin)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData()
            .removeObserver(walletObserver)
    }

    fun setBackground() {
        giftPanelCoins.setContentBg(ColorResUtils.getDrawable(R.drawable.bg_circle_159396))
    }

    fun setData(gifts: List<LiveGiftProductItem>, onGiftItemClickListener: GiftItemClickListener?) {
        // 设置adapter
        giftPanelRcv.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
            // Drops the decoration added by an earlier setData call, so repeated calls do not
            // stack offsets.
            giftItemDecoration?.let { recyclerView.removeItemDecoration(it) }
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 按列设置左右间距，RTL 时左右互换
                    val position = parent.getChildAdapterPosition(view)
                    // Example: adapter position 6 gives 6 % 4 = 2, a middle column. If the view
                    // has no adapter position (-1), the result is -1, no branch matches and only
                    // the bottom offset is set.
                    val columnIndex = position % spanCount
                    // The offsets add up so that every gap is 3dp. In LTR, column 0's right 1dp
                    // plus column 1's left 2dp gives 3dp, and the outer edges get 3dp each. RTL
                    // mirrors this by swapping left and right.
                    when (columnIndex) {
                        0 -> {
                            if (LayoutDirectionUtils.isRtl()) {
                                outRect.right = 3f.dpToPx().toInt()
                                outRect.left = 1f.dpToPx().toInt()
                            } else {
                                outRect.left = 3f.dpToPx().toInt()
                                outRect.right = 1f.dpToPx().toInt()
                            }
                        }
                        1, 2 -> {
                            if (LayoutDirectionUtils.isRtl()) {
                                outRect.right = 2f.dpToPx().toInt()
                                outRect.left = 1f.dpToPx().toInt()
                            } else {
                                outRect.left = 2f.dpToPx().toInt()
                                outRect.right = 1f.dpToPx().toInt()
                            }
                        }
                        3 -> {
                            if (LayoutDirectionUtils.isRtl()) {
                                outRect.right = 2f.dpToPx().toInt()
                                outRect.left = 3f.dpToPx().toInt()
                            } else {
                                outRect.left = 2f.dpToPx().toInt()
                                outRect.right = 3f.dpToPx().toInt()
                            }
                        }
                    }
                    // Each row is separated by 3dp regardless of column.
                    outRect.bottom = 3f.dpToPx().toInt()
                }
            }.also { giftItemDecoration = it })
            // A new adapter is built on every call. It binds LiveGiftProductItem rows with
            // GiftPanelItemBinder, which receives the optional click listener.
            recyclerView.adapter = ProviderAdapter(gifts).apply {
                register(
                    LiveGiftProductItem::class.java,
                    GiftPanelItemBinder(onGiftItemClickListener)
                )
            }
        }
        // Padding goes on the text end in RTL and the text start otherwise.
        if (LayoutDirectionUtils.isRtl()) {
            giftPanelCoins.setTextEndPadding(ScreenUtils.dipToPx(12f))
        } else {
            giftPanelCoins.setTextStartPadding(ScreenUtils.dipToPx(12f))
        }
        // Requests a fresh wallet. The new balance arrives in WalletObserver only while the view
        // is attached and observing.
        ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
    }

    /**
     * Shows one of the two arrows, sets its top offset to `top`, and shifts the panel container by
     * anchorMargin on the side the arrow is drawn. Under RTL the physical left is the end side, so
     * marginEnd is used there. The opposite margin is zeroed so that toggling between the two
     * states leaves no leftover offset.
     */
    fun setLeftAnchorVisible(isVisible: Boolean, top: Int) {
        if (isVisible) {
            leftAnchorIv.visibility = View.VISIBLE
            rightAnchorIv.visibility = View.GONE
            (leftAnchorIv.layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
            val params = giftPanelContainerCl.layoutParams as ViewGroup.MarginLayoutParams
            if (LayoutDirectionUtils.isRtl()) {
                params.marginEnd = anchorMargin
                params.marginStart = 0
            } else {
                params.marginStart = anchorMargin
                params.marginEnd = 0
            }
        } else {
            leftAnchorIv.visibility = View.GONE
            rightAnchorIv.visibility = View.VISIBLE
            (rightAnchorIv.layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
            val params = giftPanelContainerCl.layoutParams as ViewGroup.MarginLayoutParams
            if (LayoutDirectionUtils.isRtl()) {
                params.marginStart = anchorMargin
                params.marginEnd = 0
            } else {
                params.marginEnd = anchorMargin
                params.marginStart = 0
            }
        }
    }

    /**
     * Logged-in users get the wallet module's recharge activity, tagged with the gift-panel
     * recharge entry bundle. If the service returns no intent, nothing happens. Logged-out users
     * are sent to the login entrance instead.
     */
    private fun startRecharge(context: Context, currencyType: CurrencyType) {
        if (SessionStorage.getInstance().isLoggedIn()) {
            val entry = PaymentEntryExtra(
                PaymentEntryEnum.LIVE_GAME_GIFT_PANEL_RECHARGE
            )
            val rechargeActivityIntent =
                ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                    context,
                    currencyType,
                    entry.toBundle()
                )
            if (rechargeActivityIntent != null) {
                context.startActivity(rechargeActivityIntent)
            }
        } else {
            ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(context)
        }
    }

    /**
     * Maps view ids to views found under this panel. It is filled lazily by findCachedView.
     */
    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view for the id, or else looks it up with findViewById and caches it. A
     * lookup that finds nothing is not cached, so it is repeated on every later call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Like the getters below, this casts the cached lookup. The layout must therefore contain this
     * id with this type, or the access throws.
     */
    private val giftPanelCoins: HeaderResView
        get() = findCachedView(R.id.gift_panel_coins) as HeaderResView

    private val giftPanelRcv: ItemExposureRecyclerView
        get() = findCachedView(R.id.gift_panel_rcv) as ItemExposureRecyclerView

    private val leftAnchorIv: ImageView
        get() = findCachedView(R.id.left_anchor_iv) as ImageView

    private val rightAnchorIv: ImageView
        get() = findCachedView(R.id.right_anchor_iv) as ImageView

    private val giftPanelContainerCl: ConstraintLayout
        get() = findCachedView(R.id.gift_panel_container_cl) as ConstraintLayout

    private inner class WalletObserver: Observer<WalletInfo> {

        /**
         * Logs the wallet JSON, then shows gameCoinLong with one decimal place. A missing coin
         * value is displayed as 0.
         */
        override fun onChanged(walletInfo: WalletInfo) {
            Log.d(
                "PaymentWallet",
                "onChanged() called with: walletInfo = ${if (walletInfo != null) walletInfo.toJsonString() else null}"
            )
            if (walletInfo == null) return
            giftPanelCoins.oneDecimal = true
            giftPanelCoins.value = walletInfo.gameCoinLong ?: 0L
        }
    }
}
