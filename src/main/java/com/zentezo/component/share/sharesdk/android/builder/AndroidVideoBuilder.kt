package com.zentezo.component.share.sharesdk.android.builder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zentezo.component.share.lzsharebase.bean.LzVideoKeyShare
import com.zentezo.component.share.lzsharebase.utils.LogUtils
import com.zentezo.component.share.sharesdk.android.bean.AndroidVideoBean
import java.io.File

object AndroidVideoBuilder {

    /** 标签 */
    private const val TAG = "AndroidVideoBuilder"

    /**
     * 判断是否含有分享的内容
     */
    private fun hasVideoPath(bean: AndroidVideoBean?): Boolean {
        if (bean == null) {
            return false
        }
        if (!TextUtils.isEmpty(bean.videoLocalPath)) {
            return true
        }
        return false
    }

    /**
     * 构造分享 视频 LzVideoKeyShare
     */
    private fun makeVideoKeyShareIntent(context: Context?, lzKeyShare: LzVideoKeyShare?): Intent {
        if (lzKeyShare == null) {
            val msg = "makeIntentByLzVideoKeyShare error keyShare is NULL"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        val bean = AndroidVideoBean()
        bean.title = lzKeyShare.title
        // videoUrl is treated as a path on the device, so a value that names no existing file
        // fails the existence check later.
        bean.videoLocalPath = lzKeyShare.videoUrl
        return makeVideoBeanIntent(context, bean)
    }

    /**
     * 构造分享消息的Intent
     */
    private fun makeVideoBeanIntent(context: Context?, bean: AndroidVideoBean?): Intent {
        if (bean == null) {
            val msg = "makeMsgIntentByAndroidMediaBean error bean is NULL"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        LogUtils.d(TAG, "bean=$bean")
        var uri: Uri? = null
        // Rejects a null or empty path before any file access.
        if (!hasVideoPath(bean)) {
            val msg = "makeMsgIntentByAndroidMediaBean error param videoLocalPath must no null"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        val intent = Intent(Intent.ACTION_SEND)
        if (!TextUtils.isEmpty(bean.title)) {
            intent.putExtra(Intent.EXTRA_TEXT, bean.title)
        }
        if (!TextUtils.isEmpty(bean.videoLocalPath)) {
            // The MIME type and Uri are set only when the file exists; otherwise uri stays null
            // and the check below throws.
            if (File(bean.videoLocalPath!!).exists()) {
                intent.type = "video/*"
                uri = Uri.fromFile(File(bean.videoLocalPath!!))
            }
        }
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        } else {
            val msg = "makeMsgIntentByAndroidMediaBean error param uri is null, please check file is exist"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        return intent
    }

    /**
     * 构造分享消息的Intent
     *
     * 支持 LzVideoKeyShare 和 AndroidVideoBean 两种
     */
    fun buildIntent(context: Context?, any: Any?): Intent {
        if (any == null) {
            val msg = "makeAndroidVideoIntent error param is NULL"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
        // Each branch returns an Intent or throws, so callers never get null.
        return if (any is LzVideoKeyShare) {
            makeVideoKeyShareIntent(context, any)
        } else if (any is AndroidVideoBean) {
            makeVideoBeanIntent(context, any)
        } else {
            val msg = "makeAndroidVideoIntent error param is Not AndroidVideoBean or LzVideoKeyShare obj=$any"
            LogUtils.e(TAG, msg)
            throw Exception(msg)
        }
    }
}
