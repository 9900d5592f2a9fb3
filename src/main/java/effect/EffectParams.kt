/*
 * Holds the mutable settings for playing one effect file, such as loop count, scale and hit data,
 * and derives a URI string and a hit flag from them.
 */
package effect

import com.zalnera.callelin.common.dynamic.DynamicEntry
import com.zalnera.callelin.common.dynamic.CallelinDynamicEntity
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.hit.CallelinHitType
import java.io.File

class EffectParams(var effectFile: File?) {
    var userData: Any? = null
    var dynamicEntity: CallelinDynamicEntity? = null
    var dynamicListener: DynamicEntry? = null
    var timestamp: Long = 0
    var loopCount: Int = 1
    var scale: Float = 1f
    var hitType: CallelinHitType? = CallelinHitType.TYPE_NONE
    var hitExtraData: HitExtraData = HitExtraData.def()
        set(value) {
            field = value
        }

    val fileUri: String
        get() {
            // Empty string when no file is set; otherwise the file's URI as text.
            return effectFile?.toURI()?.toString() ?: ""
        }

    val isHit: Boolean
        get() {
            // A null hit type counts as no hit, the same as TYPE_NONE.
            return hitType != null && hitType != CallelinHitType.TYPE_NONE
        }
}
