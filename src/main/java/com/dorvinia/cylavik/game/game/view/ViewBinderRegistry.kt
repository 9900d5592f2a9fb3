package com.dorvinia.cylavik.game.game.view

import android.util.SparseArray
import com.dorvinia.cylavik.game.game.view.binder.CommentBinder
import com.dorvinia.cylavik.game.game.view.binder.LiveBigEmoticonBinder
import com.dorvinia.cylavik.game.game.view.binder.LiveChatAnnouncementBinder
import com.dorvinia.cylavik.game.game.view.binder.LiveChatFollowRoomBinder
import com.dorvinia.cylavik.game.game.view.binder.LiveChatImageTextBinder
import com.dorvinia.cylavik.game.game.view.binder.LiveChatSystemViewBinder
import com.dorvinia.cylavik.game.game.view.binder.LiveChatTextBinder
import com.dorvinia.cylavik.game.game.view.binder.LiveCommentEmotionBinder
import com.dorvinia.cylavik.game.game.view.binder.LiveGiftRecordBinder
import com.dorvinia.cylavik.game.game.view.binder.LiveLuckyNumberBinder
import com.dorvinia.cylavik.live_center.bean.comment.LiveChatViewType

/**
 * Binder 注册表类
 * 该类用于管理 CommentBinder 的注册和创建，根据不同的 viewType 创建相应的 CommentBinder 实例。
 */
class ViewBinderRegistry {
    /**
     * 存储不同类型的 CommentBinder 的类，使用 SparseArray。
     * 键为 viewType，值为对应的 CommentBinder 类。
     */
    private val binderClasses: SparseArray<Class<out CommentBinder>> = SparseArray<Class<out CommentBinder>>()

    /**
     * Registration order does not matter, since lookup is by viewType key. viewTypes not listed
     * here, such as 2, 3 and 10–15, have no binder.
     */
    init {
        registerBinder(LiveChatViewType.System, LiveChatSystemViewBinder::class.java)  // 注册文本静态播报 Binder
        registerBinder(LiveChatViewType.Normal, LiveChatTextBinder::class.java)  // 注册文本消息 Binder
        registerBinder(LiveChatViewType.BigEmoticon, LiveBigEmoticonBinder::class.java)  // 注册大表情 Binder
        registerBinder(LiveChatViewType.CommentEmoticon, LiveCommentEmotionBinder::class.java)  // 注册评论表情 Binder
        registerBinder(LiveChatViewType.LuckyNumber, LiveLuckyNumberBinder::class.java)  // 注册幸运数字 Binder
        registerBinder(LiveChatViewType.Announcement, LiveChatAnnouncementBinder::class.java)  // 注册公告通知 Binder
        registerBinder(LiveChatViewType.FollowRoom, LiveChatFollowRoomBinder::class.java)  // 注册关注主播 Binder
        registerBinder(LiveChatViewType.GiftRecord, LiveGiftRecordBinder::class.java)  // 注册礼物记录 Binder
        registerBinder(LiveChatViewType.ImageText, LiveChatImageTextBinder::class.java)  // 注册图片文本 Binder
    }

    /**
     * 注册一个 CommentBinder 类到注册表中。
     * @param viewType 视图类型，唯一标识不同的 Binder。
     * @param binderClass 要注册的 CommentBinder 类。
     */
    private fun registerBinder(viewType: Int, binderClass: Class<out CommentBinder>) {
        // Registering an existing viewType replaces its earlier class.
        binderClasses.put(viewType, binderClass)
    }

    /**
     * 根据给定的 viewType 创建对应的 CommentBinder 实例。
     * @param viewType 视图类型，决定创建哪种类型的 Binder。
     * @return 创建的 CommentBinder 实例。
     * @throws IllegalAccessException 如果无法访问 CommentBinder 类构造函数时抛出。
     * @throws InstantiationException 如果无法实例化 CommentBinder 类时抛出。
     */
    fun createBinder(viewType: Int): CommentBinder {
        // Each call builds a new binder through its no-arg constructor, so every registered class
        // needs an accessible one. For an unregistered viewType the lookup yields null and this
        // throws NullPointerException.
        return binderClasses[viewType].newInstance()
    }
}
