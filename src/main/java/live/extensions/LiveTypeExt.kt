/*
 * Extension on LiveType; callers may pass null, since the receiver is returned unchanged.
 */
package live.extensions

import com.dorvinia.cylavik.common.base.def.live.LiveType

// 直接返回原类型，gameSubType 不参与计算
fun LiveType.ensureLiveType(gameSubType: Int?): LiveType {
    return this
}
