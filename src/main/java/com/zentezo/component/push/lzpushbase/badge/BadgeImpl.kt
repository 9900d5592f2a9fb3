/*
 * Sets the launcher icon badge count. It clamps the requested number and hands it to the first
 * vendor IBadge whose isSupport accepts the device. When none accepts it, it falls back to a
 * generic broadcast through DefaultBadge. Callers reach it through the lazily created singleton,
 * and setBadgeNum is synchronized on that shared object, so concurrent calls run one at a time.
 */
package com.zentezo.component.push.lzpushbase.badge

import android.app.Notification
import android.content.Context
import app.system.LogUtil
import com.zentezo.component.push.lzpushbase.badge.impl.DefaultBadge
import com.zentezo.component.push.lzpushbase.badge.impl.HtcBadge
import com.zentezo.component.push.lzpushbase.badge.impl.HuaweiBadge
import com.zentezo.component.push.lzpushbase.badge.impl.LGBadge
import com.zentezo.component.push.lzpushbase.badge.impl.LenovoBadge
import com.zentezo.component.push.lzpushbase.badge.impl.NovaBadge
import com.zentezo.component.push.lzpushbase.badge.impl.NubiaBadge
import com.zentezo.component.push.lzpushbase.badge.impl.OppoBadge
import com.zentezo.component.push.lzpushbase.badge.impl.SamsungBadge
import com.zentezo.component.push.lzpushbase.badge.impl.SonyBadge
import com.zentezo.component.push.lzpushbase.badge.impl.VivoBadge
import com.zentezo.component.push.lzpushbase.badge.impl.XiaoMiBadge
import com.zentezo.component.push.lzpushbase.badge.impl.ZTEBadge
import com.zentezo.component.push.lzpushbase.badge.impl.ZukBadge
import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge

class BadgeImpl {

    /**
     * Checked in insertion order, so when several implementations accept a device, the one added
     * earlier wins.
     */
    private val badges: MutableList<IBadge> = mutableListOf()

    init {
        badges.add(HuaweiBadge())
        badges.add(XiaoMiBadge())
        badges.add(OppoBadge())
        badges.add(VivoBadge())
        badges.add(SamsungBadge())
        badges.add(HtcBadge())
        badges.add(LenovoBadge())
        badges.add(SonyBadge())
        badges.add(ZTEBadge())
        badges.add(NubiaBadge())
        badges.add(NovaBadge())
        badges.add(ZukBadge())
        badges.add(LGBadge())
    }

    @Synchronized
    fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        return if (context == null) {
            LogUtil.error(TAG, "setBadgeNum error :context is NULL")
            false
        } else {
            // Clamps to the range 0..100: -3 becomes 0, 42 stays 42 and 150 becomes 100.
            val badgeNumResult =
                when {
                    badgeNum < 1 -> {
                        0
                    }
                    badgeNum > 99 -> {
                        100
                    }
                    else -> {
                        badgeNum
                    }
                }
            for (badge in badges) {
                if (badge.isSupport(context)) {
                    // Returns the first supporting implementation's result directly, so a false
                    // from it does not lead to trying later entries or the fallback.
                    return badge.setBadgeNum(context, notification, badgeNumResult)
                }
            }
            // Reached only when no listed implementation supports the device.
            val defaultBadge = DefaultBadge()
            defaultBadge.setBadgeNum(context, notification, badgeNumResult)
        }
    }

    companion object {

        const val TAG = "BadgeImpl"

        @JvmStatic
        val instance: BadgeImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BadgeImpl()
        }
    }
}
