package account

import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

/** Whether a user id is the logged-in user's. */
object LoginUserHelper {

    /** False when nobody is logged in. */
    @JvmStatic
    fun isMySelf(userId: Long): Boolean {
        val helper = SessionStorage.getHelper()
        return helper.isLoggedIn && helper.currentUid == userId
    }
}
