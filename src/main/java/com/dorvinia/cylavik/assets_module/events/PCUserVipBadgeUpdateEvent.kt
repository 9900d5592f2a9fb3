/*
 * Listener for changes to a user's VIP badge; the badge value may be null.
 */
package com.dorvinia.cylavik.assets_module.events

import com.tortevan.protocol.user.bean.VipMedal

interface PCUserVipBadgeUpdateEvent : PCUserAssetsEvent {
    fun onUserVipBadgeUpdate(userId: Long, vipInfo: VipMedal?)
}
