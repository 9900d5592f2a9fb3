/*
 * Decides whether an animation effect still has to be downloaded by looking in its local folder,
 * named by effect id under the storage root, for an entry file.
 */
package com.zalnera.callelin.download.unit

import com.zalnera.callelin.download.bean.AnimEffect

import java.io.File

/**
 * 道具资源是否需要下载
 */
object AnimEffectDownloadChecker {
    /** The same object, for callers that reach it through instance. */
    val instance: AnimEffectDownloadChecker
        get() = this


    fun needsDownload(animEffect: AnimEffect?): Boolean {
        // Null effects, ids of zero or below and blank URLs all report false, so nothing is
        // fetched for them.
        if (animEffect == null || animEffect.effectId <= 0 || animEffect.url.isNullOrEmpty()) {
            return false
        }

        // Root and id are joined with no separator, e.g. root "/e/" and id 7 give "/e/7".
        val effectFolder = File("${AnimEffectStorage.instance.getEffectRootPath()}${animEffect.effectId}")
        if (effectFolder.exists() && effectFolder.isDirectory) {
            val hasIndexHtml = File(effectFolder.absolutePath, "index.html").let { it.isFile && it.exists() }
            val hasIndexSvga = File(effectFolder.absolutePath, "index.svga").let { it.isFile && it.exists() }
            val hasIndexMp4 = File(effectFolder.absolutePath, "index.mp4").let { it.isFile && it.exists() }
            // Any one of the three entry files is enough; a folder with none still returns true.
            if (hasIndexHtml || hasIndexSvga || hasIndexMp4) {
                return false
            }
        }
        return true
    }
}
