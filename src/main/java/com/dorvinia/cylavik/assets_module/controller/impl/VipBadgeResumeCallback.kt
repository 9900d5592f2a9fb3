/*
 * Resumes the held continuation once called with the VIP medal map, passing the map, or null,
 * through unchanged as success.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.VipMedal
import kotlinx.coroutines.CancellableContinuation

internal class VipBadgeResumeCallback(
    private val continuation: CancellableContinuation<Map<Long, VipMedal>?>
) : (Map<Long, VipMedal>?) -> Unit {

    override fun invoke(data: Map<Long, VipMedal>?) {
        continuation.resumeWith(Result.success(data))
    }

}
