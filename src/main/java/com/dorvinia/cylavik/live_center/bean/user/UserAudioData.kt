/*
 * Audio state of one user: a fixed uniqueId, a mutable seat number and a mute flag that starts
 * false.
 */
package com.dorvinia.cylavik.live_center.bean.user

class UserAudioData (
    val uniqueId: Long,
    var seatNum: Int,
    var isMute: Boolean = false

)
