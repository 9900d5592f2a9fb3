/*
 * Replaces each non-null rectangle of a UserRectData with its converted form; nulls stay null.
 */
@file:JvmName("UserRectDataKt")

package com.dorvinia.cylavik.liveroom.common.bean

fun UserRectData.toAndroidCoordinate() {
    userRect = userRect?.toAndroidCoordinate()
    giftRect = giftRect?.toAndroidCoordinate()
    coordinate = coordinate?.toAndroidCoordinate()
    teamRect = teamRect?.toAndroidCoordinate()
}
