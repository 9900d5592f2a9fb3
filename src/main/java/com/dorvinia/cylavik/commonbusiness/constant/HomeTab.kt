/*
 * Defines the home screen tabs, each with a string identifier and a position index, and resolves
 * identifiers to tabs, falling back to a default.
 */
package com.dorvinia.cylavik.commonbusiness.constant

import app.settings.SettingsStore
import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData

enum class HomeTab(val identifier: String, val tabIndex: Int) {
    Activities("events", 0),    // 活动
    Game("battle", 1),           // 对战页
    LiveRoom("chat", 2),         // 电台
    Social("social", 3),         // 社交
    ;

    fun getRouterData(): HomeTabRouterData {
        return HomeTabRouterData(this, "")
    }

    companion object {
        const val INTENT_KEY = "tab_nav_data"

        // Resolved once when the enum class is initialized
        private val defaultTab = loadDefault()

        /**
         * Game is the default when the stored adset string contains "ludo", otherwise LiveRoom; it
         * is read once, so later changes to the setting are not seen.
         */
        private fun loadDefault(): HomeTab {
            return if (SettingsStore.getAfAdset().contains("ludo")) Game else LiveRoom
        }

        fun getDefault(): HomeTab {
            return defaultTab
        }

        fun fromDestIdentifier(identifier: String): HomeTab {
            // Unmatched identifiers return the default tab.
            return HomeTab.values().firstOrNull { it.identifier == identifier } ?: getDefault()
        }
    }
}
