/*
 * Sends football share result events to CobubEventTracker and picks the language code used in the
 * shared link. The invite function calls these from its share and request callbacks.
 */
package com.dorvinia.cylavik.social_module.common.js

import app.settings.SettingsStore
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.utils.LanguageManager

object FootballShareTracker {

    @JvmStatic
    fun trackShare(isSuccess: Boolean, source: String) {
        BlockTracer2.enter(82047)
        CobubEventTracker.trackResultBackRealTime(
            resultType = "FootballShare",
            isSuccess = isSuccess,
            source = source
        )
        BlockTracer2.exit(82047)
    }

    @JvmStatic
    fun trackShareUp(source: String) {
        BlockTracer2.enter(82048)
        CobubEventTracker.trackResultBackRealTime(
            resultType = "FootballShareUp",
            source = source,
            isSuccess = SettingsStore.isBindFb()
        )
        BlockTracer2.exit(82048)
    }

    @JvmStatic
    fun getShareLanguage() : String {
        BlockTracer2.enter(82049)
        // Only a saved Arabic locale gives "ar"; every other language, such as "fr", maps to "en".
        val value = if (LanguageManager.getSavedLocale().language != "ar") {
            "en"
        } else {
            "ar"
        }
        BlockTracer2.exit(82049)
        return value
    }
}
