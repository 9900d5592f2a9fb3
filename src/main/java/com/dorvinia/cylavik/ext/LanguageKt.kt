/*
 * Maps LanguageManager's current option to a Language. SYSTEM falls back to the saved locale: ar
 * and en map directly, zh gives ZH_CN only for country CN and ZH_TW otherwise (e.g. zh-HK gives
 * ZH_TW), and any other language gives EN_US. Options with no branch of their own give ZH_TW.
 */
package com.dorvinia.cylavik.ext

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.utils.LanguageOption
import com.dorvinia.cylavik.language.Language

fun getAppLanguage(): Language {
    BlockTracer2.enter(19755)
    val language = when (LanguageManager.getCurrentOption()) {
        LanguageOption.ZH_SIMPLE -> Language.ZH_CN
        LanguageOption.ZH_TRADITIONAL -> Language.ZH_TW
        LanguageOption.EN_US -> Language.EN_US
        LanguageOption.AR_AR -> Language.AR_AR
        LanguageOption.SYSTEM -> {
            when (LanguageManager.getSavedLocale().language) {
                "ar" -> Language.AR_AR
                "en" -> Language.EN_US
                "zh" -> if (LanguageManager.getSavedLocale().country == "CN") Language.ZH_CN else Language.ZH_TW
                else -> Language.EN_US
            }
        }

        else -> Language.ZH_TW
    }
    BlockTracer2.exit(19755)
    return language
}
