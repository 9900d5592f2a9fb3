/*
 * Drives a mystery-shop goods screen: it loads the goods list and refresh info through
 * MysteryGoodsModel, runs a once-per-second countdown to the next refresh, and handles purchases
 * and paid refreshes after a local balance check. Results reach the UI only through LiveData
 * fields, each backed by a private MutableLiveData. Channel codes 101, 102 and 103 come from
 * getBuyChannelType, and the same codes are posted to buyErrorCode when a balance is short or the
 * server answers with code 2. A successful load that carries a countdown cancels the running
 * countdown and starts a new one.
 */
package com.dorvinia.cylavik.store.store.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.business.bean.WalletInfo
import com.tortevan.protocol.business.request.MysteryStoreRefreshInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.toGoodsSubCategoryItemList
import com.dorvinia.cylavik.store.store.helper.getCount
import com.dorvinia.cylavik.store.store.mvvm.model.MysteryGoodsModel
import tracking.MysteryShopTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MysteryGoodsListViewModel : EventBusViewModel() {
    companion object {
        const val TAG = "MysteryGoodsListViewModel"
        const val pageSize = 2
    }

    /**
     * Set before a shop request and cleared in the model callback, or when a paid refresh fails
     * the gem check; while it is true, further requestMysteryShopInfo calls return at once.
     */
    private var isRequesting = false
    /**
     * Kept so that a new load can cancel the old loop before starting another; otherwise two loops
     * would both write countDownText.
     */
    private var countDownJob: Job? = null

    private val goodsListData = MutableLiveData<ArrayList<GoodsInfoItem>>()
    var goodsList: LiveData<ArrayList<GoodsInfoItem>> = goodsListData

    private val refreshInfoData = MutableLiveData<MysteryStoreRefreshInfo>()
    var refreshInfo: LiveData<MysteryStoreRefreshInfo> = refreshInfoData

    private val buyErrorCodeData = MutableLiveData<Int>()
    var buyErrorCode: LiveData<Int> = buyErrorCodeData

    private val countDownTextData = MutableLiveData<String>()
    var countDownText: LiveData<String> = countDownTextData

    private val refreshEnabledData = MutableLiveData<Boolean>()
    var refreshEnabled: LiveData<Boolean> = refreshEnabledData

    private val countdownFinishedData = MutableLiveData<Boolean>()
    var countdownFinished: LiveData<Boolean> = countdownFinishedData

    private val mysteryGoodsModel = MysteryGoodsModel()

    /**
     * 开始倒计时
     */
    private fun countDownToRefresh(countDown: Long) {
        // countDown is treated as milliseconds, 1000 per one-second delay. For example, 2500 shows
        // 2500, 1500 and 500, then reaches -500 and posts finished after about three seconds. A
        // start of zero or less runs no loop and posts nothing.
        Logz.tag(TAG).d("countDownToRefresh time: $countDown")
        var countDownMill = countDown
        countDownJob = viewModelScope.launch {
            while (countDownMill > 0) {
                // The formatted time is posted with one leading space.
                countDownTextData.value = " " + DateTimeUtils.formatCountdown(countDownMill)
                delay(1000)
                countDownMill -= 1000
                // Finished is posted on the pass where the counter first drops to zero or below,
                // after the final wait.
                if (countDownMill <= 0 && countDown > 0) {
                    countdownFinishedData.value = true
                }
            }
        }
    }

    /**
     * 购买神秘店商品
     * @param goods 商品信息
     * @param walletInfo 钱包余额信息
     * @param callback 购买完成回调
     */
    fun buyMysteryGoods(goods: GoodsInfoItem, walletInfo: WalletInfo?, callback: (list: List<Prize>?) -> Unit) {
        val goodsId = getGoodsConfigId(goods)
        val buyRuleType = getBuyChannelType(goods)
        // Tracking content per channel: gold 101 gives "0", gems 102 give "1", and pieces 103 give
        // "2".
        val elementBusinessContent = when(buyRuleType) {
            101 -> "0" // 金币
            102 -> "1" // 宝石
            else -> "2"
        }
        // checkBalanceAndReport has already posted the channel code here. The model is not called,
        // and the failure is tracked with reason "2".
        if(!checkBalanceAndReport(goods, walletInfo)) {
            callback(null)
            MysteryShopTracker.trackPurchaseResult(goodsId, elementBusinessContent, "2", false)
            return
        }
        mysteryGoodsModel.buyMysteryGoods(
            scope = viewModelScope,
            goodsId = goodsId
        ) { result ->
            if(result.code == 0) {
                MysteryShopTracker.trackPurchaseResult(goodsId, elementBusinessContent, null, true)
                ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
                // The callback runs only when the response carries a prize. If data or prize is
                // null, it is not invoked on success.
                result.data?.prize?.let { callback(mutableListOf(it)) }
            } else {
                MysteryShopTracker.trackPurchaseResult(goodsId, elementBusinessContent, result.code.toString(), false)
                callback(null)
                // Code 2 posts the channel type, which is the same code a failed local balance
                // check would post.
                if(result.code == 2) {
                    buyErrorCodeData.value = buyRuleType
                }
            }
        }
    }

    /**
     * 获取商品ID
     * @param goodsItem 商品信息
     * @return 商品配置ID
     */
    fun getGoodsConfigId(goodsItem: GoodsInfoItem): String? {
        // Uses the same channel choice as getBuyChannelType, so the ID and the tracking content
        // refer to one channel.
        return when (getBuyChannelType(goodsItem)) {
            101 -> {
                goodsItem.goldGoodsBuyChannel.goodsConfigId
            }
            102 -> {
                goodsItem.diamondGoodsBuyChannel.goodsConfigId
            }
            else -> {
                goodsItem.pieceGoodsBuyChannel.goodsConfigId
            }
        }
    }

    /**
     * 验证余额，余额不足时按购买渠道发出错误码
     * @param goods 商品信息
     * @param walletInfo 钱包余额信息
     * @return true-余额充足，false-余额不足
     */
    private fun checkBalanceAndReport(goods: GoodsInfoItem, walletInfo: WalletInfo?): Boolean {
        // In every branch, the posted code equals the value of getBuyChannelType.
        val result = hasEnoughBalance(goods, walletInfo)
        if(!result) {
            when (getBuyChannelType(goods)) {
                101 -> {
                    buyErrorCodeData.value = 101
                }
                102 -> {
                    buyErrorCodeData.value = 102
                }
                else -> {
                    buyErrorCodeData.value = 103
                }
            }
        }
        return result
    }

    /**
     * 获取购买渠道类型
     * @param goods 商品信息
     * @return 购买渠道类型：103-碎片，101-金币，102-宝石
     */
    private fun getBuyChannelType(goods: GoodsInfoItem): Int {
        // Priority is pieces, then gold, otherwise gems, even when the gem count is zero. For
        // example, a piece count of 0 and a gold count of 50 give 101.
        return if (goods.pieceGoodsBuyChannel.getCount() > 0) {
            103
        } else if (goods.goldGoodsBuyChannel.getCount() > 0) {
            101
        } else {
            102
        }
    }

    /**
     * 判断是否有足够的余额购买商品
     * @param goods 商品信息
     * @param walletInfo 钱包余额信息
     * @return true 有足够的余额， false 没有足够的余额
     */
    fun hasEnoughBalance(goods: GoodsInfoItem, walletInfo: WalletInfo?): Boolean {
        // The price is the channel count times goodsCount, which defaults to 1. For example, a
        // gold count of 50 with goodsCount 3 needs gameCoinLong of at least 150. A missing balance
        // counts as -1, so any positive price fails. The piece balance is read from goods, but a
        // wallet is still required.
        if(walletInfo != null) {
            if (goods.pieceGoodsBuyChannel.getCount() > 0) {
                return goods.pieceGoodsBuyChannel.getCount() * (goods.goodsCount ?: 1) <= (goods.pieceBalance ?: -1)
            } else  if (goods.goldGoodsBuyChannel.getCount() > 0) {
                return goods.goldGoodsBuyChannel.getCount() * (goods.goodsCount ?: 1) <= (walletInfo.gameCoinLong ?: -1)
            } else if (goods.diamondGoodsBuyChannel.getCount() > 0) {
                return goods.diamondGoodsBuyChannel.getCount() * (goods.goodsCount ?: 1) <= (walletInfo.gemstoneLong ?: -1)
            }
        }
        // A null wallet, or no channel with a positive count, passes the check.
        return true
    }

    /**
     * 判断宝石是否足够支付
     * @param price 商品价格
     * @param walletInfo 钱包余额信息
     */
    fun hasEnoughGemstone(price: Int, walletInfo: WalletInfo?): Boolean {
        if(walletInfo != null) {
            // A null gemstone balance becomes -1, so a price of 0 still passes and any positive
            // price fails, posting 102.
            if(price > (walletInfo.gemstoneLong ?: -1)) {
                buyErrorCodeData.value = 102
                return false
            }
        }
        return true
    }

    /**
     * 请求商品列表
     * @param isCountDownRefresh 是否倒计时自动刷新
     * @param isPaid 是否付费刷新
     * @param refreshCost 付费刷新需要的宝石
     * @param walletInfo 钱包余额信息
     * @param callback 付费刷新时宝石校验结果回调
     */
    fun requestMysteryShopInfo(
        isCountDownRefresh: Boolean = false,
        isPaid: Boolean = false,
        refreshCost: Int = 0,
        walletInfo: WalletInfo? = null,
        callback: ((Boolean) -> Unit)? = null) {
        // Drops overlapping calls, including paid refreshes, without invoking the callback.
        if(isRequesting) return
        isRequesting = true
        // 付费刷新需要校验是否有足够的宝石
        if(isPaid) {
            if(hasEnoughGemstone(refreshCost, walletInfo)) {
                // The true result reports only the local gem check and is sent before the network
                // request is made.
                callback?.invoke(true)
            } else {
                isRequesting = false
                callback?.invoke(false)
                MysteryShopTracker.trackRefreshResult(refreshCost.toString(), "2", false)
                return
            }
        }
        mysteryGoodsModel.requestMysteryShopInfo(
            isPaid = isPaid,
            scope = viewModelScope) { result ->
            isRequesting = false
            if(result.code == 0) {
                if(isPaid) {
                    MysteryShopTracker.trackRefreshResult(refreshCost.toString(), is_success = true)
                    ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
                }
                // This is true only for countdown or paid refreshes, and a plain load posts false.
                refreshEnabledData.value = isCountDownRefresh || isPaid
                goodsListData.value = result.data?.goodsInfos.toGoodsSubCategoryItemList()
                refreshInfoData.value = result.data?.refreshInfo
                // The server countdown is converted to Long and used as milliseconds. When it is
                // null, the previous countdown keeps running.
                result.data?.refreshInfo?.countDown?.toLong()?.let {
                    countDownJob?.cancel()
                    countDownToRefresh(it)
                }
            } else {
                if(isPaid) {
                    MysteryShopTracker.trackRefreshResult(refreshCost.toString(), result.code.toString(), false)
                }
                // A failed load clears both the list and the refresh info to null. Code 2 is
                // posted as the gem code 102, whatever isPaid is.
                goodsListData.value = null
                refreshInfoData.value = null
                if(result.code == 2) {
                    buyErrorCodeData.value = 102
                }
            }
        }
    }
}
