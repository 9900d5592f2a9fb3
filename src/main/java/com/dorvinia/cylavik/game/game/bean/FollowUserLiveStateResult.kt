/*
 * Converts protobuf follow-user live states into a FollowUserLiveStateResult that carries a title,
 * an order and one FollowUserLiveState per input entry, kept in input order. Each field is copied
 * across one by one. The user is rebuilt as a SimpleUser whose portrait is wrapped in a Photo.
 */
package com.dorvinia.cylavik.game.game.bean

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf
import com.dorvinia.cylavik.common.base.models.bean.Photo
import com.dorvinia.cylavik.commonbusiness.bean.BaseLive
import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser

class FollowUserLiveStateResult : BaseLive() {
  var followUserLiveStates: List<FollowUserLiveState>? = null
  var order: Int = 0
  var title: String? = null

  companion object {
    fun copy(
      datas: List<PongPongModelsPtlbuf.FollowUserLiveState>,
      title: String,
      order: Int
    ): FollowUserLiveStateResult {
      BlockTracer2.enter(69395)
      val result = FollowUserLiveStateResult()
      val followUserLiveStates = arrayListOf<FollowUserLiveState>()
      result.title = title
      result.order = order
      for (userLiveState in datas) {
        val item = FollowUserLiveState()
        item.liveId = userLiveState.liveId
        item.originTabId = userLiveState.originTabId
        item.state = userLiveState.state
        item.nobleUrl = userLiveState.nobleUrl
        item.stateDescribe = userLiveState.stateDescribe

        // When the protobuf user is null, item.user keeps its default of null. Otherwise only the
        // id, name, portrait and gender are carried over.
        if (userLiveState.user != null) {
          item.user = userLiveState.user?.let {
            SimpleUser(
              it.userId,
              it.name,
              Photo(it.portrait),
              it.gender
            )
          }
        }
        followUserLiveStates.add(item)
      }
      result.followUserLiveStates = followUserLiveStates
      BlockTracer2.exit(69395)
      return result
    }
  }
}
