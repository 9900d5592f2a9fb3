/*
 * Lists the selectable app languages, each tied to a tag string that fromValue matches exactly and
 * case-sensitively, returning null when no tag matches. toLocale turns an option into a java
 * Locale and defers to LanguageManager for SYSTEM.
 */
package com.dorvinia.cylavik.utils

import java.util.Locale

/**
 * 系统支持语言
 * system：使用系统语言
 * EN_US ：英文
 * ZH_TRADITIONAL：中文繁体
 * ZH_SIMPLE：中文简体
 */
enum class LanguageOption(
    val lang: String
) {
    SYSTEM("system"),
    EN_US("en-US"),
    ZH_TRADITIONAL("zh-Hant"),
    ZH_SIMPLE("zh-Hans"),
    MS_MY("ms-MY"),
    TH_TH("th-TH"),
    IN_ID("in-ID"),
    AR_AR("ar-AR");

    fun toLocale(): Locale {
        val builder = Locale.Builder()
        return when (this) {
            SYSTEM -> LanguageManager.getSystemLocale()
            // The built Locale adds a script and a region, so it differs from the stored tag:
            // zh-Hant becomes language zh, script Hant, region HK.
            ZH_TRADITIONAL -> builder.setLanguage("zh").setScript("Hant").setRegion("HK").build()
            ZH_SIMPLE -> builder.setLanguage("zh").setScript("Hans").setRegion("CN").build()
            EN_US -> builder.setLanguage("en").setRegion("US").build()
            MS_MY -> builder.setLanguage("ms").setRegion("MY").build()
            TH_TH -> builder.setLanguage("th").setRegion("TH").build()
            IN_ID -> builder.setLanguage("in").setRegion("ID").build()
            AR_AR -> builder.setLanguage("ar").setRegion("AR").build()
        }
    }

    companion object {
        fun fromValue(lang: String): LanguageOption? {
            return values().firstOrNull { it.lang == lang }
        }

        /**
         * Returns a new list of four options in this order on each call.
         */
        fun getTortevanValue(): ArrayList<LanguageOption> {
            return arrayListOf(
                SYSTEM,
                EN_US,
                ZH_SIMPLE,
                AR_AR
            )
        }
    }
}
