package com.dorvinia.cylavik.chat.enterroom.manager

import com.dorvinia.cylavik.common.base.models.bean.Conversation
import com.dorvinia.cylavik.commonbusiness.event.FriendRequestUnreadEvent
import com.dorvinia.cylavik.commonbusiness.event.PrivateChatEvent
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.models.bean.IM5ConfigBean
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.model.SocialFriendshipModel
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialFriendshipCenterEvent
import com.zentezo.im5.sdk.IM5Client
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executors

/**
 * The private conversations the conversation list shows, kept in memory by user id, and the
 * friend-request entry (id 101) that the list puts after the official conversations.
 *
 * The list is ordered: official-activity accounts first (in the order the IM config lists them),
 * then topped conversations, then the rest, newest first. The total unread count adds the
 * friend-request unread count to the conversations' counts.
 */
object ConversationDataManager {
    private const val TAG = "ConversationDataManager"

    private val conversations = LinkedHashMap<Long, Conversation>()
    private val background = Executors.newSingleThreadExecutor()
    private val listenScope: CoroutineScope by lazy { MainScope() }
    private var friendRequestListener: ISocialFriendshipCenterEvent? = null

    /** The friend-request entry; built by the conversation list from the first entrance reply. */
    @Volatile
    var friendRequestConversation: Conversation? = null

    /** Set while the list sits at its edge; refresh events are then left for later. */
    @Volatile
    var isAtListEdge: Boolean = false

    @Volatile
    private var friendRequestUnread = 0

    private fun im5Config(): IM5ConfigBean? = GlobalConfigManager.getInstance().globalConfig?.im5ConfigBean

    /** The pay-official account of the IM config. */
    fun isOfficialAccount(uid: Long): Boolean {
        val official = im5Config()?.payOfficialUid
        return !official.isNullOrEmpty() && official == uid.toString()
    }

    /** One of the official-activity accounts (assistants) of the IM config. */
    fun isOfficialActivityUser(uid: Long): Boolean =
        im5Config()?.officialActivityUids?.contains(uid.toString()) == true

    fun putConversation(conversation: Conversation?) {
        if (conversation == null) return
        synchronized(conversations) { conversations[conversation.id] = conversation }
    }

    fun getConversation(id: Long): Conversation? = synchronized(conversations) { conversations[id] }

    fun removeConversation(id: Long) {
        synchronized(conversations) { conversations.remove(id) }
    }

    fun clearConversations() {
        synchronized(conversations) { conversations.clear() }
    }

    /** A new list in display order; changing it does not change the cache. */
    fun getConversationList(): MutableList<Conversation> {
        val officialUids = im5Config()?.officialActivityUids ?: emptyList()
        val list = synchronized(conversations) { ArrayList(conversations.values) }
        list.sortWith(compareBy<Conversation> { officialRank(officialUids, it.id) }
            .thenByDescending { it.isTopped }
            .thenByDescending { it.time })
        return list
    }

    private fun officialRank(officialUids: List<String>, id: Long): Int {
        val index = officialUids.indexOf(id.toString())
        return if (index < 0) Int.MAX_VALUE else index
    }

    /** How many official-activity conversations lead the list. */
    fun getOfficialCount(): Int {
        val officialUids = im5Config()?.officialActivityUids ?: return 0
        return synchronized(conversations) { conversations.keys.count { officialUids.contains(it.toString()) } }
    }

    fun getTotalUnreadCount(): Int {
        val messages = synchronized(conversations) { conversations.values.sumOf { maxOf(it.unreadCount, 0) } }
        return messages + maxOf(friendRequestUnread, 0)
    }

    /** Stores the friend-request unread count, in the entry too, and tells the tab badges. */
    fun setFriendRequestUnread(unread: Int) {
        friendRequestUnread = unread
        friendRequestConversation?.unreadCount = unread
        FriendRequestUnreadEvent.post(unread)
        EventBus.getDefault().post(PrivateChatEvent(getTotalUnreadCount()))
    }

    /** Asks the server for the friend-request entrance and takes its unread count. */
    fun fetchAddFriendRequests(scope: CoroutineScope) {
        SocialFriendshipModel.getAddFriendsEntranceData(scope) { entrance ->
            setFriendRequestUnread(entrance.unreadCount ?: 0)
        }
    }

    /**
     * While listening, a friend-request push fetches the entrance again so the unread count
     * follows it.
     */
    fun setFriendRequestListening(listening: Boolean) {
        if (!listening) {
            unregisterFriendRequestListener()
            return
        }
        val center = PCSocialCenter.getCenter() ?: return
        if (friendRequestListener != null) return
        val listener = object : ISocialFriendshipCenterEvent {
            override fun onSocialEventAddFriends(data: String?) {}
            override fun onSocialEventRemoveFriends(data: String?) {}
            override fun onSocialEventAddFriendRequest() {
                fetchAddFriendRequests(listenScope)
            }
        }
        friendRequestListener = listener
        center.registerEvent(listener)
    }

    fun unregisterFriendRequestListener() {
        val listener = friendRequestListener ?: return
        friendRequestListener = null
        PCSocialCenter.getCenter()?.unregisterEvent(listener)
    }

    /**
     * Marks every conversation read, in the IM store and here, in the background; logs what was
     * unread and posts the new total.
     */
    fun logUnreadAsync() {
        background.execute {
            val unread = synchronized(conversations) { conversations.values.filter { it.unreadCount > 0 } }
            for (conversation in unread) {
                Logz.tag(TAG).i("mark read: ${conversation.id}, unread ${conversation.unreadCount}")
                IM5Client.getInstance().clearMsgUnreadStatus(conversation.id.toString(), null)
                conversation.unreadCount = 0
            }
            EventBus.getDefault().post(PrivateChatEvent(getTotalUnreadCount()))
        }
    }

    /** Logs the conversations held now (before the list is cleared). */
    fun reportConversations() {
        val list = getConversationList()
        Logz.tag(TAG).i("conversations: ${list.size}, unread: ${getTotalUnreadCount()}, ids: ${list.joinToString { it.id.toString() }}")
    }
}
