/*
 * Keeps the current payment entry Action in memory. The constructor first loads it from the JSON
 * string cached in SettingsStore. refresh() then replaces it whenever a response carries an
 * action. A successful refresh parses the new JSON into the field before writing the raw string
 * back to the cache, so the next instance starts from the newest value. Request errors are only
 * logged and leave the previous action in place.
 */
package com.dorvinia.cylavik.wallet.center.entry

import android.util.Log
import app.settings.SettingsStore
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.wallet.center.entry.model.requestPaymentEntryAction
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * Holder for payment entry action, will save action to local cache
 */
class PaymentActionHolder {
    var action: Action? = null

    private var refreshDisposable: Disposable? = null

    init {
        val cacheJson = getCachedAction()
        Log.d(TAG, "Constructor: Get cached action: $cacheJson")

        // If the cached text is not valid JSON, the JSONObject constructor throws, the stack trace
        // is printed and action stays null.
        try {
            action = Action.parseJson(JSONObject(cacheJson),"")
            Log.d(TAG, "Constructor: Parse cached result: ${action?.toJsonString()}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun saveCachedAction(action: String) {
        SettingsStore.setCachedPaymentAction(action)
    }

    fun refresh() {
        val observable = requestPaymentEntryAction()
        refreshDisposable = observable.subscribe({ response ->
            if (response.hasAction()) {
                Log.d(TAG, "refresh response action: ${response.action}")
                val action = response.action
                this.action = Action.parseJson(JSONObject(action),"")

                // The cache is written only after parsing succeeds; if the line above throws, this
                // save does not run.
                saveCachedAction(action)
            }
        }, { throwable ->
            Log.d(TAG, "${throwable.message}")
        })
    }

    private fun getCachedAction(): String {
        return SettingsStore.getCachedPaymentAction()
    }

    companion object {
        const val TAG = "PaymentActionHolder"
        const val richActionKey = "richAction"
        const val liveRichActionKey = "liveRichAction"
        const val richSilverActionKey = "richSilverAction"
    }
}
