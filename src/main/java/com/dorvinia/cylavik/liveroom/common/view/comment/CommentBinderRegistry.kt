/*
 * Maps integer comment view types to binder classes and builds a new binder for each request by
 * reflection. The table is filled once in the constructor, so every registry instance holds the
 * same ten entries, and createBinder only looks a class up and instantiates it.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.util.SparseArray
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveAnnouncementBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveBigEmoticonBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveChatImageBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveChatSystemViewBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveChatTextBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveCommentBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveEmotionBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveFollowRoomBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveGiftRecordBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveLuckyNumberBinder
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LivePieceRecordBinder

class CommentBinderRegistry {
    private val binderTypes = SparseArray<Class<out LiveCommentBinder>>()

    init {
        // Keys are sparse and need not be registered in order, because SparseArray keeps its keys
        // sorted; registering a key again replaces its class.
        registerBinder(0, LiveChatSystemViewBinder::class.java)
        registerBinder(1, LiveChatTextBinder::class.java)
        registerBinder(4, LiveBigEmoticonBinder::class.java)
        registerBinder(8, LiveEmotionBinder::class.java)
        registerBinder(9, LiveLuckyNumberBinder::class.java)
        registerBinder(6, LiveAnnouncementBinder::class.java)
        registerBinder(5, LiveFollowRoomBinder::class.java)
        registerBinder(7, LiveGiftRecordBinder::class.java)
        registerBinder(16, LiveChatImageBinder::class.java)
        registerBinder(17, LivePieceRecordBinder::class.java)
    }

    private fun registerBinder(viewType: Int, binder: Class<out LiveCommentBinder>) {
        binderTypes.put(viewType, binder)
    }

    /**
     * A view type that was never registered makes the lookup return null, so the call throws
     * instead of returning a binder. Every registered class must have a public no-argument
     * constructor for newInstance to succeed.
     */
    fun createBinder(viewType: Int): LiveCommentBinder {
        return binderTypes.get(viewType).newInstance()
    }
}
