/*
 * Wraps a user as a ShareItem with a mutable selection flag.
 */
package com.dorvinia.cylavik.liveroom.roomsetting

import com.tortevan.protocol.user.bean.SimpleUser

data class MultipleShareItem(val user: SimpleUser,var selected:Boolean):ShareItem(user)
