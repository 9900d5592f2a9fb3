package session


/**
 * Told by the database when it opens at a version other than the one the app builds.
 */
open class SessionCallback {
    open fun onVersion(oldVersion: Int, newVersion: Int) {
        if (oldVersion != newVersion) {
            android.util.Log.i("SessionCallback", "database version $oldVersion -> $newVersion")
        }
    }
}
