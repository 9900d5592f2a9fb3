/*
 * Keeps one in-memory map from effectId to EffectResEntity, seeded from EffectResStorage on first
 * use, and sends every download request through it so each effectId has one entity. checkRemote
 * and downloadByEffectId turn server Effect data into entities, and downloadByUrl builds one from
 * the caller's values. All new entities go through insertEntity, which adds them to the map and
 * persists unsaved ones, before EffectResDownloader fetches the files. Callers learn of download
 * state changes through observers registered on the downloader's observable.
 */
package com.dorvinia.cylavik.effect_res

import app.effect.EffectLogger
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity.Companion.getToEffectEntities
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity.Companion.getToEffectEntity
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.ext.toJsonString
import effect.stats.EffectResourceTracker
import java.util.Observer

/**
 * Description 对外提供的 PC特效资源 管理类
 **/
object PCEffectResMgr {

    const val TAG = "Mgr"

    private val effectResModel = EffectResModel()
    private val effectResDownloader = EffectResDownloader()

    // key: effectId, value: EffectResEntity
    private val effectResMap = HashMap<String, EffectResEntity>()

    /**
     * Runs once, on first access of the object; because HashMap.put replaces, a later stored
     * entity with the same effectId overwrites an earlier one.
     */
    init {
        // 从本地存储中读取
        EffectResStorage.getAll().forEach { entity ->
            effectResMap.put(entity.effectId, entity)
        }
    }

    fun getActiveCount(): Int {
        return effectResDownloader.getPauseState()
    }

    // region 外部相关选项

    fun addObserver(o: Observer) {
        effectResDownloader.stateObservable.addObserver(o)
    }

    fun removeObserver(o: Observer) {
        effectResDownloader.stateObservable.deleteObserver(o)
    }

    // endregion

    fun checkRemote() {
        // Whatever the request result, the callback ends by passing every unfinished entity in the
        // map to downloadAll, so a failed listing still resumes downloads of entities known from
        // storage or earlier calls.
        effectResModel.requestData { result ->
            if (result.isSuccess) {
                val response = result.getOrThrow()
                EffectLogger.logDebug(TAG, "checkRemote response success: ${response.toJsonString()}")

                // Only effects with a non-empty effectId become entities, and ids already in the
                // map keep their existing entity and state.
                response.effects?.getToEffectEntities()?.onEach { entity ->
                    // 不重复更新
                    if (!effectResMap.containsKey(entity.effectId)) {
                        EffectLogger.logDebug(TAG, "checkRemote response get new entity: ${entity.toJsonString()}")
                        insertEntity(entity)
                    }
                }
            }

            result.onFailure {
                EffectLogger.logDebug(TAG, "checkRemote response get error:${it.message}")
            }
            effectResMap.values.filter {
                // 过滤已经完成的，就不再下载了
                it.state != EffectResState.Finish
            }.let {
                effectResDownloader.downloadAll(it)
            }
        }
    }

    /**
     *  已有记录时直接下载，否则先根据 effectId 请求特效信息，再创建 EffectResEntity 进行下载
     */
    fun downloadByEffectId(
        effectId: String,
        stateListener: EffectResDownloader.ResDownloadListener? = null,
        effectCheckResult: ((Result<EffectResEntity>) -> Unit)? = null
    ) {
        // An empty id returns without calling effectCheckResult or stateListener.
        if (effectId.isEmpty()) {
            return
        }

        // A known id reports success before the download starts and makes no request, so the
        // entity's stored url and md5 are used as they are.
        effectResMap[effectId]?.let {
            EffectLogger.logDebug(TAG, "downloadByEffectId $effectId: effectResMap contains,download directly")
            effectCheckResult?.invoke(Result.success(it))
            effectResDownloader.download2(it, stateListener)
        } ?: run {
            EffectLogger.logDebug(TAG, "downloadByEffectId $effectId: effectResMap not contains, check effectId")
            effectResModel.requestDataByEffectId(effectId) { result ->
                if (result.isSuccess) {
                    val effectEntity = result.getOrThrow().effect?.getToEffectEntity()
                    // A successful response with no effect is reported as a failure, and nothing
                    // is inserted or downloaded.
                    if (effectEntity == null) {
                        effectCheckResult?.invoke(Result.failure(Throwable("Effect is null")))
                        return@requestDataByEffectId
                    }

                    insertEntity(effectEntity)
                    // 走到这里已经完成了各种默认值的赋值，可以请求文件了
                    effectResDownloader.download2(effectEntity, stateListener)
                    EffectLogger.logDebug(TAG, "downloadByEffectId: requestDataByEffectId $effectId: response success: ${effectEntity.toJsonString()}")
                    effectCheckResult?.invoke(Result.success(effectEntity))
                }

                result.onFailure {
                    effectCheckResult?.invoke(Result.failure(it))
                    EffectLogger.logDebug(TAG, "downloadByEffectId: requestDataByEffectId $effectId: response error: ${it.message}")
                }
            }
        }
    }

    // 直接使用传入的 URL 下载
    fun downloadByUrl(
        effectId: String,
        url: String,
        isZip: Boolean = true,
        stateListener: EffectResDownloader.ResDownloadListener? = null
    ) {

        if ( effectId.isEmpty()) {
            return
        }

        // When the id is already known, the url and isZip arguments are ignored and the existing
        // entity is downloaded.
        effectResMap[effectId]?.let {
            EffectLogger.logDebug(TAG, "downloadByUrl: effectResMap contains,download directly")
            effectResDownloader.download2(it, stateListener)
        } ?: run {
            EffectLogger.logDebug(TAG, "downloadByUrl: effectResMap not contains, go to download")

            // The other fields keep their defaults: empty md5, state Default, playType Full and id
            // 0.
            val effect = EffectResEntity().apply {
                this.effectId = effectId
                this.url = url
                this.isZip = isZip
            }

            insertEntity(effect)
            // 走到这里已经完成了各种默认值的赋值，可以请求文件了
            effectResDownloader.download2(effect, stateListener)
        }
    }

    /**
     * Ids already in the map are skipped, so the first entity for an id wins. Only entities whose
     * id is still the default 0 are written to EffectResStorage; a nonzero id skips the write.
     */
    private fun insertEntity(entity: EffectResEntity) {
        if (effectResMap[entity.effectId] != null) {
            return
        }
        effectResMap[entity.effectId] = entity
        if (entity.id == 0) {
            EffectResStorage.add(entity)
        }
    }

    fun pauseDownloads() = effectResDownloader.pauseDownload2()

    fun resumeDownloads() = effectResDownloader.resumeDownload2()

    fun findByEffectId(effectId: String): EffectResEntity? {
        val entity = effectResMap[effectId]
        // The state is reported even for an unknown id, as null.
        EffectResourceTracker.reportEffectState(effectId, entity?.state)

        return entity
    }
}
