package com.dorvinia.cylavik.app.startup.launch.tasks

/** The splash ad that LoadAdTask stores (as JSON, in SettingsStore) for the next start to show. */
data class AdInfo(
    val url: String? = null,
    val displayTime: Int? = null,
    val action: String? = null,
)
