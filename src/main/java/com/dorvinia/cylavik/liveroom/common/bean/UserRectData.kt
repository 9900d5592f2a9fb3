/*
 * Per-user set of optional rectangles, each of which can be replaced in place.
 */
package com.dorvinia.cylavik.liveroom.common.bean

class UserRectData constructor(
    val userId: String,
    var userRect: GameRect?,
    var giftRect: GameRect?,
    var coordinate: GameRect?,
    var teamRect: TeamRect?
)
