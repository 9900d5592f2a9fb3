package com.dorvinia.cylavik.quasafen.remote

/**
 * Handles push messages.
 * @see PushMessage2
 */
interface IPushHandler {
    /**
     * Process push message.
     *
     * @param message The push message
     */
    public fun process(
        message: PushMessage2
    )
}
