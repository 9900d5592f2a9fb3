/*
 * Receives an app's push connection state; info may be null.
 */
package com.zentezo.component.quasafen.push.observer

import com.zentezo.component.quasafen.push.model.ConnInfo

interface ConnStatusObserver {
    fun onConnStatus(appId: String, info: ConnInfo?)
}
