/*
 * Contract for a comment list: add with removal when full, remove by cid, capacity and size
 * checks.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.view

import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

interface ICommentView {
    fun addItemAndAutoRemoveAtFull(data: List<LiveComment>?)

    fun removeItem(cid: Long)

    fun canAddComment(): Boolean

    fun size(): Int
}
