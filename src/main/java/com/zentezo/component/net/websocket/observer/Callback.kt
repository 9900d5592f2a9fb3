package com.zentezo.component.net.websocket.observer

/**
 * The push SDK's result callback under the websocket facade's name; one type serves both.
 */
typealias Callback = com.zentezo.component.quasafen.push.observer.Callback
