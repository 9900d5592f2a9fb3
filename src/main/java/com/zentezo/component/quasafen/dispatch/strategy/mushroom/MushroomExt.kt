package com.zentezo.component.quasafen.dispatch.strategy.mushroom

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.mushroom.MushRoom

/**
 * Stored in QuasaFen's service map under "mushRoom". A value of another type reads as null.
 */
val QuasaFen.mushRoom: MushRoom? get() = services["mushRoom"] as? MushRoom

fun QuasaFen.setMushRoom(mushRoom: MushRoom?) {
    if (mushRoom == null) services.remove("mushRoom") else services["mushRoom"] = mushRoom
}

/**
 * Replaces any instance set before. The app id comes from the QuasaFen identity.
 */
fun QuasaFen.initMushRoom(url: String, signKey: String) {
    setMushRoom(
        MushRoom.Builder()
            .withAppId(identity.appId)
            .withContext(applicationContext)
            .withUrl(url)
            .withSign(signKey)
            .build()
    )
}

fun HttpRequest.Builder.setEncryptAlgoType(value: EncryptAlgoType?) {
    getProperties()["encryptAlgoType"] = value
}

/**
 * Read by MushroomChain. Null there falls back to the chain's defaultAlgoType.
 */
val HttpRequest.Builder.encryptAlgoType: EncryptAlgoType?
    get() = getProperties()["encryptAlgoType"] as? EncryptAlgoType
val HttpRequest.encryptAlgoType: EncryptAlgoType?
    get() = properties["encryptAlgoType"] as? EncryptAlgoType
