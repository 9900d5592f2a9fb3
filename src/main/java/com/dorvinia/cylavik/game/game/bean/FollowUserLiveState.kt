/*
 * A multitype list item for a followed user's live status. Its state holds one of the three
 * LIVE_STATE codes and defaults to in-room.
 */
package com.dorvinia.cylavik.game.game.bean

import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser

import me.drakeet.multitype.Item

class FollowUserLiveState : Item {
  var originTabId: Long = 0
  var liveId: Long = 0
  var user: SimpleUser? = null
  var state: Int = LIVE_STATE_IN_ROOM
  var nobleUrl: String? = null  //勋章框图
  var stateDescribe: String? = null  //房间状态描述

  companion object {
    const val LIVE_STATE_IN_ROOM = 1
    const val LIVE_STATE_ON_SEAT = 2
    const val LIVE_STATE_IN_GAME = 3
  }
}
