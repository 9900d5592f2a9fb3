/*
 * Abstract base holding the user; MultipleShareItem and SearchShareItem pass theirs here.
 */
package com.dorvinia.cylavik.liveroom.roomsetting

import com.tortevan.protocol.user.bean.SimpleUser

abstract class ShareItem(val userInfo: SimpleUser)
