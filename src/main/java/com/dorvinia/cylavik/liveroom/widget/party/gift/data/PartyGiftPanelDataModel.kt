/*
 * Keeps the paged list of online room users for the party gift panel, along with a cached list of
 * gift counts. Users come from the live center's info controller, and each response updates the
 * shared paging cursor and last-page flag. Users are then unwrapped from OnLiveUser and filtered
 * through a shared id set before joining the list. Refresh resets the cursor, clears the set and
 * list and puts currentUser first, while load-more continues from the cursor left by the previous
 * response. Gift counts are fetched once and then served from memory.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.data

import com.tortevan.protocol.business.bean.LiveGiftCount
import com.tortevan.protocol.common.OnLiveUser
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveGiftController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

/**
 * 送礼相关数据
 */
class PartyGiftPanelDataModel {
    /**
     * Returns the backing mutable list itself, so holders of this reference see later additions
     * and clears.
     */
    val users: List<SimpleUser>
        get() {
            return mutableUsers
        }

    //当前用户
    var currentUser: SimpleUser? = null

    private var lastPage: Boolean = false
    val isLastPage: Boolean
        get() {
            return lastPage
        }

    /**
     * Paging cursor sent as offset, where empty means the first page; it is replaced only when a
     * response carries a non-null value.
     */
    private var after: String = ""
    /**
     * Ids already present in mutableUsers; it must be cleared together with the list, or returning
     * users would be skipped.
     */
    private val userIds = HashSet<String>()
    private val mutableUsers = mutableListOf<SimpleUser>() // 语音直播间全部用户
    private val giftCounts = mutableListOf<LiveGiftCount>() // 送礼数量，有先后次序

    // 跳过自己、无id及已添加过的用户
    private fun addUniqueUsers(list: MutableList<SimpleUser>, raw: List<SimpleUser>) {
        raw.forEach {
            // The session uid is compared as a string, so the logged-in user is never added here.
            val userId = SessionStorage.getInstance().getSessionUid().toString()
            val id = it.userId
            if (id != null && userId != id && !userIds.contains(id)) {
                userIds.add(id)
                list.add(it)
            }
        }
    }

    private fun toSimpleUser(onlineUsers: List<OnLiveUser>): List<SimpleUser> {
        return mutableListOf<SimpleUser>().also { list ->
            onlineUsers.forEach { onLiveUser ->
                onLiveUser.user?.also { user ->
                    list.add(user)
                }
            }
        }
    }

    /**
     * 请求直播间活跃用户数据
     */
    private fun internalRequestOnlineData(
        requestSize: Int,
        after: String,
        call: (Boolean, List<OnLiveUser>) -> Unit
    ) {
        // If the center or the info controller is missing, no request is made and call is never
        // invoked.
        PCLiveCenter.getCenter()?.apply {
            getController<LiveInfoController>(ControllerType.INFO)?.run {
                (this as LiveInfoController).getOnlineUser(
                    size = requestSize,
                    offset = after
                ) { response ->
                    response?.run {
                        this.after?.let { this@PartyGiftPanelDataModel.after = it }
                    }
                    val onlineUsers = response?.onlineUsers ?: listOf()
                    // A null response counts as not the last page and gives an empty user list, so
                    // the callback still fires with nothing added.
                    val isLastPage = response?.isLastPage ?: false
                    lastPage = isLastPage
                    call.invoke(isLastPage, onlineUsers)
                }
            }
        }
    }

    /**
     * 加载更多直播间活跃用户
     */
    fun loadMoreOnlineData(
        requestSize: Int = 10,
        callBack: ((Boolean, List<SimpleUser>) -> Unit)? = null
    ) {
        // The cursor is read when the request starts, and callBack receives the whole accumulated
        // list rather than only the new page.
        internalRequestOnlineData(requestSize = requestSize, after) { last, onlineUsers ->
            val convertOnlineUsers = toSimpleUser(onlineUsers)
            addUniqueUsers(mutableUsers, convertOnlineUsers)
            callBack?.invoke(last, mutableUsers)
        }
    }

    /**
     * 刷新直播间活跃用户
     */
    fun refreshOnlineData(
        requestSize: Int = 10,
        callBack: ((List<SimpleUser>) -> Unit)? = null
    ) {
        internalRequestOnlineData(
            requestSize = requestSize,
            after = ""
        ) { _, onlineUsers ->
            val convertOnlineUsers = toSimpleUser(onlineUsers)
            // 将HashSet清空，增加当前用户
            userIds.clear()
            mutableUsers.clear()
            val user = currentUser
            val userId = user?.userId
            if (user != null && userId != null) {
                // currentUser goes to index 0 and its id enters the set, so a copy of it in the
                // response is dropped.
                mutableUsers.add(0, user)
                userIds.add(userId)
            }
            addUniqueUsers(mutableUsers, convertOnlineUsers)
            callBack?.invoke(mutableUsers)
        }
    }

    /**
     * 加载礼物数量，作为数据缓存
     */
    fun requestSendGiftCountList(
        callback: ((List<LiveGiftCount>?) -> Unit)?
    ) {
        // An empty cache triggers a request, including after an earlier fetch that returned an
        // empty list. A null result leaves the cache unchanged.
        if (giftCounts.size == 0) {
            PCLiveCenter.getCenter()?.apply {
                getController<LiveGiftController>(ControllerType.GIFT)?.run {
                    (this as LiveGiftController).getGiftCountList {
                        if (it != null) {
                            giftCounts.clear()
                            giftCounts.addAll(it)
                            callback?.invoke(it)
                        } else {
                            callback?.invoke(null)
                        }
                    }
                }
            }
        } else {
            callback?.invoke(giftCounts)
        }
    }
}
