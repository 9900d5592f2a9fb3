/*
 * Maps each chat view-type code to a binder class and creates a fresh binder for a given code when
 * asked. The init block fills one SparseArray keyed by view type, and createBinder reads from that
 * same table. No other method changes the table, so only the types registered in init can be
 * created.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.util.SparseArray
import com.dorvinia.cylavik.live_center.bean.comment.LiveChatViewType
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
    /**
     * Keyed by the integer view type; each value is a binder class that is instantiated by
     * reflection, not a shared instance.
     */
    private val binderTypes = SparseArray<Class<out LiveCommentBinder>>()

    init {
        registerBinder(LiveChatViewType.System, LiveChatSystemViewBinder::class.java)
        registerBinder(LiveChatViewType.Normal, LiveChatTextBinder::class.java)
        registerBinder(LiveChatViewType.BigEmoticon, LiveBigEmoticonBinder::class.java)
        registerBinder(LiveChatViewType.CommentEmoticon, LiveEmotionBinder::class.java)
        registerBinder(LiveChatViewType.LuckyNumber, LiveLuckyNumberBinder::class.java)
        registerBinder(LiveChatViewType.Announcement, LiveAnnouncementBinder::class.java)
        registerBinder(LiveChatViewType.FollowRoom, LiveFollowRoomBinder::class.java)
        registerBinder(LiveChatViewType.GiftRecord, LiveGiftRecordBinder::class.java)
        registerBinder(LiveChatViewType.ImageText, LiveChatImageBinder::class.java)
        registerBinder(LiveChatViewType.PieceRecord, LivePieceRecordBinder::class.java)
    }

    /**
     * SparseArray.put replaces any class already stored under the same key, so if a type were
     * registered twice, the later call would win.
     */
    private fun registerBinder(viewType: Int, binder: Class<out LiveCommentBinder>) {
        binderTypes.put(viewType, binder)
    }

    /**
     * Each call builds a new instance through Class.newInstance, which needs an accessible
     * no-argument constructor. An unregistered type makes get return null, so the call throws
     * instead of returning a binder.
     */
    fun createBinder(viewType: Int): LiveCommentBinder {
        return binderTypes.get(viewType).newInstance()
    }
}
