package hashing

import java.security.MessageDigest

/**
 * MD5 digests as lowercase hex text: of a request body, of a URL for a cache file name, of a
 * trace id's parts.
 */
object UrlHasher {

    @JvmStatic
    fun getMD5String(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }

    @JvmStatic
    fun md5(text: String): String = getMD5String(text)

    @JvmStatic
    fun hash(url: String): String = getMD5String(url)
}
