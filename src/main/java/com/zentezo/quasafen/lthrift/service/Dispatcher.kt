package com.zentezo.quasafen.lthrift.service

/**
 * Where a client's callbacks run: MAIN posts them to the main thread.
 */
enum class Dispatcher {
    MAIN
}
