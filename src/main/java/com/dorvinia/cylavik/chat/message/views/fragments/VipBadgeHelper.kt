/*
 * Thin top-level wrappers that fetch VIP medals through UserAssetsManager's VIP badge controller
 * and wrap each lookup in BlockTracer2 start and end calls under a fixed id.
 */
@file:JvmName("VipBadgeHelper")

package com.dorvinia.cylavik.chat.message.views.fragments

import assets.controller.UserAssetsManager
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

// VIP勋章获取工具

fun getVipBadges(userIds: LongArray): Map<Long, VipMedal>? {
    BlockTracer2.start(79943)
    // A missing controller yields null here, not an empty map.
    val result = UserAssetsManager.getVipBadgeController()?.getVipBadges(userIds)
    BlockTracer2.end(79943)
    return result
}

fun getCachedVipBadge(userId: Long): VipMedal? {
    BlockTracer2.start(79944)
    val result = UserAssetsManager.getVipBadgeController()?.getVipBadgeFromCache(userId)
    BlockTracer2.end(79944)
    return result
}
