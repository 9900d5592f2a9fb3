package com.dorvinia.cylavik.web.common.utils

import android.content.Context
import android.net.Uri
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import org.json.JSONObject

/**
 * The logged-in user's session key for the app's web pages: the launch sets it from the session
 * store, and the web views send it as the "sessionKey" cookie.
 */
object WebCommonUtils {

    @Volatile
    private var sessionKey: String? = null

    @JvmStatic
    fun setSessionKey(key: String?) {
        sessionKey = key
    }

    @JvmStatic
    fun getSessionKey(): String? = sessionKey

    /** [dispatchSchemeUrl]: the action ran. */
    const val SCHEME_HANDLED = 1
    /** [dispatchSchemeUrl]: an action was read but not started. */
    const val SCHEME_NOT_STARTED = 0
    /** [dispatchSchemeUrl]: the url holds no readable action (the page loads it as http instead). */
    const val SCHEME_PARAM_ERROR = 2
    /** [dispatchSchemeUrl]: the action's type is one this client does not know. */
    const val SCHEME_UNSUPPORTED_TYPE = 3

    /**
     * Runs the action that a page's scheme url ("myapp://...?action=<action JSON>") carries through
     * the host's action service.
     */
    @JvmStatic
    fun dispatchSchemeUrl(context: Context, url: String): Int {
        val action = try {
            val json = Uri.parse(url).getQueryParameter("action")
            if (json.isNullOrEmpty()) null else Action.parseJson(JSONObject(json), "")
        } catch (e: Exception) {
            null
        } ?: return SCHEME_PARAM_ERROR
        val actionService = ModuleServiceUtil.HostService.actionService ?: return SCHEME_NOT_STARTED
        if (!actionService.isValid(action.type)) {
            return SCHEME_UNSUPPORTED_TYPE
        }
        return if (actionService.action(action, context)) SCHEME_HANDLED else SCHEME_NOT_STARTED
    }
}
