package com.dorvinia.cylavik.store.store.view.block.detail

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.business.bean.GoodsBuyChannel
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsViewModel
import com.dorvinia.cylavik.store.store.view.dialog.StoreDialogManager
import com.dorvinia.cylavik.store.store.view.widgets.GoodsDisplayWidget
import com.dorvinia.cylavik.store.store.view.widgets.OnStateClickListener
import com.dorvinia.cylavik.store.store.view.widgets.StoreDetailStateView
import kotlinx.android.extensions.LayoutContainer

/**
 * The store detail page's display of the chosen goods: the goods widget shows the item the lists
 * select, and the state bar under it offers what can be done with it (use, buy, unlock). A buy or
 * an unlock asks first, then exchanges the goods through the page's view model; a done exchange
 * or use reloads the page's items.
 */
class GoodsDetailDisplayBlock(
    private val fragment: BaseFragment,
    private val guideEnabled: Boolean,
    override val containerView: View
) : BaseBlock(fragment), LayoutContainer {

    private val goodsViewModel by lazy {
        ViewModelProvider(fragment.baseActivity)[GoodsViewModel::class.java]
    }

    val stateView: StoreDetailStateView = StoreDetailStateView(containerView.context).apply {
        id = View.generateViewId()
        visibility = View.GONE
    }

    private var visibleToUser = false

    init {
        (containerView as ViewGroup).addView(
            stateView,
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
        stateView.onStateClickListener = object : OnStateClickListener {
            override fun onClickUse(goodsInfoItem: GoodsInfoItem?) {
                val goods = goodsInfoItem ?: return
                val stockId = goods.stockId ?: return
                goodsViewModel.useUserGood(stockId, goods.propType ?: -1) { done ->
                    if (done) goodsViewModel.postNewItemList()
                }
            }

            override fun onClickBuy(goodsBuyChannel: GoodsBuyChannel, goodsInfoItem: GoodsInfoItem?) {
                exchange(goodsBuyChannel, goodsInfoItem)
            }

            override fun onClickUnlock(goodsBuyChannel: GoodsBuyChannel, goodsInfoItem: GoodsInfoItem?) {
                exchange(goodsBuyChannel, goodsInfoItem)
            }
        }
        goodsViewModel.goodsInfoLiveData.observe(fragment) { show(it) }
        goodsViewModel.pendingGoodsInfoLiveData.observe(fragment) { show(it) }
    }

    private fun show(goods: GoodsInfoItem?) {
        containerView.findViewById<GoodsDisplayWidget>(R.id.goods_display_widget)?.goodsInfo = goods
        stateView.showGuide = guideEnabled && goods?.showGuide == true && visibleToUser
        stateView.goodsInfo = goods
    }

    private fun exchange(channel: GoodsBuyChannel, goods: GoodsInfoItem?) {
        val configId = channel.goodsConfigId ?: return
        StoreDialogManager.showBuyTipsDialog(fragment.baseActivity, "${channel.count ?: 0}", channel.type ?: 0) {
            goodsViewModel.exchangeGoods(configId) { code, _ ->
                if (code == 0) {
                    goodsViewModel.postNewItemList()
                    // the list of the goods' category reloads, as after a use
                    goods?.propType?.let { goodsViewModel.propTypeLiveData.postValue(it) }
                }
            }
        }
    }

    /** The page shows or hides: the guide shows only while the page is seen. */
    fun onVisibleChanged(visible: Boolean) {
        visibleToUser = visible
        if (!visible) stateView.showGuideView(false)
    }
}
