/*
 * Helpers that reshape prize lists for display: one-pass filters by type or boolean flag, type
 * checks, and a pipeline that flattens and merges large prize lists. prepareRewards is the entry
 * point; it splits its list with the two type-20001 filters, then passes the 20001 part through
 * mergeByKey and then sortPrizes, in that order. Every filter builds a new list and leaves its
 * receiver unchanged.
 */
package com.dorvinia.cylavik.reward.helper

import app.activities.prize.PrizeItem
import java.util.Collections


/**
 * Keeps the receiver's order; an empty receiver gives an empty list.
 */
fun List<PrizeItem>.filterByType20001(): List<PrizeItem> {
    val result = ArrayList<PrizeItem>()
    for (prize:PrizeItem in this) {
        if(prize.type == 20001)
            result.add(prize)
    }
    return result

}

/**
 * Exact complement of filterByType20001, so the two results together hold every item once.
 */
fun List<PrizeItem>.filterOutType20001() : List<PrizeItem> {
    val result = ArrayList<PrizeItem>()
    for (prize:PrizeItem in this) {
        if(prize.type != 20001)
            result.add(prize)
    }
    return result
}


/**
 * 超过 12 个奖励时，将 20003 类型替换为其 tranPrize，并把 20001 类型的奖励合并、排序后放到末尾
 */
 fun prepareRewards(prizeDatas: List<PrizeItem>?): List<PrizeItem> {
    // A null or empty input yields this empty list, and lists of 12 or fewer items are copied
    // unchanged.
    val rewards = ArrayList<PrizeItem>()
    if (!prizeDatas.isNullOrEmpty()) {
        if (prizeDatas.size > 12) {
            prizeDatas.forEach {
                if (it.type == 20003) {
                    // A 20003 item whose tranPrize is null is dropped, so the result can be
                    // shorter than the input.
                    it.tranPrize?.let { tranPrize -> rewards.add(tranPrize) }
                } else {
                    rewards.add(it)
                }
            }
            val type20001Prizes = rewards.filterByType20001()
            val otherPrizes = rewards.filterOutType20001()
            // Safe to clear because both filters copied their items into new lists.
            rewards.clear()
            // 20001 items with a null propId are dropped here by mergeByKey; e.g. 13 inputs with
            // three 20001 items sharing one propId end with ten other items followed by one merged
            // item.
            val compleMap = type20001Prizes.mergeByKey().sortPrizes()
            rewards.addAll(otherPrizes)
            rewards.addAll(compleMap)
        } else {
            rewards.addAll(prizeDatas)
        }
    }
     return rewards
}

 /**
  * True only for the eight listed type codes.
  */
 fun PrizeItem.isSpecialType(): Boolean {
    return type == 2 || type == 3 || type == 4 || type == 8 || type == 9 || type == 10001 || type == 10002 || type == 10003
}

/**
 * 合并 PrizeItem 列表，按 propId 分组，如果 propId 相同则数量相加。
 */
 fun List<PrizeItem>.mergeByKey(): List<PrizeItem> {
    // mutableMapOf keeps insertion order, so merged items keep the order in which each propId
    // first appeared.
    val map = mutableMapOf<String, PrizeItem>() // 用 propId 作为 key，合并相同 propId 的 PrizeItem
    for (prize in this) {
        prize.propId?.let {
            if (map.containsKey(it)) {
                // 如果 propId 已经存在，则把数量相加
                val existing = map[it]
                if (existing != null) {
                    // Amounts 3 then 5 give 8; if the later item's amount is null the merged
                    // amount is null.
                    val newAmount = prize.amount?.let { amount -> amount + (existing.amount ?: 0) }
                    // Apart from amount, every field is taken from the later item.
                    map[it] = PrizeItem(
                        prize.type, // 任何一个的 type 都可以，假设 type 一致
                        prize.name,
                        prize.icon,
                        newAmount,
                        prize.propId,
                        prize.duration,
                        prize.countdown,
                        prize.grade,
                        prize.tranToFragment,
                        prize.exchangeVaild,
                        prize.awardId,
                        prize.tranPrize,
                        prize.stockId,
                        prize.animateType,
                        prize.animateUrl,
                        prize.svgaUrl
                    )
                }
            } else {
                // 如果 propId 不存在，直接放入 map
                map[it] = prize
            }
        }
    }

    // 返回合并后的 PrizeItem 列表
    return map.values.toList()
}

/**
 * 对 PrizeItem 列表进行原地排序，规则：
 * 1. 首先按照 grade 升序排序（grade 小的在前）。
 * 2. 如果 grade 相同，按照 amount 升序排序（amount 小的在前）。
 */
 fun List<PrizeItem>.sortPrizes(): List<PrizeItem> {
    // Sorts the receiver in place; null grade or amount counts as 0, and only the comparator's
    // sign matters, not 10 versus 1.
    Collections.sort(this) { o1, o2 ->
        when {
            (o1.grade ?: 0) > (o2.grade ?: 0) -> 10 // grade 大的排后
            (o1.grade ?: 0) < (o2.grade ?: 0) -> -10 // grade 小的排前
            (o1.amount ?: 0) > (o2.amount ?: 0) -> 1 // grade 相同，amount 大的排后
            (o1.amount ?: 0) < (o2.amount ?: 0) -> -1 // grade 相同，amount 小的排前
            else -> 0
        }
    }
    return this
}

/**
 * 判断是否为`type = 20005`的奖励
 */
 fun PrizeItem.isType20005(): Boolean {
    return type == 20005
}

/**
 * 过滤出exchangeVaild的奖励
 */
fun List<PrizeItem>.filterFlagged(): List<PrizeItem> {
    val result = ArrayList<PrizeItem>()
    for (prize:PrizeItem in this) {
        // A null flag counts as false.
        if(prize.exchangeVaild == true)
            result.add(prize)
    }
    return result
}

/**
 * 过滤出tranToFragment的奖励
 */
fun List<PrizeItem>.filterEnabled(): List<PrizeItem> {
    val result = ArrayList<PrizeItem>()
    for (prize:PrizeItem in this) {
        // A null flag counts as false.
        if(prize.tranToFragment == true)
            result.add(prize)
    }
    return result
}
