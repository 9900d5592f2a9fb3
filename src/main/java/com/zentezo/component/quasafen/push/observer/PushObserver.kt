/*
 * Receives pushed data for an app; both arguments may be null.
 */
package com.zentezo.component.quasafen.push.observer

import com.zentezo.component.quasafen.push.model.PushData

interface PushObserver {
    fun onPush(appId: String?, data: PushData?)
}
