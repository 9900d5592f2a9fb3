/*
 * Maps each supported language to the key used in dynamic text dictionaries.
 */
package com.dorvinia.cylavik.language

enum class Language(val value : String) {
    ZH_CN("zh"),
    ZH_TW("zh"),
    EN_US("en"),
    AR_AR("ar")
}
