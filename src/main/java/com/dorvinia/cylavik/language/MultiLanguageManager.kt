/*
 * Holds server-provided texts that override the app's string resources, keyed by resource entry
 * name and translated per language. getTextData starts an asynchronous request on an IO coroutine
 * scope. TextDataCallback then rebuilds textCache from the response, or, when the result code is
 * not zero, from the JSON copy saved after the last successful response. Lookups read the entry
 * for the language given by getCurrentLanguage. getStringByResId and getFormattedString fall back
 * to bundled resources when anything is missing, so calls made before the first response return
 * resource strings. installLayoutInflaterFactory routes an activity's inflation through
 * LanguageLayoutInflaterFactory, which reads through getTextByKey.
 */
package com.dorvinia.cylavik.language

import android.app.Activity
import android.view.LayoutInflater
import app.settings.SettingsStore
import com.tortevan.protocol.common.DynamicText
import com.tortevan.protocol.common.reponse.ResponseGetAPPDynamicText
import com.tortevan.protocol.common.request.AccountCommonServiceClient
import com.tortevan.protocol.common.request.RequestGetAPPDynamicText
import com.tortevan.protocol.common.service.CommonServiceClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.utils.LanguageOption
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object MultiLanguageManager {

    const val TAG = "MultiLanguageManager"

    val accountClient = AccountCommonServiceClient().applyDefaultConfig()
    class TextDataCallback() :
        MethodCallback<ITResponse<ResponseGetAPPDynamicText>> {
        override fun onError(e: Exception?) {
            BlockTracer2.enter(22217)
            Logz.tag(TAG)
                .d("Get APPDynamicText data Error, Throwable: ${e?.message}")
            BlockTracer2.exit(22217)
        }

        override fun onSuccess(t: ITResponse<ResponseGetAPPDynamicText>?) {
            BlockTracer2.enter(22215)
            Logz.tag(TAG)
                .d("Get APPDynamicText data : ${t?.data}")
            // A null response or null data also counts as failure, since a null rcode is not equal
            // to 0.
            if (t?.data?.rcode != 0) {
                // Request failed: fall back to the texts saved from the last successful request
                textCache.clear()
                val savedDataString = SettingsStore.getDynamicText()
                // With nothing saved, the cache stays empty. A saved string that Gson cannot parse
                // is logged and also leaves the cache empty.
                if (savedDataString.isNotEmpty()) {
                    try {
                        Gson().fromJson<List<DynamicText?>>(savedDataString,
                            object : TypeToken<List<DynamicText?>>() {}.type
                        ).forEach {
                            val key = it?.textKey
                            // Entries lacking a key or a language dictionary are dropped, so every
                            // cached entry can be looked up by language.
                            if (key != null && it.textDict != null) {
                                textCache[key] = it
                            }
                        }
                    } catch (e: Exception) {
                        Logz.tag(TAG).e(e.message)
                    }
                }
            } else {
                // The stored id is sent with the next request made by getTextData.
                t?.data?.performanceId?.let {
                    SettingsStore.setDynamicTextPerformanceId(it)
                }
                textCache.clear()
                t?.data?.textList?.forEach {
                    val key = it.textKey
                    if (key != null && it.textDict != null) {
                        textCache[key] = it
                    }
                }
                // The list is saved as JSON so that a later failed request can restore it.
                SettingsStore.setDynamicText(t?.data?.textList?.toJsonString())
            }
            BlockTracer2.exit(22215)
        }

    }

    /**
     * TextDataCallback writes this map and the lookups read it. Each refresh clears it first, so
     * it reflects just one response or one restore.
     */
    private val textCache = hashMapOf<String, DynamicText>()

    private val scope = ClosableCoroutineScope(Dispatchers.IO)

    fun getCurrentLanguage(): Language {
        BlockTracer2.enter(22685)
        // For example, with option SYSTEM a saved locale of zh-HK gives ZH_TW, zh-CN gives ZH_CN
        // and fr-FR gives EN_US. Any option not listed below gives ZH_TW.
        val language = when (LanguageManager.getCurrentOption()) {
            LanguageOption.SYSTEM -> {
                when (LanguageManager.getSavedLocale().language) {
                    "zh" -> {
                        if (LanguageManager.getSavedLocale().country == "CN") {
                            Language.ZH_CN
                        } else {
                            Language.ZH_TW
                        }
                    }
                    "en" -> Language.EN_US
                    "ar" -> Language.AR_AR
                    else -> Language.EN_US
                }
            }

            LanguageOption.ZH_SIMPLE -> {
                Language.ZH_CN
            }

            LanguageOption.ZH_TRADITIONAL -> {
                Language.ZH_TW
            }

            LanguageOption.EN_US -> {
                Language.EN_US
            }

            LanguageOption.AR_AR -> {
                Language.AR_AR
            }

            else -> {
                Language.ZH_TW
            }
        }
        BlockTracer2.exit(22685)
        return language
    }

    fun getStringByResId(resId: Int): String {
        BlockTracer2.enter(22681)
        val resourceName =
            AppContext.getApplication().resources.getResourceEntryName(resId)
        // A missing entry, or no text for the current language, falls back to the resource string.
        // An id with no resource makes getResourceEntryName throw, and that is not caught here.
        val text = textCache[resourceName]?.textDict?.get(getCurrentLanguage().value) ?: getSystemString(
            resId
        )
        BlockTracer2.exit(22681)
        return text
    }

    fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        BlockTracer2.enter(22683)
        val resourceName =
            AppContext.getApplication().resources.getResourceEntryName(resId)
        // For example, 'Hi %s, %d new' with arguments ('Ann', 3) becomes 'Hi Ann, 3 new'. Extra
        // arguments are ignored, missing ones leave '%s' in the text, and indexed forms such as
        // '%1$s' are not filled.
        val text: String = textCache[resourceName]?.textDict?.get(getCurrentLanguage().value)?.run {
            // Dynamic texts are filled positionally, so integer placeholders are treated as strings
            var formatted = replace("%d", "%s")
            formatArgs.forEach { arg ->
                Logz.tag(TAG)
                    .d("get String $arg")
                arg?.let { formatted = formatted.replaceFirst("%s", it.toString()) }
            }
            formatted
        } ?: ColorResUtils.getString(resId, *formatArgs)
        BlockTracer2.exit(22683)
        return text
    }

    fun getTextByKey(key: String): String? {
        BlockTracer2.enter(22684)
        // This returns null rather than a resource string, so the inflater factory keeps the
        // inflated text when nothing matches.
        val text = textCache[key]?.textDict?.get(getCurrentLanguage().value)
        BlockTracer2.exit(22684)
        return text
    }

    fun getTextData() {
        BlockTracer2.enter(22679)
        // This returns at once; the cache changes later, when TextDataCallback runs.
        scope.launch {
            BlockTracer2.enter(22669)
            val performanceId = SettingsStore.getDynamicTextPerformanceId()
            val requestGetAPPDynamicText = RequestGetAPPDynamicText(
                performanceId
            )
            CommonServiceClient().applyDefaultConfig()
                .getAPPDynamicText(requestGetAPPDynamicText, TextDataCallback())
            BlockTracer2.exit(22669)
        }
        BlockTracer2.exit(22679)
    }

    fun installLayoutInflaterFactory(activity: Activity) {
        BlockTracer2.enter(22680)
        try {
            // Replaces the inflater's private factory so inflated views go through LanguageLayoutInflaterFactory
            val f = LayoutInflater::class.java.getDeclaredField("mFactory2").apply {
                isAccessible = true
            }

            f.set(
                LayoutInflater.from(activity),
                LanguageLayoutInflaterFactory(activity)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        BlockTracer2.exit(22680)
    }

    private fun getSystemString(resId: Int): String {
        BlockTracer2.enter(22682)
        val string = AppContext.getApplication().getString(resId)
        BlockTracer2.exit(22682)
        return string
    }

}
