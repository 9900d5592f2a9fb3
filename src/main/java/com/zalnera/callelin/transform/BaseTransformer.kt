/*
 * Prepares each load request before a subclass does the real work. It registers itself for
 * lifecycle callbacks of the request's context, derives a cache key from the source into
 * request.tag, and then hands off to loadFile. When the source has a scheme, the key is an MD5 of
 * the whole URI. Otherwise it is the last path segment. If parsing throws, the key is the text
 * after the last slash, or a time-based name when the source ends with a slash.
 */
package com.zalnera.callelin.transform

import android.net.Uri
import android.text.TextUtils
import callelin.api.Callelin
import com.zalnera.callelin.app.AppcliationHelper
import com.zalnera.callelin.bridge.lifecycle.LifecycleFragmentManager
import com.zalnera.callelin.request.CallelinRequest
import com.zalnera.callelin.utils.Md5Utils
import callelin.core.CallelinLogger
import com.zalnera.callelin.download.unit.isNotNull

abstract class BaseTransformer : BaseLifecycleTransformer() {

    private fun resolveFileName(source: String): String {
        var fileName = ""
        val result = runCatching {
            Uri.parse(source)
        }
        result.onSuccess {
            if (it.isNotNull()) {
                if (!TextUtils.isEmpty(it.scheme)) {
                    fileName = Md5Utils.md5OrDefault(it.toString(), generateRandomName())
                } else {
                    val path = it.path
                    fileName = path.substring(path.lastIndexOf("/") + 1, path.length)
                }
            }
        }

        if (result.isFailure) {
            fileName = if (!source.endsWith("/")) {
                source.substring(source.lastIndexOf("/") + 1, source.length)
            } else {
                generateRandomName()
            }
        }

        return fileName
    }

    override fun load(request: CallelinRequest) {
        // The registration is posted to the view's queue, so it runs later than loadFile below. It
        // only happens when viewRef and its view are both non-null.
        request.viewRef?.get()?.post {
            LifecycleFragmentManager.getListenerManagerForContext(request.getContext())?.addLifecycleListener(this)
        }
        // The tag must be set before loadFile, because CallelinTransformer uses it as the cache
        // key and UrlTransformer uses it as the file name.
        request.tag = resolveFileName(request.source)
        CallelinLogger.i("AbsTransformer", "file key is ${request.tag}")
        loadFile(request)
    }

    abstract fun loadFile(request: CallelinRequest)

    private fun generateRandomName(): String {
        return "${System.currentTimeMillis()}_random"
    }

    protected fun getCacheDir(): String {
        // AppcliationHelper.appContext must already be set, or the !! throws.
        return Callelin.getDiskCacheDir(AppcliationHelper.appContext!!)
    }


}
