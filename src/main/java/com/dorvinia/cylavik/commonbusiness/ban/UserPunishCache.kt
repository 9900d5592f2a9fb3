/*
 * Process-wide in-memory list of punish IDs that stays free of duplicates because add checks
 * contains first.
 */
package com.dorvinia.cylavik.commonbusiness.ban

object UserPunishCache {
    const val cacheName = "UserPunishCache"
    private val punishIds = ArrayList<String>()
    fun add(punishId: String) {
        if (!contains(punishId)) {
            punishIds.add(punishId)
        }
    }

    /**
     * Linear scan comparing by equality.
     */
    fun contains(punishId: String): Boolean {
        return (punishIds.find { it == punishId } != null)
    }

    fun clear() {
        punishIds.clear()
    }
}
