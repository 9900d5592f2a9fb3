package com.zentezo.component.quasafen.dispatch.strategy.mushroom

/**
 * How MushroomChain protects a request body: not at all, signed, or signed and encrypted.
 */
enum class EncryptAlgoType {
    NONE,
    SIGN,
    SIGN_AND_ENCRYPT
}
