/*
 * Resumes the wrapped continuation with the crown map it receives; a null map is passed on as a
 * successful null result.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssetCrown
import kotlinx.coroutines.CancellableContinuation

internal class CrownResumeCallback(
    private val continuation: CancellableContinuation<Map<Long, UserAssetCrown>?>
) : (Map<Long, UserAssetCrown>?) -> Unit {

    override fun invoke(data: Map<Long, UserAssetCrown>?) {
        continuation.resumeWith(Result.success(data))
    }

}
