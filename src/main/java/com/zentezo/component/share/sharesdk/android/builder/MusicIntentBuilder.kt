/*
 * Builds an ACTION_SEND Intent for sharing a local audio file and returns it directly.
 * buildMusicIntent accepts an LzMusicKeyShare, which is converted into an AndroidMusicBean, or an
 * AndroidMusicBean itself, and both end in buildFromBean. Unlike the image builder, this one has
 * no download path: the audio path must name an existing file. Every invalid case, from null input
 * to a missing file, throws a plain Exception instead of returning null.
 */
package com.zentezo.component.share.sharesdk.android.builder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zentezo.component.share.lzsharebase.bean.LzMusicKeyShare
import com.zentezo.component.share.lzsharebase.utils.LogUtils
import com.zentezo.component.share.sharesdk.android.bean.AndroidMusicBean
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.File

object MusicIntentBuilder {
    private const val LOG_TAG = "AndroidMusicBuilder"

    private fun buildFromKeyShare(context: Context?, lzKeyShare: LzMusicKeyShare?): Intent {
        // As in the image builder, each return and throw calls BlockTracer2.exit with the matching
        // id first, so enter and exit stay paired.
        BlockTracer2.enter(8232)
        if (lzKeyShare == null) {
            LogUtils.error(LOG_TAG, "makeIntentByLzMusicKeyShare error lzKeyShare is NULL")
            val e = Exception("makeIntentByLzMusicKeyShare error lzKeyShare is NULL")
            BlockTracer2.exit(8232)
            throw e
        }

        val bean = AndroidMusicBean()
        bean.title = lzKeyShare.title
        // musicUrl is treated as a file path; a value that is not an existing local file, such as
        // a remote URL, makes buildFromBean throw.
        bean.audioLocalPath = lzKeyShare.musicUrl

        val result = buildFromBean(context, bean)
        BlockTracer2.exit(8232)
        return result
    }

    private fun buildFromBean(context: Context?, bean: AndroidMusicBean?): Intent {
        BlockTracer2.enter(8233)
        if (bean == null) {
            LogUtils.error(LOG_TAG, "makeMsgIntentByAndroidMusicBean error bean is NULL")
            val e = Exception("makeMsgIntentByAndroidMusicBean error bean is NULL")
            BlockTracer2.exit(8233)
            throw e
        }

        LogUtils.debug(LOG_TAG, "bean=$bean")
        if (!hasAudioLocalPath(bean)) {
            LogUtils.error(LOG_TAG, "makeMsgIntentByAndroidMusicBean error param audioLocalPath must no null")
            val e = Exception("makeMsgIntentByAndroidMusicBean error param audioLocalPath must no null")
            BlockTracer2.exit(8233)
            throw e
        }

        val intent = Intent(Intent.ACTION_SEND)
        // The title is added as EXTRA_TEXT only when non-empty.
        if (!TextUtils.isEmpty(bean.title)) {
            intent.putExtra(Intent.EXTRA_TEXT, bean.title)
        }

        var uri: Uri? = null
        if (!TextUtils.isEmpty(bean.audioLocalPath)) {
            val file = File(bean.audioLocalPath)
            intent.type = "audio/*"
            if (file.exists()) {
                uri = Uri.fromFile(File(bean.audioLocalPath))
            }
        }

        if (uri == null) {
            LogUtils.error(LOG_TAG, "makeMsgIntentByInstagramMediaBean error param  uri is null, please check file is exist")
            val e = Exception("makeMsgIntentByInstagramMediaBean error param  uri is null, please check file is exist")
            BlockTracer2.exit(8233)
            throw e
        }

        intent.putExtra(Intent.EXTRA_STREAM, uri)

        BlockTracer2.exit(8233)
        return intent
    }

    fun buildMusicIntent(context: Context?, any: Any?): Intent {
        BlockTracer2.enter(8231)
        if (any == null) {
            LogUtils.error(LOG_TAG, "makeAndroidMusicIntent error param is NULL")
            val e = Exception("makeAndroidMusicIntent error param is NULL")
            BlockTracer2.exit(8231)
            throw e
        }

        // The runtime type picks the conversion path, and each branch exits the tracer before
        // returning or throwing.
        if (any is LzMusicKeyShare) {
            val result = buildFromKeyShare(context, any)
            BlockTracer2.exit(8231)
            return result
        } else if (any is AndroidMusicBean) {
            val result = buildFromBean(context, any)
            BlockTracer2.exit(8231)
            return result
        } else {
            val desc = "makeAndroidMusicIntent error param is Not LzMusicKeyShare or AndroidMusicBean obj=$any"
            LogUtils.error(LOG_TAG, desc)
            val e = Exception(desc)
            BlockTracer2.exit(8231)
            throw e
        }
    }

    /**
     * Tests only that the path is non-empty; existence is checked later in buildFromBean.
     */
    private fun hasAudioLocalPath(bean: AndroidMusicBean?): Boolean {
        BlockTracer2.enter(8234)
        if (bean == null) {
            BlockTracer2.exit(8234)
            return false
        }
        return if (!TextUtils.isEmpty(bean.audioLocalPath)) {
            BlockTracer2.exit(8234)
            true
        } else {
            BlockTracer2.exit(8234)
            false
        }
    }
}
