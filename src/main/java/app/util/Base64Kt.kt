/*
 * Thin wrappers over Android Base64 with the NO_WRAP flag, so encoded strings carry no line
 * breaks; strings are encoded as UTF-8 bytes.
 */
package app.util

import android.util.Base64

fun String.decodeBase64(): ByteArray = Base64.decode(this, Base64.NO_WRAP)

fun ByteArray.decodeBase64Bytes(): ByteArray = Base64.decode(this, Base64.NO_WRAP)

fun String.encodeUtf8Base64(): String =
    Base64.encodeToString(this.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

fun ByteArray.encodeBase64Bytes(): String = Base64.encodeToString(this, Base64.NO_WRAP)
