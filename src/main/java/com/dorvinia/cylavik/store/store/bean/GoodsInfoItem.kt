/*
 * Wraps one store goods entry for a multitype list, built either from protocol data or from a JSON
 * string through from. On construction, and again whenever setGoodsBuyChannel is called, the
 * piece, gold and diamond buy channels are picked out of goodsItems. canUnlock,
 * pieceProgressInvisible and shouldShowDesc then combine the piece channel with pieceBalance,
 * durationType and status to decide what the card shows. getValidDuration turns the stored
 * countdown into time left, taking requestTime as the moment countdownMillis was read.
 */
package com.dorvinia.cylavik.store.store.bean

import com.tortevan.protocol.business.bean.EnterLiveEffectGoods
import com.tortevan.protocol.business.bean.GoodsBuyChannel
import com.tortevan.protocol.business.bean.GoodsItem
import com.tortevan.protocol.business.bean.GoodsLimit
import com.tortevan.protocol.business.bean.NickNameEffectGoods
import com.dorvinia.cylavik.ext.toJsonObject
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.store.store.helper.isUnlimitedDuration
import me.drakeet.multitype.Item
import java.io.Serializable

class GoodsInfoItem(
    val name: String?,
    val image: String?,
    val largeImage: String?,
    val grade: Int?,
    val description: String?,
    val durationType: Int?,
    val countdownMillis: Long?,
    val badge: Int?,
    val animateType: Int?,
    val animateUrl: String?,
    val propId: String?,
    val propType: Int?,
    val goodsItems: List<GoodsItem>?,
    val goodsLimit: GoodsLimit?,
    val pieceBalance: Int?,
    var stockId: String?,   //抽取唯一标识
    var status: Int?,       //展示状态
    val metalAnimateUrl: String?,
    val metalAnimateType: Int?,
    val bubbleTextColor: String?,
    val goodsProperty: Int?,
    val requestTime: Long?,
    val resourceUrl: String?,
    val realImage: String?,
    var isSelected: Boolean = false,
    var showGuide: Boolean = false,
    var source: Int? = 0,
    var bgColors: String? = null,
    var goodsCount: Int? = 0,
    var nickNameEffect: NickNameEffectGoods? = null,
    var enterLiveEffectGoods: EnterLiveEffectGoods? = null
) : Serializable, Item {
    /**
     * These defaults stay when no channel of type 103, 101 or 102 is found in goodsItems; init and
     * setGoodsBuyChannel only ever overwrite these fields and never reset them.
     */
    var pieceGoodsBuyChannel = GoodsBuyChannel(103, -1, null, null, null) //碎片
    var goldGoodsBuyChannel = GoodsBuyChannel(101, -1, null, null, null) //金币
    var diamondGoodsBuyChannel = GoodsBuyChannel(102, -1, null, null, null) //钻石

    /**
     * Evaluated once at construction, so later writes to status do not change isNotOwned or
     * isCanBuy, unlike isPurchased, using and canUse, which read status on each call.
     */
    val isNotOwned = status == 3
    val isCanBuy = status == 4

    /**
     * For each item where isUnlimitedDuration holds, every channel of type 103, 101 or 102
     * replaces the matching field, so when several items carry the same type the last one wins;
     * other types are ignored.
     */
    init {
        goodsItems?.let {
            for (item in it) {
                when {
                    item.isUnlimitedDuration -> {
                        item.goodsBuyChannels?.forEach { channel ->
                            when (channel.type) {
                                103 -> pieceGoodsBuyChannel = channel
                                101 -> goldGoodsBuyChannel = channel
                                102 -> diamondGoodsBuyChannel = channel
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlockable with pieces only when durationType is not 1, the piece cost fits the balance (a
     * null count and a null balance both count as 0) and the piece channel has a goodsConfigId.
     * Example: count 30 with balance 20 gives 30 > 20, so false; with balance 30 it is true if
     * goodsConfigId is set.
     */
    fun canUnlock() =
        !(durationType == 1 || (pieceGoodsBuyChannel.count ?: 0) > (pieceBalance
            ?: 0)) && pieceGoodsBuyChannel.goodsConfigId != null

    /**
     * Time left is countdownMillis minus the time elapsed since requestTime, and it can go
     * negative. Example: countdownMillis 60000 with requestTime 15000 ms ago gives 45000. Without
     * requestTime the raw countdown is returned, and without countdownMillis the result is -1.
     */
    fun getValidDuration(): Long {
        return if (countdownMillis != null && requestTime != null) {
            countdownMillis - (System.currentTimeMillis() - requestTime)
        } else {
            countdownMillis ?: -1L
        }
    }

    /**
     * Branches are checked in order and any match hides the progress: already unlockable,
     * durationType 1, a piece count that is null or negative (null maps to -1), or a limit
     * description showing while pieceBalance is null or at most 0.
     */
    fun pieceProgressInvisible(): Boolean {
        return when {
            canUnlock() -> {
                true
            }

            durationType == 1 -> {
                true
            }

            (pieceGoodsBuyChannel.count ?: -1) < 0 -> {
                true
            }

            shouldShowDesc && (pieceBalance ?: 0) <= 0 -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Needs a non-empty goodsLimit desc, status 3 as captured at construction, and canUnlock
     * returning false.
     */
    val shouldShowDesc: Boolean
        get() = !goodsLimit?.desc.isNullOrEmpty() && isNotOwned && !canUnlock()

    fun isPurchased() = status == 5

    fun using() = status == 2

    /**
     * Uses the same selection as init, except that with isInMysteryStore true the channels of
     * every item are taken regardless of isUnlimitedDuration. Fields for types not found keep
     * their current channel.
     */
    fun setGoodsBuyChannel(isInMysteryStore: Boolean = false) {
        goodsItems?.forEach { item ->
            when {
                item.isUnlimitedDuration || isInMysteryStore -> {
                    item.goodsBuyChannels?.forEach { channel ->
                        when (channel.type) {
                            103 -> pieceGoodsBuyChannel = channel
                            101 -> goldGoodsBuyChannel = channel
                            102 -> diamondGoodsBuyChannel = channel
                        }
                    }
                }
            }
        }
    }

    /**
     * durationType 1 is exactly the case in which canUnlock fails on its first check.
     */
    fun canBuy() = durationType == 1

    fun canUse() = status == 1

    companion object {
        /**
         * A null params string leaves every parsed field null, while showGuide falls back to false
         * and source to 0.
         */
        fun from(params: String?): GoodsInfoItem {
            val data = params?.toJsonObject()
            val grade = data?.optInt("grade")
            val goodsType = data?.optInt("goodsType")
            val goodsImage = data?.optString("goodsImage")
            val goodsName = data?.optString("goodsName")
            val animateType = data?.optInt("animateType")
            val goodsAnimateUrl = data?.optString("goodsAnimateUrl")
            val durationType = data?.optInt("durationType")
            val countdownMillis = data?.optLong("countdownMillis")
            val resourceUrl = data?.optString("resourceUrl")
            val realImage = data?.optString("realImage")
            val goodsProperty = data?.optInt("goodsProperty")
            val stockId = data?.optString("stockId")
            val showGuide = data?.optBoolean("showGuide") ?: false
            val source = data?.optInt("source")
            val bgColors = data?.optString("bgColors")
            // Animated resources (.pag / .svga) cannot serve as the large image
            val largeImage = if (!StringUtils.isEmpty(goodsAnimateUrl) &&
                goodsAnimateUrl?.endsWith(".pag") != true && goodsAnimateUrl?.endsWith(
                    ".svga"
                ) != true
            ) goodsAnimateUrl else goodsImage
            // requestTime is stamped now, so getValidDuration counts down from the moment of
            // parsing. goodsItems is null here, so init finds no channels and the default buy
            // channels remain. For largeImage, an animate URL such as a.webp is used, while a.svga
            // or a.pag falls back to goodsImage.
            return GoodsInfoItem(
                name = goodsName,
                image = goodsImage,
                largeImage = largeImage,
                grade = grade,
                description = null,
                durationType = durationType,
                countdownMillis = countdownMillis,
                badge = null,
                animateType = animateType,
                animateUrl = goodsAnimateUrl,
                goodsItems = null,
                propId = null,
                propType = goodsType,
                goodsLimit = null,
                pieceBalance = null,
                stockId = stockId,
                status = null,
                metalAnimateUrl = null,
                metalAnimateType = null,
                bubbleTextColor = null,
                goodsProperty = goodsProperty,
                requestTime = System.currentTimeMillis(),
                resourceUrl = resourceUrl,
                realImage = realImage,
                showGuide = showGuide,
                source = source ?: 0,
                bgColors = bgColors,
                goodsCount = null,
                nickNameEffect = null,
                enterLiveEffectGoods = null
            )
        }
    }
}
