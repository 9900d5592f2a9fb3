/*
 * Contract for a comment list: add with eviction when full, capacity check, count and removal.
 */
package com.dorvinia.cylavik.game.game.view

import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

interface ICommentView {

    fun addItemAndAutoRemoveAtFull(comments: MutableList<LiveComment>?)

    fun canAddComment(): Boolean

    fun size(): Int

    fun removeItem(comments: Long)

}
