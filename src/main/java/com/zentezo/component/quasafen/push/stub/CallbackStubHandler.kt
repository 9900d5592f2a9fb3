/*
 * Receives the AIDL success and failure callbacks and forwards them, without the appId, to the
 * assigned Callback; while none is set, calls are ignored.
 */
package com.zentezo.component.quasafen.push.stub

import com.zentezo.component.quasafen.push.aidl.ICallback
import com.zentezo.component.quasafen.push.observer.Callback

class CallbackStubHandler : ICallback.Stub() {
    var callback: Callback? = null

    override fun onFail(appId: String?, errorCode: Int, errorMessage: String?) {
        callback?.onFail(errorCode, errorMessage)
    }

    override fun onSuccess(appId: String?) {
        callback?.onSuccess()
    }
}
