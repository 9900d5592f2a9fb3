package com.zentezo.component.quasafen.dispatch.exception

import com.zentezo.component.quasafen.base.exception.QuasaFenException

/**
 * A request that asked for mushroom signing or encryption could not be signed, encrypted or
 * decrypted.
 */
class MushroomException(message: String) : QuasaFenException(message)
