/*
 * Holds string, colour, URL and localisation helpers. Most of them are extension functions, and
 * the top-level functions that do the same job delegate to them, often under a @JvmName. Localised
 * text comes from MultiLanguageManager, and highlighting writes spans straight onto a Spannable.
 */
@file:JvmName("StringUtilsKt")

package com.dorvinia.cylavik.ext

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.language.MultiLanguageManager
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.utils.UrlHostReplacer
import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern

fun String?.parseJsonValue(): String {
    try {
        // Null or empty input returns "" before any parsing, and a JSON parse failure is caught
        // below and also yields "".
        if (this.isNullOrEmpty()) return ""
        return JSONObject(this).optString(if (LanguageManager.isArabic()) "" else "","")
    }catch (e : Exception){
        e.printStackTrace()
        return ""
    }
}

fun String.isNumeric(): Boolean {
    // matches() needs the whole string to be digits; the * lets "" count as numeric, while "-1"
    // and "1.5" do not.
    val pattern: Pattern = Pattern.compile("[0-9]*")
    val isNum: Matcher = pattern.matcher(this)
    return isNum.matches()
}

fun String?.parseColorOrDefault(@ColorInt default: Int = Color.WHITE): Int {
    if (this.isNullOrEmpty()) {
        return default
    }
    // Color.parseColor throws on text such as "#12", and the catch turns that into default.
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        e.printStackTrace()
        default
    }
}

fun String.withCdnHost(cdn: String?): String {
    if (cdn.isNullOrBlank()) return this
    val pattern: Pattern = Pattern.compile("")
    val isNum: Matcher = pattern.matcher(this)
    // The host is swapped through UrlHostReplacer only when the pattern finds a match; otherwise
    // the URL comes back unchanged.
    if (isNum.find()) return UrlHostReplacer.replaceBaseUrl(this, cdn)
    return this
}

fun String.logMessage() {
    // Shows the text as a short toast rather than writing it to a log.
    ToastUtils.showShortToastText(this)
}

/** The same, for callers that pass the value: logMessage(text). */
@JvmName("logMessageOf")
fun logMessage(text: String) = text.logMessage()

fun String.toLowerCaseString(): String = toCharArray()
    .map {
        // Lower-cases one char at a time without a locale, so "ABc" becomes "abc".
        it.lowercaseChar()
    }.joinToString("")

fun String.appendQueryParam(key: String, value: String): String {
    // Key and value go in as given: "a/p" becomes "a/p?k=1", and "a/p?x=2" becomes "a/p?x=2&k=1".
    return if (this.contains("?")) {
        "$this&$key=$value"
    } else {
        "$this?$key=$value"
    }
}

fun String.replaceQueryParam(param: String, value: String): String {
    // 判断字符串中是否包含指定参数
    if (this.contains(param)) {
        // 拆分参数名和对应的值
        val paramSplit = param.split("=").toMutableList()
        // param is the full "name=old" text, so "u?id=1".replaceQueryParam("id=1", "5") gives
        // "u?id=5". Without "=", the join rebuilds param and nothing changes. Every occurrence of
        // param is replaced.
        if (paramSplit.size > 1) {
            paramSplit[1] = value // 替换参数值
        }
        // 替换原始字符串中的参数值
        return this.replace(param, paramSplit.joinToString("="))
    }
    return this // 如果不包含指定参数，直接返回原始字符串
}

fun Int.getLocalizedString(): String = MultiLanguageManager.getStringByResId(this)

/** The same, for callers that pass the value: getLocalizedString(R.string.x). */
@JvmName("getLocalizedStringOf")
fun getLocalizedString(resId: Int): String = resId.getLocalizedString()

fun Int.getFormattedString(vararg formatArgs: Any): String =
    MultiLanguageManager.getFormattedString(this, *formatArgs)

fun String?.parseLongOrDefault(default: Long = 0): Long {
    // toLongOrNull yields null for "12a" or for values outside the Long range, so those inputs
    // also give default.
    return this?.toLongOrNull() ?: default
}

fun String.isCurrentUserId(): Boolean {
    // Compares text, so "007" never matches uid 7.
    return this == SessionStorage.getSessionHelper().currentUid.toString()
}

fun String?.nullToEmpty(): String = this ?: ""

/**
 * getString, getRsString and the three format functions below all forward to the two Int
 * extensions above.
 */
fun getString(resId: Int): String = resId.getLocalizedString()

fun getRsString(resId: Int): String = resId.getLocalizedString()

fun formatString(resId: Int, vararg formatArgs: Any): String = resId.getFormattedString(*formatArgs)

fun getFormatString(resId: Int, vararg formatArgs: Any): String = resId.getFormattedString(*formatArgs)

fun getLocalizedFormatString(resId: Int, vararg formatArgs: Any): String = resId.getFormattedString(*formatArgs)

fun showToast(text: String) = text.logMessage()

fun Int.asString(): String = getLocalizedString()

fun Int.asFormattedString(vararg formatArgs: Any): String = getFormattedString(*formatArgs)

val Int.localizedString: String
    /**
     * Without this name, the getter would compile to getLocalizedString(int), which is the same
     * JVM signature as the extension above.
     */
    @JvmName("localizedStringOf") get() = getLocalizedString()

/** A colour given as text ("#FF00FF"); white when it is missing or not a colour. */
fun String?.toColor(): Int = parseColorOrDefault()

fun parseColorSafely(color: String?): Int = color.parseColorOrDefault()

/**
 * Colours the first occurrence of subStr in text (or, with endWithChinese, the last one), with an
 * optional background colour.
 */
fun Spannable.setSubStringColor(
    @ColorInt color: Int,
    @ColorInt bgColor: Int?,
    text: String,
    subStr: String?,
    endWithChinese: Boolean = false
) {
    // endWithChinese only moves the search to the last occurrence; nothing is bolded.
    applyHighlightText(color, bgColor, text, subStr, bold = false, fromEnd = endWithChinese)
}

/**
 * Colours (and optionally bolds) the occurrence of subStr in text; the offsets are applied to this
 * spannable, so text must be its content. Nothing happens when subStr is empty or absent.
 */
fun Spannable.applyHighlightText(
    @ColorInt color: Int,
    @ColorInt bgColor: Int?,
    text: String,
    subStr: String?,
    bold: Boolean = false,
    fromEnd: Boolean = false
) {
    if (subStr.isNullOrEmpty()) return
    val start = if (fromEnd) text.lastIndexOf(subStr) else text.indexOf(subStr)
    // The bound uses the spannable's own length, so a match at 8 of length 4 in a 10-char
    // spannable is skipped instead of making setSpan go out of range.
    if (start < 0 || start + subStr.length > length) return
    val end = start + subStr.length
    // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the span.
    setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    bgColor?.let { setSpan(BackgroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    if (bold) setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

// The same helpers for callers that pass the value: appendQueryParam(url, key, value) and the others.
@JvmName("appendQueryParamOf")
fun appendQueryParam(url: String, key: String, value: String): String = url.appendQueryParam(key, value)

/**
 * An extension compiles to a static method that takes the receiver first, so without its own name
 * parseJsonValue(String?) would clash with String?.parseJsonValue().
 */
@JvmName("parseJsonValueOf")
fun parseJsonValue(json: String?): String = json.parseJsonValue()

@JvmName("toLowerCaseStringOf")
fun toLowerCaseString(text: String): String = text.toLowerCaseString()

@JvmName("nullToEmptyOf")
fun nullToEmpty(text: String?): String = text.nullToEmpty()

/**
 * Kotlin callers can omit default and get white, but Java callers must pass it.
 */
@JvmName("parseColorOrDefaultOf")
fun parseColorOrDefault(color: String?, @ColorInt default: Int = Color.WHITE): Int = color.parseColorOrDefault(default)

@JvmName("formattedStringOf")
fun getFormattedString(resId: Int, vararg formatArgs: Any): String = resId.getFormattedString(*formatArgs)
