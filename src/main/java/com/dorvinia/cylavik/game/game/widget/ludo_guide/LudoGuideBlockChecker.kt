/*
 * Decides whether the ludo guide is suppressed, using two SettingsStore values: a permanent flag
 * and a stored timestamp for a daily block. isBlocked checks the flag first. It compares the
 * timestamp with the current time only when the flag is not set.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

import java.util.Calendar
import java.util.Date

import app.settings.SettingsStore

class LudoGuideBlockChecker {

    private fun isBlockedToday(): Boolean {
        BlockTracer2.enter(75560)
        // The daily block holds only while the stored time falls on today's calendar date, so it
        // lapses at the next local midnight.
        val blocked = isSameDay(SettingsStore.getLudoGuideBlockDaily(), System.currentTimeMillis())
        BlockTracer2.exit(75560)
        return blocked
    }

    /**
     * Compares year and day-of-year in the default time zone. For example, 23:59 and 00:01 on the
     * next day differ in DAY_OF_YEAR. December 31 and January 1 differ in YEAR.
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        BlockTracer2.enter(75562)
        val calendar1 = Calendar.getInstance().apply {
            this.time = Date(time1)
        }
        val calendar2 = Calendar.getInstance().apply {
            this.time = Date(time2)
        }
        val sameDay = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
        BlockTracer2.exit(75562)
        return sameDay
    }

    private fun isBlockFlagSet(): Boolean {
        BlockTracer2.enter(75561)
        val flagSet = SettingsStore.isLudoGuideBlockPermanent()
        BlockTracer2.exit(75561)
        return flagSet
    }

    fun isBlocked(): Boolean {
        BlockTracer2.enter(75559)
        // Short-circuit evaluation skips the date comparison when the permanent flag is set.
        val blocked = isBlockFlagSet() || isBlockedToday()
        BlockTracer2.exit(75559)
        return blocked
    }

    companion object {
        private val TAG = "LudoGuideBlockChecker"
    }
}
