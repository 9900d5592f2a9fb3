package com.zentezo.component.quasafen.push.observer

/**
 * Result of an alias call made through the push service.
 */
interface Callback {
    fun onSuccess()
    fun onFail(errorCode: Int, errorMessage: String?)
}
