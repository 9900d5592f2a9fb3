package com.zalnera.callelin.download.unit

import com.dorvinia.cylavik.sdk.platformtools.AppContext

/**
 * Where the animation effects live on disk: downloaded zips in "<files>/anim_effect/download/",
 * each effect unzipped into "<files>/anim_effect/effects/<effectId>/". Each path ends with a
 * separator, as the callers append names to it.
 */
object AnimEffectStorage {
    @Volatile
    private var root: String? = null

    /** The same storage, for callers that reach it through instance. */
    val instance: AnimEffectStorage
        get() = this

    private fun root(): String = root ?: (AppContext.getContext().filesDir.absolutePath + "/anim_effect/").also { root = it }

    fun getDownloadDir(): String = root() + "download/"

    fun getUnzipDir(): String = root() + "effects/"

    fun getEffectRootPath(): String = getUnzipDir()

    fun getAnimEffectDir(): String = getUnzipDir()

    /** Forgets the resolved paths, so the next call resolves them for the current context. */
    fun reset() {
        root = null
    }
}
