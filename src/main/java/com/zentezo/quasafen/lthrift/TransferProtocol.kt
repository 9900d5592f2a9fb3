package com.zentezo.quasafen.lthrift

/**
 * The protocol a client prefers for its calls: with WEBSOCKET, ws URLs are tried before https
 * ones; otherwise https URLs come first.
 */
enum class TransferProtocol {
    NONE,
    HTTP,
    WEBSOCKET
}
