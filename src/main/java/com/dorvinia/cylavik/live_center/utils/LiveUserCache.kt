package com.dorvinia.cylavik.live_center.utils

import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import java.util.concurrent.ConcurrentHashMap

/**
 * The live room's users, one per room and user id, so that the comments a user sends in a room carry
 * the same LiveUser (and its bubble). An entry is made from the local user store on first use; the
 * room clears the cache when it closes.
 */
class LiveUserCache {

    private val users = ConcurrentHashMap<String, LiveUser>()

    /**
     * The user of this room, made from the user store on a miss; null when the store does not know
     * the user.
     */
    fun get(uid: Long, liveId: Long): LiveUser? {
        val key = "${liveId}_$uid"
        users[key]?.let { return it }
        val user = UserStorage.getInstance().getUserById(uid) ?: return null
        val liveUser = LiveUser(uid).apply {
            name = user.name
            gender = user.gender
            portrait = user.portrait?.thumb?.file
            animateAvatar = user.portrait?.animateAvatar
        }
        return users.putIfAbsent(key, liveUser) ?: liveUser
    }

    fun clear() {
        users.clear()
    }

    companion object {
        @JvmStatic
        val shared = LiveUserCache()

        @JvmStatic
        fun getLiveUser(uid: Long, liveId: Long): LiveUser? = shared.get(uid, liveId)

        fun clear() = shared.clear()
    }
}
