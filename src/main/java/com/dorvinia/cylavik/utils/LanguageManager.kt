/*
 * Stores the user's chosen app language as a LanguageOption in SettingsStore. From it, the object
 * derives a language code, a request tag, Arabic and Chinese checks, and a Context whose resources
 * use that locale. Most methods start from getCurrentOption, which falls back to SYSTEM. Some
 * methods then resolve SYSTEM through the device locale and others through
 * LanguageOption.toLocale. setLanguage saves the choice and updates the application resources at
 * once, while wrapWithCurrentLocale returns a localized Context for a given one.
 */
package com.dorvinia.cylavik.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.annotation.RequiresApi
import app.settings.SettingsStore
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.Locale

object LanguageManager {
    const val LOG_TAG = "DynamicLanguage"

    /**
     * 获取当前语言 id：ms , en , id , zh-Hant-TW , zh-Hans , th , ar
     */
    fun getLanguageCode(): String {
        // Unrecognized system languages fall through to "en", so the result is always one of the
        // seven listed codes.
        return when (getCurrentOption()) {
            LanguageOption.SYSTEM -> {
                val systemLanguage = LanguageOption.SYSTEM.toLocale().language
                if (systemLanguage == null || systemLanguage == Locale.ENGLISH.language) {
                    "en"
                } else if (systemLanguage == "ms") {
                    "ms"
                } else if (systemLanguage == Locale.CHINESE.language) {
                    // isSimplifiedChinese re-reads the current option, which is SYSTEM here, so it
                    // inspects the device locale's script, then its country.
                    if (isSimplifiedChinese()) "zh-Hans" else "zh-Hant-TW"
                } else if (systemLanguage == "th") {
                    "th"
                } else if (systemLanguage == "in") {//印尼
                    "id"
                } else if (systemLanguage == "ar") {
                    "ar"
                } else {
                    "en"
                }
            }

            LanguageOption.ZH_SIMPLE -> "zh-Hans"
            LanguageOption.ZH_TRADITIONAL -> "zh-Hant-TW"
            LanguageOption.MS_MY -> "ms"
            LanguageOption.EN_US -> "en"
            LanguageOption.TH_TH -> "th"
            LanguageOption.IN_ID -> "id"
            LanguageOption.AR_AR -> "ar"
        }.apply {
            Logz.d("LZRushWeb-----------> langugage = $this")
        }
    }

    fun getSystemLocale(): Locale {
        // Resources.getSystem reflects device settings, not the app's overridden configuration. On
        // API 24+ the first entry of the locale list is taken.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
    }

    /**
     * 获取已保存的 Locale（根据用户选择）
     *
     * 流程：
     * 1. 从 [SettingsStore] 读取 lang
     * 2. 转成 [LanguageOption]
     * 3. 转成 [Locale]，无法识别时取系统 Locale
     */
    fun getSavedLocale(): Locale {
        val saved = SettingsStore.getCurrentLan(LanguageOption.SYSTEM.lang)
        // An unrecognized saved value falls back to the device locale here, whereas
        // getCurrentOption falls back to SYSTEM.
        return LanguageOption.fromValue(saved)?.toLocale() ?: getSystemLocale()
    }

    /**
     * 是否阿拉伯文
     */
    fun isArabic(): Boolean {
        // SYSTEM is resolved to the device locale, and only the language is compared, so any
        // Arabic region matches.
        val locale = getCurrentOption().let { option ->
            when (option) {
                LanguageOption.SYSTEM -> getSystemLocale()
                else -> option.toLocale()
            }
        }
        return locale.language == LanguageOption.AR_AR.toLocale().language
    }

    /**
     * 是否中文
     */
    fun isChinese(): Boolean {
        val locale = getCurrentOption().let { option ->
            when (option) {
                LanguageOption.SYSTEM -> getSystemLocale()
                else -> option.toLocale()
            }
        }
        return locale.language == Locale.CHINESE.language
    }

    /**
     * 是否简体中文
     */
    fun isSimplifiedChinese(): Boolean {
        var isSimplifiedChinese = false
        val locale = getCurrentOption().let { option ->
            when (option) {
                LanguageOption.SYSTEM -> getSystemLocale()
                else -> option.toLocale()
            }
        }
        // A script decides first ("Hans" or "Hant"). Without a script, only country CN counts as
        // simplified, so zh_SG or a bare zh is reported as traditional.
        if (locale.language == Locale.CHINESE.language) {
            // 判断是简体中文还是繁体中文
            isSimplifiedChinese = if (locale.script.isNotEmpty()) {
                // script = "Hans" for 简体中文, "Hant" for 繁体中文
                locale.script == "Hans"
            } else {
                // fallback 到 country 判断
                locale.country == Locale.SIMPLIFIED_CHINESE.country
            }
        }
        return isSimplifiedChinese
    }

    /**
     * 包装当前应用语言的 Context
     *
     * @return 带有目标 [Locale] 的 [Context]
     */
    fun wrapWithCurrentLocale(context: Context): Context? {
        // Unlike isArabic, SYSTEM goes through toLocale here rather than getSystemLocale.
        val locale = getCurrentOption().toLocale()
        return createLocalizedContext(context, locale)
    }

    /**
     * 获取请求用的语言参数
     *
     * 示例：
     * - ms_MY -> ms-MY
     * - zh_TW -> zh-TW
     */
    fun getRequestLanguageParam(): String {
        val locale = getCurrentOption().toLocale()
        // ms_MY gives "ms-MY". A locale carrying a script gives language-script and drops the
        // country.
        return toLanguageTag(locale).also { native ->
            Logz.tag(LOG_TAG).d("request language params=$native")
        }
    }

    /**
     * 设置应用语言
     *
     * 行为：
     * - 保存对应语言枚举值
     * - 立即更新全局资源配置
     */
    fun setLanguage(context: Context, option: LanguageOption) {
        // The choice is saved before resources change, so later getCurrentOption calls already
        // return the new option.
        SettingsStore.setCurrentLan(option.lang)
        val resources = context.applicationContext.resources
        val config = resources.configuration
        config.setLocale(option.toLocale())
        // Layout direction follows the same locale, so choosing Arabic switches the application
        // configuration to RTL.
        config.setLayoutDirection(option.toLocale())
        context.applicationContext.resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * 获取当前应用语言选项
     *
     * 来源：
     * - 已保存值 -> [LanguageOption]
     * - 未保存时默认 SYSTEM
     */
    fun getCurrentOption(): LanguageOption {
        val value = SettingsStore.getCurrentLan(LanguageOption.SYSTEM.lang)
        // Missing or unrecognized stored values both become SYSTEM.
        return LanguageOption.fromValue(value) ?: LanguageOption.SYSTEM
    }

    /**
     * 判断当前选择是否与系统语言一致
     */
    private fun isSameAsSystemLocale(): Boolean {
        val system = getSystemLocale()
        val current = getCurrentOption().toLocale()
        // With a script on the device locale, language and script must match. Otherwise language
        // and country are compared.
        return if (system.script.isNotEmpty()) {
            current.language == system.language && current.script == system.script
        } else {
            current.language == system.language && current.country == system.country
        }
    }

    /**
     * 创建新的本地化 Context
     */
    private fun createLocalizedContext(context: Context, locale: Locale): Context {
        // Locale.setDefault changes the process-wide default, which also affects formatting calls
        // that pass no explicit locale.
        Locale.setDefault(locale)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(context, locale)
        } else {
            updateResourcesLocale(context, locale)
        }
    }

    /**
     * 将 Locale 转成 language-tag
     *
     * 例子：
     * - ms_MY -> ms-MY
     * - zh_TW -> zh-TW
     */
    private fun toLanguageTag(locale: Locale): String {
        // Example: zh_TW with no script gives "zh-TW". A locale with no country yields a trailing
        // "-", e.g. "en-".
        return if (locale.script.isNotEmpty()) {
            "${locale.language}-${locale.script}"
        } else {
            "${locale.language}-${locale.country}"
        }
    }

    /**
     * API 24+ 使用 createConfigurationContext 改变语言
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun createConfigurationContext(context: Context, locale: Locale): Context {
        // The configuration object from context.resources is modified in place. The application
        // resources are also updated so code reading them sees the same locale as the returned
        // context.
        val config = context.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // 更新由 Application Context 维护的 Resources、DisplayMetrics 和 Configuration 对象
        if (context.applicationContext != null) {
            context.applicationContext.resources.updateConfiguration(
                config,
                context.applicationContext.resources.displayMetrics
            )
        }
        return context.createConfigurationContext(config)
    }

    /**
     * 更新当前 Context.resources 的语言配置
     *
     * 注意：
     * - 这是“全局更新”
     * - 会影响所有使用 Application Resources 的地方
     */
    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // 更新由 Application Context 维护的 Resources、DisplayMetrics 和 Configuration 对象
        if (context.applicationContext != null) {
            context.applicationContext.resources.updateConfiguration(config, context.applicationContext.resources.displayMetrics)
        }
        // Before API 24 no new context is created: both the given resources and the application
        // resources are updated, and the same context is returned.
        resources.updateConfiguration(config, resources.displayMetrics)
        return context
    }
}
