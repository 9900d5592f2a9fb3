/*
 * Turns share requests into ACTION_SEND intents that carry plain text. buildIntent checks the
 * runtime type of its argument. Music, webpage and text share objects are each flattened into an
 * AndroidTextBean, with the bean's text assembled from their fields, and an AndroidTextBean is
 * passed through as is. Every path ends in makeTextBeanIntent, which checks that the bean has text
 * and joins title and text into EXTRA_TEXT. The object keeps no state, so calls can come in any
 * order; the context argument is passed along but never read, and null or unsupported input is
 * logged and thrown as a plain Exception.
 */
package com.zentezo.component.share.sharesdk.android.builder

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zentezo.component.share.lzsharebase.bean.LzMusicKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzTextKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzWebpageKeyShare
import com.zentezo.component.share.lzsharebase.utils.LogUtils
import com.zentezo.component.share.sharesdk.android.bean.AndroidTextBean

object AndroidMediaBuilder {

    /** 标签 */
    private const val TAG = "AndroidMediaBuilder"

    /**
     * 判断是否含有分享的内容
     */
    private fun hasText(bean: AndroidTextBean?): Boolean {
        // Returns true only for a non-null bean with non-empty text; text made only of spaces
        // still counts, since TextUtils.isEmpty checks length, not blanks.
        if (bean == null) {
            return false
        }
        if (!TextUtils.isEmpty(bean.text)) {
            return true
        }
        return false
    }

    /**
     * 构造分享 文本消息 LzTextKeyShare
     */
    private fun makeTextKeyShareIntent(context: Context?, lzKeyShare: LzTextKeyShare?): Intent {
        if (lzKeyShare == null) {
            val msg = "makeIntentByLzKeyShare error lzKeyShare is NULL"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        val bean = AndroidTextBean()
        val text = StringBuilder()
        // Text is followed by one space before the URL, so text "Hi" and URL "u" give "Hi u",
        // while a blank text leaves just "u"; if both are blank the text is empty and
        // makeTextBeanIntent throws.
        if (!lzKeyShare.text.isNullOrBlank()) {
            text.append("${lzKeyShare.text} ")
        }
        if (!lzKeyShare.targetUrl.isNullOrBlank()) {
            text.append(lzKeyShare.targetUrl)
        }
        bean.text = text.toString()
        bean.title = lzKeyShare.title
        return makeTextBeanIntent(context, bean)
    }

    /**
     * 构造分享 文本消息 LzWebpageKeyShare
     */
    private fun makeWebpageKeyShareIntent(context: Context?, lzKeyShare: LzWebpageKeyShare?): Intent {
        if (lzKeyShare == null) {
            val msg = "makeMsgByLzKeyShare error keyShare is NULL"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        val bean = AndroidTextBean()
        bean.title = lzKeyShare.title
        // Only the webpage URL becomes the body, so a null or empty URL makes makeTextBeanIntent
        // throw even when a title is set.
        bean.text = lzKeyShare.webpageUrl
        return makeTextBeanIntent(context, bean)
    }

    /**
     * 构造分享 文本消息 LzMusicKeyShare
     */
    private fun makeMusicKeyShareIntent(context: Context?, lzKeyShare: LzMusicKeyShare?): Intent {
        if (lzKeyShare == null) {
            val msg = "makeIntentLzMusicKeyShare error lzKeyShare is NULL"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        val bean = AndroidTextBean()
        bean.title = lzKeyShare.title
        val text = StringBuilder()
        if (!lzKeyShare.text.isNullOrBlank()) {
            text.append("${lzKeyShare.text} ")
        }
        // targetUrl takes priority; musicUrl is appended only when targetUrl is blank.
        if (!lzKeyShare.targetUrl.isNullOrBlank()) {
            text.append(lzKeyShare.targetUrl)
        } else if (!lzKeyShare.musicUrl.isNullOrBlank()) {
            text.append(lzKeyShare.musicUrl)
        }
        bean.text = text.toString()
        return makeTextBeanIntent(context, bean)
    }

    /**
     * 构造分享 文本消息
     */
    private fun makeTextBeanIntent(context: Context?, bean: AndroidTextBean?): Intent {
        if (bean == null) {
            val msg = "makeMsgIntentByAndroidTextBean error bean is NULL"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        LogUtils.d(TAG, "bean=$bean")
        // Only the text is checked, so a bean with a title but no text is refused.
        if (!hasText(bean)) {
            val msg = "makeMsgIntentByAndroidTextBean error param  imageLocalPath or videoLocalPath must no null"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val text = StringBuilder()
        // Title and text are joined with no separator, so title "T" and text "Hi u" give "THi u".
        if (!bean.title.isNullOrBlank()) {
            text.append(bean.title)
        }
        if (!bean.text.isNullOrBlank()) {
            text.append(bean.text)
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString())
        return intent
    }

    /**
     * 构造分享消息的Intent
     */
    fun buildIntent(context: Context?, any: Any?): Intent? {
        if (any == null) {
            val msg = "makeAndroidTextIntent error param is NULL"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        // The first matching type check wins; each branch returns an Intent or throws, so the
        // nullable return is never null here.
        return if (any is LzMusicKeyShare) {
            makeMusicKeyShareIntent(context, any)
        } else if (any is LzWebpageKeyShare) {
            makeWebpageKeyShareIntent(context, any)
        } else if (any is LzTextKeyShare) {
            makeTextKeyShareIntent(context, any)
        } else if (any is AndroidTextBean) {
            makeTextBeanIntent(context, any)
        } else {
            val msg = "makeAndroidTextIntent error param is Not AndroidTextBean or LzKeyShare obj=$any"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
    }
}
