/*
 * Reports the update outcome: a failure code with an optional message, or the response bean.
 */
package com.zentezo.component.mushroom.listener

import model.UpdateKeyResponse

interface UpdateKeyCallback {
    fun updateFailed(code: Int, msg: String?)
    fun updateSuccess(bean: UpdateKeyResponse)
}
