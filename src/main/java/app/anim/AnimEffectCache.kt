/*
 * Builds the on-disk path of an unzipped animation effect and checks whether a cached file for it
 * may be used.
 */
package app.anim

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect
import java.io.File

object AnimEffectCache{
    private const val PAG_INDEX_PATH = "/index.pag"

    fun getEffectPath(effectId: Long): String {
        BlockTracer2.enter(58450)
        // For effectId 42, the result is the unzip root followed by "42/index.pag".
        val path = LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_UNZIP + effectId + PAG_INDEX_PATH
        BlockTracer2.exit(58450)
        return path
    }

    fun isCacheValid(filePath: String?, effectId: Long, cacheKey: String?): Boolean {
        BlockTracer2.enter(58451)
        // 缓存路径有效
        val valid = if (filePath != null) {
            // An existing regular file with a non-blank cacheKey is the only case that returns
            // true.
            File(filePath).let { file ->
                if (!file.exists() || !file.isFile) {
                    // In both failing branches, createUrl is called with an empty string and its
                    // return value is discarded. A null path returns false without this call.
                    LiveWebAnimEffect.createUrl(effectId, "")
                    false
                } else if (cacheKey.isNullOrBlank()) {
                    LiveWebAnimEffect.createUrl(effectId, "")
                    false
                } else {
                    true
                }
            }
        } else {
            false
        }
        BlockTracer2.exit(58451)
        return valid
    }
}
