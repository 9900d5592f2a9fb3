package com.dorvinia.cylavik.effect_res.bean

import app.effect.EffectLogger
import com.tortevan.protocol.business.bean.Effect
import com.dorvinia.cylavik.effect_res.EffectResDownloader
import com.dorvinia.cylavik.effect_res.def.EffectResPlayType
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.effect_res.def.EffectType
import java.io.File

/**
 * Description 实际使用的特效资源实体
 **/
class EffectResEntity {

    companion object {
        const val TAG = "EffectResEntity"

        // 特效资源目录中约定的文件名
        private  const val DEFAULT_FILE_NAME = "index"

        /**
         * Keeps the list order; an empty list gives an empty array.
         */
        fun List<EffectResEntity>.getEffectIds(): Array<String> {
            val size = this.size
            val effectIds = Array<String>(size) {
                this[it].effectId
            }
            return effectIds

        }

        /**
         * Effects with a null or empty effectId are dropped, so the result can be shorter than the
         * input.
         */
        fun List<Effect>.getToEffectEntities(): List<EffectResEntity> {
            val list = mutableListOf<EffectResEntity>()
            for (effect in this) {
                if (effect.isValid()) {
                    list.add(effect.getToEffectEntity())
                }
            }
            return list
        }

        fun Effect.getToEffectEntity(): EffectResEntity {
            val effect = EffectResEntity()
            // Null bean fields become empty strings, and the state is always reset to Default.
            // isZip is set to true whatever the bean holds.
            effect.effectId = this.effectId ?: ""
            effect.md5 = this.md5 ?: ""
            effect.playType = EffectResPlayType.fromValue(this.playType)
            effect.url = this.url ?: ""
            effect.state = EffectResState.Default
            effect.isZip = true

            return effect
        }

        private fun Effect.isValid(): Boolean{
            return !this.effectId.isNullOrEmpty()
        }
    }

    var id = 0
    var effectId = ""
    var url = ""
    var md5 = ""
    var state = EffectResState.Default
    var playType = EffectResPlayType.Full
    var effectType = EffectType.Undefine
    var isZip = true

    fun confirmEffectType() {
        // Resources that have not reached Finish keep their current effectType.
        if (state != EffectResState.Finish) return

        var file: File? = null

        val dirFiles = File(getFilePath()).listFiles()

        // Returns the first directory entry whose name without extension is "index", so "index.x"
        // yields extension "x". Returns null if the directory can't be listed or has no such
        // entry.
        fun filterByDefaultName(): File? {
            dirFiles?.forEach { file_ ->
                if (file_.nameWithoutExtension == DEFAULT_FILE_NAME) {
                    return file_
                }
            }

            return null
        }

        file = filterByDefaultName()

        this.effectType = EffectType.fromFileExtension(file?.extension)

        EffectLogger.logDebug("entity", "confirmEffectType: file = $file extension = ${file?.extension} type = $effectType")
    }


    override fun hashCode(): Int {
        return effectId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is EffectResEntity && other.effectId == effectId
    }


    fun getFile(): File{
        // With effectId "abc" this gives PATH_UNZIP/abc/index.<extension>.
        return File(getFilePath()+"/$DEFAULT_FILE_NAME.${effectType.extension}")
    }

    fun getFilePath(): String{
        return "${EffectResDownloader.PATH_UNZIP}/$effectId"
    }

    fun getFileUrl(): String{
        return "file://${getFilePath()}/$DEFAULT_FILE_NAME.${effectType.extension}"
    }

    /** getFilePath and getFileUrl, for callers that read them as properties. */
    val filePath: String
        /**
         * The JvmName keeps this getter from clashing with getFilePath on the JVM.
         */
        @JvmName("filePathValue") get() = getFilePath()

    val fileUrl: String
        @JvmName("fileUrlValue") get() = getFileUrl()
}
