/*
 * Turns a share request into an ACTION_SEND image intent and hands it to the caller's listener,
 * either at once or after an image load. buildImageIntent accepts an LzImageKeyShare, whose title
 * and imageUrl are copied into an AndroidImageBean, or an AndroidImageBean itself, and both paths
 * end in buildFromBean. A path naming an existing file becomes a file Uri in EXTRA_STREAM right
 * away; any other path goes to ShareBitmapUtils.loadImage, and ImageLoadCallback finishes the same
 * intent. Bad input is thrown as a plain Exception, while load or save failures reach the listener
 * as buildFinish(null). Each method pairs BlockTracer2.enter with exit under its own number,
 * including before every throw and return.
 */
package com.zentezo.component.share.sharesdk.android.builder

import android.content.Context
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zentezo.component.share.lzsharebase.bean.LzImageKeyShare
import com.zentezo.component.share.lzsharebase.interfaces.IShareMsgBuildListener
import com.zentezo.component.share.lzsharebase.interfaces.ImageDownLoadListener
import com.zentezo.component.share.lzsharebase.utils.ImageCachePathUtils
import com.zentezo.component.share.lzsharebase.utils.LogUtils
import com.zentezo.component.share.lzsharebase.utils.ShareBitmapUtils
import com.zentezo.component.share.sharesdk.android.bean.AndroidImageBean
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.File

object ImageIntentBuilder {

    private const val LOG_TAG = "AndroidImageBuilder"

    /**
     * Throws on a null share; otherwise whatever imageUrl holds is stored as imageLocalPath, so
     * buildFromBean decides between using a local file and loading the image.
     */
    private fun buildFromKeyShare(context: Context?, lzKeyShare: LzImageKeyShare?, buildListener: IShareMsgBuildListener?) {
        BlockTracer2.enter(8176)
        if (lzKeyShare == null) {
            LogUtils.error(LOG_TAG, "makeIntentByLzImageKeyShare error lzKeyShare is NULL")
            val e = Exception("makeIntentByLzImageKeyShare error lzKeyShare is NULL")
            BlockTracer2.exit(8176)
            throw e
        }

        val bean = AndroidImageBean()
        bean.title = lzKeyShare.title
        bean.imageLocalPath = lzKeyShare.imageUrl

        buildFromBean(context, bean, buildListener)
        BlockTracer2.exit(8176)

    }

    /**
     * Requires a non-empty imageLocalPath. Only when that path names an existing file is the
     * listener called before this method returns.
     */
    private fun buildFromBean(context: Context?, bean: AndroidImageBean?, buildListener: IShareMsgBuildListener?) {
        BlockTracer2.enter(8177)
        if (bean == null) {
            LogUtils.error(LOG_TAG, "makeMsgIntentByAndroidImageBean error bean is NULL")
            val e = Exception("makeMsgIntentByAndroidImageBean error bean is NULL")
            BlockTracer2.exit(8177)
            throw e
        }

        LogUtils.debug(LOG_TAG, "bean=$bean")
        if (!hasLocalImage(bean)) {
            LogUtils.error(LOG_TAG, "makeMsgIntentByAndroidImageBean error param imageLocalPath must no null")
            val e = Exception("makeMsgIntentByAndroidImageBean error param imageLocalPath must no null")
            BlockTracer2.exit(8177)
            throw e
        }

        val intent = Intent(Intent.ACTION_SEND)
        // The title goes into EXTRA_TEXT before the image is resolved, so the intent handed to the
        // load callback carries it too.
        if (!TextUtils.isEmpty(bean.title)) {
            intent.putExtra(Intent.EXTRA_TEXT, bean.title)
        }

        var uri: Uri? = null
        if (!TextUtils.isEmpty(bean.imageLocalPath)) {
            val file = File(bean.imageLocalPath)
            intent.type = "image/*"
            if (!file.exists()) {
                // Not a local file: download it first, the listener gets the intent afterwards
                downloadImageThenBuild(context, bean.imageLocalPath, intent, buildListener)
                BlockTracer2.exit(8177)
                return
            }
            uri = Uri.fromFile(File(bean.imageLocalPath))
        }

        if (uri == null) {
            LogUtils.error(LOG_TAG, "makeMsgIntentByInstagramMediaBean error param  uri is null, please check file is exist")
            val e = Exception("makeMsgIntentByInstagramMediaBean error param  uri is null, please check file is exist")
            BlockTracer2.exit(8177)
            throw e
        }

        intent.putExtra(Intent.EXTRA_STREAM, uri)
        buildListener?.buildFinish(intent)

        BlockTracer2.exit(8177)
    }

    /**
     * Dispatches on the runtime type of any. Null or any other type is logged and thrown, so
     * callers must be ready to catch Exception, and must also expect the listener to be called
     * later through the load callback.
     */
    fun buildImageIntent(context: Context?, any: Any?, buildListener: IShareMsgBuildListener?) {
        BlockTracer2.enter(8175)
        if (any == null) {
            LogUtils.error(LOG_TAG, "makeAndroidImageIntent error param is NULL")
            val e = Exception("makeAndroidImageIntent error param is NULL")
            BlockTracer2.exit(8175)
            throw e
        }

        if (any is LzImageKeyShare) {
            buildFromKeyShare(context, any, buildListener)
        } else if (any is AndroidImageBean) {
            buildFromBean(context, any, buildListener)
        } else {
            val desc = "makeAndroidImageIntent error param is Not LzImageKeyShare or AndroidImageBean obj=$any"
            LogUtils.error(LOG_TAG, desc)
            val e = Exception(desc)
            BlockTracer2.exit(8175)
            throw e
        }
        BlockTracer2.exit(8175)
    }

    /**
     * True only when the bean is non-null and imageLocalPath is non-empty; TextUtils.isEmpty
     * counts both null and "" as empty.
     */
    private fun hasLocalImage(bean: AndroidImageBean?): Boolean {
        BlockTracer2.enter(8179)
        if (bean == null) {
            BlockTracer2.exit(8179)
            return false
        }

        return if (!TextUtils.isEmpty(bean.imageLocalPath)) {
            BlockTracer2.exit(8179)
            true
        } else {
            BlockTracer2.exit(8179)
            false
        }
    }

    /**
     * The partly built intent, with title and type already set, is given to the callback, so the
     * listener hears from ImageLoadCallback rather than from buildFromBean.
     */
    private fun downloadImageThenBuild(context: Context?, imagePath: String?, params: Intent, buildListener: IShareMsgBuildListener?) {
        BlockTracer2.enter(8178)
        ShareBitmapUtils.loadImage(imagePath, ImageLoadCallback(buildListener, context, params))
        BlockTracer2.exit(8178)
    }

    /**
     * Holds the pending intent, context and listener for the image load; each of its two callbacks
     * calls buildFinish once.
     */
    class ImageLoadCallback internal constructor(private val listener: IShareMsgBuildListener?, private val context: Context?, private val intent: Intent?) : ImageDownLoadListener {
        override fun onException(url: String?, ex: Exception?) {
            BlockTracer2.enter(8116)
            // The error is only logged, not rethrown; the listener receives null in place of an
            // intent and must treat null as failure.
            LogUtils.exception(LOG_TAG, ex)
            listener?.buildFinish(null)
            BlockTracer2.exit(8116)
        }

        override fun onResourceReady(url: String?, resource: Bitmap?) {
            BlockTracer2.enter(8117)
            // The bitmap is saved under the image cache path first, and the intent then points at
            // that saved file. A failed save is reported as buildFinish(null), as a failed
            // download is.
            val savePath = ShareBitmapUtils.saveBitmap(resource, ImageCachePathUtils.getImageCachePath(context))
            savePath?.let { intent?.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(it))) }
            listener?.buildFinish(if (savePath == null) null else intent)
            BlockTracer2.exit(8117)
        }
    }
}
