/*
 * Converts server Prize beans into PrizeItem, regroups PrizeItem lists into adapter rows, and maps
 * a PrizeItem to the store's GoodsInfoItem.
 */
package app.activities.prize

import com.tortevan.protocol.activities.bean.Prize
import com.google.gson.Gson
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

/**
 * 按每 4 个一组转换出 list，做 Adapter 的 item 用
 */
fun List<PrizeItem>?.chunkPrizes(showRandomEffect: Boolean): List<PrizeListItem> {
    val chunks = mutableListOf<PrizeListItem>()
    // A null receiver yields an empty list; for example, 10 items chunk into rows of 4, 4 and 2.
    for (chunk in this?.chunked(4) ?: emptyList()) {
        chunks.add(PrizeListItem(chunk, showRandomEffect))
    }
    return chunks.toList()
}

/**
 * 转换成 GoodsInfoItem
 */
fun PrizeItem.toGoodsInfoItem(): GoodsInfoItem {
    // Named and positional arguments are mixed here, so each bare null or 1 fills the parameter in
    // exactly that slot. Reordering GoodsInfoItem's parameters would shift them. icon feeds both
    // image and largeImage.
    return GoodsInfoItem(
        name = this.name,
        image = this.icon,
        largeImage = this.icon,
        grade = this.grade,
        null,
        durationType = this.duration,
        countdownMillis = this.countdown,
        null,
        animateType = this.animateType,
        animateUrl = animateUrl,
        propId = this.propId,
        propType = this.type,
        null,
        null,
        null,
        stockId = this.stockId,
        null,
        null,
        null,
        null,
        1,
        null,
        null,
        null
    )
}

/**
 * 转换成 PrizeItem
 */
fun Prize.toPrizeItem(): PrizeItem {
    val tranPrize = if (this.tranPrize.isNullOrEmpty()) {
        null
    } else {
        // tranPrize holds JSON text, which is parsed with Gson and converted recursively, so
        // nested tranPrize values become nested PrizeItems. Malformed JSON throws from fromJson.
        Gson().fromJson(this.tranPrize, Prize::class.java).toPrizeItem()
    }

    // extraBonus is not passed, so it keeps its false default.
    return PrizeItem(
        type = this.type,
        name = this.name,
        icon = this.icon,
        amount = this.amount,
        propId = this.propId,
        duration = this.duration,
        countdown = this.countdown,
        grade = this.grade,
        tranToFragment = this.tranToFragment,
        exchangeVaild = this.exchangeVaild,
        awardId = this.awardId,
        tranPrize = tranPrize,
        stockId = this.stockId,
        animateType = this.animateType,
        animateUrl = this.animateUrl,
        svgaUrl = this.svgaUrl
    )
}

fun List<Prize>.toPrizeItems(): List<PrizeItem> {
    val prizeItems = mutableListOf<PrizeItem>()
    this.forEach {
        prizeItems.add(it.toPrizeItem())
    }
    return prizeItems
}
