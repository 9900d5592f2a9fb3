package com.dorvinia.cylavik.commonbusiness.user.bean

import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import java.io.Serializable

/**
 * A user as the live room shows him: the sender of a comment, the target of a gift, a user being
 * replied to. Built from the server's SimpleUser or from the local user store.
 */
class LiveUser(var id: Long) : Serializable {

    var name: String? = null

    var gender: Int = 0

    /** The portrait's thumb file (a URL). */
    var portrait: String? = null

    var animateAvatar: String? = null

    /** The band (numeric room id) shown beside the user's name. */
    var band: String? = null

    /** The comment bubble this user's comments are drawn in (0: the plain one). */
    var bubbleEffectId: Long = 0L

    /** Whether this is the logged-in user. */
    val isMySelf: Boolean
        get() = SessionStorage.getHelper().let { it.isLoggedIn && it.currentUid == id }

    companion object {
        /**
         * A user id that is missing or not a number gives id 0; a missing gender gives 0.
         */
        @JvmStatic
        fun convertFromSimpleUser(user: com.tortevan.protocol.user.bean.SimpleUser): LiveUser {
            return LiveUser(user.userId?.toLongOrNull() ?: 0L).apply {
                name = user.name
                gender = user.gender ?: 0
                portrait = user.portrait
                animateAvatar = user.animateAvatar
                band = user.band
            }
        }
    }
}
