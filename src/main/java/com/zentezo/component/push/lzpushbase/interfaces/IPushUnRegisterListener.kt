/*
 * Gets a channel's unregistration outcome, with an error text on failure.
 */
package com.zentezo.component.push.lzpushbase.interfaces

interface IPushUnRegisterListener {
    fun onUnRegisterListener(isSuccess: Boolean, message: String?)
}
