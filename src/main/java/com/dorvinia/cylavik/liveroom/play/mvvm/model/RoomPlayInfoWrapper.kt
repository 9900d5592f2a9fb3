/*
 * A mutable copy of a play's six fields, all nullable, that implements Serializable.
 */
package com.dorvinia.cylavik.liveroom.play.mvvm.model

import java.io.Serializable

data class RoomPlayInfoWrapper(
    var icon: String?,
    var playName: String?,
    var price: Int?,
    var type: Int?,
    var extra: String?,
    var showName: Boolean?
) : Serializable
