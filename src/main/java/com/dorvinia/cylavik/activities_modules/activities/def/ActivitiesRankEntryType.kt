package com.dorvinia.cylavik.activities_modules.activities.def

/**
 * Maps each rank entry kind to the fixed integer that getValue returns.
 */
enum class ActivitiesRankEntryType(private val value: Int) {
    GameRank(1),
    RoomRank(2),
    GiftRank(3);

    fun getValue(): Int {
        return value
    }
}
