/*
 * Logs batches of edited messages as an IM5 observer; one shared instance is exposed, as the
 * constructor is private.
 */
package com.dorvinia.cylavik.chat.observer

import com.zentezo.im5.sdk.base.IM5Observer
import com.zentezo.im5.sdk.message.IMessage
import com.dorvinia.cylavik.lzlogan.Logz

class EditObserver private constructor() : IM5Observer<List<IMessage>> {

    override fun onEvent(messages: List<IMessage>?) {
        // A null list logs "null" for both the size and the type.
        Logz.tag(TAG).d("update edit size: ${messages?.size}, content : ${messages?.firstOrNull()?.msgType}")
    }

    override fun onError(errType: Int, errCode: Int, errMsg: String?) {
    }

    companion object {
        const val TAG = "IMEditObserver"

        @JvmField
        val instance: EditObserver = EditObserver()
    }
}
