package deeplink

import android.app.Activity
import android.content.Intent
import org.json.JSONObject

/**
 * Turns an app link that opened the launcher into the action the home screen runs after it starts
 * (NavBarActivity's "after_action"): the link's "action" query parameter, when it holds a JSON
 * object.
 */
class ExternalUriHandler private constructor() {

    companion object {
        private val instance = ExternalUriHandler()

        @JvmStatic
        fun getInstance(): ExternalUriHandler = instance
    }

    fun handleExternalUriToAction(activity: Activity?, intent: Intent?): String? {
        val action = intent?.data?.getQueryParameter("action") ?: return null
        return try {
            JSONObject(action).toString()
        } catch (e: Exception) {
            null
        }
    }
}
