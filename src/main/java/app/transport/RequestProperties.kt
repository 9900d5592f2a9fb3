/*
 * Reads and writes the "customAuthority" and "customPath" entries in the properties map of an
 * HttpRequest or its builder. The getters return null when an entry is absent or is not a String,
 * because of the safe cast.
 */
package app.transport

import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest

fun HttpRequest.Builder.getCustomAuthority(): String? {
    return getProperties()["customAuthority"] as? String
}

fun HttpRequest.getCustomAuthority(): String? {
    return properties["customAuthority"] as? String
}

fun HttpRequest.Builder.getCustomPath(): String? {
    return getProperties()["customPath"] as? String
}

fun HttpRequest.getCustomPath(): String? {
    return properties["customPath"] as? String
}

fun HttpRequest.Builder.setCustomAuthority(value: String?) {
    getProperties()["customAuthority"] = value
}

fun HttpRequest.Builder.setCustomPath(value: String?) {
    getProperties()["customPath"] = value
}
