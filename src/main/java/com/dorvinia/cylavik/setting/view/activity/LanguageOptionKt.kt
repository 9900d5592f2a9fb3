/*
 * Maps each LanguageOption to the string resource used as the row label. Any option not listed
 * falls through to language_zhr, the same label as ZH_TRADITIONAL.
 */
package com.dorvinia.cylavik.setting.view.activity

import androidx.annotation.StringRes
import com.dorvinia.cylavik.setting.R
import com.dorvinia.cylavik.utils.LanguageOption

@StringRes
fun LanguageOption.toStringResId(): Int {
    return when (this) {
        LanguageOption.SYSTEM -> R.string.language_system
        LanguageOption.ZH_SIMPLE -> R.string.language_zh
        LanguageOption.ZH_TRADITIONAL -> R.string.language_zhr
        LanguageOption.EN_US -> R.string.language_en
        LanguageOption.MS_MY -> R.string.language_ms
        LanguageOption.TH_TH -> R.string.language_th
        LanguageOption.IN_ID -> R.string.language_in
        LanguageOption.AR_AR -> R.string.language_ar
        else -> R.string.language_zhr
    }
}
